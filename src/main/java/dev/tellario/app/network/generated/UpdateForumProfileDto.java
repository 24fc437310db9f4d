/*
 * Maps a forum profile update with two optional strings, name and avatarUrl, to and from a
 * structured encoding through the nested $serializer. The descriptor gives name index 0 and
 * avatarUrl index 1. Note that the field declarations list avatarUrl first, but the constructor,
 * equals, toString and serializer all follow name-then-avatarUrl order. Decoding records a bit for
 * each index it receives, and the constructor keeps only the values whose bits are set. Encoding
 * writes each value when c.d0(descriptor) is true or the value is non-null.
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
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateForumProfileDto {
    public static final Companion Companion = new Companion();
    /**
     * Declared before name, but it holds element index 1 and constructor bit 2, so its declaration
     * position has no effect on the encoded order.
     */
    public final String avatarUrl;
    public final String name;

    // bit 0 of seen marks name as present, bit 1 avatarUrl
    public UpdateForumProfileDto(int seen, String name, String avatarUrl) {
        // Bit 1 belongs to name and bit 2 to avatarUrl. For example, seen = 2 gives a null name
        // and keeps the avatarUrl that was passed.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateForumProfileDto)) {
            return false;
        }
        UpdateForumProfileDto dto = (UpdateForumProfileDto) o;
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, dto.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Multiplies name's hash by 31 and then adds avatarUrl's hash. For example, with a null
        // name and avatarUrl "a", the result is 0 + 97 = 97.
        int result = 31 * (name == null ? 0 : name.hashCode());
        String avatarUrl = this.avatarUrl;
        return result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UpdateForumProfileDto(name=", name, ", avatarUrl=", avatarUrl, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 2 must match the two addElement calls, whose order fixes name
            // at 0 and avatarUrl at 1.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateForumProfileDto", INSTANCE, 2);
            desc.addElement("name", true);
            desc.addElement("avatarUrl", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two nullable string serializers, one per element in index order, match the two
            // optional string fields.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final UpdateForumProfileDto deserialize(Decoder decoder) {
            // Dereferences decoder through getClass(), so a null decoder fails with a
            // NullPointerException before the structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean running = true;
            int seenMask = 0;
            String name = null;
            String avatarUrl = null;
            while (running) {
                int index = c.decodeElementIndex(descriptor);
                // The nested checks send -1 to end the loop, 1 to avatarUrl and 0 to name. Any
                // other index goes to UnknownFieldHandler.unknownField, after which the method
                // returns null without closing the structure.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current local is passed as the previous value, so a repeated key
                            // gives the decoder the earlier avatarUrl and the last value read is
                            // kept.
                            avatarUrl = (String) c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, avatarUrl);
                            seenMask |= 2;
                        } else {
                            UnknownFieldHandler.unknownField(index);
                            return null;
                        }
                    } else {
                        name = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seenMask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            // Runs only after the decoder reports -1, and the object is then built with whichever
            // bits were set.
            c.endStructure(descriptor);
            return new UpdateForumProfileDto(seenMask, name, avatarUrl);
        }

        public final void serialize(Encoder encoder, UpdateForumProfileDto dto) {
            encoder.getClass();
            dto.getClass();
            String avatarUrl = dto.avatarUrl;
            String name = dto.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder c = encoder.beginStructure(descriptor);
            // Writes name before avatarUrl to follow descriptor index order. Each value is left
            // out when it is null and c.d0(descriptor) is false.
            if (c.d0(descriptor) || name != null) {
                c.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
            }
            if (c.d0(descriptor) || avatarUrl != null) {
                c.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, avatarUrl);
            }
            c.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts to the DTO type before delegating, so a wrong argument type fails with a
            // ClassCastException.
            serialize(encoder, (UpdateForumProfileDto) obj);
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
