/*
 * Carries the optional references and note for creating a bookmark and converts it through
 * kotlinx.serialization. The nested $serializer reads up to four nullable string elements, marks
 * each one read in a bit mask, and passes both to the mask-taking constructor. Because no element
 * is required, an empty input yields an object with every field null. Writing emits each element
 * only when it is non-null or the format asks for defaults, so null fields drop out of the output.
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
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateBookmarkDto {
    /**
     * Static handle whose serializer() returns the $serializer singleton.
     */
    public static final dev.tellario.app.network.generated.CreateBookmarkDto.Companion Companion = new dev.tellario.app.network.generated.CreateBookmarkDto.Companion();
    public final String collectionId;
    public final String note;
    public final String planetId;
    public final String slideId;

    /**
     * No element is required, so there is no missing-field check. For example, seen = 2 (only
     * slideId read) keeps slideId and sets planetId, collectionId and note to null, whatever
     * values were passed for them.
     */
    public CreateBookmarkDto(int seen, String planetId, String slideId, String collectionId, String note) {
        // Bit n of seen is set when element n was read; every element is optional.
        this.planetId = (seen & 1) == 0 ? null : planetId;
        this.slideId = (seen & 2) == 0 ? null : slideId;
        this.collectionId = (seen & 4) == 0 ? null : collectionId;
        this.note = (seen & 8) == 0 ? null : note;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof dev.tellario.app.network.generated.CreateBookmarkDto)) {
            return false;
        }
        dev.tellario.app.network.generated.CreateBookmarkDto createBookmarkDto = (dev.tellario.app.network.generated.CreateBookmarkDto) other;
        // All four fields are compared, and any mismatch returns false.
        if (!Intrinsics.areEqual(this.planetId, createBookmarkDto.planetId) || !Intrinsics.areEqual(this.slideId, createBookmarkDto.slideId) || !Intrinsics.areEqual(this.collectionId, createBookmarkDto.collectionId) || !Intrinsics.areEqual(this.note, createBookmarkDto.note)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field is optional, so each hash is null-guarded. With only note = "a" set, the
        // result is ((0*31+0)*31+0)*31+97 = 97.
        String planetId = this.planetId;
        int result = (planetId == null ? 0 : planetId.hashCode()) * 31;
        String slideId = this.slideId;
        result = (result + (slideId == null ? 0 : slideId.hashCode())) * 31;
        String collectionId = this.collectionId;
        result = (result + (collectionId == null ? 0 : collectionId.hashCode())) * 31;
        String note = this.note;
        return result + (note != null ? note.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders CreateBookmarkDto(planetId=..., slideId=..., collectionId=..., note=...), with
        // the labels in declaration order.
        return StringConcat.build(StringBuilders.begin("CreateBookmarkDto(planetId=", this.planetId, ", slideId=", this.slideId, ", collectionId="), this.collectionId, ", note=", this.note, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Every addElement flag is true, which matches the constructor accepting any subset of
            // the four elements.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateBookmarkDto", INSTANCE, 4);
            generatedDescriptor.addElement("planetId", true);
            generatedDescriptor.addElement("slideId", true);
            generatedDescriptor.addElement("collectionId", true);
            generatedDescriptor.addElement("note", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in index order.
            return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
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
        public final CreateBookmarkDto deserialize(Decoder decoder) {
            // A null decoder throws here, before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String planetId = null;
            String slideId = null;
            String collectionId = null;
            String note = null;
            while (reading) {
                // Indices may arrive in any order, and -1 stops the loop. A repeated index
                // replaces the earlier value, and each branch sets bit 1 << index.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    planetId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, planetId);
                    seen |= 1;
                } else if (index == 1) {
                    slideId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, slideId);
                    seen |= 2;
                } else if (index == 2) {
                    collectionId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, collectionId);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 and 0 to 3 goes to the unknown-field handler,
                        // and no object is built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    note = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, note);
                    seen |= 8;
                }
            }
            // The structure is closed before the constructor turns clear mask bits into null
            // fields.
            composite.endStructure(serialDescriptor);
            return new CreateBookmarkDto(seen, planetId, slideId, collectionId, note);
        }

        public final void serialize(Encoder encoder, CreateBookmarkDto self) {
            encoder.getClass();
            String note = self.note;
            String collectionId = self.collectionId;
            String slideId = self.slideId;
            String planetId = self.planetId;
            SerialDescriptor serialDescriptor = descriptor;
            // All element writes happen between beginStructure and endStructure.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Each element is skipped when null unless defaults are requested. An object built
            // from empty input therefore serializes back to an empty structure.
            if (composite.shouldEncodeDefaults(serialDescriptor) || planetId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, planetId);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || slideId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, slideId);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || collectionId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, collectionId);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || note != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, note);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers: a value that is not a CreateBookmarkDto fails the cast.
            serialize(encoder, (CreateBookmarkDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
