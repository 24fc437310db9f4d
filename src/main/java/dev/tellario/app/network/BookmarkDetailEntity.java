/*
 * Models a bookmark detail record and converts it to and from kotlinx.serialization form through
 * the nested $serializer. Decoding reads elements in any order into locals and records each
 * element it sees as one bit in an int mask. It then passes the mask and the values to the
 * constructor, which rejects input that lacks id, type, title or createdAt and sets every absent
 * optional field to null. Encoding always writes the required strings and skips a null optional
 * field unless the encoder asks for defaults, so an absent element and a null field map onto each
 * other both ways. The static descriptor fixes the element names and index order that every method
 * relies on.
 */
package dev.tellario.app.network;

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
import unnamed.BuiltinSerializers;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Immutable value: all ten fields are public final and only the constructor sets them. hashCode
 * reads id without a null check, so id must never be null; the other nine fields' null cases are
 * handled there.
 */
@Serializable
public final class BookmarkDetailEntity {
    /**
     * Callers reach the serializer singleton through this companion rather than naming $serializer
     * directly.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String collectionId;
    /**
     * Nested reference, encoded and decoded by BookmarkCollectionRefEntity.$serializer; null when
     * the element was absent or explicitly null.
     */
    public final BookmarkCollectionRefEntity collection;
    public final String type;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String createdAt;
    public final String planetId;
    public final String slideId;

