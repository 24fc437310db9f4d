/*
 * Wraps one optional viaAd flag as a request body and moves it to and from a single-element
 * structure through the nested $serializer singleton. Absence means false. The mask constructor
 * stores false when deserialize never saw index 0, and serialize omits a false flag unless the
 * encoder asks for defaults. Encoding false and decoding the result therefore yields false either
 * way.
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
public final class RetryExamRequest {
    public final boolean viaAd;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RetryExamRequest(int seenFields, boolean viaAd) {
        // viaAd is optional and defaults to false
        if ((seenFields & 1) == 0) {
            // Mask 0 stores false whatever viaAd was passed.
            this.viaAd = false;
        } else {
            // Mask 1 keeps the decoded value.
            this.viaAd = viaAd;
        }
    }

    public RetryExamRequest(boolean viaAd) {
        // Every boolean is accepted, so the direct constructor needs no mask or check.
        this.viaAd = viaAd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryExamRequest)) {
            return false;
        }
        return this.viaAd == ((RetryExamRequest) o).viaAd;
    }

    @Override
    public int hashCode() {
        // Uses viaAd alone, the only field equals compares.
        return Boolean.hashCode(this.viaAd);
    }

    @Override
    public String toString() {
        return "RetryExamRequest(viaAd=" + this.viaAd + ")";
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.RetryExamRequest", instance, 1);
            // Added with true as the one element allowed to be absent.
            generatedDescriptor.addElement("viaAd", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, RetryExamRequest retryExamRequest) {
            encoder.getClass();
            // A null encoder or request throws NullPointerException before the structure is begun.
            retryExamRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            // Writes true always, and writes false only when the encoder wants defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || retryExamRequest.viaAd) {
                composite.encodeBooleanElement(serialDescriptor, 0, retryExamRequest.viaAd);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (RetryExamRequest)o);
        }

        @Override
        public RetryExamRequest deserialize(Decoder decoder) {
            decoder.getClass();
            boolean reading = true;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            // Defaults to false to match the constructor's fallback when bit 0 stays clear.
            boolean viaAd = false;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index but 0 or -1 ends decoding with no object.
                        UnknownFields.throwUnknownIndex(index);
                        return null;
                    }
                    // A repeated element keeps the last value read, and the mask stays 1.
                    viaAd = composite.decodeBooleanElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // Bit 0 of the mask tells the constructor whether to use viaAd or its false default.
            return new RetryExamRequest(seenFields, viaAd);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Boolean serializer for the element at index 0.
            return new KSerializer[]{BooleanValueSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
