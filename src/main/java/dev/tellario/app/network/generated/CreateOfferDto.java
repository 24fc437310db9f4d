/*
 * Holds the fourteen fields of a create-offer request and converts them to and from a
 * kotlinx.serialization format. The nested $serializer writes elements by index, in the order its
 * descriptor declares them. When reading, it collects each decoded element into a local and sets
 * bit 1<<index of a seen mask. That mask goes to the constructor, which rejects input lacking key,
 * name or type and gives every other absent element its default: DRAFT for status and null for the
 * rest. The static serializers array supplies the Type and Status serializers to both directions,
 * built on first use, and Companion.serializer() is the entry point to $serializer.INSTANCE.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.Status;
import unnamed.StringSerializer;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

/** Request payload for creating an offer. */
@Serializable
public final class CreateOfferDto {
    /**
     * Single Companion instance; it carries no state and only hands out the generated serializer.
     */
    public static final Companion Companion = new Companion();
    /** Lazily created serializers of the enum-typed elements, by element index; the other slots stay null. */
    public static final Lazy[] serializers;
    /**
     * key, name and type are element indices 0 to 2. They are taken from the arguments only when
     * bits 0x1, 0x2 and 0x4 of the seen mask are all set, and hashCode dereferences them without a
     * null check.
     */
    public final String key;
    public final String name;
    public final Type type;
    /**
     * Defaults to DRAFT when element 3 is absent. An explicit null in the input sets the bit and
     * is stored as null, so readers of this field must allow null.
     */
    public final Status status;
    /**
     * discountPercent through iosSubscriptionGroup are elements 4 to 13 and are null whenever
     * their element was absent from the input.
     */
    public final Double discountPercent;
    public final Double trialDays;
    public final String description;
    public final String audienceRule;
    public final String startAt;
    public final String endAt;
    public final String androidBasePlanId;
    public final String androidOfferToken;
    public final String iosOfferIdentifier;
    public final String iosSubscriptionGroup;

