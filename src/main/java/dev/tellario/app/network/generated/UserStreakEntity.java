/*
 * Holds one user's streak record as received over the network and converts it to and from a
 * structured encoding. The nested $serializer builds a 15-element descriptor once in its static
 * block. It reads elements in whatever order the decoder yields them, records each one in a bit
 * mask, and passes that mask to the constructor. The constructor throws unless the first ten
 * elements were read, and sets any of the last five that were not read to null. Serialization
 * always writes the ten required elements and writes the five nullable ones under a condition. For
 * every field, the element index, descriptor position, child-serializer slot and mask bit must
 * stay aligned.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.BuiltinSerializers;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

/**
 * Every field is final, and the numeric counters are doubles, so equality and hashing for them
 * follow Double semantics rather than integer comparison.
 */
@Serializable
public final class UserStreakEntity {

    public final String userId;

    public final double currentStreak;

    public final double longestStreak;

    public final double freezeCount;

    public final double totalStreakDays;

    public final String createdAt;

    public final String updatedAt;

    public final boolean streakJustLost;

    public final double previousStreak;

    public final double restoreCostGems;

    public final String lastActiveDate;

    public final String frozenUntil;

    public final String lastActivityType;

    public final String lastActivityId;

    /**
     * Nested entity read and written through LeaderboardUserEntity's own serializer; it is null
     * when the element was not read.
     */
    public final LeaderboardUserEntity user;

