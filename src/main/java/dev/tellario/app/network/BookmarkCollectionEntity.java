/*
 * Holds one bookmark collection as read from or written to a serialized form, with a nested
 * serializer that maps five named elements, in index order id, name, description, createdAt and
 * updatedAt, onto the fields. Decoding walks the elements the decoder reports, sets one bit per
 * element in a mask, and hands the mask to the constructor, which rejects any absent required
 * element and turns an absent description into null. Encoding writes the same indices and leaves
 * out description when it is null unless the encoder asks for defaults, so such output decodes
 * back to an equal object. Companion.serializer exposes the single shared serializer instance.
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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkCollectionEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    /**
     * The only field that may hold null; equals, hashCode and toString all accept null here.
     */
    public final String description;
    public final String createdAt;
    public final String updatedAt;

    // seenMask has one bit per decoded field; only description (bit 2) may be missing
    public BookmarkCollectionEntity(int seenMask, String id, String name, String description, String createdAt, String updatedAt) {
        // 0x1b is 27, which covers bits 0, 1, 3 and 4 for id, name, createdAt and updatedAt. For
        // example, a mask of 0x0f (updatedAt absent) masks to 0x0b, which is not 27, so
        // construction fails. A mask of 0x1b alone passes, with description left null.
        if (27 != (seenMask & 0x1b)) {
            MissingFieldHandler.throwMissingFields(seenMask, 27, $serializer.INSTANCE.getDescriptor());
            // Reached only if the handler returns; throwing null raises a NullPointerException, so
            // no object is built with a required field missing.
            throw null;
        }
        this.id = id;
        this.name = name;
        // A clear bit 2 means the element never appeared, so the passed string is ignored and the
        // field falls back to null.
        if ((seenMask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all five fields through a null-tolerant equality, so two null descriptions
        // count as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkCollectionEntity)) {
            return false;
        }
        BookmarkCollectionEntity entity = (BookmarkCollectionEntity) o;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, entity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, entity.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in declaration order, with multiplier 31. A null
        // description adds 0, so equal objects always give equal hashes.
        int partial = HashUtils.addHash(id.hashCode() * 31, 31, name);
        String description = this.description;
        int withCreatedAt = HashUtils.addHash((partial + (description == null ? 0 : description.hashCode())) * 31, 31, createdAt);
        return updatedAt.hashCode() + withCreatedAt;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, for example "description=null" when no
        // description was decoded.
        StringBuilder builder = StringBuilders.builderOf("BookmarkCollectionEntity(id=", id, ", name=", name, ", description=");
        StringBuilders.appendAll(builder, description, ", createdAt=", createdAt, ", updatedAt=");
        return StringBuilders.finish(updatedAt, ")", builder);
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 5 must match the number of addElement calls. The order of those calls
            // fixes the indices that deserialize and serialize use, and the flag true marks
            // description as the one element allowed to be missing.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.BookmarkCollectionEntity", INSTANCE, 5);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("description", true);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // One serializer per element in index order; only position 2 is wrapped to accept
            // null.
            return new KSerializer[]{string, string, BuiltinSerializers.nullable(string), string, string};
        }

        @Override
        public final BookmarkCollectionEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            String id = null;
            String name = null;
            String description = null;
            String createdAt = null;
            String updatedAt = null;
            // Loops until the decoder reports -1 for the end of the structure. An element seen
            // twice overwrites the earlier value and sets the same bit again.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        updatedAt = input.decodeStringElement(descriptor, 4);
                                        seenMask |= 0x10;
                                        continue;
                                    }
                                    // Any index outside 0 to 4 is rejected; the null return is
                                    // reached only if the handler does not throw.
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }
                                createdAt = input.decodeStringElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            // The previous description is passed so the decoder can merge with or
                            // replace it. An explicit null still sets bit 2 and ends as null, the
                            // same as an absent element.
                            description = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                            seenMask |= 4;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure must follow the loop and come before the object is built; the
            // required-field check happens afterwards, in the constructor.
            input.endStructure(descriptor);
            return new BookmarkCollectionEntity(seenMask, id, name, description, createdAt, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BookmarkCollectionEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = entity.id;
            String description = entity.description;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, entity.name);
            // Skipping a null description shortens the output. The decoder then sees no index 2,
            // and the constructor restores null from the clear bit.
            if (output.shouldEncodeDefaults(descriptor) || description != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
            }
            output.encodeStringElement(descriptor, 3, entity.createdAt);
            output.encodeStringElement(descriptor, 4, entity.updatedAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of any other type fails with a
            // ClassCastException.
            serialize(encoder, (BookmarkCollectionEntity) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
