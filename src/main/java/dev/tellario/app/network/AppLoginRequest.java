/*
 * Converts a login payload of two strings, email and password, to and from a structured format
 * through a generated serializer. The nested serializer writes both strings as elements 0 and 1.
 * When decoding, it records each element it reads as a bit in a mask, and the mask-taking
 * constructor checks that mask before assigning the fields. The descriptor built in the
 * serializer's static block is shared by encoding, decoding and the missing-field report, and the
 * companion hands out the single serializer instance. Equality, hashing and the text form cover
 * both fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AppLoginRequest {

    /**
     * Lets callers reach the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Single stateless instance, so every encode and decode reuses it together with the shared
         * descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Writes the elements in descriptor order, index 0 then 1, between beginStructure and
         * endStructure; both are written unconditionally because neither has a default.
         */
        public final void serialize(Encoder encoder, AppLoginRequest self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder d = encoder.beginStructure(descriptor);
            d.encodeStringElement(descriptor, 0, self.email);
            d.encodeStringElement(descriptor, 1, self.password);
            d.endStructure(descriptor);
        }

        @Override
        public final AppLoginRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder d = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String email = null;
            String password = null;
            // Reads elements in whatever order the input gives them until the decoder reports -1;
            // a repeated key overwrites the earlier value, and OR-ing the same bit again leaves
            // the mask unchanged.
            while (reading) {
                int index = d.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        email = d.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        password = d.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 and 1 goes to the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            d.endStructure(descriptor);
            // The mask, not the local strings, tells the constructor which fields arrived; input
            // with only an email gives a mask of 1, which fails the required check.
            return new AppLoginRequest(seen, email, password);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are non-null strings, so each slot gets the same string serializer, in
            // element-index order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; an argument of another
            // type fails the cast.
            serialize(encoder, (AppLoginRequest) o);
        }

        static {
            // The element count 2 must match the number of addElement calls and the indices used
            // in serialize and deserialize; the false flags mark both elements as not optional.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.AppLoginRequest", INSTANCE, 2);
            generated.addElement("email", false);
            generated.addElement("password", false);
            descriptor = generated;
        }
    }

    /**
     * Called from deserialize, where bit 1 stands for email and bit 2 for password. A seen of 3
     * passes, while a seen of 2 masks to 2 and is reported with the required mask 3 and the
     * descriptor.
     */
    public AppLoginRequest(int seen, String email, String password) {
        // Both fields are required
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppLoginRequest)) {
            return false;
        }
        AppLoginRequest request = (AppLoginRequest) o;
        if (!Intrinsics.areEqual(email, request.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, request.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes with a 31 multiplier, email first.
        int hash = email.hashCode() * 31;
        return password.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AppLoginRequest(email=", email, ", password=", password, ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
