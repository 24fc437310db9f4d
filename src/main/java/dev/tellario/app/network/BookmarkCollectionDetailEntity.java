/*
 * Converts a bookmark collection with six elements: id, name, createdAt and updatedAt as required
 * strings, an optional description that defaults to null, and a bookmarks list that defaults to a
 * shared empty list. Encoding skips the two optional elements when they hold their defaults,
 * unless the encoder asks for defaults. Decoding marks each element it reads as a bit in a mask,
 * and the constructor checks that mask against the four required bits before filling defaults for
 * the others. The bookmarks list serializer sits in a lazy holder at slot 5 of a class-level array
 * shared by encode, decode and childSerializers. Equality and hashing cover all six fields.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CollectionInitializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkCollectionDetailEntity {

    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String description;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Raw List whose element type comes from the serializer in slot 5; it holds EmptyList.INSTANCE
     * when the input omits it.
     */
    public final List bookmarks;
    /**
     * Indexed by element index; only slot 5, for bookmarks, holds a lazy serializer, and the
     * string slots are null.
     */
    public static final Lazy[] lazySerializers;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, BookmarkCollectionDetailEntity self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder d = encoder.beginStructure(descriptor);
            Lazy[] serializers = BookmarkCollectionDetailEntity.lazySerializers;
            String id = self.id;
            // Bookmarks and description are read into locals because their default checks decide
            // whether they are written at all.
            List bookmarks = self.bookmarks;
            String description = self.description;
            d.encodeStringElement(descriptor, 0, id);
            d.encodeStringElement(descriptor, 1, self.name);
            // A null description equals its default, so it is left out unless defaults are
            // requested.
            if (d.shouldEncodeElementDefault(descriptor) || description != null) {
                d.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
            }

            // The required elements 3 and 4 are written between the two optional ones because
            // writing follows the descriptor indices.
            d.encodeStringElement(descriptor, 3, self.createdAt);
            d.encodeStringElement(descriptor, 4, self.updatedAt);
            // The list counts as its default when areEqual matches it against the shared empty
            // list, and is then omitted unless defaults are requested; a list that does not match
            // is always written.
            if (d.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(bookmarks, EmptyList.INSTANCE)) {
                d.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), bookmarks);
            }

            d.endStructure(descriptor);
        }

        @Override
        public final BookmarkCollectionDetailEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder d = decoder.beginStructure(descriptor);
            Lazy[] serializers = BookmarkCollectionDetailEntity.lazySerializers;
            boolean reading = true;
            // Mask bits: 1 is id, 2 name, 4 description, 8 createdAt, 16 updatedAt and 32
            // bookmarks.
            int seen = 0;
            String id = null;
            String name = null;
            String description = null;
            String createdAt = null;
            String updatedAt = null;
            List bookmarks = null;

            while (reading) {
                int index = d.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = d.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = d.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Uses the nullable decode so that an explicit null is accepted; the bit
                        // is set either way.
                        description = (String) d.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = d.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = d.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The current bookmarks value is passed as the previous value; it is null
                        // unless the element already appeared in this input.
                        bookmarks = (List) d.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), bookmarks);
                        seen |= 32;
                        break;
                    default:
                        // Only indices 0 to 5 are known; any other index goes to the unknown-field
                        // handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            d.endStructure(descriptor);
            // Input with every element except description yields 1+2+8+16+32 = 59.
            return new BookmarkCollectionDetailEntity(seen, id, name, description, createdAt, updatedAt, bookmarks);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = BookmarkCollectionDetailEntity.lazySerializers;
            KSerializer[] children = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = BuiltinSerializers.nullable(stringSerializer);
            children[3] = stringSerializer;
            children[4] = stringSerializer;
            // Uses the same lazily held list serializer as serialize and deserialize.
            children[5] = (KSerializer) serializers[5].getValue();
            return children;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BookmarkCollectionDetailEntity) o);
        }

        static {
            // The count 6 must equal the number of addElement calls; the true flags on description
            // and bookmarks mark the two elements the constructor fills with defaults.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.BookmarkCollectionDetailEntity", INSTANCE, 6);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("description", true);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            generated.addElement("bookmarks", true);
            descriptor = generated;
        }
    }

    static {
        // The bookmarks serializer is created lazily on first use
        CollectionInitializers initializer = new CollectionInitializers(1);
        // Only index 5 gets a lazy holder, so the array length must reach it.
        lazySerializers = new Lazy[]{null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, initializer)};
    }

    /**
     * The required mask 0x1b is 27 = 1+2+8+16, for id, name, createdAt and updatedAt. With seen =
     * 59 the masked value is 27 and construction continues; input missing updatedAt gives 1+2+8 =
     * 11, which masks to 11 and reaches the missing-field handler.
     */
    public BookmarkCollectionDetailEntity(int seen, String id, String name, String description, String createdAt, String updatedAt,
            List bookmarks) {
        // id, name, createdAt and updatedAt are required
        if (27 != (seen & 0x1b)) {
            MissingFieldHandler.throwMissingField(seen, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // With bit 4 clear, description was absent, so the argument is ignored and null is stored.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // With bit 32 clear, bookmarks was absent, so the shared empty list is stored instead of
        // the null local.
        if ((seen & 0x20) == 0) {
            this.bookmarks = EmptyList.INSTANCE;
            return;
        }
        this.bookmarks = bookmarks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkCollectionDetailEntity)) {
            return false;
        }
        BookmarkCollectionDetailEntity entity = (BookmarkCollectionDetailEntity) o;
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
        if (!Intrinsics.areEqual(bookmarks, entity.bookmarks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.addHash(id.hashCode() * 31, 31, name);
        String description = this.description;
        // A null description contributes 0; the other strings are chained with a 31 multiplier,
        // and the list hash is added last.
        int result = HashUtils.addHash(HashUtils.addHash((hash + (description == null ? 0 : description.hashCode())) * 31, 31, createdAt), 31, updatedAt);
        return this.bookmarks.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text in three steps, with fields in declaration order.
        StringBuilder builder = StringBuilders.start("BookmarkCollectionDetailEntity(id=", id, ", name=", name, ", description=");
        StringBuilders.append(builder, description, ", createdAt=", createdAt, ", updatedAt=");
        return builder.append(updatedAt).append(", bookmarks=").append(bookmarks).append(")").toString();
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
