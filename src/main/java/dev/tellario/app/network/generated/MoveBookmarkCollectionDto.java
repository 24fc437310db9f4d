/*
 * Wraps a single optional collectionId that is decoded and encoded with JsonElementSerializer.
 * deserialize sets bit 0 when the element appears, and the flags constructor keeps the value only
 * in that case, otherwise storing null. No element is required, so an input object with no
 * elements produces an instance whose collectionId is null. serialize omits a null collectionId
 * unless d0 on the encoder returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class MoveBookmarkCollectionDto {

    public static final Companion Companion = new Companion();

    /**
     * Null when the element was absent or was decoded as null; equals, hashCode and serialize each
     * handle the null case.
     */
    public final b collectionId;

    // Bit 0 of flags is set when "collectionId" was present in the input.
    public MoveBookmarkCollectionDto(int flags, b collectionId) {
        // No missing-field check is made: with no required elements, flags 0 is valid and yields a
        // null collectionId.
        if ((flags & 1) == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = collectionId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveBookmarkCollectionDto)) return false;
        var that = (MoveBookmarkCollectionDto) other;
        if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for a null collectionId, so two instances that are both null, and therefore
        // equal under areEqual, share a hash.
        if (this.collectionId == null) {
            return 0;
        }
        return this.collectionId.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveBookmarkCollectionDto(collectionId=" + this.collectionId + ")";
    }

    @qd2
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets the element carry an explicit null as well as a value.
            return new KSerializer[]{BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MoveBookmarkCollectionDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            b collectionId = null;
            int lastRead;
            int flags = 0;
            boolean shouldContinue = true;

            while (shouldContinue) {
                lastRead = beginStructure.decodeElementIndex(descriptor2);
                switch (lastRead) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        collectionId = (b) beginStructure.decodeNullableSerializableElement(descriptor2, 0, JsonElementSerializer.INSTANCE, collectionId);
                        // Assigning 1 covers the single element; a repeated collectionId just sets
                        // the same bit again.
                        flags = 1;
                        break;
                    default:
                        // Any index other than 0 goes to UnknownFieldHandler.
                        UnknownFieldHandler.throwUnknownField(lastRead);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new MoveBookmarkCollectionDto(flags, collectionId);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, MoveBookmarkCollectionDto value) {
            encoder.getClass();
            value.getClass();
            b collectionId = value.collectionId;
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Writes collectionId when it is non-null, or when d0 on the encoder returns true even
            // though it is null.
            if (beginStructure.d0(serialDesc) || collectionId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, collectionId);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (MoveBookmarkCollectionDto) value);
        }

        static {
            var pluginGeneratedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.MoveBookmarkCollectionDto", INSTANCE, 1);
            // true marks collectionId as optional, which matches the constructor having no
            // missing-field check.
            pluginGeneratedSerialDescriptor.addElement("collectionId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
