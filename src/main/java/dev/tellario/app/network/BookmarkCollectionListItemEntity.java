/*
 * Holds one bookmark collection as shown in a list, carrying a count of its bookmarks, with a
 * nested serializer that maps six named elements to the fields by index: id, name, description,
 * bookmarkCount, createdAt, updatedAt. Decoding records one mask bit per element seen and passes
 * the mask to the constructor, which rejects absent required elements and falls back to null for
 * description and 0 for bookmarkCount. Encoding skips those two elements when they hold their
 * fallback value, unless the encoder asks for defaults, so decoding such output rebuilds an equal
 * object. Companion.serializer hands out the single shared serializer.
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
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkCollectionListItemEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String description;
    /**
     * Falls back to 0 when absent and is omitted on encode when 0, so after a round trip a zero
     * count and a missing count cannot be told apart.
     */
    public final int bookmarkCount;
    public final String createdAt;
    public final String updatedAt;

    // seenMask has one bit per decoded field; description (bit 2) and bookmarkCount (bit 3) may be missing
    public BookmarkCollectionListItemEntity(int seenMask, int bookmarkCount, String id, String name, String description, String createdAt, String updatedAt) {
        // 0x33 is 51, which covers bits 0, 1, 4 and 5 for id, name, createdAt and updatedAt; bits
        // 2 and 3 are ignored here. For example, a mask of 0x2f (createdAt absent) masks to 0x23,
        // which is 35, not 51, so construction fails. A mask of 0x33 passes with a null
        // description and a count of 0.
        if (51 != (seenMask & 0x33)) {
            MissingFieldHandler.throwMissingFields(seenMask, 51, $serializer.INSTANCE.getDescriptor());
            // Reached only if the handler returns; throwing null raises a NullPointerException, so
            // construction never completes with a required field missing.
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // A clear bit 3 gives 0 whatever count was passed; the decoder already starts the count at
        // 0, but the bit is what decides.
        if ((seenMask & 8) == 0) {
            this.bookmarkCount = 0;
        } else {
            this.bookmarkCount = bookmarkCount;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkCollectionListItemEntity)) {
            return false;
        }
        BookmarkCollectionListItemEntity entity = (BookmarkCollectionListItemEntity) o;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, entity.description)) {
            return false;
        }
        // The count is a primitive, so it is compared directly rather than through the
        // null-tolerant helper.
        if (bookmarkCount != entity.bookmarkCount) {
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
        // Combines the fields in the same order and set as equals, with multiplier 31. A null
        // description contributes 0 and the count is folded in as an int.
        int partial = HashUtils.addHash(id.hashCode() * 31, 31, name);
        String description = this.description;
        int withDescription = (partial + (description == null ? 0 : description.hashCode())) * 31;
        int withCreatedAt = HashUtils.addHash(StringConcat.addIntHash(bookmarkCount, withDescription, 31), 31, createdAt);
        return this.updatedAt.hashCode() + withCreatedAt;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the numeric count.
        StringBuilder builder = StringBuilders.builderOf("BookmarkCollectionListItemEntity(id=", id, ", name=", name, ", description=");
        HashUtils.appendWithInt(builder, description, ", bookmarkCount=", bookmarkCount, ", createdAt=");
        return StringConcat.appendAndBuild(builder, createdAt, ", updatedAt=", updatedAt, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 6 must match the addElement calls below, whose order fixes the indices
            // used when decoding and encoding. Description and bookmarkCount carry true, the two
            // elements allowed to be missing.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.BookmarkCollectionListItemEntity", INSTANCE, 6);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("description", true);
            generated.addElement("bookmarkCount", true);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Index 3 uses the int serializer; index 2 is the only one that accepts null.
            return new KSerializer[]{string, string, BuiltinSerializers.nullable(string), IntSerializer.INSTANCE, string, string};
        }

        @Override
        public final BookmarkCollectionListItemEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            int bookmarkCount = 0;
            String id = null;
            String name = null;
            String description = null;
            String createdAt = null;
            String updatedAt = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop. Each other case stores its element and sets bit 1 shifted left
                // by the index; for example, case 5 sets 0x20. A repeated element overwrites the
                // earlier value.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // Passes the previous description so the decoder may merge or replace it.
                        // An explicit null still marks bit 2 as seen.
                        description = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                        seenMask |= 4;
                        continue;
                    case 3:
                        bookmarkCount = input.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        createdAt = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        updatedAt = input.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    default:
                        // Indices outside 0 to 5 are rejected; the null return is reached only if
                        // the handler does not throw.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Closes the structure before the constructor runs its required-field check.
            input.endStructure(descriptor);
            return new BookmarkCollectionListItemEntity(seenMask, bookmarkCount, id, name, description, createdAt, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BookmarkCollectionListItemEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = entity.id;
            int bookmarkCount = entity.bookmarkCount;
            String description = entity.description;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, entity.name);
            // A null description is written only when the encoder asks for defaults, matching the
            // constructor's null fallback.
            if (output.shouldEncodeDefaults(descriptor) || description != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
            }
            // For example, a count of 0 with defaults off writes no element 3; decoding then
            // leaves bit 3 clear and the constructor restores 0.
            if (output.shouldEncodeDefaults(descriptor) || bookmarkCount != 0) {
                output.encodeIntElement(3, bookmarkCount, descriptor);
            }
            output.encodeStringElement(descriptor, 4, entity.createdAt);
            output.encodeStringElement(descriptor, 5, entity.updatedAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; the cast fails for any other type.
            serialize(encoder, (BookmarkCollectionListItemEntity) o);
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
