/*
 * Describes the outcome of a submission (id, verdict, two solve flags, gem and rank details,
 * league points and league standing) and converts it to and from an eight-element
 * kotlinx.serialization structure. Only submissionId and verdict are required. The other six
 * elements each have a default: false, false, an all-zero SolveGemsDto, null, 0 and null. The mask
 * constructor fills in a default when its element was absent, and serialize omits an element that
 * equals its default unless the encoder asks for defaults, so values round-trip without defaults
 * being written. Nested objects go through the SolveGemsDto, SolveRankDto and LeagueStandingDto
 * serializers. A second constructor builds an instance directly, with no mask check.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoolSerializer;
import unnamed.DataSupport;
import unnamed.Equality;
import unnamed.FieldChecks;
import unnamed.FieldErrors;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.IntegerSerializer;
import unnamed.InternalApi;
import unnamed.ObjectSupport;
import unnamed.SerializableType;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.StringSupport;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;

@SerializableType
public final class SubmissionRecordDto {
    public static final Companion Companion = new Companion();

    public final String submissionId;

    public final String verdict;

    public final boolean firstSolve;

    public final boolean solvedDuringDaily;

    /**
     * When element 4 is absent, the mask constructor sets this to a new SolveGemsDto(0, 0, 0)
     * rather than null.
     */
    public final SolveGemsDto gems;

    /**
     * Null when element 5 was absent or decoded as null.
     */
    public final SolveRankDto rank;

    public final int leaguePoints;

    /**
     * Null when element 7 was absent or decoded as null.
     */
    public final LeagueStandingDto league;

    @InternalApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indices 0 to 7 follow this order in every serializer method; submissionId and
            // verdict are the only non-optional elements.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.SubmissionRecordDto", INSTANCE, 8);
            desc.addElement("submissionId", false);
            desc.addElement("verdict", false);
            desc.addElement("firstSolve", true);
            desc.addElement("solvedDuringDaily", true);
            desc.addElement("gems", true);
            desc.addElement("rank", true);
            desc.addElement("leaguePoints", true);
            desc.addElement("league", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SubmissionRecordDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            String submissionId = value.submissionId;
            LeagueStandingDto league = value.league;
            int leaguePoints = value.leaguePoints;
            SolveRankDto rank = value.rank;
            SolveGemsDto gems = value.gems;
            boolean solvedDuringDaily = value.solvedDuringDaily;
            boolean firstSolve = value.firstSolve;
            // The two required strings are written unconditionally.
            output.encodeStringElement(descriptor, 0, submissionId);
            output.encodeStringElement(descriptor, 1, value.verdict);
            // Only true is written unless defaults are forced. Example: firstSolve false with
            // defaults off omits element 2; reading it back leaves bit 4 clear, which restores
            // false.
            if (output.shouldEncodeDefaults(descriptor) || firstSolve) {
                output.encodeBooleanElement(descriptor, 2, firstSolve);
            }
            if (output.shouldEncodeDefaults(descriptor) || solvedDuringDaily) {
                output.encodeBooleanElement(descriptor, 3, solvedDuringDaily);
            }
            // gems is compared with a new SolveGemsDto(0, 0, 0), the same value the mask
            // constructor substitutes when element 4 is absent.
            if (output.shouldEncodeDefaults(descriptor) || !Equality.areEqual(gems, new SolveGemsDto(0, 0, 0))) {
                output.encodeSerializableElement(descriptor, 4, SolveGemsDto.$serializer.INSTANCE, gems);
            }
            if (output.shouldEncodeDefaults(descriptor) || rank != null) {
                // Nullable serializers let forced defaults emit an explicit null for rank and
                // league.
                output.encodeNullableSerializableElement(descriptor, 5, SolveRankDto.$serializer.INSTANCE, rank);
            }
            if (output.shouldEncodeDefaults(descriptor) || leaguePoints != 0) {
                // 0 is leaguePoints' default, so it is skipped unless defaults are forced.
                output.encodeIntElement(6, leaguePoints, descriptor);
            }
            if (output.shouldEncodeDefaults(descriptor) || league != null) {
                output.encodeNullableSerializableElement(descriptor, 7, LeagueStandingDto.$serializer.INSTANCE, league);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer text = TextSerializer.INSTANCE;
            BoolSerializer bool = BoolSerializer.INSTANCE;
            // Positions match element indices; gems uses the plain serializer because its default
            // is an object, while rank and league are wrapped as nullable.
            return new KSerializer[]{text, text, bool, bool, SolveGemsDto.$serializer.INSTANCE, Serializers.nullable(SolveRankDto.$serializer.INSTANCE), IntegerSerializer.INSTANCE, Serializers.nullable(LeagueStandingDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SubmissionRecordDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            // Placeholders only; the mask records which elements actually arrived.
            int mask = 0;
            boolean firstSolve = false;
            boolean solvedDuringDaily = false;
            int leaguePoints = 0;
            String submissionId = null;
            String verdict = null;
            SolveGemsDto gems = null;
            SolveRankDto rank = null;
            LeagueStandingDto league = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Each index sets bit 1 << index (1, 2, 4, up to 128); the nested elements hand in
                // their earlier decoded value as the prior value.
                switch (index) {
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        submissionId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        verdict = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        firstSolve = input.decodeBooleanElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        solvedDuringDaily = input.decodeBooleanElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        gems = (SolveGemsDto) input.decodeSerializableElement(descriptor, 4, SolveGemsDto.$serializer.INSTANCE, gems);
                        mask |= 16;
                        continue;
                    case 5:
                        rank = (SolveRankDto) input.decodeNullableSerializableElement(descriptor, 5, SolveRankDto.$serializer.INSTANCE, rank);
                        mask |= 32;
                        continue;
                    case 6:
                        leaguePoints = input.decodeIntElement(descriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        league = (LeagueStandingDto) input.decodeNullableSerializableElement(descriptor, 7, LeagueStandingDto.$serializer.INSTANCE, league);
                        mask |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 goes to unknownField.
                        FieldErrors.unknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The constructor checks the required bits and fills defaults for the rest.
            return new SubmissionRecordDto(mask, submissionId, verdict, firstSolve, solvedDuringDaily, gems, rank, leaguePoints, league);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubmissionRecordDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of mask tell which fields were present in the input; only submissionId and verdict are required.
    public SubmissionRecordDto(int mask, String submissionId, String verdict, boolean firstSolve, boolean solvedDuringDaily, SolveGemsDto gems, SolveRankDto rank, int leaguePoints,
            LeagueStandingDto league) {
        // Only bits 0 and 1 are required. Example: input holding just verdict and gems gives mask
        // 2 | 16 = 18, and 18 & 3 = 2 ≠ 3, so missingFields reports submissionId.
        if (3 != (mask & 3)) {
            FieldChecks.missingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so construction cannot complete if
            // missingFields returns.
            throw null;
        }
        this.submissionId = submissionId;
        this.verdict = verdict;
        if ((mask & 4) == 0) {
            this.firstSolve = false;
        } else {
            this.firstSolve = firstSolve;
        }
        if ((mask & 8) == 0) {
            this.solvedDuringDaily = false;
        } else {
            this.solvedDuringDaily = solvedDuringDaily;
        }
        // Example: mask 3 (required elements only) leaves every bit from 4 up clear, giving
        // firstSolve false, solvedDuringDaily false, all-zero gems, rank null, leaguePoints 0 and
        // league null.
        if ((mask & 0x10) == 0) {
            this.gems = new SolveGemsDto(0, 0, 0);
        } else {
            this.gems = gems;
        }
        if ((mask & 0x20) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((mask & 0x40) == 0) {
            this.leaguePoints = 0;
        } else {
            this.leaguePoints = leaguePoints;
        }
        if ((mask & 0x80) == 0) {
            this.league = null;
        } else {
            this.league = league;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionRecordDto)) {
            return false;
        }
        SubmissionRecordDto other = (SubmissionRecordDto) obj;
        // Compares all eight fields in declaration order and stops at the first mismatch.
        return Equality.areEqual(this.submissionId, other.submissionId) && Equality.areEqual(this.verdict, other.verdict) && this.firstSolve == other.firstSolve && this.solvedDuringDaily == other.solvedDuringDaily && Equality.areEqual(this.gems, other.gems) && Equality.areEqual(this.rank, other.rank) && this.leaguePoints == other.leaguePoints && Equality.areEqual(this.league, other.league);
    }

    @Override
    public final int hashCode() {
        // Folds submissionId, verdict, firstSolve, solvedDuringDaily and gems with multiplier 31,
        // then adds rank (0 when null), leaguePoints and league (0 when null); these are the same
        // fields equals compares.
        int hash = (this.gems.hashCode() + DataSupport.hashBoolean(DataSupport.hashBoolean(DataSupport.hashString(this.submissionId.hashCode() * 31, 31, this.verdict), 31, this.firstSolve), 31, this.solvedDuringDaily)) * 31;
        SolveRankDto solveRank = this.rank;
        int withRank = (hash + (solveRank == null ? 0 : solveRank.hashCode())) * 31;
        int withPoints = ObjectSupport.hashInt(this.leaguePoints, withRank, 31);
        LeagueStandingDto standing = this.league;
        return withPoints + (standing != null ? standing.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds SubmissionRecordDto(submissionId=..., verdict=..., firstSolve=...,
        // solvedDuringDaily=..., gems=..., rank=..., leaguePoints=..., league=...), with null rank
        // or league printed as "null".
        StringBuilder builder = StringSupport.startWithStrings("SubmissionRecordDto(submissionId=", this.submissionId, ", verdict=", this.verdict, ", firstSolve=");
        StringSupport.appendBooleans(builder, this.firstSolve, ", solvedDuringDaily=", this.solvedDuringDaily, ", gems=");
        builder.append(this.gems);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", leaguePoints=");
        builder.append(this.leaguePoints);
        builder.append(", league=");
        builder.append(this.league);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds an instance directly: submissionId is fixed to a constant literal, and every other
     * field takes its argument as given. No mask check or default substitution happens here, so
     * gems, rank and league hold exactly what the caller passes.
     */
    public SubmissionRecordDto(String verdict, boolean firstSolve, boolean solvedDuringDaily, SolveGemsDto gems, SolveRankDto rank, int leaguePoints,
            LeagueStandingDto league) {
        this.submissionId = "test-lab";
        this.verdict = verdict;
        this.firstSolve = firstSolve;
        this.solvedDuringDaily = solvedDuringDaily;
        this.gems = gems;
        this.rank = rank;
        this.leaguePoints = leaguePoints;
        this.league = league;
    }
}
