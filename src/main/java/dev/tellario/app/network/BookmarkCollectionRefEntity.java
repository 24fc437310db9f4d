/*
 * Holds a short reference to a bookmark collection, just an id and a name, with a nested
 * serializer that reads and writes those two string elements at indices 0 and 1. Decoding loops
 * over the element indices the decoder reports, sets bit 0 or bit 1 for each one, and gives the
 * mask to the constructor, which fails unless both bits are set. Encoding always writes both
 * elements, since neither has a fallback value. Companion.serializer returns the single shared
 * serializer.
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
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkCollectionRefEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    // seenMask has one bit per decoded field; both fields are required
    public BookmarkCollectionRefEntity(int seenMask, String id, String name) {
        // Both fields are required, so the mask must contain 3. For example, if only id was seen
        // the mask is 1, 1 & 3 is 1, and construction fails.
        if (3 != (seenMask & 3)) {
            MissingFieldHandler.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the handler returns; throwing null raises a NullPointerException, so
            // no half-filled reference is built.
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkCollectionRefEntity)) {
            return false;
        }
        BookmarkCollectionRefEntity entity = (BookmarkCollectionRefEntity) o;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 and adds the name hash, using exactly the two fields that
        // equals compares.
        int partial = id.hashCode() * 31;
        return name.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Produces text such as "BookmarkCollectionRefEntity(id=..., name=...)".
        return StringConcat.concat("BookmarkCollectionRefEntity(id=", id, ", name=", name, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 must match the two addElement calls. Both carry false, so neither
            // element may be absent.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.BookmarkCollectionRefEntity", INSTANCE, 2);
            generated.addElement("id", false);
            generated.addElement("name", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both indices use the same string serializer instance.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final BookmarkCollectionRefEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            String id = null;
            String name = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop. Index 0 fills id and index 1 fills name, and a repeated
                // element overwrites the earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            name = input.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 is rejected; the null return is reached only
                        // if the handler does not throw.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Closes the structure before the constructor checks that both bits are set.
            input.endStructure(descriptor);
            return new BookmarkCollectionRefEntity(seenMask, id, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BookmarkCollectionRefEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes both elements unconditionally, in index order.
            output.encodeStringElement(descriptor, 0, entity.id);
            output.encodeStringElement(descriptor, 1, entity.name);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; the cast fails for any other type.
            serialize(encoder, (BookmarkCollectionRefEntity) o);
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
