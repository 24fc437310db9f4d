/*
 * Pairs a ForumReactionType with a numeric count and converts the pair to and from a serialized
 * form with elements type (index 0) and count (index 1). The nested $serializer writes both
 * elements and reads them in any order, setting one bit for each. The int-first constructor
 * rejects the result unless both bits are set. The type's serializer comes from the lazily filled
 * $childSerializers array at slot 0, which childSerializers, serialize and deserialize all share.
 * Companion.serializer returns the single $serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.Lazy;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.ForumReactionType;
import unnamed.SerializerInitializer;
import unnamed.LazyMode;
import unnamed.GeneratedSerializer;

@Serializable
public final class ForumReactionTypeCountEntity {
    public static final Companion Companion;
    public static final Lazy[] $childSerializers;
    public final ForumReactionType type;
    public final double count;

    /**
     * Bits are 1 for type and 2 for count. For example, input carrying only type gives seen = 1,
     * and 1 & 3 = 1 is not 3, so the missing-field handler is called with the descriptor.
     */
    public ForumReactionTypeCountEntity(int seen, ForumReactionType type, double count) {
        // Both fields are required
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumReactionTypeCountEntity)) {
            return false;
        }
        ForumReactionTypeCountEntity that = (ForumReactionTypeCountEntity)other;
        // type is compared by reference with != rather than through equals.
        if (this.type != that.type) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode in hashCode.
        return Double.compare(this.count, that.count) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines type's hash and the count's hash with a multiplier of 31, over the same fields
        // equals compares.
        int result = this.type.hashCode();
        result = result * 31 + Double.hashCode(this.count);
        return result;
    }

    @Override
    public final String toString() {
        return "ForumReactionTypeCountEntity(type=" + this.type + ", count=" + this.count + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The list follows descriptor order, and the type serializer is taken from the lazy
            // slot so it is built on first request.
            return new KSerializer[]{
                    (KSerializer)ForumReactionTypeCountEntity.$childSerializers[0].getValue(),
                    DoubleSerializer.INSTANCE
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ForumReactionTypeCountEntity value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compOutput = encoder.beginStructure(serialDesc);
            // type is encoded with the slot 0 serializer at index 0 and count at index 1, matching
            // the names added in the static block.
            compOutput.encodeSerializableElement(serialDesc, 0, (KSerializer)ForumReactionTypeCountEntity.$childSerializers[0].getValue(), value.type);
            compOutput.encodeDoubleElement(serialDesc, 1, value.count);
            compOutput.endStructure(serialDesc);
        }

        @Override
        public final ForumReactionTypeCountEntity deserialize(Decoder decoder) {
            // These defaults are never returned as a finished object, because the constructor's
            // bitmask check rejects input that lacks either element.
            ForumReactionType type = null;
            double count = 0.0d;
            int seen;
            boolean flag = true;

            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compInput = decoder.beginStructure(serialDesc);
            Lazy[] lazyArray = ForumReactionTypeCountEntity.$childSerializers;
            seen = 0;

            while (flag) {
                // Indices come in input order until -1. A repeated element overwrites the earlier
                // value and leaves its bit set.
                int index = compInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        flag = false;
                        break;

                    case 0:
                        // The type read so far is passed back to the decoder along with the slot 0
                        // serializer.
                        type = (ForumReactionType)compInput.decodeSerializableElement(serialDesc, 0, (KSerializer)lazyArray[0].getValue(), type);
                        seen |= 0x01;
                        break;

                    case 1:
                        count = compInput.decodeDoubleElement(serialDesc, 1);
                        seen |= 0x02;
                        break;

                    default:
                        // Only 0 and 1 are valid for this two-element descriptor, so anything else
                        // goes to the unknown-field handler.
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }

            compInput.endStructure(serialDesc);
            // seen travels to the constructor, which performs the required-field check.
            return new ForumReactionTypeCountEntity(seen, type, count);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding only an Object; the cast throws ClassCastException for
            // another type.
            serialize(encoder, (ForumReactionTypeCountEntity)value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares 2 elements under the full class name. type and count receive indices 0 and
            // 1 in the order added.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumReactionTypeCountEntity", (GeneratedSerializer)instance, 2);
            // false is passed for both elements, in line with the constructor requiring both bits.
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("count", false);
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

        // The type serializer is created lazily on first use
        SerializerInitializer initializer = new SerializerInitializer(19);
        LazyMode mode = LazyMode.PUBLICATION;
        // The length of 2 matches the descriptor. Only slot 0 is read, so the null for count is
        // never used.
        $childSerializers = new Lazy[]{
                EnumSerializers.lazy(mode, initializer),
                null
        };
    }

}
