/*
 * Holds a sign-in request of email, password and a returnSecureToken flag, together with the
 * serializer that reads and writes it. Decoding collects elements into a bit mask. The
 * four-argument constructor demands email and password, and sets returnSecureToken to true when
 * the flag was not in the input. Encoding mirrors that default by writing the flag only when it is
 * false or when the encoder asks for defaults, so a round trip keeps its value.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class FirebaseSignInRequest {

    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;
    /**
     * Becomes true when decoded input lacks this element; see the constructor.
     */
    public final boolean returnSecureToken;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Indexes are 0 email, 1 password, 2 returnSecureToken. Only the last is flagged
            // optional, which matches the constructor's default.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.FirebaseSignInRequest", INSTANCE, 3);
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("password", false);
            generatedDescriptor.addElement("returnSecureToken", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Order matches the element indexes: two strings, then the boolean.
            return new KSerializer[]{string, string, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FirebaseSignInRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // bit mask of the elements read from the input
            int seen = 0;
            // Placeholder: the constructor ignores it unless bit 4 is set, so a missing flag never
            // turns into false.
            boolean returnSecureToken = false;
            String email = null;
            String password = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        email = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        password = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        returnSecureToken = composite.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indexes outside 0 to 2 end decoding through the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // This constructor takes email first and the mask second, unlike the argument order in
            // the response classes.
            return new FirebaseSignInRequest(email, seen, password, returnSecureToken);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Email and password are always written, at indexes 0 and 1.
         */
        public final void serialize(Encoder encoder, FirebaseSignInRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String email = request.email;
            boolean returnSecureToken = request.returnSecureToken;
            composite.encodeStringElement(descriptor, 0, email);
            composite.encodeStringElement(descriptor, 1, request.password);
            // the default value is true, so only false is written unless defaults are encoded
            if (composite.shouldEncodeDefaults(descriptor) || !returnSecureToken) {
                composite.encodeBooleanElement(descriptor, 2, returnSecureToken);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FirebaseSignInRequest) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen1 bits are 1 for email, 2 for password and 4 for returnSecureToken. For example, seen1 =
     * 3 passes the check and sets the flag to true, while seen1 = 5 fails because 5 & 3 = 1 lacks
     * password's bit.
     */
    public FirebaseSignInRequest(String email, int seen1, String password, boolean returnSecureToken) {
        // email and password are required
        if (3 != (seen1 & 3)) {
            MissingFieldHandler.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly so the final fields stay unassigned here. If the handler
            // returned, a NullPointerException would be thrown instead.
            throw null;
        } else {
            this.email = email;
            this.password = password;
            if ((seen1 & 4) == 0) {
                this.returnSecureToken = true;
            } else {
                this.returnSecureToken = returnSecureToken;
            }
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseSignInRequest)) {
            return false;
        }
        FirebaseSignInRequest firebaseSignInRequest = (FirebaseSignInRequest) other;
        if (!Intrinsics.areEqual(this.email, firebaseSignInRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, firebaseSignInRequest.password)) {
            return false;
        }
        // The flag is a primitive, so it is compared directly rather than through areEqual.
        return this.returnSecureToken == firebaseSignInRequest.returnSecureToken;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.email.hashCode();
        // Boolean.hashCode contributes 1231 for true and 1237 for false, after email and password
        // with multiplier 31.
        return (((result * 31) + this.password.hashCode()) * 31) + Boolean.hashCode(this.returnSecureToken);
    }

    @Override // java.lang.Object
    public String toString() {
        return "FirebaseSignInRequest(email=" + this.email + ", password=" + this.password + ", returnSecureToken=" + this.returnSecureToken + ")";
    }
}
