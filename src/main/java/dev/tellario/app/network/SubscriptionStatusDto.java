/*
 * Carries whether premium is active as a single boolean, with a kotlinx.serialization serializer
 * for it. The one element, isPremium, is optional and defaults to false. The serialize method
 * writes it only when it is true or the encoder asks for defaults. The deserialize method sets bit
 * 1 when it reads the element. The bit-mask constructor then keeps the decoded value, or falls
 * back to false.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubscriptionStatusDto {
    public static final Companion Companion = new Companion();
    public final boolean isPremium;

    // Used by the serializer; isPremium defaults to false when not decoded.
    public SubscriptionStatusDto(int seen, boolean isPremium) {
        // Only bit 1 is tested and other bits are ignored, so a direct caller must pass an odd
        // seen to keep its isPremium argument; seen = 0 always gives false.
        if ((seen & 1) == 0) {
            this.isPremium = false;
        } else {
            this.isPremium = isPremium;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionStatusDto)) return false;
        
        SubscriptionStatusDto dto = (SubscriptionStatusDto) o;
        // With a single boolean field, two instances are equal exactly when their premium flags
        // match.
        return isPremium == dto.isPremium;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isPremium);
    }

    @Override
    public String toString() {
        return "SubscriptionStatusDto(isPremium=" + isPremium + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor(
                    "dev.tellario.app.network.SubscriptionStatusDto", INSTANCE, 1);
            // A single element at index 0, marked optional, which allows the decoder to accept a
            // structure without it.
            desc.addElement("isPremium", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubscriptionStatusDto value) {
            boolean premium = value.isPremium;
            SerialDescriptor desc = descriptor;
            StructureEncoder composite = encoder.beginStructure(desc);

            boolean shouldPremium = composite.shouldEncodeElementDefault(desc);
            // A false value is skipped unless defaults are requested; decoding an empty structure
            // then leaves the mask at 0, and the constructor gives false again, so the value
            // survives the round trip.
            if (shouldPremium || premium) {
                composite.encodeBooleanElement(desc, 0, premium);
            }
            composite.endStructure(desc);
        }

        @Override
        public SubscriptionStatusDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean loop = true;
            boolean premium = false;
            int bitmask = 0;

            while (loop) {
                // -1 ends the loop, 0 decodes the flag, and any other index leaves through
                // UnknownFieldHandler.handle.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        UnknownFieldHandler.handle(index);
                        // Null is returned only if UnknownFieldHandler.handle comes back without
                        // throwing.
                        return null;
                    }
                    premium = composite.decodeBooleanElement(desc, 0);
                    // Plain assignment is enough here, because 1 is the only bit there is; a
                    // repeated element simply overwrites premium.
                    bitmask = 1;
                } else {
                    loop = false;
                }
            }
            composite.endStructure(desc);
            return new SubscriptionStatusDto(bitmask, premium);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One entry for the single element at index 0, a non-nullable boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubscriptionStatusDto) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SubscriptionStatusDto.$serializer.INSTANCE;
        }
    }
}
