/*
 * Models a bookmark record as it is exchanged over the network, with optional nested planet and
 * slide references, and converts it through the nested $serializer. deserialize walks the
 * decoder's element indexes in whatever order they come and stores each value in a local. It sets
 * one bit per element in a mask and finally calls the constructor, which requires id, userId,
 * createdAt and updatedAt and sets the other six fields to null when their bits are clear.
 * serialize always writes the four required strings and writes a nullable element only when it is
 * non-null or the encoder asks for defaults. The descriptor's element order ties all of these
 * methods together.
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

/**
 * Immutable value with ten public final fields set only by the constructor. id is dereferenced in
 * hashCode without a check, so it must never be null.
 */
@Serializable
public final class BookmarkEntity {
    /**
     * Companion whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String userId;
    public final String planetId;
    public final String slideId;
    public final String collectionId;
    public final String note;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Nested reference handled by BookmarkPlanetRefEntity.$serializer; null when the element was
     * absent or explicitly null, independent of planetId.
     */
    public final BookmarkPlanetRefEntity planet;
    public final BookmarkSlideRefEntity slide;

    /**
     * seen carries bit i for each decoded element i: id=1, userId=2, planetId=4, slideId=8,
     * collectionId=16, note=32, createdAt=64, updatedAt=128, planet=256, slide=512. An argument
     * whose optional bit is clear is discarded in favour of null.
     */
    public BookmarkEntity(int seen,
            String id,
            String userId,
            String planetId,
            String slideId,
            String collectionId,
            String note,
            String createdAt,
            String updatedAt,
            BookmarkPlanetRefEntity planet,
            BookmarkSlideRefEntity slide) {
        // 195 is 1+2+64+128, the bits of id, userId, createdAt and updatedAt. Example: without
        // updatedAt the mask is at most 67, 195 & 67 is 67, not 195, so the missing-field
        // exception names the absent element through the descriptor.
        if (195 != (seen & 195)) {
            MissingFieldHandler.throwMissingFieldException(seen, 195, $serializer.INSTANCE.getDescriptor());
            // The handler is expected to throw; this line guarantees that no field assignment runs
            // if it ever returned, at the cost of a NullPointerException.
            throw null;
        }
        // id and userId need no bit test because the check above already proved both were seen.
        this.id = id;
        this.userId = userId;
        // Each optional field looks only at its own bit; both a missing element and an explicit
        // null leave the field null.
        if ((seen & 4) == 0) {
            this.planetId = null;
        } else {
            this.planetId = planetId;
        }
        if ((seen & 8) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
        if ((seen & 16) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
        if ((seen & 32) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((seen & 256) == 0) {
            this.planet = null;
        } else {
            this.planet = planet;
        }
        if ((seen & 512) == 0) {
            this.slide = null;
        } else {
            this.slide = slide;
        }
    }

    /**
     * Returns true for the same reference and false for null or any other class. Otherwise it
     * compares the ten fields in declaration order and stops at the first mismatch. planet and
     * slide compare through their own equals.
     */
    @Override
    public final boolean equals(final Object bookmarkEntity) {
        if (this == bookmarkEntity) {
            return true;
        }
        if (!(bookmarkEntity instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity bookmarkEntity2 = (BookmarkEntity) bookmarkEntity;
        if (!Intrinsics.areEqual(this.id, bookmarkEntity2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, bookmarkEntity2.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planetId, bookmarkEntity2.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, bookmarkEntity2.slideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, bookmarkEntity2.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, bookmarkEntity2.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, bookmarkEntity2.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, bookmarkEntity2.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planet, bookmarkEntity2.planet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slide, bookmarkEntity2.slide)) {
            return false;
        }
        return true;
    }

    /**
     * Same field order as equals, with 31 as the multiplier between fields, so equal bookmarks
     * hash alike. A null nullable field adds 0.
     */
    @Override
    public final int hashCode() {
        // id's hash times 31 is combined with userId through HashUtils.combine, and that gives the
        // starting value for the optional strings.
        final int hashCode = HashUtils.combine(this.id.hashCode() * 31, 31, this.userId);
        final String planetId = this.planetId;
        // Left at 0 so that it already serves as slide's contribution when slide is null.
        int hashCode2 = 0;
        int hashCode3;
        if (planetId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = planetId.hashCode();
        }
        final String slideId = this.slideId;
        int hashCode4;
        if (slideId == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = slideId.hashCode();
        }
        final String collectionId = this.collectionId;
        int hashCode5;
        if (collectionId == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = collectionId.hashCode();
        }
        final String note = this.note;
        int hashCode6;
        if (note == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = note.hashCode();
        }
        // The four optional strings fold in with a multiply by 31 between each, for example ((h +
        // planetId) * 31 + slideId) * 31 and so on. The result times 31 is then combined with
        // createdAt and with updatedAt, in declaration order.
        final int n = HashUtils.combine(HashUtils.combine(((((hashCode + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6)
                * 31, 31, this.createdAt), 31, this.updatedAt);
        final BookmarkPlanetRefEntity planet = this.planet;
        int hashCode7;
        if (planet == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = planet.hashCode();
        }
        // planet's hash, or 0, is added before the final multiply that makes room for slide.
        final int n2 = (n + hashCode7) * 31;
        final BookmarkSlideRefEntity slide = this.slide;
        if (slide != null) {
            hashCode2 = slide.hashCode();
        }
        // slide is last, so its hash is added without multiplying again.
        return n2 + hashCode2;
    }

    /**
     * Prints BookmarkEntity(name=value, ...) in declaration order. planet and slide go through
     * StringBuilder.append(Object), so each prints its own toString, or "null".
     */
    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.create("BookmarkEntity(id=", this.id, ", userId=", this.userId,
                ", planetId=");
        StringBuilders.appendAll(sb, this.planetId, ", slideId=", this.slideId, ", collectionId=");
        StringBuilders.appendAll(sb, this.collectionId, ", note=", this.note, ", createdAt=");
        StringBuilders.appendAll(sb, this.createdAt, ", updatedAt=", this.updatedAt, ", planet=");
        return sb.append(this.planet).append(", slide=").append(this.slide).append(")").toString();
    }

    /**
     * Singleton serializer whose descriptor is built once in the static block and read by every
     * call.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index order here, 0 for id through 9 for slide, is the contract shared with the
            // constructor bits, childSerializers, deserialize and serialize. The six elements
            // flagged true are exactly those whose bits fall outside 195.
            final GeneratedDescriptor eb = new GeneratedDescriptor(
                    "dev.tellario.app.network.BookmarkEntity", INSTANCE, 10);
            eb.addElement("id", false);
            eb.addElement("userId", false);
            eb.addElement("planetId", true);
            eb.addElement("slideId", true);
            eb.addElement("collectionId", true);
            eb.addElement("note", true);
            eb.addElement("createdAt", false);
            eb.addElement("updatedAt", false);
            eb.addElement("planet", true);
            eb.addElement("slide", true);
            descriptor = eb;
        }

        private $serializer() {}

        /**
         * Holds one serializer per element in index order. The required strings at indexes 0, 1, 6
         * and 7 are plain, and every other slot is a nullable wrapper.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                stringSerializer,
                stringSerializer,
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(stringSerializer),
                BuiltinSerializers.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                BuiltinSerializers
                        .getNullable(BookmarkPlanetRefEntity.$serializer.INSTANCE),
                BuiltinSerializers
                        .getNullable(BookmarkSlideRefEntity.$serializer.INSTANCE) };
        }

        /**
         * Decodes until the decoder returns -1, then lets the constructor check the presence mask.
         * The elements may arrive in any order, because each case writes only its own local and
         * its own bit.
         */
        @Override
        public final BookmarkEntity deserialize(final Decoder decoder) {
            // Throws NullPointerException when decoder is null.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Serves only as a loop flag, cleared by the -1 case, and is not a decoder index.
            int elementIndex = 1;
            // Presence mask: each case ORs in 1 << its index before the value is decoded.
            int n = 0;
            int decodeElementIndex;
            String s = null;
            String s2 = null;
            String s3 = null;
            String s4 = null;
            String s5 = null;
            String s6 = null;
            String s7 = null;
            String s8 = null;
            BookmarkPlanetRefEntity bookmarkPlanetRefEntity = null;
            BookmarkSlideRefEntity bookmarkSlideRefEntity = null;
            while (elementIndex != 0) {
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // An unexpected index is passed to handleUnknown. If that returns, the method
                    // yields null with the structure still open.
                    default: {
                        UnknownFieldHandler.handleUnknown(decodeElementIndex);
                        return null;
                    }
                    // The previous slide value goes to the nested decoder, so a repeated element
                    // replaces the earlier one, and an explicit null still sets bit 512.
                    case 9: {
                        n |= 512;
                        bookmarkSlideRefEntity = (BookmarkSlideRefEntity) beginStructure
                                .decodeNullableSerializableElement(descriptor, 9,
                                        BookmarkSlideRefEntity.$serializer.INSTANCE,
                                        bookmarkSlideRefEntity);
                        continue;
                    }
                    case 8: {
                        n |= 256;
                        bookmarkPlanetRefEntity = (BookmarkPlanetRefEntity) beginStructure
                                .decodeNullableSerializableElement(descriptor, 8,
                                        BookmarkPlanetRefEntity.$serializer.INSTANCE,
                                        bookmarkPlanetRefEntity);
                        continue;
                    }
                    // updatedAt and createdAt, bits 128 and 64, are required, so they are read as
                    // plain strings without a nullable wrapper.
                    case 7: {
                        n |= 128;
                        s8 = beginStructure.decodeStringElement(descriptor, 7);
                        continue;
                    }
                    case 6: {
                        n |= 64;
                        s7 = beginStructure.decodeStringElement(descriptor, 6);
                        continue;
                    }
                    case 5: {
                        n |= 32;
                        s6 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, s6);
                        continue;
                    }
                    case 4: {
                        n |= 16;
                        s5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, s5);
                        continue;
                    }
                    case 3: {
                        n |= 8;
                        s4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, s4);
                        continue;
                    }
                    case 2: {
                        n |= 4;
                        s3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, s3);
                        continue;
                    }
                    case 1: {
                        n |= 2;
                        s2 = beginStructure.decodeStringElement(descriptor, 1);
                        continue;
                    }
                    case 0: {
                        n |= 1;
                        s = beginStructure.decodeStringElement(descriptor, 0);
                        continue;
                    }
                    // The decoder signals the end of the structure with -1.
                    case -1: {
                        elementIndex = 0;
                        continue;
                    }
                }
            }
            // Example: decoding only id, userId, createdAt and updatedAt gives n = 1|2|64|128 =
            // 195, which passes the constructor check and leaves the six optional fields null.
            beginStructure.endStructure(descriptor);
            return new BookmarkEntity(n, s, s2, s3, s4, s5, s6, s7, s8, bookmarkPlanetRefEntity, bookmarkSlideRefEntity);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes elements in descriptor order. Indexes 0, 1, 6 and 7 are always written, and the
         * other six are written when shouldEncodeElementDefault(descriptor) is true or the value
         * is non-null. With that call false, a null field is simply left out, which the
         * constructor turns back into null on decode.
         */
        public final void serialize(final Encoder encoder, final BookmarkEntity bookmarkEntity) {
            // A null encoder or a null bookmark fails here with NullPointerException, before
            // anything is written.
            encoder.getClass();
            bookmarkEntity.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final String id = bookmarkEntity.id;
            final BookmarkSlideRefEntity slide = bookmarkEntity.slide;
            final BookmarkPlanetRefEntity planet = bookmarkEntity.planet;
            final String note = bookmarkEntity.note;
            final String collectionId = bookmarkEntity.collectionId;
            final String slideId = bookmarkEntity.slideId;
            final String planetId = bookmarkEntity.planetId;
            beginStructure.encodeStringElement(descriptor, 0, id);
            beginStructure.encodeStringElement(descriptor, 1, bookmarkEntity.userId);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || planetId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2,
                        StringSerializer.INSTANCE, planetId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || slideId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3,
                        StringSerializer.INSTANCE, slideId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || collectionId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4,
                        StringSerializer.INSTANCE, collectionId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || note != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5,
                        StringSerializer.INSTANCE, note);
            }
            beginStructure.encodeStringElement(descriptor, 6, bookmarkEntity.createdAt);
            beginStructure.encodeStringElement(descriptor, 7, bookmarkEntity.updatedAt);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || planet != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8,
                        BookmarkPlanetRefEntity.$serializer.INSTANCE, planet);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || slide != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9,
                        BookmarkSlideRefEntity.$serializer.INSTANCE, slide);
            }
            // Ends the structure after the last optional element, written or skipped.
            beginStructure.endStructure(descriptor);
        }

        /**
         * No type parameters exist, so the array is always empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Untyped bridge; a wrong argument type raises ClassCastException before any output.
         */
        @Override
        public void serialize(final Encoder encoder, final Object bookmarkEntity) {
            serialize(encoder, (BookmarkEntity) bookmarkEntity);
        }
    }

    /**
     * Exposes the singleton as the type's serializer through serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
