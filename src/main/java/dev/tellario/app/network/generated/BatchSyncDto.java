/*
 * Serializable record pairing a required events list with an optional idempotencyKey string.
 * $serializer.deserialize reads the two elements in any order and marks them in a seen bitmask. It
 * passes that mask to the constructor, which throws when events is missing and nulls the key when
 * it was not seen. serialize always writes events and writes the key only when it is non-null or
 * defaults are requested, so a null key normally drops out and decodes back to null.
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
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BatchSyncDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final List events;
    public final String idempotencyKey;

    static {
        SerializerFactory eventsSerializerFactory = new SerializerFactory(18);
        // Slot 0 lazily builds the serializer for events. Slot 1 is null because the key uses
        // StringSerializer directly, so only slot 0 may be read.
        $childSerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, eventsSerializerFactory), null};
    }

    // each bit of "seen" marks a field that was present in the decoded input; bit 0 ("events") is required
    public BatchSyncDto(String idempotencyKey, int seen, List events) {
        // Parameters run key, seen, events, which differs from the field order, and deserialize
        // passes its locals in that order. If bit 0 is missing, the handler receives seen, mask 1
        // and the descriptor before any field is set.
        if ((seen & 1) == 0) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.events = events;
        // For example, seen = 1 keeps events and sets idempotencyKey to null even if a key
        // argument was supplied; seen = 3 keeps both.
        if ((seen & 2) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    /**
     * Equal only when both events and idempotencyKey match through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchSyncDto)) {
            return false;
        }
        BatchSyncDto batchSyncDto = (BatchSyncDto) other;
        if (!Intrinsics.areEqual(this.events, batchSyncDto.events) || !Intrinsics.areEqual(this.idempotencyKey, batchSyncDto.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // events is hashed without a null check and multiplied by 31, and a null key adds 0. For
        // example, with a null key the result is events.hashCode() * 31.
        int iHashCode = this.events.hashCode() * 31;
        String str = this.idempotencyKey;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "BatchSyncDto(events=" + this.events + ", idempotencyKey=" + this.idempotencyKey + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BatchSyncDto", INSTANCE, 2);
            generatedDescriptor.addElement("events", false);
            generatedDescriptor.addElement("idempotencyKey", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Element order matches the descriptor: the lazily built events serializer first, then a
         * nullable string serializer for the key.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) BatchSyncDto.$childSerializers[0].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final BatchSyncDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazies = BatchSyncDto.$childSerializers;
            int seen = 0;
            List list = null;
            String str = null;
            boolean decoding = true;
            // The same index loop as the other serializers, written as an if chain. -1 stops, 0
            // reads events and sets mask value 1, 1 reads the key and sets mask value 2, and
            // anything else goes to the unknown-field handler.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                    }
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Arguments follow the constructor's key, seen, events order, not the field order.
            return new BatchSyncDto(str, seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // the idempotency key is written only when non-null or when the format asks for defaults
        public final void serialize(Encoder encoder, BatchSyncDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // events is written unconditionally, even when the list is empty.
            KSerializer eventsSerializer = (KSerializer) BatchSyncDto.$childSerializers[0].getValue();
            compositeEncoder.encodeSerializableElement(descriptor, 0, eventsSerializer, value.events);
            // A key skipped here leaves mask value 2 unset on decode, so the constructor restores
            // null and the round trip stays equal.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.idempotencyKey != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.idempotencyKey);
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
            serialize(encoder, (BatchSyncDto) value);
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
