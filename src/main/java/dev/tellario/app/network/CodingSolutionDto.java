/*
 * Holds one submitted solution: a submission id, the submitting user as a nested CodingUserDto, a
 * language, the code text, a runtime in milliseconds and an optional solvedAt string. The nested
 * $serializer decodes elements in any order into locals plus a presence mask. The constructor
 * calls MissingFieldHandler when any of the first four bits is clear, and sets runtimeMs to 0 and
 * solvedAt to null when their bits are clear. Encoding always writes the four required elements,
 * and writes the last two only when they differ from those defaults or defaults are requested.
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
public final class CodingSolutionDto {
    public final String submissionId;
    public final CodingUserDto user;
    public final String language;
    public final String code;
    public final int runtimeMs;
    public final String solvedAt;

    public static final Companion Companion = new Companion();

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final CodingSolutionDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean z = true;
            String str = null;
            CodingUserDto codingUserDto = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // i is the presence mask and i2 is the runtime value; the constructor takes the mask
            // first and runtimeMs sixth, so the two must stay apart.
            int i = 0;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The nested user is decoded by CodingUserDto's own serializer, with the
                        // earlier local passed as the previous value.
                        codingUserDto = (CodingUserDto) beginStructure.decodeSerializableElement(descriptor, 1, CodingUserDto.$serializer.INSTANCE, codingUserDto);
                        i |= 2;
                        break;
                    case 2:
                        str2 = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = beginStructure.decodeStringElement(descriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        i2 = beginStructure.decodeIntElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // Nullable decode: an explicit null still sets bit 32 and gives the same
                        // null as an absent element.
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str4);
                        i |= 32;
                        break;
                    default:
                        // An index outside 0..5 goes to UnknownFieldHandler.throwUnknown; the null
                        // return is reached only if that call comes back.
                        UnknownFieldHandler.throwUnknown(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor);
            return new CodingSolutionDto(i, str, codingUserDto, str2, str3, i2, str4);
        }

        public final void serialize(Encoder encoder, CodingSolutionDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Both optional values are read once into locals before any element is written.
            String solvedAt = value.solvedAt;
            int runtimeMs = value.runtimeMs;
            beginStructure.encodeStringElement(descriptor, 0, value.submissionId);
            beginStructure.encodeSerializableElement(descriptor, 1, CodingUserDto.$serializer.INSTANCE, value.user);
            beginStructure.encodeStringElement(descriptor, 2, value.language);
            beginStructure.encodeStringElement(descriptor, 3, value.code);
            // A runtimeMs of 0 is omitted unless defaults are requested, and decoding restores 0
            // because bit 16 stays clear, so on the wire a runtime of 0 looks the same as an
            // absent one.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || runtimeMs != 0) {
                beginStructure.encodeIntElement(4, runtimeMs, descriptor);
            }
            // A null solvedAt is likewise omitted and comes back as null through the clear bit 32.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || solvedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, solvedAt);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingSolutionDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer is reused for elements 0, 2 and 3; the order matches
            // descriptor indices 0 to 5, with the nullable wrapper at 5 for solvedAt.
            return new KSerializer[]{stringSerializer, CodingUserDto.$serializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer)};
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
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingSolutionDto", INSTANCE, 6);
            generatedDescriptor.addElement("submissionId", false);
            generatedDescriptor.addElement("user", false);
            generatedDescriptor.addElement("language", false);
            generatedDescriptor.addElement("code", false);
            // Only runtimeMs and solvedAt are optional, matching the constructor's defaults for
            // bits 16 and 32.
            generatedDescriptor.addElement("runtimeMs", true);
            generatedDescriptor.addElement("solvedAt", true);
            descriptor = generatedDescriptor;
        }
    }

    // The first four properties are required; runtimeMs and solvedAt are optional
    public CodingSolutionDto(int i, String str, CodingUserDto codingUserDto, String str2, String str3, int i2, String str4) {
        // Example: a payload with submissionId, user and language but no code yields mask 7, and 7
        // & 15 = 7 is not 15, so throwMissing gets the mask, the required mask 15 and the
        // descriptor. The throw null after it is reached only if that call returns.
        if (15 != (i & 15)) {
            MissingFieldHandler.throwMissing(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.submissionId = str;
        this.user = codingUserDto;
        this.language = str2;
        this.code = str3;
        if ((i & 16) == 0) {
            this.runtimeMs = 0;
        } else {
            this.runtimeMs = i2;
        }
        if ((i & 32) == 0) {
            this.solvedAt = null;
        } else {
            this.solvedAt = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodingSolutionDto)) {
            return false;
        }
        CodingSolutionDto codingSolutionDto = (CodingSolutionDto) obj;
        // Compares all six properties, with the string and object fields through
        // Intrinsics.areEqual and runtimeMs with ==.
        return Intrinsics.areEqual(this.submissionId, codingSolutionDto.submissionId) && Intrinsics.areEqual(this.user, codingSolutionDto.user) && Intrinsics.areEqual(this.language, codingSolutionDto.language) && Intrinsics.areEqual(this.code, codingSolutionDto.code) && this.runtimeMs == codingSolutionDto.runtimeMs && Intrinsics.areEqual(this.solvedAt, codingSolutionDto.solvedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the five non-null properties with the multiplier 31, then adds solvedAt's hash, or
        // 0 when solvedAt is null.
        int hashCode = ((((((((this.submissionId.hashCode() * 31) + this.user.hashCode()) * 31) + this.language.hashCode()) * 31) + this.code.hashCode()) * 31) + Integer.hashCode(this.runtimeMs)) * 31;
        String str = this.solvedAt;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.submissionId;
        CodingUserDto codingUserDto = this.user;
        String str2 = this.language;
        String str3 = this.code;
        int i = this.runtimeMs;
        // The output includes the full code text, so its length grows with the submitted code.
        return "CodingSolutionDto(submissionId=" + str + ", user=" + codingUserDto + ", language=" + str2 + ", code=" + str3 + ", runtimeMs=" + i + ", solvedAt=" + this.solvedAt + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
