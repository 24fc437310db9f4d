/*
 * Holds one slide block (an order number, a block type, a payload and an optional video asset id)
 * together with its kotlinx.serialization serializer. The nested $serializer describes four
 * elements. It writes them in index order and reads them back in any order, setting one bit per
 * element seen in a mask that the constructor checks, so the three required fields must all
 * arrive. The block type serializer is shared through the static serializers array and built on
 * first use, and the companion hands out the single serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BlockType;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.BuiltinSerializers;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LambdaSupplier;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideV2BlockInputDto {
    public static final Companion Companion;
    /**
     * Per-element serializer slots indexed like the descriptor; only slot 1, for blockType, is
     * filled, with an enum serializer created on first getValue, while the other elements use
     * fixed serializers and leave their slots null.
     */
    public static final Lazy[] serializers;
    public final double order;
    public final BlockType blockType;
    public final b payload;
    public final String videoAssetId;
    
    static {
        Companion = new Companion();
        serializers = new Lazy[] { null, EnumSerializers.lazy(LazyMode.PUBLICATION, new LambdaSupplier(16)), null, null };
    }
    
    /**
     * Called by the deserializer with n as the mask of elements read: n = 7 keeps videoAssetId
     * null, n = 15 also stores it, and n = 5 lacks bit 1 (blockType) and throws a missing-field
     * error naming the descriptor.
     */
    public SlideV2BlockInputDto(final int n, final double order, final BlockType blockType, final b payload, final String videoAssetId) {
        // bits 0-2 mark the required fields order, blockType and payload
        if ((n & 0x7) != 0x7) {
            MissingFieldHandler.throwMissingFieldException(n, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.order = order;
        this.blockType = blockType;
        this.payload = payload;
        // Bit 3 unset means videoAssetId was absent, so whatever value was passed is ignored and
        // the field stays null.
        if ((n & 0x8) == 0x0) {
            this.videoAssetId = null;
        }
        else {
            this.videoAssetId = videoAssetId;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SlideV2BlockInputDto)) {
            return false;
        }
        final SlideV2BlockInputDto slideV2BlockInputDto = (SlideV2BlockInputDto)o;
        // Double.compare counts two NaN orders as equal and 0.0 and -0.0 as different; blockType
        // is compared by reference, the other two through Intrinsics.areEqual.
        return Double.compare(this.order, slideV2BlockInputDto.order) == 0 && this.blockType == slideV2BlockInputDto.blockType && Intrinsics.areEqual(this.payload, slideV2BlockInputDto.payload) && Intrinsics.areEqual(this.videoAssetId, slideV2BlockInputDto.videoAssetId);
    }
    
    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31, a null videoAssetId counting as 0; with
        // component hashes 1, 2, 3 and a null id the result is ((1*31+2)*31+3)*31 = 31806.
        final int i = Double.hashCode(this.order) * 31;
        final int hashCode = this.blockType.hashCode();
        final int hashCode2 = this.payload.hashCode();
        final int hashCode3 = this.videoAssetId == null ? 0 : this.videoAssetId.hashCode();
        return hashCode3 + (hashCode2 + (hashCode + i) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // Prints all four fields in declaration order, a missing videoAssetId showing as null.
        final StringBuilder sb = new StringBuilder("SlideV2BlockInputDto(order=");
        sb.append(this.order);
        sb.append(", blockType=");
        sb.append(this.blockType);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", videoAssetId=");
        sb.append(this.videoAssetId);
        sb.append(')');
        return sb.toString();
    }
    
    public static final class Companion
    {
        public final KSerializer serializer() {
            // Returns the one shared $serializer instance every time.
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Names the descriptor by the full class name with four elements; the boolean given to
            // addElement marks the element optional, which holds only for videoAssetId.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideV2BlockInputDto", INSTANCE, 4);
            generatedDescriptor.addElement("order", false);
            generatedDescriptor.addElement("blockType", false);
            generatedDescriptor.addElement("payload", false);
            generatedDescriptor.addElement("videoAssetId", true);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] lazySerializers = SlideV2BlockInputDto.serializers;
            return new KSerializer[] { DoubleSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), JsonElementSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE) };
        }
        
        @Override
        public final SlideV2BlockInputDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            final Lazy[] lazySerializers = SlideV2BlockInputDto.serializers;
            // n gets bit k for each element index k read and goes to the constructor, which
            // rejects it when any required bit is missing.
            int n = 0;
            BlockType blockType = null;
            b payload = null;
            String s = null;
            double order = 0.0;
            int n2 = 1;
            // Reads elements in whatever order the input gives until decodeElementIndex returns
            // -1; an element seen twice is decoded again and the later value replaces the earlier.
            while (n2 != 0) {
                final int k = composite.decodeElementIndex(descriptor);
                if (k != -1) {
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2) {
                                if (k != 3) {
                                    // Any index outside 0 to 3 is an unknown field and throws.
                                    UnknownFieldHandler.throwUnknownFieldException(k);
                                    return null;
                                }
                                s = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s);
                                n |= 0x8;
                            }
                            else {
                                payload = (b)composite.decodeSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, payload);
                                n |= 0x4;
                            }
                        }
                        else {
                            blockType = (BlockType)composite.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), blockType);
                            n |= 0x2;
                        }
                    }
                    else {
                        order = composite.decodeDoubleElement(descriptor, 0);
                        n |= 0x1;
                    }
                }
                else {
                    n2 = 0;
                }
            }
            composite.endStructure(descriptor);
            return new SlideV2BlockInputDto(n, order, blockType, payload, s);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        public final void serialize(final Encoder encoder, final SlideV2BlockInputDto dto) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            final Lazy[] lazySerializers = SlideV2BlockInputDto.serializers;
            final double order = dto.order;
            final String videoAssetId = dto.videoAssetId;
            // The three required elements are always written, in index order, before the optional
            // one.
            composite.encodeDoubleElement(descriptor, 0, order);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), dto.blockType);
            composite.encodeSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, dto.payload);
            // the optional field is written only when it is set or defaults are encoded
            if (composite.shouldEncodeElementDefault(descriptor) || videoAssetId != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, videoAssetId);
            }
            composite.endStructure(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type argument serializers.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; an object of another class fails on the
            // cast.
            serialize(encoder, (SlideV2BlockInputDto)o);
        }
    }
}
