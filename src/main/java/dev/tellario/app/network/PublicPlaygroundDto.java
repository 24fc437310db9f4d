/*
 * Holds a public project count and a showcase list, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Serialization skips an
 * element when d0 returns false and the value equals its default of 0 or EmptyList.INSTANCE.
 * Deserialization accepts elements in any order and tracks them in a two-bit mask, which the mask
 * constructor uses to restore defaults for absent elements. The showcase serializer is resolved
 * lazily from slot 1 of $childSerializers, which the static block at the end of the class fills.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerSupplier;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class PublicPlaygroundDto {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in the static block at the end of the class. Slot 0 is null because the count uses
     * IntSerializer directly.
     */
    public static final Lazy[] $childSerializers;

    public final int publicProjectCount;
    public final List showcase;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicPlaygroundDto)) return false;
        final PublicPlaygroundDto obj = (PublicPlaygroundDto) other;
        if (publicProjectCount != obj.publicProjectCount) return false;
        if (!Intrinsics.areEqual(showcase, obj.showcase)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes publicProjectCount * 31 + showcase.hashCode(). For example, a count of 2 gives
        // 62 plus the list's hash.
        return showcase.hashCode() + Integer.hashCode(publicProjectCount) * 31;
    }

    @Override
    public final String toString() {
        return "PublicPlaygroundDto(publicProjectCount=" + publicProjectCount + ", showcase=" + showcase + ")";
    }

    /**
     * Uses the same defaults that serialize compares against: 0 and EmptyList.INSTANCE.
     */
    public PublicPlaygroundDto() {
        this.publicProjectCount = 0;
        this.showcase = EmptyList.INSTANCE;
    }

    // Bit n of the mask is set when element n was present; absent elements take their defaults.
    public PublicPlaygroundDto(final int n, final int publicProjectCount, final List showcase) {
        // Example: a mask of 2 keeps the showcase argument but sets the count to 0, even if 7 was
        // passed.
        if ((n & 1) == 0) {
            this.publicProjectCount = 0;
        } else {
            this.publicProjectCount = publicProjectCount;
        }
        if ((n & 2) == 0) {
            this.showcase = EmptyList.INSTANCE;
        } else {
            this.showcase = showcase;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Reads both fields, opens a structure on the descriptor, writes element 0 and then
         * element 1, and closes the structure. The getClass calls make null arguments fail on
         * entry.
         */
        public final void serialize(final Encoder encoder, final PublicPlaygroundDto publicPlaygroundDto) {
            encoder.getClass();
            publicPlaygroundDto.getClass();

            final List showcase = publicPlaygroundDto.showcase;

            final int publicProjectCount = publicPlaygroundDto.publicProjectCount;

            final SerialDescriptor descriptor = $serializer.descriptor;

            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

            final Lazy[] $childSerializers = PublicPlaygroundDto.$childSerializers;

            // A count of 0 is left out unless d0 returns true. A reader then restores 0 because
            // bit 1 stays clear.
            if (beginStructure.d0(descriptor) || publicProjectCount != 0) {
                beginStructure.r(0, publicProjectCount, descriptor);
            }

            if (beginStructure.d0(descriptor) || !Intrinsics.areEqual(showcase, EmptyList.INSTANCE)) {
                // Uses slot 1 of $childSerializers, matching element index 1.
                beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), showcase);
            }

            beginStructure.endStructure(descriptor);
        }

        @Override
        public final PublicPlaygroundDto deserialize(final Decoder decoder) {
            decoder.getClass();

            final SerialDescriptor descriptor = $serializer.descriptor;

            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

            final Lazy[] $childSerializers = PublicPlaygroundDto.$childSerializers;

            // Bit 1 marks the count and bit 2 the showcase, so reading both gives 3.
            int presentMask = 0;

            List list = null;

            int publicProjectCount = 0;

            while (true) {

                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);

                switch (decodeElementIndex) {
                    default: {

                        // Unknown indices go to UnknownFieldHandler.onUnknownField. If that call
                        // returns, deserialize returns null without ending the structure.
                        UnknownFieldHandler.onUnknownField(decodeElementIndex);

                        return null;
                    }

                    case 0: {

                        publicProjectCount = beginStructure.decodeIntElement(descriptor, 0);

                        presentMask |= 1;

                        continue;
                    }

                    case 1: {

                        // The list decoded so far (null at first) is passed back in as the
                        // previous value.
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), list);

                        presentMask |= 2;

                        continue;
                    }

                    // An index of -1 ends decoding. This break and the one after it leave the
                    // switch and then the loop.
                    case -1: {

                        break;
                    }
                }

                break;
            }

            beginStructure.endStructure(descriptor);

            // A null list or zero count is replaced by its default when the matching mask bit is
            // clear.
            return new PublicPlaygroundDto(presentMask, publicProjectCount, list);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 0 is the count's IntSerializer and position 1 the lazy showcase serializer,
            // matching the element indices.
            return (KSerializer[]) new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) PublicPlaygroundDto.$childSerializers[1].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {

            serialize(encoder, (PublicPlaygroundDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            return EmptySerializers.EMPTY;
        }

        static {
            INSTANCE = new $serializer();
            // Registers two named elements in index order, both with true as the second argument.
            // The count 2 matches the two addElement calls.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PublicPlaygroundDto", INSTANCE, 2);
            generatedDescriptor.addElement("publicProjectCount", true);
            generatedDescriptor.addElement("showcase", true);

            descriptor = generatedDescriptor;
        }
    }

    static {
        // Runs when the class initializes, so slot 1 is set before any serialize or deserialize
        // call reads it.
        $childSerializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerSupplier(24))};
    }
}
