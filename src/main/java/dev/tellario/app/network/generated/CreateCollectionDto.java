/*
 * Carries a name and an optional description for creating a collection and converts it through
 * kotlinx.serialization. The nested $serializer reads the two elements and records which ones
 * arrived in a bit mask. The mask-taking constructor rejects input without a name and sets an
 * absent description to null. Writing always emits the name, and emits the description only when
 * it is non-null or the format requests defaults.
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
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateCollectionDto {
    /**
     * Static handle whose serializer() returns the $serializer singleton.
     */
    public static final dev.tellario.app.network.generated.CreateCollectionDto.Companion Companion = new dev.tellario.app.network.generated.CreateCollectionDto.Companion();
    public final String description;
    public final String name;

    /**
     * For example, seen = 1 keeps name and forces description to null. seen = 2 (description only)
     * fails the check, since 2 & 1 = 0.
     */
    public CreateCollectionDto(int seen, String name, String description) {
        // Bit n of seen is set when element n was read; name is required.
        if (1 != (seen & 1)) {
            // Reports the missing name using the mask and descriptor. The throw ends the branch
            // before any field is set.
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.description = (seen & 2) == 0 ? null : description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof dev.tellario.app.network.generated.CreateCollectionDto)) {
            return false;
        }
        dev.tellario.app.network.generated.CreateCollectionDto createCollectionDto = (dev.tellario.app.network.generated.CreateCollectionDto) other;
        // Both fields must match; any difference returns false.
        if (!Intrinsics.areEqual(this.name, createCollectionDto.name) || !Intrinsics.areEqual(this.description, createCollectionDto.description)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Worked case: name "a" (hash 97) with no description gives 97 * 31 + 0 = 3007. name is
        // used without a null guard, while description counts as 0 when null.
        int result = this.name.hashCode() * 31;
        String description = this.description;
        return result + (description == null ? 0 : description.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders CreateCollectionDto(name=..., description=...).
        return StringConcat.concat("CreateCollectionDto(name=", this.name, ", description=", this.description, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index 0 is the required name and index 1 the optional description; the flags match
            // the constructor's check.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateCollectionDto", INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A plain string serializer for name and a nullable one for description, in index
            // order.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreateCollectionDto deserialize(Decoder decoder) {
            // A null decoder throws here, before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String name = null;
            boolean reading = true;
            int seen = 0;
            String description = null;
            while (reading) {
                // Either element order is accepted, and -1 stops the loop. Each read sets bit 1 <<
                // index.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indices other than 0 and 1 go to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                }
            }
            // The structure is closed before construction, where the name check runs.
            composite.endStructure(serialDescriptor);
            return new CreateCollectionDto(seen, name, description);
        }

        public final void serialize(Encoder encoder, CreateCollectionDto self) {
            encoder.getClass();
            String name = self.name;
            String description = self.description;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // name is always written. description is omitted when null unless defaults are
            // requested, and reading that output back gives null again.
            composite.encodeStringElement(serialDescriptor, 0, name);
            if (composite.shouldEncodeDefaults(serialDescriptor) || description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of the wrong type fails the cast.
            serialize(encoder, (CreateCollectionDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
