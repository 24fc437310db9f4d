/*
 * Holds a record of nine immutable public fields and converts it to and from kotlinx.serialization
 * formats. Seven fields are required: two strings, a double order, blockType, a payload read with
 * JsonElementSerializer and two further strings. The two optional ones are a nullable string and a
 * nested SlideV2VideoAssetEntity. The nested $serializer singleton reads elements into locals
 * while setting one bit per index, and the constructor rejects records lacking any of elements 0
 * to 6 and nulls absent optional ones. The blockType serializer comes from slot 3 of the static
 * lazySerializers array, which childSerializers, deserialize and serialize all share.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BlockType;
import unnamed.BlockTypeSerializerProvider;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideV2BlockEntity {

    public static final Companion Companion = new Companion();
    public final String id;
    public final String slideId;
    /**
     * Held as a double and read with DoubleSerializer, so a whole number such as 2 is stored and
     * written as 2.0.
     */
    public final double order;
    public final BlockType blockType;
    /**
     * Required and read with the plain JsonElementSerializer rather than a nullable wrapper,
     * unlike the optional elements.
     */
    public final c payload;
    public final String createdAt;
    public final String updatedAt;
    /**
     * videoAssetId and videoAsset are independent optional elements; nothing here requires one
     * when the other is present.
     */
    public final String videoAssetId;
    public final SlideV2VideoAssetEntity videoAsset;
    // Lazily created element serializers, indexed by element; only blockType needs one.
    public static final Lazy[] lazySerializers = new Lazy[]{
            null,
            null,
            null,
            EnumSerializers.lazy(LazyMode.PUBLICATION, new BlockTypeSerializerProvider(14)),
            null,
            null,
            null,
            null,
            null
    };

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Declared before the static block so it is already set when the descriptor is built with
         * it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices fixed here must line up with the lazySerializers slots, the childSerializers
            // array, the deserialize cases, the seenFields bits and the encode calls, and
            // blockType's slot 3 appears in all of them.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideV2BlockEntity", $serializer.INSTANCE, 9);
            desc.addElement("id", false);
            desc.addElement("slideId", false);
            desc.addElement("order", false);
            desc.addElement("blockType", false);
            desc.addElement("payload", false);
            desc.addElement("createdAt", false);
            desc.addElement("updatedAt", false);
            // Only these last two elements are optional, matching the two bits the constructor
            // defaults.
            desc.addElement("videoAssetId", true);
            desc.addElement("videoAsset", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Returns serializers in index order, reading slot 3 of lazySerializers so that blockType
         * uses the same serializer here as in deserialize and serialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SlideV2BlockEntity.lazySerializers;
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    (KSerializer) lazySerializers[3].getValue(),
                    JsonElementSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                    BuiltinSerializers.nullable(SlideV2VideoAssetEntity.$serializer.INSTANCE)
            };
        }

        /**
         * Loops until decodeElementIndex returns -1, storing each element and OR-ing its bit. For
         * example, all seven required elements plus videoAsset give 127 + 256 = 383, which passes
         * the constructor check while leaving videoAssetId null.
         */
        @Override
        public final SlideV2BlockEntity deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails with NullPointerException before
            // beginStructure.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = SlideV2BlockEntity.lazySerializers;

            String id = null;
            String slideId = null;
            c payload = null;
            boolean running = true;
            String videoAssetId = null;
            BlockType blockType = null;
            double order = 0.0;
            SlideV2VideoAssetEntity videoAsset = null;
            String createdAt = null;
            String updatedAt = null;
            int seenFields = 0;

            while (running) {
                int index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case -1:
                        running = false;
                        // continue returns to the loop test, which now ends the loop because
                        // running is false.
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        slideId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        order = input.decodeDoubleElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        // A repeated index decodes again and ORs the same bit, so the mask stays
                        // the same and the later value is the one kept.
                        blockType = (BlockType) input.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), blockType);
                        seenFields |= 8;
                        continue;
                    case 4:
                        payload = (c) input.decodeSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, payload);
                        seenFields |= 16;
                        continue;
                    case 5:
                        createdAt = input.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        continue;
                    case 6:
                        updatedAt = input.decodeStringElement(descriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        videoAssetId = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, videoAssetId);
                        seenFields |= 128;
                        continue;
                    case 8:
                        videoAsset = (SlideV2VideoAssetEntity) input.decodeNullableSerializableElement(descriptor, 8, SlideV2VideoAssetEntity.$serializer.INSTANCE, videoAsset);
                        seenFields |= 256;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 8 goes to
                        // UnknownFieldHandler.throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);

            // A missing payload leaves bit 16 clear, so the mask of 111 fails the constructor
            // check because 111 & 0x7F = 111, not 127.
            return new SlideV2BlockEntity(seenFields, id, slideId, order, blockType, payload, createdAt, updatedAt, videoAssetId, videoAsset);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements 0 to 6 unconditionally. videoAssetId and videoAsset are written only
         * when non-null or when shouldEncodeElementDefault returns true, so omitted ones decode
         * back to null.
         */
        public final void serialize(Encoder encoder, SlideV2BlockEntity value) {
            // These calls make a null encoder or value fail with NullPointerException before the
            // structure is opened.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = SlideV2BlockEntity.lazySerializers;
            String id = value.id;
            SlideV2VideoAssetEntity videoAsset = value.videoAsset;
            String videoAssetId = value.videoAssetId;

            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, value.slideId);
            output.encodeDoubleElement(descriptor, 2, value.order);
            // Uses the lazily held serializer from slot 3, the same one deserialize reads
            // blockType with.
            output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.blockType);
            output.encodeSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, value.payload);
            output.encodeStringElement(descriptor, 5, value.createdAt);
            output.encodeStringElement(descriptor, 6, value.updatedAt);

            if (output.shouldEncodeElementDefault(descriptor) || videoAssetId != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, videoAssetId);
            }

            if (output.shouldEncodeElementDefault(descriptor) || videoAsset != null) {
                output.encodeNullableSerializableElement(descriptor, 8, SlideV2VideoAssetEntity.$serializer.INSTANCE, videoAsset);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SlideV2BlockEntity) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * After the mask check, stores the seven required values as given. videoAssetId and videoAsset
     * keep their arguments only when bits 128 and 256 are set and are otherwise null.
     */
    public SlideV2BlockEntity(int seenFields, String id, String slideId, double order, BlockType blockType, c payload, String createdAt, String updatedAt, String videoAssetId, SlideV2VideoAssetEntity videoAsset) {
        super();

        // Each bit marks a decoded element; elements 0 to 6 are required.
        if (127 != (seenFields & 0x7F)) {
            MissingFieldHandler.throwMissingFields(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.slideId = slideId;
        this.order = order;
        this.blockType = blockType;
        this.payload = payload;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;

        if ((seenFields & 128) == 0) {
            this.videoAssetId = null;
        } else {
            this.videoAssetId = videoAssetId;
        }

        if ((seenFields & 256) == 0) {
            this.videoAsset = null;
        } else {
            this.videoAsset = videoAsset;
        }
    }

    /**
     * Compares fields in declaration order and stops at the first difference; order uses
     * Double.compare, blockType is compared by reference with !=, and the other fields go through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideV2BlockEntity)) {
            return false;
        }

        SlideV2BlockEntity that = (SlideV2BlockEntity) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, that.slideId)) {
            return false;
        }
        if (Double.compare(this.order, that.order) != 0) {
            return false;
        }
        if (this.blockType != that.blockType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoAssetId, that.videoAssetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoAsset, that.videoAsset)) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields in declaration order with multiplier 31. Required fields are hashed
     * directly, while videoAssetId and videoAsset add 0 when null and videoAsset otherwise
     * contributes its own hashCode.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.mixDouble(HashUtils.mixString(this.id.hashCode() * 31, 31, this.slideId), 31, this.order);
        result = (this.blockType.hashCode() + result) * 31;
        result = HashUtils.mixHash(this.payload.a, result, 31);
        result = HashUtils.mixString(HashUtils.mixString(result, 31, this.createdAt), 31, this.updatedAt);
        result = (result + (this.videoAssetId == null ? 0 : this.videoAssetId.hashCode())) * 31;
        result = result + (this.videoAsset != null ? this.videoAsset.hashCode() : 0);
        return result;
    }

    /**
     * Produces SlideV2BlockEntity(id=..., slideId=..., ...) with fields in declaration order.
     * Values appended directly, including blockType, payload and videoAsset, use their string
     * forms, and null shows as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.startBuilder("SlideV2BlockEntity(id=", this.id, ", slideId=", this.slideId, ", order=");
        builder.append(this.order);
        builder.append(", blockType=");
        builder.append(this.blockType);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        StringBuilders.appendTwoFields(builder, ", updatedAt=", this.updatedAt, ", videoAssetId=", this.videoAssetId);
        builder.append(", videoAsset=");
        builder.append(this.videoAsset);
        builder.append(")");
        return builder.toString();
    }
}
