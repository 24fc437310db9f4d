/*
 * Holds one bookmark list entry as nine string fields and converts it to and from a
 * kotlinx.serialization format through the nested serializer. Decoding reads elements in whatever
 * order the decoder reports them and records each element's index as a bit in a mask. The mask
 * goes to the constructor, which rejects input lacking id, type, title or createdAt and leaves
 * absent optional fields null. Encoding always writes the four required strings and writes each
 * optional one under the rule noted in serialize. The companion's serializer() is the entry point
 * and returns the one shared serializer instance.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Field order matches element indexes 0 to 8 in the descriptor, and the bit positions in the
 * constructor and deserializer depend on that order, so reordering fields means updating every
 * index and mask.
 */
@Serializable
public final class BookmarkListItemEntity {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * collectionId, subtitle, note, planetId and slideId are optional and hold null when they are
     * absent from the input.
     */
    public final String collectionId;
    public final String type;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String createdAt;
    public final String planetId;
    public final String slideId;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public BookmarkListItemEntity(int seen, String id, String collectionId, String type, String title, String subtitle, String note, String createdAt, String planetId, String slideId) {
        super();
        // 77 is 1+4+8+64, the bits of id, type, title and createdAt. For example, a mask of 79
        // (those bits plus collectionId's 2) passes, while 76 lacks id's bit and fails.
        if (77 != (seen & 77)) {
            MissingFieldHandler.throwMissingFieldException(seen, 77, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 2 stands for collectionId (index 1). When the bit is unset, the passed argument is
        // ignored and the field becomes null.
        if ((2 & seen) != 0) {
            this.collectionId = collectionId;
        } else {
            this.collectionId = null;
        }
        this.type = type;
        this.title = title;
        // Bits 16, 32, 128 and 256 stand for subtitle, note, planetId and slideId (indexes 4, 5, 7
        // and 8) and follow the same rule as collectionId.
        if ((16 & seen) != 0) {
            this.subtitle = subtitle;
        } else {
            this.subtitle = null;
        }
        if ((32 & seen) != 0) {
            this.note = note;
        } else {
            this.note = null;
        }
        this.createdAt = createdAt;
        if ((128 & seen) != 0) {
            this.planetId = planetId;
        } else {
            this.planetId = null;
        }
        if ((seen & 256) == 0) {
            this.slideId = null;
        } else {
            this.slideId = slideId;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookmarkListItemEntity)) return false;
        BookmarkListItemEntity that = (BookmarkListItemEntity) other;
        // All nine fields are compared in declaration order, and the first mismatch returns false.
        // Any field added here must also be added to hashCode so equal objects keep equal hashes.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.note, that.note)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.planetId, that.planetId)) return false;
        if (!Intrinsics.areEqual(this.slideId, that.slideId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a running hash in declaration order with multiplier 31. Nullable fields add 0
        // when null, and type, title and createdAt are folded in through HashUtils.combine.
        int r = this.id.hashCode() * 31;
        final String collectionId = this.collectionId;
        int r1 = HashUtils.combine(HashUtils.combine((r + (collectionId == null ? 0 : collectionId.hashCode())) * 31, 31, this.type), 31, this.title);
        final String subtitle = this.subtitle;
        int r2 = (r1 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        final String note = this.note;
        int r3 = HashUtils.combine((r2 + (note == null ? 0 : note.hashCode())) * 31, 31, this.createdAt);
        final String planetId = this.planetId;
        int r4 = (r3 + (planetId == null ? 0 : planetId.hashCode())) * 31;
        final String slideId = this.slideId;
        return r4 + (slideId != null ? slideId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field is printed, including optional ones; StringBuilder.append writes a null
        // String as "null".
        sb.append("BookmarkListItemEntity(id=").append(this.id).append(", collectionId=").append(this.collectionId).append(", type=").append(this.type).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", note=").append(this.note).append(", createdAt=").append(this.createdAt).append(", planetId=").append(this.planetId).append(", slideId=").append(this.slideId).append(')');
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 9 and the order of the addElement calls fix each field's index,
            // which childSerializers, the deserialize switch and the constructor's masks all
            // assume.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.BookmarkListItemEntity", INSTANCE, 9);
            serialDesc.addElement("id", false);
            serialDesc.addElement("collectionId", true);
            serialDesc.addElement("type", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("note", true);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("planetId", true);
            serialDesc.addElement("slideId", true);
            descriptor = serialDesc;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array slots line up with descriptor indexes, and the nullable wrappers sit at the
            // optional slots 1, 4, 5, 7 and 8.
            KSerializer[] serializers = new KSerializer[9];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializers.nullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializers.nullable(stringSerializer);
            serializers[5] = BuiltinSerializers.nullable(stringSerializer);
            serializers[6] = stringSerializer;
            serializers[7] = BuiltinSerializers.nullable(stringSerializer);
            serializers[8] = BuiltinSerializers.nullable(stringSerializer);
            return serializers;
        }

        @Override
        public BookmarkListItemEntity deserialize(Decoder decoder) {
            int index;
            // Dereferences decoder so that a null argument throws NullPointerException before any
            // decoding starts.
            decoder.getClass();
            final SerialDescriptor desc = $serializer.descriptor;
            // The beginStructure call is paired with endStructure on the same descriptor once the
            // loop has read every element.
            CompositeDecoder dec = decoder.beginStructure(desc);
            boolean reading = true;
            int idx = 0;
            String slideId = null;
            String planetId = null;
            String createdAt = null;
            String note = null;
            String subtitle = null;
            String title = null;
            String type = null;
            String collectionId = null;
            String id = null;
            // Loops until the decoder returns -1. Each pass sets one field and ORs in 1 << index,
            // so a repeated string element keeps the later value and leaves the mask unchanged.
            while (reading) {
                index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(desc, 0);
                        idx |= 1;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value for this
                        // nullable element.
                        collectionId = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, collectionId);
                        idx |= 2;
                        break;
                    case 2:
                        type = dec.decodeStringElement(desc, 2);
                        idx |= 4;
                        break;
                    case 3:
                        title = dec.decodeStringElement(desc, 3);
                        idx |= 8;
                        break;
                    case 4:
                        subtitle = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitle);
                        idx |= 16;
                        break;
                    case 5:
                        note = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, note);
                        idx |= 32;
                        break;
                    case 6:
                        createdAt = dec.decodeStringElement(desc, 6);
                        idx |= 64;
                        break;
                    case 7:
                        planetId = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, planetId);
                        idx |= 128;
                        break;
                    case 8:
                        slideId = (String) dec.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, slideId);
                        idx |= 256;
                        break;
                    // Any index outside 0 to 8 goes to the unknown-field handler instead of being
                    // skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            dec.endStructure(desc);
            // Example: input with only id, type, title and createdAt gives idx 1|4|8|64 = 77,
            // which passes the constructor check and leaves every optional field null.
            return new BookmarkListItemEntity(idx, id, collectionId, type, title, subtitle, note, createdAt, planetId, slideId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, BookmarkListItemEntity value) {
            // Both getClass calls dereference their argument, so a null encoder or value throws
            // NullPointerException before output begins.
            encoder.getClass();
            value.getClass();
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            final String id = value.id;
            final String slideId = value.slideId;
            final String planetId = value.planetId;
            final String note = value.note;
            final String subtitle = value.subtitle;
            final String collectionId = value.collectionId;
            // Optional fields are written when set or when the format asks for defaults.
            output.encodeStringElement(serialDescriptor, 0, id);
            if (output.d0(serialDescriptor) || collectionId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, collectionId);
            }
            // Required strings are written without a condition, and elements are always written in
            // index order 0 to 8.
            output.encodeStringElement(serialDescriptor, 2, value.type);
            output.encodeStringElement(serialDescriptor, 3, value.title);
            if (output.d0(serialDescriptor) || subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subtitle);
            }
            if (output.d0(serialDescriptor) || note != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, note);
            }
            output.encodeStringElement(serialDescriptor, 6, value.createdAt);
            if (output.d0(serialDescriptor) || planetId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, planetId);
            }
            if (output.d0(serialDescriptor) || slideId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, slideId);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookmarkListItemEntity) value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns the shared serializer; its constructor is private, so this call and INSTANCE are
         * the only ways to reach it.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