    static {
        // Slot 2 gets the serializer the deserializer casts to Type, and slot 3 the one it casts
        // to Status. Both are created on the first getValue call rather than at class load. Every
        // other slot stays null because those elements use StringSerializer or DoubleSerializer
        // directly.
        EnumSerializers typeInitializer = new EnumSerializers(1);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, LazyFactory.lazy(mode, typeInitializer), LazyFactory.lazy(mode, new EnumSerializers(2)), null, null, null, null, null, null, null, null,
                null, null};
    }

    /**
     * Called by $serializer.deserialize with seen, a bitmask in which bit 1<<i means element i was
     * read; an argument whose bit is clear is ignored. For example, seen = 0x7 gives an offer with
     * only key, name and type, status DRAFT and every other field null. With seen = 0x5 (name
     * missing), 0x5 & 7 is 5, not 7, so the check below fails.
     */
    public CreateOfferDto(int seen, String key, String name, Type type, Status status, Double discountPercent, Double trialDays, String description, String audienceRule, String startAt, String endAt, String androidBasePlanId, String androidOfferToken, String iosOfferIdentifier, String iosSubscriptionGroup) {
        // key, name and type must have been read
        if (7 != (seen & 7)) {
            // The call receives the mask, the required mask 7 and the descriptor, whose element
            // order matches those bits. If it returns, throw null raises a NullPointerException,
            // so no instance is built without all three required fields.
            MissingFieldHandler.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.name = name;
        this.type = type;
        // A clear bit restores the same default that serialize relies on when it leaves an element
        // out: DRAFT here, and null for each optional field below.
        if ((seen & 0x8) == 0) {
            this.status = Status.DRAFT;
        } else {
            this.status = status;
        }
        if ((seen & 0x10) == 0) {
            this.discountPercent = null;
        } else {
            this.discountPercent = discountPercent;
        }
        if ((seen & 0x20) == 0) {
            this.trialDays = null;
        } else {
            this.trialDays = trialDays;
        }
        if ((seen & 0x40) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 0x80) == 0) {
            this.audienceRule = null;
        } else {
            this.audienceRule = audienceRule;
        }
        if ((seen & 0x100) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((seen & 0x200) == 0) {
            this.endAt = null;
        } else {
            this.endAt = endAt;
        }
        if ((seen & 0x400) == 0) {
            this.androidBasePlanId = null;
        } else {
            this.androidBasePlanId = androidBasePlanId;
        }
        if ((seen & 0x800) == 0) {
            this.androidOfferToken = null;
        } else {
            this.androidOfferToken = androidOfferToken;
        }
        if ((seen & 0x1000) == 0) {
            this.iosOfferIdentifier = null;
        } else {
            this.iosOfferIdentifier = iosOfferIdentifier;
        }
        if ((seen & 0x2000) == 0) {
            this.iosSubscriptionGroup = null;
        } else {
            this.iosSubscriptionGroup = iosSubscriptionGroup;
        }
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including androidOfferToken. Null optional
        // fields appear as the text null.
        return "CreateOfferDto(key=" + this.key + ", name=" + this.name + ", type=" + this.type + ", status=" + this.status + ", discountPercent=" + this.discountPercent + ", trialDays=" + this.trialDays + ", description=" + ((Object) this.description) + ", audienceRule=" + ((Object) this.audienceRule) + ", startAt=" + ((Object) this.startAt) + ", endAt=" + ((Object) this.endAt) + ", androidBasePlanId=" + ((Object) this.androidBasePlanId) + ", androidOfferToken=" + ((Object) this.androidOfferToken) + ", iosOfferIdentifier=" + ((Object) this.iosOfferIdentifier) + ", iosSubscriptionGroup=" + ((Object) this.iosSubscriptionGroup) + ')';
    }

    @Override
    public final int hashCode() {
        // Folds all fourteen fields in declaration order with a multiplier of 31. key, name and
        // type are hashed directly, while each nullable field adds 0 when null. This keeps the
        // hash consistent with equals, which compares the same fields.
        int result = this.key.hashCode();
        int result2 = ((((result * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31;
        Status status = this.status;
        int result3 = (result2 + (status == null ? 0 : status.hashCode())) * 31;
        Double discountPercent = this.discountPercent;
        int result4 = (result3 + (discountPercent == null ? 0 : discountPercent.hashCode())) * 31;
        Double trialDays = this.trialDays;
        int result5 = (result4 + (trialDays == null ? 0 : trialDays.hashCode())) * 31;
        String description = this.description;
        int result6 = (result5 + (description == null ? 0 : description.hashCode())) * 31;
        String audienceRule = this.audienceRule;
        int result7 = (result6 + (audienceRule == null ? 0 : audienceRule.hashCode())) * 31;
        String startAt = this.startAt;
        int result8 = (result7 + (startAt == null ? 0 : startAt.hashCode())) * 31;
        String endAt = this.endAt;
        int result9 = (result8 + (endAt == null ? 0 : endAt.hashCode())) * 31;
        String androidBasePlanId = this.androidBasePlanId;
        int result10 = (result9 + (androidBasePlanId == null ? 0 : androidBasePlanId.hashCode())) * 31;
        String androidOfferToken = this.androidOfferToken;
        int result11 = (result10 + (androidOfferToken == null ? 0 : androidOfferToken.hashCode())) * 31;
        String iosOfferIdentifier = this.iosOfferIdentifier;
        int result12 = (result11 + (iosOfferIdentifier == null ? 0 : iosOfferIdentifier.hashCode())) * 31;
        String iosSubscriptionGroup = this.iosSubscriptionGroup;
        return result12 + (iosSubscriptionGroup != null ? iosSubscriptionGroup.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateOfferDto)) {
            return false;
        }
        CreateOfferDto createOfferDto = (CreateOfferDto) other;
        // Equal only when every field matches: type and status by reference, and the rest through
        // Intrinsics.areEqual. The chain short-circuits at the first mismatch, in declaration
        // order.
        if (!Intrinsics.areEqual(this.key, createOfferDto.key) || !Intrinsics.areEqual(this.name, createOfferDto.name) || this.type != createOfferDto.type || this.status != createOfferDto.status || !Intrinsics.areEqual((Object) this.discountPercent, (Object) createOfferDto.discountPercent) || !Intrinsics.areEqual((Object) this.trialDays, (Object) createOfferDto.trialDays) || !Intrinsics.areEqual(this.description, createOfferDto.description) || !Intrinsics.areEqual(this.audienceRule, createOfferDto.audienceRule) || !Intrinsics.areEqual(this.startAt, createOfferDto.startAt) || !Intrinsics.areEqual(this.endAt, createOfferDto.endAt) || !Intrinsics.areEqual(this.androidBasePlanId, createOfferDto.androidBasePlanId) || !Intrinsics.areEqual(this.androidOfferToken, createOfferDto.androidOfferToken) || !Intrinsics.areEqual(this.iosOfferIdentifier, createOfferDto.iosOfferIdentifier) || !Intrinsics.areEqual(this.iosSubscriptionGroup, createOfferDto.iosSubscriptionGroup)) {
            return false;
        }
        return true;
    }

    /**
     * Static accessor, so callers can obtain the generated serializer without naming $serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Created in the static block before the descriptor, since the GeneratedDescriptor
         * constructor takes it as an argument.
         */
        public static final $serializer INSTANCE;
        /**
         * Its element order fixes the indices used by serialize, deserialize, childSerializers and
         * the constructor's seen bits.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Opens a structure and writes key, name and type unconditionally. Each optional element
         * is then written only when d0 returns true for the descriptor or the field differs from
         * its constructor default, and the structure is closed last. With d0 false, an offer with
         * status DRAFT and all optional fields null yields three elements, and decoding them
         * rebuilds the same values.
         */
        public final void serialize(Encoder encoder, CreateOfferDto createOfferDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, createOfferDto.key);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, createOfferDto.name);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) CreateOfferDto.serializers[2].getValue(), createOfferDto.type);
            // Status is compared with DRAFT rather than null because DRAFT is what the constructor
            // substitutes for a missing element 3. A null status is therefore written as an
            // explicit null, which decodes back to null.
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.status != Status.DRAFT) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) CreateOfferDto.serializers[3].getValue(), createOfferDto.status);
            }
            // From here on, each nullable element is skipped when it is null, since an absent
            // element decodes back to null.
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.discountPercent != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, createOfferDto.discountPercent);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.trialDays != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, createOfferDto.trialDays);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, createOfferDto.description);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.audienceRule != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createOfferDto.audienceRule);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.startAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, createOfferDto.startAt);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.endAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, createOfferDto.endAt);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.androidBasePlanId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, createOfferDto.androidBasePlanId);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.androidOfferToken != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, createOfferDto.androidOfferToken);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.iosOfferIdentifier != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, createOfferDto.iosOfferIdentifier);
            }
            if (compositeEncoder.d0(serialDescriptor) || createOfferDto.iosSubscriptionGroup != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, createOfferDto.iosSubscriptionGroup);
            }
            // Must come after the last element, closing the structure opened by beginStructure
            // above.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast
            // with a ClassCastException.
            serialize(encoder, (CreateOfferDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CreateOfferDto declares no type parameters, so there are no serializers to report.
            return EmptySerializers.EMPTY_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and 14 is the element count. Each
            // addElement call appends the next index, and the flag is true for exactly the eleven
            // elements the constructor defaults when their bit is missing.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateOfferDto", serializer, 14);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("discountPercent", true);
            generatedDescriptor.addElement("trialDays", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("audienceRule", true);
            generatedDescriptor.addElement("startAt", true);
            generatedDescriptor.addElement("endAt", true);
            generatedDescriptor.addElement("androidBasePlanId", true);
            generatedDescriptor.addElement("androidOfferToken", true);
            generatedDescriptor.addElement("iosOfferIdentifier", true);
            generatedDescriptor.addElement("iosSubscriptionGroup", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists serializers by element index, matching those used by serialize and
            // deserialize. The type serializer is used as is, while status and every element from
            // 4 to 13 are wrapped with BuiltinSerializers.nullable because those fields accept
            // null.
            KSerializer[] kSerializerArr = new KSerializer[14];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = (KSerializer) CreateOfferDto.serializers[2].getValue();
            kSerializerArr[3] = BuiltinSerializers.nullable((KSerializer) CreateOfferDto.serializers[3].getValue());
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            kSerializerArr[4] = BuiltinSerializers.nullable(doubleSerializer);
            kSerializerArr[5] = BuiltinSerializers.nullable(doubleSerializer);
            kSerializerArr[6] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[7] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[8] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[9] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[10] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[11] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[12] = BuiltinSerializers.nullable(stringSerializer);
            kSerializerArr[13] = BuiltinSerializers.nullable(stringSerializer);
            return kSerializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreateOfferDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CreateOfferDto.serializers;
            int seen = 0;
            boolean reading = true;
            String key = null;
            String name = null;
            Type type = null;
            Status status = null;
            Double discountPercent = null;
            Double trialDays = null;
            String description = null;
            String audienceRule = null;
            String startAt = null;
            String endAt = null;
            String androidBasePlanId = null;
            String androidOfferToken = null;
            String iosOfferIdentifier = null;
            String iosSubscriptionGroup = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Uses the non-nullable decode, matching the plain serializer that
                        // childSerializers lists for index 2.
                        type = (Type) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), type);
                        seen |= 4;
                        break;
                    case 3:
                        // Bit 0x8 is set even when the decoded status is null, so the constructor
                        // keeps null instead of substituting DRAFT.
                        status = (Status) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), status);
                        seen |= 8;
                        break;
                    case 4:
                        discountPercent = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, discountPercent);
                        seen |= 16;
                        break;
                    case 5:
                        trialDays = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, trialDays);
                        seen |= 32;
                        break;
                    case 6:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        audienceRule = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, audienceRule);
                        seen |= 128;
                        break;
                    case 8:
                        startAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, startAt);
                        seen |= 256;
                        break;
                    case 9:
                        endAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, endAt);
                        seen |= 512;
                        break;
                    case 10:
                        androidBasePlanId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, androidBasePlanId);
                        seen |= 1024;
                        break;
                    case 11:
                        androidOfferToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, androidOfferToken);
                        seen |= 2048;
                        break;
                    case 12:
                        iosOfferIdentifier = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, iosOfferIdentifier);
                        seen |= 4096;
                        break;
                    case 13:
                        iosSubscriptionGroup = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, iosSubscriptionGroup);
                        seen |= 8192;
                        break;
                    default:
                        // Any index other than -1 and 0 to 13 goes to throwUnknownField. If that
                        // call returns, the method returns null instead of an offer.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after all input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // Every local is passed even if its element was never read; the constructor uses seen
            // to decide which ones count.
            return new CreateOfferDto(seen, key, name, type, status, discountPercent, trialDays, description, audienceRule, startAt, endAt, androidBasePlanId, androidOfferToken, iosOfferIdentifier, iosSubscriptionGroup);
        }

    }
}
