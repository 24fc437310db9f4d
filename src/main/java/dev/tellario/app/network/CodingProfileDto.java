/*
 * Holds a coding profile: a required user plus optional rank, solve counts, solves grouped by
 * difficulty, a calendar and a widget flag, all readable and writable through
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which sets one bit per
 * element read and hands the mask to a constructor that requires only user and fills the rest with
 * defaults. The nested user, rank and calendar values are handled by their own serializers.
 * serialize skips any optional element that equals its default unless the encoder asks for
 * defaults. A second constructor takes all values directly and applies no mask or defaults.
 */
package dev.tellario.app.network;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.EmptyMap;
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
import unnamed.SerializerInitializer;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingProfileDto {
    public static final Companion Companion = new Companion();
    // Serializers created on first use; only the solvedByDifficulty field needs one.
    public static final Lazy[] $childSerializers = new Lazy[]{
        null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(0)),
        null, null, null, null
    };
    /**
     * user is element 0 and the only required element, checked through bit 1 in the masked
     * constructor.
     */
    public final CodingProfileUserDto user;
    public final CodingRankDto rank;
    public final int totalSolved;
    /**
     * solvedByDifficulty is a raw Map, so its key and value serializers come from the lazy slot 3
     * in $childSerializers.
     */
    public final Map solvedByDifficulty;
    public final int activeDays;
    public final int dailiesSolved;
    public final SolveCalendarDto calendar;
    /**
     * widgetEnabled is a boxed Boolean, so it can be true, false or null, and null is also its
     * value when the element is absent.
     */
    public final Boolean widgetEnabled;

    public CodingProfileDto(
            CodingProfileUserDto user,
            CodingRankDto rank,
            int totalSolved,
            Map solvedByDifficulty,
            int activeDays,
            int dailiesSolved,
            SolveCalendarDto calendar,
            Boolean widgetEnabled) {
        // Stores every argument exactly as given. Unlike the masked constructor, it does not check
        // for a missing user and does not substitute defaults.
        this.user = user;
        this.rank = rank;
        this.totalSolved = totalSolved;
        this.solvedByDifficulty = solvedByDifficulty;
        this.activeDays = activeDays;
        this.dailiesSolved = dailiesSolved;
        this.calendar = calendar;
        this.widgetEnabled = widgetEnabled;
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public CodingProfileDto(
            int seen,
            CodingProfileUserDto user,
            CodingRankDto rank,
            int totalSolved,
            Map solvedByDifficulty,
            int activeDays,
            int dailiesSolved,
            SolveCalendarDto calendar,
            Boolean widgetEnabled) {
        super();
        // Only bit 1 (user) is required. For example, input carrying user and totalSolved gives
        // seen = 0x5, and 0x5 & 1 == 1 passes. rank, the map and calendar then take their
        // defaults, and totalSolved keeps the value that was read.
        if ((seen & 1) != 1) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((seen & 2) == 0) {
            // Each decode without a rank gets its own new CodingRankDto. serialize compares
            // against a freshly built instance as well.
            this.rank = new CodingRankDto();
        } else {
            this.rank = rank;
        }
        if ((seen & 4) == 0) {
            this.totalSolved = 0;
        } else {
            this.totalSolved = totalSolved;
        }
        if ((seen & 8) == 0) {
            // An absent map becomes EmptyMap.INSTANCE, the same value serialize compares against
            // when it decides to skip element 3.
            this.solvedByDifficulty = EmptyMap.INSTANCE;
        } else {
            this.solvedByDifficulty = solvedByDifficulty;
        }
        if ((seen & 0x10) == 0) {
            this.activeDays = 0;
        } else {
            this.activeDays = activeDays;
        }
        if ((seen & 0x20) == 0) {
            this.dailiesSolved = 0;
        } else {
            this.dailiesSolved = dailiesSolved;
        }
        if ((seen & 0x40) == 0) {
            this.calendar = new SolveCalendarDto();
        } else {
            this.calendar = calendar;
        }
        if ((seen & 0x80) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodingProfileDto)) {
            return false;
        }
        CodingProfileDto otherDto = (CodingProfileDto) other;
        // Compares the eight fields in declaration order. Nested DTOs and the map are compared
        // through Intrinsics.areEqual, so the result depends on their own equals.
        if (!Intrinsics.areEqual(this.user, otherDto.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, otherDto.rank)) {
            return false;
        }
        if (this.totalSolved != otherDto.totalSolved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solvedByDifficulty, otherDto.solvedByDifficulty)) {
            return false;
        }
        if (this.activeDays != otherDto.activeDays) {
            return false;
        }
        if (this.dailiesSolved != otherDto.dailiesSolved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendar, otherDto.calendar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetEnabled, otherDto.widgetEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // user, rank and calendar are hashed by calling hashCode() on them directly. Only
        // widgetEnabled has a null branch, and a null value adds 0.
        int i = this.user.hashCode() * 31;
        i = (this.rank.hashCode() + i) * 31;
        var totalSolvedHash = StringConcat.addIntHash(this.totalSolved, i, 31);
        var mapHash = HashUtils.addMapHash(this.solvedByDifficulty, totalSolvedHash, 31);
        var activeDaysHash = StringConcat.addIntHash(this.activeDays, mapHash, 31);
        var dailiesSolvedHash = StringConcat.addIntHash(this.dailiesSolved, activeDaysHash, 31);
        var calendarHash = (this.calendar.hashCode() + dailiesSolvedHash) * 31;
        var widgetHash = this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode();
        // The widget hash is added without a final multiply by 31, so each earlier field has been
        // multiplied by 31 at least once.
        return calendarHash + widgetHash;
    }

    @Override
    public final String toString() {
        // Produces "CodingProfileDto(user=…, rank=…, …, widgetEnabled=…)". Nested objects are
        // printed with their own toString.
        StringBuilder lStringBuilder = new StringBuilder("CodingProfileDto(user=");
        lStringBuilder.append(this.user);
        lStringBuilder.append(", rank=");
        lStringBuilder.append(this.rank);
        lStringBuilder.append(", totalSolved=");
        lStringBuilder.append(this.totalSolved);
        lStringBuilder.append(", solvedByDifficulty=");
        lStringBuilder.append(this.solvedByDifficulty);
        lStringBuilder.append(", activeDays=");
        StringConcat.appendInts(lStringBuilder, this.activeDays, ", dailiesSolved=", this.dailiesSolved, ", calendar=");
        lStringBuilder.append(this.calendar);
        lStringBuilder.append(", widgetEnabled=");
        lStringBuilder.append(this.widgetEnabled);
        lStringBuilder.append(")");
        return lStringBuilder.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The 8 passed here equals the number of addElement calls below. Only user is added
            // with false, which marks it required.
            var descriptor0 = new GeneratedDescriptor("dev.tellario.app.network.CodingProfileDto", INSTANCE, 8);
            descriptor0.addElement("user", false);
            descriptor0.addElement("rank", true);
            descriptor0.addElement("totalSolved", true);
            descriptor0.addElement("solvedByDifficulty", true);
            descriptor0.addElement("activeDays", true);
            descriptor0.addElement("dailiesSolved", true);
            descriptor0.addElement("calendar", true);
            descriptor0.addElement("widgetEnabled", true);
            descriptor = descriptor0;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            var lazySerializers = CodingProfileDto.$childSerializers;
            // Entries follow element order. Nested DTOs use their own $serializer singletons, the
            // map uses the lazy slot 3, and widgetEnabled is wrapped as nullable.
            return new KSerializer[]{
                CodingProfileUserDto.$serializer.INSTANCE,
                CodingRankDto.$serializer.INSTANCE,
                IntSerializer.INSTANCE,
                ((KSerializer) lazySerializers[3].getValue()),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                SolveCalendarDto.$serializer.INSTANCE,
                BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)
            };
        }

        @Override
        public final CodingProfileDto deserialize(Decoder decoder) {
            decoder.getClass();
            var descriptor0 = $serializer.descriptor;
            var decoder0 = decoder.beginStructure(descriptor0);
            var lazySerializers = CodingProfileDto.$childSerializers;
            boolean decoding = true;
            // seen starts empty and gains bit 1 << index for each element read. It is the value
            // that the masked constructor tests.
            int seen = 0;
            Boolean widgetEnabled = null;
            CodingProfileUserDto user = null;
            CodingRankDto rank = null;
            Map solvedByDifficulty = null;
            SolveCalendarDto calendar = null;
            int totalSolved = 0;
            int activeDays = 0;
            int dailiesSolved = 0;
            while (decoding) {
                int index = decoder0.decodeElementIndex(descriptor0);
                switch (index) {
                    case -1:
                        {
                            decoding = false;
                            break;
                        }
                    case 0:
                        {
                            // The nested user is decoded by its own serializer, with the current
                            // user passed in as the previous value.
                            user = (CodingProfileUserDto) decoder0.decodeSerializableElement(descriptor0, 0, CodingProfileUserDto.$serializer.INSTANCE, user);
                            seen |= 0x1;
                            break;
                        }
                    case 1:
                        {
                            rank = (CodingRankDto) decoder0.decodeSerializableElement(descriptor0, 1, CodingRankDto.$serializer.INSTANCE, rank);
                            seen |= 0x2;
                            break;
                        }
                    case 2:
                        {
                            totalSolved = decoder0.decodeIntElement(descriptor0, 2);
                            seen |= 0x4;
                            break;
                        }
                    case 3:
                        {
                            solvedByDifficulty = (Map) decoder0.decodeSerializableElement(descriptor0, 3, (KSerializer) lazySerializers[3].getValue(), solvedByDifficulty);
                            seen |= 0x8;
                            break;
                        }
                    case 4:
                        {
                            activeDays = decoder0.decodeIntElement(descriptor0, 4);
                            seen |= 0x10;
                            break;
                        }
                    case 5:
                        {
                            dailiesSolved = decoder0.decodeIntElement(descriptor0, 5);
                            seen |= 0x20;
                            break;
                        }
                    case 6:
                        {
                            calendar = (SolveCalendarDto) decoder0.decodeSerializableElement(descriptor0, 6, SolveCalendarDto.$serializer.INSTANCE, calendar);
                            seen |= 0x40;
                            break;
                        }
                    case 7:
                        {
                            // An explicit null for widgetEnabled still sets bit 0x80, so the
                            // constructor keeps the null rather than treating the element as
                            // absent.
                            widgetEnabled = (Boolean) decoder0.decodeNullableSerializableElement(descriptor0, 7, BooleanSerializer.INSTANCE, widgetEnabled);
                            seen |= 0x80;
                            break;
                        }
                    default:
                        // An index outside 0 to 7 goes to the unknown-field handler, and no
                        // profile is constructed.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            decoder0.endStructure(descriptor0);
            // The masked constructor applies the user requirement and the defaults after the
            // structure has been closed.
            return new CodingProfileDto(seen, user, rank, totalSolved, solvedByDifficulty, activeDays, dailiesSolved, calendar, widgetEnabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, CodingProfileDto value) {
            encoder.getClass();
            value.getClass();
            var descriptor0 = $serializer.descriptor;
            var encoder0 = encoder.beginStructure(descriptor0);
            var lazySerializers = CodingProfileDto.$childSerializers;
            // user is always written, because decoding without it fails.
            encoder0.encodeSerializableElement(descriptor0, 0, CodingProfileUserDto.$serializer.INSTANCE, value.user);
            // rank is omitted when it equals a newly constructed CodingRankDto, unless defaults
            // are requested. Decoding then rebuilds an equal default.
            if (encoder0.shouldEncodeDefaults(descriptor0) || !Intrinsics.areEqual(value.rank, new CodingRankDto())) {
                encoder0.encodeSerializableElement(descriptor0, 1, CodingRankDto.$serializer.INSTANCE, value.rank);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.totalSolved != 0) {
                encoder0.encodeIntElement(2, value.totalSolved, descriptor0);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || !Intrinsics.areEqual(value.solvedByDifficulty, EmptyMap.INSTANCE)) {
                encoder0.encodeSerializableElement(descriptor0, 3, (KSerializer) lazySerializers[3].getValue(), value.solvedByDifficulty);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.activeDays != 0) {
                encoder0.encodeIntElement(4, value.activeDays, descriptor0);
            }
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.dailiesSolved != 0) {
                encoder0.encodeIntElement(5, value.dailiesSolved, descriptor0);
            }
            // The calendar uses the same rule as rank: it is skipped when it equals a new
            // SolveCalendarDto().
            if (encoder0.shouldEncodeDefaults(descriptor0) || !Intrinsics.areEqual(value.calendar, new SolveCalendarDto())) {
                encoder0.encodeSerializableElement(descriptor0, 6, SolveCalendarDto.$serializer.INSTANCE, value.calendar);
            }
            // A null widgetEnabled is written only when the encoder asks for defaults. Otherwise
            // it is left out and decodes back to null.
            if (encoder0.shouldEncodeDefaults(descriptor0) || value.widgetEnabled != null) {
                encoder0.encodeNullableSerializableElement(descriptor0, 7, BooleanSerializer.INSTANCE, value.widgetEnabled);
            }
            encoder0.endStructure(descriptor0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingProfileDto) value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns the shared $serializer instance that nested serializers and callers use for this
         * type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
