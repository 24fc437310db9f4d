/*
 * Carries two optional strings for granting a subscription, expiresAt and note, and converts them
 * through the nested serializer. Descriptor indices 0 and 1 fix the element order shared by
 * deserialize, serialize and the mask constructor. Neither field is required, so any subset of the
 * two, including empty input, decodes, and a field that was not read becomes null. Encoding leaves
 * out a null field unless the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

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
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AdminGrantSubscriptionDto {
    public static final Companion Companion = new Companion();
    public final String expiresAt;
    public final String note;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminGrantSubscriptionDto)) {
            return false;
        }
        AdminGrantSubscriptionDto adminGrantSubscriptionDto = (AdminGrantSubscriptionDto) obj;
        // Both fields are compared, and hashCode uses the same two, so equal instances hash alike.
        return Intrinsics.areEqual(this.expiresAt, adminGrantSubscriptionDto.expiresAt) && Intrinsics.areEqual(this.note, adminGrantSubscriptionDto.note);
    }

    @Override
    public final int hashCode() {
        String expiresAt = this.expiresAt;
        // Null counts as 0, so the hash is 0 with both fields null and expiresAt.hashCode() * 31
        // when only expiresAt is set.
        int expiresAtHash = (expiresAt == null ? 0 : expiresAt.hashCode()) * 31;
        String note = this.note;
        return expiresAtHash + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Yields text of the form AdminGrantSubscriptionDto(expiresAt=..., note=...).
        return StringConcat.concat("AdminGrantSubscriptionDto(expiresAt=", this.expiresAt, ", note=", this.note, ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return AdminGrantSubscriptionDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Both elements are marked optional by the true flag, which is why the constructor has
            // no required-field check.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AdminGrantSubscriptionDto", INSTANCE, 2);
            generatedDescriptor.addElement("expiresAt", true);
            generatedDescriptor.addElement("note", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both entries are nullable string serializers, matching the nullable decode and
            // encode calls used for these two elements.
            return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
        }

        @Override
        public final AdminGrantSubscriptionDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String note = null;
            String expiresAt = null;
            boolean reading = true;
            // Bit 0 marks expiresAt as read and bit 1 marks note; input that holds only note
            // yields a mask of 2.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed back to the decoder, so a repeated key is
                    // decoded with the earlier value at hand.
                    expiresAt = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, expiresAt);
                    seenMask |= 1;
                } else if (index == 1) {
                    note = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, note);
                    seenMask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to the unknown-field handler, and
                    // deserialize returns null instead of an object.
                    UnknownFieldHandler.handleUnknown(index);
                    return null;
                }
            }
            input.endStructure(serialDesc);
            return new AdminGrantSubscriptionDto(seenMask, expiresAt, note);
        }

        public final void serialize(Encoder encoder, AdminGrantSubscriptionDto adminGrantSubscriptionDto) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null value is written only when defaults are requested, so an omitted element and
            // a null one both come back as null after decoding.
            if (output.shouldEncodeElementDefault(serialDesc) || adminGrantSubscriptionDto.expiresAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, adminGrantSubscriptionDto.expiresAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || adminGrantSubscriptionDto.note != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, adminGrantSubscriptionDto.note);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; a value of any other class fails with a
            // ClassCastException.
            serialize(encoder, (AdminGrantSubscriptionDto) value);
        }
    }

    /**
     * With a mask of 2, expiresAt is set to null even if a value was passed, and note keeps its
     * argument.
     */
    public AdminGrantSubscriptionDto(int seenMask, String expiresAt, String note) {
        if ((1 & seenMask) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((2 & seenMask) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }
}
