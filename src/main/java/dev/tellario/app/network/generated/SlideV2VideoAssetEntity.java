/*
 * Holds a video asset reference made of three required strings, id, manifestUrl and fileId, and
 * converts it to and from a serialized form. The nested $serializer decodes elements in any order
 * and tracks each seen element as a bit in a mask. It then passes that mask to the constructor,
 * which raises a missing-field error unless all three bits are set. Encoding writes the three
 * strings in index order with no optional-field handling.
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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideV2VideoAssetEntity {
    /**
     * Shared entry point whose serializer() always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String manifestUrl;
    public final String fileId;

    /**
     * Mask bits are id=1, manifestUrl=2 and fileId=4. Example: a payload without fileId yields
     * mask 3, and 3 & 7 = 3, which differs from 7, so construction fails.
     */
    public SlideV2VideoAssetEntity(int seenMask, String id, String manifestUrl, String fileId) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            MissingFieldHandler.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.manifestUrl = manifestUrl;
        this.fileId = fileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // After the identity and type checks, all three strings are compared with
        // Intrinsics.areEqual.
        if (!(obj instanceof SlideV2VideoAssetEntity)) {
            return false;
        }
        SlideV2VideoAssetEntity slideV2VideoAssetEntity = (SlideV2VideoAssetEntity) obj;
        if (!Intrinsics.areEqual(this.id, slideV2VideoAssetEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifestUrl, slideV2VideoAssetEntity.manifestUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileId, slideV2VideoAssetEntity.fileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and manifestUrl with multiplier 31, then adds fileId's hash without another
        // multiply. id and fileId are dereferenced directly.
        int result = HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.manifestUrl);
        return this.fileId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces SlideV2VideoAssetEntity(id=…, manifestUrl=…, fileId=…).
        StringBuilder sb = StringBuilders.newBuilder("SlideV2VideoAssetEntity(id=", this.id, ", manifestUrl=", this.manifestUrl, ", fileId=");
        return StringBuilders.appendAndToString(this.fileId, ")", sb);
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideV2VideoAssetEntity", INSTANCE, 3);
            // All three elements are marked non-optional, matching the constructor's full mask of
            // 7; their order sets indices 0–2.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("manifestUrl", false);
            generatedDescriptor.addElement("fileId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SlideV2VideoAssetEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String id = null;
            String manifestUrl = null;
            String fileId = null;
            // Accepts elements in any order until the decoder returns -1. A duplicate key
            // overwrites the earlier value while its mask bit stays set.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        manifestUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        fileId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    // Any index other than 0–2 is handed to UnknownFieldHandler.throwUnknownField.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed first, so the constructor's mask check sees every element
            // that was read.
            compositeDecoder.endStructure(serialDescriptor);
            return new SlideV2VideoAssetEntity(seenMask, id, manifestUrl, fileId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all three strings every time; none is optional, so no default check is made.
         */
        public final void serialize(Encoder encoder, SlideV2VideoAssetEntity slideV2VideoAssetEntity) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, slideV2VideoAssetEntity.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, slideV2VideoAssetEntity.manifestUrl);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, slideV2VideoAssetEntity.fileId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SlideV2VideoAssetEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Always the same $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
