/*
 * Holds a required refresh token string and converts it to and from a one-element structure named
 * refreshToken through the nested $serializer singleton. deserialize marks the element's arrival
 * as bit 0 of a seenFields mask, and the mask constructor refuses input without it. The second
 * constructor builds an instance directly from a token and stores it as given.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Equality;
import unnamed.FieldPresence;
import unnamed.GeneratedDescriptor;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SyntheticDeclaration;
import unnamed.TextJoin;
import unnamed.UnknownFields;

@SerializableModel
public final class RefreshTokenDto {
    public final String refreshToken;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RefreshTokenDto(int seenFields, String refreshToken) {
        // refreshToken (bit 0) is required
        if (1 != (seenFields & 1)) {
            // Reached with mask 0, when the input had no refreshToken element; the throw null
            // after it means no instance is created in that case.
            FieldPresence.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    public RefreshTokenDto(String refreshToken) {
        // Stores the argument as passed. hashCode below calls a method on this field, so it needs
        // a non-null token.
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTokenDto)) {
            return false;
        }
        return Equality.areEqual(this.refreshToken, ((RefreshTokenDto) o).refreshToken);
    }

    @Override
    public int hashCode() {
        // Hashes only the token, consistent with equals.
        return this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return TextJoin.join("RefreshTokenDto(refreshToken=", this.refreshToken, ")");
    }

    @SyntheticDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The single element is added with false, the flag these types give to required
            // elements.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.RefreshTokenDto", instance, 1);
            generatedDescriptor.addElement("refreshToken", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, RefreshTokenDto refreshTokenDto) {
            encoder.getClass();
            // A null encoder or dto throws NullPointerException here, before beginStructure.
            refreshTokenDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            // The token is written unconditionally at index 0.
            composite.encodeStringElement(serialDescriptor, 0, refreshTokenDto.refreshToken);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (RefreshTokenDto)o);
        }

        @Override
        public RefreshTokenDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            String refreshToken = null;
            int seenFields = 0;
            boolean reading = true;
            // Reads until index -1; a repeated token overwrites the earlier one and keeps the mask
            // at 1.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Indexes other than 0 stop decoding without building an instance.
                        UnknownFields.throwUnknownIndex(index);
                        return null;
                    }
                    refreshToken = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // An absent token reaches the constructor as null with mask 0, and the mask check
            // rejects it there.
            return new RefreshTokenDto(seenFields, refreshToken);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // String serializer for index 0.
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }
    }
}
