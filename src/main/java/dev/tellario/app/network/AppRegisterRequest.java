/*
 * Converts a registration payload in which email and password are required and full name and
 * country code are optional. Encoding always writes the two required strings and writes each
 * optional one only when it is non-null or the encoder asks for default values. Decoding collects
 * elements into locals and a bit mask. The mask-taking constructor rejects input without both
 * required bits and sets each optional field to null when its bit is absent. The descriptor built
 * in the static block is shared by both directions and by the missing-field report.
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
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AppRegisterRequest {

    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;
    public final String fullName;
    public final String countryCode;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final void serialize(Encoder encoder, AppRegisterRequest self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder d = encoder.beginStructure(descriptor);
            String email = self.email;
            String countryCode = self.countryCode;
            String fullName = self.fullName;
            d.encodeStringElement(descriptor, 0, email);
            d.encodeStringElement(descriptor, 1, self.password);
            // A null full name equals its default, so it is left out of the output unless the
            // encoder reports that defaults should be encoded; a non-null value is always written.
            if (d.shouldEncodeElementDefault(descriptor) || fullName != null) {
                // Uses the nullable element write, so a null can still be written when defaults
                // are encoded.
                d.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fullName);
            }

            // Country code follows the same rule: it is omitted when null unless defaults are
            // requested.
            if (d.shouldEncodeElementDefault(descriptor) || countryCode != null) {
                d.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, countryCode);
            }

            d.endStructure(descriptor);
        }

        @Override
        public final AppRegisterRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder d = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Mask bits: 1 is email, 2 password, 4 full name and 8 country code; input with email,
            // password and country code gives 1|2|8 = 11.
            int seen = 0;
            String email = null;
            String password = null;
            String fullName = null;
            String countryCode = null;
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
                    case 2:
                        // The optional strings go through the nullable element call because the
                        // input may hold an explicit null. The bit is set even then, so an
                        // explicit null and an absent key both end up as null in the object.
                        fullName = (String) d.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fullName);
                        seen |= 4;
                        break;
                    case 3:
                        countryCode = (String) d.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, countryCode);
                        seen |= 8;
                        break;
                    default:
                        // Only indices 0 to 3 are known; anything else goes to the unknown-field
                        // handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            d.endStructure(descriptor);
            return new AppRegisterRequest(seen, email, password, fullName, countryCode);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slots follow element indices, and the two optional fields get nullable wrappers to
            // match the nullable encode and decode calls.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppRegisterRequest) o);
        }

        static {
            // The true flags on fullName and countryCode mark the two elements that the
            // constructor defaults to null when they are absent.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.AppRegisterRequest", INSTANCE, 4);
            generated.addElement("email", false);
            generated.addElement("password", false);
            generated.addElement("fullName", true);
            generated.addElement("countryCode", true);
            descriptor = generated;
        }
    }

    /**
     * Only bits 1 and 2 are checked. With seen = 11 the masked value is 3, so construction goes
     * on, and because bit 4 is clear fullName becomes null whatever argument was passed.
     */
    public AppRegisterRequest(int seen, String email, String password, String fullName, String countryCode) {
        // Email and password are required; the other fields default to null
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.password = password;
        // When an optional bit is clear, the argument is ignored and null is stored.
        if ((seen & 4) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 8) == 0) {
            this.countryCode = null;
            return;
        }
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppRegisterRequest)) {
            return false;
        }
        AppRegisterRequest request = (AppRegisterRequest) o;
        if (!Intrinsics.areEqual(email, request.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, request.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, request.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCode, request.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.addHash(email.hashCode() * 31, 31, password);
        String fullName = this.fullName;
        // Null optional fields contribute 0, so the null-aware equals and the hash agree on
        // objects with missing optional values.
        int result = (hash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String countryCode = this.countryCode;
        return result + (countryCode != null ? countryCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(StringBuilders.start("AppRegisterRequest(email=", email, ", password=", password, ", fullName="), fullName, ", countryCode=", countryCode,
                ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
