/*
 * Carries a single optional viaAd flag as a request body and converts it to and from a one-element
 * structure through the nested $serializer singleton. The flag defaults to false. serialize writes
 * it only when it is true or the encoder asks for defaults, and the mask constructor falls back to
 * false when deserialize did not see index 0. As a result, a false flag usually travels as an
 * empty structure and still comes back false.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFields;

@SerializableModel
public final class RefillHeartsRequest {
    public final boolean viaAd;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RefillHeartsRequest(int seenFields, boolean viaAd) {
        // viaAd is optional and defaults to false
        if ((seenFields & 1) == 0) {
            // Mask 0, for example from an empty structure, ignores the passed viaAd and stores
            // false.
            this.viaAd = false;
        } else {
            // Mask 1 keeps whatever the decoder read, true or false.
            this.viaAd = viaAd;
        }
    }

    /**
     * Direct constructor with no mask; every boolean is a valid value, so nothing is checked.
     */
    public RefillHeartsRequest(boolean viaAd) {
        this.viaAd = viaAd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefillHeartsRequest)) {
            return false;
        }
        return this.viaAd == ((RefillHeartsRequest) o).viaAd;
    }

    @Override
    public int hashCode() {
        // Uses viaAd alone, matching equals, which looks only at viaAd.
        return Boolean.hashCode(this.viaAd);
    }

    @Override
    public String toString() {
        return "RefillHeartsRequest(viaAd=" + this.viaAd + ")";
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.RefillHeartsRequest", instance, 1);
            // Added with true as the element that may be absent, matching the false default
            // applied in the mask constructor.
            generatedDescriptor.addElement("viaAd", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, RefillHeartsRequest refillHeartsRequest) {
            // A null encoder or request throws NullPointerException here, before the structure is
            // begun.
            encoder.getClass();
            refillHeartsRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            // A true flag is always written. A false flag is written only when
            // shouldEncodeElementDefault returns true, since the mask constructor restores false
            // anyway.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || refillHeartsRequest.viaAd) {
                composite.encodeBooleanElement(serialDescriptor, 0, refillHeartsRequest.viaAd);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (RefillHeartsRequest)o);
        }

        @Override
        public RefillHeartsRequest deserialize(Decoder decoder) {
            decoder.getClass();
            boolean reading = true;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            // Starts at false, the same value the constructor picks when bit 0 is clear.
            boolean viaAd = false;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 or -1 ends decoding without an object.
                        UnknownFields.throwUnknownIndex(index);
                        return null;
                    }
                    // A repeated viaAd element keeps the last value read, and the mask stays 1.
                    viaAd = composite.decodeBooleanElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new RefillHeartsRequest(seenFields, viaAd);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Boolean serializer for the single element at index 0.
            return new KSerializer[]{BooleanValueSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
