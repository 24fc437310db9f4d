/*
 * Holds one paywall offer as an immutable record and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer builds a 14-element descriptor once in
 * its static block. It reads properties in whatever order the decoder yields their indices,
 * setting one bit per property in an int mask, and passes that mask with the values to the
 * constructor. The constructor does not complete unless the first four properties are present, and
 * it nulls the other ten whenever their bit is clear. Companion.serializer exposes the single
 * $serializer instance, and equals, hashCode and toString cover all fourteen fields in descriptor
 * order.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.a71;
import unnamed.c71;
import unnamed.du7;
import unnamed.eq4;
import unnamed.ia3;
import unnamed.kg0;
import unnamed.mu0;
import unnamed.p04;
import unnamed.pt7;
import unnamed.sk6;
import unnamed.sy1;
import unnamed.uk6;
import unnamed.w24;
import unnamed.za8;

/**
 * id, key, name and type are required and end up non-null after decoding; the remaining ten fields
 * are nullable and stay null when the input lacks them.
 */
@pt7
public final class PaywallConfigOffer {

    /**
     * Single Companion instance whose serializer() returns $serializer.INSTANCE, the entry point
     * callers use to encode or decode this type.
     */
    public static final Companion Companion = new Companion();

    public final String id;

    public final String key;

    public final String name;

    public final String type;

    /**
     * First of the optional fields; it and everything declared after it are set only when their
     * mask bit (16 and upward) was recorded while decoding.
     */
    public final Integer discountPercent;

    public final Integer trialDays;

    public final String audienceRule;

    public final String startAt;

    public final String endAt;

    public final String storeOfferToken;

    public final String basePlanId;

    public final String appStoreOfferId;

    public final String subscriptionGroup;

    public final Boolean eligible;

