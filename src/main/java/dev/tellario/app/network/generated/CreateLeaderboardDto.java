/*
 * Defines a leaderboard-creation payload with final fields, plus the serializer that converts it
 * to and from an encoded structure. Decoding reads elements in whatever order the decoder yields
 * them and records each one it sees as a bit in an int mask. It then passes the values and the
 * mask to the mask constructor. That constructor rejects input that lacks name, type, startsAt or
 * endsAt, and fills in defaults for the other elements. Encoding always writes the four required
 * elements, and writes each optional one only when it differs from the default that the
 * constructor would restore. The three enum elements get their serializers from the static
 * serializers array, looked up by element index.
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
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.RankingMetric;
import unnamed.Scope;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.Synthesized;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

/**
 * Holds eleven elements: four required (name, type, startsAt, endsAt) and seven optional. Their
 * declaration order here matches the element indices used by the descriptor, the mask bits and
 * childSerializers.
 */
@Serializable
public final class CreateLeaderboardDto {
    public static final Companion Companion = new Companion();
    /**
     * Only slots 1 (type), 4 (scope) and 10 (rankingMetric) are filled. Every other slot is null,
     * so it must never be read with getValue.
     */
    public static final Lazy[] serializers;
    public final String name;
    public final Type type;
    /**
     * startsAt and endsAt are carried as plain strings, and nothing in this class parses or checks
     * their format.
     */
    public final String startsAt;
    public final String endsAt;
    /**
     * Becomes Scope.GLOBAL when the element is absent from the input. An explicit null in the
     * input stays null.
     */
    public final Scope scope;
    public final String countryCode;
    public final String galaxyId;
    public final String planetId;
    /**
     * Stays null when absent. Any other value round-trips unchanged, because encoding writes it
     * whenever it is non-null.
     */
    public final Double seasonNumber;
    public final Boolean isActive;
    public final RankingMetric rankingMetric;

