/*
 * Holds a role update made of an optional name and description and converts it to and from a
 * structured encoding through the nested $serializer. Decoding walks the elements the decoder
 * reports and records each one it sees in a bit mask. It then passes the values and the mask to
 * the mask constructor, which leaves unseen fields null. Encoding writes an element only when it
 * is non-null or the encoder asks for defaults, so null fields drop out of the output. The
 * Companion hands out the single serializer instance.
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
public final class UpdateRoleDto {
    /**
     * Null both when the element was absent and when it arrived as an explicit null; after
     * construction the two cases cannot be told apart.
     */
    public final String name;
    public final String description;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of mask is set when element n was present in the input.
    public UpdateRoleDto(int mask, String name, String description) {
        // Only the mask decides, not the argument: input carrying just description gives mask 2,
        // so name stays null even if a non-null name argument is passed.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateRoleDto)) {
            return false;
        }
        UpdateRoleDto other = (UpdateRoleDto) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int descriptionHash = 0;
        // Uses the multiplier 31 with null counting as 0, so objects that are equal under equals
        // share a hash; for name "a" (hash 97) and a null description the result is 97 * 31 + 0 =
        // 3007.
        int result = (name == null ? 0 : name.hashCode()) * 0x1F;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return result + descriptionHash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UpdateRoleDto(name=", this.name, ", description=", this.description, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 and the order of the addElement calls fix the indexes used
            // everywhere else: name is element 0 (mask bit 1) and description is element 1 (mask
            // bit 2). The true flag marks each element optional, so input may omit it.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateRoleDto", INSTANCE, 2);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable string serializer per element, in descriptor order, matching the
            // nullable fields.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final UpdateRoleDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name = null;
            boolean reading = true;
            String description = null;
            int mask = 0;
            // Keeps reading until the decoder returns -1; elements may arrive in any order, and
            // each one found sets its own mask bit.
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        name = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                        mask |= 2;
                        break;
                    }
                    default: {
                        // Any index other than -1, 0 or 1 is handed to
                        // UnknownFieldHandler.throwUnknownField, and no object is built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                }
            }
            // Closes the structure opened by beginStructure only after the loop has seen the end
            // marker, and before the object is built.
            compositeDecoder.endStructure(descriptor);
            return new UpdateRoleDto(mask, name, description);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, UpdateRoleDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // When shouldEncodeDefaults is false, a null name is left out of the output; decoding
            // that output leaves the mask bit unset, which gives null again, so the round trip
            // keeps the value.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast throws ClassCastException for any value that is not an
            // UpdateRoleDto.
            serialize(encoder, (UpdateRoleDto) value);
        }
    }

}
