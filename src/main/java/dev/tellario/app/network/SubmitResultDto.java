/*
 * Holds the outcome of a code submission: a verdict, passed and total counts, an optional failed
 * test, compile output, peak runtime, a submission record and a remaining-today count. It also
 * supplies the kotlinx.serialization serializer for that value. Only verdict is required; every
 * other element is optional. When serializing, an optional element is written only if it differs
 * from its default or the encoder asks for defaults. When deserializing, a bit mask of decoded
 * elements lets the bit-mask constructor put back 0 or null for anything absent, so omitted
 * defaults read back as the same values. A second constructor builds a value from a few arguments
 * plus a mask that can null out three of them.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubmitResultDto {
    public static final Companion Companion = new Companion();
    public final String verdict;
    public final int passedCount;
    public final int totalCount;
    public final JudgedTestDto failedTest;
    public final String compileOutput;
    public final int maxRuntimeMs;
    public final SubmissionRecordDto record;
    /**
     * Boxed so that null can mean the count was never given, unlike the three int fields, which
     * default to 0.
     */
    public final Integer remainingToday;

    // Used by the serializer; seen has one bit per decoded field, missing optional fields get defaults.
    public SubmitResultDto(int seen, String verdict, int passedCount, int totalCount, JudgedTestDto failedTest, String compileOutput, int maxRuntimeMs, SubmissionRecordDto record, Integer remainingToday) {
        // Only bit 1 (verdict) is required; the other seven bits, 2 through 128, each mark one
        // optional field, in descriptor order.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissing(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.verdict = verdict;
        // Each optional field takes its argument only when its bit is set, otherwise 0 or null;
        // for example seen = 5 keeps verdict and totalCount and resets every other field to its
        // default.
        if ((seen & 2) == 0) {
            this.passedCount = 0;
        } else {
            this.passedCount = passedCount;
        }
        if ((seen & 4) == 0) {
            this.totalCount = 0;
        } else {
            this.totalCount = totalCount;
        }
        if ((seen & 8) == 0) {
            this.failedTest = null;
        } else {
            this.failedTest = failedTest;
        }
        if ((seen & 16) == 0) {
            this.compileOutput = null;
        } else {
            this.compileOutput = compileOutput;
        }
        if ((seen & 32) == 0) {
            this.maxRuntimeMs = 0;
        } else {
            this.maxRuntimeMs = maxRuntimeMs;
        }
        if ((seen & 64) == 0) {
            this.record = null;
        } else {
            this.record = record;
        }
        if ((seen & 128) == 0) {
            this.remainingToday = null;
        } else {
            this.remainingToday = remainingToday;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubmitResultDto)) return false;
        
        SubmitResultDto dto = (SubmitResultDto) o;
        if (!Intrinsics.areEqual(verdict, dto.verdict)) return false;
        if (passedCount != dto.passedCount) return false;
        if (totalCount != dto.totalCount) return false;
        if (!Intrinsics.areEqual(failedTest, dto.failedTest)) return false;
        if (!Intrinsics.areEqual(compileOutput, dto.compileOutput)) return false;
        if (maxRuntimeMs != dto.maxRuntimeMs) return false;
        if (!Intrinsics.areEqual(record, dto.record)) return false;
        if (!Intrinsics.areEqual(remainingToday, dto.remainingToday)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields contribute 0 when null, and fields are folded in the same order in which
        // equals compares them.
        int h = verdict.hashCode();
        int hash = StringConcat.combine(passedCount, h * 31, 31);
        hash = StringConcat.combine(totalCount, hash, 31);
        JudgedTestDto failed = failedTest;
        hash += (failed == null ? 0 : failed.hashCode());
        hash = (hash * 31) + (compileOutput == null ? 0 : compileOutput.hashCode());
        hash = StringConcat.combine(maxRuntimeMs, hash * 31, 31);
        hash += (record == null ? 0 : record.hashCode());
        hash = (hash * 31) + (remainingToday == null ? 0 : remainingToday.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // The builder from StringConcat.start gets the opening labels and passedCount; the
        // remaining labels and values follow in field order, closed by ')'.
        StringBuilder sb = StringConcat.start(passedCount, 
                "SubmitResultDto(verdict=", verdict, ", passedCount=", ", totalCount=");
        sb.append(totalCount);
        sb.append(", failedTest=");
        sb.append(failedTest);
        sb.append(", compileOutput=");
        HashUtils.appendFields(sb, compileOutput, ", maxRuntimeMs=", maxRuntimeMs, ", record=");
        sb.append(record);
        sb.append(", remainingToday=");
        sb.append(remainingToday);
        sb.append(")");
        return sb.toString();
    }

    // A set bit in seen replaces the matching argument with null.
    public SubmitResultDto(String verdict, int passedCount, JudgedTestDto failedTest, SubmissionRecordDto record, int seen) {
        failedTest = ((seen & 8) == 0) ? failedTest : null;
        // compileOutput begins as this fixed four-line Python SyntaxError text and keeps it unless
        // bit 16 is set.
        String cout = "  File \"main.py\", line 3\n    print(total\n               ^\nSyntaxError: '(' was never closed";
        if ((seen & 16) != 0) {
            cout = null;
        }
        record = ((seen & 64) == 0) ? record : null;
        
        this.verdict = verdict;
        this.passedCount = passedCount;
        // Whatever the arguments, this constructor fixes totalCount at 6, maxRuntimeMs at 0 and
        // remainingToday at null.
        totalCount = 6;
        this.failedTest = failedTest;
        compileOutput = cout;
        maxRuntimeMs = 0;
        this.record = record;
        remainingToday = null;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor(
                    "dev.tellario.app.network.SubmitResultDto", INSTANCE, 8);
            desc.addElement("verdict", false);
            desc.addElement("passedCount", true);
            desc.addElement("totalCount", true);
            desc.addElement("failedTest", true);
            desc.addElement("compileOutput", true);
            desc.addElement("maxRuntimeMs", true);
            desc.addElement("record", true);
            desc.addElement("remainingToday", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubmitResultDto value) {
            SerialDescriptor desc = descriptor;
            StructureEncoder composite = encoder.beginStructure(desc);
            String verdict = value.verdict;
            Integer remainingToday = value.remainingToday;
            SubmissionRecordDto record = value.record;
            int maxRuntimeMs = value.maxRuntimeMs;
            String compileOutput = value.compileOutput;
            JudgedTestDto failedTest = value.failedTest;
            int totalCount = value.totalCount;
            int passedCount = value.passedCount;

            // Verdict is always written, whereas each optional element below is skipped when it
            // holds its default and the encoder does not ask for defaults.
            composite.encodeStringElement(desc, 0, verdict);

            boolean shouldPassed = composite.shouldEncodeElementDefault(desc);
            // For example, passedCount 0 with no request for defaults is not written; on decoding,
            // bit 2 stays clear, and the constructor restores 0, so the value round-trips
            // unchanged.
            if (shouldPassed || passedCount != 0) {
                composite.encodeIntElement(1, passedCount, desc);
            }

            boolean shouldTotal = composite.shouldEncodeElementDefault(desc);
            if (shouldTotal || totalCount != 0) {
                composite.encodeIntElement(2, totalCount, desc);
            }

            boolean shouldFailed = composite.shouldEncodeElementDefault(desc);
            if (shouldFailed || failedTest != null) {
                // A null failedTest is written only when defaults are requested, through the
                // nullable path with the JudgedTestDto serializer.
                composite.encodeNullableSerializableElement(desc, 3,
                        JudgedTestDto.$serializer.INSTANCE, failedTest);
            }

            boolean shouldCout = composite.shouldEncodeElementDefault(desc);
            if (shouldCout || compileOutput != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, compileOutput);
            }

            boolean shouldRuntime = composite.shouldEncodeElementDefault(desc);
            if (shouldRuntime || maxRuntimeMs != 0) {
                composite.encodeIntElement(5, maxRuntimeMs, desc);
            }

            boolean shouldRecord = composite.shouldEncodeElementDefault(desc);
            if (shouldRecord || record != null) {
                composite.encodeNullableSerializableElement(desc, 6,
                        SubmissionRecordDto.$serializer.INSTANCE, record);
            }

            boolean shouldRemaining = composite.shouldEncodeElementDefault(desc);
            if (shouldRemaining || remainingToday != null) {
                // remainingToday goes through the int serializer by way of the nullable path,
                // because the field is a boxed Integer that may be null.
                composite.encodeNullableSerializableElement(desc, 7,
                        IntSerializer.INSTANCE, remainingToday);
            }
            composite.endStructure(desc);
        }

        @Override
        public SubmitResultDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean loop = true;
            int bitmask = 0;
            String verdict = null;
            int passedCount = 0;
            int totalCount = 0;
            JudgedTestDto failedTest = null;
            String compileOutput = null;
            int maxRuntimeMs = 0;
            SubmissionRecordDto record = null;
            Integer remainingToday = null;

            while (loop) {
                int index = composite.decodeElementIndex(desc);
                // -1 ends the loop; indexes 0 to 7 each decode one field and set its bit (1, 2, 4
                // and so on up to 128).
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        verdict = composite.decodeStringElement(desc, 0);
                        bitmask |= 1;
                        break;
                    case 1:
                        passedCount = composite.decodeIntElement(desc, 1);
                        bitmask |= 2;
                        break;
                    case 2:
                        totalCount = composite.decodeIntElement(desc, 2);
                        bitmask |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value, so a repeated element
                        // replaces it and sets the same bit again.
                        failedTest = (JudgedTestDto) composite.decodeNullableSerializableElement(desc, 3,
                                JudgedTestDto.$serializer.INSTANCE, failedTest);
                        bitmask |= 8;
                        break;
                    case 4:
                        compileOutput = (String) composite.decodeNullableSerializableElement(desc, 4,
                                StringSerializer.INSTANCE, compileOutput);
                        bitmask |= 16;
                        break;
                    case 5:
                        maxRuntimeMs = composite.decodeIntElement(desc, 5);
                        bitmask |= 32;
                        break;
                    case 6:
                        record = (SubmissionRecordDto) composite.decodeNullableSerializableElement(desc, 6,
                                SubmissionRecordDto.$serializer.INSTANCE, record);
                        bitmask |= 64;
                        break;
                    case 7:
                        remainingToday = (Integer) composite.decodeNullableSerializableElement(desc, 7,
                                IntSerializer.INSTANCE, remainingToday);
                        bitmask |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 goes to UnknownFieldHandler.handle, and null is
                        // returned if that call comes back.
                        UnknownFieldHandler.handle(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            // The mask tells the constructor which locals were really decoded; it throws unless
            // bit 1 is set, even though verdict is still null here.
            return new SubmitResultDto(bitmask, verdict, passedCount, totalCount, 
                    failedTest, compileOutput, maxRuntimeMs, record, remainingToday);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSer = StringSerializer.INSTANCE;
            KSerializer intSer = IntSerializer.INSTANCE;
            // Order must follow the element indexes; the four nullable fields get nullable
            // wrappers, while verdict and the three int counts use the plain serializers.
            return new KSerializer[]{
                stringSer, intSer, intSer,
                BuiltinSerializers.nullable(JudgedTestDto.$serializer.INSTANCE),
                BuiltinSerializers.nullable(stringSer),
                intSer,
                BuiltinSerializers.nullable(SubmissionRecordDto.$serializer.INSTANCE),
                BuiltinSerializers.nullable(intSer)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubmitResultDto) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SubmitResultDto.$serializer.INSTANCE;
        }
    }
}
