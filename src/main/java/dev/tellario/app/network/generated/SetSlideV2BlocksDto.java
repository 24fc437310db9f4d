/*
 * Wraps a single required list of blocks and serialises it through a nested $serializer singleton
 * with a one-element descriptor. The static childSerializers array holds the lazily built list
 * serializer at index 0. childSerializers(), serialize and deserialize all resolve that serializer
 * through getValue(). deserialize gathers the element together with a presence mask, and the
 * constructor rejects input in which the blocks element never appeared.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hj1;
import unnamed.hc1;
import unnamed.hp8;
import unnamed.EnumSerializerInit;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class SetSlideV2BlocksDto {
    public static final SetSlideV2BlocksDto.Companion Companion = new SetSlideV2BlocksDto.Companion();
    public final List blocks;
    // Lazily created serializers of the properties, indexed like the descriptor's elements
    public static final f65[] childSerializers;

    static {
        EnumSerializerInit blocksInit = new EnumSerializerInit(0);
        // One slot for the one element, so index 0 here and index 0 in the descriptor both mean
        // blocks; the slot is non-null, unlike the unused slots in the sibling DTOs.
        childSerializers = new f65[]{at4.I(z95.PUBLICATION, blocksInit)};
    }

    // seenMask has bit i set when the property with index i was present in the input
    public SetSlideV2BlocksDto(int seenMask, List blocks) {
        // Bit 0 is the only required bit. Empty input gives seenMask 0, and 0 & 1 = 0, so mk6.s is
        // called with the mask, 1 and the descriptor, and the constructor throws rather than
        // returning an object.
        if (1 != (seenMask & 1)) {
            mk6.s(seenMask, 1, SetSlideV2BlocksDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.blocks = blocks;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SetSlideV2BlocksDto)) {
            return false;
        } else {
            SetSlideV2BlocksDto other = (SetSlideV2BlocksDto)object;
            // Equality rests only on go4.x over the two lists.
            return go4.x(this.blocks, other.blocks);
        }
    }

    @Override
    public final int hashCode() {
        // blocks is dereferenced directly, so the constructor's required bit is what keeps this
        // call away from a null list; equal lists give equal hashes, consistent with equals.
        return this.blocks.hashCode();
    }

    @Override
    public final String toString() {
        return "SetSlideV2BlocksDto(blocks=" + this.blocks + ")";
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, declared with false, which matches the constructor's single required
            // bit.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.SetSlideV2BlocksDto", INSTANCE, 1);
            generatedDescriptor.k("blocks", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final KSerializer[] childSerializers() {
            f65[] lazySerializers = SetSlideV2BlocksDto.childSerializers;
            // The lazy list serializer is returned as is, with no jh4.A wrapper; in these DTOs
            // that wrapper appears only on optional elements.
            return new KSerializer[]{(KSerializer)lazySerializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SetSlideV2BlocksDto value) {
            SerialDescriptor desc = descriptor;
            hj1 output = encoder.beginStructure(desc);
            f65[] lazySerializers = SetSlideV2BlocksDto.childSerializers;
            // blocks is always written, with no null or default check, since the element is
            // required.
            output.l(desc, 0, (KSerializer)lazySerializers[0].getValue(), value.blocks);
            output.b(desc);
        }

        @Override
        public final SetSlideV2BlocksDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            fj1 input = decoder.beginStructure(desc);
            f65[] lazySerializers = SetSlideV2BlocksDto.childSerializers;
            boolean decoding = true;
            int seenMask = 0;
            List blocks = null;

            // Loops until input.K returns -1. Index 0 stores the list and sets bit 0.
            while(decoding) {
                int index = input.K(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Required elements are read with input.V here, as in the sibling DTOs.
                        // The previous value of blocks is passed back in, so a repeated blocks
                        // element receives the earlier list.
                        blocks = (List)input.V(desc, 0, (KSerializer)lazySerializers[0].getValue(), blocks);
                        seenMask |= 1;
                        break;
                    default:
                        // Any other index goes to d74.c, and the method returns null if that call
                        // returns.
                        d74.c(index);
                        return null;
                }
            }

            input.b(desc);
            // A stream with no blocks element reaches the constructor with seenMask 0 and fails
            // there, not in this loop.
            return new SetSlideV2BlocksDto(seenMask, blocks);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for Object callers; a value of another type throws ClassCastException at the
            // cast.
            serialize(encoder, (SetSlideV2BlocksDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton; every call yields the same instance.
            return SetSlideV2BlocksDto.$serializer.INSTANCE;
        }
    }
}
