/*
 * Holds one problem summary from the network layer and converts it to and from
 * kotlinx.serialization's structured format. Deserializing runs through $serializer.deserialize,
 * which reads elements in any order and sets one bit in a mask per element. The masked constructor
 * then rejects input that lacks any of the first four elements and fills every other absent field
 * with a fixed default. serialize writes those defaults back out only when the encoder asks for
 * defaults, so a decode–encode round trip keeps the same values. The descriptor order, the
 * childSerializers order, the switch cases, the bit values and the serialize branches must all
 * stay in step.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingProblemSummaryDto {
    /**
     * The single Companion instance gives callers $serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion();
    // Serializers created on first use; only the tags field needs one.
    public static final Lazy[] $childSerializers = new Lazy[]{
        null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29)),
        null, null, null, null, null, null, null, null, null, null, null, null
    };
    /**
     * Fields follow descriptor element order: id is element 0 and bit 0x1, and myGain is element
     * 16 and bit 0x10000.
     */
    public final String id;
    public final String slug;
    public final String title;
    public final int difficulty;
    /**
     * The element type of tags comes from the serializer in slot 4 of $childSerializers, because
     * this field is declared as a raw List.
     */
    public final List tags;
    /**
     * dailyDate is null both when the element is absent and when it is sent as an explicit null,
     * so the two cases cannot be told apart after decoding.
     */
    public final String dailyDate;
    public final boolean isDaily;
    public final boolean isPractice;
    public final boolean isPremium;
    public final boolean locked;
    public final int solvedCount;
    public final int submissionCount;
    /**
     * When the input has no myStatus, this field holds "unsolved" rather than null.
     */
    public final String myStatus;
    /**
     * acceptanceRate and avgAttempts are boxed so that they can be null, and null is also their
     * value when the element is absent.
     */
    public final Double acceptanceRate;
    public final int attemptedCount;
    public final Double avgAttempts;
    public final int myGain;

    // Each bit of seen marks a field that was present in the decoded input.
    public CodingProblemSummaryDto(
            int seen,
            String id,
            String slug,
            String title,
            int difficulty,
            List tags,
            String dailyDate,
            boolean isDaily,
            boolean isPractice,
            boolean isPremium,
            boolean locked,
            int solvedCount,
            int submissionCount,
            String myStatus,
            Double acceptanceRate,
            int attemptedCount,
            Double avgAttempts,
            int myGain) {
        super();
        // 0xF covers bits 0 to 3: id, slug, title and difficulty. For example, input with all four
        // plus tags gives seen = 0x1F, and 0x1F & 0xF == 0xF passes. If title is missing, seen =
        // 0xB, and 0xB & 0xF = 0xB, so the missing-field exception is raised with the descriptor
        // that names the elements.
        if ((seen & 0xF) != 0xF) {
            MissingFieldHandler.throwMissingFieldException(seen, 0xF, $serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null still stops construction with
            // a NullPointerException, so no object is built without its required fields.
            throw null;
        }
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.difficulty = difficulty;
        // Each optional field tests its own bit. An absent element gets the same default that
        // serialize compares against when it decides whether to skip that element.
        if ((seen & 0x10) == 0) {
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((seen & 0x20) == 0) {
            this.dailyDate = null;
        } else {
            this.dailyDate = dailyDate;
        }
        if ((seen & 0x40) == 0) {
            this.isDaily = false;
        } else {
            this.isDaily = isDaily;
        }
        if ((seen & 0x80) == 0) {
            this.isPractice = false;
        } else {
            this.isPractice = isPractice;
        }
        if ((seen & 0x100) == 0) {
            this.isPremium = false;
        } else {
            this.isPremium = isPremium;
        }
        if ((seen & 0x200) == 0) {
            this.locked = false;
        } else {
            this.locked = locked;
        }
        if ((seen & 0x400) == 0) {
            this.solvedCount = 0;
        } else {
            this.solvedCount = solvedCount;
        }
        if ((seen & 0x800) == 0) {
            this.submissionCount = 0;
        } else {
            this.submissionCount = submissionCount;
        }
        if ((seen & 0x1000) == 0) {
            // The default here must match the "unsolved" literal in serialize. Otherwise an
            // omitted myStatus would decode to a different value than the one that was encoded.
            this.myStatus = "unsolved";
        } else {
            this.myStatus = myStatus;
        }
        if ((seen & 0x2000) == 0) {
            this.acceptanceRate = null;
        } else {
            this.acceptanceRate = acceptanceRate;
        }
        if ((seen & 0x4000) == 0) {
            this.attemptedCount = 0;
        } else {
            this.attemptedCount = attemptedCount;
        }
        if ((seen & 0x8000) == 0) {
            this.avgAttempts = null;
        } else {
            this.avgAttempts = avgAttempts;
        }
        if ((seen & 0x10000) == 0) {
            this.myGain = 0;
        } else {
            this.myGain = myGain;
        }
    }

    /**
     * Compares all 17 fields in declaration order and returns false at the first difference.
     * Primitive fields use ==, and reference fields, including the boxed Doubles, go through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodingProblemSummaryDto)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already returned false for
        // any other type and for null.
        CodingProblemSummaryDto otherDto = (CodingProblemSummaryDto) other;
        if (!Intrinsics.areEqual(this.id, otherDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, otherDto.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherDto.title)) {
            return false;
        }
        if (this.difficulty != otherDto.difficulty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, otherDto.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyDate, otherDto.dailyDate)) {
            return false;
        }
        if (this.isDaily != otherDto.isDaily) {
            return false;
        }
        if (this.isPractice != otherDto.isPractice) {
            return false;
        }
        if (this.isPremium != otherDto.isPremium) {
            return false;
        }
        if (this.locked != otherDto.locked) {
            return false;
        }
        if (this.solvedCount != otherDto.solvedCount) {
            return false;
        }
        if (this.submissionCount != otherDto.submissionCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myStatus, otherDto.myStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceRate, otherDto.acceptanceRate)) {
            return false;
        }
        if (this.attemptedCount != otherDto.attemptedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgAttempts, otherDto.avgAttempts)) {
            return false;
        }
        if (this.myGain != otherDto.myGain) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() * 31 and folds in the remaining fields in declaration
        // order, passing 31 as the multiplier at each step. It covers the same fields that equals
        // compares, so objects that are equal hash the same.
        int hash =
                HashUtils.addStringHash(
                        HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.slug), 31, this.title);
        hash = HashUtils.addListHash(StringConcat.addIntHash(this.difficulty, hash, 31), 31, this.tags);
        hash =
                HashUtils.addBooleanHash(
                        HashUtils.addBooleanHash(
                                HashUtils.addBooleanHash(
                                        HashUtils.addBooleanHash(
                                                (hash + (this.dailyDate == null ? 0 : this.dailyDate.hashCode())) * 31,
                                                31,
                                                this.isDaily),
                                        31,
                                        this.isPractice),
                                31,
                                this.isPremium),
                        31,
                        this.locked);
        hash = StringConcat.addIntHash(this.solvedCount, hash, 31);
        hash =
                HashUtils.addStringHash(
                        StringConcat.addIntHash(this.submissionCount, hash, 31),
                        31,
                        this.myStatus);
        hash = (hash + (this.acceptanceRate == null ? 0 : this.acceptanceRate.hashCode())) * 31;
        hash = StringConcat.addIntHash(this.attemptedCount, hash, 31);
        hash = (hash + (this.avgAttempts == null ? 0 : this.avgAttempts.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31, which ends the chain.
        return Integer.hashCode(this.myGain) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text "CodingProblemSummaryDto(id=…, slug=…, …, myGain=…)" with every field in
        // declaration order. A null field is printed as "null".
        var local = StringBuilders.newBuilder("CodingProblemSummaryDto(id=", this.id, ", slug=", this.slug, ", title=");
        HashUtils.appendStringInt(local, this.title, ", difficulty=", this.difficulty, ", tags=");
        local.append(this.tags);
        local.append(", dailyDate=");
        local.append(this.dailyDate);
        local.append(", isDaily=");
        StringBuilders.appendBooleans(local, this.isDaily, ", isPractice=", this.isPractice, ", isPremium=");
        StringBuilders.appendBooleans(local, this.isPremium, ", locked=", this.locked, ", solvedCount=");
        StringConcat.appendInts(local, this.solvedCount, ", submissionCount=", this.submissionCount, ", myStatus=");
        local = local.append(this.myStatus).append(", acceptanceRate=").append(this.acceptanceRate).append(", attemptedCount=").append(this.attemptedCount).append(", avgAttempts=").append(this.avgAttempts).append(", myGain=");
        // Appends myGain and the closing parenthesis, then returns the finished string.
        return StringConcat.appendIntAndClose(this.myGain, ")", local);
    }

    /**
     * This stateless singleton describes, reads and writes CodingProblemSummaryDto.
     * Companion.serializer() and the masked constructor's missing-field path both reach it through
     * INSTANCE.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The 17 passed here equals the number of addElement calls below. Each call's position
            // becomes that element's index in deserialize and serialize.
            var descriptor0 = new GeneratedDescriptor("dev.tellario.app.network.CodingProblemSummaryDto", INSTANCE, 17);
            // The false flag marks id, slug, title and difficulty as required. These are the
            // elements whose bits make up the 0xF mask in the constructor.
            descriptor0.addElement("id", false);
            descriptor0.addElement("slug", false);
            descriptor0.addElement("title", false);
            descriptor0.addElement("difficulty", false);
            // The true flag marks an element as optional. Every element from tags onward has a
            // default in the constructor.
            descriptor0.addElement("tags", true);
            descriptor0.addElement("dailyDate", true);
            descriptor0.addElement("isDaily", true);
            descriptor0.addElement("isPractice", true);
            descriptor0.addElement("isPremium", true);
            descriptor0.addElement("locked", true);
            descriptor0.addElement("solvedCount", true);
            descriptor0.addElement("submissionCount", true);
            descriptor0.addElement("myStatus", true);
            descriptor0.addElement("acceptanceRate", true);
            descriptor0.addElement("attemptedCount", true);
            descriptor0.addElement("avgAttempts", true);
            descriptor0.addElement("myGain", true);
            descriptor = descriptor0;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element, in index order. dailyDate, acceptanceRate and
            // avgAttempts are wrapped as nullable so that an explicit null can be read and
            // written. The tags entry is taken from the lazy slot.
            var lazySerializers = CodingProblemSummaryDto.$childSerializers;
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ((KSerializer) lazySerializers[4].getValue()),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                BuiltinSerializers.nullable(DoubleSerializer.INSTANCE),
                IntSerializer.INSTANCE
            };
        }

        @Override
        public final CodingProblemSummaryDto deserialize(Decoder decoder) {
            // Calling getClass() throws a NullPointerException when decoder is null, before any
            // decoding starts.
            decoder.getClass();
            var descriptor0 = $serializer.descriptor;
            var decoder0 = decoder.beginStructure(descriptor0);
            var lazySerializers = CodingProblemSummaryDto.$childSerializers;
            boolean decoding = true;
            // seen collects one bit per element that is read. If an element appears twice, the
            // later value overwrites the earlier one and the bit stays set.
            int seen = 0;
            String id = null;
            String slug = null;
            String title = null;
            int difficulty = 0;
            List tags = null;
            String dailyDate = null;
            boolean isDaily = false;
            boolean isPractice = false;
            boolean isPremium = false;
            boolean locked = false;
            int solvedCount = 0;
            int submissionCount = 0;
            String myStatus = null;
            Double acceptanceRate = null;
            int attemptedCount = 0;
            Double avgAttempts = null;
            int myGain = 0;
            while (decoding) {
                // Under kotlinx.serialization, decodeElementIndex returns -1 once the structure
                // has no more elements. Otherwise it returns the index of the next element in the
                // input, which need not be in declaration order.
                int index = decoder0.decodeElementIndex(descriptor0);
                switch (index) {
                    case -1:
                        {
                            decoding = false;
                            break;
                        }
                    case 0:
                        {
                            id = decoder0.decodeStringElement(descriptor0, 0);
                            seen |= 0x1;
                            break;
                        }
                    case 1:
                        {
                            slug = decoder0.decodeStringElement(descriptor0, 1);
                            seen |= 0x2;
                            break;
                        }
                    case 2:
                        {
                            title = decoder0.decodeStringElement(descriptor0, 2);
                            seen |= 0x4;
                            break;
                        }
                    case 3:
                        {
                            difficulty = decoder0.decodeIntElement(descriptor0, 3);
                            seen |= 0x8;
                            break;
                        }
                    case 4:
                        {
                            // The current tags value, null unless tags was already read, is passed
                            // in as the previous value for this element.
                            tags = (List) decoder0.decodeSerializableElement(descriptor0, 4, (KSerializer) lazySerializers[4].getValue(), tags);
                            seen |= 0x10;
                            break;
                        }
                    case 5:
                        {
                            // The nullable decode accepts an explicit null. Bit 0x20 is set in
                            // that case too, so the constructor keeps the null.
                            dailyDate = (String) decoder0.decodeNullableSerializableElement(descriptor0, 5, StringSerializer.INSTANCE, dailyDate);
                            seen |= 0x20;
                            break;
                        }
                    case 6:
                        {
                            isDaily = decoder0.decodeBooleanElement(descriptor0, 6);
                            seen |= 0x40;
                            break;
                        }
                    case 7:
                        {
                            isPractice = decoder0.decodeBooleanElement(descriptor0, 7);
                            seen |= 0x80;
                            break;
                        }
                    case 8:
                        {
                            isPremium = decoder0.decodeBooleanElement(descriptor0, 8);
                            seen |= 0x100;
                            break;
                        }
                    case 9:
                        {
                            locked = decoder0.decodeBooleanElement(descriptor0, 9);
                            seen |= 0x200;
                            break;
                        }
                    case 10:
                        {
                            solvedCount = decoder0.decodeIntElement(descriptor0, 10);
                            seen |= 0x400;
                            break;
                        }
                    case 11:
                        {
                            submissionCount = decoder0.decodeIntElement(descriptor0, 11);
                            seen |= 0x800;
                            break;
                        }
                    case 12:
                        {
                            myStatus = decoder0.decodeStringElement(descriptor0, 12);
                            seen |= 0x1000;
                            break;
                        }
                    case 13:
                        {
                            acceptanceRate = (Double) decoder0.decodeNullableSerializableElement(descriptor0, 13, DoubleSerializer.INSTANCE, acceptanceRate);
                            seen |= 0x2000;
                            break;
                        }
                    case 14:
                        {
                            attemptedCount = decoder0.decodeIntElement(descriptor0, 14);
                            seen |= 0x4000;
                            break;
                        }
                    case 15:
                        {
                            avgAttempts = (Double) decoder0.decodeNullableSerializableElement(descriptor0, 15, DoubleSerializer.INSTANCE, avgAttempts);
                            seen |= 0x8000;
                            break;
                        }
                    case 16:
                        {
                            myGain = decoder0.decodeIntElement(descriptor0, 16);
                            seen |= 0x10000;
                            break;
                        }
                    // Any index outside 0 to 16 goes to the unknown-field handler, and no object
                    // is constructed.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the object is built, so a missing-field failure in
            // the constructor happens only after the whole input has been read.
            decoder0.endStructure(descriptor0);
            // Unread locals still hold their placeholder values (null, 0 or false). The
            // constructor replaces them with defaults when their bits are clear.
            return new CodingProblemSummaryDto(seen, id, slug, title, difficulty, tags, dailyDate, isDaily, isPractice, isPremium, locked, solvedCount, submissionCount, myStatus, acceptanceRate, attemptedCount, avgAttempts, myGain);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, CodingProblemSummaryDto value) {
            // These two calls throw a NullPointerException when encoder or value is null.
            encoder.getClass();
            value.getClass();
            var descriptor0 = $serializer.descriptor;
            var encoder0 = encoder.beginStructure(descriptor0);
            var lazySerializers = CodingProblemSummaryDto.$childSerializers;
            // The four required elements are always written. The constructor will reject input
            // that lacks any of them.
            encoder0.encodeStringElement(descriptor0, 0, value.id);
            encoder0.encodeStringElement(descriptor0, 1, value.slug);
            encoder0.encodeStringElement(descriptor0, 2, value.title);
            encoder0.encodeIntElement(3, value.difficulty, descriptor0);
            // Each optional element is written when the encoder asks for defaults, or when the
            // value differs from the constructor's default. For example, an empty tags list is
            // skipped unless defaults are requested.
            if (encoder0.shouldEncodeDefaults(descriptor0) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
                encoder0.encodeSerializableElement(descriptor0, 4, (KSerializer) lazySerializers[4].getValue(), value.tags);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.dailyDate != null) {
                encoder0.encodeNullableSerializableElement(descriptor0, 5, StringSerializer.INSTANCE, value.dailyDate);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.isDaily) {
                encoder0.encodeBooleanElement(descriptor0, 6, value.isDaily);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.isPractice) {
                encoder0.encodeBooleanElement(descriptor0, 7, value.isPractice);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.isPremium) {
                encoder0.encodeBooleanElement(descriptor0, 8, value.isPremium);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.locked) {
                encoder0.encodeBooleanElement(descriptor0, 9, value.locked);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.solvedCount != 0) {
                encoder0.encodeIntElement(10, value.solvedCount, descriptor0);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.submissionCount != 0) {
                encoder0.encodeIntElement(11, value.submissionCount, descriptor0);
            }
            // Example: when myStatus is "unsolved" and the encoder does not ask for defaults,
            // element 12 is omitted. Decoding then leaves bit 0x1000 clear, and the constructor
            // restores "unsolved".
            if (encoder0.shouldEncodeDefaults(descriptor0) || !Intrinsics.areEqual(value.myStatus, "unsolved")) {
                encoder0.encodeStringElement(descriptor0, 12, value.myStatus);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.acceptanceRate != null) {
                encoder0.encodeNullableSerializableElement(descriptor0, 13, DoubleSerializer.INSTANCE, value.acceptanceRate);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.attemptedCount != 0) {
                encoder0.encodeIntElement(14, value.attemptedCount, descriptor0);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.avgAttempts != null) {
                encoder0.encodeNullableSerializableElement(descriptor0, 15, DoubleSerializer.INSTANCE, value.avgAttempts);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.myGain != 0) {
                encoder0.encodeIntElement(16, value.myGain, descriptor0);
            }
            encoder0.endStructure(descriptor0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingProblemSummaryDto) value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
