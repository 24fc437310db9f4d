/*
 * Carries two optional streak counts, current and longest, and converts them to and from a
 * serialized form through kotlinx.serialization. Decoding records each element present in a
 * two-bit mask, and the masked constructor leaves any field whose bit is clear null. Serializing
 * writes a field only when it is non-null or the encoder asks for defaults. As a result, an absent
 * count and an explicit null both give a null field, and a null field is normally left out of the
 * output.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicStreakDto {
    /**
     * Boxed so that null can mean "no value". A count of 0 is a real value, distinct from null.
     */
    public final Integer current;
    public final Integer longest;
    public static final Companion Companion = new Companion();
    
    // seen0 is a bit mask of the fields present in the decoded input
    public PublicStreakDto(int seen0, Integer current, Integer longest) {
        // Bit 1 marks current and bit 2 marks longest. Each falls back to null when its bit is
        // clear.
        if ((seen0 & 1) == 0) {
            this.current = null;
        } else {
            this.current = current;
        }
        if ((seen0 & 2) != 0) {
            this.longest = longest;
        } else {
            this.longest = null;
        }
    }
    
    /**
     * Gives the same all-null state that decoding an empty structure produces.
     */
    public PublicStreakDto() {
        this.current = null;
        this.longest = null;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicStreakDto)) return false;
        PublicStreakDto dto = (PublicStreakDto) other;
        // Integer values compare by value through Intrinsics.areEqual, and null equals only null.
        if (!Intrinsics.areEqual(this.current, dto.current)) return false;
        if (!Intrinsics.areEqual(this.longest, dto.longest)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // A null field contributes 0. For example, current null and longest 5 gives 31 * 0 + 5 =
        // 5.
        int result = current != null ? current.hashCode() : 0;
        result = 31 * result + (longest != null ? longest.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "PublicStreakDto(" +
                "current=" +
                current +
                ", " +
                "longest=" +
                longest +
                ")";
    }
    
    public static final class Companion {
        public KSerializer<PublicStreakDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.PublicStreakDto", INSTANCE, 2);
            // Both elements are optional, so an empty input structure decodes to two nulls.
            serialDesc.addElement("current", true);
            serialDesc.addElement("longest", true);
            descriptor = serialDesc;
        }
        
        private $serializer() {}
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        
        @Override
        public PublicStreakDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer local_current = null;
            int seen0 = 0;
            Integer local_longest = null;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int readFieldIndex = input.decodeElementIndex(descriptor);
                switch (readFieldIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        // Decodes through a nullable wrapper, so an explicit null is accepted and
                        // still sets bit 1.
                        local_current = (Integer) input.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                IntSerializer.INSTANCE,
                                local_current);
                        seen0 |= 1;
                        break;
                    case 1:
                        // Same as current, setting bit 2 for longest.
                        local_longest = (Integer) input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                IntSerializer.INSTANCE,
                                local_longest);
                        seen0 |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 goes to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.throwUnknownField(readFieldIndex);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new PublicStreakDto(seen0, local_current, local_longest);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public void serialize(
                Encoder encoder,
                PublicStreakDto data) {
            Integer longest = data.longest;
            Integer current = data.current;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Skips a null field unless defaults are forced. For example, current 3 and longest
            // null writes only current.
            if (output.shouldEncodeElementDefault(descriptor) || current != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, current);
            }
            if (output.shouldEncodeElementDefault(descriptor) || longest != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, longest);
            }
            output.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PublicStreakDto) o);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            // Both wrappers accept null, matching the nullable decode and encode calls above.
            return new KSerializer[]{
                    BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                    BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
        }
    }
}
