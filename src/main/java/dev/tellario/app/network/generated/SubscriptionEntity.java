/*
 * Carries an id, a platform value, a store product id, five boolean flags, creation and update
 * strings and an optional JSON value named expiresAt, and converts them through
 * kotlinx.serialization. The platform element's serializer is held lazily in slot 1 of
 * $childSerializers. childSerializers, deserialize and serialize all fetch it from that slot.
 * deserialize collects elements in any order and sets one bit per element index; the constructor
 * then insists that the bits for indices 0–9 are all set and treats bit 10 as optional. serialize
 * writes the ten required elements in index order, and writes expiresAt only when it is non-null
 * or defaults are requested.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializerInit;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Platform;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubscriptionEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Compared by identity in equals; its serializer comes from lazy slot 1 of $childSerializers.
     */
    public final Platform platform;
    public final String storeProductId;
    public final boolean isEntitlementActive;
    public final boolean willRenew;
    public final boolean isFreeTrial;
    public final boolean isGracePeriod;
    public final boolean isAccountHold;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Optional element kept as an untyped JSON tree; null when the input omitted it or gave an
     * explicit null.
     */
    public final JsonElement expiresAt;
    /**
     * Parallel to element indices 0–10. Only slot 1 (platform) holds a lazy serializer; the other
     * slots are null because those elements use fixed singletons directly.
     */
    public static final Lazy[] $childSerializers;

    static {
        EnumSerializerInit platformSerializerInit = new EnumSerializerInit(11);
        // Builds the platform serializer lazily, so it is created on the first getValue call
        // rather than when the class loads.
        $childSerializers = new Lazy[]{
            null,
            EnumSerializers.lazyEnum(
                LazyMode.PUBLICATION,
                platformSerializerInit
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubscriptionEntity)) {
                return false;
            } else {
                SubscriptionEntity subscriptionEntity = (SubscriptionEntity)other;
                // Compares fields in declaration order and returns false at the first difference.
                // Strings and expiresAt use null-tolerant equality, while platform and the flags
                // use == and !=.
                return !Intrinsics.areEqual(this.id, subscriptionEntity.id)
                    ? false
                    : (
                        this.platform != subscriptionEntity.platform
                            ? false
                            : (
                                !Intrinsics.areEqual(this.storeProductId, subscriptionEntity.storeProductId)
                                    ? false
                                    : (
                                        this.isEntitlementActive != subscriptionEntity.isEntitlementActive
                                            ? false
                                            : (
                                                this.willRenew != subscriptionEntity.willRenew
                                                    ? false
                                                    : (
                                                        this.isFreeTrial != subscriptionEntity.isFreeTrial
                                                            ? false
                                                            : (
                                                                this.isGracePeriod != subscriptionEntity.isGracePeriod
                                                                    ? false
                                                                    : (
                                                                        this.isAccountHold != subscriptionEntity.isAccountHold
                                                                            ? false
                                                                            : (
                                                                                !Intrinsics.areEqual(this.createdAt, subscriptionEntity.createdAt)
                                                                                    ? false
                                                                                    : (
                                                                                        !Intrinsics.areEqual(this.updatedAt, subscriptionEntity.updatedAt)
                                                                                            ? false
                                                                                            : Intrinsics.areEqual(this.expiresAt, subscriptionEntity.expiresAt)
                                                                                    )
                                                                            )
                                                                    )
                                                            )
                                                    )
                                            )
                                    )
                            )
                    );
            }
        } else {
            // The same reference is equal without any field checks.
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31; only expiresAt
        // contributes 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + this.platform.hashCode();
        result = result * 31 + this.storeProductId.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so swapping two flag values
        // changes the result.
        result = result * 31 + Boolean.hashCode(this.isEntitlementActive);
        result = result * 31 + Boolean.hashCode(this.willRenew);
        result = result * 31 + Boolean.hashCode(this.isFreeTrial);
        result = result * 31 + Boolean.hashCode(this.isGracePeriod);
        result = result * 31 + Boolean.hashCode(this.isAccountHold);
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.updatedAt.hashCode();
        return result * 31 + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
    }

    @Override
    public String toString() {
        return "SubscriptionEntity(id="
            + this.id
            + ", platform="
            + this.platform
            + ", storeProductId="
            + this.storeProductId
            + ", isEntitlementActive="
            + this.isEntitlementActive
            + ", willRenew="
            + this.willRenew
            + ", isFreeTrial="
            + this.isFreeTrial
            + ", isGracePeriod="
            + this.isGracePeriod
            + ", isAccountHold="
            + this.isAccountHold
            + ", createdAt="
            + this.createdAt
            + ", updatedAt="
            + this.updatedAt
            + ", expiresAt="
            + this.expiresAt
            + ")";
    }

    // Deserialization constructor: seen1 has one bit set for each field present in the input
    public SubscriptionEntity(
        int seen1,
        String id,
        Platform platform,
        String storeProductId,
        boolean isEntitlementActive,
        boolean willRenew,
        boolean isFreeTrial,
        boolean isGracePeriod,
        boolean isAccountHold,
        String createdAt,
        String updatedAt,
        JsonElement expiresAt
    ) {
        // 1023 covers bits 0–9, one bit for each required element. For example, seen1 = 1535 (1024
        // + 511) gives 1535 & 1023 = 511; bit 9 is clear, so updatedAt is reported missing.
        if (1023 != (seen1 & 1023)) {
            MissingFieldHandler.throwMissingField(seen1, 1023, $serializer.INSTANCE.getDescriptor());
            // Stops the branch before any field is assigned if the handler ever returns.
            throw null;
        } else {
            this.id = id;
            this.platform = platform;
            this.storeProductId = storeProductId;
            this.isEntitlementActive = isEntitlementActive;
            this.willRenew = willRenew;
            this.isFreeTrial = isFreeTrial;
            this.isGracePeriod = isGracePeriod;
            this.isAccountHold = isAccountHold;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            // Bit 10 (1024) marks expiresAt; without it the field is null whatever argument was
            // passed.
            if ((seen1 & 1024) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            SubscriptionEntity.$serializer instance = new SubscriptionEntity.$serializer();
            INSTANCE = instance;
            // Elements are added in index order. Index i matches bit 1 << i in deserialize, slot i
            // in childSerializers and $childSerializers, and the element number in serialize, so
            // any reordering must touch all of them.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.generated.SubscriptionEntity", instance, 11);
            serialDesc.addElement("id", false);
            serialDesc.addElement("platform", false);
            serialDesc.addElement("storeProductId", false);
            serialDesc.addElement("isEntitlementActive", false);
            serialDesc.addElement("willRenew", false);
            serialDesc.addElement("isFreeTrial", false);
            serialDesc.addElement("isGracePeriod", false);
            serialDesc.addElement("isAccountHold", false);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("updatedAt", false);
            // Only expiresAt is optional, which is why the constructor's mask stops at bit 9.
            serialDesc.addElement("expiresAt", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reading slot 1 with getValue forces the platform serializer to be created on first
            // use.
            Lazy[] lazySerializers = SubscriptionEntity.$childSerializers;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices. expiresAt's JSON serializer is wrapped as
            // nullable so that an explicit null decodes.
            KSerializer[] serializers = new KSerializer[]{
                (KSerializer<?>)stringSerializer,
                (KSerializer<?>)lazySerializers[1].getValue(),
                (KSerializer<?>)stringSerializer,
                (KSerializer<?>)booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                (KSerializer<?>)stringSerializer,
                stringSerializer,
                BuiltinSerializers.getNullable(JsonElementSerializer.INSTANCE)
            };
            return serializers;
        }

        @Override
        public SubscriptionEntity deserialize(Decoder decoder) {
            Lazy[] lazySerializers = SubscriptionEntity.$childSerializers;
            String id = null;
            Platform platform = null;
            String storeProductId = null;
            String createdAt = null;
            String updatedAt = null;
            JsonElement expiresAt = null;
            // The flags start false and the strings null, but the constructor rejects any required
            // element left unset, so these placeholders never reach a built object.
            boolean isEntitlementActive = false;
            boolean willRenew = false;
            boolean isFreeTrial = false;
            boolean isGracePeriod = false;
            boolean isAccountHold = false;
            int seen2 = 0;
            boolean decoding = true;
            // Reads elements in whatever order the decoder reports them, until it returns -1.
            CompositeDecoder output = decoder.beginStructure(descriptor);
            while (decoding) {
                int index = output.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = output.decodeStringElement(descriptor, 0);
                        seen2 |= 1;
                        break;
                    case 1:
                        // Passes the current platform as the previous value for a repeated key; a
                        // repeat otherwise just overwrites it and re-sets the same bit.
                        platform = (Platform) output.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), platform);
                        seen2 |= 2;
                        break;
                    case 2:
                        storeProductId = output.decodeStringElement(descriptor, 2);
                        seen2 |= 4;
                        break;
                    case 3:
                        isEntitlementActive = output.decodeBooleanElement(descriptor, 3);
                        seen2 |= 8;
                        break;
                    case 4:
                        willRenew = output.decodeBooleanElement(descriptor, 4);
                        seen2 |= 0x10;
                        break;
                    case 5:
                        isFreeTrial = output.decodeBooleanElement(descriptor, 5);
                        seen2 |= 0x20;
                        break;
                    case 6:
                        isGracePeriod = output.decodeBooleanElement(descriptor, 6);
                        seen2 |= 0x40;
                        break;
                    case 7:
                        isAccountHold = output.decodeBooleanElement(descriptor, 7);
                        seen2 |= 0x80;
                        break;
                    case 8:
                        createdAt = output.decodeStringElement(descriptor, 8);
                        seen2 |= 0x100;
                        break;
                    case 9:
                        updatedAt = output.decodeStringElement(descriptor, 9);
                        seen2 |= 0x200;
                        break;
                    case 10:
                        // An explicit JSON null still sets bit 10, so the field ends up null
                        // either way.
                        expiresAt = (JsonElement) output.decodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, expiresAt);
                        seen2 |= 0x400;
                        break;
                    default:
                        // Rejects indices outside 0–10; the return is reached only if the handler
                        // returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed before the constructor runs its presence check.
            output.endStructure(descriptor);
            return new SubscriptionEntity(
                seen2,
                id,
                platform,
                storeProductId,
                isEntitlementActive,
                willRenew,
                isFreeTrial,
                isGracePeriod,
                isAccountHold,
                createdAt,
                updatedAt,
                expiresAt
            );
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubscriptionEntity value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = SubscriptionEntity.$childSerializers;
            output.encodeStringElement(descriptor, 0, value.id);
            // Uses the same lazily built serializer as deserialize, so reading and writing agree
            // on the platform format.
            output.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), value.platform);
            output.encodeStringElement(descriptor, 2, value.storeProductId);
            output.encodeBooleanElement(descriptor, 3, value.isEntitlementActive);
            output.encodeBooleanElement(descriptor, 4, value.willRenew);
            output.encodeBooleanElement(descriptor, 5, value.isFreeTrial);
            output.encodeBooleanElement(descriptor, 6, value.isGracePeriod);
            output.encodeBooleanElement(descriptor, 7, value.isAccountHold);
            output.encodeStringElement(descriptor, 8, value.createdAt);
            output.encodeStringElement(descriptor, 9, value.updatedAt);
            // A null expiresAt is omitted unless defaults are requested. When read back, the clear
            // bit 10 yields null again.
            if (output.shouldEncodeElementDefault(descriptor) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, value.expiresAt);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: casting a value of another class throws ClassCastException.
            serialize(encoder, (SubscriptionEntity) value);
        }
    }

    /**
     * Entry point whose serializer() returns the one shared $serializer instance.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return SubscriptionEntity.$serializer.INSTANCE;
        }
    }
}