    // Each bit of seen marks a field that was read; the first ten fields are required.
    public UserStreakEntity(int seen, String userId, double currentStreak, double longestStreak, double freezeCount, double totalStreakDays, String createdAt, String updatedAt, boolean streakJustLost, double previousStreak, double restoreCostGems, String lastActiveDate, String frozenUntil, String lastActivityType, String lastActivityId, LeaderboardUserEntity user) {
        // 0x3ff is 1023, bits 0 through 9, one bit for each required field. For example, seen
        // 0x43ff (fields 0–9 plus user) passes. Seen 0x1ff has restoreCostGems missing, so it
        // fails, and the handler receives the mask, the expected 1023 and the descriptor.
        if (1023 != (seen & 0x3ff)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1023, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.currentStreak = currentStreak;
        this.longestStreak = longestStreak;
        this.freezeCount = freezeCount;
        this.totalStreakDays = totalStreakDays;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.streakJustLost = streakJustLost;
        this.previousStreak = previousStreak;
        this.restoreCostGems = restoreCostGems;
        // Bits 0x400 through 0x4000 (bits 10–14) gate the optional fields, and a clear bit stores
        // null whatever the argument holds. With seen 0x43ff, lastActiveDate through
        // lastActivityId become null and only user is taken from its argument.
        if ((seen & 0x400) == 0) {
            this.lastActiveDate = null;
        } else {
            this.lastActiveDate = lastActiveDate;
        }
        if ((seen & 0x800) == 0) {
            this.frozenUntil = null;
        } else {
            this.frozenUntil = frozenUntil;
        }
        if ((seen & 0x1000) == 0) {
            this.lastActivityType = null;
        } else {
            this.lastActivityType = lastActivityType;
        }
        if ((seen & 0x2000) == 0) {
            this.lastActivityId = null;
        } else {
            this.lastActivityId = lastActivityId;
        }
        if ((seen & 0x4000) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    @Override
    public String toString() {
        return "UserStreakEntity(userId=" + this.userId + ", currentStreak=" + this.currentStreak + ", longestStreak=" + this.longestStreak + ", freezeCount=" + this.freezeCount + ", totalStreakDays=" + this.totalStreakDays + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", streakJustLost=" + this.streakJustLost + ", previousStreak=" + this.previousStreak + ", restoreCostGems=" + this.restoreCostGems + ", lastActiveDate=" + this.lastActiveDate + ", frozenUntil=" + this.frozenUntil + ", lastActivityType=" + this.lastActivityType + ", lastActivityId=" + this.lastActivityId + ", user=" + this.user + ")";
    }

    @Override
    public int hashCode() {
        int result = this.userId.hashCode();
        // Folds every field with the usual multiply-by-31 step in declaration order. Doubles and
        // the boolean go through their wrapper-type hash, and each nullable field adds 0 when
        // null.
        return (((((((((((((((((((((((((((result * 31) + Double.hashCode(this.currentStreak)) * 31) + Double.hashCode(this.longestStreak)) * 31) + Double.hashCode(this.freezeCount)) * 31) + Double.hashCode(this.totalStreakDays)) * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + Boolean.hashCode(this.streakJustLost)) * 31) + Double.hashCode(this.previousStreak)) * 31) + Double.hashCode(this.restoreCostGems)) * 31) + (this.lastActiveDate == null ? 0 : this.lastActiveDate.hashCode())) * 31) + (this.frozenUntil == null ? 0 : this.frozenUntil.hashCode())) * 31) + (this.lastActivityType == null ? 0 : this.lastActivityType.hashCode())) * 31) + (this.lastActivityId == null ? 0 : this.lastActivityId.hashCode())) * 31) + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStreakEntity)) {
            return false;
        }
        UserStreakEntity userStreakEntity = (UserStreakEntity) other;
        // Compares doubles with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the Double.hashCode values used in hashCode, keeping equal objects on equal
        // hashes.
        return Intrinsics.areEqual(this.userId, userStreakEntity.userId) && Double.compare(this.currentStreak, userStreakEntity.currentStreak) == 0 && Double.compare(this.longestStreak, userStreakEntity.longestStreak) == 0 && Double.compare(this.freezeCount, userStreakEntity.freezeCount) == 0 && Double.compare(this.totalStreakDays, userStreakEntity.totalStreakDays) == 0 && Intrinsics.areEqual(this.createdAt, userStreakEntity.createdAt) && Intrinsics.areEqual(this.updatedAt, userStreakEntity.updatedAt) && this.streakJustLost == userStreakEntity.streakJustLost && Double.compare(this.previousStreak, userStreakEntity.previousStreak) == 0 && Double.compare(this.restoreCostGems, userStreakEntity.restoreCostGems) == 0 && Intrinsics.areEqual(this.lastActiveDate, userStreakEntity.lastActiveDate) && Intrinsics.areEqual(this.frozenUntil, userStreakEntity.frozenUntil) && Intrinsics.areEqual(this.lastActivityType, userStreakEntity.lastActivityType) && Intrinsics.areEqual(this.lastActivityId, userStreakEntity.lastActivityId) && Intrinsics.areEqual(this.user, userStreakEntity.user);
    }

    /**
     * Shared single instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion();

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The one serializer object, created in the static block below before the descriptor that
         * refers to it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // 15 is the element count. Each addElement call takes the next index starting at 0,
            // and the flag marks the element optional: false for indices 0–9 and true for 10–14.
            // This matches the constructor's 1023 mask, so adding or reordering an element means
            // changing the mask, the bit values and the switch cases together.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UserStreakEntity", $serializer, 15);
            generatedDescriptor.addElement("userId", false);
            generatedDescriptor.addElement("currentStreak", false);
            generatedDescriptor.addElement("longestStreak", false);
            generatedDescriptor.addElement("freezeCount", false);
            generatedDescriptor.addElement("totalStreakDays", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            generatedDescriptor.addElement("streakJustLost", false);
            generatedDescriptor.addElement("previousStreak", false);
            generatedDescriptor.addElement("restoreCostGems", false);
            generatedDescriptor.addElement("lastActiveDate", true);
            generatedDescriptor.addElement("frozenUntil", true);
            generatedDescriptor.addElement("lastActivityType", true);
            generatedDescriptor.addElement("lastActivityId", true);
            generatedDescriptor.addElement("user", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; it casts and delegates to the typed
            // overload, and a non-UserStreakEntity argument fails with ClassCastException.
            serialize(encoder, (UserStreakEntity) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The entity has no type parameters, so there are no parameter serializers to report.
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i holds the serializer for element i, in the same order as the descriptor.
            // Slots 10–14 are wrapped as nullable, which matches the decode and encode calls for
            // those indices.
            KSerializer[] $childSerializers = new KSerializer[15];
            $childSerializers[0] = StringSerializer.INSTANCE;
            $childSerializers[1] = DoubleSerializer.INSTANCE;
            $childSerializers[2] = DoubleSerializer.INSTANCE;
            $childSerializers[3] = DoubleSerializer.INSTANCE;
            $childSerializers[4] = DoubleSerializer.INSTANCE;
            $childSerializers[5] = StringSerializer.INSTANCE;
            $childSerializers[6] = StringSerializer.INSTANCE;
            $childSerializers[7] = BooleanSerializer.INSTANCE;
            $childSerializers[8] = DoubleSerializer.INSTANCE;
            $childSerializers[9] = DoubleSerializer.INSTANCE;
            $childSerializers[10] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            $childSerializers[11] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            $childSerializers[12] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            $childSerializers[13] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
            $childSerializers[14] = BuiltinSerializers.nullable(LeaderboardUserEntity.$serializer.INSTANCE);
            return $childSerializers;
        }

        @Override
        public UserStreakEntity deserialize(Decoder decoder) {
            int newSeen;
            // The descriptor is fetched once and passed to every decode call, so all element
            // indices refer to the same layout.
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The locals start at null, 0.0 or false. A required local left at its default never
            // reaches a built object, because its bit stays clear and the constructor throws.
            int seen = 0;
            String createdAt = null;
            String updatedAt = null;
            String frozenUntil = null;
            double currentStreak = 0.0d;
            double longestStreak = 0.0d;
            double freezeCount = 0.0d;
            double totalStreakDays = 0.0d;
            String userId = null;
            String lastActiveDate = null;
            String lastActivityType = null;
            String lastActivityId = null;
            LeaderboardUserEntity user = null;
            boolean reading = true;
            double restoreCostGems = 0.0d;
            boolean streakJustLost = false;
            double previousStreak = 0.0d;
            // Elements may arrive in any order. Each case ORs the element's bit into newSeen, a
            // repeated element overwrites the earlier value, and index -1 ends the loop.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        // continue skips the seen = newSeen step at the bottom of the loop, which
                        // on this path would read newSeen without it ever having been assigned.
                        continue;
                    case 0:
                        newSeen = seen | 1;
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        newSeen = seen | 2;
                        currentStreak = composite.decodeDoubleElement(serialDescriptor, 1);
                        break;
                    case 2:
                        newSeen = seen | 4;
                        longestStreak = composite.decodeDoubleElement(serialDescriptor, 2);
                        break;
                    case 3:
                        newSeen = seen | 8;
                        freezeCount = composite.decodeDoubleElement(serialDescriptor, 3);
                        break;
                    case 4:
                        newSeen = seen | 16;
                        totalStreakDays = composite.decodeDoubleElement(serialDescriptor, 4);
                        break;
                    case 5:
                        newSeen = seen | 32;
                        createdAt = composite.decodeStringElement(serialDescriptor, 5);
                        break;
                    case 6:
                        newSeen = seen | 64;
                        updatedAt = composite.decodeStringElement(serialDescriptor, 6);
                        break;
                    case 7:
                        newSeen = seen | 128;
                        streakJustLost = composite.decodeBooleanElement(serialDescriptor, 7);
                        break;
                    case 8:
                        newSeen = seen | 256;
                        previousStreak = composite.decodeDoubleElement(serialDescriptor, 8);
                        break;
                    case 9:
                        newSeen = seen | 512;
                        restoreCostGems = composite.decodeDoubleElement(serialDescriptor, 9);
                        break;
                    case 10:
                        newSeen = seen | 1024;
                        // The value read so far for this element is passed in as the previous
                        // value alongside the nullable String serializer.
                        lastActiveDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastActiveDate);
                        break;
                    case 11:
                        newSeen = seen | 2048;
                        frozenUntil = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, frozenUntil);
                        break;
                    case 12:
                        newSeen = seen | 4096;
                        lastActivityType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, lastActivityType);
                        break;
                    case 13:
                        newSeen = seen | 8192;
                        lastActivityId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, lastActivityId);
                        break;
                    case 14:
                        newSeen = seen | 16384;
                        // Decodes the nested entity with its own serializer, handing over any
                        // value already read for this element.
                        user = (LeaderboardUserEntity) composite.decodeNullableSerializableElement(serialDescriptor, 14, LeaderboardUserEntity.$serializer.INSTANCE, user);
                        break;
                    default:
                        // Any index outside -1 to 14 is handed to handleUnknownIndex. If that call
                        // returns, deserialize yields null without calling endStructure.
                        UnknownFieldHandler.handleUnknownIndex(index);
                        return null;
                }
                seen = newSeen;
            }
            // The structure is closed before construction, so a missing-field exception from the
            // constructor is raised only after every element has been consumed.
            composite.endStructure(serialDescriptor);
            // For example, a payload carrying fields 0–9 and frozenUntil ends with seen 0x3ff |
            // 0x800 = 0xbff. That passes the required check and keeps frozenUntil while the other
            // optional fields become null.
            return new UserStreakEntity(seen, userId, currentStreak, longestStreak, freezeCount, totalStreakDays, createdAt, updatedAt, streakJustLost, previousStreak, restoreCostGems, lastActiveDate, frozenUntil, lastActivityType, lastActivityId, user);
        }

        public void serialize(Encoder encoder, UserStreakEntity value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element write below goes through this composite encoder, and endStructure
            // closes it.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String userId = value.userId;
            // The nullable fields are copied to locals because each is tested and then written in
            // the conditional blocks below.
            LeaderboardUserEntity user = value.user;
            String lastActivityId = value.lastActivityId;
            String lastActivityType = value.lastActivityType;
            String frozenUntil = value.frozenUntil;
            String lastActiveDate = value.lastActiveDate;
            // The required elements 0–9 are written unconditionally, in index order.
            output.encodeStringElement(serialDescriptor, 0, userId);
            output.encodeDoubleElement(serialDescriptor, 1, value.currentStreak);
            output.encodeDoubleElement(serialDescriptor, 2, value.longestStreak);
            output.encodeDoubleElement(serialDescriptor, 3, value.freezeCount);
            output.encodeDoubleElement(serialDescriptor, 4, value.totalStreakDays);
            output.encodeStringElement(serialDescriptor, 5, value.createdAt);
            output.encodeStringElement(serialDescriptor, 6, value.updatedAt);
            output.encodeBooleanElement(serialDescriptor, 7, value.streakJustLost);
            output.encodeDoubleElement(serialDescriptor, 8, value.previousStreak);
            output.encodeDoubleElement(serialDescriptor, 9, value.restoreCostGems);
            // Each optional element is written when output.d0 returns true for the descriptor or
            // the value is non-null. A null value with d0 false writes nothing, so decoding leaves
            // that bit clear and the constructor restores null, giving the same object back.
            if (output.d0(serialDescriptor) || lastActiveDate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastActiveDate);
            }
            if (output.d0(serialDescriptor) || frozenUntil != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, frozenUntil);
            }
            if (output.d0(serialDescriptor) || lastActivityType != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, lastActivityType);
            }
            if (output.d0(serialDescriptor) || lastActivityId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, lastActivityId);
            }
            if (output.d0(serialDescriptor) || user != null) {
                // The nested entity is written with its own serializer, so its layout comes from
                // LeaderboardUserEntity's descriptor.
                output.encodeNullableSerializableElement(serialDescriptor, 14, LeaderboardUserEntity.$serializer.INSTANCE, user);
            }
            // Closes the structure opened by beginStructure on the same descriptor.
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton rather than creating a new serializer on each
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
