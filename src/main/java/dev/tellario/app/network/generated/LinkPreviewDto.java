/*
 * Wraps a single required url string, which the nested $serializer converts to and from a
 * serialized form. Decoding reads the url element, records it in a one-bit mask and passes both to
 * the constructor. The constructor rejects input in which the url element never appeared. Encoding
 * always writes the url as a string element.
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
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LinkPreviewDto {
    public static final Companion Companion = new Companion();
    public final String url;

    // seenFields is a bit mask of the properties present in the decoded input; url is required
    public LinkPreviewDto(int seenFields, String url) {
        // Only bit 1 is checked; a mask of 0 means the input held no url element, and
        // MissingFieldHandler receives mask 0 and required mask 1.
        if (1 != (seenFields & 1)) {
            MissingFieldHandler.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; it raises NullPointerException, so url
            // is never left unassigned.
            throw null;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkPreviewDto)) {
            return false;
        }
        LinkPreviewDto dto = (LinkPreviewDto) other;
        if (!Intrinsics.areEqual(url, dto.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("LinkPreviewDto(url=", url, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "dev.tellario.app.network.generated.LinkPreviewDto", INSTANCE, 1);
            generatedDescriptor.addElement("url", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The url element uses the plain, non-nullable string serializer, matching
            // decodeStringElement and encodeStringElement below.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final LinkPreviewDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            String url = null;
            while (reading != 0) {
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        url = reader.decodeStringElement(descriptor, 0);
                        // Plain assignment is enough because the mask has only this bit; a
                        // repeated url key simply overwrites url.
                        seenFields = 1;
                        continue;
                    }
                    // Any index other than 0 and -1 goes to UnknownFieldHandler instead of being
                    // decoded.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
                reading = 0;
            }
            reader.endStructure(descriptor);
            return new LinkPreviewDto(seenFields, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LinkPreviewDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // The url is always written because it is required.
            writer.encodeStringElement(descriptor, 0, dto.url);
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LinkPreviewDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
