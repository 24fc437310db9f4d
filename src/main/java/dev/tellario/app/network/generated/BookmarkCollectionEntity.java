/*
 * Holds a bookmark collection with five required elements and two optional ones (description and
 * bookmarks), plus its kotlinx serializer. The $serializer singleton registers the seven names in
 * a fixed order that sets the index of each element. deserialize sets one mask bit per element
 * read, and the constructor checks only the low five bits, keeping an optional value only when its
 * bit is set. serialize always writes the first five elements but writes description or bookmarks
 * only when c.d0 reports true or the value is non-null. All three paths take the bookmarks
 * serializer from slot 6 of the shared serializers array.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListSerializerSupplier;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class BookmarkCollectionEntity {
    public static final Companion Companion = new Companion();
    /**
     * Slot 6 matches the bookmarks element index; every other slot is null, so only index 6 may be
     * read through this array.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, LazyFactory.I(LazyThreadSafetyMode.PUBLICATION, new ListSerializerSupplier(2))};
    public final double bookmarkCount;
    public final List bookmarks;
    public final b description;
    public final String id;
    public final String name;
    public final String createdAt;
    public final String updatedAt;

    @qd2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements. The boolean passed to k is true only for description and bookmarks,
            // the two elements the constructor treats as optional.
            GeneratedDescriptor eb = new GeneratedDescriptor("dev.tellario.app.network.generated.BookmarkCollectionEntity", serializer, 7);
            eb.k("id", false);
            eb.k("name", false);
            eb.k("bookmarkCount", false);
            eb.k("createdAt", false);
            eb.k("updatedAt", false);
            eb.k("description", true);
            eb.k("bookmarks", true);
            descriptor = eb;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazyArr = BookmarkCollectionEntity.serializers;
            // Only the two optional elements have their serializers passed through
            // BuiltinSerializers.A; the required strings and the double use the plain serializers.
            KSerializer descriptionSerializer = BuiltinSerializers.A(JsonElementSerializer.a);
            KSerializer bookmarksSerializer = BuiltinSerializers.A((KSerializer) lazyArr[6].getValue());
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, DoubleSerializer.a, stringSerializer, stringSerializer, descriptionSerializer, bookmarksSerializer};
        }

        @Override
        public BookmarkCollectionEntity deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            CompositeDecoder c = decoder.c_3(sd);
            Lazy[] lazyArr = BookmarkCollectionEntity.serializers;
            // Bits 1, 2, 4, 8 and 16 mark id, name, bookmarkCount, createdAt and updatedAt; 32 and
            // 64 mark description and bookmarks.
            int seen = 0;
            boolean reading = true;
            double bookmarkCount = 0.0d;
            String id = null;
            Object description = null;
            Object bookmarks = null;
            String name = null;
            String createdAt = null;
            String updatedAt = null;
            while (reading) {
                int index = c.K(sd);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = c.G(sd, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = c.G(sd, 1);
                        seen |= 2;
                        break;
                    case 2:
                        bookmarkCount = c.T(sd, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = c.G(sd, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = c.G(sd, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // description is passed back in with its previous value, so a repeated
                        // element sees what was decoded earlier.
                        description = c.R(sd, 5, JsonElementSerializer.a, description);
                        seen |= 32;
                        break;
                    case 6:
                        bookmarks = c.R(sd, 6, (KSerializer) lazyArr[6].getValue(), bookmarks);
                        seen |= 64;
                        break;
                    // An index outside 0..6 (other than -1) returns null immediately, skipping the
                    // close call and the constructor.
                    default:
                        UnknownFieldHandler.c(index);
                        return null;
                }
            }
            int seenFields = seen;
            c.b(sd);
            return new BookmarkCollectionEntity(seenFields, id, name, bookmarkCount, createdAt, updatedAt, (b) description, (List) bookmarks);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkCollectionEntity value) {
            SerialDescriptor sd = descriptor;
            CompositeEncoder c = encoder.c(sd);
            Lazy[] lazyArr = BookmarkCollectionEntity.serializers;
            c.C(sd, 0, value.id);
            c.C(sd, 1, value.name);
            c.W(sd, 2, value.bookmarkCount);
            c.C(sd, 3, value.createdAt);
            c.C(sd, 4, value.updatedAt);
            // With a null description and c.d0 false, the element is left out of the output
            // entirely, which the constructor's optional-bit handling accepts on the way back in.
            if (c.d0(sd) || value.description != null) {
                c.D(sd, 5, JsonElementSerializer.a, value.description);
            }
            if (c.d0(sd) || value.bookmarks != null) {
                c.D(sd, 6, (KSerializer) lazyArr[6].getValue(), value.bookmarks);
            }
            c.b(sd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookmarkCollectionEntity) value);
        }
    }

    /**
     * i is the seen mask; 31 covers the five required bits. For example, a payload with the
     * required elements plus description gives 63; 63 & 31 is 31, so it passes.
     */
    public BookmarkCollectionEntity(int i, String id, String name, double bookmarkCount, String createdAt, String updatedAt, b description, List bookmarks) {
        // the first five fields are required, description and bookmarks are optional
        if (31 != (i & 31)) {
            MissingFieldHandler.s(i, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.bookmarkCount = bookmarkCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Optional fields are keyed on their own bits, not on the argument, so with mask 63
        // bookmarks becomes null even if a non-null list was passed.
        if ((i & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 64) == 0) {
            this.bookmarks = null;
        } else {
            this.bookmarks = bookmarks;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkCollectionEntity)) {
            return false;
        }
        BookmarkCollectionEntity bookmarkCollectionEntity = (BookmarkCollectionEntity) obj;
        // bookmarkCount is compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0; the strings and description go through Intrinsics.x.
        if (!Intrinsics.x(this.id, bookmarkCollectionEntity.id) || !Intrinsics.x(this.name, bookmarkCollectionEntity.name) || Double.compare(this.bookmarkCount, bookmarkCollectionEntity.bookmarkCount) != 0 || !Intrinsics.x(this.createdAt, bookmarkCollectionEntity.createdAt) || !Intrinsics.x(this.updatedAt, bookmarkCollectionEntity.updatedAt) || !Intrinsics.x(this.description, bookmarkCollectionEntity.description)) {
            return false;
        }
        return Intrinsics.x(this.bookmarks, bookmarkCollectionEntity.bookmarks);
    }

    public int hashCode() {
        // The chain multiplies by 31 between steps, starting from id's hash and folding in name,
        // bookmarkCount, createdAt and updatedAt.
        int f = HashUtils.f(HashUtils.f(HashUtils.c(HashUtils.f(this.id.hashCode() * 31, 31, this.name), 31, this.bookmarkCount), 31, this.createdAt), 31, this.updatedAt);
        b description = this.description;
        // A null description or bookmarks contributes 0, so a collection with both absent hashes
        // the same as one whose optional values hash to 0.
        int hashCode = (f + (description == null ? 0 : description.hashCode())) * 31;
        List list = this.bookmarks;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "BookmarkCollectionEntity(id=" + this.id + ", name=" + this.name + ", bookmarkCount=" + this.bookmarkCount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", description=" + this.description + ", bookmarks=" + this.bookmarks + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
