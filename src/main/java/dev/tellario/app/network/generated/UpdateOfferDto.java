/*
 * Holds an update request for an offer as fourteen optional fields and moves it to and from a
 * kotlinx.serialization format. The nested $serializer registers the field names in a fixed order
 * in its descriptor. That position (0 to 13) is the index used by childSerializers, by the switch
 * in deserialize and by each write in serialize. deserialize records which indices it saw in a bit
 * mask and hands it to the mask constructor, which fills unseen fields with a default: null
 * everywhere except status, which becomes Status.DRAFT. serialize leaves out a field holding that
 * same default unless the d0 check on the encoder is true, and both directions take the type and
 * status serializers from the static serializers array.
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
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.Status;
import unnamed.StringSerializer;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateOfferDto {
    /**
     * Single shared companion whose serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fourteen slots indexed like the descriptor; the static block fills only slots 2 (type) and 3
     * (status), so calling getValue on any other slot throws NullPointerException.
     */
    public static final Lazy[] serializers;

    /**
     * Every field is final and may be null; status is the only one whose value for an absent input
     * is Status.DRAFT rather than null, as set by the constructor.
     */
    public final String key;
    public final String name;
    public final Type type;
    public final Status status;
    /**
     * Boxed Double lets an absent value (null) stay distinct from 0.0.
     */
    public final Double discountPercent;
    public final Double trialDays;
    public final String description;
    public final String audienceRule;
    /**
     * startAt and endAt are kept as plain strings; this class neither parses them nor checks their
     * order.
     */
    public final String startAt;
    public final String endAt;
    public final String androidBasePlanId;
    public final String androidOfferToken;
    public final String iosOfferIdentifier;
    public final String iosSubscriptionGroup;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton pairing the descriptor with the read and write logic; the private
     * constructor leaves INSTANCE as the only instance.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 14 must match the number of k calls below and the size of the serializers
            // array, so adding a field means raising all three together and extending every index
            // switch and mask bit.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateOfferDto", INSTANCE, 14);
            // Registration order fixes each name's index: key is 0, status is 3,
            // iosSubscriptionGroup is 13, and every name gets the same true flag.
            generatedDescriptor.k("key", true);
            generatedDescriptor.k("name", true);
            generatedDescriptor.k("type", true);
            generatedDescriptor.k("status", true);
            generatedDescriptor.k("discountPercent", true);
            generatedDescriptor.k("trialDays", true);
            generatedDescriptor.k("description", true);
            generatedDescriptor.k("audienceRule", true);
            generatedDescriptor.k("startAt", true);
            generatedDescriptor.k("endAt", true);
            generatedDescriptor.k("androidBasePlanId", true);
            generatedDescriptor.k("androidOfferToken", true);
            generatedDescriptor.k("iosOfferIdentifier", true);
            generatedDescriptor.k("iosSubscriptionGroup", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] type = UpdateOfferDto.serializers;
            KSerializer a = BuiltinSerializers.A(StringSerializer.a);
            KSerializer b = BuiltinSerializers.A(StringSerializer.a);
            KSerializer c = BuiltinSerializers.A((KSerializer) type[2].getValue());
            KSerializer d = BuiltinSerializers.A((KSerializer) type[3].getValue());
            KSerializer f = BuiltinSerializers.A(DoubleSerializer.a);
            return new KSerializer[]{
                a,
                b,
                c,
                d,
                f,
                BuiltinSerializers.A(DoubleSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a),
                BuiltinSerializers.A(StringSerializer.a)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final UpdateOfferDto deserialize(Decoder decoder) {
            // Throws NullPointerException for a null decoder before any reading begins.
            decoder.getClass();

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
            // Only slots 2 and 3 of this array are read below.
            Lazy[] kSerializers = UpdateOfferDto.serializers;

            // A local reaches the object only when its mask bit is set, and a bit is set only
            // after its local was assigned, so these starting nulls never leak through on their
            // own.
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
            // Bit n is set once index n has been read; for example, input carrying only key and
            // status leaves mask = 1 | 8 = 9.
            int mask = 0;
            boolean running = true;

            while (running) {
                // Indices arrive in whatever order the decoder yields them, so the loop runs until
                // -1 instead of a fixed fourteen times.
                int index = compositeDecoder.K(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        // Each read passes the field's current local value as the last argument,
                        // so a repeated index sees what was read before, and the mask bit is set
                        // either way.
                        key = (String) compositeDecoder.R(descriptor, 0, StringSerializer.a, key);
                        mask |= 1;
                        break;

                    case 1:
                        name = (String) compositeDecoder.R(descriptor, 1, StringSerializer.a, name);
                        mask |= 2;
                        break;

                    case 2:
                        // type and status are read with the lazy enum serializers from slots 2 and
                        // 3, the same ones childSerializers reports.
                        type = (Type) compositeDecoder.R(descriptor, 2, (KSerializer) kSerializers[2].getValue(), type);
                        mask |= 4;
                        break;

                    case 3:
                        status = (Status) compositeDecoder.R(descriptor, 3, (KSerializer) kSerializers[3].getValue(), status);
                        mask |= 8;
                        break;

                    case 4:
                        discountPercent = (Double) compositeDecoder.R(descriptor, 4, DoubleSerializer.a, discountPercent);
                        mask |= 16;
                        break;

                    case 5:
                        trialDays = (Double) compositeDecoder.R(descriptor, 5, DoubleSerializer.a, trialDays);
                        mask |= 32;
                        break;

                    case 6:
                        description = (String) compositeDecoder.R(descriptor, 6, StringSerializer.a, description);
                        mask |= 64;
                        break;

                    case 7:
                        audienceRule = (String) compositeDecoder.R(descriptor, 7, StringSerializer.a, audienceRule);
                        mask |= 128;
                        break;

                    case 8:
                        startAt = (String) compositeDecoder.R(descriptor, 8, StringSerializer.a, startAt);
                        mask |= 256;
                        break;

                    case 9:
                        endAt = (String) compositeDecoder.R(descriptor, 9, StringSerializer.a, endAt);
                        mask |= 512;
                        break;

                    case 10:
                        androidBasePlanId = (String) compositeDecoder.R(descriptor, 10, StringSerializer.a, androidBasePlanId);
                        mask |= 1024;
                        break;

                    case 11:
                        androidOfferToken = (String) compositeDecoder.R(descriptor, 11, StringSerializer.a, androidOfferToken);
                        mask |= 2048;
                        break;

                    case 12:
                        iosOfferIdentifier = (String) compositeDecoder.R(descriptor, 12, StringSerializer.a, iosOfferIdentifier);
                        mask |= 4096;
                        break;

                    case 13:
                        iosSubscriptionGroup = (String) compositeDecoder.R(descriptor, 13, StringSerializer.a, iosSubscriptionGroup);
                        mask |= 8192;
                        break;

                    default:
                        // Any index outside -1 to 13 is handed to UnknownFieldHandler.c, and the
                        // method then returns null, so no partial object is built.
                        UnknownFieldHandler.c(index);
                        return null;
                }
            }
            compositeDecoder.b(descriptor);

            // With mask 9 from the example above, the constructor keeps key and status and sets
            // the other twelve fields to null.
            return new UpdateOfferDto(
                mask,
                key,
                name,
                type,
                status,
                discountPercent,
                trialDays,
                description,
                audienceRule,
                startAt,
                endAt,
                androidBasePlanId,
                androidOfferToken,
                iosOfferIdentifier,
                iosSubscriptionGroup);
        }

        /**
         * D is called for a field only when it differs from the default the constructor would
         * restore, or when d0 on the encoder is true. In the latter case, D is called for all
         * fourteen indices in order.
         */
        public final void serialize(Encoder encoder, UpdateOfferDto obj) {
            encoder.getClass();
            // A null obj throws NullPointerException here, before c is called on the encoder.
            obj.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            Lazy[] serializers = UpdateOfferDto.serializers;

            // The condition is evaluated again for each field, calling d0 each time. For example,
            // with key null and d0 false, key is skipped, and decoding that output leaves bit 1
            // clear, so key comes back null.
            boolean masked = compositeEncoder.d0(descriptor) || obj.key != null;

            if (masked) {
                compositeEncoder.D(descriptor, 0, StringSerializer.a, obj.key);
            }

            masked = compositeEncoder.d0(descriptor) || obj.name != null;

            if (masked) {
                compositeEncoder.D(descriptor, 1, StringSerializer.a, obj.name);
            }

            masked = compositeEncoder.d0(descriptor) || obj.type != null;

            if (masked) {
                compositeEncoder.D(
                    descriptor,
                    2,
                    (KSerializer) serializers[2].getValue(),
                    obj.type);
            }

            // status is compared with Status.DRAFT, the constructor's default, not with null. A
            // DRAFT status is skipped unless d0 is true and returns as DRAFT on decode, while a
            // null status differs from DRAFT and so is passed to D.
            masked = compositeEncoder.d0(descriptor) || obj.status != Status.DRAFT;

            if (masked) {
                compositeEncoder.D(
                    descriptor,
                    3,
                    (KSerializer) serializers[3].getValue(),
                    obj.status);
            }

            masked = compositeEncoder.d0(descriptor) || obj.discountPercent != null;

            if (masked) {
                compositeEncoder.D(descriptor, 4, DoubleSerializer.a, obj.discountPercent);
            }

            masked = compositeEncoder.d0(descriptor) || obj.trialDays != null;

            if (masked) {
                compositeEncoder.D(descriptor, 5, DoubleSerializer.a, obj.trialDays);
            }

            masked = compositeEncoder.d0(descriptor) || obj.description != null;

            if (masked) {
                compositeEncoder.D(descriptor, 6, StringSerializer.a, obj.description);
            }

            masked = compositeEncoder.d0(descriptor) || obj.audienceRule != null;

            if (masked) {
                compositeEncoder.D(descriptor, 7, StringSerializer.a, obj.audienceRule);
            }

            masked = compositeEncoder.d0(descriptor) || obj.startAt != null;

            if (masked) {
                compositeEncoder.D(descriptor, 8, StringSerializer.a, obj.startAt);
            }

            masked = compositeEncoder.d0(descriptor) || obj.endAt != null;

            if (masked) {
                compositeEncoder.D(descriptor, 9, StringSerializer.a, obj.endAt);
            }

            masked = compositeEncoder.d0(descriptor) || obj.androidBasePlanId != null;

            if (masked) {
                compositeEncoder.D(descriptor, 10, StringSerializer.a, obj.androidBasePlanId);
            }

            masked = compositeEncoder.d0(descriptor) || obj.androidOfferToken != null;

            if (masked) {
                compositeEncoder.D(descriptor, 11, StringSerializer.a, obj.androidOfferToken);
            }

            masked = compositeEncoder.d0(descriptor) || obj.iosOfferIdentifier != null;

            if (masked) {
                compositeEncoder.D(descriptor, 12, StringSerializer.a, obj.iosOfferIdentifier);
            }

            masked = compositeEncoder.d0(descriptor) || obj.iosSubscriptionGroup != null;

            if (masked) {
                compositeEncoder.D(descriptor, 13, StringSerializer.a, obj.iosSubscriptionGroup);
            }

            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UpdateOfferDto has no type parameters, and this returns EmptySerializers.n on every
            // call.
            return EmptySerializers.n;
        }

        /**
         * Untyped entry point: a value of another class throws ClassCastException at the cast, and
         * a null value reaches the typed overload's NullPointerException check.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateOfferDto) value);
        }
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first mismatch.
     * type and status use reference comparison, which suffices because each enum constant exists
     * once, while the other fields go through Intrinsics.x.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UpdateOfferDto)) {
            return false;
        }

        UpdateOfferDto dto = (UpdateOfferDto) other;

        if (!Intrinsics.x(this.key, dto.key)) {
            return false;
        }

        if (!Intrinsics.x(this.name, dto.name)) {
            return false;
        }

        if (this.type != dto.type) {
            return false;
        }

        if (this.status != dto.status) {
            return false;
        }

        if (!Intrinsics.x(this.discountPercent, dto.discountPercent)) {
            return false;
        }

        if (!Intrinsics.x(this.trialDays, dto.trialDays)) {
            return false;
        }

        if (!Intrinsics.x(this.description, dto.description)) {
            return false;
        }

        if (!Intrinsics.x(this.audienceRule, dto.audienceRule)) {
            return false;
        }

        if (!Intrinsics.x(this.startAt, dto.startAt)) {
            return false;
        }

        if (!Intrinsics.x(this.endAt, dto.endAt)) {
            return false;
        }

        if (!Intrinsics.x(this.androidBasePlanId, dto.androidBasePlanId)) {
            return false;
        }

        if (!Intrinsics.x(this.androidOfferToken, dto.androidOfferToken)) {
            return false;
        }

        if (!Intrinsics.x(this.iosOfferIdentifier, dto.iosOfferIdentifier)) {
            return false;
        }

        if (!Intrinsics.x(this.iosSubscriptionGroup, dto.iosSubscriptionGroup)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order as result = (result + h) * 31, with 0 for null and no
     * multiply after the last field, wrapping on int overflow. For example, with only key (hash k)
     * and iosSubscriptionGroup (hash g) set and status null, the result is k * 31^13 + g. type and
     * status add Enum.hashCode, which is not stable across JVM runs, so these hashes should not be
     * stored.
     */
    @Override
    public final int hashCode() {
        int result = (this.key != null ? this.key.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
        result = (result + (this.discountPercent != null ? this.discountPercent.hashCode() : 0)) * 31;
        result = (result + (this.trialDays != null ? this.trialDays.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.audienceRule != null ? this.audienceRule.hashCode() : 0)) * 31;
        result = (result + (this.startAt != null ? this.startAt.hashCode() : 0)) * 31;
        result = (result + (this.endAt != null ? this.endAt.hashCode() : 0)) * 31;
        result = (result + (this.androidBasePlanId != null ? this.androidBasePlanId.hashCode() : 0)) * 31;
        result = (result + (this.androidOfferToken != null ? this.androidOfferToken.hashCode() : 0)) * 31;
        result = (result + (this.iosOfferIdentifier != null ? this.iosOfferIdentifier.hashCode() : 0)) * 31;
        result = result + (this.iosSubscriptionGroup != null ? this.iosSubscriptionGroup.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order, with null values printed as the text
        // null.
        return "UpdateOfferDto(key=" +
                this.key +
                ", name=" +
                this.name +
                ", type=" +
                this.type +
                ", status=" +
                this.status +
                ", discountPercent=" +
                this.discountPercent +
                ", trialDays=" +
                this.trialDays +
                ", description=" +
                this.description +
                ", audienceRule=" +
                this.audienceRule +
                ", startAt=" +
                this.startAt +
                ", endAt=" +
                this.endAt +
                ", androidBasePlanId=" +
                this.androidBasePlanId +
                ", androidOfferToken=" +
                this.androidOfferToken +
                ", iosOfferIdentifier=" +
                this.iosOfferIdentifier +
                ", iosSubscriptionGroup=" +
                this.iosSubscriptionGroup +
                ")";
    }

    static {
        // Only the enum-typed fields (type, status) need lazily created serializers
        Lazy[] lazySerializers = new Lazy[14];
        LazyMode publication = LazyMode.PUBLICATION;

        // The slot indices 2 and 3 here equal the descriptor positions of type and status, the
        // same positions read by childSerializers, deserialize and serialize.
        LazyInitializer anon2 = new LazyInitializer(2);
        lazySerializers[2] = EnumSerializers.I(publication, anon2);

        LazyInitializer anon3 = new LazyInitializer(3);
        lazySerializers[3] = EnumSerializers.I(publication, anon3);

        // The static field is assigned only after both slots are filled, so once class
        // initialization completes, no reader sees a half-built array.
        serializers = lazySerializers;
    }

    /**
     * Public, so a caller building an instance directly must set the bit for each argument it
     * wants kept, and arguments whose bit is clear are ignored. For example, masked 0 gives
     * all-null fields with status DRAFT, and 0x3FFF keeps all fourteen arguments as passed.
     */
    public UpdateOfferDto(
        int masked,
        String key,
        String name,
        Type type,
        Status status,
        Double discountPercent,
        Double trialDays,
        String description,
        String audienceRule,
        String startAt,
        String endAt,
        String androidBasePlanId,
        String androidOfferToken,
        String iosOfferIdentifier,
        String iosSubscriptionGroup
    ) {
        if ((masked & 0x00001) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }

        if ((masked & 0x00002) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((masked & 0x00004) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        // status alone falls back to Status.DRAFT when bit 0x00008 is clear, which is why
        // serialize compares status with DRAFT instead of null.
        if ((masked & 0x00008) == 0) {
            this.status = Status.DRAFT;
        } else {
            this.status = status;
        }

        if ((masked & 0x00010) == 0) {
            this.discountPercent = null;
        } else {
            this.discountPercent = discountPercent;
        }

        if ((masked & 0x00020) == 0) {
            this.trialDays = null;
        } else {
            this.trialDays = trialDays;
        }

        if ((masked & 0x00040) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((masked & 0x00080) == 0) {
            this.audienceRule = null;
        } else {
            this.audienceRule = audienceRule;
        }

        if ((masked & 0x00100) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }

        if ((masked & 0x00200) == 0) {
            this.endAt = null;
        } else {
            this.endAt = endAt;
        }

        if ((masked & 0x00400) == 0) {
            this.androidBasePlanId = null;
        } else {
            this.androidBasePlanId = androidBasePlanId;
        }

        if ((masked & 0x00800) == 0) {
            this.androidOfferToken = null;
        } else {
            this.androidOfferToken = androidOfferToken;
        }

        if ((masked & 0x01000) == 0) {
            this.iosOfferIdentifier = null;
        } else {
            this.iosOfferIdentifier = iosOfferIdentifier;
        }

        // 0x02000 is bit 13, the last field; no higher bit is tested, so extra bits in masked have
        // no effect.
        if ((masked & 0x02000) == 0) {
            this.iosSubscriptionGroup = null;
        } else {
            this.iosSubscriptionGroup = iosSubscriptionGroup;
        }
    }
}
