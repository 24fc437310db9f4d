/*
 * Carries a user id and an optional reason, and converts them to and from a structured format
 * through a nested serializer singleton. Decoding loops over element indices until -1 and tracks
 * in a bit mask which of the two elements appeared; the constructor then checks that mask. userId
 * is required, and reason falls back to null when absent. Encoding always writes userId, and
 * writes reason only when it is set or when the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.BuiltinSerializers;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BanUserDto {
    public static final Companion Companion = new Companion();
    public final String reason;
    public final String userId;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built in the static block with two elements, userId at index 0 and reason at index 1;
         * the decode and encode indices must match.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final BanUserDto deserialize(Decoder decoder) {
            String userId = null;
            String reason = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The bit worth 1 marks userId and the bit worth 2 marks reason.
            int mask = 0;
            boolean running = true;
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the structure, 0 and 1 are the known elements, and any other index goes
                // to the unknown-field handler.
                if (index != -1) {
                    if (index == 0) {
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The reason decoded so far is passed as the previous value, and an
                        // explicit null is accepted while still setting the bit worth 2.
                        reason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, reason);
                        mask |= 2;
                    } else {
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                    }
                } else {
                    running = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // A missing userId is caught by the constructor from the mask, not here.
            return new BanUserDto(mask, userId, reason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BanUserDto banUserDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String userId = banUserDto.userId;
            String reason = banUserDto.reason;
            // userId is always written, as element 0.
            composite.encodeStringElement(serialDescriptor, 0, userId);
            // the optional reason is written only when set or when defaults are encoded
            if (composite.shouldEncodeElementDefault(serialDescriptor) || reason != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, reason);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the element indices; reason's serializer is wrapped as nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and delegates to the typed serialize.
            serialize(encoder, (BanUserDto) o);
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BanUserDto", INSTANCE, 2);
            generatedDescriptor.addElement("userId", false);
            // true marks reason optional, matching constructor bit 2.
            generatedDescriptor.addElement("reason", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The first argument is the presence mask from deserialize; for example, a mask of 2 (reason
     * only) gives 2 & 1 = 0, so the missing-field handler is called with the required mask 1.
     */
    public BanUserDto(int i, String userId, String reason) {
        // bit 0 marks the required userId
        if (1 != (i & 1)) {
            MissingFieldHandler.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so no instance is built without userId.
            throw null;
        }
        this.userId = userId;
        // Without the bit worth 2, the reason argument is ignored and the field is null.
        if ((i & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BanUserDto)) {
            return false;
        }
        BanUserDto banUserDto = (BanUserDto) obj;
        // Both fields are compared with null-aware equality, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.userId, banUserDto.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, banUserDto.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId's hash times 31 plus reason's hash, with a null reason counting as 0; with reason
        // null the result is userId.hashCode() * 31.
        int hashCode = this.userId.hashCode() * 31;
        String reason = this.reason;
        return hashCode + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text of the form BanUserDto(userId=..., reason=...).
        return StringConcat.concat("BanUserDto(userId=", this.userId, ", reason=", this.reason, ")");
    }
}
