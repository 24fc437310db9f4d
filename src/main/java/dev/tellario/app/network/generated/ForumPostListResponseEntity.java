/*
 * Holds one page of forum post results, a list plus total, page and limit numbers, and converts it
 * to and from a serialized form. The nested $serializer writes the four elements at indices 0 to
 * 3. It reads them back in whatever order the input has them, recording each one it meets in a
 * bitmask that the int-first constructor checks before assigning any field. The list's element
 * serializer lives in the lazily filled $childSerializers array, which childSerializers, serialize
 * and deserialize all read at slot 0. Companion.serializer hands out the single $serializer
 * instance.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;
import unnamed.SerializerInitializer;

@Serializable
public final class ForumPostListResponseEntity {
    public static final Companion Companion;
    /**
     * One slot per element in descriptor order, but only slot 0 (posts) is filled, because the
     * three doubles take DoubleSerializer.INSTANCE directly in childSerializers.
     */
    public static final Lazy[] $childSerializers;
    public final List posts;
    public final double total;
    public final double page;
    public final double limit;

    /**
     * Called by deserialize with seen holding one bit per decoded element: 1 posts, 2 total, 4
     * page, 8 limit. For example, input lacking limit gives seen = 7, and 7 & 0xf = 7 differs from
     * 15, so the missing-field handler is called with the descriptor so it can report what is
     * absent.
     */
    public ForumPostListResponseEntity(int seen, List posts, double total, double page, double limit) {
        // All four fields are required
        if (15 != (seen & 0xf)) {
            MissingFieldHandler.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.posts = posts;
        this.total = total;
        this.page = page;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumPostListResponseEntity)) {
            return false;
        }
        ForumPostListResponseEntity that = (ForumPostListResponseEntity)other;
        if (!Intrinsics.areEqual(this.posts, that.posts)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.total, that.total) != 0) {
            return false;
        }
        if (Double.compare(this.page, that.page) != 0) {
            return false;
        }
        return Double.compare(this.limit, that.limit) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, each step multiplying by 31, so
        // equal objects always give equal hashes.
        int result = this.posts.hashCode();
        result = result * 31 + Double.hashCode(this.total);
        result = result * 31 + Double.hashCode(this.page);
        result = result * 31 + Double.hashCode(this.limit);
        return result;
    }

    @Override
    public final String toString() {
        return "ForumPostListResponseEntity(posts=" + this.posts + ", total=" + this.total + ", page=" + this.page + ", limit=" + this.limit + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in descriptor index order, and slot 0 comes from the lazy array, so the
            // list serializer is built only when first asked for.
            return new KSerializer[]{
                    (KSerializer)ForumPostListResponseEntity.$childSerializers[0].getValue(),
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ForumPostListResponseEntity value) {
            SerialDescriptor serialDesc = descriptor;
            // Each element must be written with the index the static block gave its name, and
            // endStructure must close the structure opened here.
            CompositeEncoder compOutput = encoder.beginStructure(serialDesc);
            compOutput.encodeSerializableElement(serialDesc, 0, (KSerializer)ForumPostListResponseEntity.$childSerializers[0].getValue(), value.posts);
            compOutput.encodeDoubleElement(serialDesc, 1, value.total);
            compOutput.encodeDoubleElement(serialDesc, 2, value.page);
            compOutput.encodeDoubleElement(serialDesc, 3, value.limit);
            compOutput.endStructure(serialDesc);
        }

        @Override
        public final ForumPostListResponseEntity deserialize(Decoder decoder) {
            // These defaults stand until the matching element is read. The constructor's bitmask
            // check rejects the result if any element never arrived, so this null and these zeros
            // never reach a finished object.
            List posts = null;
            double total = 0.0d;
            double page = 0.0d;
            double limit = 0.0d;
            int seen;
            boolean flag = true;

            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compInput = decoder.beginStructure(serialDesc);
            Lazy[] lazyArray = ForumPostListResponseEntity.$childSerializers;
            seen = 0;

            while (flag) {
                // The decoder yields element indices in input order and -1 once the structure is
                // exhausted. A repeated element overwrites the earlier value, and its bit simply
                // stays set.
                int index = compInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        flag = false;
                        break;

                    case 0:
                        // The list read so far is handed back to the decoder along with the slot 0
                        // serializer.
                        posts = (List)compInput.decodeSerializableElement(serialDesc, 0, (KSerializer)lazyArray[0].getValue(), posts);
                        seen |= 0x01;
                        break;

                    case 1:
                        total = compInput.decodeDoubleElement(serialDesc, 1);
                        seen |= 0x02;
                        break;

                    case 2:
                        page = compInput.decodeDoubleElement(serialDesc, 2);
                        seen |= 0x04;
                        break;

                    case 3:
                        limit = compInput.decodeDoubleElement(serialDesc, 3);
                        seen |= 0x08;
                        break;

                    default:
                        // Any index outside 0 to 3 matches nothing in the four-element descriptor,
                        // so it goes to the unknown-field handler.
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }

            compInput.endStructure(serialDesc);
            // Passing seen lets the constructor run the required-field check once endStructure has
            // finished the read.
            return new ForumPostListResponseEntity(seen, (List)posts, total, page, limit);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding only an Object; the cast throws ClassCastException if
            // value is of another type.
            serialize(encoder, (ForumPostListResponseEntity)value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor takes the full class name as its serial name and declares 4 elements.
            // Names get indices 0 to 3 in the order they are added below, and serialize and
            // deserialize both rely on that order.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumPostListResponseEntity", (GeneratedSerializer)instance, 4);
            // false is passed for every element, in line with the constructor requiring all four
            // bits.
            generatedDescriptor.addElement("posts", false);
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("page", false);
            generatedDescriptor.addElement("limit", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ($serializer.INSTANCE);
        }
    }


    static {
        Companion = new Companion();

        // The posts serializer is created lazily on first use
        SerializerInitializer initializer = new SerializerInitializer(18);
        LazyMode mode = LazyMode.PUBLICATION;
        // The array's length matches the descriptor. Only slot 0 is ever read, so the nulls at 1
        // to 3 are never dereferenced.
        $childSerializers = new Lazy[]{
                EnumSerializers.lazy(mode, initializer),
                null,
                null,
                null
        };
    }

}
