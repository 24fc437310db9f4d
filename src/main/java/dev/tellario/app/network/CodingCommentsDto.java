/*
 * Holds a list of comment items together with a viewerSolved flag and converts it to and from a
 * serialized form through the nested $serializer. Decoding records each element read as a mask bit
 * (1 viewerSolved, 2 items) and passes the mask to the mask constructor, which defaults a missing
 * flag to false and missing items to the empty list. Encoding writes each property only when it
 * differs from that default or the encoder asks for defaults. A second public constructor sets
 * both fields directly with no defaults applied.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.SerializerFactory;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingCommentsDto {
    public final boolean viewerSolved;
    /**
     * Set to the empty list by the mask constructor when not decoded; the two-argument constructor
     * stores whatever it is given.
     */
    public final List items;
    public static final Companion Companion = new Companion();
    // Lazily built serializers by property index; null where a property needs none.
    public static final Lazy[] serializers = {
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(23))
    };

    // Bits of mask tell which properties were read; missing ones take their defaults.
    public CodingCommentsDto(int mask, List items, boolean viewerSolved) {
        // Bit 1 is viewerSolved even though items comes first in the parameter list; bit 2 is
        // items.
        if ((mask & 1) != 0) {
            this.viewerSolved = viewerSolved;
        } else {
            this.viewerSolved = false;
        }

        if ((mask & 2) != 0) {
            this.items = items;
        } else {
            this.items = EmptyList.INSTANCE;
        }

    }

    @Override
    public final String toString() {
        return "CodingCommentsDto(viewerSolved=" + this.viewerSolved + ", items=" + this.items + ')';
    }

    @Override
    public final int hashCode() {
        // Flag hash times 31 plus the list hash, covering the same two fields that equals
        // compares.
        return Boolean.hashCode(this.viewerSolved) * 31 + this.items.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingCommentsDto)) {
            return false;
        } else {
            CodingCommentsDto that = (CodingCommentsDto) other;
            if (this.viewerSolved != that.viewerSolved) {
                return false;
            } else {
                return Intrinsics.areEqual(this.items, that.items);
            }
        }
    }

    /**
     * Values are stored as given, without the defaults the mask constructor applies.
     */
    public CodingCommentsDto(boolean viewerSolved, List items) {
        super();
        this.viewerSolved = viewerSolved;
        this.items = items;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CodingCommentsDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final CodingCommentsDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CodingCommentsDto.$serializer instance = new CodingCommentsDto.$serializer();
            INSTANCE = instance;
            // Two optional elements: index 0 viewerSolved and index 1 items; serialize,
            // deserialize and childSerializers all rely on these indices.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CodingCommentsDto", instance, 2);
            generated.addElement("viewerSolved", true);
            generated.addElement("items", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodingCommentsDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = serializers;
            // Written only when true, since false is the default, or when defaults are forced.
            if (output.shouldEncodeElementDefault(serialDesc) || value.viewerSolved) {
                output.encodeBooleanElement(serialDesc, 0, value.viewerSolved);
            }

            // items is omitted when it equals the empty list unless defaults are forced; decoding
            // then restores the empty list.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), value.items);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = serializers;
            // The items serializer comes from slot 1 of serializers, where the lazy entry sits;
            // slot 0 is null because a boolean needs no lazy serializer.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final CodingCommentsDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = serializers;
            boolean running = true;
            int seen = 0;
            boolean viewerSolved = false;
            List items = null;

            while (running) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        viewerSolved = input.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Decoded with the lazily built list serializer, passing the current items
                        // as the previous value.
                        items = (List) input.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), items);
                        seen |= 2;
                        break;
                    default:
                        UnknownFieldHandler.handleUnknownField(index);
                        // Any index other than 0 or 1 goes to UnknownFieldHandler; the null return
                        // is reached only if that call returns.
                        return null;
                }
            }

            input.endStructure(serialDesc);
            // Arguments go in as items then viewerSolved to match the mask constructor's order.
            // Example: a payload with only items gives seen 2, so viewerSolved becomes false.
            return new CodingCommentsDto(seen, items, viewerSolved);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload required by the interface; it casts and delegates, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (CodingCommentsDto) value);
        }
    }
}
