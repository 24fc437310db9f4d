/*
 * Carries one optional note for revoking a subscription and converts it through the nested
 * serializer. The descriptor has a single optional element at index 0, which deserialize,
 * serialize and the mask constructor share. Input with no unknown keys decodes, and an empty input
 * gives a null note. A null note is left out on encoding unless the encoder asks for defaults.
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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AdminRevokeSubscriptionDto {
    public static final Companion Companion = new Companion();
    public final String note;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on the note alone, so any two instances whose notes are equal are
        // equal.
        return (obj instanceof AdminRevokeSubscriptionDto) && Intrinsics.areEqual(this.note, ((AdminRevokeSubscriptionDto) obj).note);
    }

    @Override
    public final int hashCode() {
        String note = this.note;
        // A null note hashes to 0, so all instances with a null note share one hash.
        if (note == null) {
            return 0;
        }
        return note.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text of the form AdminRevokeSubscriptionDto(note=...).
        return StringBuilders.concat("AdminRevokeSubscriptionDto(note=", this.note, ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return AdminRevokeSubscriptionDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AdminRevokeSubscriptionDto", INSTANCE, 1);
            // The only element, marked optional by true, so decoding never fails for want of it.
            generatedDescriptor.addElement("note", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AdminRevokeSubscriptionDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String note = null;
            boolean reading = true;
            // Only bit 0 is used, and it stays 0 if the note never appears in the input.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The decoded value may be null; either way bit 0 is set, and the value read
                    // so far is passed back to the decoder.
                    note = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, note);
                    seenMask |= 1;
                } else {
                    // Any index other than -1 and 0 goes to the unknown-field handler, and
                    // deserialize returns null instead of an object.
                    UnknownFieldHandler.handleUnknown(index);
                    return null;
                }
            }
            input.endStructure(serialDesc);
            return new AdminRevokeSubscriptionDto(seenMask, note);
        }

        public final void serialize(Encoder encoder, AdminRevokeSubscriptionDto adminRevokeSubscriptionDto) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A note is written when it is non-null or when defaults are requested; otherwise it
            // is omitted and decodes back to null.
            if (output.shouldEncodeElementDefault(serialDesc) || adminRevokeSubscriptionDto.note != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, adminRevokeSubscriptionDto.note);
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
            serialize(encoder, (AdminRevokeSubscriptionDto) value);
        }
    }

    /**
     * With a mask of 0 the note becomes null even if a non-null argument was passed; with a mask
     * of 1 the argument is kept as given, null included.
     */
    public AdminRevokeSubscriptionDto(int seenMask, String note) {
        if ((1 & seenMask) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }
}
