/*
 * Carries an optional title, body and isActive flag for a notification template variant update and
 * converts it with kotlinx.serialization. The nested $serializer decodes elements into locals and
 * ORs one presence bit per element into a mask, then hands mask and values to the constructor,
 * which stores null for each field whose bit is clear. Encoding writes a field when it is non-null
 * or when the encoder asks for defaults. Absent and null therefore end up as the same value, and a
 * round trip gives an equal object. Companion.serializer() returns the single serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateNotificationTemplateVariantDto {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String body;
    public final Boolean isActive;

    /**
     * Bits 1, 2 and 4 of seen0 mark title, body and isActive. For example seen0 = 5 keeps title
     * and isActive and leaves body null, whatever body argument is passed.
     */
    public UpdateNotificationTemplateVariantDto(final int seen0, final String title, final String body, final Boolean isActive) {
        if ((seen0 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((seen0 & 4) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
    }

    /**
     * Compares title, then body, then isActive, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateNotificationTemplateVariantDto)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, ((UpdateNotificationTemplateVariantDto) other).title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.body, ((UpdateNotificationTemplateVariantDto) other).body)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.isActive, ((UpdateNotificationTemplateVariantDto) other).isActive);
        }
    }

    /**
     * Combines the fields as (titleHash * 31 + bodyHash) * 31 + activeHash, with 0 for each null.
     * With title and body null and isActive true, the result is 1231.
     */
    @Override
    public final int hashCode() {
        final String title = this.title;
        int hash;
        if (title == null) {
            hash = 0;
        } else {
            hash = title.hashCode();
        }

        final int titlePart = hash * 31;
        final String body = this.body;
        int bodyHash;
        if (body == null) {
            bodyHash = 0;
        } else {
            bodyHash = body.hashCode();
        }

        // hash is reused for the running total, since title's hash is already held in titlePart.
        hash = (titlePart + bodyHash) * 31;
        final Boolean isActive = this.isActive;
        return hash + (isActive == null ? 0 : isActive.hashCode());
    }

    /**
     * Lists the fields in declaration order. StringBuilder.append writes a null field as the text
     * null.
     */
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateNotificationTemplateVariantDto(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(")");
        return builder.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdateNotificationTemplateVariantDto.$serializer INSTANCE = new UpdateNotificationTemplateVariantDto.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Bridges the untyped interface method to the typed overload. A value of another class
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (UpdateNotificationTemplateVariantDto) value);
        }

        /**
         * The order title, body, isActive matches descriptor indexes 0, 1 and 2.
         * BuiltinSerializers.nullable is called once for each slot, string slots included.
         */
        @Override
        public KSerializer[] childSerializers() {
            final KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) BooleanSerializer.INSTANCE)};
        }

        /**
         * Empty because the class declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            final KSerializer[] serializers = EmptySerializers.EMPTY;
            return serializers;
        }

        /**
         * Nested ifs dispatch on the index: 0 is title, 1 is body, 2 is isActive and -1 stops the
         * loop. Any other index goes to UnknownFieldHandler and returns without calling
         * endStructure. Each branch ends with continue so the loop asks for the next index. If
         * only body arrives, seen ends as 2, and title and isActive become null.
         */
        @Override
        public UpdateNotificationTemplateVariantDto deserialize(Decoder decoder) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(sDesc);
            boolean decoding = true;
            int seen = 0;
            String title = null;
            String body = null;
            Boolean isActive = null;
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(sDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The earlier value is passed in, so a repeated key hands the
                                // decoder what it read before.
                                isActive = (Boolean) compositeDecoder.decodeNullableSerializableElement(sDesc, 2, BooleanSerializer.INSTANCE, isActive);
                                seen |= 4;
                                continue;
                            }
                            UnknownFieldHandler.throwUnknownField(index);
                            return null;
                        }
                        body = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 1, StringSerializer.INSTANCE, body);
                        seen |= 2;
                        continue;
                    }
                    title = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }

            compositeDecoder.endStructure(sDesc);
            return new UpdateNotificationTemplateVariantDto(seen, title, body, isActive);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field is written when the encoder wants defaults or when it is non-null. A skipped
         * null comes back as null through its clear bit.
         */
        public void serialize(Encoder encoder, UpdateNotificationTemplateVariantDto value) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(sDesc);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.title != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.body != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.body);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.isActive != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, value.isActive);
            }

            compositeEncoder.endStructure(sDesc);
        }

        static {
            // INSTANCE already holds the serializer here. The order of the addElement calls gives
            // indexes 0, 1 and 2, and the count 3 must match them.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateNotificationTemplateVariantDto", INSTANCE, 3);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("body", true);
            generatedDescriptor.addElement("isActive", true);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Returns the shared $serializer.INSTANCE, the same object on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return UpdateNotificationTemplateVariantDto.$serializer.INSTANCE;
        }
    }
}
