/*
 * Holds a user search reply made of an optional key string and an optional nested data object,
 * converted through the nested $serializer. Index 0 is key and index 1 is data, and data is read
 * and written by the $serializer of FirebaseUsersControllerSearchUser200ResponseData, so decoding
 * recurses into that type. Decoding sets bit 1 for key and bit 2 for data, and the constructor
 * keeps each value only when its bit is set, storing null otherwise. Neither element is required,
 * so an empty input gives an object with both fields null.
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
public final class FirebaseUsersControllerSearchUser200Response {
    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String key;
    public final FirebaseUsersControllerSearchUser200ResponseData data;

    public static final class Companion {
        public final KSerializer serializer() {
            return FirebaseUsersControllerSearchUser200Response.$serializer.INSTANCE;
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
            // Both element serializers are wrapped as nullable, so an explicit null in the input
            // is accepted for either field.
            return new KSerializer[] {BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(FirebaseUsersControllerSearchUser200ResponseData.$serializer.INSTANCE)};
        }
        @Override
        public final FirebaseUsersControllerSearchUser200Response deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String key = null;
            FirebaseUsersControllerSearchUser200ResponseData data = null;
            int seen = 0;
            boolean reading = true;
            // Loops until -1: index 0 decodes key, index 1 decodes data, and any other index goes
            // to UnknownFieldHandler.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        key = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
                        seen |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // Passes the data read so far as the previous value to the nested
                        // serializer.
                        data = (FirebaseUsersControllerSearchUser200ResponseData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, FirebaseUsersControllerSearchUser200ResponseData.$serializer.INSTANCE, data);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new FirebaseUsersControllerSearchUser200Response(seen, key, data);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public final void serialize(Encoder encoder, FirebaseUsersControllerSearchUser200Response value) {
            // Reads both fields first, then writes each one only when it is non-null or the
            // encoder asks for defaults; a null field left out decodes back to null.
            FirebaseUsersControllerSearchUser200ResponseData data = value.data;
            String key = value.key;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || key != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || data != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, FirebaseUsersControllerSearchUser200ResponseData.$serializer.INSTANCE, data);
            }
            beginStructure.endStructure(serialDescriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FirebaseUsersControllerSearchUser200Response) value);
        }
        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first because the descriptor takes it, and both elements are
            // added as optional in index order.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.FirebaseUsersControllerSearchUser200Response", INSTANCE, 2);
            generatedDescriptor.addElement("key", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }
    }

    public FirebaseUsersControllerSearchUser200Response(int seen, String key, FirebaseUsersControllerSearchUser200ResponseData data) {
        // Each bit alone decides its field; for example, seen 2 (only data read) leaves key null
        // and keeps data.
        if ((seen & 1) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseUsersControllerSearchUser200Response)) {
            return false;
        }
        FirebaseUsersControllerSearchUser200Response firebaseUsersControllerSearchUser200Response = (FirebaseUsersControllerSearchUser200Response) obj;
        if (!Intrinsics.areEqual(this.key, firebaseUsersControllerSearchUser200Response.key)) {
            return false;
        }
        // data equality goes through Intrinsics.areEqual, so it rests on the nested type's equals.
        return Intrinsics.areEqual(this.data, firebaseUsersControllerSearchUser200Response.data);
    }

    @Override
    public final int hashCode() {
        // key's hash is scaled by 31 and data's hash is added, with null parts counting 0; for
        // example, key "a" with null data gives 97 * 31 = 3007.
        return (this.key == null ? 0 : this.key.hashCode()) * 31
            + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final String toString() {
        // Uses string concatenation, so a null key or data prints as null, and data prints through
        // its own toString.
        return "FirebaseUsersControllerSearchUser200Response(key=" + this.key + ", data=" + this.data + ')';
    }
}
