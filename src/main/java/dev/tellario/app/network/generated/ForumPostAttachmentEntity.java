/*
 * Holds one attachment record with an id, url, MIME type, size, order and optional width and
 * height, and converts it to and from the kotlinx.serialization encoder and decoder model. The
 * nested $serializer owns a seven-element descriptor whose element indices 0 to 6 line up with the
 * $childSerializers slots, the childSerializers array and the presence bits 1<<0 through 1<<6.
 * deserialize gathers fields into locals plus a presence mask, then passes both to the
 * mask-checking constructor, which rejects the result unless bits 0 to 4 are all set. serialize
 * always writes the five required elements, and writes the two nullable ones only when non-null or
 * when the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MappedMarker;
import unnamed.MimeType;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringAppender;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumPostAttachmentEntity {

    /**
     * Companion.serializer hands out the single $serializer.INSTANCE, so every caller shares one
     * descriptor.
     */
    public static final Companion Companion = new Companion();
    // Only the mimeType slot needs a lazily created serializer
    public static final Lazy[] $childSerializers = new Lazy[] {
                                               null,
                                               null,
                                               MappedMarker.lazy(LazyMode.PUBLICATION, new SerializerFactory(5)),
                                               null,
                                               null,
                                               null,
                                               null};
    public final String id;
    public final String url;
    public final MimeType mimeType;
    /**
     * size and order are primitive doubles and always present, while width and height are boxed so
     * that they can be null when absent.
     */
    public final double size;
    public final double order;
    public final Double width;
    public final Double height;

    /**
     * Bit i of $mask0 records whether element i was supplied, in the same order as the descriptor:
     * id=1, url=2, mimeType=4, size=8, order=16, width=32, height=64.
     */
    public ForumPostAttachmentEntity(
            int $mask0,
            String id,
            String url,
            MimeType mimeType,
            double size,
            double order,
            Double width,
            Double height) {
        // The low five bits are the required fields, so their masked value must be exactly 31; for
        // example, a mask of 39 (0b0100111) lacks size and order, because 39 & 31 = 7, and
        // construction aborts.
        if (0b11111 != ($mask0 & 0b11111)) {
            MissingFieldHandler.throwMissingFieldException($mask0, 0b11111, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so the constructor still cannot
            // continue if the handler call returns normally.
            throw null;
        }
        this.id = id;
        this.url = url;
        this.mimeType = mimeType;
        this.size = size;
        this.order = order;
        // A missing presence bit forces null whatever argument was passed; for example, mask 31
        // with width 2.0 still leaves width null.
        if (0 == ($mask0 & 0b100000)) {
            this.width = null;
        } else {
            this.width = width;
        }
        if (0 == ($mask0 & 0b1000000)) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    @Override
    public final boolean equals(final /* nullable */ Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumPostAttachmentEntity)) {
            return false;
        }
        final ForumPostAttachmentEntity forumPostAttachment = (ForumPostAttachmentEntity) other;
        if (!Intrinsics.areEqual(this.id, forumPostAttachment.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, forumPostAttachment.url)) {
            return false;
        }
        // MimeType values are compared by reference rather than through equals.
        if (this.mimeType != forumPostAttachment.mimeType) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.size, forumPostAttachment.size) != 0) {
            return false;
        }
        if (Double.compare(this.order, forumPostAttachment.order) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, forumPostAttachment.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, forumPostAttachment.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a factor of 31 in the same order that equals checks them, and a
        // null width or height contributes 0.
        final int result = HashUtils.combineString(this.id.hashCode() * 31, 31, this.url);
        final int result1 = HashUtils.combineDouble(HashUtils.combineDouble((this.mimeType.hashCode() + result) * 31, 31, this.size), 31, this.order);
        final Double $this$hashCode$iv = this.width;
        final int result2 = (result1 + ($this$hashCode$iv == null ? 0 : $this$hashCode$iv.hashCode())) * 31;
        final Double $this$hashCode$iv1 = this.height;
        return result2 + ($this$hashCode$iv1 == null ? 0 : $this$hashCode$iv1.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder =
                StringBuilders.newBuilder("ForumPostAttachmentEntity(id=", this.id, ", url=", this.url, ", mimeType=");
        stringBuilder.append(this.mimeType);
        // The size value is printed under the label propertySize, not under its field name.
        stringBuilder.append(", propertySize=");
        stringBuilder.append(this.size);
        StringAppender.appendDouble(stringBuilder, ", order=", this.order, ", width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is named by the fully qualified class name and has seven elements;
            // the true flag on width and height marks them optional, matching the bits the
            // constructor lets be absent.
            final GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumPostAttachmentEntity",
                                                                                            INSTANCE,
                                                                                            7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("url", false);
            serialDesc.addElement("mimeType", false);
            serialDesc.addElement("size", false);
            serialDesc.addElement("order", false);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match descriptor indices; the mimeType serializer comes from
            // the lazy slot 2, and width and height are wrapped as nullable doubles.
            return new KSerializer[] {
                           StringSerializer.INSTANCE,
                           StringSerializer.INSTANCE,
                           (KSerializer) $childSerializers[2].getValue(),
                           DoubleSerializer.INSTANCE,
                           DoubleSerializer.INSTANCE,
                           BuiltinSerializers.nullable(
                                   DoubleSerializer.INSTANCE),
                           BuiltinSerializers.nullable(
                                   DoubleSerializer.INSTANCE)};
        }

        @Override
        public final ForumPostAttachmentEntity deserialize(final Decoder decoder) {
            // Calling getClass on a null decoder throws a NullPointerException before any decoding
            // starts.
            decoder.getClass();
            final SerialDescriptor descriptor = ForumPostAttachmentEntity.$serializer.descriptor;
            final CompositeDecoder struct = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = $childSerializers;
            Double height = null;
            String id = null;
            String url = null;
            MimeType mimeType = null;
            double size = 0.0D;
            double order = 0.0D;
            // Each element read ORs its bit into the mask, which the constructor then checks; size
            // and order start at 0.0, but the constructor rejects them anyway if their bits stay
            // clear.
            int mask = 0;
            boolean flag = true;
            Double width = null;

            // Elements may arrive in any order; the loop keeps reading indices until the decoder
            // returns -1 to signal the end of the structure.
            while (flag) {
                final int index = struct.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        id = struct.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        url = struct.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current value is passed back as the previous value, so a repeated
                        // mimeType element is decoded with the earlier result available to the
                        // decoder.
                        mimeType = (MimeType) struct.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), mimeType);
                        mask |= 4;
                        break;
                    case 3:
                        size = struct.decodeDoubleElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        order = struct.decodeDoubleElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        width = (Double) struct.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, width);
                        mask |= 32;
                        break;
                    case 6:
                        height = (Double) struct.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, height);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 goes to the unknown-index handler, and null is
                        // returned only if that call comes back.
                        UnknownFieldHandler.throwUnknownIndex(index);
                        return null;
                }
            }

            struct.endStructure(descriptor);
            // For input holding only id, url, mimeType, size and order, the mask is 1+2+4+8+16 =
            // 31, which passes the check and leaves width and height null.
            return new ForumPostAttachmentEntity(mask, id, url, mimeType, size, order, width, height);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final ForumPostAttachmentEntity value) {
            encoder.getClass();
            // Both arguments are null-checked through getClass, so a null encoder or value throws
            // before any output is written.
            value.getClass();
            final SerialDescriptor desc = ForumPostAttachmentEntity.$serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            final Lazy[] childSerializers = $childSerializers;
            final String id = value.id;
            final Double height = value.height;
            final Double width = value.width;
            output.encodeStringElement(desc, 0, id);
            output.encodeStringElement(desc, 1, value.url);
            output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), value.mimeType);
            output.encodeDoubleElement(desc, 3, value.size);
            output.encodeDoubleElement(desc, 4, value.order);
            // A null width is left out unless the encoder asks for default values to be encoded; a
            // non-null width is always written.
            if (output.shouldEncodeElementDefault(desc) || width != null) {
                output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, width);
            }

            if (output.shouldEncodeElementDefault(desc) || height != null) {
                output.encodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, height);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // This untyped entry point casts to ForumPostAttachmentEntity and delegates, so
            // passing any other type throws a ClassCastException.
            serialize(encoder, (ForumPostAttachmentEntity) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared singleton rather than building a new serializer on each call.
            return ForumPostAttachmentEntity.$serializer.INSTANCE;
        }
    }
}
