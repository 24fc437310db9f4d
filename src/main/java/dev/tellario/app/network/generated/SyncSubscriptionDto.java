/*
 * Holds one subscription record and converts it to and from a structured format through
 * kotlinx.serialization's Encoder and Decoder. The nested $serializer owns a single descriptor
 * that lists eleven elements in a fixed order, and that order fixes each element's index and the
 * bit it sets in the seen mask. deserialize collects elements in any order, marks each one in
 * seen, and then passes everything to the mask-taking constructor. That constructor rejects input
 * missing any of the first four elements and fills defaults for the rest. serialize always writes
 * the first four elements and skips optional ones still at their default unless the encoder asks
 * for defaults. Companion.serializer exposes the one serializer instance.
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
import unnamed.EnumFactory;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.OfferType;
import unnamed.Platform;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SyncSubscriptionDto {
    public static final Companion Companion = new Companion();
    /**
     * Lazily held serializers, indexed like the descriptor's elements. Only slot 0 (platform) and
     * slot 10 (offerType) are filled, because those two elements get their serializer from a lazy
     * factory. Every other slot is null because its element uses a fixed serializer singleton.
     * childSerializers, serialize and deserialize all read slots 0 and 10, so this array must stay
     * aligned with the descriptor's element order.
     */
    public static final Lazy[] serializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumFactory(24)), null, null, null, null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumFactory(25))};
    /**
     * Required element 0. hashCode calls its hashCode directly, so it is expected to be non-null.
     */
    public final Platform platform;
    public final String storeProductId;
    public final String purchaseToken;
    public final boolean isEntitlementActive;
    /**
     * Elements 4 to 10 are optional. When one is absent, the constructor sets an absent Boolean to
     * FALSE and an absent String or offerType to null. An element that is present with an explicit
     * null keeps null.
     */
    public final Boolean willRenew;
    public final String expiresAt;
    public final Boolean isFreeTrial;
    public final Boolean isGracePeriod;
    public final Boolean isAccountHold;
    public final String offerId;
    public final OfferType offerType;

    /**
     * Builds the object from a decode. seen carries bit 1 << i for each element index i that was
     * read, and the parameter for an unread optional element is ignored in favour of its default.
     */
    public SyncSubscriptionDto(int seen, Platform platform, String storeProductId, String purchaseToken, boolean isEntitlementActive, Boolean willRenew, String expiresAt, Boolean isFreeTrial, Boolean isGracePeriod, Boolean isAccountHold, String offerId, OfferType offerType) {
        // each bit of seen marks a field that was present in the input
        if (15 != (seen & 15)) {
            // 15 covers bits 0 to 3, the four required elements. Example: seen = 11 (binary 1011)
            // gives 11 & 15 = 11, not 15, so purchaseToken (bit value 4) is reported missing and
            // construction stops here.
            MissingFieldHandler.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // The branch never falls through to the assignments below.
            throw null;
        }
        this.platform = platform;
        this.storeProductId = storeProductId;
        this.purchaseToken = purchaseToken;
        this.isEntitlementActive = isEntitlementActive;
        // Bit 16 is element 4. An absent willRenew becomes FALSE, which is the value serialize
        // omits, so an omitted field decodes back to the same value.
        if ((seen & 16) == 0) {
            this.willRenew = Boolean.FALSE;
        } else {
            this.willRenew = willRenew;
        }
        // Bit 32 is element 5. An absent expiresAt is null, which again matches the value
        // serialize skips.
        if ((seen & 32) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        // Bits 64, 128 and 256 cover elements 6 to 8, and each defaults to FALSE when absent.
        if ((seen & 64) == 0) {
            this.isFreeTrial = Boolean.FALSE;
        } else {
            this.isFreeTrial = isFreeTrial;
        }
        if ((seen & 128) == 0) {
            this.isGracePeriod = Boolean.FALSE;
        } else {
            this.isGracePeriod = isGracePeriod;
        }
        if ((seen & 256) == 0) {
            this.isAccountHold = Boolean.FALSE;
        } else {
            this.isAccountHold = isAccountHold;
        }
        // Bits 512 and 1024 cover elements 9 and 10, offerId and offerType, and both default to
        // null.
        if ((seen & 512) == 0) {
            this.offerId = null;
        } else {
            this.offerId = offerId;
        }
        if ((seen & 1024) == 0) {
            this.offerType = null;
        } else {
            this.offerType = offerType;
        }
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first difference.
     * platform and offerType are compared by reference, and the others go through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSubscriptionDto)) {
            return false;
        }
        SyncSubscriptionDto syncSubscriptionDto = (SyncSubscriptionDto) other;
        if (this.platform != syncSubscriptionDto.platform) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeProductId, syncSubscriptionDto.storeProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, syncSubscriptionDto.purchaseToken)) {
            return false;
        }
        if (this.isEntitlementActive != syncSubscriptionDto.isEntitlementActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.willRenew, syncSubscriptionDto.willRenew)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, syncSubscriptionDto.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFreeTrial, syncSubscriptionDto.isFreeTrial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGracePeriod, syncSubscriptionDto.isGracePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAccountHold, syncSubscriptionDto.isAccountHold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, syncSubscriptionDto.offerId)) {
            return false;
        }
        return this.offerType == syncSubscriptionDto.offerType;
    }

    /**
     * Folds in every field that equals compares, in the same order, so equal objects get equal
     * hashes. The four required fields go through HashUtils. Each nullable field then adds its own
     * hash, or 0 when null, and the running total is multiplied by 31 before the next field.
     */
    @Override
    public final int hashCode() {
        int iHashCode = HashUtils.combineBooleanHash(HashUtils.combineStringHash(HashUtils.combineStringHash(this.platform.hashCode() * 31, 31, this.storeProductId), 31, this.purchaseToken), 31, this.isEntitlementActive);
        Boolean willRenew = this.willRenew;
        int iHashCode2 = (iHashCode + (willRenew == null ? 0 : willRenew.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int iHashCode3 = (iHashCode2 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Boolean isFreeTrial = this.isFreeTrial;
        int iHashCode4 = (iHashCode3 + (isFreeTrial == null ? 0 : isFreeTrial.hashCode())) * 31;
        Boolean isGracePeriod = this.isGracePeriod;
        int iHashCode5 = (iHashCode4 + (isGracePeriod == null ? 0 : isGracePeriod.hashCode())) * 31;
        Boolean isAccountHold = this.isAccountHold;
        int iHashCode6 = (iHashCode5 + (isAccountHold == null ? 0 : isAccountHold.hashCode())) * 31;
        String offerId = this.offerId;
        int iHashCode7 = (iHashCode6 + (offerId == null ? 0 : offerId.hashCode())) * 31;
        OfferType offerType = this.offerType;
        return iHashCode7 + (offerType != null ? offerType.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order.
     */
    @Override
    public final String toString() {
        return "SyncSubscriptionDto(platform=" + this.platform + ", storeProductId=" + this.storeProductId + ", purchaseToken=" + this.purchaseToken + ", isEntitlementActive=" + this.isEntitlementActive + ", willRenew=" + this.willRenew + ", expiresAt=" + this.expiresAt + ", isFreeTrial=" + this.isFreeTrial + ", isGracePeriod=" + this.isGracePeriod + ", isAccountHold=" + this.isAccountHold + ", offerId=" + this.offerId + ", offerType=" + this.offerType + ")";
    }

    /**
     * Sole serializer for this class. The static block builds the instance and the descriptor
     * once, and every Companion.serializer call returns that instance.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 11 matches the eleven addElement calls below and the length of the array
            // from childSerializers.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SyncSubscriptionDto", serializer, 11);
            // Call order fixes element indices 0 to 10. The boolean is true for exactly the seven
            // optional elements whose absence the constructor replaces with a default.
            generatedDescriptor.addElement("platform", false);
            generatedDescriptor.addElement("storeProductId", false);
            generatedDescriptor.addElement("purchaseToken", false);
            generatedDescriptor.addElement("isEntitlementActive", false);
            generatedDescriptor.addElement("willRenew", true);
            generatedDescriptor.addElement("expiresAt", true);
            generatedDescriptor.addElement("isFreeTrial", true);
            generatedDescriptor.addElement("isGracePeriod", true);
            generatedDescriptor.addElement("isAccountHold", true);
            generatedDescriptor.addElement("offerId", true);
            generatedDescriptor.addElement("offerType", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element, in the same order as the descriptor. The seven
         * optional elements are wrapped by BuiltinSerializers.nullable because they may hold null,
         * and the four required ones are not wrapped.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SyncSubscriptionDto.serializers;
            KSerializer[] childSerializers = new KSerializer[11];
            // Slots 0 and 10 are resolved from the lazy array. Slot 10 is also wrapped as nullable
            // because offerType may be null.
            childSerializers[0] = (KSerializer) lazySerializers[0].getValue();
            childSerializers[1] = StringSerializer.INSTANCE;
            childSerializers[2] = StringSerializer.INSTANCE;
            childSerializers[3] = BooleanSerializer.INSTANCE;
            childSerializers[4] = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            childSerializers[5] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            childSerializers[6] = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            childSerializers[7] = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            childSerializers[8] = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
            childSerializers[9] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            childSerializers[10] = BuiltinSerializers.nullable((KSerializer) lazySerializers[10].getValue());
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so there are no serializers to supply.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Writes the four required elements unconditionally. Each optional element is written only
         * when the encoder wants defaults or the value differs from the constructor's default.
         */
        public final void serialize(Encoder encoder, SyncSubscriptionDto value) {
            // getClass() dereferences both arguments, so a null argument fails with
            // NullPointerException before any output is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SyncSubscriptionDto.serializers;
            KSerializer kSerializer = (KSerializer) lazySerializers[0].getValue();
            Platform platform = value.platform;
            OfferType offerType = value.offerType;
            String offerId = value.offerId;
            Boolean isAccountHold = value.isAccountHold;
            Boolean isGracePeriod = value.isGracePeriod;
            Boolean isFreeTrial = value.isFreeTrial;
            String expiresAt = value.expiresAt;
            Boolean willRenew = value.willRenew;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializer, platform);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.storeProductId);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.purchaseToken);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.isEntitlementActive);
            // willRenew is skipped only when it equals FALSE and the encoder omits defaults.
            // Example: a null willRenew differs from FALSE, so it is written as an explicit null,
            // and decoding then keeps null rather than restoring FALSE.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(willRenew, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, willRenew);
            }
            // expiresAt, offerId and offerType default to null, so for these only a non-null value
            // forces a write.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || expiresAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, expiresAt);
            }
            // The same FALSE-default rule applies to isFreeTrial, isGracePeriod and isAccountHold.
            // Example: isFreeTrial FALSE with defaults off is omitted, and decoding restores
            // FALSE.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(isFreeTrial, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isFreeTrial);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(isGracePeriod, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isGracePeriod);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(isAccountHold, Boolean.FALSE)) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isAccountHold);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || offerId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, offerId);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || offerType != null) {
                // Element 10 uses the lazily held serializer from slot 10, the same one
                // childSerializers reports, here without the nullable wrapper.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), offerType);
            }
            // Closes the structure opened by beginStructure, after all element writes.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point of the serializer interface. A value of any other type fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncSubscriptionDto) value);
        }

        /**
         * Reads elements in whatever order decodeElementIndex yields them, until it returns -1.
         * Each element is stored into its local, and bit 1 << index is set in seen. The
         * constructor then checks the required bits and applies defaults.
         */
        @Override
        public final SyncSubscriptionDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SyncSubscriptionDto.serializers;
            // These starting values reach a field only when the matching seen bit is set.
            // Otherwise the constructor either rejects the input or replaces the value with a
            // default.
            Platform platform = null;
            String storeProductId = null;
            String purchaseToken = null;
            boolean isEntitlementActive = false;
            Boolean willRenew = null;
            String expiresAt = null;
            Boolean isFreeTrial = null;
            Boolean isGracePeriod = null;
            Boolean isAccountHold = null;
            String offerId = null;
            OfferType offerType = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The local's current value is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available to the serializer.
                        platform = (Platform) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), platform);
                        // Bit values follow 1 << index: platform sets 1, storeProductId sets 2,
                        // and so on up to 1024 for offerType at index 10.
                        seen |= 1;
                        break;
                    case 1:
                        // For a repeated string element, the later value overwrites the earlier
                        // one.
                        storeProductId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        purchaseToken = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        isEntitlementActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        willRenew = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, willRenew);
                        seen |= 16;
                        break;
                    case 5:
                        expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, expiresAt);
                        seen |= 32;
                        break;
                    case 6:
                        isFreeTrial = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isFreeTrial);
                        seen |= 64;
                        break;
                    case 7:
                        isGracePeriod = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isGracePeriod);
                        seen |= 128;
                        break;
                    case 8:
                        isAccountHold = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isAccountHold);
                        seen |= 256;
                        break;
                    case 9:
                        offerId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, offerId);
                        seen |= 512;
                        break;
                    case 10:
                        offerType = (OfferType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), offerType);
                        seen |= 1024;
                        break;
                    // Any other index is not an element of this descriptor. throwUnknownField
                    // handles it, and null is returned without building an object.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure runs after the loop and before construction, so a missing required
            // element is reported only after the whole structure has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new SyncSubscriptionDto(seen, platform, storeProductId, purchaseToken, isEntitlementActive, willRenew, expiresAt, isFreeTrial, isGracePeriod, isAccountHold, offerId, offerType);
        }
    }

    /**
     * Static entry point that returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