    /**
     * Stateless singleton: INSTANCE and descriptor are assigned once in the static block, so every
     * getDescriptor call returns the same 14-element descriptor.
     */
    @sy1
    public static final class $serializer implements ia3 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            za8 stringSerializer = za8.a;
            p04 intSerializer = p04.a;
            // Array positions must match descriptor indices 0..13: plain string serializers for
            // the four required fields, then du7.L applied to the int, string or kg0.a serializer
            // for each of the ten optional ones. Reordering this list without the descriptor would
            // pair values with the wrong serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, du7.L(intSerializer), du7.L(intSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(stringSerializer), du7.L(kg0.a)};
        }

        @Override
        public PaywallConfigOffer deserialize(Decoder decoder) {
            // The structure opened here is closed by the b call after the loop on the normal path.
            a71 beginStructure = decoder.beginStructure(getDescriptor());
            // Every local starts as null, so a property the loop never sees reaches the
            // constructor with its mask bit clear.
            String id = null;
            String key = null;
            String name = null;
            String type = null;
            Integer discountPercent = null;
            Integer trialDays = null;
            String audienceRule = null;
            String startAt = null;
            String endAt = null;
            String storeOfferToken = null;
            String basePlanId = null;
            String appStoreOfferId = null;
            String subscriptionGroup = null;
            Boolean eligible = null;
            boolean reading = true;
            // Bit n is set when property n is read, from 1 for id to 8192 for eligible. Example:
            // input holding id, key, name, type and trialDays gives 1+2+4+8+32 = 47.
            int mask = 0;
            while (reading) {
                // Indices come in input order, not descriptor order, so each case stands alone; -1
                // ends the loop.
                int index = beginStructure.K(getDescriptor());
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.G(getDescriptor(), 0);
                        mask |= 1;
                        break;
                    case 1:
                        key = beginStructure.G(getDescriptor(), 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = beginStructure.G(getDescriptor(), 2);
                        mask |= 4;
                        break;
                    case 3:
                        type = beginStructure.G(getDescriptor(), 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Optional properties pass the current local back in as the last argument
                        // to R, together with the same serializer childSerializers lists for that
                        // index.
                        discountPercent = (Integer) beginStructure.R(getDescriptor(), 4, p04.a, discountPercent);
                        mask |= 16;
                        break;
                    case 5:
                        trialDays = (Integer) beginStructure.R(getDescriptor(), 5, p04.a, trialDays);
                        mask |= 32;
                        break;
                    case 6:
                        audienceRule = (String) beginStructure.R(getDescriptor(), 6, za8.a, audienceRule);
                        mask |= 64;
                        break;
                    case 7:
                        startAt = (String) beginStructure.R(getDescriptor(), 7, za8.a, startAt);
                        mask |= 128;
                        break;
                    case 8:
                        endAt = (String) beginStructure.R(getDescriptor(), 8, za8.a, endAt);
                        mask |= 256;
                        break;
                    case 9:
                        storeOfferToken = (String) beginStructure.R(getDescriptor(), 9, za8.a, storeOfferToken);
                        mask |= 512;
                        break;
                    case 10:
                        basePlanId = (String) beginStructure.R(getDescriptor(), 10, za8.a, basePlanId);
                        mask |= 1024;
                        break;
                    case 11:
                        appStoreOfferId = (String) beginStructure.R(getDescriptor(), 11, za8.a, appStoreOfferId);
                        mask |= 2048;
                        break;
                    case 12:
                        subscriptionGroup = (String) beginStructure.R(getDescriptor(), 12, za8.a, subscriptionGroup);
                        mask |= 4096;
                        break;
                    case 13:
                        eligible = (Boolean) beginStructure.R(getDescriptor(), 13, kg0.a, eligible);
                        mask |= 8192;
                        break;
                    default:
                        // Any index other than -1 or 0..13 lands here: eq4.d receives it and
                        // deserialize returns null without reaching the b call.
                        eq4.d(index);
                        return null;
                }
            }
            beginStructure.b(getDescriptor());
            // Required-field checking is left to the constructor, which reads the mask built
            // above.
            return new PaywallConfigOffer(mask, id, key, name, type, discountPercent, trialDays, audienceRule, startAt, endAt, storeOfferToken, basePlanId, appStoreOfferId, subscriptionGroup, eligible);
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
            // INSTANCE is assigned before the descriptor is built because uk6 receives the
            // instance; 14 is the element count and must equal the number of k calls below.
            uk6 serialDescriptor = new uk6("dev.tellario.app.network.PaywallConfigOffer", instance, 14);
            // The second argument marks optionality: false for the four fields whose bits (15) the
            // constructor demands, true for the ten it nulls when absent.
            serialDescriptor.k("id", false);
            serialDescriptor.k("key", false);
            serialDescriptor.k("name", false);
            serialDescriptor.k("type", false);
            serialDescriptor.k("discountPercent", true);
            serialDescriptor.k("trialDays", true);
            serialDescriptor.k("audienceRule", true);
            serialDescriptor.k("startAt", true);
            serialDescriptor.k("endAt", true);
            serialDescriptor.k("storeOfferToken", true);
            serialDescriptor.k("basePlanId", true);
            serialDescriptor.k("appStoreOfferId", true);
            serialDescriptor.k("subscriptionGroup", true);
            serialDescriptor.k("eligible", true);
            descriptor = serialDescriptor;
        }

        /**
         * Writes the required strings at indices 0..3 with C, then each optional field through D
         * with the same serializer used for reading, and closes with b; indices must agree with
         * the descriptor.
         */
        public void serialize(Encoder encoder, PaywallConfigOffer paywallConfigOffer) {
            SerialDescriptor serialDescriptor = getDescriptor();
            c71 beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.C(serialDescriptor, 0, paywallConfigOffer.id);
            beginStructure.C(serialDescriptor, 1, paywallConfigOffer.key);
            beginStructure.C(serialDescriptor, 2, paywallConfigOffer.name);
            beginStructure.C(serialDescriptor, 3, paywallConfigOffer.type);
            // Optional fields are written only when set or when defaults are to be encoded
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.discountPercent != null) {
                beginStructure.D(serialDescriptor, 4, p04.a, paywallConfigOffer.discountPercent);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.trialDays != null) {
                beginStructure.D(serialDescriptor, 5, p04.a, paywallConfigOffer.trialDays);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.audienceRule != null) {
                beginStructure.D(serialDescriptor, 6, za8.a, paywallConfigOffer.audienceRule);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.startAt != null) {
                beginStructure.D(serialDescriptor, 7, za8.a, paywallConfigOffer.startAt);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.endAt != null) {
                beginStructure.D(serialDescriptor, 8, za8.a, paywallConfigOffer.endAt);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.storeOfferToken != null) {
                beginStructure.D(serialDescriptor, 9, za8.a, paywallConfigOffer.storeOfferToken);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.basePlanId != null) {
                beginStructure.D(serialDescriptor, 10, za8.a, paywallConfigOffer.basePlanId);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.appStoreOfferId != null) {
                beginStructure.D(serialDescriptor, 11, za8.a, paywallConfigOffer.appStoreOfferId);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.subscriptionGroup != null) {
                beginStructure.D(serialDescriptor, 12, za8.a, paywallConfigOffer.subscriptionGroup);
            }
            if (beginStructure.d0(serialDescriptor) || paywallConfigOffer.eligible != null) {
                beginStructure.D(serialDescriptor, 13, kg0.a, paywallConfigOffer.eligible);
            }
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a PaywallConfigOffer
            // fails the cast with ClassCastException.
            serialize(encoder, (PaywallConfigOffer) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * mask says which arguments were present while decoding. Example: mask 47 passes because 47 &
     * 15 = 15, keeps trialDays (32), and sets discountPercent to null because 47 & 16 = 0,
     * whatever value was passed for it.
     */
    public PaywallConfigOffer(int mask, String id, String key, String name, String type, Integer discountPercent, Integer trialDays, String audienceRule, String startAt, String endAt, String storeOfferToken, String basePlanId, String appStoreOfferId, String subscriptionGroup, Boolean eligible) {
        // When any of bits 1, 2, 4 or 8 is clear, sk6.B is called with the mask, the required set
        // 15 and the descriptor, and the throw that follows means construction never completes.
        if (15 != (mask & 15)) {
            sk6.B(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.key = key;
        this.name = name;
        this.type = type;
        // Each optional argument is taken only when its bit is set; otherwise the field is null.
        if ((mask & 16) == 0) {
            this.discountPercent = null;
        } else {
            this.discountPercent = discountPercent;
        }
        if ((mask & 32) == 0) {
            this.trialDays = null;
        } else {
            this.trialDays = trialDays;
        }
        if ((mask & 64) == 0) {
            this.audienceRule = null;
        } else {
            this.audienceRule = audienceRule;
        }
        if ((mask & 128) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((mask & 256) == 0) {
            this.endAt = null;
        } else {
            this.endAt = endAt;
        }
        if ((mask & 512) == 0) {
            this.storeOfferToken = null;
        } else {
            this.storeOfferToken = storeOfferToken;
        }
        if ((mask & 1024) == 0) {
            this.basePlanId = null;
        } else {
            this.basePlanId = basePlanId;
        }
        if ((mask & 2048) == 0) {
            this.appStoreOfferId = null;
        } else {
            this.appStoreOfferId = appStoreOfferId;
        }
        if ((mask & 4096) == 0) {
            this.subscriptionGroup = null;
        } else {
            this.subscriptionGroup = subscriptionGroup;
        }
        // eligible is the last field, so this early return only skips the assignment below.
        if ((mask & 8192) == 0) {
            this.eligible = null;
            return;
        }
        this.eligible = eligible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallConfigOffer)) {
            return false;
        }
        PaywallConfigOffer paywallConfigOffer = (PaywallConfigOffer) obj;
        if (!w24.o(this.id, paywallConfigOffer.id)) {
            return false;
        }
        if (!w24.o(this.key, paywallConfigOffer.key)) {
            return false;
        }
        if (!w24.o(this.name, paywallConfigOffer.name)) {
            return false;
        }
        if (!w24.o(this.type, paywallConfigOffer.type)) {
            return false;
        }
        if (!w24.o(this.discountPercent, paywallConfigOffer.discountPercent)) {
            return false;
        }
        if (!w24.o(this.trialDays, paywallConfigOffer.trialDays)) {
            return false;
        }
        if (!w24.o(this.audienceRule, paywallConfigOffer.audienceRule)) {
            return false;
        }
        if (!w24.o(this.startAt, paywallConfigOffer.startAt)) {
            return false;
        }
        if (!w24.o(this.endAt, paywallConfigOffer.endAt)) {
            return false;
        }
        if (!w24.o(this.storeOfferToken, paywallConfigOffer.storeOfferToken)) {
            return false;
        }
        if (!w24.o(this.basePlanId, paywallConfigOffer.basePlanId)) {
            return false;
        }
        if (!w24.o(this.appStoreOfferId, paywallConfigOffer.appStoreOfferId)) {
            return false;
        }
        if (!w24.o(this.subscriptionGroup, paywallConfigOffer.subscriptionGroup)) {
            return false;
        }
        if (!w24.o(this.eligible, paywallConfigOffer.eligible)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; id, key, name and type are
        // dereferenced directly, so they must be non-null, and int overflow simply wraps.
        int result = ((((((this.id.hashCode() * 31) + this.key.hashCode()) * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31;
        Integer discountPercent = this.discountPercent;
        // i holds eligible's hash and stays 0 when eligible is null; it is added last without a
        // further multiplication.
        int i = 0;
        // Each nullable field contributes 0 when null, so an offer with every optional field null
        // still gets a stable hash.
        result = (result + (discountPercent == null ? 0 : discountPercent.hashCode())) * 31;
        Integer trialDays = this.trialDays;
        result = (result + (trialDays == null ? 0 : trialDays.hashCode())) * 31;
        String audienceRule = this.audienceRule;
        result = (result + (audienceRule == null ? 0 : audienceRule.hashCode())) * 31;
        String startAt = this.startAt;
        result = (result + (startAt == null ? 0 : startAt.hashCode())) * 31;
        String endAt = this.endAt;
        result = (result + (endAt == null ? 0 : endAt.hashCode())) * 31;
        String storeOfferToken = this.storeOfferToken;
        result = (result + (storeOfferToken == null ? 0 : storeOfferToken.hashCode())) * 31;
        String basePlanId = this.basePlanId;
        result = (result + (basePlanId == null ? 0 : basePlanId.hashCode())) * 31;
        String appStoreOfferId = this.appStoreOfferId;
        result = (result + (appStoreOfferId == null ? 0 : appStoreOfferId.hashCode())) * 31;
        String subscriptionGroup = this.subscriptionGroup;
        result = (result + (subscriptionGroup == null ? 0 : subscriptionGroup.hashCode())) * 31;
        Boolean eligible = this.eligible;
        if (eligible != null) {
            i = eligible.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String key = this.key;
        String name = this.name;
        String type = this.type;
        Integer discountPercent = this.discountPercent;
        Integer trialDays = this.trialDays;
        String audienceRule = this.audienceRule;
        String startAt = this.startAt;
        String endAt = this.endAt;
        String storeOfferToken = this.storeOfferToken;
        String basePlanId = this.basePlanId;
        String appStoreOfferId = this.appStoreOfferId;
        String subscriptionGroup = this.subscriptionGroup;
        Boolean eligible = this.eligible;
        // Null fields appear as the text null through string concatenation.
        return "PaywallConfigOffer(id=" + id + ", key=" + key + ", name=" + name + ", type=" + type + ", discountPercent=" + discountPercent + ", trialDays=" + trialDays + ", audienceRule=" + audienceRule + ", startAt=" + startAt + ", endAt=" + endAt + ", storeOfferToken=" + storeOfferToken + ", basePlanId=" + basePlanId + ", appStoreOfferId=" + appStoreOfferId + ", subscriptionGroup=" + subscriptionGroup + ", eligible=" + eligible + ")";
    }
}