    /**
     * seen has bit i set when element i of the descriptor was decoded: id=1, collectionId=2,
     * collection=4, type=8, title=16, subtitle=32, note=64, createdAt=128, planetId=256,
     * slideId=512. An optional argument whose bit is clear is ignored and the field becomes null,
     * so the caller may pass anything in that slot.
     */
    public BookmarkDetailEntity(int seen,
            String id,
            String collectionId,
            BookmarkCollectionRefEntity collection,
            String type,
            String title,
            String subtitle,
            String note,
            String createdAt,
            String planetId,
            String slideId) {
        // 153 is 1+8+16+128, the bits of id, type, title and createdAt, and all four must be set.
        // Example: if createdAt is missing the mask is 25, 153 & 25 is 25, not 153, so the
        // exception is raised with the mask, the required bits and the descriptor.
        if (153 != (seen & 153)) {
            MissingFieldHandler.throwMissingFieldException(seen, 153, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is meant never to return; this throw keeps control from
            // reaching the field assignments, and it would itself raise a NullPointerException if
            // it were ever reached.
            throw null;
        }
        // Required fields are copied without a bit test, because the check above already proved
        // that their bits are set.
        this.id = id;
        // Each optional field tests only its own bit, so an element sent as explicit null and an
        // element left out both end up as null.
        if ((seen & 2) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
        if ((seen & 4) == 0) {
            this.collection = null;
        } else {
            this.collection = collection;
        }
        this.type = type;
        this.title = title;
        if ((seen & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 64) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        this.createdAt = createdAt;
        if ((seen & 256) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((seen & 512) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
    }

    /**
     * Identity returns true at once, and any object of another class, or null, returns false.
     * After that the fields are compared in declaration order and the method returns false at the
     * first pair that areEqual reports as different. collection is compared through
     * BookmarkCollectionRefEntity's own equals.
     */
    @Override
    public final boolean equals(final Object bookmarkDetailEntity) {
        if (this == bookmarkDetailEntity) {
            return true;
        }
        if (!(bookmarkDetailEntity instanceof BookmarkDetailEntity)) {
            return false;
        }
        BookmarkDetailEntity bookmarkDetailEntity2 = (BookmarkDetailEntity) bookmarkDetailEntity;
        if (!Intrinsics.areEqual(this.id, bookmarkDetailEntity2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, bookmarkDetailEntity2.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, bookmarkDetailEntity2.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, bookmarkDetailEntity2.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bookmarkDetailEntity2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, bookmarkDetailEntity2.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, bookmarkDetailEntity2.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, bookmarkDetailEntity2.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planetId, bookmarkDetailEntity2.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, bookmarkDetailEntity2.slideId)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in the same order as equals, with the running value multiplied by 31
     * between them, so objects that are equal produce the same hash. A null optional field
     * contributes 0, and a null id would throw here.
     */
    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final int n = 31;
        int n2 = hashCode * n;
        final String collectionId = this.collectionId;
        // Starts at 0 so that it already holds slideId's contribution when slideId is null, and
        // the last step needs no else branch.
        int hashCode2 = 0;
        int hashCode3;
        if (collectionId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = collectionId.hashCode();
        }
        final int n3 = (n2 + hashCode3) * n;
        final BookmarkCollectionRefEntity collection = this.collection;
        int hashCode4;
        if (collection == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = collection.hashCode();
        }
        // The required strings type and title are folded in through HashUtils.combine, each taking
        // the running value and 31, so they join the hash between collection and subtitle,
        // matching declaration order.
        final int n4 = HashUtils.combine(HashUtils.combine((n3 + hashCode4) * n, n, this.type), n, this.title);
        final String subtitle = this.subtitle;
        int hashCode5;
        if (subtitle == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = subtitle.hashCode();
        }
        final int n5 = (n4 + hashCode5) * n;
        final String note = this.note;
        int hashCode6;
        if (note == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = note.hashCode();
        }
        // createdAt, the third required string, is folded in the same way between note and
        // planetId.
        final int n6 = HashUtils.combine((n5 + hashCode6) * n, n, this.createdAt);
        final String planetId = this.planetId;
        int hashCode7;
        if (planetId == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = planetId.hashCode();
        }
        final int n7 = (n6 + hashCode7) * n;
        final String slideId = this.slideId;
        if (slideId != null) {
            hashCode2 = slideId.hashCode();
        }
        // slideId is the last field, so its hash is added without a further multiply by 31.
        return n7 + hashCode2;
    }

    /**
     * Lists the fields as name=value in declaration order inside BookmarkDetailEntity(...).
     * collection is appended as an Object, so it prints through its own toString, or as "null"
     * when absent.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.create("BookmarkDetailEntity(id=", this.id, ", collectionId=",
                this.collectionId, ", collection=");
        sb.append(this.collection);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        StringBuilders.appendAll(sb, this.title, ", subtitle=", this.subtitle, ", note=");
        StringBuilders.appendAll(sb, this.note, ", createdAt=", this.createdAt, ", planetId=");
        return StringConcat.appendAndBuild(sb, this.planetId, ", slideId=", this.slideId, ")");
    }

    /**
     * Stateless singleton. The class loader builds the descriptor once, and every encode and
     * decode call shares it.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements get indexes in addElement order, 0 for id up to 9 for slideId. The
            // constructor's bits, childSerializers, deserialize and serialize all use these same
            // indexes. The flag is true for exactly the six elements whose bits lie outside 153.
            // Reordering these lines without changing the other methods would misroute values.
            final GeneratedDescriptor eb = new GeneratedDescriptor(
                    "dev.tellario.app.network.BookmarkDetailEntity", INSTANCE, 10);
            eb.addElement("id", false);
            eb.addElement("collectionId", true);
            eb.addElement("collection", true);
            eb.addElement("type", false);
            eb.addElement("title", false);
            eb.addElement("subtitle", true);
            eb.addElement("note", true);
            eb.addElement("createdAt", false);
            eb.addElement("planetId", true);
            eb.addElement("slideId", true);
            descriptor = eb;
        }

        private $serializer() {}

        /**
         * Holds one serializer per element at that element's index. The six optional elements get
         * nullable wrappers, and the four required ones use the plain string serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                stringSerializer,
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(BookmarkCollectionRefEntity.$serializer.INSTANCE),
                stringSerializer,
                stringSerializer,
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(stringSerializer),
                stringSerializer,
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(stringSerializer) };
        }

        /**
         * Loops until the decoder reports the end marker, filling one local per element plus the
         * presence mask. It then builds the entity through the constructor, which is where a
         * missing required element is detected.
         */
        @Override
        public final BookmarkDetailEntity deserialize(final Decoder decoder) {
            // Throws NullPointerException when decoder is null, before any structure is opened.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Despite its name this is only the loop flag: reading continues while it is nonzero,
            // and the end-marker case sets it to 0.
            int elementIndex = 1;
            // Accumulates 1 << index for each element read and becomes the constructor's seen
            // argument.
            int n = 0;
            int decodeElementIndex;
            String s = null;
            String s2 = null;
            BookmarkCollectionRefEntity bookmarkCollectionRefEntity = null;
            String s3 = null;
            String s4 = null;
            String s5 = null;
            String s6 = null;
            String s7 = null;
            String s8 = null;
            String s9 = null;
            while (elementIndex != 0) {
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // An index that is neither -1 nor 0..9 goes to handleUnknown. If that call
                    // returns, null is returned without ending the structure.
                    default: {
                        UnknownFieldHandler.handleUnknown(decodeElementIndex);
                        return null;
                    }
                    // A nullable element passes the current local as its previous value, and a
                    // repeated element overwrites it. The bit is set even when the decoded value
                    // is null, which the constructor treats the same as absent.
                    case 9: {
                        n |= 512;
                        s9 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, s9);
                        continue;
                    }
                    case 8: {
                        n |= 256;
                        s8 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8,
                                StringSerializer.INSTANCE, s8);
                        continue;
                    }
                    // A required string is read with decodeStringElement; 128 is bit 7, the bit
                    // for createdAt that the constructor's check requires.
                    case 7: {
                        n |= 128;
                        s7 = beginStructure.decodeStringElement(descriptor, 7);
                        continue;
                    }
                    case 6: {
                        n |= 64;
                        s6 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, s6);
                        continue;
                    }
                    case 5: {
                        n |= 32;
                        s5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, s5);
                        continue;
                    }
                    case 4: {
                        n |= 16;
                        s4 = beginStructure.decodeStringElement(descriptor, 4);
                        continue;
                    }
                    case 3: {
                        n |= 8;
                        s3 = beginStructure.decodeStringElement(descriptor, 3);
                        continue;
                    }
                    case 2: {
                        n |= 4;
                        bookmarkCollectionRefEntity = (BookmarkCollectionRefEntity) beginStructure
                                .decodeNullableSerializableElement(descriptor, 2,
                                        BookmarkCollectionRefEntity.$serializer.INSTANCE,
                                        bookmarkCollectionRefEntity);
                        continue;
                    }
                    case 1: {
                        n |= 2;
                        s2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, s2);
                        continue;
                    }
                    case 0: {
                        n |= 1;
                        s = beginStructure.decodeStringElement(descriptor, 0);
                        continue;
                    }
                    // -1 means the decoder has no more elements in this structure.
                    case -1: {
                        elementIndex = 0;
                        continue;
                    }
                }
            }
            // endStructure runs only on the normal exit. Example: input holding just id, type,
            // title and createdAt gives n = 1|8|16|128 = 153, so the constructor accepts it and
            // sets the six optional fields to null.
            beginStructure.endStructure(descriptor);
            return new BookmarkDetailEntity(n, s, s2, bookmarkCollectionRefEntity, s3, s4, s5, s6, s7, s8, s9);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes elements in index order. Required strings are always written, and each optional
         * element is written when shouldEncodeElementDefault(descriptor) is true or its value is
         * non-null. When that call is false, a bookmark with every optional field null comes out
         * as id, type, title and createdAt only, and decoding that output restores the nulls.
         */
        public final void serialize(final Encoder encoder, final BookmarkDetailEntity bookmarkDetailEntity) {
            // A null encoder or a null entity fails here with NullPointerException, before the
            // structure is opened.
            encoder.getClass();
            bookmarkDetailEntity.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final String id = bookmarkDetailEntity.id;
            final String slideId = bookmarkDetailEntity.slideId;
            final String planetId = bookmarkDetailEntity.planetId;
            final String note = bookmarkDetailEntity.note;
            final String subtitle = bookmarkDetailEntity.subtitle;
            final BookmarkCollectionRefEntity collection = bookmarkDetailEntity.collection;
            final String collectionId = bookmarkDetailEntity.collectionId;
            // Index 0 comes first, and the order of writes below follows the descriptor, not the
            // order of the locals above.
            beginStructure.encodeStringElement(descriptor, 0, id);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || collectionId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                        collectionId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || collection != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2,
                        BookmarkCollectionRefEntity.$serializer.INSTANCE, collection);
            }
            beginStructure.encodeStringElement(descriptor, 3, bookmarkDetailEntity.type);
            beginStructure.encodeStringElement(descriptor, 4, bookmarkDetailEntity.title);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || subtitle != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5,
                        StringSerializer.INSTANCE, subtitle);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || note != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6,
                        StringSerializer.INSTANCE, note);
            }
            beginStructure.encodeStringElement(descriptor, 7, bookmarkDetailEntity.createdAt);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || planetId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8,
                        StringSerializer.INSTANCE, planetId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || slideId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9,
                        StringSerializer.INSTANCE, slideId);
            }
            // Closes the structure after index 9, whether or not any optional element was written.
            beginStructure.endStructure(descriptor);
        }

        /**
         * The type has no type parameters, so there are no argument serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Bridge for the untyped interface method. An argument that is not a BookmarkDetailEntity
         * fails with ClassCastException before anything is written.
         */
        @Override
        public void serialize(final Encoder encoder, final Object bookmarkDetailEntity) {
            serialize(encoder, (BookmarkDetailEntity) bookmarkDetailEntity);
        }
    }

    /**
     * serializer() always hands back the same $serializer.INSTANCE, so its descriptor is shared by
     * every caller.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
