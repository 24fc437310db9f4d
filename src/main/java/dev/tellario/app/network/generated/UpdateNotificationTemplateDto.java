/*
 * Carries one optional isActive flag for a notification template update and converts it with
 * kotlinx.serialization. The nested $serializer decodes into a local plus a one-bit presence mask
 * and passes both to the constructor, which stores null when the flag was absent. Encoding writes
 * the flag when it is non-null or when the encoder asks for defaults. Companion.serializer()
 * returns the single serializer instance.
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
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateNotificationTemplateDto {
    public static final Companion Companion = new Companion();
    public final Boolean isActive;

    /**
     * Bit 0 of seen0 marks isActive as read. When that bit is clear the argument is ignored and
     * null is stored, so seen0 = 0 gives null even if true is passed.
     */
    public UpdateNotificationTemplateDto(final int seen0, final Boolean isActive) {
        if ((seen0 & 1) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends only on isActive once the other object is known to be this class.
            return !(other instanceof UpdateNotificationTemplateDto) ? false : Intrinsics.areEqual(this.isActive, ((UpdateNotificationTemplateDto) other).isActive);
        }
    }

    @Override
    public final int hashCode() {
        final Boolean isActive = this.isActive;
        // Null hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for false.
        return isActive == null ? 0 : isActive.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateNotificationTemplateDto(isActive=" + this.isActive + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdateNotificationTemplateDto.$serializer INSTANCE = new UpdateNotificationTemplateDto.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (UpdateNotificationTemplateDto) value);
        }

        /**
         * One entry for element 0, wrapped nullable because isActive may be null.
         */
        @Override
        public KSerializer[] childSerializers() {
            final KSerializer booleanSerializer = (KSerializer) BooleanSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializers.nullable(booleanSerializer)};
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
         * An if-chain stands in for a switch. -1 ends the loop, 0 reads isActive, and any other
         * index goes to UnknownFieldHandler and returns before endStructure. seen is set to 1
         * rather than ORed, which gives the same mask since there is only one element.
         */
        @Override
        public UpdateNotificationTemplateDto deserialize(Decoder decoder) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(sDesc);
            boolean decoding = true;
            int seen = 0;
            Boolean isActive = null;
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(sDesc);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed in, so a repeated key hands the decoder what
                        // it read before.
                        isActive = (Boolean) compositeDecoder.decodeNullableSerializableElement(sDesc, 0, BooleanSerializer.INSTANCE, isActive);
                        seen = 1;
                        continue;
                    }
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
                decoding = false;
            }

            compositeDecoder.endStructure(sDesc);
            return new UpdateNotificationTemplateDto(seen, isActive);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * When defaults are skipped, a null flag writes nothing and decodes back to null through
         * the clear bit, so a round trip gives an equal object.
         */
        public void serialize(Encoder encoder, UpdateNotificationTemplateDto value) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(sDesc);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.isActive != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.isActive);
            }

            compositeEncoder.endStructure(sDesc);
        }

        static {
            // INSTANCE already holds the serializer when this block runs. isActive is the only
            // element and takes index 0.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateNotificationTemplateDto", INSTANCE, 1);
            generatedDescriptor.addElement("isActive", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return UpdateNotificationTemplateDto.$serializer.INSTANCE;
        }
    }
}
