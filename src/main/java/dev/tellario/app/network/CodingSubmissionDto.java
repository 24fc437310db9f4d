/*
 * Holds a record of four required strings plus six optional values (two ints, a nullable Integer,
 * another int, a boolean and a nullable String), and converts it to and from a structured format
 * through the nested $serializer singleton. Decoding collects elements in any order, marks each
 * arrival in the seen1 bitmask, and hands everything to the seen1 constructor. That constructor
 * rejects the input unless all four strings arrived and defaults the rest. Encoding always writes
 * the four strings, and writes each optional element only when it differs from its default or the
 * encoder asks for defaults. The two nullable elements go through nullable wrappers around
 * IntSerializer and StringSerializer.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingSubmissionDto {

    /**
     * The single Companion instance; its serializer() hands out the shared $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Elements 0 to 9 and seen1 bits 1 << 0 through 1 << 9 follow this declaration order. Only id,
     * language, code and verdict have no default.
     */
    public final String id;
    public final String language;
    public final String code;
    public final String verdict;
    public final int passedCount;
    public final int totalCount;
    /**
     * Nullable; it stays null when element 6 was not decoded.
     */
    public final Integer failedTestOrder;
    public final int maxRuntimeMs;
    public final boolean duringDaily;
    public final String createdAt;

    public CodingSubmissionDto(int seen1, String id, String language, String code, String verdict, int passedCount, int totalCount, Integer failedTestOrder, int maxRuntimeMs, boolean duringDaily, String createdAt) {
        // The first four fields are required.
        if (15 != (seen1 & 15)) {
            // The value 15 covers bits 0 to 3, so a missing string element sends the received mask
            // and the descriptor to throwMissing. The following throw null means construction
            // never continues past this block. Example: seen1 = 27 (binary 11011) lacks bit 2, the
            // code element, and is rejected.
            MissingFieldHandler.throwMissing(seen1, 15, CodingSubmissionDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // These four are assigned without a bit test, because the check above ensures their bits
        // are set.
        this.id = id;
        this.language = language;
        this.code = code;
        this.verdict = verdict;
        // The optional fields default to 0, 0, null, 0, false and null when their bit, from 1 << 4
        // to 1 << 9, is clear.
        if ((seen1 & (1 << 4)) == 0) {
            this.passedCount = 0;
        } else {
            this.passedCount = passedCount;
        }

        if ((seen1 & (1 << 5)) == 0) {
            this.totalCount = 0;
        } else {
            this.totalCount = totalCount;
        }

        if ((seen1 & (1 << 6)) == 0) {
            this.failedTestOrder = null;
        } else {
            this.failedTestOrder = failedTestOrder;
        }

        if ((seen1 & (1 << 7)) == 0) {
            this.maxRuntimeMs = 0;
        } else {
            this.maxRuntimeMs = maxRuntimeMs;
        }

        if ((seen1 & (1 << 8)) == 0) {
            this.duringDaily = false;
        } else {
            this.duringDaily = duringDaily;
        }

        if ((seen1 & (1 << 9)) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all ten fields in declaration order, returning false at the first
        // mismatch. It must stay consistent with hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingSubmissionDto)) {
            return false;
        } else {
            CodingSubmissionDto that = (CodingSubmissionDto) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verdict, that.verdict)) {
                return false;
            } else if (this.passedCount != that.passedCount) {
                return false;
            } else if (this.totalCount != that.totalCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.failedTestOrder, that.failedTestOrder)) {
                return false;
            } else if (this.maxRuntimeMs != that.maxRuntimeMs) {
                return false;
            } else if (this.duringDaily != that.duringDaily) {
                return false;
            } else {
                return Intrinsics.areEqual(this.createdAt, that.createdAt);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains id, language, code and verdict through hashStepString, then folds in the counts,
        // failedTestOrder (0 when null), runtime, flag and createdAt (0 when null), in the same
        // order equals uses. It calls id.hashCode() directly, so it relies on id being non-null.
        int result = HashUtils.hashStepString(HashUtils.hashStepString(HashUtils.hashStepString(this.id.hashCode() * 31, 31, this.language), 31, this.code), 31, this.verdict);
        result = StringConcat.combineHash(this.passedCount, result, 31);
        result = StringConcat.combineHash(this.totalCount, result, 31);
        Integer failed = this.failedTestOrder;
        result = (result + (failed == null ? 0 : failed.hashCode())) * 31;
        result = HashUtils.hashStepBool(StringConcat.combineHash(this.maxRuntimeMs, result, 31), 31, this.duringDaily);
        String created = this.createdAt;
        return result + (created != null ? created.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String text = "CodingSubmissionDto(id=" + this.id + ", language=" + this.language + ", code=" + this.code + ", verdict=" + this.verdict + ", passedCount=" + this.passedCount + ", totalCount=" + this.totalCount + ", failedTestOrder=" + this.failedTestOrder + ", maxRuntimeMs=" + this.maxRuntimeMs + ", duringDaily=" + this.duringDaily + ", createdAt=" + this.createdAt + ")";
        return text;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared $serializer singleton, which a format uses to encode or decode
            // instances.
            return CodingSubmissionDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final CodingSubmissionDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow the element indexes. Slots 6 and 9 wrap the base serializer with
            // getNullable because those fields may hold null.
            KSerializer[] result = new KSerializer[10];
            result[0] = (KSerializer) StringSerializer.INSTANCE;
            result[1] = (KSerializer) StringSerializer.INSTANCE;
            result[2] = (KSerializer) StringSerializer.INSTANCE;
            result[3] = (KSerializer) StringSerializer.INSTANCE;
            result[4] = (KSerializer) IntSerializer.INSTANCE;
            result[5] = (KSerializer) IntSerializer.INSTANCE;
            result[6] = (KSerializer) BuiltinSerializers.getNullable((KSerializer) IntSerializer.INSTANCE);
            result[7] = (KSerializer) IntSerializer.INSTANCE;
            result[8] = (KSerializer) BooleanSerializer.INSTANCE;
            result[9] = (KSerializer) BuiltinSerializers.getNullable((KSerializer) StringSerializer.INSTANCE);
            return result;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (CodingSubmissionDto) value);
        }

        public final void serialize(Encoder encoder, CodingSubmissionDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The four required strings are written with no default test, since a reader rejects
            // input that lacks any of them.
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.language);
            output.encodeStringElement(serialDesc, 2, value.code);
            output.encodeStringElement(serialDesc, 3, value.verdict);
            // An optional element is written when the encoder asks for defaults or its value
            // differs from the constructor default. Otherwise a zero count, false duringDaily, or
            // null failedTestOrder or createdAt is skipped.
            if (output.shouldEncodeElementDefault(serialDesc) || value.passedCount != 0) {
                output.encodeIntElement(4, value.passedCount, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.totalCount != 0) {
                output.encodeIntElement(5, value.totalCount, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.failedTestOrder != null) {
                // This goes through the nullable path, so a null value can still be written when
                // defaults are requested.
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, value.failedTestOrder);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.maxRuntimeMs != 0) {
                output.encodeIntElement(7, value.maxRuntimeMs, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.duringDaily) {
                output.encodeBooleanElement(serialDesc, 8, value.duringDaily);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.createdAt);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final CodingSubmissionDto deserialize(Decoder decoder) {
            // Placeholders. The required-field check runs in the constructor, so a missing string
            // is reported only after the loop and endStructure finish.
            String id = null;
            String createdAt = null;
            String verdict = null;
            String code = null;
            String language = null;
            boolean isDone = true;
            int totalCount = 0;
            int maxRuntimeMs = 0;
            Integer failedTestOrder = null;
            boolean duringDaily = false;
            int seen1 = 0;
            int passedCount = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);

            while (isDone) {
                // Index -1 ends the loop. Indexes 0 to 9 decode the matching element and set bit 1
                // << index, giving the values 1, 2, 4 and so on up to 512.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        isDone = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        language = input.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        code = input.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        verdict = input.decodeStringElement(descriptor, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        passedCount = input.decodeIntElement(descriptor, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        totalCount = input.decodeIntElement(descriptor, 5);
                        seen1 |= 32;
                        break;
                    case 6:
                        // The decoded value may be null while the bit is still set, so an explicit
                        // null and an absent element both leave the field null.
                        failedTestOrder = (Integer) input.decodeNullableSerializableElement(descriptor, 6, (KSerializer) IntSerializer.INSTANCE, failedTestOrder);
                        seen1 |= 64;
                        break;
                    case 7:
                        maxRuntimeMs = input.decodeIntElement(descriptor, 7);
                        seen1 |= 128;
                        break;
                    case 8:
                        duringDaily = input.decodeBooleanElement(descriptor, 8);
                        seen1 |= 256;
                        break;
                    case 9:
                        createdAt = (String) input.decodeNullableSerializableElement(descriptor, 9, (KSerializer) StringSerializer.INSTANCE, createdAt);
                        seen1 |= 512;
                        break;
                    default:
                        // Unrecognised indexes go to handleUnknown, and the method returns null,
                        // skipping endStructure and the required-field check.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // The constructor enforces the required mask 15 and fills in the optional defaults.
            return new CodingSubmissionDto(seen1, id, language, code, verdict, passedCount, totalCount, failedTestOrder, maxRuntimeMs, duringDaily, createdAt);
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
            CodingSubmissionDto.$serializer instance = new CodingSubmissionDto.$serializer();
            INSTANCE = instance;
            // Registers ten elements whose names and order define the indexes above. The false
            // flag on the first four matches the required mask 15 in the constructor, and the true
            // flag on the rest matches their defaults.
            GeneratedDescriptor generated = new GeneratedDescriptor(
                    "dev.tellario.app.network.CodingSubmissionDto",
                    instance,
                    10
            );
            generated.add("id", false);
            generated.add("language", false);
            generated.add("code", false);
            generated.add("verdict", false);
            generated.add("passedCount", true);
            generated.add("totalCount", true);
            generated.add("failedTestOrder", true);
            generated.add("maxRuntimeMs", true);
            generated.add("duringDaily", true);
            generated.add("createdAt", true);
            descriptor = generated;
        }
    }

}
