/*
 * Models a yes/no enrollment answer as a single required boolean, and carries the serializer that
 * reads and writes it. Decoding reads elements until the decoder reports -1. It records in a
 * presence bitmask which elements arrived and passes that mask to the constructor, which rejects
 * input that lacks the field. Encoding always writes the one element. The nested Companion hands
 * out the shared serializer singleton, and equals, hashCode and toString work on the boolean
 * alone.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class EnrollmentCheckEntity {

    public final boolean isEnrolled;

    // seen1 holds one bit per field that was present in the input
    public EnrollmentCheckEntity(int seen1, boolean isEnrolled) {
        // Bit 0 stands for isEnrolled. A mask of 0, as for an empty object, fails here, while 1
        // passes.
        if ((seen1 & 1) == 0) {
            MissingFieldHandler.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // The constructor never finishes with the field missing: if the handler returns, throw
            // null raises a NullPointerException.
            throw null;
        }
        this.isEnrolled = isEnrolled;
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
        if (!(obj instanceof EnrollmentCheckEntity)) {
            return false;
        }
        EnrollmentCheckEntity enrollmentCheckEntity = (EnrollmentCheckEntity) obj;
        if (this.isEnrolled != enrollmentCheckEntity.isEnrolled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnrolled);
    }

    @Override
    public final String toString() {
        return "EnrollmentCheckEntity(isEnrolled=" + this.isEnrolled + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before descriptor, so static initialisation has built the singleton
         * by the time the block below passes it in.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.EnrollmentCheckEntity", INSTANCE, 1);
            // Index 0 is not optional, which matches the required bit the constructor checks.
            generatedDescriptor.addElement("isEnrolled", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor index order.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final EnrollmentCheckEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen1 = 0;
            boolean isEnrolled = false;
            while (decoding != 0) {
                // -1 ends the loop, and any index other than 0 is rejected below.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        isEnrolled = composite.decodeBooleanElement(descriptor, 0);
                        // Plain assignment is enough because only bit 0 exists; a repeated key
                        // just overwrites the value.
                        seen1 = 1;
                        continue;
                    }
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
                decoding = 0;
            }
            composite.endStructure(descriptor);
            // If seen1 is still 0, the constructor reports the missing field instead of building
            // an object with the false placeholder.
            return new EnrollmentCheckEntity(seen1, isEnrolled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EnrollmentCheckEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeBooleanElement(descriptor, 0, entity.isEnrolled);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an argument of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (EnrollmentCheckEntity) o);
        }
    }
}
