/*
 * Describes a coding widget, made of an enabled flag and an optional image URL, markdown and HTML,
 * and converts it to and from a kotlinx.serialization format. Every element is optional, so the
 * masked constructor has no required-field check, and an empty input yields enabled false with all
 * three strings null. deserialize records a presence bit for each element and passes the bits with
 * the values to that constructor. serialize skips each field still at its default unless the
 * encoder asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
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
public final class CodingWidgetDto {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final String imageUrl;
    public final String markdown;
    public final String html;

    /**
     * Bits of seen map to descriptor elements: 1 for enabled, 2 for imageUrl, 4 for markdown and 8
     * for html. enabled comes last in the parameter list although it is element 0. Example: seen =
     * 0 gives enabled false and three nulls, while seen = 1 with enabled true sets only the flag.
     */
    public CodingWidgetDto(int seen, String imageUrl, String markdown, String html, boolean enabled) {
        if ((seen & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 2) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 4) == 0) {
            this.markdown = null;
        } else {
            this.markdown = markdown;
        }
        if ((seen & 8) == 0) {
            this.html = null;
        } else {
            this.html = html;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodingWidgetDto)) return false;
        CodingWidgetDto that = (CodingWidgetDto) other;
        // Compares the flag first, then each string, and returns false at the first difference.
        if (enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(markdown, that.markdown)) return false;
        if (!Intrinsics.areEqual(html, that.html)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then folds each
        // string as result * 31 + hash, using 0 for null. For example, enabled false with all
        // strings null gives 1237 * 31 * 31 * 31 = 36851467.
        int result = Boolean.hashCode(enabled);
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (markdown == null ? 0 : markdown.hashCode());
        result = result * 31 + (html == null ? 0 : html.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodingWidgetDto(enabled=").append(enabled).append(", imageUrl=").append(imageUrl).append(", markdown=");
        sb.append(markdown).append(", html=").append(html).append(")");
        return sb.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingWidgetDto", INSTANCE, 4);
            // All four elements are optional, so a widget object with no fields decodes without
            // error.
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("imageUrl", true);
            generatedDescriptor.addElement("markdown", true);
            generatedDescriptor.addElement("html", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final CodingWidgetDto deserialize(Decoder decoder) {
            int seenFlags = 0;
            boolean enabled = false;
            String imageUrl = null;
            String markdown = null;
            String html = null;
            CompositeDecoder decoderInner = decoder.beginStructure(descriptor);
            boolean running = true;
            while (running) {
                int index = decoderInner.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        enabled = decoderInner.decodeBooleanElement(descriptor, 0);
                        seenFlags |= 1;
                        break;
                    case 1:
                        // Nullable decoding accepts an explicit null, so imageUrl can be null with
                        // bit 2 set; markdown and html work the same way.
                        imageUrl = (String) decoderInner.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imageUrl);
                        seenFlags |= 2;
                        break;
                    case 2:
                        markdown = (String) decoderInner.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, markdown);
                        seenFlags |= 4;
                        break;
                    case 3:
                        html = (String) decoderInner.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, html);
                        seenFlags |= 8;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            decoderInner.endStructure(descriptor);
            // enabled is passed last, matching the constructor's parameter order.
            return new CodingWidgetDto(seenFlags, imageUrl, markdown, html, enabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * When defaults are not requested, a disabled widget with no strings encodes as an empty
         * structure. enabled is written only when true, and each string only when non-null, which
         * mirrors the constructor's defaults.
         */
        public final void serialize(Encoder encoder, CodingWidgetDto value) {
            CompositeEncoder encoderInner = encoder.beginStructure(descriptor);
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.enabled) {
                encoderInner.encodeBooleanElement(descriptor, 0, value.enabled);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.imageUrl != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.markdown != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.markdown);
            }
            if (encoderInner.shouldEncodeElementDefault(descriptor) || value.html != null) {
                encoderInner.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.html);
            }
            encoderInner.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CodingWidgetDto) value);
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
