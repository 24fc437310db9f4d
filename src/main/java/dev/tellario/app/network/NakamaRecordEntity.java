/*
 * Maps a leaderboard record between its keyed wire form and an immutable object of seven strings.
 * Only leaderboard_id and owner_id are required. The nested $serializer records each decoded
 * element as a bit, and the constructor uses those bits to enforce the required pair and to fill
 * defaults for the rest. Unlike the other optional fields, score defaults to the text "0" rather
 * than null. It is read and written with the plain string serializer, and it is left out on encode
 * when it equals "0". Every other optional field is left out when it is null, so a round trip
 * preserves equality.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class NakamaRecordEntity {
    public static final Companion Companion = new Companion();
    public final String leaderboardId;
    public final String ownerId;
    public final String username;
    /**
     * score is optional on the wire but is never set to null by the mask path: an absent key
     * yields "0", and a present key is decoded with the non-nullable string decoder.
     */
    public final String score;
    public final String subscore;
    public final String metadata;
    public final String rank;

    /**
     * Bits follow descriptor order: leaderboard_id 1, owner_id 2, username 4, score 8, subscore
     * 16, metadata 32, rank 64.
     */
    public NakamaRecordEntity(int seen, String leaderboardId, String ownerId, String username, String score, String subscore, String metadata, String rank) {
        // Both required bits must be set. For example, seen = 10 (owner_id and score) gives 10 & 3
        // = 2, so the missing-fields handler is called; the throw null stops construction even if
        // that call returns.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.leaderboardId = leaderboardId;
        this.ownerId = ownerId;
        if ((seen & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        // Example: input holding only leaderboard_id, owner_id and rank gives seen = 1 | 2 | 64 =
        // 67. Because 67 & 8 = 0, score becomes "0", while username, subscore and metadata stay
        // null.
        if ((seen & 8) == 0) {
            this.score = "0";
        } else {
            this.score = score;
        }
        if ((seen & 16) == 0) {
            this.subscore = null;
        } else {
            this.subscore = subscore;
        }
        if ((seen & 32) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        if ((seen & 64) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Because the class is final, only another instance of this exact class can pass the
        // instanceof check; all seven fields are then compared in declaration order.
        if (this == o) return true;
        if (!(o instanceof NakamaRecordEntity)) return false;
        
        NakamaRecordEntity entity = (NakamaRecordEntity) o;
        if (!Intrinsics.areEqual(leaderboardId, entity.leaderboardId)) return false;
        if (!Intrinsics.areEqual(ownerId, entity.ownerId)) return false;
        if (!Intrinsics.areEqual(username, entity.username)) return false;
        if (!Intrinsics.areEqual(score, entity.score)) return false;
        if (!Intrinsics.areEqual(subscore, entity.subscore)) return false;
        if (!Intrinsics.areEqual(metadata, entity.metadata)) return false;
        return Intrinsics.areEqual(rank, entity.rank);
    }

    @Override
    public final int hashCode() {
        // leaderboardId, ownerId and score are hashed with no null guard, consistent with score's
        // non-null default. The nullable fields add 0 when null, with a multiply by 31 between
        // fields so that order matters.
        int hash = HashUtils.addHash(leaderboardId.hashCode() * 31, 31, ownerId);
        String usernameValue = this.username;
        int result = HashUtils.addHash((hash + (usernameValue == null ? 0 : usernameValue.hashCode())) * 31, 31, score);
        String subscoreValue = this.subscore;
        result = (result + (subscoreValue == null ? 0 : subscoreValue.hashCode())) * 31;
        String metadataValue = this.metadata;
        result = (result + (metadataValue == null ? 0 : metadataValue.hashCode())) * 31;
        String rankValue = this.rank;
        return result + (rankValue != null ? rankValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels use the serial key names in descriptor order, spread over three builder calls
        // plus the closing parenthesis.
        StringBuilder builder = StringBuilders.startWith("NakamaRecordEntity(leaderboard_id=", leaderboardId, ", owner_id=", ownerId, ", username=");
        StringBuilders.appendAll(builder, username, ", score=", score, ", subscore=");
        StringBuilders.appendAll(builder, subscore, ", metadata=", metadata, ", rank=");
        return StringBuilders.finishWith(rank, ")", builder);
    }

    /**
     * Returns the one shared $serializer instance on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements are registered. The two false entries are the required ones checked
            // by the constructor's mask 3, and every other element may be absent. Reordering these
            // lines would shift all indices and bits.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor("dev.tellario.app.network.NakamaRecordEntity", INSTANCE, 7);
            descriptorBuilder.addElement("leaderboard_id", false);
            descriptorBuilder.addElement("owner_id", false);
            descriptorBuilder.addElement("username", true);
            descriptorBuilder.addElement("score", true);
            descriptorBuilder.addElement("subscore", true);
            descriptorBuilder.addElement("metadata", true);
            descriptorBuilder.addElement("rank", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 3 uses the bare string serializer, unlike the other optional fields, because
            // score never holds null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final NakamaRecordEntity deserialize(Decoder decoder) {
            // getClass() serves only as a null check: a null decoder fails before the structure is
            // opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            int index = 0;
            // elementIndex acts only as a loop flag, cleared when decodeElementIndex returns -1 at
            // the end of the structure.
            int elementIndex = 1;
            // readField collects bit 1 << index for each element read. A repeated key sets the
            // same bit, and its later value overwrites the local.
            int readField = 0;
            String leaderboardId = null;
            String ownerId = null;
            String username = null;
            String score = null;
            String subscore = null;
            String metadata = null;
            String rank = null;
            while (elementIndex != 0) {
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        leaderboardId = dec.decodeStringElement(desc, 0);
                        readField |= 1;
                        break;
                    case 1:
                        ownerId = dec.decodeStringElement(desc, 1);
                        readField |= 2;
                        break;
                    case 2:
                        username = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, username);
                        readField |= 4;
                        break;
                    case 3:
                        // score is read with decodeStringElement rather than the nullable path,
                        // keeping it a non-null string.
                        score = dec.decodeStringElement(desc, 3);
                        readField |= 8;
                        break;
                    case 4:
                        subscore = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subscore);
                        readField |= 16;
                        break;
                    case 5:
                        metadata = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, metadata);
                        readField |= 32;
                        break;
                    case 6:
                        rank = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, rank);
                        readField |= 64;
                        break;
                    // An index past the seven descriptor elements is sent to the unknown-field
                    // handler instead of being skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Closing the structure first means the required-field check in the constructor sees
            // the complete mask.
            dec.endStructure(desc);
            return new NakamaRecordEntity(readField, leaderboardId, ownerId, username, score, subscore, metadata, rank);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * leaderboard_id and owner_id are always written. The nullable optional fields are written
         * only when the encoder asks for defaults or the value is non-null.
         */
        public final void serialize(Encoder encoder, NakamaRecordEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            StructureEncoder enc = encoder.beginStructure(desc);
            
            String leaderboardId = value.leaderboardId;
            String rank = value.rank;
            String metadata = value.metadata;
            String subscore = value.subscore;
            String score = value.score;
            String username = value.username;

            enc.writeString(desc, 0, leaderboardId);
            enc.writeString(desc, 1, value.ownerId);
            
            if (enc.shouldWriteDefaults(desc) || username != null) {
                enc.writeNullable(desc, 2, StringSerializer.INSTANCE, username);
            }
            // score is compared by value with "0", so a score equal to "0" is omitted unless
            // defaults are requested, and decoding restores "0" for the missing key. A score of
            // "00" differs from "0" and is written.
            if (enc.shouldWriteDefaults(desc) || !Intrinsics.areEqual(score, "0")) {
                enc.writeString(desc, 3, score);
            }
            if (enc.shouldWriteDefaults(desc) || subscore != null) {
                enc.writeNullable(desc, 4, StringSerializer.INSTANCE, subscore);
            }
            if (enc.shouldWriteDefaults(desc) || metadata != null) {
                enc.writeNullable(desc, 5, StringSerializer.INSTANCE, metadata);
            }
            if (enc.shouldWriteDefaults(desc) || rank != null) {
                enc.writeNullable(desc, 6, StringSerializer.INSTANCE, rank);
            }
            enc.end(desc);
        }

        /**
         * The class has no type parameters, so the array of argument serializers is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * This untyped bridge satisfies the serializer interface and casts to NakamaRecordEntity,
         * throwing ClassCastException for any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NakamaRecordEntity) obj);
        }
    }
}
