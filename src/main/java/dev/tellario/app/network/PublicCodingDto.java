/*
 * Holds six coding statistics (level, title, progress, progressPerRank, score, totalSolved) as an
 * immutable value and converts it to and from a serialized structure. Deserialization reads
 * elements in any order and records each one it finds as a bit in a mask. It then passes the
 * values and the mask to the mask constructor, which uses defaults for absent bits: level 1, title
 * "Hatchling", progressPerRank 100, and 0 for the rest. Serialization writes an element only when
 * it differs from that same default or the encoder asks for defaults, so both sides must keep
 * identical default values.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.EmptySerializers;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SynthesizedDeclaration;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicCodingDto {
    public static final Companion Companion = new Companion();
    public final int level;
    public final String title;
    public final int progress;
    public final int progressPerRank;
    public final int score;
    public final int totalSolved;

    // Bit n of seen is set when element n was present in the input; missing elements take their defaults.
    public PublicCodingDto(int seen, int level, int progress, int progressPerRank, String title, int score, int totalSolved) {
        super();
        // Example: seen = 5 (binary 101) keeps the input level and progress, while title falls
        // back to "Hatchling", progressPerRank to 100, and score and totalSolved to 0.
        this.level = (seen & 1) == 0 ? 1 : level;
        if ((seen & 2) == 0) {
            this.title = "Hatchling";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        if ((seen & 8) == 0) {
            this.progressPerRank = 100;
        } else {
            this.progressPerRank = progressPerRank;
        }
        if ((seen & 16) == 0) {
            this.score = 0;
        } else {
            this.score = score;
        }
        if ((seen & 32) == 0) {
            this.totalSolved = 0;
        } else {
            this.totalSolved = totalSolved;
        }
    }

    /**
     * Equal only when every one of the six fields matches; checking stops at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicCodingDto)) {
            return false;
        }

        PublicCodingDto other0 = (PublicCodingDto) other;
        if (this.level != other0.level) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, other0.title)) {
            return false;
        } else if (this.progress != other0.progress) {
            return false;
        } else if (this.progressPerRank != other0.progressPerRank) {
            return false;
        } else if (this.score != other0.score) {
            return false;
        }
        return this.totalSolved == other0.totalSolved;
    }

    /**
     * Starts from level times 31 and passes each later field with multiplier 31, adding
     * totalSolved last. It covers the same six fields equals compares, so equal instances hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = HashUtils.addStringHash(Integer.hashCode(this.level) * 31, 31, this.title);
        result = StringConcat.addIntHash(this.progress, result, 31);
        result = StringConcat.addIntHash(this.progressPerRank, result, 31);
        result = StringConcat.addIntHash(this.score, result, 31);
        return result + Integer.hashCode(this.totalSolved);
    }

    @Override
    public String toString() {
        StringBuilder builder = HashUtils.startWithInt(this.level, "PublicCodingDto(level=", ", title=", this.title, ", progress=");
        StringConcat.appendInts(builder, this.progress, ", progressPerRank=", this.progressPerRank, ", score=");
        builder.append(this.score);
        builder.append(", totalSolved=");
        builder.append(this.totalSolved);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds the all-defaults instance. These values must match the ones the mask constructor
     * substitutes and the ones serialize compares against, or a round trip would change the
     * object.
     */
    public PublicCodingDto() {
        super();
        this.level = 1;
        this.title = "Hatchling";
        this.progress = 0;
        this.progressPerRank = 100;
        this.score = 0;
        this.totalSolved = 0;
    }

    /**
     * Singleton serializer reached through Companion.serializer(). Its static block builds the
     * six-element descriptor that deserialize and serialize both index into.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        /**
         * Element serializers in descriptor order: index 1 (title) is a string and the rest are
         * ints.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        /**
         * Loops until the decoder yields index -1, storing each element and setting its mask bit.
         * If an element appears twice, the later value wins and the bit stays set. Any index
         * outside 0..5 goes to the unknown-field handler. The locals start at 0 and null, but for
         * unset bits the constructor replaces them with defaults.
         */
        @Override
        public PublicCodingDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int level = 0;
            int progress = 0;
            int progressPerRank = 0;
            int score = 0;
            int totalSolved = 0;
            String title = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        level = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        progress = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        progressPerRank = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        score = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        totalSolved = input.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            return new PublicCodingDto(seen, level, progress, progressPerRank, title, score, totalSolved);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes an element only when shouldEncodeDefaults is true or the value differs from its
         * default. Example: a default instance writes nothing unless defaults are requested, and
         * decoding that empty structure gives back level 1, "Hatchling" and progressPerRank 100.
         */
        public void serialize(Encoder encoder, PublicCodingDto value) {
            StructureEncoder output = encoder.beginStructure($serializer.descriptor);
            SerialDescriptor descriptor = $serializer.descriptor;
            if (output.shouldEncodeDefaults(descriptor) || value.level != 1) {
                output.encodeInt(0, value.level, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.title, "Hatchling")) {
                output.encodeStringElement(descriptor, 1, value.title);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.progress != 0) {
                output.encodeInt(2, value.progress, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.progressPerRank != 100) {
                output.encodeInt(3, value.progressPerRank, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.score != 0) {
                output.encodeInt(4, value.score, descriptor);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.totalSolved != 0) {
                output.encodeInt(5, value.totalSolved, descriptor);
            }

            output.endStructure(descriptor);
        }

        /**
         * Untyped entry point; the cast throws ClassCastException for a value of any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PublicCodingDto) value);
        }

        static {
            // Creates the single instance and then registers the six element names in the order
            // that fixes their indices and mask bits. Every element gets true, and the mask
            // constructor requires none of them.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.PublicCodingDto", serializer, 6);
            generated.addElement("level", true);
            generated.addElement("title", true);
            generated.addElement("progress", true);
            generated.addElement("progressPerRank", true);
            generated.addElement("score", true);
            generated.addElement("totalSolved", true);
            descriptor = generated;
        }
    }

    /**
     * Static entry point returning the shared serializer instance.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
