/*
 * Holds a list of items plus three int counts (total, offset, limit) and converts it to and from a
 * structured format through the nested $serializer singleton. Decoding gathers elements in any
 * order into locals, records each arrival in the seen1 bitmask, and passes both to the seen1
 * constructor, which puts in defaults for anything missing. Encoding writes an element only when
 * it differs from that same default or when the encoder asks for defaults. The defaults in the
 * constructor and the checks in serialize must therefore stay in step.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingSolutionsDto {

    /**
     * The single Companion instance; its serializer() is the entry point that hands out the shared
     * $serializer.
     */
    public static final Companion Companion = new Companion();
    // Lazily created child serializers; null where a built-in serializer is used.
    public static final Lazy[] serializers;
    /**
     * Fields map to element indexes 0 to 3 and to seen1 bits 1, 2, 4 and 8, in declaration order.
     * Absent elements become an empty list, 0, 0 and 20.
     */
    public final List items;
    public final int total;
    public final int offset;
    public final int limit;

    static {
        SerializerProvider provider = new SerializerProvider(7);
        // The items entry is built on its first getValue() call. The three null slots belong to
        // the int elements, which use IntSerializer.INSTANCE directly everywhere.
        serializers = new Lazy[]{Lazies.lazy(LazyMode.PUBLICATION, provider), null, null, null};
    }

    /**
     * Each field takes its argument only when its bit in seen1 is set, otherwise its default.
     * Example: seen1 = 5 (binary 0101) keeps items and offset, sets total to 0 and limit to 20,
     * and ignores the total and limit arguments.
     */
    public CodingSolutionsDto(int seen1, List items, int total, int offset, int limit) {
        this.items = (seen1 & 1) == 0 ? EmptyList.INSTANCE : items;
        if ((seen1 & (1 << 1)) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen1 & (1 << 2)) == 0) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
        if ((seen1 & (1 << 3)) == 0) {
            // Limit defaults to 20, not 0, so an object whose limit element was absent differs
            // from one whose limit was decoded as 0.
            this.limit = 20;
        } else {
            this.limit = limit;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all four fields, compared in declaration order and returning false
        // at the first mismatch. It must stay consistent with hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof CodingSolutionsDto)) {
            return false;
        } else {
            CodingSolutionsDto that = (CodingSolutionsDto) other;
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

    @Override
    public final int hashCode() {
        // Seeds with the items hash times 31, then folds in total, offset and limit in the same
        // order equals uses. It calls items.hashCode() directly, so it relies on items being
        // non-null.
        int result = this.items.hashCode() * 31;
        result = StringConcat.combineHash(this.total, result, 31);
        result = StringConcat.combineHash(this.offset, result, 31);
        return Integer.hashCode(this.limit) + result;
    }

    @Override
    public final String toString() {
        String
                text = "CodingSolutionsDto(items=" + this.items + ", total=" + this.total + ", offset=" + this.offset + ", limit=" + this.limit + ")";
        return text;
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton, which a format uses to encode or decode
         * instances.
         */
        public final KSerializer serializer() {
            return CodingSolutionsDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the element indexes: the lazy list serializer at 0, then
            // IntSerializer for total, offset and limit.
            KSerializer[] result = new KSerializer[4];
            result[0] = (KSerializer) CodingSolutionsDto.serializers[0].getValue();
            result[1] = (KSerializer) IntSerializer.INSTANCE;
            result[2] = (KSerializer) IntSerializer.INSTANCE;
            result[3] = (KSerializer) IntSerializer.INSTANCE;
            return result;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (CodingSolutionsDto) value);
        }

        public final void serialize(Encoder encoder, CodingSolutionsDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each element is skipped when it equals its constructor default, unless the encoder
            // asks for defaults; a reader rebuilds the same value through the seen1 defaults.
            // Example: limit 20 is omitted by default, while limit 25 is written as element 3.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                KSerializer itemsSerializer = (KSerializer) CodingSolutionsDto.serializers[0].getValue();
                List items = value.items;
                output.encodeSerializableElement(serialDesc, 0, itemsSerializer, items);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.total != 0) {
                output.encodeIntElement(1, value.total, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.offset != 0) {
                output.encodeIntElement(2, value.offset, serialDesc);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.limit != 20) {
                output.encodeIntElement(3, value.limit, serialDesc);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public final CodingSolutionsDto deserialize(Decoder decoder) {
            // Placeholders only. The constructor ignores any local whose seen1 bit stays clear, so
            // the 0 held here for limit never reaches the object.
            List items = null;
            boolean isDone = true;
            int total = 0;
            int offset = 0;
            int limit = 0;
            int seen1 = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = CodingSolutionsDto.serializers;

            while (isDone) {
                // Elements may arrive in any order. Index -1 ends the loop, and 0 to 3 store a
                // value and set bit 1 << index.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        isDone = false;
                        break;
                    case 0:
                        // The current items value, null the first time, is passed along to the
                        // decoder together with the serializer from the lazy table.
                        items = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
                        seen1 |= 1;
                        break;
                    case 1:
                        total = input.decodeIntElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        offset = input.decodeIntElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        limit = input.decodeIntElement(descriptor, 3);
                        seen1 |= 8;
                        break;
                    default:
                        // Any other index goes to UnknownFieldHandler.handleUnknown, and the
                        // method returns null without reaching endStructure.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // The constructor turns the seen1 mask into defaults, so fields that never appeared
            // get an empty list, 0, 0 or 20.
            return new CodingSolutionsDto(seen1, items, total, offset, limit);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor's four element names and their order fix the indexes used in
            // serialize and deserialize. Each is flagged true, matching that every field has a
            // default in the seen1 constructor.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CodingSolutionsDto", instance, 4);
            generated.add("items", true);
            generated.add("total", true);
            generated.add("offset", true);
            generated.add("limit", true);
            descriptor = generated;
        }
    }

}
