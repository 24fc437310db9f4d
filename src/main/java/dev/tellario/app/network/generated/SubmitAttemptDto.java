/*
 * Carries a slide id, a user input held as an arbitrary JSON tree and an optional count of
 * seconds, and converts them to and from any kotlinx.serialization format. The nested $serializer
 * keeps one descriptor that lists the three elements in index order. deserialize reads the
 * elements in whatever order the decoder yields them and records each in a bit mask. It passes
 * that mask to the constructor, which rejects input lacking slideId or userInput. serialize always
 * writes the two required elements, and writes timeSpentSeconds only when it is non-null or the
 * encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubmitAttemptDto {
    public static final Companion Companion = new Companion();
    public final String slideId;
    public final JsonElement userInput;
    /**
     * Optional element: null when the input lacked it, and the only field that hashCode treats as
     * possibly null.
     */
    public final Double timeSpentSeconds;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubmitAttemptDto)) {
                return false;
            }
            SubmitAttemptDto dto = (SubmitAttemptDto)other;
            // Compares the fields in declaration order with null-tolerant equality and returns
            // false at the first mismatch.
            return Intrinsics.areEqual(this.slideId, dto.slideId) ? Intrinsics.areEqual(this.userInput, dto.userInput) ? Intrinsics.areEqual(this.timeSpentSeconds, dto.timeSpentSeconds) : false : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 (0x1F). For example, field hashes 1, 2 and 0 give
        // (1*31+2)*31+0 = 1023. slideId and userInput are dereferenced directly, and only a null
        // timeSpentSeconds contributes 0.
        return (this.slideId.hashCode() * 0x1F + this.userInput.hashCode()) * 0x1F + (this.timeSpentSeconds == null ? 0 : this.timeSpentSeconds.hashCode());
    }

    @Override
    public String toString() {
        return "SubmitAttemptDto(slideId=" + this.slideId + ", userInput=" + this.userInput + ", timeSpentSeconds=" + this.timeSpentSeconds + ")";
    }

    // Deserialization constructor: seen1 has one bit set for each field present in the input
    public SubmitAttemptDto(int seen1, String slideId, JsonElement userInput, Double timeSpentSeconds) {
        // Bits 0 and 1 (mask 3) stand for slideId and userInput and must both be set. For example,
        // seen1 = 5 (slideId and timeSpentSeconds only) gives 5 & 3 = 1, so userInput is reported
        // missing.
        if (3 != (seen1 & 3)) {
            MissingFieldHandler.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the branch from falling through to the field assignments if the handler ever
            // returns.
            throw null;
        }
        else {
            this.slideId = slideId;
            this.userInput = userInput;
            // Bit 2 marks timeSpentSeconds; when it is clear the field becomes null whatever
            // argument was passed.
            if ((seen1 & 4) == 0) {
                this.timeSpentSeconds = null;
            }
            else {
                this.timeSpentSeconds = timeSpentSeconds;
            }
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            SubmitAttemptDto.$serializer instance = new SubmitAttemptDto.$serializer();
            INSTANCE = instance;
            // Element order here fixes each element's index. Index i maps to bit 1 << i in the
            // presence mask and to slot i in childSerializers, so all three must change together.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.generated.SubmitAttemptDto", instance, 3);
            serialDesc.addElement("slideId", false);
            serialDesc.addElement("userInput", false);
            // true marks timeSpentSeconds as optional; it is the only optional element here.
            serialDesc.addElement("timeSpentSeconds", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Holds one serializer per element index; the Double serializer is wrapped as nullable
            // so that an explicit null is accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public SubmitAttemptDto deserialize(Decoder decoder) {
            String slideId = null;
            JsonElement userInput = null;
            Double timeSpentSeconds = null;
            int seen2 = 0;
            boolean decoding = true;
            // Elements may arrive in any order; the decoder reports each one by index until it
            // returns -1.
            CompositeDecoder output = decoder.beginStructure(descriptor);
            while (decoding) {
                int index = output.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        slideId = output.decodeStringElement(descriptor, 0);
                        // A repeated key overwrites the earlier value, and OR-ing the same bit
                        // again changes nothing.
                        seen2 |= 1;
                        break;
                    case 1:
                        seen2 |= 2;
                        // The current value is passed back as the previous value, for the decoder
                        // to use when a key repeats.
                        userInput = (JsonElement) output.decodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, userInput);
                        break;
                    case 2:
                        seen2 |= 4;
                        timeSpentSeconds = (Double) output.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, timeSpentSeconds);
                        break;
                    default:
                        // Any index outside 0–2 is rejected; the return is reached only if the
                        // handler returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            output.endStructure(descriptor);
            // Presence of the required elements is checked in the constructor, not here.
            return new SubmitAttemptDto(seen2, slideId, userInput, timeSpentSeconds);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubmitAttemptDto value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.slideId);
            output.encodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, value.userInput);
            // A null timeSpentSeconds is left out unless the encoder asks for defaults. On
            // reading, the clear bit 2 restores null, so a round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor) || value.timeSpentSeconds != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, value.timeSpentSeconds);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of another class fails the cast with ClassCastException.
            serialize(encoder, (SubmitAttemptDto) value);
        }
    }

    /**
     * Entry point for obtaining the serializer; serializer() returns the one shared $serializer
     * instance rather than creating a new one.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return SubmitAttemptDto.$serializer.INSTANCE;
        }
    }
}
