/*
 * Holds one page of a follow list (the users list plus total, page and limit) and converts it
 * through kotlinx.serialization using the nested $serializer singleton. Decoding marks each
 * element read as bit 1<<index, and the constructor throws unless all four bits are set, so every
 * key is required. The users serializer comes from the lazy $childSerializers slot 0 and is shared
 * by childSerializers, deserialize and serialize. Encoding always writes all four elements.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerFactory;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumFollowListResponseEntity {
    /**
     * Only slot 0 (users) holds a Lazy; slots 1 to 3 are null because the three doubles use
     * DoubleSerializer.INSTANCE directly.
     */
    public static final Lazy[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final double limit;
    public final double page;
    public final double total;
    /**
     * users is a raw List; its element type is set only by the serializer in $childSerializers[0].
     */
    public final List users;

    static {
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyMode.PUBLICATION, new SerializerFactory(2)), null, null, null};
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumFollowListResponseEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, ((ForumFollowListResponseEntity) other).users)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode below.
        if (Double.compare(this.total, ((ForumFollowListResponseEntity) other).total) != 0) {
            return false;
        }
        if (Double.compare(this.page, ((ForumFollowListResponseEntity) other).page) != 0) {
            return false;
        }
        if (Double.compare(this.limit, ((ForumFollowListResponseEntity) other).limit) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds users, total, page and limit with multiplier 31, in the same order equals compares
        // them.
        int result = ((this.users.hashCode() * 31 + Double.hashCode(this.total)) * 31 + Double.hashCode(this.page)) * 31;
        result += Double.hashCode(this.limit);
        return result;
    }

    @Override
    public final String toString() {
        final List users = this.users;
        final double total = this.total;
        final double page = this.page;
        final double limit = this.limit;
        return "ForumFollowListResponseEntity(users=" + users + ", total=" + total + ", page=" + page + ", limit=" + limit + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ForumFollowListResponseEntity.$serializer.INSTANCE;
        }
    }

    // seenFields has one bit per field present in the input; all four fields are required
    public ForumFollowListResponseEntity(int seenFields, List users, double total, double page, double limit) {
        // Mask 15 covers all four bits. A body without page gives seenFields = 1 | 2 | 8 = 11, and
        // 11 & 15 = 11 ≠ 15, which sends it to throwMissingFields.
        if (15 != (seenFields & 15)) {
            MissingFieldHandler.throwMissingFields(seenFields, 15, ForumFollowListResponseEntity.$serializer.INSTANCE.getDescriptor());
            // throw null ends the branch with a NullPointerException if the handler returns.
            throw null;
        }
        this.users = users;
        this.total = total;
        this.page = page;
        this.limit = limit;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ForumFollowListResponseEntity.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            final ForumFollowListResponseEntity.$serializer serializer = new ForumFollowListResponseEntity.$serializer();
            INSTANCE = serializer;
            // Four required elements. Their order sets index 0 users, 1 total, 2 page and 3 limit,
            // and the bit values 1, 2, 4 and 8 follow that order.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumFollowListResponseEntity", serializer, 4);
            generatedDescriptor.addElement("users", false);
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("limit", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            final Lazy[] childSerializers = ForumFollowListResponseEntity.$childSerializers;
            final KSerializer[] serializers = new KSerializer[4];
            // Slot 0 resolves the lazy users serializer; the three numbers share
            // DoubleSerializer.INSTANCE.
            serializers[0] = (KSerializer) childSerializers[0].getValue();
            serializers[1] = DoubleSerializer.INSTANCE;
            serializers[2] = DoubleSerializer.INSTANCE;
            serializers[3] = DoubleSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final ForumFollowListResponseEntity deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = ForumFollowListResponseEntity.$childSerializers;
            int seenFields = 0;
            List users = null;
            // These are placeholders only: a zero that was never read is rejected by the
            // constructor through its missing bit.
            double total = 0.0;
            double page = 0.0;
            double limit = 0.0;
            boolean decoding = true;
            while (decoding) {
                final int elementIndex = composite.decodeElementIndex(descriptor);
                // The nested index tests work like a switch: -1 stops the loop, and 0 to 3 decode
                // their element. Any other index goes to throwUnknownField, and deserialize
                // returns null if that handler returns.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    UnknownFieldHandler.throwUnknownField(elementIndex);
                                    return null;
                                }
                                limit = composite.decodeDoubleElement(descriptor, 3);
                                seenFields |= 8;
                            }
                            else {
                                page = composite.decodeDoubleElement(descriptor, 2);
                                seenFields |= 4;
                            }
                        }
                        else {
                            total = composite.decodeDoubleElement(descriptor, 1);
                            seenFields |= 2;
                        }
                    }
                    else {
                        // users is decoded as a non-nullable element, with the current local
                        // passed as the previous value. A repeated key overwrites the local again.
                        users = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), users);
                        seenFields |= 1;
                    }
                }
                else {
                    decoding = false;
                }
            }
            composite.endStructure(descriptor);
            return new ForumFollowListResponseEntity(seenFields, users, total, page, limit);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Untyped bridge to the typed serialize; other types fail with ClassCastException.
            serialize(encoder, (ForumFollowListResponseEntity) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(final Encoder encoder, final ForumFollowListResponseEntity value) {
            encoder.getClass();
            // getClass() throws a NullPointerException for a null encoder or value.
            value.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Every element is written unconditionally, matching a descriptor where none is
            // optional, so the output carries all four keys the constructor demands.
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) ForumFollowListResponseEntity.$childSerializers[0].getValue(), value.users);
            composite.encodeDoubleElement(descriptor, 1, value.total);
            composite.encodeDoubleElement(descriptor, 2, value.page);
            composite.encodeDoubleElement(descriptor, 3, value.limit);
            composite.endStructure(descriptor);
        }
    }
}
