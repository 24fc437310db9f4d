/*
 * Holds one coding problem read from, or written to, a kotlinx.serialization format, with a nested
 * $serializer that maps 27 named elements to the fields by position. Decoding goes through
 * $serializer.deserialize, which reads elements in whatever order the decoder yields them, records
 * each one in a bit mask, and passes that mask to the constructor. The constructor rejects input
 * that lacks any of the first four elements and fills every other absent element with a fixed
 * default. Encoding skips optional elements that equal those same defaults, so the defaults in the
 * constructor and in serialize must stay identical. The element order set in buildDescriptor also
 * governs the mask bits, $childSerializers, childSerializers and both serializer passes, so adding
 * or moving an element means changing all of them together.
 */
package dev.tellario.app.network;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntHashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerInitializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Marks the class for kotlinx.serialization; the actual reading and writing is done by the nested
 * $serializer, reached through Companion.serializer().
 */
@Serializable
public final class CodingProblemDto {

    /**
     * Single shared instance, so callers can write CodingProblemDto.Companion.serializer() to get
     * the serializer.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the collection-typed elements, indexed by element position
    public static final Lazy[] $childSerializers;

    /**
     * Required element 0; along with slug, title and difficulty it forms the four elements whose
     * bits make up the mask 15 checked in the constructor.
     */
    public final String id;
    public final String slug;
    public final String title;
    /**
     * Required element 3, an int; unlike the optional ints it has no fallback, because a missing
     * value makes construction fail.
     */
    public final int difficulty;
    /**
     * Element 4; becomes EmptyList.INSTANCE when absent, and an equal empty list is left out on
     * encode.
     */
    public final List tags;

    /**
     * Nullable element 5; stays null when absent, and null is the value serialize treats as
     * default.
     */
    public final String dailyDate;

    public final boolean isDaily;
    public final boolean isPremium;
    public final boolean locked;
    public final int solvedCount;
    public final int submissionCount;

    /**
     * Element 11; falls back to the literal "unsolved", the same string serialize compares against
     * before deciding to skip it.
     */
    public final String myStatus;

    /**
     * Nullable boxed Double, element 12; absent or null both leave it null, and null contributes 0
     * to hashCode.
     */
    public final Double acceptanceRate;
    public final int attemptedCount;

    /**
     * Nullable boxed Double, element 14, handled the same way as acceptanceRate in every method.
     */
    public final Double avgAttempts;
    public final int myGain;
    public final String statement;
    public final String inputFormat;
    public final String outputFormat;
    public final String constraints;
    public final List hints;

    public final List allowedLanguages;
    /**
     * Element 22, the only Map; it defaults to EmptyMap.INSTANCE and is hashed through
     * HashUtils.mixMap rather than mixObject.
     */
    public final Map starterCode;
    /**
     * Element 23; falls back to 2000 when absent, and serialize omits exactly 2000 unless the
     * format asks for defaults.
     */
    public final int timeLimitMs;
    /**
     * Element 24; falls back to 256 when absent, mirrored by the 256 check in serialize.
     */
    public final int memoryLimitMb;
    public final List samples;
    /**
     * Nullable element 26, encoded and decoded with CodingLastSubmissionDto.$serializer.INSTANCE;
     * null when absent.
     */
    public final CodingLastSubmissionDto lastSubmission;

    static {
        // Each initializer builds the serializer for one collection element the first time it is
        // needed; the array slot a lazy value sits in must equal that element's descriptor index.
        SerializerInitializer tagsInitializer = new SerializerInitializer(24);
        // PUBLICATION mode lets several threads race to build a serializer, and one result wins,
        // so every caller ends up seeing the same value.
        LazyMode mode = LazyMode.PUBLICATION;
        // The array has 27 slots, one per element. Only slots 4, 20, 21, 22 and 25 (tags, hints,
        // allowedLanguages, starterCode, samples) hold lazies; the null slots belong to elements
        // whose serializers are fixed singletons used directly. Reading a null slot with
        // getValue() would throw, so only those five indices may be dereferenced.
        $childSerializers = new Lazy[]{null, null, null, null, LazyFactory.lazy(mode, tagsInitializer), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                LazyFactory.lazy(mode, new SerializerInitializer(25)), LazyFactory.lazy(mode, new SerializerInitializer(26)),
                LazyFactory.lazy(mode, new SerializerInitializer(27)), null, null,
                LazyFactory.lazy(mode, new SerializerInitializer(28)), null};
    }

