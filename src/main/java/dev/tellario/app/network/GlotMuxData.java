/*
 * Pairs an image string with a GlotMuxPayload and converts the pair to and from a
 * kotlinx.serialization format. Image is index 0 and payload is index 1, and both are required.
 * The payload is read and written by GlotMuxPayload's own serializer, so its whole structure sits
 * nested inside this one. deserialize gathers the elements into a mask, and the mask constructor
 * throws a missing-field error unless both were seen. serialize writes both elements every time.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

@Serializable
public final class GlotMuxData {
    public static final Companion Companion = new Companion();
    public final String image;
    public final GlotMuxPayload payload;

    public GlotMuxData(String image, GlotMuxPayload payload) {
        // getClass throws NullPointerException for a null image. payload is stored as given,
        // without that check.
        image.getClass();
        this.image = image;
        this.payload = payload;
    }

    // Both properties are required; bits of seen mark which ones were present.
    public GlotMuxData(int seen, String image, GlotMuxPayload payload) {
        // Example: input with only an image sets seen to 1. Since 1 & 3 is not 3, construction
        // fails; seen 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throwing null would still stop construction before any
            // field is assigned.
            throw null;
        }
        this.image = image;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlotMuxData)) {
            return false;
        }
        GlotMuxData glotMuxData = (GlotMuxData) other;
        return Intrinsics.areEqual(this.image, glotMuxData.image) && Intrinsics.areEqual(this.payload, glotMuxData.payload);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * image hash + payload hash, which calls into GlotMuxPayload.hashCode.
        return this.payload.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GlotMuxData(image=" + this.image + ", payload=" + this.payload + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.GlotMuxData", $serializer, 2);
            // The false flag makes both elements required. The order of these calls gives image
            // index 0 and payload index 1, and the decode branches, mask bits and encode calls all
            // depend on that.
            $serialDesc.addElement("image", false);
            $serialDesc.addElement("payload", false);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 uses GlotMuxPayload's single serializer instance, the same one that the
            // decode and encode steps call.
            return new KSerializer[]{StringSerializer.INSTANCE, GlotMuxPayload.$serializer.INSTANCE};
        }

        @Override
        public final GlotMuxData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder inputComposite = decoder.beginStructure(descriptor2);
            String image = null;
            GlotMuxPayload payload = null;
            int mask0 = 0;
            boolean reading = true;
            while (reading) {
                int index = inputComposite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    image = inputComposite.decodeStringElement(descriptor2, 0);
                    mask0 |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // Control passes to GlotMuxPayload's serializer, which runs its own begin,
                    // element loop and end inside this structure. The earlier payload value is
                    // passed in for repeated elements.
                    payload = (GlotMuxPayload) inputComposite.decodeSerializableElement(descriptor2, 1, GlotMuxPayload.$serializer.INSTANCE, payload);
                    mask0 |= 2;
                }
            }
            inputComposite.endStructure(descriptor2);
            // Any element missing from the input makes this constructor throw, so a half-read pair
            // is never returned.
            return new GlotMuxData(mask0, image, payload);
        }

        public final void serialize(Encoder encoder, GlotMuxData value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.image);
            // Writes the payload's nested structure through its own serializer, after the image
            // and before endStructure.
            output.encodeSerializableElement(descriptor2, 1, GlotMuxPayload.$serializer.INSTANCE, value.payload);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GlotMuxData) value);
        }
    }
}
