/*
 * Carries the outcome of evaluating an attempt: a required result value and success flag, plus an
 * optional score, feedback value and time in seconds. It also holds the serializer that reads and
 * writes these as five elements. Deserialization collects elements into locals and a presence
 * mask, and the constructor demands bits 0 and 1 and fills absent optional fields with defaults.
 * The score defaults to 0.0, while feedback and timeSpentSeconds default to null. Serialize leaves
 * out whichever optional field holds its default unless the encoder encodes defaults, so absent
 * and default values decode to the same object.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class EvaluateAttemptDto {

    public final b feedback;

    public final b result;
    /**
     * Boxed so it can be null. An absent element gives 0.0, but an explicit null in the input
     * stays null.
     */
    public final Double score;
    public final boolean success;

    public final Double timeSpentSeconds;

    // seen1 holds one bit per field that was present in the input; the first 2 are required
    public EvaluateAttemptDto(int seen1, b result, boolean success, Double score, b feedback, Double timeSpentSeconds) {
        // 3 covers bits 0 and 1, result and success, and both must be present.
        if ((seen1 & 3) == 3) {
            this.result = result;
            this.success = success;
            // An absent score becomes 0.0 rather than null.
            if ((seen1 & 4) == 0) {
                this.score = 0.0d;
            } else {
                this.score = score;
            }
            if ((seen1 & 8) == 0) {
                this.feedback = null;
            } else {
                this.feedback = feedback;
            }
            if ((seen1 & 16) == 0) {
                this.timeSpentSeconds = null;
                return;
            } else {
                this.timeSpentSeconds = timeSpentSeconds;
                return;
            }
        }
        // Only reached with bit 0 or 1 clear; throw null keeps the constructor from returning if
        // the handler does.
        MissingFieldHandler.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluateAttemptDto)) {
            return false;
        }
        EvaluateAttemptDto evaluateAttemptDto = (EvaluateAttemptDto) obj;
        if (!Intrinsics.areEqual(this.result, evaluateAttemptDto.result)) {
            return false;
        }
        if (this.success != evaluateAttemptDto.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, evaluateAttemptDto.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedback, evaluateAttemptDto.feedback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSpentSeconds, evaluateAttemptDto.timeSpentSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // result is dereferenced without a null check, unlike the three optional fields, which
        // each add 0 when null.
        int m = HashUtils.addBoolean(this.result.hashCode() * 31, 31, this.success);
        Double score = this.score;
        int scoreHash = (m + (score == null ? 0 : score.hashCode())) * 31;
        b feedback = this.feedback;
        int hashCode = (scoreHash + (feedback == null ? 0 : feedback.hashCode())) * 31;
        Double timeSpentSeconds = this.timeSpentSeconds;
        return hashCode + (timeSpentSeconds != null ? timeSpentSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        b json = this.result;
        boolean success = this.success;
        Double score = this.score;
        b json2 = this.feedback;
        Double timeSpentSeconds = this.timeSpentSeconds;
        StringBuilder sb = new StringBuilder();
        sb.append("EvaluateAttemptDto(result=");
        sb.append(json);
        sb.append(", success=");
        sb.append(success);
        sb.append(", score=");
        sb.append(score);
        sb.append(", feedback=");
        sb.append(json2);
        sb.append(", timeSpentSeconds=");
        sb.append(timeSpentSeconds);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.EvaluateAttemptDto", INSTANCE, 5);
            generatedDescriptor.addElement("result", false);
            generatedDescriptor.addElement("success", false);
            // Indices follow call order. The three elements marked true are the ones the
            // constructor does not require.
            generatedDescriptor.addElement("score", true);
            generatedDescriptor.addElement("feedback", true);
            generatedDescriptor.addElement("timeSpentSeconds", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // result takes JsonElementSerializer unwrapped. The other three elements use nullable
            // wrappers, matching fields that may hold null.
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer scoreSerializer = BuiltinSerializers.getNullable(doubleSerializer);
            KSerializer feedbackSerializer = BuiltinSerializers.getNullable(jsonElementSerializer);
            KSerializer timeSpentSerializer = BuiltinSerializers.getNullable(doubleSerializer);
            return new KSerializer[]{jsonElementSerializer, BooleanSerializer.INSTANCE, scoreSerializer, feedbackSerializer, timeSpentSerializer};
        }

        @Override
        public final EvaluateAttemptDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen1 = 0;
            boolean success = false;
            b result = null;
            Double score = null;
            b feedback = null;
            Double timeSpentSeconds = null;
            while (decoding != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    // The nested tests act as a switch, handling index 4 innermost and index 0
                    // outermost. Any other index except -1 goes to the unknown-field handler.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        timeSpentSeconds = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, timeSpentSeconds);
                                        seen1 |= 0x10;
                                        continue;
                                    }
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }
                                feedback = (b) composite.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, feedback);
                                seen1 |= 8;
                                continue;
                            }
                            score = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, score);
                            seen1 |= 4;
                            continue;
                        }
                        success = composite.decodeBooleanElement(descriptor, 1);
                        seen1 |= 2;
                        continue;
                    }
                    // result uses the non-nullable decodeSerializableElement and passes the
                    // earlier local as the previous value.
                    result = (b) composite.decodeSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, result);
                    seen1 |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.endStructure(descriptor);
            // seen1 lets the constructor tell an absent score, which becomes 0.0, from one decoded
            // as null.
            return new EvaluateAttemptDto(seen1, result, success, score, feedback, timeSpentSeconds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EvaluateAttemptDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            b result = dto.result;
            Double timeSpentSeconds = dto.timeSpentSeconds;
            b feedback = dto.feedback;
            Double score = dto.score;
            composite.encodeSerializableElement(descriptor, 0, jsonElementSerializer, result);
            composite.encodeBooleanElement(descriptor, 1, dto.success);
            // The score is compared with 0.0 as a boxed value. A score of 0.0 is skipped as the
            // default and restored on decode. A null score differs from 0.0, so it is written
            // explicitly and decodes back as null. For example, a score of 0.75 is written and 0.0
            // is not.
            if (composite.encodesDefaults(descriptor) || !Intrinsics.areEqual(score, 0.0)) {
                composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, score);
            }
            // feedback and timeSpentSeconds default to null, so each is skipped only when null.
            if (composite.encodesDefaults(descriptor) || feedback != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, jsonElementSerializer, feedback);
            }
            if (composite.encodesDefaults(descriptor) || timeSpentSeconds != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, timeSpentSeconds);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an argument of any other type fails the cast.
            serialize(encoder, (EvaluateAttemptDto) o);
        }
    }
}
