/*
 * Serializable record of eleven fields, where only type is required and the other ten are left
 * null when absent. $serializer.deserialize reads elements in any order by index and records each
 * one in a seen bitmask. It then hands that mask to the constructor, which throws when type was
 * not seen and nulls every unseen optional field. serialize always writes type, and writes each
 * optional field when it is non-null or the format asks for defaults. Element indices 0 to 10 are
 * shared by the descriptor, the bitmask bits, the switch cases and the $childSerializers slots.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.EventType;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BatchEventDto {
    /**
     * Single shared Companion; its serializer() hands out $serializer.INSTANCE, the only instance
     * of that serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer cache indexed by descriptor element number, filled once in the static
     * block below and read by $serializer for element 0 only.
     */
    public static final Lazy[] $childSerializers;
    public final EventType type;
    public final String slideId;
    public final String clientAttemptRef;
    public final JsonElement userInput;
    public final String serverAttemptId;
    public final Boolean success;
    public final JsonElement result;
    public final JsonElement feedback;
    public final Double score;
    public final Double timeSpentSeconds;
    public final String occurredAt;

    static {
        SerializerFactory typeSerializerFactory = new SerializerFactory(11);
        // Only slot 0 (type) gets a lazily created serializer. Slots 1 to 10 are null because
        // those elements use fixed singleton serializers directly, so calling getValue() on any
        // other slot would throw a NullPointerException.
        $childSerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, typeSerializerFactory), null, null, null, null, null, null, null, null, null, null};
    }

    // each bit of "seen" marks a field that was present in the decoded input; bit 0 ("type") is required
    public BatchEventDto(int seen, EventType type, String slideId, String clientAttemptRef, JsonElement userInput, String serverAttemptId, Boolean success, JsonElement result, JsonElement feedback, Double score, Double timeSpentSeconds, String occurredAt) {
        // The required bit is checked before any field is assigned. The handler gets the seen
        // mask, the required mask 1 and the descriptor, so it can work out and report which field
        // is missing.
        if ((seen & 1) == 0) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for the compiler; if the handler ever returned, throw null would
            // itself raise a NullPointerException.
            throw null;
        }
        this.type = type;
        // An unseen field is forced to null even if a non-null argument was passed. For example,
        // seen = 5 (bits 0 and 2) keeps type and clientAttemptRef and nulls slideId and the other
        // eight.
        if ((seen & 2) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
        if ((seen & 4) == 0) {
            this.clientAttemptRef = null;
        } else {
            this.clientAttemptRef = clientAttemptRef;
        }
        if ((seen & 8) == 0) {
            this.userInput = null;
        } else {
            this.userInput = userInput;
        }
        if ((seen & 16) == 0) {
            this.serverAttemptId = null;
        } else {
            this.serverAttemptId = serverAttemptId;
        }
        if ((seen & 32) == 0) {
            this.success = null;
        } else {
            this.success = success;
        }
        if ((seen & 64) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 128) == 0) {
            this.feedback = null;
        } else {
            this.feedback = feedback;
        }
        if ((seen & 256) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((seen & 512) == 0) {
            this.timeSpentSeconds = null;
        } else {
            this.timeSpentSeconds = timeSpentSeconds;
        }
        // Bit value 1024 (bit 10) is the highest one tested, so any higher bits in seen have no
        // effect here.
        if ((seen & 1024) == 0) {
            this.occurredAt = null;
        } else {
            this.occurredAt = occurredAt;
        }
    }

    /**
     * Field-by-field equality over all eleven fields, stopping at the first mismatch. type is
     * compared by reference with !=, and the other ten go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchEventDto)) {
            return false;
        }
        BatchEventDto batchEventDto = (BatchEventDto) other;
        if (this.type != batchEventDto.type || !Intrinsics.areEqual(this.slideId, batchEventDto.slideId) || !Intrinsics.areEqual(this.clientAttemptRef, batchEventDto.clientAttemptRef) || !Intrinsics.areEqual(this.userInput, batchEventDto.userInput) || !Intrinsics.areEqual(this.serverAttemptId, batchEventDto.serverAttemptId) || !Intrinsics.areEqual(this.success, batchEventDto.success) || !Intrinsics.areEqual(this.result, batchEventDto.result) || !Intrinsics.areEqual(this.feedback, batchEventDto.feedback) || !Intrinsics.areEqual(this.score, batchEventDto.score) || !Intrinsics.areEqual(this.timeSpentSeconds, batchEventDto.timeSpentSeconds) || !Intrinsics.areEqual(this.occurredAt, batchEventDto.occurredAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as acc = (acc + h) * 31, with a null optional field
     * adding 0 and the last field added without the final multiply. For example, if only type is
     * set with hash t, the result is t * 31^10, with int overflow wrapping.
     */
    @Override
    public final int hashCode() {
        // type is hashed without a null check, unlike the ten optional fields that follow.
        int iHashCode = this.type.hashCode() * 31;
        String str = this.slideId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.clientAttemptRef;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        JsonElement element = this.userInput;
        int iHashCode4 = (iHashCode3 + (element == null ? 0 : element.hashCode())) * 31;
        String str4 = this.serverAttemptId;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.success;
        int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        JsonElement element2 = this.result;
        int iHashCode7 = (iHashCode6 + (element2 == null ? 0 : element2.hashCode())) * 31;
        JsonElement element3 = this.feedback;
        int iHashCode8 = (iHashCode7 + (element3 == null ? 0 : element3.hashCode())) * 31;
        Double d6 = this.score;
        int iHashCode9 = (iHashCode8 + (d6 == null ? 0 : d6.hashCode())) * 31;
        Double d7 = this.timeSpentSeconds;
        int iHashCode10 = (iHashCode9 + (d7 == null ? 0 : d7.hashCode())) * 31;
        String str6 = this.occurredAt;
        return iHashCode10 + (str6 != null ? str6.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; unset fields print as null, and JsonElement values
     * appear through their own toString.
     */
    @Override
    public final String toString() {
        return "BatchEventDto(type=" + this.type + ", slideId=" + this.slideId + ", clientAttemptRef=" + this.clientAttemptRef + ", userInput=" + this.userInput + ", serverAttemptId=" + this.serverAttemptId + ", success=" + this.success + ", result=" + this.result + ", feedback=" + this.feedback + ", score=" + this.score + ", timeSpentSeconds=" + this.timeSpentSeconds + ", occurredAt=" + this.occurredAt + ")";
    }

    /**
     * Serializer that ties the descriptor to the encode and decode logic. Its private constructor
     * leaves INSTANCE as the only instance.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so the descriptor built there receives the
         * non-null singleton.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Each addElement call fixes the next index, from 0 to 10, matching the element count
            // of 11. The boolean marks an element optional, and only type is registered as
            // required. The switch in deserialize, the seen bits and serialize all rely on this
            // same order.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BatchEventDto", INSTANCE, 11);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("slideId", true);
            generatedDescriptor.addElement("clientAttemptRef", true);
            generatedDescriptor.addElement("userInput", true);
            generatedDescriptor.addElement("serverAttemptId", true);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("feedback", true);
            generatedDescriptor.addElement("score", true);
            generatedDescriptor.addElement("timeSpentSeconds", true);
            generatedDescriptor.addElement("occurredAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. type uses the lazily built slot-0
         * serializer, and every optional field is wrapped with BuiltinSerializers.nullable so it
         * can carry null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = BatchEventDto.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer) lazies[0].getValue(), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(jsonElementSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(jsonElementSerializer), BuiltinSerializers.nullable(jsonElementSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final BatchEventDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // All element reads go through the composite decoder returned here, and the
            // endStructure call after the loop closes it.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazies = BatchEventDto.$childSerializers;
            // Every local starts null and counts only if its bit is set in seen, which the
            // constructor checks.
            boolean decoding = true;
            int seen = 0;
            EventType type = null;
            String slideId = null;
            String clientAttemptRef = null;
            JsonElement userInput = null;
            String serverAttemptId = null;
            Boolean success = null;
            JsonElement result = null;
            JsonElement feedback = null;
            Double score = null;
            Double timeSpentSeconds = null;
            String occurredAt = null;
            // Asks the decoder for element indices until it returns -1, so input may list fields
            // in any order. Each case passes the current local as the previous-value argument.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    // For input holding only type and score, seen ends as 1 | 256 = 257, which
                    // passes the constructor's bit-0 check and leaves the other nine fields null.
                    case 0:
                        type = (EventType) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), type);
                        seen |= 1;
                        break;
                    case 1:
                        slideId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slideId);
                        seen |= 2;
                        break;
                    case 2:
                        clientAttemptRef = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, clientAttemptRef);
                        seen |= 4;
                        break;
                    case 3:
                        userInput = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, userInput);
                        seen |= 8;
                        break;
                    case 4:
                        serverAttemptId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, serverAttemptId);
                        seen |= 16;
                        break;
                    case 5:
                        success = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, success);
                        seen |= 32;
                        break;
                    case 6:
                        result = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, result);
                        seen |= 64;
                        break;
                    case 7:
                        feedback = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, JsonElementSerializer.INSTANCE, feedback);
                        seen |= 128;
                        break;
                    case 8:
                        score = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, score);
                        seen |= 256;
                        break;
                    case 9:
                        timeSpentSeconds = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, timeSpentSeconds);
                        seen |= 512;
                        break;
                    case 10:
                        occurredAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, occurredAt);
                        seen |= 1024;
                        break;
                    // An index outside 0 to 10 is passed to the handler; the return null after it
                    // is reached only if the handler does not throw.
                    default:
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing-type exception from the
            // constructor comes after the decoder has finished this object.
            compositeDecoder.endStructure(descriptor);
            return new BatchEventDto(seen, type, slideId, clientAttemptRef, userInput, serverAttemptId, success, result, feedback, score, timeSpentSeconds, occurredAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // optional fields are written only when non-null or when the format asks for defaults
        public final void serialize(Encoder encoder, BatchEventDto value) {
            // type is written unconditionally as element 0, and the ten optional elements follow
            // in index order.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer typeSerializer = (KSerializer) BatchEventDto.$childSerializers[0].getValue();
            compositeEncoder.encodeSerializableElement(descriptor, 0, typeSerializer, value.type);
            // shouldEncodeDefaults is asked again for each field. When it is false, a null field
            // is skipped entirely; decoding that output leaves the field's bit unset, so the
            // constructor restores null and a round trip gives an equal object.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.slideId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.slideId);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.clientAttemptRef != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.clientAttemptRef);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.userInput != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, value.userInput);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.serverAttemptId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.serverAttemptId);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.success != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.success);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.result != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, value.result);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.feedback != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, JsonElementSerializer.INSTANCE, value.feedback);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.score != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.score);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.timeSpentSeconds != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.timeSpentSeconds);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.occurredAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.occurredAt);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Returns an empty array because the class declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped overload that casts and delegates to the typed serialize; an argument that is
         * not a BatchEventDto fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BatchEventDto) value);
        }
    }

    /**
     * Exposes the singleton $serializer through serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
