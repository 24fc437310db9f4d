/*
 * Carries a signature record for an offer, with four required fields read and written through
 * kotlinx.serialization. The nested $serializer builds a four-element descriptor in its static
 * block and collects fields in whatever order the decoder yields their indices, recording each in
 * a bit mask. The constructor does not complete unless all four bits are set. Companion.serializer
 * hands out the single $serializer instance; equals, hashCode and toString cover the same four
 * fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.a71;
import unnamed.c71;
import unnamed.eq4;
import unnamed.ia3;
import unnamed.l05;
import unnamed.mu0;
import unnamed.pt7;
import unnamed.sk6;
import unnamed.sy1;
import unnamed.uk6;
import unnamed.w24;
import unnamed.za8;

@pt7
public final class PaywallConfigOfferSignature {

    public static final Companion Companion = new Companion();

    public final String keyIdentifier;

    public final String nonce;

    /**
     * Primitive long, so it cannot be null; a missing timestamp shows up only as a clear mask bit,
     * not as a null value.
     */
    public final long timestamp;

    public final String signature;

    @sy1
    public static final class $serializer implements ia3 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            za8 stringSerializer = za8.a;
            // Index 2 uses l05.a rather than the string serializer, matching the long timestamp;
            // order must follow the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, l05.a, stringSerializer};
        }

        @Override
        public PaywallConfigOfferSignature deserialize(Decoder decoder) {
            a71 beginStructure = decoder.beginStructure(getDescriptor());
            // 0 is only a placeholder: if index 2 is never read, bit 4 stays clear and the
            // constructor does not complete.
            long timestamp = 0;
            boolean reading = true;
            int mask = 0;
            String keyIdentifier = null;
            String nonce = null;
            String signature = null;
            // -1 ends reading, 0..3 fill a field and set bits 1, 2, 4 and 8, and any other index
            // goes to eq4.d, after which deserialize returns null.
            while (reading) {
                int index = beginStructure.K(getDescriptor());
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    keyIdentifier = beginStructure.G(getDescriptor(), 0);
                    mask |= 1;
                } else if (index == 1) {
                    nonce = beginStructure.G(getDescriptor(), 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The long is read with o rather than G, mirroring the b0 call on the write
                    // side.
                    timestamp = beginStructure.o(getDescriptor(), 2);
                    mask |= 4;
                } else if (index == 3) {
                    signature = beginStructure.G(getDescriptor(), 3);
                    mask |= 8;
                } else {
                    eq4.d(index);
                    return null;
                }
            }
            beginStructure.b(getDescriptor());
            return new PaywallConfigOfferSignature(mask, keyIdentifier, nonce, timestamp, signature);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return mu0.l;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            uk6 serialDescriptor = new uk6("dev.tellario.app.network.PaywallConfigOfferSignature", instance, 4);
            // All four are marked false, consistent with the constructor requiring mask 15.
            serialDescriptor.k("keyIdentifier", false);
            serialDescriptor.k("nonce", false);
            serialDescriptor.k("timestamp", false);
            serialDescriptor.k("signature", false);
            descriptor = serialDescriptor;
        }

        /**
         * No write is conditional here: all four fields are always emitted, the timestamp through
         * b0 and the strings through C.
         */
        public void serialize(Encoder encoder, PaywallConfigOfferSignature paywallConfigOfferSignature) {
            SerialDescriptor serialDescriptor = getDescriptor();
            c71 beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.C(serialDescriptor, 0, paywallConfigOfferSignature.keyIdentifier);
            beginStructure.C(serialDescriptor, 1, paywallConfigOfferSignature.nonce);
            beginStructure.b0(serialDescriptor, 2, paywallConfigOfferSignature.timestamp);
            beginStructure.C(serialDescriptor, 3, paywallConfigOfferSignature.signature);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PaywallConfigOfferSignature) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PaywallConfigOfferSignature(int mask, String keyIdentifier, String nonce, long timestamp, String signature) {
        // 15 covers all four bits. Example: a record missing nonce has mask 1+4+8 = 13, and 13 &
        // 15 != 15, so sk6.B is called and construction never completes.
        if (15 != (mask & 15)) {
            sk6.B(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyIdentifier = keyIdentifier;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallConfigOfferSignature)) {
            return false;
        }
        PaywallConfigOfferSignature paywallConfigOfferSignature = (PaywallConfigOfferSignature) obj;
        if (!w24.o(this.keyIdentifier, paywallConfigOfferSignature.keyIdentifier)) {
            return false;
        }
        if (!w24.o(this.nonce, paywallConfigOfferSignature.nonce)) {
            return false;
        }
        // timestamp is compared with != because it is a primitive, not through w24.o.
        if (this.timestamp != paywallConfigOfferSignature.timestamp) {
            return false;
        }
        if (!w24.o(this.signature, paywallConfigOfferSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as the other records, with Long.hashCode for the timestamp; all
        // three string fields are dereferenced, so they must be non-null.
        return this.signature.hashCode() + ((((((this.keyIdentifier.hashCode() * 31) + this.nonce.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31));
    }

    @Override
    public final String toString() {
        return "PaywallConfigOfferSignature(keyIdentifier=" + this.keyIdentifier + ", nonce=" + this.nonce + ", timestamp=" + this.timestamp + ", signature=" + this.signature + ")";
    }
}
