/*
 * Holds the optional fields of a leaderboard update and converts it to and from a
 * kotlinx.serialization format. The nested $serializer reads elements by index into locals and
 * records each one it sees as a bit in an int mask. It then passes mask and values to the
 * mask-aware constructor, which fills absent fields with defaults: scope GLOBAL, isActive true,
 * rankingMetric MASTERY_SCORE, null for the rest. Writing goes the other way and skips fields
 * equal to those defaults unless the encoder asks for defaults. The enum serializers for type,
 * scope and rankingMetric come from the shared $childSerializers array, and Companion.serializer()
 * hands out the one serializer instance.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.RankingMetric;
import unnamed.Scope;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateLeaderboardDto {
    public static final Companion Companion = new Companion();
    public final String name;
    public final Type type;
    public final String startsAt;
    public final String endsAt;
    public final Scope scope;
    public final String countryCode;
    public final String galaxyId;
    public final String planetId;
    public final Double seasonNumber;
    public final Boolean isActive;
    public final RankingMetric rankingMetric;
    /**
     * One slot per element index 0 to 10. Only slots 1, 4 and 10 (type, scope, rankingMetric) are
     * filled, and childSerializers, deserialize and serialize call getValue() on exactly those
     * slots, so positions must stay aligned with the descriptor's element order.
     */
    public static final Lazy[] $childSerializers;

    static {
        // Enum serializers are created lazily; null entries use built-in serializers
        LazyInitializer typeInitializer = new LazyInitializer(26);
        LazyMode mode = LazyMode.PUBLICATION;
        // Index 1 is type, index 4 is scope and index 10 is rankingMetric, the same positions the
        // descriptor gives those names.
        $childSerializers = new Lazy[]{null, LazyFactory.lazy(mode, typeInitializer), null, null,
                LazyFactory.lazy(mode, new LazyInitializer(27)), null, null, null, null, null,
                LazyFactory.lazy(mode, new LazyInitializer(28))};
    }

    /**
     * Bit i of seen0 says element i was read, with name as bit 0 and rankingMetric as bit 10. A
     * clear bit ignores the matching argument and stores the default, and a set bit stores the
     * argument as is, even null. For example seen0 = 1025 (bits 0 and 10) keeps name and
     * rankingMetric, sets scope to GLOBAL and isActive to true, and leaves the other seven fields
     * null.
     */
    public UpdateLeaderboardDto(final int seen0, final String name, final Type type, final String startsAt, final String endsAt, final Scope scope, final String countryCode, final String galaxyId, final String planetId, final Double seasonNumber, final Boolean isActive, final RankingMetric rankingMetric) {
        if ((seen0 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen0 & 4) == 0) {
            this.startsAt = null;
        } else {
            this.startsAt = startsAt;
        }
        if ((seen0 & 8) == 0) {
            this.endsAt = null;
        } else {
            this.endsAt = endsAt;
        }
        // Scope has a non-null default. Serialize leaves GLOBAL out, so an absent scope has to
        // come back as GLOBAL for a round trip to give an equal object.
        if ((seen0 & 16) == 0) {
            this.scope = Scope.GLOBAL;
        } else {
            this.scope = scope;
        }
        if ((seen0 & 32) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seen0 & 64) == 0) {
            this.galaxyId = null;
        } else {
            this.galaxyId = galaxyId;
        }
        if ((seen0 & 128) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((seen0 & 256) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        // The default is Boolean true. An explicit null read with bit 512 set stays null, so here
        // null and absent lead to different values.
        if ((seen0 & 512) == 0) {
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
        // An absent metric means MASTERY_SCORE, the same value serialize leaves out.
        if ((seen0 & 1024) == 0) {
            this.rankingMetric = RankingMetric.MASTERY_SCORE;
        } else {
            this.rankingMetric = rankingMetric;
        }
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first mismatch. The
     * three enum-typed fields are compared by reference, the others through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateLeaderboardDto)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.name, ((UpdateLeaderboardDto) other).name)) {
                return false;
            } else if (this.type != ((UpdateLeaderboardDto) other).type) {
                return false;
            } else if (!Intrinsics.areEqual(this.startsAt, ((UpdateLeaderboardDto) other).startsAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endsAt, ((UpdateLeaderboardDto) other).endsAt)) {
                return false;
            } else if (this.scope != ((UpdateLeaderboardDto) other).scope) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, ((UpdateLeaderboardDto) other).countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.galaxyId, ((UpdateLeaderboardDto) other).galaxyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planetId, ((UpdateLeaderboardDto) other).planetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasonNumber, ((UpdateLeaderboardDto) other).seasonNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isActive, ((UpdateLeaderboardDto) other).isActive)) {
                return false;
            } else {
                return this.rankingMetric == ((UpdateLeaderboardDto) other).rankingMetric;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals. Each step is result = (result + fieldHash) *
     * 31, except the last field, which is added without a multiply, and a null field adds 0. If
     * every field but name is null and name hashes to h, the result is h * 31^10, wrapping on int
     * overflow.
     */
    @Override
    public final int hashCode() {
        final String name = this.name;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        int hash = nameHash * 31;
        final Type type = this.type;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }

        int afterType = (hash + typeHash) * 31;
        final String startsAt = this.startsAt;
        int startsAtHash;
        if (startsAt == null) {
            startsAtHash = 0;
        } else {
            startsAtHash = startsAt.hashCode();
        }

        int afterStartsAt = (afterType + startsAtHash) * 31;
        final String endsAt = this.endsAt;
        int endsAtHash;
        if (endsAt == null) {
            endsAtHash = 0;
        } else {
            endsAtHash = endsAt.hashCode();
        }

        int afterEndsAt = (afterStartsAt + endsAtHash) * 31;
        final Scope scope = this.scope;
        int scopeHash;
        if (scope == null) {
            scopeHash = 0;
        } else {
            scopeHash = scope.hashCode();
        }

        int result = (afterEndsAt + scopeHash) * 31;
        final String countryCode = this.countryCode;
        if (countryCode == null) {
            // From here hash serves as scratch. Its earlier value is already folded into
            // afterType, so overwriting it leaves the result unchanged.
            hash = 0;
        } else {
            hash = countryCode.hashCode();
        }

        result = (result + hash) * 31;
        final String galaxyId = this.galaxyId;
        if (galaxyId == null) {
            hash = 0;
        } else {
            hash = galaxyId.hashCode();
        }

        result = (result + hash) * 31;
        final String planetId = this.planetId;
        if (planetId == null) {
            hash = 0;
        } else {
            hash = planetId.hashCode();
        }

        result = (result + hash) * 31;
        final Double seasonNumber = this.seasonNumber;
        if (seasonNumber == null) {
            hash = 0;
        } else {
            hash = seasonNumber.hashCode();
        }

        result = (result + hash) * 31;
        final Boolean isActive = this.isActive;
        if (isActive == null) {
            hash = 0;
        } else {
            hash = isActive.hashCode();
        }

        result = (result + hash) * 31;
        final RankingMetric rankingMetric = this.rankingMetric;
        if (rankingMetric == null) {
            hash = 0;
        } else {
            hash = rankingMetric.hashCode();
        }

        return result + hash;
    }

    /**
     * Lists the fields in declaration order. StringBuilder.append writes a null field as the text
     * null.
     */
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateLeaderboardDto(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", startsAt=");
        builder.append(this.startsAt);
        builder.append(", endsAt=");
        builder.append(this.endsAt);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", galaxyId=");
        builder.append(this.galaxyId);
        builder.append(", planetId=");
        builder.append(this.planetId);
        builder.append(", seasonNumber=");
        builder.append(this.seasonNumber);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", rankingMetric=");
        builder.append(this.rankingMetric);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Keeps no per-call state in fields; each call works only with locals and the static
     * descriptor.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final UpdateLeaderboardDto.$serializer INSTANCE = new UpdateLeaderboardDto.$serializer();
        private static final SerialDescriptor descriptor;

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        /**
         * Bridges the untyped interface method to the typed overload. A value of another class
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (UpdateLeaderboardDto) value);
        }

        /**
         * Returns one serializer per element, indexed like the descriptor, each wrapped nullable
         * because every field may be null. It calls getValue() on the three lazy enum slots.
         */
        @Override
        public KSerializer[] childSerializers() {
            final Lazy[] ksers = UpdateLeaderboardDto.$childSerializers;
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) ksers[1].getValue()), BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) ksers[4].getValue()), BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) stringSerializer), BuiltinSerializers.nullable((KSerializer) DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) BooleanSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) ksers[10].getValue())};
        }

        /**
         * Empty because the class declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            final KSerializer[] serializers = EmptySerializers.EMPTY;
            return serializers;
        }

        /**
         * Takes elements in whatever order the decoder reports them, so every local starts null
         * and seen starts at 0. Each case stores its value and ORs in that element's bit, and the
         * constructor then replaces each unseen field with its default. For example, input holding
         * only name and isActive=false decodes with seen = 1 | 512 = 513, which gives scope GLOBAL
         * and rankingMetric MASTERY_SCORE.
         */
        @Override
        public UpdateLeaderboardDto deserialize(Decoder decoder) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(sDesc);
            final Lazy[] lazySerializers = UpdateLeaderboardDto.$childSerializers;
            RankingMetric rankingMetric = null;
            Boolean isActive = null;
            Double seasonNumber = null;
            boolean decoding = true;
            String planetId = null;
            int seen = 0;
            String name = null;
            Type type = null;
            String startsAt = null;
            String endsAt = null;
            Scope scope = null;
            String countryCode = null;
            String galaxyId = null;
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(sDesc);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain, and it ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a repeated key
                        // hands the decoder what it read before.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        type = (Type) compositeDecoder.decodeNullableSerializableElement(sDesc, 1, (KSerializer) lazySerializers[1].getValue(), type);
                        seen |= 2;
                        break;
                    case 2:
                        startsAt = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 2, StringSerializer.INSTANCE, startsAt);
                        seen |= 4;
                        break;
                    case 3:
                        endsAt = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 3, StringSerializer.INSTANCE, endsAt);
                        seen |= 8;
                        break;
                    case 4:
                        scope = (Scope) compositeDecoder.decodeNullableSerializableElement(sDesc, 4, (KSerializer) lazySerializers[4].getValue(), scope);
                        seen |= 16;
                        break;
                    case 5:
                        countryCode = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 5, StringSerializer.INSTANCE, countryCode);
                        seen |= 32;
                        break;
                    case 6:
                        galaxyId = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 6, StringSerializer.INSTANCE, galaxyId);
                        seen |= 64;
                        break;
                    case 7:
                        planetId = (String) compositeDecoder.decodeNullableSerializableElement(sDesc, 7, StringSerializer.INSTANCE, planetId);
                        seen |= 128;
                        break;
                    case 8:
                        seasonNumber = (Double) compositeDecoder.decodeNullableSerializableElement(sDesc, 8, DoubleSerializer.INSTANCE, seasonNumber);
                        seen |= 256;
                        break;
                    case 9:
                        isActive = (Boolean) compositeDecoder.decodeNullableSerializableElement(sDesc, 9, BooleanSerializer.INSTANCE, isActive);
                        seen |= 512;
                        break;
                    case 10:
                        rankingMetric = (RankingMetric) compositeDecoder.decodeNullableSerializableElement(sDesc, 10, (KSerializer) lazySerializers[10].getValue(), rankingMetric);
                        seen |= 1024;
                        break;
                    // Any index outside -1 to 10 goes to UnknownFieldHandler, and the method then
                    // never reaches endStructure or the constructor.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Runs only after -1 has been read, and closes the structure opened by beginStructure.
            compositeDecoder.endStructure(sDesc);
            return new UpdateLeaderboardDto(seen, name, type, startsAt, endsAt, scope, countryCode, galaxyId, planetId, seasonNumber, isActive, rankingMetric);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes an element when the encoder wants defaults or when the value differs from the
         * constructor's default, so a skipped element decodes back to the same value. The test is
         * null for most fields, and Scope.GLOBAL, Boolean true and MASTERY_SCORE for the other
         * three. An explicit null scope is written, since null != GLOBAL, and it decodes back as
         * null with its bit set.
         */
        public void serialize(Encoder encoder, UpdateLeaderboardDto value) {
            final SerialDescriptor sDesc = descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(sDesc);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.type != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (KSerializer) UpdateLeaderboardDto.$childSerializers[1].getValue(), value.type);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.startsAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.startsAt);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.endsAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.endsAt);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.scope != Scope.GLOBAL) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (KSerializer) UpdateLeaderboardDto.$childSerializers[4].getValue(), value.scope);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.countryCode != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.countryCode);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.galaxyId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.galaxyId);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.planetId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.planetId);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.seasonNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.seasonNumber);
            }

            // Comparing with true makes both false and null count as non-default, so both are
            // written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.isActive, true)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, value.isActive);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.rankingMetric != RankingMetric.MASTERY_SCORE) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, (KSerializer) UpdateLeaderboardDto.$childSerializers[10].getValue(), value.rankingMetric);
            }

            compositeEncoder.endStructure(sDesc);
        }

        static {
            // INSTANCE is assigned earlier in textual order, so it is already set when the
            // descriptor receives it. The order of the addElement calls fixes indexes 0 to 10,
            // used in every switch case and encode call, and the count 11 must match them.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateLeaderboardDto", INSTANCE, 11);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("startsAt", true);
            generatedDescriptor.addElement("endsAt", true);
            generatedDescriptor.addElement("scope", true);
            generatedDescriptor.addElement("countryCode", true);
            generatedDescriptor.addElement("galaxyId", true);
            generatedDescriptor.addElement("planetId", true);
            generatedDescriptor.addElement("seasonNumber", true);
            generatedDescriptor.addElement("isActive", true);
            generatedDescriptor.addElement("rankingMetric", true);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Returns the shared $serializer.INSTANCE, the same object on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return UpdateLeaderboardDto.$serializer.INSTANCE;
        }
    }
}
