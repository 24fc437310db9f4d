/*
 * Holds a universe reference with a single required name and serializes it as a structure with one
 * element. The deserializer sets the seen mask to 1 once it reads name, and the constructor
 * rejects input where name never appeared. Encoding always writes name, since there are no
 * optional elements to skip.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BookmarkUniverseRefEntity {
    public static final Companion Companion = new Companion();
    public final String name;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public BookmarkUniverseRefEntity(int seen, String name) {
        super();
        // With one required field the mask needs bit 1. An empty structure leaves it at 0 and
        // fails.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkUniverseRefEntity)) return false;
        BookmarkUniverseRefEntity that = (BookmarkUniverseRefEntity) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final String name = (this).name;
        // The hash is name's hash alone, which stays consistent with equals comparing only name.
        return (name).hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.concat("BookmarkUniverseRefEntity(name=", (this).name, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, name at index 0, flagged as required.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.BookmarkUniverseRefEntity", INSTANCE, 1);
            serialDesc.addElement("name", false);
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public BookmarkUniverseRefEntity deserialize(Decoder decoder) {
            int index;
            // Dereferences decoder so that a null argument throws NullPointerException before
            // decoding begins.
            decoder.getClass();
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            boolean reading = true;
            int idx = 0;
            String name = null;
            // Each pass assigns idx = 1 instead of ORing it in, which gives the same result
            // because there is only one bit. A repeated name keeps the later value.
            while (reading) {
                index = dec.decodeElementIndex(desc);
                // Any index other than -1 or 0 goes to the unknown-field handler instead of being
                // skipped.
                if (index != -1) {
                    if (index == 0) {
                        name = dec.decodeStringElement(desc, 0);
                        idx = 1;
                    } else {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            dec.endStructure(desc);
            // Example: a structure holding name gives idx 1 and passes the constructor check; an
            // empty one gives 0 and is rejected there.
            return new BookmarkUniverseRefEntity(idx, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkUniverseRefEntity value) {
            // Dereferences both arguments, so a null encoder or value throws NullPointerException
            // before output begins.
            encoder.getClass();
            value.getClass();
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Name is written without a condition because the descriptor marks it required.
            output.encodeStringElement(serialDescriptor, 0, value.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookmarkUniverseRefEntity) value);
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
