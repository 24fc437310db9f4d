/*
 * Holds three ints (total, difficulty, daily) and converts them to and from a structured format
 * through the kotlinx.serialization encoder and decoder. The nested $serializer's descriptor fixes
 * element indices 0 to 2. deserialize reads elements in any order the decoder gives, marks each
 * one read in a bit mask, and passes the values and the mask to the mask constructor, which puts 0
 * in any field not read. serialize omits any field equal to 0 unless the encoder asks for
 * defaults, so a value written and then read back comes out equal. A second constructor sets all
 * three fields directly.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.StringBuilderHelper;
import unnamed.StringConcat;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SolveGemsDto {

    public static final Companion Companion = new Companion();

    public final int total;

    public final int difficulty;

    public final int daily;

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // All three elements are added with true. This matches the mask constructor, where
            // none is required and each falls back to 0.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SolveGemsDto", INSTANCE, 3);
            generatedDescriptor.addElement("total", true);
            generatedDescriptor.addElement("difficulty", true);
            generatedDescriptor.addElement("daily", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One int serializer stands for all three elements, in index order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SolveGemsDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Mask bit 1, 2 or 4 records that total, difficulty or daily was read. Input with only
            // daily gives mask 4, so total and difficulty stay 0.
            int decoding = 1;
            int mask = 0;
            int total = 0;
            int difficulty = 0;
            int daily = 0;
            while (decoding != 0) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                daily = input.decodeIntElement(descriptor2, 2);
                                mask |= 4;
                            } else {
                                // An index outside 0..2 goes to the unknown-field handler, and no
                                // object is built.
                                UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            difficulty = input.decodeIntElement(descriptor2, 1);
                            mask |= 2;
                        }
                    } else {
                        total = input.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            input.endStructure(descriptor2);
            // The mask goes in first so the constructor can tell an absent field from one read as
            // 0, though both end up as 0 here.
            return new SolveGemsDto(mask, total, difficulty, daily);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SolveGemsDto self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            int help_daily = self.daily;
            int help_difficulty = self.difficulty;
            int help_total = self.total;
            // Example: total 5, difficulty 0, daily 2 writes elements 0 and 2 only. If the encoder
            // asks for defaults, all three are written.
            if (output.shouldEncodeElementDefault(serialDesc) || help_total != 0) {
                output.encodeIntElement(0, help_total, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_difficulty != 0) {
                output.encodeIntElement(1, help_difficulty, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_daily != 0) {
                output.encodeIntElement(2, help_daily, serialDesc);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point: an object that is not a SolveGemsDto fails the cast with a
            // ClassCastException.
            serialize(encoder, (SolveGemsDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The bits of mask tell which fields were present in the input.
    public SolveGemsDto(int mask, int total, int difficulty, int daily) {
        // A cleared bit overrides whatever argument was passed for that field.
        if ((mask & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask & 2) == 0) {
            this.difficulty = 0;
        } else {
            this.difficulty = difficulty;
        }
        if ((mask & 4) == 0) {
            this.daily = 0;
        } else {
            this.daily = daily;
        }
    }

    /**
     * Takes no mask, so every value is kept as given, including 0.
     */
    public SolveGemsDto(int total, int difficulty, int daily) {
        this.total = total;
        this.difficulty = difficulty;
        this.daily = daily;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolveGemsDto)) {
            return false;
        }
        SolveGemsDto other = (SolveGemsDto) obj;
        if (this.total != other.total) {
            return false;
        }
        if (this.difficulty != other.difficulty) {
            return false;
        }
        if (this.daily != other.daily) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines total, difficulty and daily, the same three fields equals compares, using
        // multiplier 31.
        return Integer.hashCode(this.daily) + StringConcat.combine(this.difficulty, Integer.hashCode(this.total) * 31, 31);
    }

    @Override
    public final String toString() {
        // The helper is given total, difficulty and the label parts, and appendAndFinish then adds
        // daily and the closing parenthesis.
        StringBuilder sb = StringBuilderHelper.startBuilderWithInts(this.total, this.difficulty, "SolveGemsDto(total=", ", difficulty=", ", daily=");
        return StringConcat.appendAndFinish(this.daily, ")", sb);
    }
}
