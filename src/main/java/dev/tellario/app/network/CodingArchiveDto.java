/*
 * Holds one page of a paged list (items plus total, offset and limit) and converts it to and from
 * a serialized form through the nested $serializer. deserialize reads elements in whatever order
 * the decoder reports them, sets one mask bit per element read, and passes values and mask to the
 * mask constructor, which fills in defaults (empty list, 0, 0, 20) for any bit left clear.
 * serialize mirrors this by writing a property only when it differs from that same default or the
 * encoder asks for defaults, so both sides must keep the defaults in step. The items serializer
 * comes from the static lazy array, so it is built on first use.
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
import unnamed.SerializerFactory;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingArchiveDto {
    /**
     * Never left unset by the mask constructor: when bit 1 is clear it becomes EmptyList.INSTANCE.
     */
    public final List items;
    public final int total;
    public final int offset;
    /**
     * Defaults to 20, not 0; serialize compares against the same 20, so changing one without the
     * other makes a decoded-then-encoded value come back different.
     */
    public final int limit;
    public static final Companion Companion = new Companion();
    // Lazily built serializers by property index; null where a property needs none.
    public static final Lazy[] serializers = {
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(22)),
            null,
            null,
            null
    };

    // Bits of mask tell which properties were read; missing ones take their defaults.
    public CodingArchiveDto(int mask, List items, int total, int offset, int limit) {
        // Example: mask 6 means total and offset were read, so items becomes the empty list and
        // limit becomes 20 regardless of the limit argument.
        if ((mask & 1) != 0) {
            this.items = items;
        } else {
            this.items = EmptyList.INSTANCE;
        }

        if ((mask & 2) != 0) {
            this.total = total;
        } else {
            this.total = 0;
        }

        if ((mask & 4) != 0) {
            this.offset = offset;
        } else {
            this.offset = 0;
        }

        if ((mask & 8) != 0) {
            this.limit = limit;
        } else {
            this.limit = 20;
        }

    }

    @Override
    public final String toString() {
        return "CodingArchiveDto(items=" + this.items + ", total=" + this.total + ", offset=" + this.offset + ", limit=" + this.limit + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from the items hash times 31 and folds in total, offset and limit in declaration
        // order; equals compares the same four fields, so keep the two aligned when adding a
        // property.
        int result = this.items.hashCode() * 31;
        result = StringConcat.addInt(this.total, result, 31);
        result = StringConcat.addInt(this.offset, result, 31);
        return Integer.hashCode(this.limit) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingArchiveDto)) {
            return false;
        } else {
            CodingArchiveDto that = (CodingArchiveDto) other;
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (this.total != that.total) {
                return false;
            } else if (this.offset != that.offset) {
                return false;
            } else {
                return this.limit == that.limit;
            }
        }
    }

    public static final class Companion {
        /**
         * Callers get the serializer here; it always returns the single INSTANCE.
         */
        public final KSerializer serializer() {
            return CodingArchiveDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final CodingArchiveDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is
            // created with a reference to this serializer.
            CodingArchiveDto.$serializer instance = new CodingArchiveDto.$serializer();
            INSTANCE = instance;
            // The element count 4 must match the four addElement calls and the indices 0 to 3 used
            // in serialize and deserialize; every flag is true here, matching a constructor that
            // accepts any element missing.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CodingArchiveDto", instance, 4);
            generated.addElement("items", true);
            generated.addElement("total", true);
            generated.addElement("offset", true);
            generated.addElement("limit", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodingArchiveDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = serializers;
            // items is written only when the encoder asks for defaults or the list differs from
            // the empty-list default; when it is omitted, decoding restores the empty list.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazySerializers[0].getValue(), value.items);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.total != 0) {
                output.encodeIntElement(1, value.total, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.offset != 0) {
                output.encodeIntElement(2, value.offset, serialDesc);
            }

            // Compared against 20, the same default the mask constructor applies.
            if (output.shouldEncodeElementDefault(serialDesc) || value.limit != 20) {
                output.encodeIntElement(3, value.limit, serialDesc);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must follow element indices: the lazily built items serializer, then one int
            // serializer each for total, offset and limit; calling this forces the lazy entry to
            // be built.
            Lazy[] lazySerializers = serializers;
            return new KSerializer[]{
                    (KSerializer) lazySerializers[0].getValue(),
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public final CodingArchiveDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = serializers;
            boolean running = true;
            // seen collects one bit per element read: 1 items, 2 total, 4 offset, 8 limit. The
            // locals start at placeholders that the constructor ignores when their bit is clear,
            // which is why limit starts at 0 here yet ends up 20.
            int seen = 0;
            int total = 0;
            int offset = 0;
            int limit = 0;
            List items = null;

            while (running) {
                // -1 ends the loop; every other index is handled by exactly one case, so element
                // order in the input does not matter.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current items value is passed along as the previous value for this
                        // element.
                        items = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) lazySerializers[0].getValue(), items);
                        seen |= 1;
                        break;
                    case 1:
                        total = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        offset = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        limit = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to UnknownFieldHandler; the null return is
                        // reached only if that call returns.
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            // Example: input with only offset 40 gives seen 4, so the result is an empty items
            // list, total 0, offset 40 and limit 20.
            return new CodingArchiveDto(seen, items, total, offset, limit);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload required by the interface; it casts and delegates, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (CodingArchiveDto) value);
        }
    }
}
