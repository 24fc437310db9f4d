/*
 * Holds one required URL string and four optional strings, with a serializer for a five-element
 * structure. Decoding sets one bit per element read. The constructor demands only the URL's bit
 * and sets each optional field to null when its bit is absent. Encoding always writes the URL and
 * writes each optional field only when it is non-null or the encoder asks for defaults. equals
 * compares all five fields in order, and hashCode combines them with multiplier 31, treating null
 * as 0.
 */
package dev.tellario.app.network.generated;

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
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumLinkPreviewEntity {
    public static final ForumLinkPreviewEntity.Companion Companion = new ForumLinkPreviewEntity.Companion();
    /**
     * url is the only required element, and hashCode calls url.hashCode() without a null check.
     */
    public final String url;
    public final String title;
    public final String description;
    public final String image;
    public final String siteName;

    // seen1 carries one bit per field that the decoder has read
    public ForumLinkPreviewEntity(int seen1, String url, String title, String description, String image, String siteName) {
        // The required mask is just bit 1, for url. For example, seen1 = 30 (all four optional
        // fields but no url) gives 30 & 1 = 0, so it throws.
        if (1 != (seen1 & 1)) {
            MissingFieldHandler.throwMissingFields(seen1, 1, ForumLinkPreviewEntity.EntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.url = url;
        // Bits 2, 4, 8 and 16 stand for elements 1 to 4. Each absent bit makes its field null,
        // whatever argument was passed.
        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((seen1 & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }

        if ((seen1 & 16) == 0) {
            this.siteName = null;
        } else {
            this.siteName = siteName;
        }

    }

    @Override
    public final String toString() {
        // The text lists url, title, description, image and siteName in that order.
        StringBuilder builder = StringBuilders.start("ForumLinkPreviewEntity(url=", this.url, ", title=", this.title, ", description=");
        StringBuilders.appendFields(builder, this.description, ", image=", this.image, ", siteName=");
        return StringBuilders.finish(this.siteName, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Computes ((((h(url)*31 + h(title))*31 + h(description))*31 + h(image))*31 +
        // h(siteName)), where null counts as 0 and int overflow wraps. For example, with all four
        // optional fields null the result is url.hashCode() * 923521, which is 31 to the fourth
        // power.
        int result = ((((this.url.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode())) * 31 + (this.siteName == null ? 0 : this.siteName.hashCode()));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ForumLinkPreviewEntity) {
                ForumLinkPreviewEntity entity = (ForumLinkPreviewEntity)other;
                int matches;
                if (Intrinsics.areEqual(this.url, entity.url)) {
                    matches = 1;
                } else {
                    matches = 0;
                }

                if (matches != 0) {
                    // Nested labelled blocks: each successful comparison breaks out of its
                    // enclosing block, skipping that block's "matches = 0". A failed comparison
                    // falls through to the reset in every outer block, so the final value is 1
                    // only when all five fields agree.
                    checkTitle: {
                        if (Intrinsics.areEqual(this.title, entity.title)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }

                        if (matches != 0) {
                            checkDescription: {
                                if (Intrinsics.areEqual(this.description, entity.description)) {
                                    matches = 1;
                                } else {
                                    matches = 0;
                                }

                                if (matches != 0) {
                                    checkImage: {
                                        if (Intrinsics.areEqual(this.image, entity.image)) {
                                            matches = 1;
                                        } else {
                                            matches = 0;
                                        }

                                        if (matches != 0) {
                                            if (Intrinsics.areEqual(this.siteName, entity.siteName)) {
                                                matches = 1;
                                            } else {
                                                matches = 0;
                                            }

                                            if (matches != 0) {
                                                break checkImage;
                                            }
                                        }

                                        // Reached when image or siteName differs.
                                        matches = 0;
                                    }

                                    if (matches != 0) {
                                        break checkDescription;
                                    }
                                }

                                // Reached when description, or any later field, differs.
                                matches = 0;
                            }

                            if (matches != 0) {
                                break checkTitle;
                            }
                        }

                        // Reached when title, or any later field, differs.
                        matches = 0;
                    }

                    if (matches != 0) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ForumLinkPreviewEntity.EntitySerializer.INSTANCE;
        }
    }

    @Serializer
    public static final class EntitySerializer implements GeneratedSerializer {
        public static final ForumLinkPreviewEntity.EntitySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private EntitySerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the plain string serializer. Indices 1 to 4 are wrapped as nullable,
            // matching the four optional elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final ForumLinkPreviewEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // All start as null. The mask, not these values, decides whether the constructor
            // accepts a missing url.
            String url = null;
            String title = null;
            String description = null;
            String image = null;
            String siteName = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                // Indices can arrive in any order or repeat. A later value overwrites an earlier
                // one, and -1 ends reading.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Each optional element passes its current value as the previous value.
                        // Its bit is set even when the decoded value is null.
                        title = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        break;
                    case 2:
                        description = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        image = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
                        seen |= 8;
                        break;
                    case 4:
                        siteName = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, siteName);
                        seen |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 goes to the handler. The null return is reached
                        // only if the handler does not throw.
                        UnknownFieldHandler.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // For example, input holding only url gives seen = 1, which passes the constructor,
            // and the other four fields are null.
            return new ForumLinkPreviewEntity(seen, url, title, description, image, siteName);
        }

        public final void serialize(Encoder encoder, ForumLinkPreviewEntity value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String url = value.url;
            String siteName = value.siteName;
            String image = value.image;
            String description = value.description;
            String title = value.title;
            output.encodeStringElement(desc, 0, url);
            // The four checks are independent. With defaults off and all optional fields null, the
            // output holds only url, and decoding it gives back the same object.
            if (output.shouldEncodeDefaults(desc) || title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
            }

            if (output.shouldEncodeDefaults(desc) || description != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
            }

            if (output.shouldEncodeDefaults(desc) || image != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
            }

            if (output.shouldEncodeDefaults(desc) || siteName != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, siteName);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one. Any other object type fails
            // the cast with a ClassCastException.
            serialize(encoder, (ForumLinkPreviewEntity)value);
        }

        static {
            INSTANCE = new ForumLinkPreviewEntity.EntitySerializer();
            // Five elements. The four marked true are optional, which matches the constructor's
            // required mask of 1.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumLinkPreviewEntity", INSTANCE, 5);
            generated.addElement("url", false);
            generated.addElement("title", true);
            generated.addElement("description", true);
            generated.addElement("image", true);
            generated.addElement("siteName", true);
            descriptor = generated;
        }
    }
}
