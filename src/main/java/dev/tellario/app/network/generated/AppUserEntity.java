/*
 * Holds a user record with three required fields (id, isPremium, isGuest) and five nullable ones,
 * and converts it to and from a structured format through a single serializer object. Decoding
 * reads elements by index into locals and records each one in a bit mask. It then hands both to
 * the constructor, which rejects input lacking a required bit and sets optional fields whose bits
 * are clear to null. Encoding always writes the required fields, and writes each optional one only
 * when it is non-null or the encoder asks for defaults. Indices 0 to 7 must line up across the
 * descriptor, the child serializer array, the decode switch and the encode calls.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.Gender;
import unnamed.GenderSerializerInitializer;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Instances come only from the mask-taking constructor, so a direct caller must set the bits
 * itself. To keep all eight values, pass seen = 0b11111111 (255). Passing 7 keeps only the three
 * required fields and drops the other five to null, even if values are given.
 */
@Serializable
public final class AppUserEntity {

    /**
     * Entry point for callers that need this class's serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers indexed like the descriptor. Only slot 7 (gender) is filled; the
     * other elements use fixed string and boolean serializers. Both childSerializers and
     * deserialize read slot 7, so moving gender to another index means moving this entry too.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new GenderSerializerInitializer(22))};
    /**
     * Serialized under the name id, not userId, as the descriptor shows.
     */
    public final String userId;
    public final boolean isPremium;
    public final boolean isGuest;
    public final String email;
    public final String fullName;
    public final String avatarUrl;
    public final String countryCode;
    public final Gender gender;

    // seen holds one bit per field present in the decoded input; the first three are required
    public AppUserEntity(int seen, String userId, boolean isPremium, boolean isGuest, String email, String fullName, String avatarUrl, String countryCode, Gender gender) {
        // 0b111 covers bits 0 to 2, which are id, isPremium and isGuest. Example: seen = 0b1011
        // (11) has id, isPremium and email but not isGuest; 11 & 7 = 3, which is not 7, so
        // construction stops here.
        if ((seen & 0b111) != 0b111) {
            MissingFieldHandler.throwMissingFieldException(seen, 0b111, $serializer.INSTANCE.getDescriptor());
            // If the handler returns rather than throwing, throw null raises a
            // NullPointerException, so construction never goes on without a required field.
            throw null;
        }
        this.userId = userId;
        this.isPremium = isPremium;
        this.isGuest = isGuest;
        // Each optional field is taken only when its bit is set; a value passed with a clear bit
        // is discarded. With seen = 0b1111 (15), email is kept and fullName through gender become
        // null.
        if ((seen & 0b1000) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 0b10000) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 0b100000) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 0b1000000) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seen & 0b10000000) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUserEntity)) return false;
        AppUserEntity that = (AppUserEntity) other;
        // Strings are compared by value through areEqual, which also matches two null optional
        // fields. Booleans and gender are compared with ==.
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (this.isPremium != that.isPremium) return false;
        if (this.isGuest != that.isGuest) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (!Intrinsics.areEqual(this.fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) return false;
        return this.gender == that.gender;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. userId is dereferenced
        // directly, while each null optional field adds 0 before the next multiply.
        int result = HashUtils.combineHash(HashUtils.combineHash(this.userId.hashCode() * 31, 31, this.isPremium), 31, this.isGuest);
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (this.gender != null ? this.gender.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // Labels the first value id to match its serial name, although the field is userId.
        result.append("AppUserEntity(id=").append(this.userId);
        result.append(", isPremium=").append(this.isPremium);
        result.append(", isGuest=").append(this.isGuest);
        result.append(", email=").append(this.email);
        result.append(", fullName=").append(this.fullName);
        result.append(", avatarUrl=").append(this.avatarUrl);
        result.append(", countryCode=").append(this.countryCode);
        result.append(", gender=").append(this.gender);
        result.append(')');
        return result.toString();
    }

    /**
     * Stateless singleton that maps AppUserEntity to and from the eight-element descriptor;
     * Companion.serializer() returns it.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices 0 to 7 used in every other method. The second
            // argument marks an element optional, and it is true for exactly the five fields the
            // constructor may set to null.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AppUserEntity", INSTANCE, 8);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("isPremium", false);
            generatedDescriptor.addElement("isGuest", false);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("fullName", true);
            generatedDescriptor.addElement("avatarUrl", true);
            generatedDescriptor.addElement("countryCode", true);
            generatedDescriptor.addElement("gender", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. The optional elements are wrapped
            // in nullable so an explicit null in the input is accepted. Gender's serializer comes
            // from lazy slot 7.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) serializers[7].getValue())};
        }

        @Override
        public final AppUserEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            // Every beginStructure here is matched by endStructure once the loop finishes.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = serializers;
            boolean reading = true;
            // Starts empty; each decoded element ORs in its bit (1 << index), and the constructor
            // then judges presence from it.
            int seen = 0;
            String userId = null;
            boolean isPremium = false;
            boolean isGuest = false;
            String email = null;
            String fullName = null;
            String avatarUrl = null;
            String countryCode = null;
            Gender gender = null;

            while (reading) {
                // The composite decoder supplies the next element's index; -1 ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        isPremium = composite.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isGuest = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed back as the old value, so a repeated email
                        // element is simply decoded again. OR-ing bit 8 a second time leaves seen
                        // unchanged.
                        email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                        seen |= 8;
                        break;
                    case 4:
                        fullName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, fullName);
                        seen |= 16;
                        break;
                    case 5:
                        avatarUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, avatarUrl);
                        seen |= 32;
                        break;
                    case 6:
                        countryCode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, countryCode);
                        seen |= 64;
                        break;
                    case 7:
                        gender = (Gender) composite.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) childSerializers[7].getValue(), gender);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is rejected. The return null is reached only if
                        // the handler returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed before the constructor runs, so a missing required field is
            // reported after all input for this object has been read.
            composite.endStructure(serialDescriptor);
            return new AppUserEntity(seen, userId, isPremium, isGuest, email, fullName, avatarUrl, countryCode, gender);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException before anything is written.
            this.serialize(encoder, (AppUserEntity) value);
        }

        public final void serialize(Encoder encoder, AppUserEntity value) {
            encoder.getClass();
            // getClass() on encoder and on value throws NullPointerException for a null argument
            // before the structure is opened.
            value.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = serializers;
            // Required elements are written unconditionally, in index order.
            composite.encodeStringElement(serialDescriptor, 0, value.userId);
            composite.encodeBooleanElement(serialDescriptor, 1, value.isPremium);
            composite.encodeBooleanElement(serialDescriptor, 2, value.isGuest);
            // An optional element is written only if it is non-null or the encoder encodes
            // defaults. A null email is then left out, and decoding that output leaves bit 8
            // clear, so the constructor yields null again.
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.email != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.email);
            }

            if (composite.shouldEncodeDefaults(serialDescriptor) || value.fullName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.fullName);
            }

            if (composite.shouldEncodeDefaults(serialDescriptor) || value.avatarUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.avatarUrl);
            }

            if (composite.shouldEncodeDefaults(serialDescriptor) || value.countryCode != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.countryCode);
            }

            // Gender uses the same lazy slot 7 serializer that deserialize reads, wrapped in the
            // encode call with its nullable element form.
            if (composite.shouldEncodeDefaults(serialDescriptor) || value.gender != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) childSerializers[7].getValue(), value.gender);
            }

            composite.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Gives callers the singleton serializer without naming the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
