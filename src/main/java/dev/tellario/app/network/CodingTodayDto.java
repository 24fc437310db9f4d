/*
 * Holds one day's coding payload and converts it to and from a kotlinx.serialization format.
 * Decoding goes through $serializer.deserialize, which gathers each element it meets plus a bit
 * mask of which elements appeared, then passes both to the masked constructor. That constructor
 * rejects input lacking date or nextRolloverAt and fills every other absent field with a fixed
 * default. serialize writes the two required strings and skips any other field that still equals
 * that same default, unless the encoder asks for defaults. The static lazySerializers array
 * supplies the list serializers to childSerializers, deserialize and serialize.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumNames;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingTodayDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position. Only slots 6 (dailies) and 8 (recommended) hold a
     * lazy serializer, and only those two slots are read, through getValue(), by childSerializers,
     * deserialize and serialize. Every other slot is null.
     */
    public static final Lazy[] lazySerializers = {
        null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumNames(9)), null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumNames(10)), null, null
    };
    public final String date;
    public final String nextRolloverAt;
    /**
     * Null both when the input had no problem element and when it sent an explicit null.
     */
    public final CodingProblemSummaryDto problem;
    public final int solvedToday;
    public final CodingStatsDto stats;
    public final CodingRankDto rank;
    /**
     * Raw List; its element handling comes from the serializer in lazySerializers[6]. recommended
     * uses slot 8 the same way.
     */
    public final List dailies;
    /**
     * Defaults to 2 when absent, and serialize leaves the value out when it is 2.
     */
    public final int myDailyDifficulty;
    public final List recommended;
    public final SolveCalendarDto calendar;
    public final ProblemQuotaDto problemQuota;

    /**
     * Builds an instance from decoded values plus seen, where bit i set means descriptor element i
     * was present: bit 0 is date, bit 1 is nextRolloverAt, and so on up to bit 10 for
     * problemQuota. Arguments whose bit is clear are ignored and replaced by defaults, so
     * deserialize can pass placeholder locals. Example: seen = 3 keeps date and nextRolloverAt and
     * gives problem null, solvedToday 0, myDailyDifficulty 2, empty lists, fresh stats, rank and
     * calendar, and problemQuota null.
     */
    public CodingTodayDto(int seen, String date, String nextRolloverAt, CodingProblemSummaryDto problem, int solvedToday, CodingStatsDto stats, CodingRankDto rank, List dailies, int myDailyDifficulty, List recommended, SolveCalendarDto calendar, ProblemQuotaDto problemQuota) {
        // Bits 0 and 1 must both be set. For example, seen = 5 gives 5 & 3 = 1, so the
        // missing-field handler receives the seen mask, the required mask 3 and the descriptor.
        // The throw after it ends the branch, so the final fields are definitely assigned only on
        // the normal path.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are copied as given; hashCode later dereferences both without a null
        // check.
        this.date = date;
        this.nextRolloverAt = nextRolloverAt;
        if ((seen & 4) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
        if ((seen & 8) == 0) {
            this.solvedToday = 0;
        } else {
            this.solvedToday = solvedToday;
        }
        if ((seen & 16) == 0) {
            // A fresh CodingStatsDto is made for each absent stats. serialize compares against
            // another fresh instance using equals, so both places must agree on what the default
            // looks like.
            this.stats = new CodingStatsDto();
        } else {
            this.stats = stats;
        }
        if ((seen & 32) == 0) {
            this.rank = new CodingRankDto();
        } else {
            this.rank = rank;
        }
        if ((seen & 64) == 0) {
            this.dailies = EmptyList.INSTANCE;
        } else {
            this.dailies = dailies;
        }
        if ((seen & 128) == 0) {
            // This default must match the != 2 test in serialize. Otherwise a value equal to
            // serialize's default would be omitted and then decode back as a different number.
            this.myDailyDifficulty = 2;
        } else {
            this.myDailyDifficulty = myDailyDifficulty;
        }
        if ((seen & 256) == 0) {
            this.recommended = EmptyList.INSTANCE;
        } else {
            this.recommended = recommended;
        }
        if ((seen & 512) == 0) {
            this.calendar = new SolveCalendarDto();
        } else {
            this.calendar = calendar;
        }
        if ((seen & 1024) == 0) {
            this.problemQuota = null;
        } else {
            this.problemQuota = problemQuota;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodingTodayDto)) return false;
        CodingTodayDto that = (CodingTodayDto) other;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(nextRolloverAt, that.nextRolloverAt)) return false;
        if (!Intrinsics.areEqual(problem, that.problem)) return false;
        if (solvedToday != that.solvedToday) return false;
        if (!Intrinsics.areEqual(stats, that.stats)) return false;
        if (!Intrinsics.areEqual(rank, that.rank)) return false;
        if (!Intrinsics.areEqual(dailies, that.dailies)) return false;
        if (myDailyDifficulty != that.myDailyDifficulty) return false;
        if (!Intrinsics.areEqual(recommended, that.recommended)) return false;
        if (!Intrinsics.areEqual(calendar, that.calendar)) return false;
        if (!Intrinsics.areEqual(problemQuota, that.problemQuota)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = result * 31 + nextRolloverAt.hashCode();
        result = result * 31 + (problem == null ? 0 : problem.hashCode());
        result = result * 31 + solvedToday;
        result = result * 31 + stats.hashCode();
        result = result * 31 + rank.hashCode();
        result = result * 31 + dailies.hashCode();
        result = result * 31 + myDailyDifficulty;
        result = result * 31 + recommended.hashCode();
        result = result * 31 + calendar.hashCode();
        result = result * 31 + (problemQuota == null ? 0 : problemQuota.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodingTodayDto(date=").append(date).append(", nextRolloverAt=").append(nextRolloverAt).append(", problem=");
        sb.append(problem).append(", solvedToday=").append(solvedToday).append(", stats=").append(stats).append(", rank=").append(rank).append(", dailies=");
        sb.append(dailies).append(", myDailyDifficulty=").append(myDailyDifficulty).append(", recommended=").append(recommended).append(", calendar=");
        sb.append(calendar).append(", problemQuota=").append(problemQuota).append(")");
        return sb.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingTodayDto", INSTANCE, 11);
            // false marks date and nextRolloverAt as required and the other nine as optional. This
            // matches the constructor's required mask 3 and its defaults, so the two must be
            // changed together.
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("nextRolloverAt", false);
            generatedDescriptor.addElement("problem", true);
            generatedDescriptor.addElement("solvedToday", true);
            generatedDescriptor.addElement("stats", true);
            generatedDescriptor.addElement("rank", true);
            generatedDescriptor.addElement("dailies", true);
            generatedDescriptor.addElement("myDailyDifficulty", true);
            generatedDescriptor.addElement("recommended", true);
            generatedDescriptor.addElement("calendar", true);
            generatedDescriptor.addElement("problemQuota", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializerLazies = lazySerializers;
            return new KSerializer[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(CodingProblemSummaryDto.$serializer.INSTANCE),
                IntSerializer.INSTANCE,
                CodingStatsDto.$serializer.INSTANCE,
                CodingRankDto.$serializer.INSTANCE,
                (KSerializer) serializerLazies[6].getValue(),
                IntSerializer.INSTANCE,
                (KSerializer) serializerLazies[8].getValue(),
                SolveCalendarDto.$serializer.INSTANCE,
                BuiltinSerializers.nullable(ProblemQuotaDto.$serializer.INSTANCE)
            };
        }

        @Override
        public final CodingTodayDto deserialize(Decoder decoder) {
            int seenFlags = 0;
            String date = null;
            String nextRolloverAt = null;
            CodingProblemSummaryDto problem = null;
            int solvedToday = 0;
            CodingStatsDto stats = null;
            CodingRankDto rank = null;
            List dailies = null;
            int myDailyDifficulty = 0;
            List recommended = null;
            SolveCalendarDto calendar = null;
            ProblemQuotaDto problemQuota = null;
            CompositeDecoder decoderInner = decoder.beginStructure(descriptor);
            Lazy[] serializerLazies = lazySerializers;
            boolean running = true;
            while (running) {
                int index = decoderInner.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        date = decoderInner.decodeStringElement(descriptor, 0);
                        seenFlags |= 1;
                        break;
                    case 1:
                        nextRolloverAt = decoderInner.decodeStringElement(descriptor, 1);
                        seenFlags |= 2;
                        break;
                    case 2:
                        // Nullable decoding accepts an explicit null, so problem can be null even
                        // with bit 4 set.
                        problem = (CodingProblemSummaryDto) decoderInner.decodeNullableSerializableElement(descriptor, 2, CodingProblemSummaryDto.$serializer.INSTANCE, problem);
                        seenFlags |= 4;
                        break;
                    case 3:
                        solvedToday = decoderInner.decodeIntElement(descriptor, 3);
                        seenFlags |= 8;
                        break;
                    case 4:
                        stats = (CodingStatsDto) decoderInner.decodeSerializableElement(descriptor, 4, CodingStatsDto.$serializer.INSTANCE, stats);
                        seenFlags |= 16;
                        break;
                    case 5:
                        rank = (CodingRankDto) decoderInner.decodeSerializableElement(descriptor, 5, CodingRankDto.$serializer.INSTANCE, rank);
                        seenFlags |= 32;
                        break;
                    case 6:
                        dailies = (List) decoderInner.decodeSerializableElement(descriptor, 6, (KSerializer) serializerLazies[6].getValue(), dailies);
                        seenFlags |= 64;
                        break;
                    case 7:
                        myDailyDifficulty = decoderInner.decodeIntElement(descriptor, 7);
                        seenFlags |= 128;
                        break;
                    case 8:
                        recommended = (List) decoderInner.decodeSerializableElement(descriptor, 8, (KSerializer) serializerLazies[8].getValue(), recommended);
                        seenFlags |= 256;
                        break;
                    case 9:
                        calendar = (SolveCalendarDto) decoderInner.decodeSerializableElement(descriptor, 9, SolveCalendarDto.$serializer.INSTANCE, calendar);
                        seenFlags |= 512;
                        break;
                    case 10:
                        problemQuota = (ProblemQuotaDto) decoderInner.decodeNullableSerializableElement(descriptor, 10, ProblemQuotaDto.$serializer.INSTANCE, problemQuota);
                        seenFlags |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 goes to the unknown-field handler, and the
                        // return ends the method without reaching endStructure.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the constructor runs, so a missing required field is
            // reported only after the whole input has been read.
            decoderInner.endStructure(descriptor);
            return new CodingTodayDto(seenFlags, date, nextRolloverAt, problem, solvedToday, stats, rank, dailies, myDailyDifficulty, recommended, calendar, problemQuota);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes date and nextRolloverAt. Each optional element is written only when
         * shouldEncodeElementDefault is true or the value differs from the constructor default:
         * null for problem and problemQuota, 0 for solvedToday, 2 for myDailyDifficulty,
         * EmptyList.INSTANCE for the lists, and a fresh no-argument instance for stats, rank and
         * calendar. When defaults are not requested, an all-default instance encodes as just the
         * two strings.
         */
        public final void serialize(Encoder encoder, CodingTodayDto value) {
            CodingTodayDto target = value;
            CompositeEncoder encoderInner = encoder.beginStructure(descriptor);
            Lazy[] serializerLazies = lazySerializers;
            encoderInner.encodeStringElement(descriptor, 0, target.date);
            encoderInner.encodeStringElement(descriptor, 1, target.nextRolloverAt);
            if (encoderInner.shouldEncodeElementDefault(descriptor) || target.problem != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 2, CodingProblemSummaryDto.$serializer.INSTANCE, target.problem);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || target.solvedToday != 0) {
                encoderInner.encodeIntElement(3, target.solvedToday, descriptor);
            }
            // Builds a new CodingStatsDto on each call and compares it using equals; rank and
            // calendar below are tested the same way.
            if (encoderInner.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(target.stats, new CodingStatsDto())) {
                encoderInner.encodeSerializableElement(descriptor, 4, CodingStatsDto.$serializer.INSTANCE, target.stats);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(target.rank, new CodingRankDto())) {
                encoderInner.encodeSerializableElement(descriptor, 5, CodingRankDto.$serializer.INSTANCE, target.rank);
            }
            // A dailies list equal to EmptyList.INSTANCE is left out, mirroring the constructor's
            // default for an absent element.
            if (encoderInner.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(target.dailies, EmptyList.INSTANCE)) {
                encoderInner.encodeSerializableElement(descriptor, 6, (KSerializer) serializerLazies[6].getValue(), target.dailies);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || target.myDailyDifficulty != 2) {
                encoderInner.encodeIntElement(7, target.myDailyDifficulty, descriptor);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(target.recommended, EmptyList.INSTANCE)) {
                encoderInner.encodeSerializableElement(descriptor, 8, (KSerializer) serializerLazies[8].getValue(), target.recommended);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(target.calendar, new SolveCalendarDto())) {
                encoderInner.encodeSerializableElement(descriptor, 9, SolveCalendarDto.$serializer.INSTANCE, target.calendar);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || target.problemQuota != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 10, ProblemQuotaDto.$serializer.INSTANCE, target.problemQuota);
            }
            encoderInner.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingTodayDto) value);
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared $serializer.INSTANCE to callers that look up this class's
         * serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
