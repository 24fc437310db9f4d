/*
 * Request body pairing a push identifier with an event string, encoded and decoded through
 * kotlinx.serialization. Both elements are required. Decoding tracks them in a two-bit mask, and
 * the masked constructor raises the missing-field error unless both bits are set, while serialize
 * writes both every time. The two-argument constructor builds instances directly in code and does
 * no mask check.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PushEventRequest {
    public final String pushId;
    public final String event;
    public static final Companion Companion = new Companion();
    
    // seen0 is a bit mask of the fields present in the decoded input
    public PushEventRequest(int seen0, String pushId, String event) {
        // Both bits must be set. For example, input with only event gives seen0 = 2, and 2 & 3 =
        // 2, which is not 3, so the missing-field handler is called.
        if (3 != (seen0 & 3)) {
            // The handler reports the gap against the descriptor. The throw null ends the
            // constructor if it returns without throwing.
            MissingFieldHandler.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pushId = pushId;
        this.event = event;
    }
    
    /**
     * Direct construction for callers building a request in code, with no presence check.
     */
    public PushEventRequest(String pushId, String event) {
        this.pushId = pushId;
        this.event = event;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushEventRequest)) return false;
        PushEventRequest request = (PushEventRequest) other;
        if (!Intrinsics.areEqual(this.pushId, request.pushId)) return false;
        if (!Intrinsics.areEqual(this.event, request.event)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines both strings with the multiplier 31, in declaration order.
        int result = pushId.hashCode();
        result = 31 * result + event.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "PushEventRequest(" +
                "pushId=" +
                pushId +
                ", " +
                "event=" +
                event +
                ")";
    }
    
    public static final class Companion {
        public KSerializer<PushEventRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Both elements are marked required (false), matching the mask check in the
            // constructor.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.PushEventRequest", INSTANCE, 2);
            serialDesc.addElement("pushId", false);
            serialDesc.addElement("event", false);
            descriptor = serialDesc;
        }
        
        private $serializer() {}
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        @Override
        public PushEventRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String local_pushId = null;
            int seen0 = 0;
            String local_event = null;
            boolean shouldDecode = true;
            // Reads element indices in any order until -1. A repeated element overwrites the
            // earlier value.
            while (shouldDecode) {
                int readFieldIndex = input.decodeElementIndex(descriptor);
                switch (readFieldIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        local_pushId = input.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        local_event = input.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 goes to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.throwUnknownField(readFieldIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves its local null and its bit clear, and the constructor then
            // rejects the input.
            return new PushEventRequest(seen0, local_pushId, local_event);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public void serialize(
                Encoder encoder,
                PushEventRequest data) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Neither element has a default, so both are written without any default comparison.
            output.encodeStringElement(descriptor, 0, data.pushId);
            output.encodeStringElement(descriptor, 1, data.event);
            output.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped overload that casts and forwards to the typed serialize above.
            serialize(encoder, (PushEventRequest) o);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            // Two plain string serializers, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }
}
