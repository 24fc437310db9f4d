/*
 * Carries one required url string for a link preview request and converts it through the nested
 * $serializer, which Companion.serializer returns. Decoding sets bit 0 of a mask when url is read,
 * and the two-argument constructor rejects input that lacks it. Encoding always writes url, since
 * it has no default to omit.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class LinkPreviewRequest {
    public static final Companion Companion = new Companion();

    public final String url;

    /**
     * getClass() throws NullPointerException for a null url, so objects built here never hold
     * null.
     */
    public LinkPreviewRequest(String url) {
        url.getClass();
        this.url = url;
    }

    // Used by the serializer; fails when the required url was missing from the input.
    public LinkPreviewRequest(int seenFields, String url) {
        // The masked value must equal exactly 1. When url was absent, mk6.s receives the mask, the
        // required mask 1 and the descriptor. If that call returns, the throw null after it raises
        // NullPointerException, so no object is built.
        if (1 == (seenFields & 1)) {
            this.url = url;
        } else {
            mk6.s(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // go4.x compares the two urls; an object of any other class is never equal.
        return (obj instanceof LinkPreviewRequest) && go4.x(this.url, ((LinkPreviewRequest) obj).url);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.concat("LinkPreviewRequest(url=", this.url, ")");
    }

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.LinkPreviewRequest", instance, 1);
            // false marks url as required, in line with the missing-field check in the
            // constructor.
            generatedDescriptor.k("url", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The only element, index 0, uses k89.a.
            return new KSerializer[]{k89.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final LinkPreviewRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            fj1 input = decoder.beginStructure(serialDescriptor);
            String url = null;
            int seenFields = 0;
            boolean reading = true;
            // Loops until K returns -1. A repeated url overwrites the earlier value and leaves the
            // mask at 1.
            while (reading) {
                int index = input.K(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is passed to d74.c, and deserialization yields no
                        // object.
                        d74.c(index);
                        return null;
                    }
                    url = input.G(serialDescriptor, 0);
                    seenFields = 1;
                }
            }
            input.b(serialDescriptor);
            // Without url the mask stays 0, so the constructor's missing-field path runs.
            return new LinkPreviewRequest(seenFields, url);
        }

        public final void serialize(Encoder encoder, LinkPreviewRequest linkPreviewRequest) {
            encoder.getClass();
            linkPreviewRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            hj1 output = encoder.beginStructure(serialDescriptor);
            // No d0 or default check here: url is always encoded.
            output.C(serialDescriptor, 0, linkPreviewRequest.url);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; the cast fails for any other type.
            serialize(encoder, (LinkPreviewRequest) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
