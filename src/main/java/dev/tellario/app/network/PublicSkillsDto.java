/*
 * Wraps a list of languages and converts it to and from a serialized form through
 * kotlinx.serialization. The list's serializer is held behind a Lazy in the static serializers
 * array and fetched from there by deserialize, serialize and childSerializers. The only element is
 * optional: decoding sets a one-bit mask when it is present, and the masked constructor falls back
 * to the empty list otherwise. Serializing omits the list when it equals that empty-list default,
 * unless the encoder asks for defaults.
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
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicSkillsDto {
    /**
     * Declared as a raw List, so the element type is set only by the serializer in serializers[0].
     */
    public final List languages;
    public static final Companion Companion = new Companion();
    
    // seen0 is a bit mask of the fields present in the decoded input
    public PublicSkillsDto(int seen0, List languages) {
        // Bit 1 means languages was decoded. Without it the field gets the shared empty list, the
        // same value the no-argument constructor uses.
        if ((seen0 & 1) == 0) {
            this.languages = EmptyList.INSTANCE;
        } else {
            this.languages = languages;
        }
    }
    
    public PublicSkillsDto() {
        this.languages = EmptyList.INSTANCE;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicSkillsDto)) return false;
        PublicSkillsDto dto = (PublicSkillsDto) other;
        // Equality and hashCode both delegate to the list, so two instances with equal lists
        // compare and hash alike.
        if (!Intrinsics.areEqual(this.languages, dto.languages)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        return languages.hashCode();
    }
    
    @Override
    public String toString() {
        return "PublicSkillsDto(" +
                "languages=" +
                languages +
                ")";
    }
    
    public static final class Companion {
        public KSerializer<PublicSkillsDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Declares one element, marked optional, so input with no languages key still decodes.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.PublicSkillsDto", INSTANCE, 1);
            serialDesc.addElement("languages", true);
            descriptor = serialDesc;
        }
        
        private $serializer() {}
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        @Override
        public PublicSkillsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List local_languages = null;
            int seen0 = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int readFieldIndex = input.decodeElementIndex(descriptor);
                switch (readFieldIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        // Takes the element serializer from the Lazy holder, so deserialize and
                        // serialize use the same serializer object. The current value is passed
                        // along to the decoder.
                        local_languages = (List) input.decodeSerializableElement(
                                descriptor,
                                0,
                                (KSerializer) PublicSkillsDto.serializers[0].getValue(),
                                local_languages);
                        // Plain assignment is enough because this mask has only one bit.
                        seen0 = 1;
                        break;
                    default:
                        // An index other than 0 goes to the unknown-field handler, and no object
                        // is built.
                        UnknownFieldHandler.throwUnknownField(readFieldIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new PublicSkillsDto(seen0, local_languages);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public void serialize(
                Encoder encoder,
                PublicSkillsDto data) {
            List local_languages = data.languages;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the list only when defaults are forced or it differs from the default. A list
            // equal to the empty-list default is therefore left out, and decoding that output
            // yields the default again.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(local_languages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(
                        descriptor,
                        0,
                        (KSerializer) PublicSkillsDto.serializers[0].getValue(),
                        local_languages);
            }
            output.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PublicSkillsDto) o);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            // Returns the same Lazy-held serializer that encode and decode use.
            return new KSerializer[]{(KSerializer) PublicSkillsDto.serializers[0].getValue()};
        }
    }
    
    /**
     * Index 0 matches element 0, languages. Every reader goes through getValue(), so this array is
     * the one place where that serializer is defined.
     */
    public static final Lazy[] serializers = new Lazy[]{
            EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(26))};
}
