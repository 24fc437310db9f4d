/*
 * Converts a batch sync request made of an idempotency key string and a list of events. The events
 * list serializer is kept in a class-level array of lazy holders indexed by element position.
 * Serialize, deserialize and childSerializers all fetch slot 1 from that array, so the list
 * serializer is shared among them. Decoding gathers both elements with a bit mask, and the
 * mask-taking constructor requires both. A second constructor builds a request directly from a key
 * and an ArrayList. Equality, hashing and the text form cover both fields.
 */
package dev.tellario.app.network;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerInitializers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BatchSyncRequest {

    public static final Companion Companion = new Companion();
    public final String idempotencyKey;
    /**
     * The field is a raw List; the element type is fixed by the serializer in lazySerializers slot
     * 1, not by the field.
     */
    public final List events;
    /**
     * Indexed by element position; slot 0 is null because the key uses the string serializer
     * directly.
     */
    public static final Lazy[] lazySerializers;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, BatchSyncRequest self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder d = encoder.beginStructure(descriptor);
            // Taking the array creates nothing; the events serializer is only obtained when
            // getValue is called on slot 1.
            Lazy[] serializers = BatchSyncRequest.lazySerializers;
            d.encodeStringElement(descriptor, 0, self.idempotencyKey);
            // Both elements are written unconditionally, since neither is optional.
            d.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), self.events);
            d.endStructure(descriptor);
        }

        @Override
        public final BatchSyncRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder d = decoder.beginStructure(descriptor);
            Lazy[] serializers = BatchSyncRequest.lazySerializers;
            boolean reading = true;
            int seen = 0;
            String idempotencyKey = null;
            List events = null;
            while (reading) {
                int index = d.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        idempotencyKey = d.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current events value is passed as the previous value; it is null
                        // unless the key already appeared earlier in the same input.
                        events = (List) d.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), events);
                        seen |= 2;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            d.endStructure(descriptor);
            // Here the mask is the second argument, matching this class's constructor signature.
            return new BatchSyncRequest(idempotencyKey, seen, events);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = BatchSyncRequest.lazySerializers;
            // Slots follow element indices: the string serializer for the key and the lazily held
            // list serializer for events.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BatchSyncRequest) o);
        }

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.BatchSyncRequest", INSTANCE, 2);
            // Both flags are false, so neither element is optional, matching the constructor's
            // required mask of 3.
            generated.addElement("idempotencyKey", false);
            generated.addElement("events", false);
            descriptor = generated;
        }
    }

    static {
        // The events serializer is created lazily on first use
        SerializerInitializers initializer = new SerializerInitializers(19);
        // The array length has to reach index 1, the only element index that looks up a serializer
        // here.
        lazySerializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, initializer)};
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where bit 1 is the key and bit 2 the events list; a payload holding
     * only events gives seen = 2 and reaches the missing-field handler.
     */
    public BatchSyncRequest(String idempotencyKey, int seen, List events) {
        // Both fields are required
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idempotencyKey = idempotencyKey;
        this.events = events;
    }

    /**
     * Direct construction path that assigns both fields as given, with no mask involved.
     */
    public BatchSyncRequest(String idempotencyKey, ArrayList events) {
        this.idempotencyKey = idempotencyKey;
        this.events = events;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchSyncRequest)) {
            return false;
        }
        BatchSyncRequest request = (BatchSyncRequest) o;
        if (!Intrinsics.areEqual(idempotencyKey, request.idempotencyKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(events, request.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the key hash and the list hash with a 31 multiplier; by the List contract, the
        // list hash depends on its elements in order.
        int hash = idempotencyKey.hashCode() * 31;
        return events.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BatchSyncRequest(idempotencyKey=" + idempotencyKey + ", events=" + events + ")";
    }
}
