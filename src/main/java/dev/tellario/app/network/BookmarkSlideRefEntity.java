/*
 * Holds a slide reference made of a required id and an optional title, and converts it with the
 * same seen-mask scheme as the other bookmark reference types. The deserializer sets bit 1 for id
 * and bit 2 for title. The constructor then rejects input without id and sets an absent title to
 * null. Serialization always writes id and writes title under the rule noted in serialize.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkSlideRefEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public BookmarkSlideRefEntity(int seen, String id, String title) {
        super();
        // Only bit 1 (id) is required, so a mask of 2 (title alone) fails while 1 or 3 pass.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Title stays null when bit 2 is unset, whatever argument is passed.
        if ((2 & seen) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkSlideRefEntity)) return false;
        BookmarkSlideRefEntity that = (BookmarkSlideRefEntity) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final String id = (this).id;
        // Computes id's hash times 31 plus title's hash, or plus 0 when title is null. For
        // example, a null title gives 31 times id's hash.
        final int result = (id).hashCode() * 31;
        final String title = (this).title;
        return result + ((title) == null ? 0 : (title).hashCode());
    }

    @Override
    public String toString() {
        return StringConcat.concat("BookmarkSlideRefEntity(id=", (this).id, ", title=", (this).title, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: id at index 0 is required and title at index 1 is optional.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.BookmarkSlideRefEntity", INSTANCE, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            descriptor = serialDesc;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 0 is the plain string serializer for id, and slot 1 is its nullable wrapper for
            // title.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public BookmarkSlideRefEntity deserialize(Decoder decoder) {
            int index;
            // Dereferences decoder so that a null argument throws NullPointerException before
            // decoding begins.
            decoder.getClass();
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            boolean reading = true;
            int idx = 0;
            String title = null;
            String id = null;
            // Reads until -1. Index 0 sets bit 1, index 1 sets bit 2, and any other index goes to
            // the unknown-field handler.
            while (reading) {
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(desc, 0);
                        idx |= 1;
                        break;
                    case 1:
                        title = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        idx |= 2;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            dec.endStructure(desc);
            // Example: input holding only id gives idx 1, so the constructor accepts it with a
            // null title; input holding only title gives 2 and is rejected.
            return new BookmarkSlideRefEntity(idx, id, title);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkSlideRefEntity value) {
            // Dereferences both arguments, so a null encoder or value throws NullPointerException
            // before output begins.
            encoder.getClass();
            value.getClass();
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            final String id = value.id;
            final String title = value.title;
            // id is always written first because the descriptor marks it required.
            output.encodeStringElement(serialDescriptor, 0, id);
            // The optional title is written when set or when the format asks for defaults.
            if (output.d0(serialDescriptor) || title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates, so a value of any other type throws
            // ClassCastException.
            serialize(encoder, (BookmarkSlideRefEntity) value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns the shared serializer instance; the serializer's constructor is private.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
