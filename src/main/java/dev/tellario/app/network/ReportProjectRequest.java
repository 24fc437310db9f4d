/*
 * Carries a required reason and optional free-text notes as a request body, converted to and from
 * a two-element structure by the nested $serializer singleton. The descriptor fixes reason at
 * index 0 and notes at index 1. deserialize sets bit 1 << index in a seenFields mask for each
 * element it reads, then passes the mask to a constructor that rejects a missing reason and stores
 * null for absent notes. serialize leaves notes out when they are null unless the encoder asks for
 * defaults, and decoding then restores null through that constructor.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.Equality;
import unnamed.FieldPresence;
import unnamed.GeneratedDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.SerializerWrappers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFields;

@SerializableModel
public final class ReportProjectRequest {
    public final String reason;
    public final String notes;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ReportProjectRequest(int seenFields, String reason, String notes) {
        // reason (bit 0) is required, notes is optional
        if (1 != (seenFields & 1)) {
            // Masks 0 and 2 (notes without reason) land here, since neither has bit 0 set.
            FieldPresence.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
        // Bit 1 (value 2) records notes: mask 3 keeps the decoded notes, while mask 1 forces null.
        if ((seenFields & 2) == 0) {
            this.notes = null;
            return;
        }
        this.notes = notes;
    }

    public ReportProjectRequest(String reason, String notes) {
        // Throws NullPointerException for a null reason; notes may be null.
        reason.getClass();
        this.reason = reason;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportProjectRequest)) {
            return false;
        }
        ReportProjectRequest reportProjectRequest = (ReportProjectRequest) o;
        return Equality.areEqual(this.reason, reportProjectRequest.reason) && Equality.areEqual(this.notes, reportProjectRequest.notes);
    }

    @Override
    public int hashCode() {
        // Worked example: reason "a" hashes to 97, times 31 gives 3007, and null notes add 0, so
        // the result is 3007.
        int hashCode = this.reason.hashCode() * 31;
        String notes = this.notes;
        return hashCode + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public String toString() {
        return DataClassHelpers.concat("ReportProjectRequest(reason=", this.reason, ", notes=", this.notes, ")");
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 2 equals the two addElement calls, and their order fixes the indexes and
            // mask bits used below.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ReportProjectRequest", instance, 2);
            generatedDescriptor.addElement("reason", false);
            // notes is added with true, matching the element the mask constructor may leave null.
            generatedDescriptor.addElement("notes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, ReportProjectRequest reportProjectRequest) {
            encoder.getClass();
            // A null encoder or request throws NullPointerException before output begins.
            reportProjectRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, reportProjectRequest.reason);
            // reason at index 0 is always written. Null notes are skipped unless
            // shouldEncodeElementDefault returns true.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || reportProjectRequest.notes != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, reportProjectRequest.notes);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (ReportProjectRequest)o);
        }

        @Override
        public ReportProjectRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String reason = null;
            String notes = null;
            // Elements may come in either order; a repeated element overwrites the earlier value
            // and leaves its bit set.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    reason = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Indexes other than 0 and 1 stop decoding without an object.
                        UnknownFields.throwUnknownIndex(index);
                        return null;
                    }
                    notes = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, notes);
                    seenFields |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Whether a missing reason is an error is decided by the mask check in the
            // constructor, not by this loop.
            return new ReportProjectRequest(seenFields, reason, notes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Order matches the descriptor: a plain string for reason, then the same serializer
            // made nullable for notes.
            return new KSerializer[]{stringSerializer, SerializerWrappers.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the type has no type parameters.
            return SerializerArrays.EMPTY;
        }
    }
}
