/*
 * Holds a sign-in response of five strings and converts it to and from a structured format through
 * the nested $serializer. Companion hands out that serializer as one shared instance. Decoding
 * reads elements in whatever order the decoder reports them and records each one in a bit mask. It
 * then passes the mask to the six-argument constructor, which rejects input lacking idToken, email
 * or localId and leaves refreshToken and expiresIn null when they are absent. Encoding always
 * writes the three required strings, and writes the two optional ones only when non-null or when
 * the encoder asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.BuiltinSerializers;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class FirebaseAuthResponse {

    /**
     * Shared access point whose serializer() returns $serializer.INSTANCE, the same object every
     * time.
     */
    public static final Companion Companion = new Companion();
    public final String email;
    public final String expiresIn;
    public final String idToken;
    /**
     * refreshToken and expiresIn hold null whenever their element was absent from decoded input;
     * the other three come from required elements.
     */
    public final String localId;
    public final String refreshToken;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already assigned when the descriptor below is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element indexes follow the addElement order: 0 idToken, 1 email, 2 localId, 3
            // refreshToken, 4 expiresIn. deserialize, serialize and the constructor's bit tests
            // all depend on this order. The flag is true only for the two elements the constructor
            // treats as optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.FirebaseAuthResponse", INSTANCE, 5);
            generatedDescriptor.addElement("idToken", false);
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("localId", false);
            generatedDescriptor.addElement("refreshToken", true);
            generatedDescriptor.addElement("expiresIn", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Entries line up with the element indexes; the last two are wrapped as nullable
            // because refreshToken and expiresIn may hold null.
            return new KSerializer[]{string, string, string, BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string)};
        }

        @Override
        public final FirebaseAuthResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every element is read through this composite, which is closed by endStructure once
            // the loop ends.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // bit mask of the elements read from the input
            int seen = 0;
            String idToken = null;
            String email = null;
            String localId = null;
            String refreshToken = null;
            String expiresIn = null;
            while (reading) {
                // -1 means no more elements; any other value is an element index from the
                // descriptor.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        idToken = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        email = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        localId = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // May yield null; the field then stays null even though bit 8 is set, so
                        // an explicit null and a missing element end the same way.
                        refreshToken = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, refreshToken);
                        seen |= 8;
                        break;
                    case 4:
                        expiresIn = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, expiresIn);
                        seen |= 0x10;
                        break;
                    default:
                        // Any index outside 0 to 4 ends decoding through the unknown-field
                        // handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not this loop, checks that the required elements arrived. With seen
            // = 21, email's bit 2 is missing, so 21 & 7 = 5 and construction fails.
            return new FirebaseAuthResponse(seen, idToken, email, localId, refreshToken, expiresIn);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order, the three required strings unconditionally.
         */
        public final void serialize(Encoder encoder, FirebaseAuthResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String idToken = response.idToken;
            String expiresIn = response.expiresIn;
            String refreshToken = response.refreshToken;
            composite.encodeStringElement(descriptor, 0, idToken);
            composite.encodeStringElement(descriptor, 1, response.email);
            composite.encodeStringElement(descriptor, 2, response.localId);
            // A null refreshToken is left out unless defaults are requested; decoding then
            // restores null through the missing-bit path.
            if (composite.shouldEncodeDefaults(descriptor) || refreshToken != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, refreshToken);
            }
            if (composite.shouldEncodeDefaults(descriptor) || expiresIn != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, expiresIn);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FirebaseAuthResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen1 is the mask built by deserialize. Bits 1, 2 and 4 mark the required elements, and bits
     * 8 and 16 mark the optional ones. Only a mask with all three low bits set, such as 7 or 31,
     * gets past the check.
     */
    public FirebaseAuthResponse(int seen1, String idToken, String email, String localId, String refreshToken, String expiresIn) {
        // the first three elements are required
        if (7 != (seen1 & 7)) {
            MissingFieldHandler.throwMissingField(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // Ends this branch abruptly, so the final fields need no assignment here. If the
            // handler ever returned, this would throw a NullPointerException.
            throw null;
        } else {
            this.idToken = idToken;
            this.email = email;
            this.localId = localId;
            // When the bit is clear, the field is null whatever argument was passed.
            if ((seen1 & 8) == 0) {
                this.refreshToken = null;
            } else {
                this.refreshToken = refreshToken;
            }
            if ((seen1 & 16) == 0) {
                this.expiresIn = null;
            } else {
                this.expiresIn = expiresIn;
            }
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseAuthResponse)) {
            return false;
        }
        FirebaseAuthResponse firebaseAuthResponse = (FirebaseAuthResponse) other;
        if (!Intrinsics.areEqual(this.idToken, firebaseAuthResponse.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, firebaseAuthResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localId, firebaseAuthResponse.localId)) {
            return false;
        }
        // The optional fields may be null, so a null-tolerant comparison is used.
        if (!Intrinsics.areEqual(this.refreshToken, firebaseAuthResponse.refreshToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.expiresIn, firebaseAuthResponse.expiresIn);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.idToken.hashCode();
        // Combines the fields with multiplier 31 in the order idToken, email, localId,
        // refreshToken, expiresIn; a null optional field contributes 0.
        return (((((((result * 31) + this.email.hashCode()) * 31) + this.localId.hashCode()) * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 31) + (this.expiresIn != null ? this.expiresIn.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "FirebaseAuthResponse(idToken=" + this.idToken + ", email=" + this.email + ", localId=" + this.localId + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ")";
    }
}
