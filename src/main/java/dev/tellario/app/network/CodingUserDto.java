/*
 * Carries a coding user's id, optional full name and avatar URL, and rank level, and converts them
 * to and from a kotlinx.serialization format. $serializer.deserialize reads elements into locals
 * while recording a presence bit for each one, then the masked constructor requires the id and
 * fills absent fields with defaults: null for the two strings and 1 for rankLevel. serialize
 * always writes the id and leaves out any other field still at that default, unless the encoder
 * asks for defaults. The id is stored in userId but is named id in the descriptor and in toString.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingUserDto {
    public static final Companion Companion = new Companion();
    public final String userId;
    public final String fullName;
    public final String avatarUrl;
    public final int rankLevel;

    /**
     * seen holds one bit per descriptor element: 1 for id, 2 for fullName, 4 for avatarUrl and 8
     * for rankLevel. The parameter list puts rankLevel before the strings, unlike the descriptor,
     * so arguments must follow this order. Example: seen = 1 gives fullName and avatarUrl null and
     * rankLevel 1, whatever values were passed.
     */
    public CodingUserDto(int seen, int rankLevel, String userId, String fullName, String avatarUrl) {
        // Only the id is required. For example, seen = 6 fails because 6 & 1 = 0, and the handler
        // receives the mask, the required mask 1 and the descriptor.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        if ((seen & 2) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 4) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 8) == 0) {
            // This default of 1 must stay equal to the value serialize treats as default, or an
            // omitted rank would decode differently.
            this.rankLevel = 1;
        } else {
            this.rankLevel = rankLevel;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodingUserDto)) return false;
        CodingUserDto that = (CodingUserDto) other;
        if (!Intrinsics.areEqual(userId, that.userId)) return false;
        if (!Intrinsics.areEqual(fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) return false;
        if (rankLevel != that.rankLevel) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = userId.hashCode();
        result = result * 31 + (fullName == null ? 0 : fullName.hashCode());
        result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = result * 31 + rankLevel;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodingUserDto(id=").append(userId).append(", fullName=").append(fullName).append(", avatarUrl=");
        sb.append(avatarUrl).append(", rankLevel=").append(rankLevel).append(")");
        return sb.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingUserDto", INSTANCE, 4);
            // The serial name is id although the field is userId, so encoded data carries the key
            // id.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("fullName", true);
            generatedDescriptor.addElement("avatarUrl", true);
            generatedDescriptor.addElement("rankLevel", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE
            };
        }

        @Override
        public final CodingUserDto deserialize(Decoder decoder) {
            int seenFlags = 0;
            String userId = null;
            String fullName = null;
            String avatarUrl = null;
            int rankLevel = 0;
            CompositeDecoder decoderInner = decoder.beginStructure(descriptor);
            boolean running = true;
            while (running) {
                int index = decoderInner.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        userId = decoderInner.decodeStringElement(descriptor, 0);
                        seenFlags |= 1;
                        break;
                    case 1:
                        fullName = (String) decoderInner.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            fullName
                        );
                        seenFlags |= 2;
                        break;
                    case 2:
                        avatarUrl = (String) decoderInner.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            avatarUrl
                        );
                        seenFlags |= 4;
                        break;
                    case 3:
                        rankLevel = decoderInner.decodeIntElement(descriptor, 3);
                        seenFlags |= 8;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            decoderInner.endStructure(descriptor);
            // Arguments follow the constructor's parameter order, with rankLevel second.
            return new CodingUserDto(seenFlags, rankLevel, userId, fullName, avatarUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes the id. fullName and avatarUrl are written only when non-null, and
         * rankLevel only when it is not 1, unless shouldEncodeElementDefault returns true.
         */
        public final void serialize(Encoder encoder, CodingUserDto value) {
            CompositeEncoder encoderInner = encoder.beginStructure(descriptor);
            encoderInner.encodeStringElement(descriptor, 0, value.userId);
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.fullName != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.fullName);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.avatarUrl != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.avatarUrl);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.rankLevel != 1) {
                encoderInner.encodeIntElement(3, value.rankLevel, descriptor);
            }
            encoderInner.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingUserDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
