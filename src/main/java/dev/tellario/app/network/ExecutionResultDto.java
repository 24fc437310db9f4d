/*
 * Holds ten values, language, status, stdout, stderr, compileOutput, exitCode, signal, wallTimeMs,
 * memoryBytes and remainingToday, and serializes them with kotlinx.serialization via the nested
 * $serializer singleton. Every field is optional on input. Decoding sets one bit per field read,
 * and the mask-taking constructor supplies defaults for each missing field. The defaults are ""
 * for language, stdout and stderr, "INTERNAL_ERROR" for status, and null for the six nullable
 * fields. Encoding writes a field only when it differs from that default or the encoder asks for
 * defaults, so omitted and default values decode to the same object. equals, hashCode and toString
 * cover all ten fields in declaration order.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ExecutionResultDto {
    public final String language;

    /**
     * Becomes "INTERNAL_ERROR" when the input omits it.
     */
    public final String status;

    public final String stdout;

    public final String stderr;

    /**
     * This and the five fields after it can hold null. null results from both an absent element
     * and an explicit null in the input.
     */
    public final String compileOutput;

    public final Integer exitCode;

    public final String signal;

    public final Double wallTimeMs;

    public final Long memoryBytes;

    public final Integer remainingToday;

    // Constructors
    // Used by the serializer; each bit of seenMask marks a field that was read, missing fields get defaults.
    public ExecutionResultDto(int seenMask, String language, String status, String stdout, String stderr, String compileOutput, Integer exitCode, String signal, Double wallTimeMs, Long memoryBytes, Integer remainingToday) {
        // No field is required, so there is no missing-field check. A mask of 0, as from an empty
        // object, gives language "", status "INTERNAL_ERROR", empty stdout and stderr, and null
        // for the other six.
        if ((seenMask & 1) == 0) {
            this.language = "";
        } else {
            this.language = language;
        }
        if ((seenMask & 2) == 0) {
            this.status = "INTERNAL_ERROR";
        } else {
            this.status = status;
        }
        if ((seenMask & 4) == 0) {
            this.stdout = "";
        } else {
            this.stdout = stdout;
        }
        if ((seenMask & 8) == 0) {
            this.stderr = "";
        } else {
            this.stderr = stderr;
        }
        if ((seenMask & 16) == 0) {
            // The nullable fields default to null, so a clear bit and a set bit carrying a decoded
            // null end the same way.
            this.compileOutput = null;
        } else {
            this.compileOutput = compileOutput;
        }
        if ((seenMask & 32) == 0) {
            this.exitCode = null;
        } else {
            this.exitCode = exitCode;
        }
        if ((seenMask & 64) == 0) {
            this.signal = null;
        } else {
            this.signal = signal;
        }
        if ((seenMask & 128) == 0) {
            this.wallTimeMs = null;
        } else {
            this.wallTimeMs = wallTimeMs;
        }
        if ((seenMask & 256) == 0) {
            this.memoryBytes = null;
        } else {
            this.memoryBytes = memoryBytes;
        }
        if ((seenMask & 512) == 0) {
            this.remainingToday = null;
        } else {
            this.remainingToday = remainingToday;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Private, so INSTANCE below is the only instance.
         */
        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order matches the descriptor. Indices 0 to 3 get plain string serializers,
            // and indices 4 to 9 get nullable wrappers that let those elements carry null.
            KSerializer[] serializers = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public final ExecutionResultDto deserialize(Decoder decoder) {
            decoder.getClass();
            // The static block at the end of this class sets descriptor during class
            // initialisation. That finishes before code outside the class can reach INSTANCE.
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            int i = 0;
            boolean decoding = true;
            int index = 0;
            String language = null;
            String status = null;
            String stdout = null;
            String stderr = null;
            String compileOutput = null;
            Integer exitCode = null;
            String signal = null;
            Double wallTimeMs = null;
            Long memoryBytes = null;
            Integer remainingToday = null;
            while (decoding) {
                // -1 ends the loop. Every other case decodes one element and sets bit 1 << index,
                // so index 0 sets 1 and index 9 sets 512.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        language = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    }
                    case 1: {
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    }
                    case 2: {
                        stdout = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    }
                    case 3: {
                        stderr = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    }
                    case 4: {
                        // decodeNullableSerializableElement accepts an explicit null and receives
                        // the current local as the previous value. Bit 16 is set either way.
                        compileOutput = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, compileOutput);
                        i |= 16;
                        continue;
                    }
                    case 5: {
                        exitCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, exitCode);
                        i |= 32;
                        continue;
                    }
                    case 6: {
                        signal = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, signal);
                        i |= 64;
                        continue;
                    }
                    case 7: {
                        wallTimeMs = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, wallTimeMs);
                        i |= 128;
                        continue;
                    }
                    case 8: {
                        memoryBytes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, memoryBytes);
                        i |= 256;
                        continue;
                    }
                    case 9: {
                        remainingToday = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, remainingToday);
                        i |= 512;
                        continue;
                    }
                    default: {
                        // Indices outside 0 to 9 go to UnknownFieldHandler.throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor accepts every combination of bits, so it adds no failure of its own.
            return new ExecutionResultDto(i, language, status, stdout, stderr, compileOutput, exitCode, signal, wallTimeMs, memoryBytes, remainingToday);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, ExecutionResultDto executionResultDto) {
            encoder.getClass();
            executionResultDto.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each element is written only when it differs from its default or
            // shouldEncodeElementDefault returns true. A result with every field at its default
            // therefore encodes to an empty structure unless defaults are requested, and decoding
            // that structure restores the same values.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionResultDto.language, "")) {
                final String language = executionResultDto.language;
                compositeEncoder.encodeStringElement(serialDescriptor, 0, language);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionResultDto.status, "INTERNAL_ERROR")) {
                final String status = executionResultDto.status;
                compositeEncoder.encodeStringElement(serialDescriptor, 1, status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionResultDto.stdout, "")) {
                final String stdout = executionResultDto.stdout;
                compositeEncoder.encodeStringElement(serialDescriptor, 2, stdout);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(executionResultDto.stderr, "")) {
                final String stderr = executionResultDto.stderr;
                compositeEncoder.encodeStringElement(serialDescriptor, 3, stderr);
            }
            // The nullable fields default to null, so the test reduces to a null check. A null
            // value is omitted unless defaults are requested; otherwise the value goes through
            // encodeNullableSerializableElement.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.compileOutput != null) {
                final String compileOutput = executionResultDto.compileOutput;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, compileOutput);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.exitCode != null) {
                final Integer exitCode = executionResultDto.exitCode;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, exitCode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.signal != null) {
                final String signal = executionResultDto.signal;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, signal);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.wallTimeMs != null) {
                final Double wallTimeMs = executionResultDto.wallTimeMs;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, wallTimeMs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.memoryBytes != null) {
                final Long memoryBytes = executionResultDto.memoryBytes;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, memoryBytes);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || executionResultDto.remainingToday != null) {
                final Integer remainingToday = executionResultDto.remainingToday;
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, remainingToday);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExecutionResultDto) value);
        }

        /**
         * Placed before the static block below so it is already set when passed to
         * GeneratedDescriptor, even though both come after the methods.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ExecutionResultDto", INSTANCE, 10);
            final GeneratedDescriptor descriptorBuilder = generatedDescriptor;
            // The call order gives indices 0 to 9, which deserialize and serialize use. The true
            // flag on every element matches the constructor's default for all ten fields.
            descriptorBuilder.addElement("language", true);
            descriptorBuilder.addElement("status", true);
            descriptorBuilder.addElement("stdout", true);
            descriptorBuilder.addElement("stderr", true);
            descriptorBuilder.addElement("compileOutput", true);
            descriptorBuilder.addElement("exitCode", true);
            descriptorBuilder.addElement("signal", true);
            descriptorBuilder.addElement("wallTimeMs", true);
            descriptorBuilder.addElement("memoryBytes", true);
            descriptorBuilder.addElement("remainingToday", true);
            descriptor = descriptorBuilder;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Pattern-matching instanceof also rejects null. The fields are then compared in
        // declaration order, and the first difference returns false.
        if (!(other instanceof ExecutionResultDto executionResultDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(language, executionResultDto.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, executionResultDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(stdout, executionResultDto.stdout)) {
            return false;
        }
        if (!Intrinsics.areEqual(stderr, executionResultDto.stderr)) {
            return false;
        }
        if (!Intrinsics.areEqual(compileOutput, executionResultDto.compileOutput)) {
            return false;
        }
        if (!Intrinsics.areEqual(exitCode, executionResultDto.exitCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(signal, executionResultDto.signal)) {
            return false;
        }
        if (!Intrinsics.areEqual(wallTimeMs, executionResultDto.wallTimeMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(memoryBytes, executionResultDto.memoryBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(remainingToday, executionResultDto.remainingToday)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds language, status, stdout and stderr through HashUtils. language is dereferenced
        // directly here.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(language.hashCode() * 31, 31, status), 31, stdout), 31, stderr);
        // From here each nullable field adds its hash, or 0 when null, and the total is multiplied
        // by 31 before the next field. If r is the value from the line above and compileOutput and
        // exitCode are both null, the result goes r, then 31 * r, then 961 * r before signal is
        // added. int overflow wraps, as usual for hash codes.
        result = result + (compileOutput == null ? 0 : compileOutput.hashCode());
        result = result * 31;
        result = result + (exitCode == null ? 0 : exitCode.hashCode());
        result = result * 31;
        result = result + (signal == null ? 0 : signal.hashCode());
        result = result * 31;
        result = result + (wallTimeMs == null ? 0 : wallTimeMs.hashCode());
        result = result * 31;
        result = result + (memoryBytes == null ? 0 : memoryBytes.hashCode());
        result = result * 31;
        result = result + (remainingToday == null ? 0 : remainingToday.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text in declaration order with the StringBuilders helpers.
        // StringBuilder.append prints a null field as "null", for example "exitCode=null".
        StringBuilder builder = StringBuilders.newBuilder("ExecutionResultDto(language=", language, ", status=", status, ", stdout=");
        StringBuilders.appendAll(builder, stdout, ", stderr=", stderr, ", compileOutput=");
        return builder.append(compileOutput).append(", exitCode=").append(exitCode).append(", signal=").append(signal).append(", wallTimeMs=")
                .append(wallTimeMs).append(", memoryBytes=").append(memoryBytes).append(", remainingToday=").append(remainingToday).append(")")
                .toString();
    }
}
