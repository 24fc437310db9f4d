/*
 * Describes a rank badge with three required strings and an optional image URL, and maps it to and
 * from a serialized form through kotlinx.serialization. Decoding reads elements in any order and
 * sets one mask bit per element. The masked constructor then throws the missing-field error unless
 * id, slug and title all arrived, and gives imageUrl its default when absent. Serializing always
 * writes the three required strings, and writes imageUrl only when it differs from that default or
 * the encoder asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class RankBadgeDto {
    public final String id;
    public final String slug;
    public final String title;
    /**
     * Optional: gets a default when absent, and serialize leaves it out while it equals that
     * default.
     */
    public final String imageUrl;
    public static final Companion Companion = new Companion();
    
    // seen0 is a bit mask of the fields present in the decoded input
    public RankBadgeDto(
            int seen0,
            String id,
            String slug,
            String title,
            String imageUrl) {
        // Bits 1, 2 and 4 mark id, slug and title, and all three must be set. For example, seen0 =
        // 11 (id, slug and imageUrl) gives 11 & 7 = 3, which is not 7, so title is reported
        // missing.
        if (7 != (seen0 & 7)) {
            // The handler reports the missing elements against the descriptor. The throw null ends
            // the constructor if it returns without throwing.
            MissingFieldHandler.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.slug = slug;
        this.title = title;
        // Bit 8 marks imageUrl. When clear, the decoded local (still null) is ignored and the
        // default is used.
        if ((seen0 & 8) != 0) {
            this.imageUrl = imageUrl;
        } else {
            this.imageUrl = "";
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankBadgeDto)) return false;
        RankBadgeDto dto = (RankBadgeDto) other;
        // All four strings are compared through Intrinsics.areEqual, which handles null on either
        // side.
        if (!Intrinsics.areEqual(this.id, dto.id)) return false;
        if (!Intrinsics.areEqual(this.slug, dto.slug)) return false;
        if (!Intrinsics.areEqual(this.title, dto.title)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, dto.imageUrl)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds all four strings in declaration order with the multiplier 31.
        int result = id.hashCode();
        result = 31 * result + slug.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + imageUrl.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "RankBadgeDto(" +
                "id=" +
                id +
                ", " +
                "slug=" +
                slug +
                ", " +
                "title=" +
                title +
                ", " +
                "imageUrl=" +
                imageUrl +
                ")";
    }
    
    public static final class Companion {
        public KSerializer<RankBadgeDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Declares four elements. The first three are required (false) and imageUrl is
            // optional (true), matching masks 7 and 8 in the constructor.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.RankBadgeDto", INSTANCE, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("slug", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("imageUrl", true);
            descriptor = serialDesc;
        }
        
        private $serializer() {}
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        @Override
        public RankBadgeDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen0 = 0;
            String local_id = null;
            String local_imageUrl = null;
            String local_slug = null;
            String local_title = null;
            boolean shouldDecode = true;
            // Reads element indices in any order until -1. A repeated element overwrites the
            // earlier value and sets the same bit again.
            while (shouldDecode) {
                int readFieldIndex = input.decodeElementIndex(descriptor);
                switch (readFieldIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        local_id = input.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        local_slug = input.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        local_title = input.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        // imageUrl is decoded as a plain string, not through a nullable wrapper.
                        local_imageUrl = input.decodeStringElement(descriptor, 3);
                        seen0 |= 8;
                        break;
                    default:
                        // Any index outside 0..3 goes to the unknown-field handler, and no object
                        // is built.
                        UnknownFieldHandler.throwUnknownField(readFieldIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Arguments follow descriptor order after the mask, and the constructor then checks
            // which required bits are set.
            return new RankBadgeDto(seen0, local_id, local_slug, local_title, local_imageUrl);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public void serialize(
                Encoder encoder,
                RankBadgeDto data) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Read once and used both for the default comparison and for the write.
            String local_imageUrl = data.imageUrl;
            output.encodeStringElement(descriptor, 0, data.id);
            output.encodeStringElement(descriptor, 1, data.slug);
            output.encodeStringElement(descriptor, 2, data.title);
            // Writes imageUrl only when defaults are forced or it differs from the value the
            // constructor assigns when absent, so decoding that output gives back an equal object.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(local_imageUrl, "")) {
                output.encodeStringElement(descriptor, 3, local_imageUrl);
            }
            output.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped overload that casts and forwards to the typed serialize above.
            serialize(encoder, (RankBadgeDto) o);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            // Four plain string serializers in descriptor order, with no nullable wrapper on any
            // element.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }
    }
}
