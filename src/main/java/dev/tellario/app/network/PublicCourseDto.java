/*
 * Holds a course record (id, name, slug, thumbnailUrl, planet counts, progressPercent, completed
 * flag, completedAt and lastActivityAt strings) and converts it to and from a serialized
 * structure. Deserialization collects elements into a bit mask, and the mask constructor rejects
 * any input that lacks the bit for id or for name. The other eight elements fall back to null, 0
 * or false when absent. Serialization always writes id and name and writes the rest only when they
 * differ from those defaults or the encoder asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SynthesizedDeclaration;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicCourseDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String slug;
    public final String thumbnailUrl;
    public final int planetsCompleted;
    public final int planetsTotal;
    public final int progressPercent;
    public final boolean completed;
    public final String completedAt;
    public final String lastActivityAt;

    // Bit n of seen is set when element n was present in the input; id and name (bits 0 and 1) are required.
    public PublicCourseDto(int seen, String id, String name, String slug, String thumbnailUrl, int planetsCompleted, int planetsTotal, int progressPercent, boolean completed, String completedAt, String lastActivityAt) {
        super();
        // Example: seen = 1 (only id read) gives 1 & 3 = 1, so the missing-field handler receives
        // the mask, the required mask 3 and the descriptor. Any mask with both low bits set, such
        // as 3 or 35, passes.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            // Absent optional strings stay null, so callers must null-check slug, thumbnailUrl,
            // completedAt and lastActivityAt.
            if ((seen & 4) == 0) {
                this.slug = null;
            } else {
                this.slug = slug;
            }

            if ((seen & 8) == 0) {
                this.thumbnailUrl = null;
            } else {
                this.thumbnailUrl = thumbnailUrl;
            }

            if ((seen & 16) == 0) {
                this.planetsCompleted = 0;
            } else {
                this.planetsCompleted = planetsCompleted;
            }

            if ((seen & 32) == 0) {
                this.planetsTotal = 0;
            } else {
                this.planetsTotal = planetsTotal;
            }

            if ((seen & 64) == 0) {
                this.progressPercent = 0;
            } else {
                this.progressPercent = progressPercent;
            }

            if ((seen & 128) == 0) {
                this.completed = false;
            } else {
                this.completed = completed;
            }

            if ((seen & 256) == 0) {
                this.completedAt = null;
            } else {
                this.completedAt = completedAt;
            }

            if ((seen & 512) == 0) {
                this.lastActivityAt = null;
            } else {
                this.lastActivityAt = lastActivityAt;
            }

        }
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicCourseDto)) {
            return false;
        }

        PublicCourseDto other0 = (PublicCourseDto) other;
        if (!Intrinsics.areEqual(this.id, other0.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, other0.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.slug, other0.slug)) {
            return false;
        } else if (!Intrinsics.areEqual(this.thumbnailUrl, other0.thumbnailUrl)) {
            return false;
        } else if (this.planetsCompleted != other0.planetsCompleted) {
            return false;
        } else if (this.planetsTotal != other0.planetsTotal) {
            return false;
        } else if (this.progressPercent != other0.progressPercent) {
            return false;
        } else if (this.completed != other0.completed) {
            return false;
        } else if (!Intrinsics.areEqual(this.completedAt, other0.completedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastActivityAt, other0.lastActivityAt);
    }

    /**
     * Each nullable string contributes 0 when null, and each step multiplies the running total by
     * 31 before the next field. lastActivityAt is added last without a further multiply.
     */
    @Override
    public int hashCode() {
        int result = HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.name);
        String slug = this.slug;
        result = (result + (slug == null ? 0 : slug.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        result = StringConcat.addIntHash(this.planetsCompleted, result, 31);
        result = StringConcat.addIntHash(this.planetsTotal, result, 31);
        result = HashUtils.addBooleanHash(StringConcat.addIntHash(this.progressPercent, result, 31), 31, this.completed);
        String completedAt = this.completedAt;
        result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        String lastActivityAt = this.lastActivityAt;
        return result + (lastActivityAt != null ? lastActivityAt.hashCode() : 0);
    }

    /**
     * Lists all ten fields in declaration order inside "PublicCourseDto(...)", using helper calls
     * for the leading labels and values.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWithStrings("PublicCourseDto(id=", this.id, ", name=", this.name, ", slug=");
        StringBuilders.appendStrings(builder, this.slug, ", thumbnailUrl=", this.thumbnailUrl, ", planetsCompleted=");
        StringConcat.appendInts(builder, this.planetsCompleted, ", planetsTotal=", this.planetsTotal, ", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", completed=");
        builder.append(this.completed);
        builder.append(", completedAt=");
        return StringConcat.finishWithStrings(builder, this.completedAt, ", lastActivityAt=", this.lastActivityAt, ")");
    }

    /**
     * Shared serializer for the ten-element structure. id and name are the only elements
     * registered with false, and they are the two bits the constructor requires.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        /**
         * Serializers per element index: plain strings for id and name, nullable-wrapped strings
         * for slug, thumbnailUrl, completedAt and lastActivityAt, ints for indices 4 to 6 and a
         * boolean at 7. The order must match the descriptor.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer slugSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer thumbnailSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer completedAtSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer lastActivitySerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, slugSerializer, thumbnailSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, completedAtSerializer, lastActivitySerializer};
        }

        /**
         * Reads elements in whatever order the decoder reports them until index -1, setting bit 1
         * << index for each one. Checking for required fields is left to the constructor, so a
         * structure missing id or name is read in full before it is rejected. A repeated element
         * overwrites its earlier value.
         */
        @Override
        public PublicCourseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String lastActivityAt = null;
            boolean reading = true;
            String completedAt = null;
            int seen = 0;
            String id = null;
            String name = null;
            String slug = null;
            String thumbnailUrl = null;
            int planetsCompleted = 0;
            int planetsTotal = 0;
            int progressPercent = 0;
            boolean completed = false;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current slug is passed as the previous value for this element; it is
                        // null unless slug already appeared in the same structure.
                        slug = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, slug);
                        seen |= 4;
                        continue;
                    case 3:
                        thumbnailUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
                        seen |= 8;
                        continue;
                    case 4:
                        planetsCompleted = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        planetsTotal = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        progressPercent = input.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        completed = input.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        completedAt = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, completedAt);
                        seen |= 256;
                        continue;
                    case 9:
                        lastActivityAt = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, lastActivityAt);
                        seen |= 512;
                        continue;
                    // Any index outside -1..9 goes to the unknown-field handler instead of being
                    // skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            return new PublicCourseDto(seen, id, name, slug, thumbnailUrl, planetsCompleted, planetsTotal, progressPercent, completed, completedAt, lastActivityAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * id and name are written unconditionally, matching their required status on decode. Each
         * later element is written only when the encoder asks for defaults or the value differs
         * from null, 0 or false. Example: a course with only id, name and planetsTotal = 5 encodes
         * three elements, and decoding them yields seen = 1 | 2 | 32 = 35 with everything else
         * defaulted.
         */
        public void serialize(Encoder encoder, PublicCourseDto value) {
            StructureEncoder output = encoder.beginStructure($serializer.descriptor);
            output.encodeStringElement($serializer.descriptor, 0, value.id);
            output.encodeStringElement($serializer.descriptor, 1, value.name);
            if (output.shouldEncodeDefaults(descriptor) || value.slug != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.slug);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.thumbnailUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.thumbnailUrl);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.planetsCompleted != 0) {
                output.encodeInt(4, value.planetsCompleted, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.planetsTotal != 0) {
                output.encodeInt(5, value.planetsTotal, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.progressPercent != 0) {
                output.encodeInt(6, value.progressPercent, descriptor);
            }

            // completed is written only when true, because false is its default.
            if (output.shouldEncodeDefaults(descriptor) || value.completed) {
                output.encodeBooleanElement(descriptor, 7, value.completed);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.completedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.completedAt);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.lastActivityAt != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.lastActivityAt);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PublicCourseDto) value);
        }

        static {
            // Builds the singleton and then the descriptor. The addElement order sets the indices
            // used by childSerializers, deserialize and serialize, and the second argument is
            // false only for id and name.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.PublicCourseDto", serializer, 10);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("slug", true);
            generated.addElement("thumbnailUrl", true);
            generated.addElement("planetsCompleted", true);
            generated.addElement("planetsTotal", true);
            generated.addElement("progressPercent", true);
            generated.addElement("completed", true);
            generated.addElement("completedAt", true);
            generated.addElement("lastActivityAt", true);
            descriptor = generated;
        }
    }

    /**
     * Returns the shared serializer for callers that need it statically.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
