/*
 * Holds three int counters, a boolean flag and a map, and converts them to and from a structured
 * format through the nested $serializer singleton. Decoding gathers elements in any order into
 * locals, marks each arrival in the seen1 bitmask, and passes both to the seen1 constructor, which
 * fills missing fields with 0, false or an empty map. Encoding omits any field equal to that same
 * default unless the encoder requests defaults. The no-argument constructor yields the same
 * all-default object as a decode in which no element arrived.
 */
package dev.tellario.app.network;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyMap;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingStatsDto {

    /**
     * The single Companion instance; its serializer() hands out the shared $serializer.
     */
    public static final Companion Companion = new Companion();
    // Lazily created child serializers; null where a built-in serializer is used.
    public static final Lazy[] serializers;
    /**
     * Element indexes 0 to 4 and seen1 bits 1, 2, 4, 8 and 16 follow the field declaration order
     * below.
     */
    public final int totalSolved;
    public final int activeDays;
    public final int dailiesSolved;
    public final boolean solvedToday;
    public final Map solvedByDifficulty;

    static {
        SerializerProvider provider = new SerializerProvider(8);
        // Only the map element at index 4 gets a lazy entry. The null slots belong to the int and
        // boolean elements, which use IntSerializer and BooleanSerializer directly.
        serializers = new Lazy[]{null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, provider)};
    }

    /**
     * Each field takes its argument only when its bit in seen1 is set, otherwise a default.
     * Example: seen1 = 9 (binary 01001) keeps totalSolved and solvedToday, while activeDays and
     * dailiesSolved become 0 and solvedByDifficulty becomes the empty map, whatever the arguments
     * say.
     */
    public CodingStatsDto(int seen1, int totalSolved, int activeDays, int dailiesSolved, boolean solvedToday, Map solvedByDifficulty) {
        if ((seen1 & 1) == 0) {
            this.totalSolved = 0;
        } else {
            this.totalSolved = totalSolved;
        }

        if ((seen1 & (1 << 1)) == 0) {
            this.activeDays = 0;
        } else {
            this.activeDays = activeDays;
        }

        if ((seen1 & (1 << 2)) == 0) {
            this.dailiesSolved = 0;
        } else {
            this.dailiesSolved = dailiesSolved;
        }

        if ((seen1 & (1 << 3)) == 0) {
            this.solvedToday = false;
        } else {
            this.solvedToday = solvedToday;
        }

        // Bit 4 (value 16) marks the map. Without it the field is EmptyMap.INSTANCE, the same
        // value serialize compares against when deciding whether to skip the element.
        if ((seen1 & (1 << 4)) == 0) {
            this.solvedByDifficulty = EmptyMap.INSTANCE;
        } else {
            this.solvedByDifficulty = solvedByDifficulty;
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all five fields in declaration order, returning false at the first
        // mismatch. It must stay consistent with hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingStatsDto)) {
            return false;
        } else {
            CodingStatsDto that = (CodingStatsDto) other;
            if (this.totalSolved != that.totalSolved) {
                return false;
            } else if (this.activeDays != that.activeDays) {
                return false;
            } else if (this.dailiesSolved != that.dailiesSolved) {
                return false;
            } else if (this.solvedToday != that.solvedToday) {
                return false;
            } else {
                return Intrinsics.areEqual(this.solvedByDifficulty, that.solvedByDifficulty);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order: it seeds with totalSolved times 31 and adds
        // the map hash last. Equal objects hash alike only while this field set matches the one in
        // equals.
        int result = Integer.hashCode(this.totalSolved) * 31;
        result = StringConcat.combineHash(this.activeDays, result, 31);
        result = HashUtils.hashStepBool(StringConcat.combineHash(this.dailiesSolved, result, 31), 31, this.solvedToday);
        return this.solvedByDifficulty.hashCode() + result;
    }

    @Override
    public final String toString() {
        String
                text = "CodingStatsDto(totalSolved=" + this.totalSolved + ", activeDays=" + this.activeDays + ", dailiesSolved=" + this.dailiesSolved + ", solvedToday=" + this.solvedToday + ", solvedByDifficulty=" + this.solvedByDifficulty + ")";
        return text;
    }

    /**
     * Produces the same values as the seen1 constructor with seen1 = 0. It must be kept in step
     * with those defaults and with the comparisons in serialize.
     */
    public CodingStatsDto() {
        this.totalSolved = 0;
        this.activeDays = 0;
        this.dailiesSolved = 0;
        this.solvedToday = false;
        this.solvedByDifficulty = EmptyMap.INSTANCE;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared $serializer singleton, which a format uses to encode or decode
            // instances.
            return CodingStatsDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final CodingStatsDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow the element indexes. Only index 4 resolves the lazy map serializer,
            // which creates it on the first call.
            KSerializer[] result = new KSerializer[5];
            result[0] = (KSerializer) IntSerializer.INSTANCE;
            result[1] = (KSerializer) IntSerializer.INSTANCE;
            result[2] = (KSerializer) IntSerializer.INSTANCE;
            result[3] = (KSerializer) BooleanSerializer.INSTANCE;
            result[4] = (KSerializer) CodingStatsDto.serializers[4].getValue();
            return result;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (CodingStatsDto) value);
        }

        public final void serialize(Encoder encoder, CodingStatsDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each element is written only if the encoder asks for defaults or the value differs
            // from the seen1 constructor default. So when defaults are not requested, an
            // all-default object writes just the begin and end of the structure.
            if (output.shouldEncodeElementDefault(serialDesc) || value.totalSolved != 0) {
                output.encodeIntElement(0, value.totalSolved, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.activeDays != 0) {
                output.encodeIntElement(1, value.activeDays, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.dailiesSolved != 0) {
                output.encodeIntElement(2, value.dailiesSolved, serialDesc);
            }

            // For the boolean the default is false, so the test reduces to whether solvedToday is
            // true.
            if (output.shouldEncodeElementDefault(serialDesc) || value.solvedToday) {
                output.encodeBooleanElement(serialDesc, 3, value.solvedToday);
            }

            // The map is compared with EmptyMap.INSTANCE, and the lazy map serializer is resolved
            // only when the map is actually written.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(value.solvedByDifficulty, EmptyMap.INSTANCE)) {
                KSerializer mapSerializer = (KSerializer) CodingStatsDto.serializers[4].getValue();
                Map solvedByDifficulty = value.solvedByDifficulty;
                output.encodeSerializableElement(serialDesc, 4, mapSerializer, solvedByDifficulty);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final CodingStatsDto deserialize(Decoder decoder) {
            // Placeholders only. The constructor ignores any local whose seen1 bit stays clear.
            boolean isDone = true;
            int totalSolved = 0;
            boolean solvedToday = false;
            Map solvedByDifficulty = null;
            int activeDays = 0;
            int dailiesSolved = 0;
            int seen1 = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = CodingStatsDto.serializers;

            while (isDone) {
                // Index -1 ends the loop. Indexes 0 to 4 decode the matching element and set bit 1
                // << index, so a repeated element overwrites the earlier value and leaves its bit
                // set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        isDone = false;
                        break;
                    case 0:
                        totalSolved = input.decodeIntElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        activeDays = input.decodeIntElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        dailiesSolved = input.decodeIntElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        solvedToday = input.decodeBooleanElement(descriptor, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        // The previously decoded map, null the first time, is passed to the
                        // decoder together with the lazily resolved serializer.
                        solvedByDifficulty = (Map) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), solvedByDifficulty);
                        seen1 |= 16;
                        break;
                    default:
                        // Unrecognised indexes go to handleUnknown, and the method returns null,
                        // skipping endStructure.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // Missing elements are resolved here by the seen1 constructor rather than by the
            // placeholders above.
            return new CodingStatsDto(seen1, totalSolved, activeDays, dailiesSolved, solvedToday, solvedByDifficulty);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        static {
            CodingStatsDto.$serializer instance = new CodingStatsDto.$serializer();
            INSTANCE = instance;
            // The descriptor's element names and their order define indexes 0 to 4. All five carry
            // true, matching that each has a default in the seen1 constructor.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CodingStatsDto", instance, 5);
            generated.add("totalSolved", true);
            generated.add("activeDays", true);
            generated.add("dailiesSolved", true);
            generated.add("solvedToday", true);
            generated.add("solvedByDifficulty", true);
            descriptor = generated;
        }
    }

}
