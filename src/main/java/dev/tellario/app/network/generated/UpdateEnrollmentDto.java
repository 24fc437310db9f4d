/*
 * Maps an update payload with one optional text value, currentSlideId, to and from a structured
 * encoding through the nested $serializer. Decoding reads element indices until the decoder
 * reports -1 and records in a bit mask whether index 0 arrived. It then passes that mask to the
 * constructor, which stores the value only when the bit is set. Encoding writes the element when
 * c.d0(descriptor) is true or the value is non-null, and otherwise leaves it out.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateEnrollmentDto {
    public static final Companion Companion = new Companion();
    /**
     * Holds null both when the element was absent on input and when it arrived as an explicit
     * null, so the two cases cannot be told apart afterwards.
     */
    public final String currentSlideId;

    // bit 0 of seen tells whether currentSlideId was present
    public UpdateEnrollmentDto(int seen, String currentSlideId) {
        // With seen = 0 the field is null even if a non-null string was passed, so callers
        // building an instance by hand must pass 1 to keep the value.
        if ((seen & 1) == 0) {
            this.currentSlideId = null;
        } else {
            this.currentSlideId = currentSlideId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateEnrollmentDto)) {
            return false;
        }
        UpdateEnrollmentDto dto = (UpdateEnrollmentDto) o;
        if (!Intrinsics.areEqual(currentSlideId, dto.currentSlideId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String currentSlideId = this.currentSlideId;
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return currentSlideId == null ? 0 : currentSlideId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("UpdateEnrollmentDto(currentSlideId=", currentSlideId, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are numbered in the order they are added, so currentSlideId is index 0, the
            // index deserialize and serialize use for it.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateEnrollmentDto", INSTANCE, 1);
            desc.addElement("currentSlideId", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final UpdateEnrollmentDto deserialize(Decoder decoder) {
            // Calling getClass() dereferences decoder, so a null decoder fails here with a
            // NullPointerException before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean running = true;
            int seenMask = 0;
            String currentSlideId = null;
            while (running) {
                // The decoder supplies the index of the next element, or -1 once no more remain,
                // which ends the loop.
                int index = c.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        currentSlideId = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, currentSlideId);
                        seenMask |= 1;
                    } else {
                        // Any index other than 0 goes to UnknownFieldHandler.unknownField, and the
                        // method returns null without closing the structure.
                        UnknownFieldHandler.unknownField(index);
                        return null;
                    }
                } else {
                    running = false;
                }
            }
            // The structure is closed only after the loop, before the object is built from the
            // collected mask and value.
            c.endStructure(descriptor);
            return new UpdateEnrollmentDto(seenMask, currentSlideId);
        }

        public final void serialize(Encoder encoder, UpdateEnrollmentDto dto) {
            encoder.getClass();
            dto.getClass();
            String currentSlideId = dto.currentSlideId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder c = encoder.beginStructure(descriptor);
            // A null id is written only when c.d0(descriptor) is true, so otherwise the output has
            // no currentSlideId element at all.
            if (c.d0(descriptor) || currentSlideId != null) {
                c.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, currentSlideId);
            }
            c.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload, so an argument of
            // another type fails with a ClassCastException.
            serialize(encoder, (UpdateEnrollmentDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
