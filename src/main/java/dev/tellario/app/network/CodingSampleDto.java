/*
 * Holds one sample case: an order number, an input string, the expected output and an optional
 * explanation, moved through kotlinx.serialization by the nested $serializer. Decoding sets one
 * mask bit per element read. The five-argument constructor rejects a mask that lacks any of the
 * first three bits, and turns an absent explanation into null. Encoding always writes the first
 * three elements and writes explanation only when it is non-null or the encoder asks for defaults.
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
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingSampleDto {
    public final int order;
    public final String input;
    public final String expectedOutput;
    public final String explanation;

    public static final Companion Companion = new Companion();

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final CodingSampleDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean z = true;
            // i holds the order value; i2 is the presence mask, and it is the mask that the
            // constructor takes first.
            int i = 0;
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(descriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(descriptor, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = beginStructure.decodeStringElement(descriptor, 2);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    // Decoded as nullable, so an explicit null sets bit 8 and leaves explanation
                    // null, the same result as an absent element.
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str3);
                    i2 |= 8;
                } else {
                    // An index outside 0..3 goes to UnknownFieldHandler.throwUnknown; the null
                    // return is reached only if that call comes back.
                    UnknownFieldHandler.throwUnknown(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(descriptor);
            return new CodingSampleDto(i2, i, str, str2, str3);
        }

        public final void serialize(Encoder encoder, CodingSampleDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            String explanation = value.explanation;
            // The three required elements are written unconditionally, because decoding fails
            // without them.
            beginStructure.encodeIntElement(0, value.order, descriptor);
            beginStructure.encodeStringElement(descriptor, 1, value.input);
            beginStructure.encodeStringElement(descriptor, 2, value.expectedOutput);
            // A null explanation is skipped unless defaults are requested; decoding then yields
            // null again through the clear bit 8.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || explanation != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, explanation);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingSampleDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper at index 3 matches the nullable decode and encode of
            // explanation.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingSampleDto", INSTANCE, 4);
            generatedDescriptor.addElement("order", false);
            generatedDescriptor.addElement("input", false);
            generatedDescriptor.addElement("expectedOutput", false);
            // Only explanation is added as optional (true); order, input and expectedOutput are
            // required.
            generatedDescriptor.addElement("explanation", true);
            descriptor = generatedDescriptor;
        }
    }

    // The first three properties are required; explanation is optional
    public CodingSampleDto(int i, int i2, String str, String str2, String str3) {
        // Example: a payload without input gives mask 1 | 4 = 5, and 5 & 7 = 5 is not 7, so
        // throwMissing receives the mask, the required mask 7 and the descriptor. The throw null
        // is reached only if that call returns.
        if (7 != (i & 7)) {
            MissingFieldHandler.throwMissing(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.order = i2;
        this.input = str;
        this.expectedOutput = str2;
        if ((i & 8) == 0) {
            this.explanation = null;
        } else {
            this.explanation = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodingSampleDto)) {
            return false;
        }
        CodingSampleDto codingSampleDto = (CodingSampleDto) obj;
        return this.order == codingSampleDto.order && Intrinsics.areEqual(this.input, codingSampleDto.input) && Intrinsics.areEqual(this.expectedOutput, codingSampleDto.expectedOutput) && Intrinsics.areEqual(this.explanation, codingSampleDto.explanation);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((Integer.hashCode(this.order) * 31) + this.input.hashCode()) * 31) + this.expectedOutput.hashCode()) * 31;
        String str = this.explanation;
        // A null explanation adds 0 to the hash.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.order;
        String str = this.input;
        String str2 = this.expectedOutput;
        return "CodingSampleDto(order=" + i + ", input=" + str + ", expectedOutput=" + str2 + ", explanation=" + this.explanation + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
