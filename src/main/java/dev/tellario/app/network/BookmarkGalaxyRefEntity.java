/*
 * Models a galaxy reference, made of a required name and an optional nested universe reference,
 * and converts it through the nested $serializer. Decoding collects the two elements in any order
 * with a bit for each and passes the bits to the constructor, which requires name and sets
 * universe to null when it is absent. Encoding always writes name and writes universe only when it
 * is non-null or the encoder asks for defaults.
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
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Immutable pair: name must never be null because hashCode dereferences it, while universe may be
 * null.
 */
@Serializable
public final class BookmarkGalaxyRefEntity {
    public static final Companion Companion = new Companion();
    public final String name;
    public final BookmarkUniverseRefEntity universe;

    /**
     * seen bit 1 marks name and bit 2 marks universe. Example: seen = 2 means name is missing, 1 &
     * 2 is 0, not 1, so the missing-field exception is raised.
     */
    public BookmarkGalaxyRefEntity(int seen, String name, BookmarkUniverseRefEntity universe) {
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The handler should never return; this throw stops construction if it did.
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.universe = null;
        } else {
            this.universe = universe;
        }
    }

    @Override
    public final boolean equals(final Object bookmarkGalaxyRefEntity) {
        if (this == bookmarkGalaxyRefEntity) {
            return true;
        }
        if (!(bookmarkGalaxyRefEntity instanceof BookmarkGalaxyRefEntity)) {
            return false;
        }
        final BookmarkGalaxyRefEntity bookmarkGalaxyRefEntity2 = (BookmarkGalaxyRefEntity) bookmarkGalaxyRefEntity;
        // Both fields must match under areEqual; universe compares through
        // BookmarkUniverseRefEntity's equals.
        return Intrinsics.areEqual(this.name, bookmarkGalaxyRefEntity2.name) && Intrinsics.areEqual(this.universe, bookmarkGalaxyRefEntity2.universe);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.name.hashCode();
        final BookmarkUniverseRefEntity universe = this.universe;
        // universe contributes only the hash of its name field, read directly, and 0 when universe
        // is null. Example: name hash h with no universe gives h * 31.
        return hashCode * 31 + ((universe == null) ? 0 : universe.name.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null universe as "null".
        return "BookmarkGalaxyRefEntity(name=" + this.name + ", universe=" + this.universe + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: index 0 is name, required, and index 1 is universe, flagged true as
            // optional. The constructor bits 1 and 2 follow this order.
            final GeneratedDescriptor eb = new GeneratedDescriptor(
                    "dev.tellario.app.network.BookmarkGalaxyRefEntity", INSTANCE, 2);
            eb.addElement("name", false);
            eb.addElement("universe", true);
            descriptor = eb;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the plain string serializer, and index 1 a nullable wrapper around the
            // universe serializer.
            return new KSerializer[] { StringSerializer.INSTANCE,
                BuiltinSerializers
                        .getNullable(BookmarkUniverseRefEntity.$serializer.INSTANCE) };
        }

        @Override
        public final BookmarkGalaxyRefEntity deserialize(final Decoder decoder) {
            // Throws NullPointerException if decoder is null.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean b = true;
            String s = null;
            BookmarkUniverseRefEntity bookmarkUniverseRefEntity = null;
            // Presence mask, 1 for name and 2 for universe, passed to the constructor as seen.
            int n = 0;
            while (b) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    b = false;
                }
                else if (decodeElementIndex == 0) {
                    s = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 1;
                }
                else if (decodeElementIndex == 1) {
                    // The earlier universe value is passed in as the previous value, so a repeated
                    // element replaces it, and an explicit null still marks bit 2.
                    bookmarkUniverseRefEntity = (BookmarkUniverseRefEntity) beginStructure.decodeNullableSerializableElement(descriptor, 1, BookmarkUniverseRefEntity.$serializer.INSTANCE, bookmarkUniverseRefEntity);
                    n |= 2;
                }
                else {
                    // An index other than -1, 0 or 1 goes to handleUnknown; if that returns, null
                    // is returned with the structure still open.
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor rejects the result here when name was never decoded.
            return new BookmarkGalaxyRefEntity(n, s, bookmarkUniverseRefEntity);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * name is always written. universe is written only when
         * shouldEncodeElementDefault(descriptor) is true or it is non-null, and a universe left
         * out decodes back to null.
         */
        public final void serialize(final Encoder encoder, final BookmarkGalaxyRefEntity bookmarkGalaxyRefEntity) {
            // A null encoder or a null reference fails here with NullPointerException.
            encoder.getClass();
            bookmarkGalaxyRefEntity.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final String name = bookmarkGalaxyRefEntity.name;
            final BookmarkUniverseRefEntity universe = bookmarkGalaxyRefEntity.universe;
            beginStructure.encodeStringElement(descriptor, 0, name);
            if (beginStructure.shouldEncodeElementDefault(descriptor) || universe != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, BookmarkUniverseRefEntity.$serializer.INSTANCE, universe);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Untyped bridge; any other argument type throws ClassCastException.
         */
        @Override
        public void serialize(final Encoder encoder, final Object bookmarkGalaxyRefEntity) {
            serialize(encoder, (BookmarkGalaxyRefEntity) bookmarkGalaxyRefEntity);
        }
    }

    /**
     * serializer() returns the same singleton used by every encode and decode.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return BookmarkGalaxyRefEntity.$serializer.INSTANCE;
        }
    }
}