    /**
     * A stateless singleton that does all conversion for this class. Companion.serializer returns
     * it.
     */
    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of the add calls fixes each element's index, which the decode switch, the
            // encode calls, the mask bits (1 << index) and childSerializers all depend on. The
            // boolean marks the element as optional. A new element must be appended here, the
            // count 11 raised to match, and every one of those places updated.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateLeaderboardDto", INSTANCE, 11);
            generatedDescriptor.add("name", false);
            generatedDescriptor.add("type", false);
            generatedDescriptor.add("startsAt", false);
            generatedDescriptor.add("endsAt", false);
            generatedDescriptor.add("scope", true);
            generatedDescriptor.add("countryCode", true);
            generatedDescriptor.add("galaxyId", true);
            generatedDescriptor.add("planetId", true);
            generatedDescriptor.add("seasonNumber", true);
            generatedDescriptor.add("isActive", true);
            generatedDescriptor.add("rankingMetric", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Opens a composite decoder and loops over element indices until the end marker. It stores
         * each value in a local and sets that element's mask bit, then closes the structure before
         * building the object.
         */
        @Override
        public final CreateLeaderboardDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CreateLeaderboardDto.serializers;
            // Bit i is set once element i has been read. For example, if only name, type,
            // startsAt, endsAt and isActive arrive, the mask is 1|2|4|8|512 = 527.
            int mask = 0;
            String name = null;
            Type type = null;
            String startsAt = null;
            String endsAt = null;
            Scope scope = null;
            String countryCode = null;
            String galaxyId = null;
            String planetId = null;
            Double seasonNumber = null;
            Boolean isActive = null;
            RankingMetric rankingMetric = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 signals that the decoder has no more elements, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value. If an element
                        // repeats, the decoder sees what was read earlier, and the last read wins.
                        type = (Type) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), type);
                        mask |= 2;
                        break;
                    case 2:
                        startsAt = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        endsAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Uses the nullable decode, so an explicit null is accepted and still sets
                        // bit 16. That keeps the constructor from replacing it with GLOBAL.
                        scope = (Scope) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), scope);
                        mask |= 16;
                        break;
                    case 5:
                        countryCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, countryCode);
                        mask |= 32;
                        break;
                    case 6:
                        galaxyId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, galaxyId);
                        mask |= 64;
                        break;
                    case 7:
                        planetId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, planetId);
                        mask |= 128;
                        break;
                    case 8:
                        seasonNumber = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, seasonNumber);
                        mask |= 256;
                        break;
                    case 9:
                        isActive = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isActive);
                        mask |= 512;
                        break;
                    case 10:
                        rankingMetric = (RankingMetric) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), rankingMetric);
                        mask |= 1024;
                        break;
                    // An index outside 0..10 is handed to throwUnknown, and the method stops
                    // without building an object.
                    default:
                        UnknownFieldHandler.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The required-element check and the defaults for absent optional elements happen in
            // the constructor, not in this loop.
            return new CreateLeaderboardDto(mask, name, type, startsAt, endsAt, scope, countryCode, galaxyId, planetId, seasonNumber, isActive, rankingMetric);
        }

        /**
         * Writes the elements in index order. Name, type, startsAt and endsAt are written without
         * any check, so they must be non-null for string encoding to succeed.
         */
        public final void serialize(Encoder encoder, CreateLeaderboardDto createLeaderboardDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CreateLeaderboardDto.serializers;
            beginStructure.encodeStringElement(serialDescriptor, 0, createLeaderboardDto.name);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), createLeaderboardDto.type);
            beginStructure.encodeStringElement(serialDescriptor, 2, createLeaderboardDto.startsAt);
            beginStructure.encodeStringElement(serialDescriptor, 3, createLeaderboardDto.endsAt);
            // optional fields are written only when they differ from their defaults, unless defaults are requested
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.scope != Scope.GLOBAL) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), createLeaderboardDto.scope);
            }
            // Elements whose default is null are skipped only when they are null. Any non-null
            // value is always written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.countryCode != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createLeaderboardDto.countryCode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.galaxyId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, createLeaderboardDto.galaxyId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.planetId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createLeaderboardDto.planetId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.seasonNumber != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, createLeaderboardDto.seasonNumber);
            }
            // The default here is Boolean.TRUE, so both false and null are written. A null written
            // this way decodes back as null rather than TRUE.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(createLeaderboardDto.isActive, Boolean.TRUE)) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, createLeaderboardDto.isActive);
            }
            // The default is RankingMetric.MASTERY_SCORE. Skipping it on output is lossless
            // because the constructor restores that value when element 10 is absent.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || createLeaderboardDto.rankingMetric != RankingMetric.MASTERY_SCORE) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), createLeaderboardDto.rankingMetric);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge for the serializer interface. It casts the value, so passing any other
         * type fails with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateLeaderboardDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class takes no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        /**
         * Returns one serializer per element in descriptor order. Optional elements are wrapped
         * with nullable to match the nullable decode and encode calls, while required ones are
         * used bare.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = CreateLeaderboardDto.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable((KSerializer) lazyArr[4].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazyArr[10].getValue())};
        }
    }

    /**
     * Static entry point that returns the shared serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // lazily created serializers for the enum fields, indexed by element position
    static {
        // Each enum slot wraps an EnumSerializers instance inside a lazy holder. Reading a slot
        // with getValue yields the KSerializer that the encode, decode and childSerializers calls
        // cast and use.
        Lazy lazy = LazyFactory.lazy(LazyMode.PUBLICATION, new EnumSerializers(25));
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, lazy, null, null, LazyFactory.lazy(lazyMode, new EnumSerializers(26)), null, null, null, null, null, LazyFactory.lazy(lazyMode, new EnumSerializers(27))};
    }

    // mask has one bit per element present in the input; the first four are required
    public CreateLeaderboardDto(int mask, String name, Type type, String startsAt, String endsAt, Scope scope, String countryCode, String galaxyId, String planetId, Double seasonNumber, Boolean isActive, RankingMetric rankingMetric) {
        // The low four bits (1+2+4+8 = 15) must all be set. For example, a mask of 7 (endsAt
        // missing) gives 7 & 15 = 7, which is not 15, so throwMissing reports the absent required
        // elements against the descriptor.
        if (15 != (mask & 15)) {
            MissingFieldHandler.throwMissing(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.type = type;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        // Each optional element takes the passed value only if its bit is set, and its default
        // otherwise: GLOBAL for scope (16), TRUE for isActive (512), MASTERY_SCORE for
        // rankingMetric (1024), and null for the rest.
        if ((mask & 16) == 0) {
            this.scope = Scope.GLOBAL;
        } else {
            this.scope = scope;
        }
        if ((mask & 32) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((mask & 64) == 0) {
            this.galaxyId = null;
        } else {
            this.galaxyId = galaxyId;
        }
        if ((mask & 128) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((mask & 256) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((mask & 512) == 0) {
            this.isActive = Boolean.TRUE;
        } else {
            this.isActive = isActive;
        }
        if ((mask & 1024) == 0) {
            this.rankingMetric = RankingMetric.MASTERY_SCORE;
        } else {
            this.rankingMetric = rankingMetric;
        }
    }

    /**
     * Compares all eleven fields. Enum fields are compared by identity, and the other fields
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateLeaderboardDto)) {
            return false;
        }
        CreateLeaderboardDto createLeaderboardDto = (CreateLeaderboardDto) obj;
        return Intrinsics.areEqual(this.name, createLeaderboardDto.name) && this.type == createLeaderboardDto.type && Intrinsics.areEqual(this.startsAt, createLeaderboardDto.startsAt) && Intrinsics.areEqual(this.endsAt, createLeaderboardDto.endsAt) && this.scope == createLeaderboardDto.scope && Intrinsics.areEqual(this.countryCode, createLeaderboardDto.countryCode) && Intrinsics.areEqual(this.galaxyId, createLeaderboardDto.galaxyId) && Intrinsics.areEqual(this.planetId, createLeaderboardDto.planetId) && Intrinsics.areEqual(this.seasonNumber, createLeaderboardDto.seasonNumber) && Intrinsics.areEqual(this.isActive, createLeaderboardDto.isActive) && this.rankingMetric == createLeaderboardDto.rankingMetric;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over every field in declaration order. The code calls hashCode
        // on name and type directly, so it expects both to be non-null. Every optional field adds
        // 0 when it is null.
        int hashCode = this.name.hashCode() * 31;
        int i = 0;
        int combine = HashUtils.combine(HashUtils.combine((hashCode + this.type.hashCode()) * 31, 31, this.startsAt), 31, this.endsAt);
        Scope scope2 = this.scope;
        int hashCode2 = (combine + (scope2 == null ? 0 : scope2.hashCode())) * 31;
        String str = this.countryCode;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.galaxyId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.planetId;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.seasonNumber;
        int hashCode6 = (hashCode5 + (d == null ? 0 : d.hashCode())) * 31;
        Boolean bool = this.isActive;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        RankingMetric rankingMetric2 = this.rankingMetric;
        if (rankingMetric2 != null) {
            i = rankingMetric2.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        // Builds a readable string of the form "CreateLeaderboardDto(name=..., type=..., ...)"
        // listing every field in declaration order, with nulls printed as "null".
        StringBuilder builder = new StringBuilder("CreateLeaderboardDto(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", startsAt=");
        StringBuilders.appendAll(builder, this.startsAt, ", endsAt=", this.endsAt, ", scope=");
        builder.append(this.scope);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", galaxyId=");
        StringBuilders.appendAll(builder, this.galaxyId, ", planetId=", this.planetId, ", seasonNumber=");
        builder.append(this.seasonNumber);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", rankingMetric=");
        builder.append(this.rankingMetric);
        builder.append(")");
        return builder.toString();
    }
}