    // Bit n of seen is set when element n was present in the decoded input
    public CodingProblemDto(int seen,
                            String id,
                            String slug,
                            String title,
                            int difficulty,
                            List tags,
                            String dailyDate,
                            boolean isDaily,
                            boolean isPremium,
                            boolean locked,
                            int solvedCount,
                            int submissionCount,
                            String myStatus,
                            Double acceptanceRate,
                            int attemptedCount,
                            Double avgAttempts,
                            int myGain,
                            String statement,
                            String inputFormat,
                            String outputFormat,
                            String constraints,
                            List hints,
                            List allowedLanguages,
                            Map starterCode,
                            int timeLimitMs,
                            int memoryLimitMb,
                            List samples,
                            CodingLastSubmissionDto lastSubmission) {
        // Bits 0 to 3 cover the four required elements, and 15 is 0b1111. For example, input with
        // id, slug and title but no difficulty gives seen & 0xF == 7, which fails the check and
        // reports the missing elements through the descriptor.
        if (15 != (seen & 0xF)) {
            // throwMissing receives the full mask and the expected 15, so it can work out which
            // required names were absent.
            MissingFieldHandler.throwMissing(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Makes sure construction cannot go on past this point even if throwMissing returned
            // normally.
            throw null;
        }
        // The four required values are stored as given; the check above guarantees each was
        // present in the input.
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.difficulty = difficulty;
        // Each optional element tests its own bit, 1 shifted left by its index. Here tags is
        // element 4, giving 0x10. A clear bit discards whatever the decoder's placeholder held and
        // substitutes the default.
        this.tags = (seen & 0x10) == 0 ? EmptyList.INSTANCE : tags;
        this.dailyDate = (seen & 0x20) == 0 ? null : dailyDate;
        this.isDaily = (seen & 0x40) == 0 ? false : isDaily;
        this.isPremium = (seen & 0x80) == 0 ? false : isPremium;
        this.locked = (seen & 0x100) == 0 ? false : locked;
        this.solvedCount = (seen & 0x200) == 0 ? 0 : solvedCount;
        this.submissionCount = (seen & 0x400) == 0 ? 0 : submissionCount;
        // The default "unsolved" here must match the string serialize compares against; if they
        // differ, a round trip would change the value.
        this.myStatus = (seen & 0x800) == 0 ? "unsolved" : myStatus;
        this.acceptanceRate = (seen & 0x1000) == 0 ? null : acceptanceRate;
        this.attemptedCount = (seen & 0x2000) == 0 ? 0 : attemptedCount;
        this.avgAttempts = (seen & 0x4000) == 0 ? null : avgAttempts;
        // myGain is element 15, bit 0x8000; an absent value becomes 0, the same value serialize
        // omits.
        this.myGain = (seen & 0x8000) == 0 ? 0 : myGain;
        this.statement = (seen & 0x10000) == 0 ? "" : statement;
        this.inputFormat = (seen & 0x20000) == 0 ? "" : inputFormat;
        this.outputFormat = (seen & 0x40000) == 0 ? "" : outputFormat;
        this.constraints = (seen & 0x80000) == 0 ? "" : constraints;
        this.hints = (seen & 0x100000) == 0 ? EmptyList.INSTANCE : hints;
        this.allowedLanguages = (seen & 0x200000) == 0 ? EmptyList.INSTANCE : allowedLanguages;
        this.starterCode = (seen & 0x400000) == 0 ? EmptyMap.INSTANCE : starterCode;
        // Element 23 maps to bit 0x800000 (8388608, the value deserialize ORs in); without that
        // bit the limit becomes 2000.
        this.timeLimitMs = (seen & 0x800000) == 0 ? 2000 : timeLimitMs;
        this.memoryLimitMb = (seen & 0x1000000) == 0 ? 256 : memoryLimitMb;
        this.samples = (seen & 0x2000000) == 0 ? EmptyList.INSTANCE : samples;
        // Element 26 uses bit 0x4000000 (67108864); when the bit is set the decoded value is kept
        // as is, including an explicit null.
        if ((seen & 0x4000000) != 0) {
            this.lastSubmission = lastSubmission;
        } else {
            this.lastSubmission = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early for the common self-comparison case; after it, all 27
        // fields are compared in declaration order and the first mismatch returns false.
        if (this == other) return true;
        // Because the class is final, instanceof rejects every other type, including null.
        if (!(other instanceof CodingProblemDto)) return false;
        CodingProblemDto that = (CodingProblemDto) other;
        // Reference-typed fields, including the boxed Doubles, lists and map, go through
        // Intrinsics.areEqual; ints and booleans use ==.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.difficulty != that.difficulty) return false;
        if (!Intrinsics.areEqual(this.tags, that.tags)) return false;
        if (!Intrinsics.areEqual(this.dailyDate, that.dailyDate)) return false;
        if (this.isDaily != that.isDaily) return false;
        if (this.isPremium != that.isPremium) return false;
        if (this.locked != that.locked) return false;
        if (this.solvedCount != that.solvedCount) return false;
        if (this.submissionCount != that.submissionCount) return false;
        if (!Intrinsics.areEqual(this.myStatus, that.myStatus)) return false;
        if (!Intrinsics.areEqual(this.acceptanceRate, that.acceptanceRate)) return false;
        if (this.attemptedCount != that.attemptedCount) return false;
        if (!Intrinsics.areEqual(this.avgAttempts, that.avgAttempts)) return false;
        if (this.myGain != that.myGain) return false;
        if (!Intrinsics.areEqual(this.statement, that.statement)) return false;
        if (!Intrinsics.areEqual(this.inputFormat, that.inputFormat)) return false;
        if (!Intrinsics.areEqual(this.outputFormat, that.outputFormat)) return false;
        if (!Intrinsics.areEqual(this.constraints, that.constraints)) return false;
        if (!Intrinsics.areEqual(this.hints, that.hints)) return false;
        if (!Intrinsics.areEqual(this.allowedLanguages, that.allowedLanguages)) return false;
        if (!Intrinsics.areEqual(this.starterCode, that.starterCode)) return false;
        if (this.timeLimitMs != that.timeLimitMs) return false;
        if (this.memoryLimitMb != that.memoryLimitMb) return false;
        if (!Intrinsics.areEqual(this.samples, that.samples)) return false;
        if (!Intrinsics.areEqual(this.lastSubmission, that.lastSubmission)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id.hashCode() is called
        // directly, so a null id would throw here; the other non-null strings go through
        // HashUtils.mixString. The helpers take their arguments in different orders: mixString and
        // mixObject take (accumulator, 31, value), IntHashUtils.mix takes (value, accumulator,
        // 31), and mixMap takes (map, accumulator, 31).
        int result = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.slug), 31, this.title);
        result = HashUtils.mixObject(IntHashUtils.mix(this.difficulty, result, 31), 31, this.tags);
        // Each nullable field contributes 0 when null. Its hash is added to the accumulator before
        // multiplying by 31, so a null dailyDate still moves the result along.
        int dailyResult = this.dailyDate == null ? 0 : this.dailyDate.hashCode();
        result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((result + dailyResult) * 31, 31, this.isDaily),
                31, this.isPremium), 31, this.locked);
        result = IntHashUtils.mix(this.solvedCount, result, 31);
        result = HashUtils.mixString(IntHashUtils.mix(this.submissionCount, result, 31), 31, this.myStatus);
        // acceptanceRate and avgAttempts are handled inline the same way: add the boxed Double's
        // hash, or 0 when null, then multiply by 31.
        int percentResult = this.acceptanceRate == null ? 0 : this.acceptanceRate.hashCode();
        result = (result + percentResult) * 31;
        result = IntHashUtils.mix(this.attemptedCount, result, 31);
        int avgAttemptsResult = this.avgAttempts == null ? 0 : this.avgAttempts.hashCode();
        result = (result + avgAttemptsResult) * 31;
        result = HashUtils.mixObject(HashUtils.mixObject(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                HashUtils.mixString(IntHashUtils.mix(this.myGain, result, 31), 31, this.statement), 31, this.inputFormat),
                31, this.outputFormat), 31, this.constraints), 31, this.hints), 31, this.allowedLanguages);
        // starterCode, the one Map field, is mixed in through mixMap.
        result = HashUtils.mixMap(this.starterCode, result, 31);
        result = IntHashUtils.mix(this.timeLimitMs, result, 31);
        result = HashUtils.mixObject(IntHashUtils.mix(this.memoryLimitMb, result, 31), 31, this.samples);
        // lastSubmission is added last without a following multiply, so its hash, or 0 when null,
        // is the final term.
        int submissionResult = this.lastSubmission == null ? 0 : this.lastSubmission.hashCode();
        return result + submissionResult;
    }

    @Override
    public final String toString() {
        // Lists all 27 fields in declaration order as name=value pairs. Collections and nested
        // objects are printed through their own toString, and the text includes the full statement
        // and starter code.
        return "CodingProblemDto(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title +
                ", difficulty=" + this.difficulty + ", tags=" + this.tags + ", dailyDate=" + this.dailyDate +
                ", isDaily=" + this.isDaily + ", isPremium=" + this.isPremium + ", locked=" + this.locked +
                ", solvedCount=" + this.solvedCount + ", submissionCount=" + this.submissionCount +
                ", myStatus=" + this.myStatus + ", acceptanceRate=" + this.acceptanceRate + ", attemptedCount=" + this.attemptedCount +
                ", avgAttempts=" + this.avgAttempts + ", myGain=" + this.myGain + ", statement=" + this.statement +
                ", inputFormat=" + this.inputFormat + ", outputFormat=" + this.outputFormat +
                ", constraints=" + this.constraints + ", hints=" + this.hints +
                ", allowedLanguages=" + this.allowedLanguages + ", starterCode=" + this.starterCode +
                ", timeLimitMs=" + this.timeLimitMs + ", memoryLimitMb=" + this.memoryLimitMb + ", samples=" + this.samples +
                ", lastSubmission=" + this.lastSubmission + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, never a new instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before buildDescriptor runs, because the descriptor is
            // built with INSTANCE as an argument; swapping these two lines would pass null.
            INSTANCE = new $serializer();
            descriptor = buildDescriptor();
        }

        /**
         * Private so INSTANCE stays the only instance.
         */
        private $serializer() {}

        private static SerialDescriptor buildDescriptor() {
            // Declares 27 elements. The order of the addElement calls fixes each element's index,
            // and so its bit in the constructor mask and its slot in $childSerializers.
            GeneratedDescriptor descriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingProblemDto", INSTANCE, 27);
            // The second argument marks whether an element is optional; the first four are false,
            // matching the required mask 15 in the constructor.
            descriptor.addElement("id", false);
            descriptor.addElement("slug", false);
            descriptor.addElement("title", false);
            descriptor.addElement("difficulty", false);
            // Every element from index 4 onward is optional, and each has a matching default in
            // the constructor and a matching skip test in serialize.
            descriptor.addElement("tags", true);
            descriptor.addElement("dailyDate", true);
            descriptor.addElement("isDaily", true);
            descriptor.addElement("isPremium", true);
            descriptor.addElement("locked", true);
            descriptor.addElement("solvedCount", true);
            descriptor.addElement("submissionCount", true);
            descriptor.addElement("myStatus", true);
            descriptor.addElement("acceptanceRate", true);
            descriptor.addElement("attemptedCount", true);
            descriptor.addElement("avgAttempts", true);
            descriptor.addElement("myGain", true);
            descriptor.addElement("statement", true);
            descriptor.addElement("inputFormat", true);
            descriptor.addElement("outputFormat", true);
            descriptor.addElement("constraints", true);
            descriptor.addElement("hints", true);
            descriptor.addElement("allowedLanguages", true);
            descriptor.addElement("starterCode", true);
            descriptor.addElement("timeLimitMs", true);
            descriptor.addElement("memoryLimitMb", true);
            descriptor.addElement("samples", true);
            descriptor.addElement("lastSubmission", true);
            return descriptor;
        }

        /**
         * Writes the four required elements unconditionally, then writes each optional element
         * only if the format asks for defaults or its value differs from its constructor default.
         * For example, with defaults off, a problem whose timeLimitMs is 2000 and whose hints list
         * is empty emits neither element.
         */
        public final void serialize(Encoder encoder, CodingProblemDto obj) {
            CodingLastSubmissionDto lastSubmission = obj.lastSubmission;
            List samples = obj.samples;
            int memoryLimitMb = obj.memoryLimitMb;
            int timeLimitMs = obj.timeLimitMs;
            Map starterCode = obj.starterCode;
            List allowedLanguages = obj.allowedLanguages;
            List hints = obj.hints;
            String constraints = obj.constraints;
            String outputFormat = obj.outputFormat;
            String inputFormat = obj.inputFormat;
            String statement = obj.statement;
            int myGain = obj.myGain;
            Double avgAttempts = obj.avgAttempts;
            int attemptedCount = obj.attemptedCount;
            Double acceptanceRate = obj.acceptanceRate;
            SerialDescriptor desc = $serializer.descriptor;
            // beginStructure must be paired with the endStructure at the end of this method; every
            // element write happens between the two.
            CompositeEncoder struct = encoder.beginStructure(desc);
            Lazy[] lazySerializers = CodingProblemDto.$childSerializers;
            String id = obj.id;
            String myStatus = obj.myStatus;
            int submissionCount = obj.submissionCount;
            int solvedCount = obj.solvedCount;
            boolean locked = obj.locked;
            boolean isPremium = obj.isPremium;
            boolean isDaily = obj.isDaily;
            String dailyDate = obj.dailyDate;
            List tags = obj.tags;
            // encodeStringElement takes (descriptor, index, value), while the int writes below
            // take (index, value, descriptor); the order matters when adding a field.
            struct.encodeStringElement(desc, 0, id);
            struct.encodeStringElement(desc, 1, obj.slug);
            struct.encodeStringElement(desc, 2, obj.title);
            struct.encodeIntElement(3, obj.difficulty, desc);
            // Elements still holding their default value are skipped unless the format asks for defaults
            boolean encodeDefaults = struct.shouldEncodeElementDefault(desc);
            EmptyList emptyList = EmptyList.INSTANCE;
            if (encodeDefaults || !Intrinsics.areEqual(tags, emptyList)) {
                // The list serializer comes from slot 4 of $childSerializers, and reading it
                // forces the lazy value on first use.
                struct.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), tags);
            }
            if (struct.shouldEncodeElementDefault(desc) || dailyDate != null) {
                // Nullable elements go through encodeNullableSerializableElement, so an explicit
                // null can still be written when the format asks for defaults.
                struct.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dailyDate);
            }
            if (struct.shouldEncodeElementDefault(desc) || isDaily) {
                struct.encodeBooleanElement(desc, 6, isDaily);
            }
            if (struct.shouldEncodeElementDefault(desc) || isPremium) {
                struct.encodeBooleanElement(desc, 7, isPremium);
            }
            if (struct.shouldEncodeElementDefault(desc) || locked) {
                struct.encodeBooleanElement(desc, 8, locked);
            }
            if (struct.shouldEncodeElementDefault(desc) || solvedCount != 0) {
                struct.encodeIntElement(9, solvedCount, desc);
            }
            if (struct.shouldEncodeElementDefault(desc) || submissionCount != 0) {
                struct.encodeIntElement(10, submissionCount, desc);
            }
            // Compared with the literal "unsolved"; this must stay in step with the constructor's
            // fallback value.
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(myStatus, "unsolved")) {
                struct.encodeStringElement(desc, 11, myStatus);
            }
            if (struct.shouldEncodeElementDefault(desc) || acceptanceRate != null) {
                struct.encodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, acceptanceRate);
            }
            if (struct.shouldEncodeElementDefault(desc) || attemptedCount != 0) {
                struct.encodeIntElement(13, attemptedCount, desc);
            }
            if (struct.shouldEncodeElementDefault(desc) || avgAttempts != null) {
                struct.encodeNullableSerializableElement(desc, 14, DoubleSerializer.INSTANCE, avgAttempts);
            }
            if (struct.shouldEncodeElementDefault(desc) || myGain != 0) {
                struct.encodeIntElement(15, myGain, desc);
            }
            // The four text elements are skipped when they equal "", the value the constructor
            // substitutes when they are absent.
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(statement, "")) {
                struct.encodeStringElement(desc, 16, statement);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(inputFormat, "")) {
                struct.encodeStringElement(desc, 17, inputFormat);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(outputFormat, "")) {
                struct.encodeStringElement(desc, 18, outputFormat);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(constraints, "")) {
                struct.encodeStringElement(desc, 19, constraints);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(hints, emptyList)) {
                struct.encodeSerializableElement(desc, 20, (KSerializer) lazySerializers[20].getValue(), hints);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(allowedLanguages, emptyList)) {
                struct.encodeSerializableElement(desc, 21, (KSerializer) lazySerializers[21].getValue(), allowedLanguages);
            }
            // starterCode is compared with EmptyMap.INSTANCE, the map the constructor uses as its
            // default, and is written with the serializer from slot 22.
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(starterCode, EmptyMap.INSTANCE)) {
                struct.encodeSerializableElement(desc, 22, (KSerializer) lazySerializers[22].getValue(), starterCode);
            }
            // The literal 2000 here and 256 below must match the constructor defaults for
            // timeLimitMs and memoryLimitMb.
            if (struct.shouldEncodeElementDefault(desc) || timeLimitMs != 2000) {
                struct.encodeIntElement(23, timeLimitMs, desc);
            }
            if (struct.shouldEncodeElementDefault(desc) || memoryLimitMb != 256) {
                struct.encodeIntElement(24, memoryLimitMb, desc);
            }
            if (struct.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(samples, emptyList)) {
                struct.encodeSerializableElement(desc, 25, (KSerializer) lazySerializers[25].getValue(), samples);
            }
            if (struct.shouldEncodeElementDefault(desc) || lastSubmission != null) {
                // The nested object is written through CodingLastSubmissionDto's own serializer
                // singleton; it is skipped when null unless defaults are requested.
                struct.encodeNullableSerializableElement(desc, 26, CodingLastSubmissionDto.$serializer.INSTANCE, lastSubmission);
            }
            struct.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Entry point taking an untyped value; the cast throws ClassCastException for anything
            // that is not a CodingProblemDto.
            serialize(encoder, (CodingProblemDto) obj);
        }

        @Override
        public final CodingProblemDto deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder struct = decoder.beginStructure(desc);
            Lazy[] lazySerializers = CodingProblemDto.$childSerializers;
            // Bit n is set in seen once element n has been read. The zero, false and null initial
            // values below are placeholders that the constructor replaces for any element whose
            // bit stays clear.
            int seen = 0;
            String id = null;
            String slug = null;
            String title = null;
            int difficulty = 0;
            List tags = null;
            String dailyDate = null;
            boolean isDaily = false;
            boolean isPremium = false;
            boolean locked = false;
            int solvedCount = 0;
            int submissionCount = 0;
            String myStatus = null;
            Double acceptanceRate = null;
            int attemptedCount = 0;
            Double avgAttempts = null;
            int myGain = 0;
            String statement = null;
            String inputFormat = null;
            String outputFormat = null;
            String constraints = null;
            List hints = null;
            List allowedLanguages = null;
            Map starterCode = null;
            int timeLimitMs = 0;
            int memoryLimitMb = 0;
            List samples = null;
            CodingLastSubmissionDto dto = null;

            boolean reading = true;
            while (reading) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure has no more.
                int index = struct.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop; endStructure and construction follow after it.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If an element appears twice, the later value overwrites the earlier one
                        // and its bit simply stays set.
                        id = struct.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        slug = struct.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = struct.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        difficulty = struct.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Collection and nullable elements pass their current local as the
                        // previous value to the decode call, and the lazy serializer comes from
                        // the slot matching the element index.
                        tags = (List) struct.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), tags);
                        seen |= 16;
                        break;
                    case 5:
                        // decodeNullableSerializableElement lets an explicit null through; with
                        // bit 32 set, the constructor then keeps that null.
                        dailyDate = (String) struct.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dailyDate);
                        seen |= 32;
                        break;
                    case 6:
                        isDaily = struct.decodeBooleanElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        isPremium = struct.decodeBooleanElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        locked = struct.decodeBooleanElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        solvedCount = struct.decodeIntElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        submissionCount = struct.decodeIntElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        myStatus = struct.decodeStringElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        acceptanceRate = (Double) struct.decodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, acceptanceRate);
                        seen |= 4096;
                        break;
                    case 13:
                        attemptedCount = struct.decodeIntElement(desc, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        avgAttempts = (Double) struct.decodeNullableSerializableElement(desc, 14, DoubleSerializer.INSTANCE, avgAttempts);
                        seen |= 16384;
                        break;
                    case 15:
                        myGain = struct.decodeIntElement(desc, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        statement = struct.decodeStringElement(desc, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        inputFormat = struct.decodeStringElement(desc, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        outputFormat = struct.decodeStringElement(desc, 18);
                        seen |= 262144;
                        break;
                    case 19:
                        constraints = struct.decodeStringElement(desc, 19);
                        seen |= 524288;
                        break;
                    case 20:
                        hints = (List) struct.decodeSerializableElement(desc, 20, (KSerializer) lazySerializers[20].getValue(), hints);
                        seen |= 1048576;
                        break;
                    case 21:
                        allowedLanguages = (List) struct.decodeSerializableElement(desc, 21, (KSerializer) lazySerializers[21].getValue(), allowedLanguages);
                        seen |= 2097152;
                        break;
                    case 22:
                        starterCode = (Map) struct.decodeSerializableElement(desc, 22, (KSerializer) lazySerializers[22].getValue(), starterCode);
                        seen |= 4194304;
                        break;
                    case 23:
                        timeLimitMs = struct.decodeIntElement(desc, 23);
                        seen |= 8388608;
                        break;
                    case 24:
                        memoryLimitMb = struct.decodeIntElement(desc, 24);
                        seen |= 16777216;
                        break;
                    case 25:
                        samples = (List) struct.decodeSerializableElement(desc, 25, (KSerializer) lazySerializers[25].getValue(), samples);
                        // Bit 33554432 is 1 shifted left by 25, matching samples' element index
                        // and the 0x2000000 test in the constructor.
                        seen |= 33554432;
                        break;
                    case 26:
                        // Decoded with CodingLastSubmissionDto's own serializer; an explicit null
                        // here still sets bit 67108864.
                        dto = (CodingLastSubmissionDto) struct.decodeNullableSerializableElement(desc, 26,
                                CodingLastSubmissionDto.$serializer.INSTANCE, dto);
                        seen |= 67108864;
                        break;
                    default:
                        // Any index outside 0 to 26 other than -1 is passed to throwUnknown. The
                        // return null only runs if that call returns, and it skips endStructure.
                        UnknownFieldHandler.throwUnknown(index);
                        return null;
                }
            }
            // Closes the structure before the object is built, so a missing required element is
            // reported only after all input for this structure has been read.
            struct.endStructure(desc);
            // The seen mask goes first; the constructor reads it to validate required elements and
            // pick defaults.
            return new CodingProblemDto(seen, id, slug, title, difficulty, tags, dailyDate, isDaily, isPremium, locked,
                    solvedCount, submissionCount, myStatus, acceptanceRate, attemptedCount, avgAttempts, myGain, statement,
                    inputFormat, outputFormat, constraints, hints, allowedLanguages, starterCode, timeLimitMs, memoryLimitMb,
                    samples, dto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer; every call shares it.
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CodingProblemDto.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
                    IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[20].getValue(),
                    (KSerializer) lazySerializers[21].getValue(), (KSerializer) lazySerializers[22].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[25].getValue(),
                    BuiltinSerializers.nullable(CodingLastSubmissionDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }
    }
}
