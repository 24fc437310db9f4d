/*
 * Represents one leaderboard row (rank, user id, name, optional avatar URL and current streak) and
 * maps it to and from a five-element kotlinx.serialization structure. deserialize accepts elements
 * in whatever order the decoder reports them and sets one mask bit per element index. It then
 * passes the mask to a constructor that rejects input lacking any required element and leaves
 * avatarUrl null when it was absent. serialize always writes the four required elements and writes
 * avatarUrl only when it is non-null or the encoder asks for defaults. equals, hashCode and
 * toString each cover all five fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataSupport;
import unnamed.Equality;
import unnamed.FieldChecks;
import unnamed.FieldErrors;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.IntegerSerializer;
import unnamed.InternalApi;
import unnamed.ObjectSupport;
import unnamed.SerializableType;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.StringSupport;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;

@SerializableType
public final class StreakLeaderboardEntryEntity {
    public static final Companion Companion = new Companion();

    public final int rank;

    public final String userId;

    public final String name;

    /**
     * The only optional field; it is null both when the input omitted it and when the input
     * carried an explicit null.
     */
    public final String avatarUrl;

    public final int currentStreak;

    @InternalApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of these elements fixes indices 0 to 4, which the encode calls, the decode
            // switch and childSerializers all rely on, so reordering one place without the others
            // breaks the mapping; only avatarUrl is flagged optional.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.StreakLeaderboardEntryEntity", INSTANCE, 5);
            desc.addElement("rank", false);
            desc.addElement("userId", false);
            desc.addElement("name", false);
            desc.addElement("avatarUrl", true);
            desc.addElement("currentStreak", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreakLeaderboardEntryEntity value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            int rank = value.rank;
            String avatarUrl = value.avatarUrl;
            // The int encode call takes the index first and the descriptor last, unlike the string
            // calls below, which take the descriptor first.
            output.encodeIntElement(0, rank, descriptor);
            output.encodeStringElement(descriptor, 1, value.userId);
            output.encodeStringElement(descriptor, 2, value.name);
            // A null avatar is left out of the output unless defaults are forced, in which case
            // the nullable serializer writes an explicit null.
            if (output.shouldEncodeDefaults(descriptor) || avatarUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TextSerializer.INSTANCE, avatarUrl);
            }
            output.encodeIntElement(4, value.currentStreak, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer text = TextSerializer.INSTANCE;
            KSerializer nullableText = Serializers.nullable(text);
            IntegerSerializer integer = IntegerSerializer.INSTANCE;
            // Array position matches element index; slot 3 wraps the text serializer as nullable
            // because avatarUrl may be null.
            return new KSerializer[]{integer, text, text, nullableText, integer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final StreakLeaderboardEntryEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            int mask = 0;
            // These initial values are placeholders only; the mask bits decide whether each one
            // counts as decoded.
            int rank = 0;
            int currentStreak = 0;
            String userId = null;
            String name = null;
            String avatarUrl = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Each decoded index sets bit 1 << index. Example: input with rank, name and
                // currentStreak but no userId gives 1 | 4 | 16 = 21.
                switch (index) {
                    // -1 means the decoder has no more elements for this structure.
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        rank = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        userId = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        avatarUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, TextSerializer.INSTANCE, avatarUrl);
                        mask |= 8;
                        continue;
                    case 4:
                        currentStreak = input.decodeIntElement(descriptor, 4);
                        mask |= 16;
                        continue;
                    default:
                        // An index outside 0 to 4 is not part of the descriptor and goes to
                        // unknownField.
                        FieldErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The argument order differs from the field order: userId comes first, then the mask,
            // then the two ints.
            return new StreakLeaderboardEntryEntity(userId, mask, rank, currentStreak, name, avatarUrl);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreakLeaderboardEntryEntity) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of mask tell which fields were present in the input; all but avatarUrl are required.
    public StreakLeaderboardEntryEntity(String userId, int mask, int rank, int currentStreak, String name, String avatarUrl) {
        // 0x17 = 23 = bits 0, 1, 2 and 4, the four required elements. Example: mask 21 from the
        // trace above gives 21 & 23 = 21, not 23, so missingFields is called to report userId.
        if (23 != (mask & 0x17)) {
            FieldChecks.missingFields(mask, 23, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so even if missingFields returns,
            // construction cannot complete with a required field missing.
            throw null;
        }
        this.rank = rank;
        this.userId = userId;
        this.name = name;
        // Bit 8 is avatarUrl's presence bit; when it is clear the argument is ignored.
        if ((mask & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        this.currentStreak = currentStreak;
    }

    @Override
    public final int hashCode() {
        // Folds rank, userId and name with multiplier 31, then avatarUrl (0 when null), then
        // currentStreak. It reads the same five fields as equals, so equal rows hash alike.
        int hash = DataSupport.hashString(DataSupport.hashString(Integer.hashCode(this.rank) * 31, 31, this.userId), 31, this.name);
        String avatar = this.avatarUrl;
        return Integer.hashCode(this.currentStreak) + ((hash + (avatar == null ? 0 : avatar.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Builds the form StreakLeaderboardEntryEntity(rank=..., userId=..., name=...,
        // avatarUrl=..., currentStreak=...).
        StringBuilder builder = DataSupport.startWithInt(this.rank, "StreakLeaderboardEntryEntity(rank=", ", userId=", this.userId, ", name=");
        StringSupport.appendStrings(builder, this.name, ", avatarUrl=", this.avatarUrl, ", currentStreak=");
        return ObjectSupport.finishWithInt(this.currentStreak, ")", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical instance returns true; otherwise all five fields are compared in
        // declaration order, returning false on the first mismatch.
        if (this != obj) {
            if (!(obj instanceof StreakLeaderboardEntryEntity)) {
                return false;
            }
            if (this.rank != ((StreakLeaderboardEntryEntity) obj).rank) {
                return false;
            }
            if (!Equality.areEqual(this.userId, ((StreakLeaderboardEntryEntity) obj).userId)) {
                return false;
            }
            if (!Equality.areEqual(this.name, ((StreakLeaderboardEntryEntity) obj).name)) {
                return false;
            }
            if (!Equality.areEqual(this.avatarUrl, ((StreakLeaderboardEntryEntity) obj).avatarUrl)) {
                return false;
            }
            if (this.currentStreak != ((StreakLeaderboardEntryEntity) obj).currentStreak) {
                return false;
            }
        }
        return true;
    }
}
