/*
 * Holds a leaderboard record of ten required properties and four optional ones, and converts it to
 * and from a serialized form through the nested $serializer singleton. deserialize collects
 * properties by index in any input order and sets one bit per property seen. It passes the bits to
 * the public constructor, which will not complete unless all ten required bits are set and which
 * leaves absent optional properties null. serialize always writes the required properties and
 * writes the optional ones only when non-null or when d0 returns true. The descriptor's
 * registration order fixes indices 0 to 13, shared by the constructor bits, the deserialize
 * switch, serialize and childSerializers.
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
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LeaderboardEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String type;
    public final String startsAt;
    public final String endsAt;
    public final String scope;
    /**
     * Primitive, so it has no absent state and sits among the required properties.
     */
    public final boolean isActive;
    public final String rankingMetric;
    public final String createdAt;
    public final String updatedAt;
    /**
     * countryCode through seasonNumber are the optional properties, null when absent from the
     * input.
     */
    public final String countryCode;
    public final String galaxyId;
    public final String planetId;
    /**
     * Boxed Double so that absence can be represented as null.
     */
    public final Double seasonNumber;

    // The first ten properties are required; bit n of i is set when the n-th property was present.
    public LeaderboardEntity(int i, String str, String str2, String str3, String str4, String str5, String str6, boolean z, String str7, String str8, String str9, String str10, String str11, String str12, Double d) {
        // 1023 covers bits 0 to 9, the ten required properties. Input lacking name gives i & 1023
        // = 1021, so MissingFieldHandler.s is called and the throw after it keeps the constructor
        // from completing. With all required properties plus seasonNumber, i = 1023 | 8192 = 9215
        // and construction proceeds.
        if (1023 != (i & 1023)) {
            MissingFieldHandler.s(i, 1023, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.type = str3;
        this.startsAt = str4;
        this.endsAt = str5;
        this.scope = str6;
        this.isActive = z;
        this.rankingMetric = str7;
        this.createdAt = str8;
        this.updatedAt = str9;
        // Bits 10 to 13 (1024, 2048, 4096, 8192) gate the optional properties, and an unset bit
        // forces null whatever argument was passed.
        if ((i & 1024) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = str10;
        }
        if ((i & 2048) == 0) {
            this.galaxyId = null;
        } else {
            this.galaxyId = str11;
        }
        if ((i & 4096) == 0) {
            this.planetId = null;
        } else {
            this.planetId = str12;
        }
        if ((i & 8192) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = d;
        }
    }

    /**
     * Compares every property in declaration order, using Intrinsics.x for object properties and
     * != for isActive, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaderboardEntity)) {
            return false;
        }
        LeaderboardEntity leaderboard_entity = (LeaderboardEntity) o;
        if (!Intrinsics.x(this.id, leaderboard_entity.id)) {
            return false;
        }
        if (!Intrinsics.x(this.name, leaderboard_entity.name)) {
            return false;
        }
        if (!Intrinsics.x(this.type, leaderboard_entity.type)) {
            return false;
        }
        if (!Intrinsics.x(this.startsAt, leaderboard_entity.startsAt)) {
            return false;
        }
        if (!Intrinsics.x(this.endsAt, leaderboard_entity.endsAt)) {
            return false;
        }
        if (!Intrinsics.x(this.scope, leaderboard_entity.scope)) {
            return false;
        }
        if (this.isActive != leaderboard_entity.isActive) {
            return false;
        }
        if (!Intrinsics.x(this.rankingMetric, leaderboard_entity.rankingMetric)) {
            return false;
        }
        if (!Intrinsics.x(this.createdAt, leaderboard_entity.createdAt)) {
            return false;
        }
        if (!Intrinsics.x(this.updatedAt, leaderboard_entity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.x(this.countryCode, leaderboard_entity.countryCode)) {
            return false;
        }
        if (!Intrinsics.x(this.galaxyId, leaderboard_entity.galaxyId)) {
            return false;
        }
        if (!Intrinsics.x(this.planetId, leaderboard_entity.planetId)) {
            return false;
        }
        if (!Intrinsics.x(this.seasonNumber, leaderboard_entity.seasonNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds the other required properties, name innermost
        // out to updatedAt, through nested HashUtils calls each given multiplier 31, with
        // combineBoolean taking isActive.
        int iF = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineBoolean(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.type), 31, this.startsAt), 31, this.endsAt), 31, this.scope), 31, this.isActive), 31, this.rankingMetric), 31, this.createdAt), 31, this.updatedAt);
        String str = this.countryCode;
        // The optional properties continue the chain with multiplier 31 and count as 0 when null.
        // A record with all four null therefore hashes to iF * 31 * 31 * 31.
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.galaxyId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.planetId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.seasonNumber;
        return iHashCode3 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.type;
        String str4 = this.startsAt;
        String str5 = this.endsAt;
        String str6 = this.scope;
        boolean z = this.isActive;
        String str7 = this.rankingMetric;
        String str8 = this.createdAt;
        String str9 = this.updatedAt;
        String str10 = this.countryCode;
        String str11 = this.galaxyId;
        String str12 = this.planetId;
        Double d = this.seasonNumber;
        // Values and labels go to the StringBuilders helpers in alternation, in field order.
        // appendBooleanParts takes the labels first, then the builder and isActive, unlike
        // appendParts.
        StringBuilder sbM = StringBuilders.create("LeaderboardEntity(id=", str, ", name=", str2, ", type=");
        StringBuilders.appendParts(sbM, str3, ", startsAt=", str4, ", endsAt=");
        StringBuilders.appendParts(sbM, str5, ", scope=", str6, ", isActive=");
        StringBuilders.appendBooleanParts(", rankingMetric=", str7, ", createdAt=", sbM, z);
        StringBuilders.appendParts(sbM, str8, ", updatedAt=", str9, ", countryCode=");
        StringBuilders.appendParts(sbM, str10, ", galaxyId=", str11, ", planetId=");
        // The last value, planetId, and the seasonNumber label, value and closing parenthesis are
        // appended directly.
        sbM.append(str12);
        sbM.append(", seasonNumber=");
        sbM.append(d);
        sbM.append(")");
        return sbM.toString();
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the 14 names in index order, with false for the ten required by bits 0 to
            // 9 of the constructor and true for the four optional ones. Reordering or reflagging
            // these calls would desynchronize the bits, the switch, serialize and
            // childSerializers.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.LeaderboardEntity", INSTANCE, 14);
            pluginGeneratedSerialDescriptor.k("id", false);
            pluginGeneratedSerialDescriptor.k("name", false);
            pluginGeneratedSerialDescriptor.k("type", false);
            pluginGeneratedSerialDescriptor.k("startsAt", false);
            pluginGeneratedSerialDescriptor.k("endsAt", false);
            pluginGeneratedSerialDescriptor.k("scope", false);
            pluginGeneratedSerialDescriptor.k("isActive", false);
            pluginGeneratedSerialDescriptor.k("rankingMetric", false);
            pluginGeneratedSerialDescriptor.k("createdAt", false);
            pluginGeneratedSerialDescriptor.k("updatedAt", false);
            pluginGeneratedSerialDescriptor.k("countryCode", true);
            pluginGeneratedSerialDescriptor.k("galaxyId", true);
            pluginGeneratedSerialDescriptor.k("planetId", true);
            pluginGeneratedSerialDescriptor.k("seasonNumber", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final LeaderboardEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderC_3 = decoder.c_3(serialDescriptor);
            boolean z = true;
            // Locals are named out of index order (name lands in strG9, createdAt in strG), but
            // the constructor call below passes them in index order 0 to 13.
            String strG = null;
            Object objSerialize = null;
            Object objH = null;
            Object objH2 = null;
            Object obj = null;
            String strG2 = null;
            String strG3 = null;
            String strG4 = null;
            String strG5 = null;
            String strG6 = null;
            String strG7 = null;
            boolean zF = false;
            String strG8 = null;
            String strG9 = null;
            int i = 0;
            // Loops until the index call returns -1, each case storing its value and setting bit 1
            // << index; case 6, for example, reads isActive through F and sets 64. A required
            // property missing from the input leaves its bit clear, and the constructor then
            // rejects it.
            while (z) {
                int iC = compositeDecoderC_3.K(serialDescriptor);
                switch (iC) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        strG2 = compositeDecoderC_3.G(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        strG9 = compositeDecoderC_3.G(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        strG4 = compositeDecoderC_3.G(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        strG3 = compositeDecoderC_3.G(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        strG8 = compositeDecoderC_3.G(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        strG7 = compositeDecoderC_3.G(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        zF = compositeDecoderC_3.F(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        strG5 = compositeDecoderC_3.G(serialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        strG = compositeDecoderC_3.G(serialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        strG6 = compositeDecoderC_3.G(serialDescriptor, 9);
                        i |= 512;
                        break;
                    case 10:
                        // Optional properties go through R with StringSerializer.a or
                        // DoubleSerializer.a and their current value. They are held as Object
                        // until the cast at construction.
                        objSerialize = compositeDecoderC_3.R(serialDescriptor, 10, StringSerializer.a, objSerialize);
                        i |= 1024;
                        break;
                    case 11:
                        objH = compositeDecoderC_3.R(serialDescriptor, 11, StringSerializer.a, objH);
                        i |= 2048;
                        break;
                    case 12:
                        objH2 = compositeDecoderC_3.R(serialDescriptor, 12, StringSerializer.a, objH2);
                        i |= 4096;
                        break;
                    case 13:
                        obj = compositeDecoderC_3.R(serialDescriptor, 13, DoubleSerializer.a, obj);
                        i |= 8192;
                        break;
                    default:
                        // Any index outside -1 to 13 is passed to UnknownFieldHandler.c, and if
                        // that call returns, deserialize returns null.
                        UnknownFieldHandler.c(iC);
                        return null;
                }
            }
            compositeDecoderC_3.b(serialDescriptor);
            return new LeaderboardEntity(i, strG2, strG9, strG4, strG3, strG8, strG7, zF, strG5, strG, strG6, (String) objSerialize, (String) objH, (String) objH2, (Double) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        public final void serialize(Encoder encoder, LeaderboardEntity value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoderC = encoder.c(serialDescriptor);
            // Required properties are written unconditionally by index, through C for strings and
            // B for isActive at index 6.
            compositeEncoderC.C(serialDescriptor, 0, value.id);
            compositeEncoderC.C(serialDescriptor, 1, value.name);
            compositeEncoderC.C(serialDescriptor, 2, value.type);
            compositeEncoderC.C(serialDescriptor, 3, value.startsAt);
            compositeEncoderC.C(serialDescriptor, 4, value.endsAt);
            compositeEncoderC.C(serialDescriptor, 5, value.scope);
            compositeEncoderC.B(serialDescriptor, 6, value.isActive);
            compositeEncoderC.C(serialDescriptor, 7, value.rankingMetric);
            compositeEncoderC.C(serialDescriptor, 8, value.createdAt);
            compositeEncoderC.C(serialDescriptor, 9, value.updatedAt);
            // With d0 false, a record whose galaxyId is null omits index 11 entirely. Decoding
            // that output leaves bit 2048 clear, so galaxyId comes back null.
            if (compositeEncoderC.d0(serialDescriptor) || value.countryCode != null) {
                compositeEncoderC.D(serialDescriptor, 10, StringSerializer.a, value.countryCode);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.galaxyId != null) {
                compositeEncoderC.D(serialDescriptor, 11, StringSerializer.a, value.galaxyId);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.planetId != null) {
                compositeEncoderC.D(serialDescriptor, 12, StringSerializer.a, value.planetId);
            }
            if (compositeEncoderC.d0(serialDescriptor) || value.seasonNumber != null) {
                compositeEncoderC.D(serialDescriptor, 13, DoubleSerializer.a, value.seasonNumber);
            }
            compositeEncoderC.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts before delegating, so an argument of another type
            // fails with ClassCastException.
            serialize(encoder, (LeaderboardEntity) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns serializers in index order 0 to 13: bare StringSerializer.a or
            // BooleanSerializer.a for the required properties, and BuiltinSerializers.A results
            // for the four optional ones, matching the descriptor's flags.
            StringSerializer stringSerializer = StringSerializer.a;
            KSerializer kSerializerA = BuiltinSerializers.A(stringSerializer);
            KSerializer kSerializerA2 = BuiltinSerializers.A(stringSerializer);
            KSerializer kSerializerA3 = BuiltinSerializers.A(stringSerializer);
            KSerializer kSerializerA4 = BuiltinSerializers.A(DoubleSerializer.a);
            BooleanSerializer booleanSerializer = BooleanSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializerA, kSerializerA2, kSerializerA3, kSerializerA4};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Callers obtain this type's serializer here, and it returns the single INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
