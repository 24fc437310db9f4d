/*
 * Holds the optional planet, slide and collection identifiers plus a note for a bookmark request,
 * and converts it to and from a kotlinx.serialization format through the nested $serializer
 * singleton. Companion.serializer hands out that singleton. Its descriptor lists four elements, in
 * the order 0 to 3 that deserialize and serialize both use. deserialize gathers the decoded values
 * and a seen bitmask, then passes both to the int-first constructor, which keeps a value only when
 * its bit is set. serialize leaves out null elements unless shouldEncodeElementDefault returns
 * true.
 */
package dev.tellario.app.network;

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
     * Single shared entry point: callers reach the serializer through Companion.serializer()
     * rather than naming $serializer directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * All four fields may be null. Each element accepts a nullable child serializer, and the
     * constructors leave unset fields null, so an absent key and an explicit null both end up as
     * null.
     */
    public final String planetId;
    public final String slideId;
    public final String collectionId;
    public final String note;

    /**
     * Used by deserialize. seen1 carries one bit per element (planetId 1, slideId 2, collectionId
     * 4, note 8), and a field whose bit is clear gets null whatever was passed for it. Example:
     * seen1 = 9 (1 | 8) keeps planetId and note and nulls slideId and collectionId.
     */
    public CreateBookmarkDto(final int seen1, final String planetId, final String slideId, final String collectionId, final String note) {
        if ((seen1 & 1) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((seen1 & 2) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
        if ((seen1 & 4) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
        if ((seen1 & 8) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the four fields in declaration order through Intrinsics.areEqual and returns
        // false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBookmarkDto)) {
            return false;
        }
        final CreateBookmarkDto that = (CreateBookmarkDto)other;
        if (!Intrinsics.areEqual(this.planetId, that.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, that.slideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with a multiplier of 31 in declaration order, using 0 for null, so
        // it covers the same fields equals compares. Reordering the fields changes the hash.
        int result = (this.planetId == null) ? 0 : this.planetId.hashCode();
        result = result * 31 + ((this.slideId == null) ? 0 : this.slideId.hashCode());
        result = result * 31 + ((this.collectionId == null) ? 0 : this.collectionId.hashCode());
        result = result * 31 + ((this.note == null) ? 0 : this.note.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAll(StringBuilders.begin("CreateBookmarkDto(planetId=", this.planetId, ", slideId=", this.slideId, ", collectionId="), this.collectionId, ", note=", this.note, ")");
    }

    /**
     * Constructor for building a request in app code. note always starts as null here, so a
     * non-null note can only come through the deserializing constructor.
     */
    public CreateBookmarkDto(final String planetId, final String slideId, final String collectionId) {
        this.planetId = planetId;
        this.slideId = slideId;
        this.collectionId = collectionId;
        this.note = null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // The element count 4 must match the four addElement calls below. Each call passes
            // true, in line with the constructor, which accepts every seen bit being clear.
            final GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CreateBookmarkDto", $serializer.INSTANCE, 4);
            generated.addElement("planetId", true);
            generated.addElement("slideId", true);
            generated.addElement("collectionId", true);
            generated.addElement("note", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in descriptor order. Each wraps StringSerializer as nullable,
            // matching the decodeNullableSerializableElement calls in deserialize.
            return new KSerializer[] { BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final CreateBookmarkDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String planetId = null;
            String slideId = null;
            String collectionId = null;
            String note = null;
            while (reading) {
                // Elements can arrive in any order. The returned index selects which local to
                // fill, and -1 ends the loop.
                final int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                }
                else if (elementIndex == 0) {
                    planetId = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, planetId);
                    // Setting the bit records that the key was present even when its value decoded
                    // as null.
                    seen |= 0x1;
                }
                else if (elementIndex == 1) {
                    slideId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slideId);
                    seen |= 0x2;
                }
                else if (elementIndex == 2) {
                    collectionId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, collectionId);
                    seen |= 0x4;
                }
                else if (elementIndex == 3) {
                    note = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, note);
                    seen |= 0x8;
                }
                else {
                    // Any index outside 0 to 3 goes to UnknownFieldHandler. The return null is
                    // reached only if the handler returns normally.
                    UnknownFieldHandler.throwUnknownField(elementIndex);
                    return null;
                }
            }
            // Closes the structure opened by beginStructure before the object is built from the
            // collected values and the seen mask.
            composite.endStructure(descriptor);
            return new CreateBookmarkDto(seen, planetId, slideId, collectionId, note);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final CreateBookmarkDto value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each element is written only when it is non-null or shouldEncodeElementDefault
            // returns true. When that call returns false, an all-null bookmark writes an empty
            // structure.
            if (composite.shouldEncodeElementDefault(descriptor) || value.planetId != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.planetId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.slideId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.slideId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.collectionId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.collectionId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.note != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.note);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped bridge for the GeneratedSerializer interface. A value of any other type
            // fails at the cast with ClassCastException.
            serialize(encoder, (CreateBookmarkDto) value);
        }
    }
}
