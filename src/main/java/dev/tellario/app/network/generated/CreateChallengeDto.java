/*
 * Carries the title, description and language for creating a challenge and converts it through
 * kotlinx.serialization. The nested $serializer reads three string elements and records each one
 * in a bit mask. The mask-taking constructor rejects the input unless all three arrived. Writing
 * always emits all three, with no default-skipping, since none is optional.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateChallengeDto {
    /**
     * Static handle whose serializer() returns the $serializer singleton.
     */
    public static final dev.tellario.app.network.generated.CreateChallengeDto.Companion Companion = new dev.tellario.app.network.generated.CreateChallengeDto.Companion();
    public final String description;
    public final String language;
    public final String title;

    /**
     * There are no defaults here: any clear bit among the low three means a missing element.
     */
    public CreateChallengeDto(int seen, String title, String description, String language) {
        // Bit n of seen is set when element n was read; all three elements are required.
        if (7 != (seen & 7)) {
            // For example, seen = 5 (title and language, no description) gives 5 & 7 = 5, not 7,
            // so the missing element is reported. The throw then ends the branch before any field
            // is set.
            MissingFieldHandler.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.description = description;
        this.language = language;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof dev.tellario.app.network.generated.CreateChallengeDto)) {
            return false;
        }
        dev.tellario.app.network.generated.CreateChallengeDto createChallengeDto = (dev.tellario.app.network.generated.CreateChallengeDto) other;
        // All three fields are compared, and a single mismatch returns false.
        if (!Intrinsics.areEqual(this.title, createChallengeDto.title) || !Intrinsics.areEqual(this.description, createChallengeDto.description) || !Intrinsics.areEqual(this.language, createChallengeDto.language)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title.hashCode() times 31 is folded with description by HashUtils.hashStep, then
        // language's hash is added. No field is null-guarded, because all three are required.
        int result = HashUtils.hashStep(this.title.hashCode() * 31, 31, this.description);
        return this.language.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders CreateChallengeDto(title=..., description=..., language=...).
        StringBuilder builder = StringBuilders.begin("CreateChallengeDto(title=", this.title, ", description=", this.description, ", language=");
        return StringBuilders.finish(this.language, ")", builder);
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, each with the flag false, so all of them are required and none is
            // left out on write.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateChallengeDto", INSTANCE, 3);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("description", false);
            generatedDescriptor.addElement("language", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One plain, non-nullable string serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        public final CreateChallengeDto deserialize(Decoder decoder) {
            // A null decoder throws here, before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String title = null;
            String description = null;
            String language = null;
            while (reading) {
                // Element order is free, and -1 ends the loop. Each read sets bit 1 << index for
                // the constructor's check.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    description = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices outside 0 to 2 go to the unknown-field handler, and no object is
                        // built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    language = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            // The structure closes first; the constructor then requires all three bits to be set.
            composite.endStructure(serialDescriptor);
            return new CreateChallengeDto(seen, title, description, language);
        }

        public final void serialize(Encoder encoder, CreateChallengeDto self) {
            encoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // All three are written unconditionally in index order. shouldEncodeDefaults is never
            // consulted, because nothing is optional.
            composite.encodeStringElement(serialDescriptor, 0, self.title);
            composite.encodeStringElement(serialDescriptor, 1, self.description);
            composite.encodeStringElement(serialDescriptor, 2, self.language);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of the wrong type fails the cast.
            serialize(encoder, (CreateChallengeDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
