/*
 * Holds a four-field quick response update and converts it to and from a structured encoding
 * through the nested $serializer. deserialize reads elements by index until the decoder reports
 * -1, marks each one in a bit mask and passes the mask to the only constructor, which fills each
 * missing field with its default. isActive defaults to Boolean.TRUE rather than null, and
 * serialize leaves it out only when it equals TRUE, so that default survives a round trip. The
 * element order in the descriptor, in childSerializers and in both serializer methods must stay
 * the same.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.BuiltinSerializers;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateQuickResponseDto {

    public static final UpdateQuickResponseDto.Companion Companion = new UpdateQuickResponseDto.Companion();
    public final String title;
    public final String body;
    public final String category;
    /**
     * Boxed Boolean with three states, TRUE, FALSE and null. Only a missing element gives TRUE; an
     * explicit null in the input is kept as null.
     */
    public final Boolean isActive;

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public UpdateQuickResponseDto(int seen1, String title, String body, String category, Boolean isActive) {
        // Bit n stands for element index n: title 1, body 2, category 4, isActive 8. Example:
        // seen1 = 3 keeps title and body, sets category to null and sets isActive to Boolean.TRUE,
        // whatever arguments were passed.
        if ((seen1 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }

        if ((seen1 & 4) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }

        if ((seen1 & 8) == 0) {
            // This is the class's only non-null default. The isActive check in serialize compares
            // against the same value; if the two differed, a field left out on writing would read
            // back with a different value.
            this.isActive = Boolean.TRUE;
        } else {
            this.isActive = isActive;
        }

    }

    /**
     * Compares the fields in declaration order and returns false at the first one that differs. An
     * object decoded from input without isActive equals one decoded from input holding isActive
     * true.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UpdateQuickResponseDto)) {
            return false;
        } else {
            UpdateQuickResponseDto other = (UpdateQuickResponseDto)obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, other.category)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isActive, other.isActive);
            }
        }
    }

    /**
     * Computes ((h0*31 + h1)*31 + h2)*31 + h3, using 0 for a null field; int overflow wraps.
     * Example: with the three strings null and isActive TRUE, the result is
     * Boolean.TRUE.hashCode(), which is 1231.
     */
    @Override
    public final int hashCode() {
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int hash = (this.body == null ? 0 : this.body.hashCode());
        result = (result + hash) * 31;
        hash = (this.category == null ? 0 : this.category.hashCode());
        result = (result + hash) * 31;
        hash = (this.isActive == null ? 0 : this.isActive.hashCode());
        return result + hash;
    }

    @Override
    public final String toString() {
        String titleText = this.title;
        return "UpdateQuickResponseDto(title=" + titleText + ", body=" + this.body + ", category=" + this.category + ", isActive=" + this.isActive + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdateQuickResponseDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            UpdateQuickResponseDto.$serializer serializer = new UpdateQuickResponseDto.$serializer();
            INSTANCE = serializer;
            // Four elements at indices 0 to 3. deserialize, serialize and childSerializers use
            // these indices directly, so the order here cannot change on its own.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateQuickResponseDto", serializer, 4);
            generated.addElement("title", true);
            generated.addElement("body", true);
            generated.addElement("category", true);
            generated.addElement("isActive", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer titleSerializer = BuiltinSerializers.nullable(stringSerializer);
            KSerializer bodySerializer = BuiltinSerializers.nullable(stringSerializer);
            KSerializer categorySerializer = BuiltinSerializers.nullable(stringSerializer);
            // Index 3 uses a nullable BooleanSerializer to match the three-state isActive field;
            // the other three are nullable strings.
            return new KSerializer[]{titleSerializer, bodySerializer, categorySerializer, BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final UpdateQuickResponseDto deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String title = null;
            String body = null;
            String category = null;
            Boolean isActive = null;
            boolean reading = true;
            int seen = 0;

            // The nested index checks act as a switch: -1 ends the loop, 0 to 3 decode one field
            // and set its bit, and any other index goes to UnknownFieldHandler, after which the
            // method returns null if that call returns. A repeated element replaces the earlier
            // value.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }

                                // Example: input holding only isActive false gives seen = 8, so
                                // the constructor keeps FALSE and sets the three strings to null.
                                isActive = (Boolean)composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isActive);
                                seen |= 8;
                            } else {
                                category = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, category);
                                seen |= 4;
                            }
                        } else {
                            body = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, body);
                            seen |= 2;
                        }
                    } else {
                        title = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // Reached only after -1 ends the loop; endStructure runs before the object is built.
            composite.endStructure(desc);
            return new UpdateQuickResponseDto(seen, title, body, category, isActive);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, UpdateQuickResponseDto value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Each element is written unless shouldEncodeElementDefault returns false and the
            // field holds its default. For the three strings the default is null.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(desc);
            titleBlock: {
                if (!encodeDefaults) {
                    String title = value.title;
                    if (title == null) {
                        break titleBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.title);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            bodyBlock: {
                if (!encodeDefaults) {
                    String body = value.body;
                    if (body == null) {
                        break bodyBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.body);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            categoryBlock: {
                if (!encodeDefaults) {
                    String category = value.category;
                    if (category == null) {
                        break categoryBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.category);
            }

            encodeDefaults = composite.shouldEncodeElementDefault(desc);
            isActiveBlock: {
                if (!encodeDefaults) {
                    Boolean isActive = value.isActive;
                    // For isActive the skip test is equality with TRUE, not null. With defaults
                    // off, TRUE is left out and decodes back to TRUE, while FALSE and null are
                    // written and decode back as written.
                    if (Intrinsics.areEqual(isActive, Boolean.TRUE)) {
                        break isActiveBlock;
                    }
                }

                composite.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, value.isActive);
            }

            composite.endStructure(desc);
        }

        /**
         * Untyped bridge for GeneratedSerializer. A value of another type fails the cast with
         * ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateQuickResponseDto)value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call; it is built once in that class's
         * static block.
         */
        public final KSerializer serializer() {
            return UpdateQuickResponseDto.$serializer.INSTANCE;
        }
    }
}
