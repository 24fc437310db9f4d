/*
 * Wraps a single required reason string as a serializable request body. The nested $serializer
 * singleton converts it to and from a structure with one element named reason at index 0.
 * deserialize records whether that element appeared as bit 0 of a seenFields mask and passes the
 * mask to the first constructor, which refuses input without it. The second constructor builds a
 * request directly and rejects a null reason.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.FieldPresence;
import unnamed.GeneratedDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.TextJoin;
import unnamed.UnknownFields;

@SerializableModel
public final class ReasonRequest {
    public final String reason;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ReasonRequest(int seenFields, String reason) {
        // reason (bit 0) is required
        if (1 != (seenFields & 1)) {
            // Mask 0, from an input with no reason element, lands here; the trailing throw null
            // keeps the constructor from completing without a reason.
            FieldPresence.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
    }

    public ReasonRequest(String reason) {
        // Calling getClass on the argument throws NullPointerException for null, so this
        // constructor never stores a null reason.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReasonRequest)) {
            return false;
        }
        return Equality.areEqual(this.reason, ((ReasonRequest) o).reason);
    }

    @Override
    public int hashCode() {
        // Hashes the reason string alone, in step with equals, which compares only reason.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return TextJoin.join("ReasonRequest(reason=", this.reason, ")");
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 1 matches the single addElement call. reason is added with false,
            // the same flag given to every element the constructors require.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ReasonRequest", instance, 1);
            generatedDescriptor.addElement("reason", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, ReasonRequest reasonRequest) {
            encoder.getClass();
            // Both getClass calls throw NullPointerException for a null encoder or request before
            // beginStructure runs.
            reasonRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            // The required reason is always written, with no default check.
            composite.encodeStringElement(serialDescriptor, 0, reasonRequest.reason);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (ReasonRequest)o);
        }

        @Override
        public ReasonRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            String reason = null;
            boolean reading = true;
            int seenFields = 0;
            // Loops until decodeElementIndex returns -1; a repeated reason overwrites the earlier
            // one and leaves the mask at 1.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Only index 0 is known, so any other index stops decoding here without
                        // building a request.
                        UnknownFields.throwUnknownIndex(index);
                        return null;
                    }
                    reason = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ReasonRequest(seenFields, reason);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single string serializer for the element at index 0.
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
