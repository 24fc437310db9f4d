/*
 * Holds a two-string reference to a bookmark collection and its kotlinx serializer. The
 * $serializer singleton registers id and name as elements 0 and 1. deserialize marks each one read
 * in a bit mask, and the constructor accepts the values only when both bits are present. serialize
 * writes id then name, and Companion.serializer returns the shared INSTANCE.
 */
package dev.tellario.app.network.generated;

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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class BookmarkCollectionRef {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    @qd2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 2 is the element count; id must stay first and name second because those
            // positions are the indices used in deserialize and serialize.
            GeneratedDescriptor eb = new GeneratedDescriptor("dev.tellario.app.network.generated.BookmarkCollectionRef", serializer, 2);
            eb.k("id", false);
            eb.k("name", false);
            descriptor = eb;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public BookmarkCollectionRef deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            CompositeDecoder c = decoder.c_3(sd);
            // id sets bit 1 and name bit 2, so a complete read ends at 3, while a payload carrying
            // only name ends at 2.
            int seen = 0;
            String id = null;
            boolean reading = true;
            String name = null;
            while (reading) {
                int index = c.K(sd);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = c.G(sd, 0);
                    seen |= 1;
                } else if (index != 1) {
                    UnknownFieldHandler.c(index);
                    return null;
                } else {
                    name = c.G(sd, 1);
                    seen |= 2;
                }
            }
            // The mask is copied before closing the read so the constructor receives exactly what
            // the loop recorded.
            int seenFields = seen;
            c.b(sd);
            return new BookmarkCollectionRef(seenFields, id, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkCollectionRef value) {
            SerialDescriptor sd = descriptor;
            CompositeEncoder c = encoder.c(sd);
            c.C(sd, 0, value.id);
            c.C(sd, 1, value.name);
            c.b(sd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookmarkCollectionRef) value);
        }
    }

    /**
     * i is the seen mask rather than a field. For example, mask 2 gives 2 & 3 = 2, which is not 3,
     * so the missing-field path runs.
     */
    public BookmarkCollectionRef(int i, String id, String name) {
        // both fields are required
        if (3 != (i & 3)) {
            MissingFieldHandler.s(i, 3, $serializer.INSTANCE.getDescriptor());
            // If MissingFieldHandler.s returns, throw null raises NullPointerException, so the
            // assignments below never run with a field missing.
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkCollectionRef)) {
            return false;
        }
        BookmarkCollectionRef bookmarkCollectionRef = (BookmarkCollectionRef) obj;
        return Intrinsics.x(this.id, bookmarkCollectionRef.id) && Intrinsics.x(this.name, bookmarkCollectionRef.name);
    }

    public int hashCode() {
        // The hash is id's hash times 31 plus name's hash; for example, hashes of 1 and 2 give 33.
        // The order matters, so swapping id and name changes the result.
        return (this.id.hashCode() * 31) + this.name.hashCode();
    }

    public String toString() {
        return "BookmarkCollectionRef(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
