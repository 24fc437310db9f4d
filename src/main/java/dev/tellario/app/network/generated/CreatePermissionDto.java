/*
 * Carries a required permission key and an optional description, and converts them to and from a
 * kotlinx.serialization format through the nested $serializer. deserialize records the elements it
 * read in a seen mask, bit 1 for key and bit 2 for description, and passes that mask to the
 * constructor. The constructor rejects input without key and sets description to null when it is
 * absent. serialize writes key every time and description only when it is non-null or d0 returns
 * true, so a missing description round-trips to null.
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
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/** Request payload to create a permission. */
@Serializable
public final class CreatePermissionDto {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String description;

    /**
     * With seen = 3 both arguments are kept. With seen = 1, key is kept and description becomes
     * null even if a value was passed. With seen = 2 or 0, the key check below fails.
     */
    public CreatePermissionDto(int seen, String key, String description) {
        // key must have been read
        if (1 != (seen & 1)) {
            // If throwMissingFields returns, throw null raises a NullPointerException, so no
            // instance is created without key.
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final String toString() {
        return "CreatePermissionDto(key=" + this.key + ", description=" + ((Object) this.description) + ')';
    }

    @Override
    public final int hashCode() {
        // key is required and hashed directly, while a null description adds 0. Two instances that
        // equals accepts therefore hash alike.
        int result = this.key.hashCode();
        String description = this.description;
        return (result * 31) + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePermissionDto)) {
            return false;
        }
        CreatePermissionDto createPermissionDto = (CreatePermissionDto) other;
        // key is compared first, and its mismatch short-circuits before description is compared.
        if (!Intrinsics.areEqual(this.key, createPermissionDto.key) || !Intrinsics.areEqual(this.description, createPermissionDto.description)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, CreatePermissionDto createPermissionDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, createPermissionDto.key);
            // description is left out when null unless d0 returns true. Decoding input without it
            // gives null again through the constructor.
            if (compositeEncoder.d0(serialDescriptor) || createPermissionDto.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createPermissionDto.description);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreatePermissionDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is key, marked not optional. Index 1 is description, marked optional to
            // match the constructor's null default.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreatePermissionDto", serializer, 2);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor indices. description's serializer is wrapped as
            // nullable because the field accepts null.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreatePermissionDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String key = null;
            String description = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                }
            }
            // Closing before construction means a missing key is reported only after all input has
            // been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new CreatePermissionDto(seen, key, description);
        }

    }
}
