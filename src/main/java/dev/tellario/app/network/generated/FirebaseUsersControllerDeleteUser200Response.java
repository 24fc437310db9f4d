/*
 * Holds the reply to a user deletion, whose single element, an optional nullable message, passes
 * through the nested $serializer. Decoding sets bit 1 when the message element appears, and the
 * constructor keeps the decoded message only then and stores null otherwise, so an empty input
 * still yields an object. Encoding omits a null message unless the encoder asks for defaults.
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class FirebaseUsersControllerDeleteUser200Response {
    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String message;

    public static final class Companion {
        public final KSerializer serializer() {
            return FirebaseUsersControllerDeleteUser200Response.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        @Override
        public final KSerializer[] childSerializers() {
            // A single nullable String serializer, matching the one optional element at index 0.
            return new KSerializer[] {BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }
        @Override
        public final FirebaseUsersControllerDeleteUser200Response deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String message = null;
            int seen = 0;
            boolean reading = true;
            // Loops until the decoder reports -1; index 0 is the only known element, and any other
            // index goes to UnknownFieldHandler.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    // Plain assignment is enough because bit 1 is the only bit; a repeated element
                    // just replaces message and leaves seen at 1.
                    seen = 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new FirebaseUsersControllerDeleteUser200Response(seen, message);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public final void serialize(Encoder encoder, FirebaseUsersControllerDeleteUser200Response value) {
            String message = value.message;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Skipping a null message matches decoding, because absent input leaves seen at 0 and
            // the constructor stores null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || message != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
            }
            beginStructure.endStructure(serialDescriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FirebaseUsersControllerDeleteUser200Response) value);
        }
        static {
            // INSTANCE is assigned before the descriptor because the descriptor takes it as an
            // argument.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.FirebaseUsersControllerDeleteUser200Response", INSTANCE, 1);
            // true marks message optional, which is why the constructor has no required-field
            // check.
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }
    }

    public FirebaseUsersControllerDeleteUser200Response(int seen, String message) {
        // With no required bits there is nothing to reject: seen 0 gives a null message, and seen
        // 1 keeps the argument, even an explicit null.
        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseUsersControllerDeleteUser200Response)) {
            return false;
        }
        // Equality depends on message alone, so two replies without a message are equal.
        return Intrinsics.areEqual(this.message, ((FirebaseUsersControllerDeleteUser200Response) obj).message);
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, so every object without a message shares that hash,
        // consistent with equals.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        // A null message prints as null.
        return "FirebaseUsersControllerDeleteUser200Response(message=" + this.message + ')';
    }
}
