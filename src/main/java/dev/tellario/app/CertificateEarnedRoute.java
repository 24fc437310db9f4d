/*
 * A route that carries one required string, planetId, together with its serializer. Decoding
 * accepts only element index 0, records it as bit 0 of a mask, and passes mask and value to the
 * mask-taking constructor, which goes through MissingFieldHandler if the bit is clear. Encoding
 * always writes planetId at index 0, and equals, hashCode and toString all depend on that single
 * field.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CertificateEarnedRoute {
    public static final Companion Companion = new Companion();
    public final String planetId;

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE that is built in that class's static
            // initializer.
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.CertificateEarnedRoute", serializer, 1);
            // planetId is the only element, at index 0; deserialize and serialize both rely on
            // that index.
            generatedDescriptor.addElement("planetId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final CertificateEarnedRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements that were present in the input
            int seenMask = 0;
            // Stays null if the input carries no planetId element; the constructor then sees mask
            // 0 and rejects it.
            String planetId = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index besides 0 goes to UnknownFieldHandler.handleUnknown, and the
                        // method returns null.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                    }
                    planetId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Assignment rather than OR suffices because only bit 0 can be set; if
                    // planetId is read twice, the last value is kept.
                    seenMask = 1;
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new CertificateEarnedRoute(seenMask, planetId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CertificateEarnedRoute certificateEarnedRoute) {
            encoder.getClass();
            certificateEarnedRoute.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, so every encoded route carries index 0.
            beginStructure.encodeStringElement(serialDescriptor, 0, certificateEarnedRoute.planetId);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CertificateEarnedRoute) value);
        }
    }

    public CertificateEarnedRoute(int i, String str) {
        // Example: mask 1 passes and stores str. Mask 0 gives 0 & 1 = 0, so throwMissing is called
        // with mask 0, required mask 1 and the descriptor; throw null follows only if that call
        // returns.
        if (1 != (i & 1)) {
            MissingFieldHandler.throwMissing(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.planetId = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateEarnedRoute)) {
            return false;
        }
        CertificateEarnedRoute certificateEarnedRoute = (CertificateEarnedRoute) obj;
        if (!Intrinsics.areEqual(this.planetId, certificateEarnedRoute.planetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on planetId, matching equals, so equal routes share a hash code.
        return this.planetId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("CertificateEarnedRoute(planetId=", this.planetId, ")");
    }

    /**
     * Public constructor: getClass() throws NullPointerException for a null planetId.
     */
    public CertificateEarnedRoute(String str) {
        str.getClass();
        this.planetId = str;
    }
}
