/*
 * Carries a ranking and scoring configuration through kotlinx.serialization: the caller's own rank
 * under the key "me", four lists and nine integer settings. Every one of the fourteen properties
 * is optional and has a default. Decoding goes through $serializer.deserialize, which accepts
 * elements in any order and records each one it reads as a bit in a mask. It then passes that mask
 * to the fourteen-argument constructor, which uses the default for each clear bit. Encoding leaves
 * out any property equal to its default unless the encoder asks for defaults, so decoding that
 * output rebuilds the same values.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingRanksDto {
    /**
     * Read and written under the element name "me", not "myRank"; when the element is absent it
     * becomes a new CodingRankDto().
     */
    public final CodingRankDto myRank;
    /**
     * The four List properties are raw types; their element serializers come from
     * $childSerializers slots 1, 4, 5 and 13, and each list defaults to EmptyList.INSTANCE.
     */
    public final List ranks;
    /**
     * Integer defaults set by the constructor and skipped by serialize: progressPerRank 100,
     * maxGain 200, firstTryBonus 5, dailyBonus 10, failedAttemptPenalty 0, maxPenaltiesPerProblem
     * 3, inactivityDecayPerWeek 0, inactivityGraceDays 7, myDailyDifficulty 2. A changed default
     * must be changed in both places or encoded output will not round-trip.
     */
    public final int progressPerRank;
    public final int maxGain;
    public final List gainsFromMyRank;
    public final List leaguePoints;
    public final int firstTryBonus;
    public final int dailyBonus;
    public final int failedAttemptPenalty;
    public final int maxPenaltiesPerProblem;
    public final int inactivityDecayPerWeek;
    public final int inactivityGraceDays;
    public final int myDailyDifficulty;
    public final List dailyForRanks;

    /**
     * Shared singleton whose only job is to hand out the serializer.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the list properties, indexed like the descriptor elements
    public static final Lazy[] $childSerializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, new LazyInitializer(3)), null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new LazyInitializer(4)), EnumSerializers.lazy(LazyMode.PUBLICATION, new LazyInitializer(5)), null, null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new LazyInitializer(6))};

    /**
     * Stateless singleton reached through INSTANCE; its descriptor is built once, in the static
     * block at the end of the class.
     */
    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The element order set in the static block defines the indices that deserialize,
         * serialize and childSerializers all rely on.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final CodingRanksDto deserialize(Decoder decoder) {
            // The loop asks for the next element index until the decoder reports -1, stores each
            // value in a local and sets that element's mask bit. For example, input holding only
            // maxGain and dailyBonus ends with i = 8 | 128 = 136.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Only slots 1, 4, 5 and 13 of this array are non-null, so getValue is called only for
            // the list elements.
            Lazy[] lazyArr = CodingRanksDto.$childSerializers;
            // i is the presence mask: bit value 1 << n is set once element n has been read.
            int i = 0;
            boolean z = true;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            int i7 = 0;
            int i8 = 0;
            // i12 and i13 are named out of order: i13 holds element 11 (inactivityGraceDays) and
            // i12 holds element 12 (myDailyDifficulty), and the constructor call passes them in
            // element order.
            int i12 = 0;
            int i13 = 0;
            CodingRankDto codingRankDto = null;
            List list2 = null;
            List list3 = null;
            List list4 = null;
            List list5 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available to the serializer.
                        codingRankDto = (CodingRankDto) beginStructure.decodeSerializableElement(descriptor, 0, CodingRankDto.$serializer.INSTANCE, codingRankDto);
                        i |= 1;
                        break;
                    case 1:
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), list2);
                        i |= 2;
                        break;
                    case 2:
                        i2 = beginStructure.decodeIntElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        i3 = beginStructure.decodeIntElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        list3 = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) lazyArr[4].getValue(), list3);
                        i |= 16;
                        break;
                    case 5:
                        list4 = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) lazyArr[5].getValue(), list4);
                        i |= 32;
                        break;
                    case 6:
                        i4 = beginStructure.decodeIntElement(descriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        i5 = beginStructure.decodeIntElement(descriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        i6 = beginStructure.decodeIntElement(descriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        i7 = beginStructure.decodeIntElement(descriptor, 9);
                        i |= 512;
                        break;
                    case 10:
                        i8 = beginStructure.decodeIntElement(descriptor, 10);
                        i |= 1024;
                        break;
                    case 11:
                        i13 = beginStructure.decodeIntElement(descriptor, 11);
                        i |= 2048;
                        break;
                    case 12:
                        i12 = beginStructure.decodeIntElement(descriptor, 12);
                        i |= 4096;
                        break;
                    case 13:
                        list5 = (List) beginStructure.decodeSerializableElement(descriptor, 13, (KSerializer) lazyArr[13].getValue(), list5);
                        i |= 8192;
                        break;
                    default:
                        // An index outside 0..13 goes to UnknownFieldHandler.throwUnknown; the
                        // null return is reached only if that call comes back.
                        UnknownFieldHandler.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor);
            // Locals for absent elements still hold 0 or null here; the constructor ignores them
            // because their mask bits are clear.
            return new CodingRanksDto(i, codingRankDto, list2, i2, i3, list3, list4, i4, i5, i6, i7, i8, i13, i12, list5);
        }

        public final void serialize(Encoder encoder, CodingRanksDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] lazyArr = CodingRanksDto.$childSerializers;
            // Each property is written only if the encoder wants defaults or the value differs
            // from its default. Here the comparison is Intrinsics.areEqual against a freshly built
            // CodingRankDto(), and an omitted myRank is rebuilt on decode through its clear mask
            // bit.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.myRank, new CodingRankDto())) {
                beginStructure.encodeSerializableElement(descriptor, 0, CodingRankDto.$serializer.INSTANCE, value.myRank);
            }
            // Lists are compared with EmptyList.INSTANCE, so an empty list is left out and decodes
            // back to EmptyList.INSTANCE.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.ranks, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), value.ranks);
            }
            // Example: progressPerRank 100 is skipped, while 120 is written as element 2; the
            // literal must match the constructor default of 100.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.progressPerRank != 100) {
                beginStructure.encodeIntElement(2, value.progressPerRank, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.maxGain != 200) {
                beginStructure.encodeIntElement(3, value.maxGain, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.gainsFromMyRank, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) lazyArr[4].getValue(), value.gainsFromMyRank);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.leaguePoints, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) lazyArr[5].getValue(), value.leaguePoints);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.firstTryBonus != 5) {
                beginStructure.encodeIntElement(6, value.firstTryBonus, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.dailyBonus != 10) {
                beginStructure.encodeIntElement(7, value.dailyBonus, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.failedAttemptPenalty != 0) {
                beginStructure.encodeIntElement(8, value.failedAttemptPenalty, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.maxPenaltiesPerProblem != 3) {
                beginStructure.encodeIntElement(9, value.maxPenaltiesPerProblem, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.inactivityDecayPerWeek != 0) {
                beginStructure.encodeIntElement(10, value.inactivityDecayPerWeek, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.inactivityGraceDays != 7) {
                beginStructure.encodeIntElement(11, value.inactivityGraceDays, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || value.myDailyDifficulty != 2) {
                beginStructure.encodeIntElement(12, value.myDailyDifficulty, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.dailyForRanks, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 13, (KSerializer) lazyArr[13].getValue(), value.dailyForRanks);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingRanksDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = CodingRanksDto.$childSerializers;
            KSerializer kSerializer = (KSerializer) lazyArr[1].getValue();
            KSerializer kSerializer2 = (KSerializer) lazyArr[4].getValue();
            KSerializer kSerializer3 = (KSerializer) lazyArr[5].getValue();
            KSerializer kSerializer4 = (KSerializer) lazyArr[13].getValue();
            return new KSerializer[]{CodingRankDto.$serializer.INSTANCE, kSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializer2, kSerializer3, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializer4};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // All fourteen elements are added with true (optional), matching the constructor's
            // default for every property.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingRanksDto", INSTANCE, 14);
            // Element 0 is named "me", so the payload key differs from the Java field myRank.
            generatedDescriptor.addElement("me", true);
            generatedDescriptor.addElement("ranks", true);
            generatedDescriptor.addElement("progressPerRank", true);
            generatedDescriptor.addElement("maxGain", true);
            generatedDescriptor.addElement("gainsFromMyRank", true);
            generatedDescriptor.addElement("leaguePoints", true);
            generatedDescriptor.addElement("firstTryBonus", true);
            generatedDescriptor.addElement("dailyBonus", true);
            generatedDescriptor.addElement("failedAttemptPenalty", true);
            generatedDescriptor.addElement("maxPenaltiesPerProblem", true);
            generatedDescriptor.addElement("inactivityDecayPerWeek", true);
            generatedDescriptor.addElement("inactivityGraceDays", true);
            generatedDescriptor.addElement("myDailyDifficulty", true);
            generatedDescriptor.addElement("dailyForRanks", true);
            descriptor = generatedDescriptor;
        }
    }

    // Each bit of the mask marks a property that was present when decoding; missing ones get their defaults
    public CodingRanksDto(int i, CodingRankDto codingRankDto, List list, int i2, int i3, List list2, List list3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, List list4) {
        // Example: mask 136 (bits 8 and 128) keeps maxGain and dailyBonus from the arguments and
        // gives every other property its default, such as progressPerRank 100.
        if ((i & 1) == 0) {
            this.myRank = new CodingRankDto();
        } else {
            this.myRank = codingRankDto;
        }
        if ((i & 2) == 0) {
            this.ranks = EmptyList.INSTANCE;
        } else {
            this.ranks = list;
        }
        if ((i & 4) == 0) {
            this.progressPerRank = 100;
        } else {
            this.progressPerRank = i2;
        }
        if ((i & 8) == 0) {
            this.maxGain = 200;
        } else {
            this.maxGain = i3;
        }
        if ((i & 16) == 0) {
            this.gainsFromMyRank = EmptyList.INSTANCE;
        } else {
            this.gainsFromMyRank = list2;
        }
        if ((i & 32) == 0) {
            this.leaguePoints = EmptyList.INSTANCE;
        } else {
            this.leaguePoints = list3;
        }
        if ((i & 64) == 0) {
            this.firstTryBonus = 5;
        } else {
            this.firstTryBonus = i4;
        }
        if ((i & 128) == 0) {
            this.dailyBonus = 10;
        } else {
            this.dailyBonus = i5;
        }
        if ((i & 256) == 0) {
            this.failedAttemptPenalty = 0;
        } else {
            this.failedAttemptPenalty = i6;
        }
        if ((i & 512) == 0) {
            this.maxPenaltiesPerProblem = 3;
        } else {
            this.maxPenaltiesPerProblem = i7;
        }
        if ((i & 1024) == 0) {
            this.inactivityDecayPerWeek = 0;
        } else {
            this.inactivityDecayPerWeek = i8;
        }
        if ((i & 2048) == 0) {
            this.inactivityGraceDays = 7;
        } else {
            this.inactivityGraceDays = i9;
        }
        if ((i & 4096) == 0) {
            this.myDailyDifficulty = 2;
        } else {
            this.myDailyDifficulty = i10;
        }
        if ((i & 8192) == 0) {
            this.dailyForRanks = EmptyList.INSTANCE;
        } else {
            this.dailyForRanks = list4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all fourteen properties: objects and lists through Intrinsics.areEqual, ints
        // with ==, using the same fields that hashCode folds in.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodingRanksDto)) {
            return false;
        }
        CodingRanksDto codingRanksDto = (CodingRanksDto) obj;
        return Intrinsics.areEqual(this.myRank, codingRanksDto.myRank) && Intrinsics.areEqual(this.ranks, codingRanksDto.ranks) && this.progressPerRank == codingRanksDto.progressPerRank && this.maxGain == codingRanksDto.maxGain && Intrinsics.areEqual(this.gainsFromMyRank, codingRanksDto.gainsFromMyRank) && Intrinsics.areEqual(this.leaguePoints, codingRanksDto.leaguePoints) && this.firstTryBonus == codingRanksDto.firstTryBonus && this.dailyBonus == codingRanksDto.dailyBonus && this.failedAttemptPenalty == codingRanksDto.failedAttemptPenalty && this.maxPenaltiesPerProblem == codingRanksDto.maxPenaltiesPerProblem && this.inactivityDecayPerWeek == codingRanksDto.inactivityDecayPerWeek && this.inactivityGraceDays == codingRanksDto.inactivityGraceDays && this.myDailyDifficulty == codingRanksDto.myDailyDifficulty && Intrinsics.areEqual(this.dailyForRanks, codingRanksDto.dailyForRanks);
    }

    @Override
    public final int hashCode() {
        // Folds the fourteen property hashes in declaration order, multiplying the running value
        // by 31 before adding each next one; int overflow simply wraps.
        return (((((((((((((((((((((((((this.myRank.hashCode() * 31) + this.ranks.hashCode()) * 31) + Integer.hashCode(this.progressPerRank)) * 31) + Integer.hashCode(this.maxGain)) * 31) + this.gainsFromMyRank.hashCode()) * 31) + this.leaguePoints.hashCode()) * 31) + Integer.hashCode(this.firstTryBonus)) * 31) + Integer.hashCode(this.dailyBonus)) * 31) + Integer.hashCode(this.failedAttemptPenalty)) * 31) + Integer.hashCode(this.maxPenaltiesPerProblem)) * 31) + Integer.hashCode(this.inactivityDecayPerWeek)) * 31) + Integer.hashCode(this.inactivityGraceDays)) * 31) + Integer.hashCode(this.myDailyDifficulty)) * 31) + this.dailyForRanks.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.progressPerRank;
        int i2 = this.maxGain;
        int i3 = this.firstTryBonus;
        int i4 = this.dailyBonus;
        int i5 = this.failedAttemptPenalty;
        int i6 = this.maxPenaltiesPerProblem;
        int i7 = this.inactivityDecayPerWeek;
        int i8 = this.inactivityGraceDays;
        int i9 = this.myDailyDifficulty;
        // Labels the first property "me=", following the serial name rather than the field name.
        return "CodingRanksDto(me=" + this.myRank + ", ranks=" + this.ranks + ", progressPerRank=" + i + ", maxGain=" + i2 + ", gainsFromMyRank=" + this.gainsFromMyRank + ", leaguePoints=" + this.leaguePoints + ", firstTryBonus=" + i3 + ", dailyBonus=" + i4 + ", failedAttemptPenalty=" + i5 + ", maxPenaltiesPerProblem=" + i6 + ", inactivityDecayPerWeek=" + i7 + ", inactivityGraceDays=" + i8 + ", myDailyDifficulty=" + i9 + ", dailyForRanks=" + this.dailyForRanks + ")";
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance for use with a kotlinx.serialization format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
