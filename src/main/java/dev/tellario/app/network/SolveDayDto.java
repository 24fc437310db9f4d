/*
 * Holds a date string, two ints (count, level) and a daily flag, and converts them to and from a
 * structured format through the kotlinx.serialization encoder and decoder. The nested
 * $serializer's descriptor gives the elements fixed indices: date 0, count 1, level 2 and daily 3.
 * deserialize reads elements in whatever order the decoder reports them, marks each one read as a
 * bit in a mask, and passes the values and the mask to the mask constructor. That constructor
 * fills absent optional fields with defaults and never completes without date. serialize always
 * writes date and writes the other three only when they differ from their defaults or the encoder
 * asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SolveDayDto {

    public static final Companion Companion = new Companion();

    /**
     * Required element: decoding input that lacks it never yields an instance.
     */
    public final String date;

    /**
     * count, level and daily become 0, 0 and false when absent from input. serialize leaves them
     * out when they hold those values, unless the encoder asks for defaults.
     */
    public final int count;

    public final int level;

    public final boolean daily;

    /**
     * One shared INSTANCE serves both directions. Its descriptor is built once in the static
     * block, and every method reads that same object.
     */
    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used in deserialize and serialize.
            // date is added with false and the rest with true, which matches the constructor: it
            // requires date and defaults the others.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SolveDayDto", INSTANCE, 4);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("level", true);
            generatedDescriptor.addElement("daily", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order, and the same int serializer stands
            // for both count and level.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SolveDayDto deserialize(Decoder decoder) {
            // The getClass() call throws a NullPointerException at once when decoder is null,
            // before any reading starts.
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // decoding stays 1 until the decoder reports -1. For each index i read, mask gets bit
            // 1 << i, so input carrying date and level gives mask 1 | 4 = 5.
            int decoding = 1;
            int mask = 0;
            int count = 0;
            int level = 0;
            boolean daily = false;
            String date = null;
            while (decoding != 0) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    daily = input.decodeBooleanElement(descriptor2, 3);
                                    mask |= 8;
                                } else {
                                    // Any index outside 0..3 goes to the unknown-field handler,
                                    // and no object is built.
                                    UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                level = input.decodeIntElement(descriptor2, 2);
                                mask |= 4;
                            }
                        } else {
                            count = input.decodeIntElement(descriptor2, 1);
                            mask |= 2;
                        }
                    } else {
                        date = input.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed only after the loop ends normally. The mask constructor then
            // applies the defaults and the date check.
            input.endStructure(descriptor2);
            // The constructor takes (mask, count, level, date, daily), which is not element order,
            // so match arguments by name when adding or moving fields.
            return new SolveDayDto(mask, count, level, date, daily);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SolveDayDto self) {
            // Both arguments are null-checked through getClass() before the structure is opened.
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            String help_date = self.date;
            boolean help_daily = self.daily;
            int help_level = self.level;
            int help_count = self.count;
            // date is written unconditionally because it has no default to fall back on.
            output.encodeStringElement(serialDesc, 0, help_date);
            // Example: count 0 is skipped unless the encoder asks for defaults, while count 3 is
            // always written. level and daily follow the same rule against 0 and false.
            if (output.shouldEncodeElementDefault(serialDesc) || help_count != 0) {
                output.encodeIntElement(1, help_count, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_level != 0) {
                output.encodeIntElement(2, help_level, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_daily) {
                output.encodeBooleanElement(serialDesc, 3, help_daily);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the list is empty.
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point: an object that is not a SolveDayDto fails the cast with a
            // ClassCastException.
            serialize(encoder, (SolveDayDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The bits of mask tell which fields were present in the input; "date" is required.
    public SolveDayDto(int mask, int count, int level, String date, boolean daily) {
        // When date is absent, the missing-field handler is called, and the throw after it means
        // construction never completes. No instance is ever left with an unread date.
        if ((mask & 1) == 0) {
            MissingFieldHandler.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.date = date;
        // Each optional field takes its argument only when its bit is set. With mask 5 (date and
        // level read), count becomes 0 and daily false, whatever was passed for them.
        if ((mask & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 4) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((mask & 8) == 0) {
            this.daily = false;
        } else {
            this.daily = daily;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolveDayDto)) {
            return false;
        }
        SolveDayDto other = (SolveDayDto) obj;
        // date is compared through Intrinsics.areEqual, and the int and boolean fields with == or
        // !=.
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.daily != other.daily) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes date, count, level and daily in that order, using multiplier 31 at each step.
        // These are the same four fields equals compares.
        return Boolean.hashCode(this.daily) + StringConcat.combine(this.level, StringConcat.combine(this.count, this.date.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper seeds the builder with the label text, date and count, and level and daily
        // are appended after it.
        StringBuilder sb = StringConcat.startBuilderWithStringAndInt(this.count, "SolveDayDto(date=", this.date, ", count=", ", level=");
        sb.append(this.level);
        sb.append(", daily=");
        sb.append(this.daily);
        sb.append(")");
        return sb.toString();
    }
}
