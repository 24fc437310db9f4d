/*
 * Carries the single string projectId that picks a public project destination, and converts it to
 * and from kotlinx.serialization's structured form. The nested $serializer builds a one-element
 * descriptor once, in its static block. serialize writes projectId as element 0. deserialize loops
 * over element indexes until -1, tracks which fields arrived in a bit mask, and hands the mask to
 * the checking constructor. Companion.serializer returns the same shared instance, and equality,
 * hashing and text form all rest on projectId alone.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.StructureDecoder;
import unnamed.Equality;
import unnamed.EmptySerializers;
import unnamed.StructureEncoder;
import unnamed.SerializableClass;
import unnamed.StringValueSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.SerializerMarker;
import unnamed.GeneratedClassSerializer;

@SerializableClass
public final class PublicProjectRoute {
    public static final Companion Companion = new Companion();
    public final String projectId;

    public PublicProjectRoute(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Used by deserialize: bit 1 of seen1 marks that projectId was read. With seen1 = 0, meaning
     * no projectId in the input, throwMissingField raises the missing-field error and the field is
     * never assigned.
     */
    public PublicProjectRoute(int seen1, String projectId) {
        if ((seen1 & 1) == 0) {
            MissingFieldHandler.throwMissingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.projectId = projectId;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Sized for 1 element named projectId, so index 0 is the only valid index. Its false
            // flag fits a field with no default value.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.PublicProjectRoute", serializer, 1);
            generatedDescriptor.addElement("projectId", false);
            descriptor = generatedDescriptor;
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
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public final PublicProjectRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // This StructureDecoder serves every read in the loop and is closed by endStructure
            // afterwards.
            StructureDecoder composite = decoder.c_3(serialDescriptor);
            String projectId = null;
            boolean reading = true;
            int seen = 0;
            // The loop stops when decodeElementIndex returns -1. Index 0 stores projectId and sets
            // bit 1, and a second 0 replaces the first value. Any other index is passed to
            // throwUnknownField.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    projectId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // projectId starts as null, so whether the field was present is judged by seen, not by
            // the value.
            return new PublicProjectRoute(seen, projectId);
        }

        public final void serialize(Encoder encoder, PublicProjectRoute value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.c(serialDescriptor);
            // projectId is required, so it is written every time as element 0.
            composite.encodeStringElement(serialDescriptor, 0, value.projectId);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface overload: it casts and delegates, and any other type fails with
            // ClassCastException.
            serialize(encoder, (PublicProjectRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the instance created once in the static block, so all callers share one
            // serializer and descriptor.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicProjectRoute)) {
            return false;
        }
        PublicProjectRoute publicProjectRoute = (PublicProjectRoute) obj;
        // Routes are equal when their projectId values match under Equality.areEqual. null and
        // other classes were already rejected by the instanceof test.
        if (!Equality.areEqual(this.projectId, publicProjectRoute.projectId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return this.projectId.hashCode();
    }

    @Override
    public final String toString() {
        // For projectId "p1" this gives PublicProjectRoute(projectId=p1).
        return StringBuilders.concat("PublicProjectRoute(projectId=", this.projectId, ")");
    }
}
