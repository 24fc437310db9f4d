/*
 * Holds eight values and converts them to and from a structured format through the
 * kotlinx.serialization encoder and decoder. The values are level, title, progress,
 * progressPerRank, gained, the rankedUp and rankedDown flags, and an optional nested RankBadgeDto.
 * Every element is optional with a default: level 1, title "Hatchling", progressPerRank 100, badge
 * null, and 0 or false for the rest. The nested $serializer's deserialize reads elements in any
 * order, sets one mask bit per element read, and passes the values and the mask to the mask
 * constructor, which fills in the defaults. serialize leaves out any element equal to the same
 * default unless the encoder asks for defaults. badge is read and written through RankBadgeDto's
 * serializer wrapped to allow null, and a second constructor builds an instance from a flags word.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SolveRankDto {

    public static final Companion Companion = new Companion();

    /**
     * Defaults to 1 when absent, not 0. progressPerRank is the only other int with a nonzero
     * default.
     */
    public final int level;

    /**
     * Defaults to "Hatchling" when absent. serialize compares against the same text, so the two
     * places must change together.
     */
    public final String title;

    public final int progress;

    /**
     * Defaults to 100, both when absent from input and in the flags constructor.
     */
    public final int progressPerRank;

    public final int gained;

    public final boolean rankedUp;

    public final boolean rankedDown;

    /**
     * Optional nested value: null when absent from input and in the flags constructor.
     */
    public final RankBadgeDto badge;

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order sets both the indices and the mask bits, from level at 0 (bit 1) to
            // badge at 7 (bit 128). All eight are added with true, matching a constructor that
            // requires none.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SolveRankDto", INSTANCE, 8);
            generatedDescriptor.addElement("level", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("progress", true);
            generatedDescriptor.addElement("progressPerRank", true);
            generatedDescriptor.addElement("gained", true);
            generatedDescriptor.addElement("rankedUp", true);
            generatedDescriptor.addElement("rankedDown", true);
            generatedDescriptor.addElement("badge", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable wraps badge's serializer so a null badge can be written and read. The
            // list follows element-index order and reuses the int serializer for level, progress,
            // progressPerRank and gained.
            KSerializer nullable = BuiltinSerializers.getNullable(RankBadgeDto.$serializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullable};
        }

        @Override
        public final SolveRankDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            int decoding = 1;
            int mask = 0;
            // mask collects 1 << index for each element read. Input with only title and gained
            // gives mask 2 | 16 = 18.
            int level = 0;
            int progress = 0;
            int progressPerRank = 0;
            int gained = 0;
            boolean rankedUp = false;
            boolean rankedDown = false;
            String title = null;
            RankBadgeDto badge = null;
            while (decoding != 0) {
                int it = input.decodeElementIndex(descriptor2);
                switch (it) {
                    // On -1, decoding is cleared, and continue re-tests the while condition, which
                    // then ends the loop.
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        level = input.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        progress = input.decodeIntElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        progressPerRank = input.decodeIntElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        gained = input.decodeIntElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        rankedUp = input.decodeBooleanElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        rankedDown = input.decodeBooleanElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        // The badge read so far is passed back as the previous value for the
                        // nested decode.
                        badge = (RankBadgeDto) input.decodeNullableSerializableElement(descriptor2, 7, RankBadgeDto.$serializer.INSTANCE, badge);
                        mask |= 128;
                        break;
                    default:
                        // An index outside 0..7 goes to the unknown-field handler, and no object
                        // is built.
                        UnknownFieldHandler.throwUnknownField(it);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            // Here the arguments after mask follow element order.
            return new SolveRankDto(mask, level, title, progress, progressPerRank, gained, rankedUp, rankedDown, badge);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SolveRankDto self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            RankBadgeDto help_badge = self.badge;
            boolean help_rankedDown = self.rankedDown;
            boolean help_rankedUp = self.rankedUp;
            int help_gained = self.gained;
            int help_progressPerRank = self.progressPerRank;
            int help_progress = self.progress;
            String help_title = self.title;
            int help_level = self.level;
            // Each check tests against that field's own default: level against 1, title against
            // "Hatchling", progressPerRank against 100. For example, level 1 is skipped and level
            // 2 is written unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc) || help_level != 1) {
                output.encodeIntElement(0, help_level, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(help_title, "Hatchling")) {
                output.encodeStringElement(serialDesc, 1, help_title);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_progress != 0) {
                output.encodeIntElement(2, help_progress, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_progressPerRank != 100) {
                output.encodeIntElement(3, help_progressPerRank, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_gained != 0) {
                output.encodeIntElement(4, help_gained, serialDesc);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_rankedUp) {
                output.encodeBooleanElement(serialDesc, 5, help_rankedUp);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || help_rankedDown) {
                output.encodeBooleanElement(serialDesc, 6, help_rankedDown);
            }
            // A null badge is skipped. A non-null badge goes through the nullable wrapper around
            // RankBadgeDto's serializer.
            if (output.shouldEncodeElementDefault(serialDesc) || help_badge != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, RankBadgeDto.$serializer.INSTANCE, help_badge);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SolveRankDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The bits of mask tell which fields were present in the input.
    public SolveRankDto(int mask, int level, String title, int progress, int progressPerRank, int gained, boolean rankedUp, boolean rankedDown, RankBadgeDto badge) {
        // With mask 18 (title and gained read), level becomes 1, progress 0, progressPerRank 100,
        // both flags false and badge null, whatever arguments were passed for them.
        if ((mask & 1) == 0) {
            this.level = 1;
        } else {
            this.level = level;
        }
        if ((mask & 2) == 0) {
            this.title = "Hatchling";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        if ((mask & 8) == 0) {
            this.progressPerRank = 100;
        } else {
            this.progressPerRank = progressPerRank;
        }
        if ((mask & 16) == 0) {
            this.gained = 0;
        } else {
            this.gained = gained;
        }
        if ((mask & 32) == 0) {
            this.rankedUp = false;
        } else {
            this.rankedUp = rankedUp;
        }
        if ((mask & 64) == 0) {
            this.rankedDown = false;
        } else {
            this.rankedDown = rankedDown;
        }
        if ((mask & 128) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
    }

    // rankedUp and rankedDown are true only when their bit (32 or 64) is set in flags.
    public SolveRankDto(int level, int progress, int gained, int flags, String title) {
        // flags uses the same bit values the decode mask gives rankedUp (32) and rankedDown (64),
        // and other bits are ignored. Example: flags 96 sets both flags, 32 sets only rankedUp,
        // and 0 sets neither.
        boolean rankedUp = (flags & 32) != 0;
        boolean rankedDown = (flags & 64) != 0;
        this.level = level;
        this.title = title;
        this.progress = progress;
        // progressPerRank and badge are not parameters here, so they take their defaults of 100
        // and null.
        this.progressPerRank = 100;
        this.gained = gained;
        this.rankedUp = rankedUp;
        this.rankedDown = rankedDown;
        this.badge = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolveRankDto)) {
            return false;
        }
        SolveRankDto other = (SolveRankDto) obj;
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        if (this.progressPerRank != other.progressPerRank) {
            return false;
        }
        if (this.gained != other.gained) {
            return false;
        }
        if (this.rankedUp != other.rankedUp) {
            return false;
        }
        if (this.rankedDown != other.rankedDown) {
            return false;
        }
        // badge, which may be null, is compared last, through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.badge, other.badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds level, title, progress, progressPerRank, gained, rankedUp and rankedDown in that
        // order, using multiplier 31 at each step.
        int combineBoolean = HashUtils.combineBoolean(HashUtils.combineBoolean(StringConcat.combine(this.gained, StringConcat.combine(this.progressPerRank, StringConcat.combine(this.progress, HashUtils.combineString(Integer.hashCode(this.level) * 31, 31, this.title), 31), 31), 31), 31, this.rankedUp), 31, this.rankedDown);
        RankBadgeDto rankBadgeDto = this.badge;
        // A null badge adds 0, so no call is made on a missing badge.
        if (rankBadgeDto == null) {
            hashCode = 0;
        } else {
            hashCode = rankBadgeDto.hashCode();
        }
        return combineBoolean + hashCode;
    }

    @Override
    public final String toString() {
        // The helpers start the text with level, title and progress, then add progressPerRank and
        // the gained label. The remaining fields are appended one by one, and a null badge prints
        // as null.
        StringBuilder sb = HashUtils.startBuilder(this.level, "SolveRankDto(level=", ", title=", this.title, ", progress=");
        StringConcat.appendFields(sb, this.progress, ", progressPerRank=", this.progressPerRank, ", gained=");
        sb.append(this.gained);
        sb.append(", rankedUp=");
        sb.append(this.rankedUp);
        sb.append(", rankedDown=");
        sb.append(this.rankedDown);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(")");
        return sb.toString();
    }
}
