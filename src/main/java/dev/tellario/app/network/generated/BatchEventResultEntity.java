/*
 * Serializable record of six fields: a double index, type and status, all three required, plus
 * attemptId, error and newlyUnlockedBadges, which are null when absent. $serializer.deserialize
 * gathers elements in any order into a seen bitmask. The constructor throws unless bits 0, 1 and 2
 * are all set. serialize always writes the three required fields, and writes each optional one
 * when it is non-null or defaults are requested. Element indices 0 to 5 link the descriptor, the
 * bitmask bits, the switch cases and the $childSerializers slots.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.ResultStatus;
import unnamed.ResultType;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BatchEventResultEntity {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final double index;
    public final ResultType type;
    public final ResultStatus status;
    public final String attemptId;
    public final String error;
    public final List newlyUnlockedBadges;

    static {
        SerializerFactory typeSerializerFactory = new SerializerFactory(13);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Slots 1, 2 and 5 hold lazily created serializers for type, status and
        // newlyUnlockedBadges. Slots 0, 3 and 4 are null because index and the two strings use
        // fixed serializers, so only indices 1, 2 and 5 may be read.
        $childSerializers = new Lazy[]{null, EnumSerializers.lazy(lazyMode, typeSerializerFactory), EnumSerializers.lazy(lazyMode, new SerializerFactory(14)), null, null, EnumSerializers.lazy(lazyMode, new SerializerFactory(15))};
    }

    // each bit of "seen" marks a field that was present in the decoded input; bits 0-2 are required
    public BatchEventResultEntity(int seen, double index, ResultType type, ResultStatus status, String attemptId, String error, List newlyUnlockedBadges) {
        // Mask 7 covers bits 0 to 2, so all three required fields must have been seen. For
        // example, seen = 3 gives 3 & 7 = 3, not 7, so the missing status bit sends control to the
        // handler before anything is assigned.
        if ((seen & 7) != 7) {
            MissingFieldHandler.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.type = type;
        this.status = status;
        // Each optional field is null unless its bit value (8, 16 or 32) is set, whatever argument
        // was passed.
        if ((seen & 8) == 0) {
            this.attemptId = null;
        } else {
            this.attemptId = attemptId;
        }
        if ((seen & 16) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 32) == 0) {
            this.newlyUnlockedBadges = null;
        } else {
            this.newlyUnlockedBadges = newlyUnlockedBadges;
        }
    }

    /**
     * index is compared with Double.compare, so two NaN indices count as equal while 0.0 and -0.0
     * do not. type and status are compared by reference, and the rest go through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchEventResultEntity)) {
            return false;
        }
        BatchEventResultEntity batchEventResultEntity = (BatchEventResultEntity) other;
        if (Double.compare(this.index, batchEventResultEntity.index) != 0 || this.type != batchEventResultEntity.type || this.status != batchEventResultEntity.status || !Intrinsics.areEqual(this.attemptId, batchEventResultEntity.attemptId) || !Intrinsics.areEqual(this.error, batchEventResultEntity.error) || !Intrinsics.areEqual(this.newlyUnlockedBadges, batchEventResultEntity.newlyUnlockedBadges)) {
            return false;
        }
        return true;
    }

    /**
     * The nested first line expands to ((hash(index) * 31 + hash(type)) * 31 + hash(status)) * 31,
     * and the later fields continue the same fold with null counted as 0. Double.hashCode keeps
     * equal hashes for indices that Double.compare treats as equal.
     */
    @Override
    public final int hashCode() {
        int iHashCode = (this.status.hashCode() + ((this.type.hashCode() + (Double.hashCode(this.index) * 31)) * 31)) * 31;
        String str = this.attemptId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.newlyUnlockedBadges;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatchEventResultEntity(index=" + this.index + ", type=" + this.type + ", status=" + this.status + ", attemptId=" + this.attemptId + ", error=" + this.error + ", newlyUnlockedBadges=" + this.newlyUnlockedBadges + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers six elements in index order. index, type and status are flagged false
            // (required), which matches mask 7 in the constructor, and the last three are
            // optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BatchEventResultEntity", INSTANCE, 6);
            generatedDescriptor.addElement("index", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("attemptId", true);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("newlyUnlockedBadges", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * index uses the plain DoubleSerializer, and type and status use their lazy serializers.
         * The three optional elements are wrapped as nullable, including the slot-5 serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = BatchEventResultEntity.$childSerializers;
            return new KSerializer[]{DoubleSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), (KSerializer) lazies[2].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazies[5].getValue())};
        }

        @Override
        public final BatchEventResultEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazies = BatchEventResultEntity.$childSerializers;
            int seen = 0;
            // index starts at 0.0 only as a primitive placeholder; if bit 0 is never set, the
            // constructor throws instead of keeping it.
            double index = 0.0d;
            List newlyUnlockedBadges = null;
            ResultType type = null;
            ResultStatus status = null;
            String attemptId = null;
            String error = null;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // index is read as a primitive double with no previous value passed, so a
                        // repeated key just overwrites it.
                        index = compositeDecoder.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ResultType) compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), type);
                        seen |= 2;
                        break;
                    case 2:
                        status = (ResultStatus) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), status);
                        seen |= 4;
                        break;
                    case 3:
                        attemptId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, attemptId);
                        seen |= 8;
                        break;
                    case 4:
                        error = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, error);
                        seen |= 16;
                        break;
                    case 5:
                        newlyUnlockedBadges = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), newlyUnlockedBadges);
                        seen |= 32;
                        break;
                    // Indices outside 0 to 5 go to the handler; the return null is reached only if
                    // it does not throw.
                    default:
                        UnknownFieldHandler.throwUnknownFieldException(elementIndex);
                        return null;
                }
            }
            // The structure is closed before the constructor validates the mask.
            compositeDecoder.endStructure(descriptor);
            return new BatchEventResultEntity(seen, index, type, status, attemptId, error, newlyUnlockedBadges);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // optional fields are written only when non-null or when the format asks for defaults
        public final void serialize(Encoder encoder, BatchEventResultEntity value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazies = BatchEventResultEntity.$childSerializers;
            // The three required elements are written unconditionally, in index order.
            compositeEncoder.encodeDoubleElement(descriptor, 0, value.index);
            compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), value.type);
            compositeEncoder.encodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), value.status);
            // A null attemptId, error or badge list is normally omitted; on decode its bit stays
            // unset and the constructor restores null.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.attemptId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.attemptId);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.error != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.error);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.newlyUnlockedBadges != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), value.newlyUnlockedBadges);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Empty because the class declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Casts and delegates to the typed overload; any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BatchEventResultEntity) value);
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
