/*
 * Holds one rank step as a level number, a title, a starting score and an optional ending score,
 * and converts it to and from a structured format through the nested $serializer singleton. The
 * static descriptor fixes the element names and their indexes 0 to 3. serialize writes elements by
 * those indexes, while deserialize reads them in any order and sets bit 1 << index in a seenFields
 * mask for each one it sees. The mask goes to the constructor, which rejects input lacking any of
 * the first three elements and leaves toScore null when index 3 was absent.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.DataClassSupport;
import unnamed.Equality;
import unnamed.FieldPresence;
import unnamed.GeneratedDescriptor;
import unnamed.IntValueSerializer;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.SerializerWrappers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFields;

@SerializableModel
public final class RankStepDto {
    /**
     * All four fields are filled only by the mask constructor below, so building an instance by
     * hand also means passing a mask with bits 0 to 2 set: 7 to drop toScore, or 15 to keep it.
     */
    public final int level;
    public final String title;
    public final int fromScore;
    public final Integer toScore;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, the entry point a caller uses to encode or
         * decode this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RankStepDto(int seenFields, int level, String title, int fromScore, Integer toScore) {
        // level, title and fromScore (bits 0-2) are required
        if (7 != (seenFields & 7)) {
            // Reached when a required bit is missing: for example, input with only level and
            // fromScore gives mask 1 | 4 = 5, and 5 & 7 = 5, not 7. The throw null after it keeps
            // the constructor from finishing in that case.
            FieldPresence.throwMissingFields(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.title = title;
        this.fromScore = fromScore;
        // Bit 3 (value 8) records index 3: a full input gives mask 15 and keeps the decoded
        // toScore, while mask 7 stores null whatever toScore value was passed.
        if ((seenFields & 8) == 0) {
            this.toScore = null;
            return;
        }
        this.toScore = toScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankStepDto)) {
            return false;
        }
        RankStepDto rankStepDto = (RankStepDto) o;
        // The int fields are compared with == and the reference fields through Equality.areEqual,
        // covering all four fields.
        return this.level == rankStepDto.level && Equality.areEqual(this.title, rankStepDto.title) && this.fromScore == rankStepDto.fromScore && Equality.areEqual(this.toScore, rankStepDto.toScore);
    }

    @Override
    public int hashCode() {
        int titleHash = DataClassSupport.hashWithString(Integer.hashCode(this.level) * 31, 31, this.title);
        int result = DataClassHelpers.hashWithInt(this.fromScore, titleHash, 31);
        Integer toScore = this.toScore;
        // A null toScore adds 0 to the hash instead of being dereferenced.
        return result + (toScore == null ? 0 : toScore.hashCode());
    }

    @Override
    public String toString() {
        return DataClassSupport.startDescription(this.level, "RankStepDto(level=", ", title=", this.title, ", fromScore=").append(this.fromScore).append(", toScore=").append(this.toScore)
                .append(")").toString();
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 4 must equal the number of addElement calls. Their order fixes the indexes
            // used by serialize, deserialize, childSerializers and the seenFields bits, so
            // reordering them breaks all four.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.RankStepDto", instance, 4);
            generatedDescriptor.addElement("level", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("fromScore", false);
            // Only toScore is added with true, matching the one element the constructor lets be
            // absent.
            generatedDescriptor.addElement("toScore", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, RankStepDto rankStepDto) {
            // A null encoder or dto throws NullPointerException here, before any output is
            // started.
            encoder.getClass();
            rankStepDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            // The three required elements are written unconditionally at indexes 0 to 2.
            composite.encodeIntElement(0, rankStepDto.level, serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 1, rankStepDto.title);
            composite.encodeIntElement(2, rankStepDto.fromScore, serialDescriptor);
            // toScore is written only when the encoder asks for default values or it is non-null.
            // A null toScore therefore normally leaves index 3 out, and decoding falls back to
            // null through the cleared bit 8.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || rankStepDto.toScore != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, IntValueSerializer.INSTANCE, rankStepDto.toScore);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (RankStepDto)o);
        }

        @Override
        public RankStepDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            int level = 0;
            int fromScore = 0;
            String title = null;
            Integer toScore = null;
            // Elements may arrive in any order and each index sets its own bit. A repeated index
            // overwrites the earlier value while the OR leaves the mask unchanged. Index -1 ends
            // the loop.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    level = composite.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    fromScore = composite.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    toScore = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntValueSerializer.INSTANCE, toScore);
                    seenFields |= 8;
                } else {
                    // Any index outside 0 to 3 goes to throwUnknownIndex, and no object is built.
                    UnknownFields.throwUnknownIndex(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor, not this loop, decides whether missing elements are an error.
            return new RankStepDto(seenFields, level, title, fromScore, toScore);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            // Order matches the descriptor indexes: int, string, int, then a nullable int for
            // toScore.
            return new KSerializer[]{intSerializer, StringValueSerializer.INSTANCE, intSerializer, SerializerWrappers.nullable(intSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the type has no type parameters.
            return SerializerArrays.EMPTY;
        }
    }
}
