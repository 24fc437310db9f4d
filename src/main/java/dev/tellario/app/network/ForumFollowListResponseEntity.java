/*
 * Holds one page of a follow list, made of a users list plus total, page and limit integers,
 * together with its serializer. The users element has no fixed serializer in the nested class.
 * Instead, it is taken from a lazily built entry in the static lazySerializers array, which
 * childSerializers, deserialize and serialize all read. Decoding records each element in a bit
 * mask, and the constructor rejects input missing any of the four, since none has a default.
 * Encoding writes all four elements every time.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.Lazy;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.MissingFieldHandler;
import unnamed.SerializerFactory;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class ForumFollowListResponseEntity {

    public static final Companion Companion = new Companion();
    public final int limit;
    public final int page;
    public final int total;
    /**
     * Raw List; its contents are read and written only through the serializer in
     * lazySerializers[0].
     */
    public final List users;

    // lazily created serializers of the elements; only the users list needs one
    public static final Lazy[] lazySerializers;

    static {
        // Slot 0 holds the lazy serializer for users. Slots 1 to 3 stay null because the integer
        // elements use IntSerializer directly. The array length of four keeps slots aligned with
        // element indexes.
        SerializerFactory factory = new SerializerFactory(3);
        lazySerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, factory), null, null, null};
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indexes are 0 users, 1 total, 2 page and 3 limit; every element is flagged as
            // required.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ForumFollowListResponseEntity", INSTANCE, 4);
            generatedDescriptor.addElement("users", false);
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("limit", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazyArr = ForumFollowListResponseEntity.lazySerializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Calling getValue here obtains the users serializer from the lazy, the same one
            // deserialize and serialize use.
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final ForumFollowListResponseEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = ForumFollowListResponseEntity.lazySerializers;
            boolean reading = true;
            // bit mask of the elements read from the input
            int seen = 0;
            // Zero placeholders are never kept when their bit is missing, because the constructor
            // then throws.
            int total = 0;
            int page = 0;
            int limit = 0;
            List users = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list decoded so far is passed along with the element's lazily
                        // obtained serializer.
                        users = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) lazyArr[0].getValue(), users);
                        seen |= 1;
                        break;
                    case 1:
                        total = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        page = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        limit = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Indexes outside 0 to 3 end decoding through the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Arguments go in mask, users, total, page, limit order to match the constructor.
            return new ForumFollowListResponseEntity(seen, users, total, page, limit);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No element is conditional: users and all three integers are written on every call.
         */
        public final void serialize(Encoder encoder, ForumFollowListResponseEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) ForumFollowListResponseEntity.lazySerializers[0].getValue(), entity.users);
            // This encodeIntElement takes index, value and descriptor in that order, unlike
            // encodeSerializableElement above.
            composite.encodeIntElement(1, entity.total, descriptor);
            composite.encodeIntElement(2, entity.page, descriptor);
            composite.encodeIntElement(3, entity.limit, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ForumFollowListResponseEntity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Needs all four bits. For example, seen1 = 13 (users, page, limit) fails because 13 & 15 =
     * 13, not 15, lacking total's bit 2.
     */
    public ForumFollowListResponseEntity(int seen1, List users, int total, int page, int limit) {
        // all four elements are required
        if (15 != (seen1 & 15)) {
            MissingFieldHandler.throwMissingField(seen1, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so no final field is assigned on failure. If the handler
            // returned, a NullPointerException would follow.
            throw null;
        } else {
            this.users = users;
            this.total = total;
            this.page = page;
            this.limit = limit;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumFollowListResponseEntity)) {
            return false;
        }
        ForumFollowListResponseEntity forumFollowListResponseEntity = (ForumFollowListResponseEntity) other;
        // The list is compared through areEqual; the three integers are compared directly.
        if (!Intrinsics.areEqual(this.users, forumFollowListResponseEntity.users)) {
            return false;
        }
        if (this.total != forumFollowListResponseEntity.total) {
            return false;
        }
        if (this.page != forumFollowListResponseEntity.page) {
            return false;
        }
        return this.limit == forumFollowListResponseEntity.limit;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.users.hashCode();
        // Starts from the list's hash, then folds in total, page and limit with multiplier 31.
        return (((((result * 31) + Integer.hashCode(this.total)) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.limit);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ForumFollowListResponseEntity(users=" + this.users + ", total=" + this.total + ", page=" + this.page + ", limit=" + this.limit + ")";
    }
}
