/*
 * Carries an admin reaction, a ReactionType plus the profile it is posted as, both required, and
 * converts it through the nested serializer. The type element uses a serializer kept lazily in
 * typeSerializers, which childSerializers, deserialize and serialize all read from the same slot.
 * Decoding sets one mask bit per element, and the constructor refuses to build an object that
 * lacks either bit. Encoding always writes both elements, type first.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.ReactionType;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AdminReactDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 lazily holds the serializer for the type element at descriptor index 0; slot 1 is
     * null because postedAsProfileId uses the plain string serializer.
     */
    public static final Lazy[] typeSerializers = {EnumSerializers.createLazySerializer(LazyMode.PUBLICATION, new LazyFactory(11)), null};
    public final String postedAsProfileId;
    public final ReactionType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminReactDto)) {
            return false;
        }
        AdminReactDto adminReactDto = (AdminReactDto) obj;
        // type is compared by reference with ==, while postedAsProfileId is compared by value.
        return this.type == adminReactDto.type && Intrinsics.areEqual(this.postedAsProfileId, adminReactDto.postedAsProfileId);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so each must be non-null; the result is type's
        // hash times 31 plus postedAsProfileId's hash.
        return (this.type.hashCode() * 31) + this.postedAsProfileId.hashCode();
    }

    @Override
    public final String toString() {
        return "AdminReactDto(type=" + this.type + ", postedAsProfileId=" + this.postedAsProfileId + ")";
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return AdminReactDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The false flag marks both elements as required; index 0 is type and index 1 is
            // postedAsProfileId.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AdminReactDto", INSTANCE, 2);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("postedAsProfileId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the lazy value gives the type serializer; postedAsProfileId uses the plain
            // string serializer.
            return new KSerializer[]{(KSerializer) AdminReactDto.typeSerializers[0].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final AdminReactDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = AdminReactDto.typeSerializers;
            int seenMask = 0;
            ReactionType reactionType = null;
            boolean reading = true;
            String postedAsProfileId = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The type decoded so far is passed to the decoder, and a repeated type
                    // element replaces the earlier result.
                    reactionType = (ReactionType) input.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), reactionType);
                    seenMask |= 1;
                } else if (index == 1) {
                    postedAsProfileId = input.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to the unknown-field handler, and no
                    // object is returned.
                    UnknownFieldHandler.handleUnknown(index);
                    return null;
                }
            }
            input.endStructure(serialDesc);
            // If the input lacked type, the mask is 2 and the constructor reports the missing
            // field instead of building an instance.
            return new AdminReactDto(seenMask, reactionType, postedAsProfileId);
        }

        public final void serialize(Encoder encoder, AdminReactDto adminReactDto) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Neither element has a default check, so both are written every time in descriptor
            // order.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) AdminReactDto.typeSerializers[0].getValue(), adminReactDto.type);
            output.encodeStringElement(serialDesc, 1, adminReactDto.postedAsProfileId);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; a value of any other class fails with a
            // ClassCastException.
            serialize(encoder, (AdminReactDto) value);
        }
    }

    /**
     * Accepts only a mask in which both bit 0 and bit 1 are set, that is seenMask & 3 == 3; any
     * higher bits are ignored.
     */
    public AdminReactDto(int seenMask, ReactionType type, String postedAsProfileId) {
        // both fields are required
        if (!(3 != (3 & seenMask))) {
            this.type = type;
            this.postedAsProfileId = postedAsProfileId;
        } else {
            MissingFieldHandler.throwMissingFields(seenMask, 3, AdminReactDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
