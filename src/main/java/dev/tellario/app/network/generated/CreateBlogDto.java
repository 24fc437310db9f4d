/*
 * Carries the fields for creating a blog post and converts it to and from a structured format
 * through kotlinx.serialization. The nested $serializer describes ten elements in a fixed order.
 * It reads them into locals, records in a bit mask which ones arrived, and hands both to the
 * mask-taking constructor. That constructor rejects input lacking title or content and fills
 * absent optional fields with defaults. On writing, the serializer always emits title and content,
 * and emits the other elements only when they differ from those defaults or the format asks for
 * defaults.
 */
package dev.tellario.app.network.generated;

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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateBlogDto {
    /**
     * Static handle whose serializer() returns the shared $serializer singleton, so every caller
     * uses one descriptor.
     */
    public static final dev.tellario.app.network.generated.CreateBlogDto.Companion Companion = new dev.tellario.app.network.generated.CreateBlogDto.Companion();
    /**
     * title and content are the two required elements, and hashCode calls title.hashCode() with no
     * null guard. The optional fields below are hashed as 0 when null.
     */
    public final String content;
    public final String excerpt;
    public final String featuredImage;
    /**
     * Boxed so it can hold an explicit null read from input. When the element is absent it becomes
     * Boolean.FALSE rather than null.
     */
    public final Boolean isPublished;
    public final String metaDescription;
    public final String metaKeywords;
    public final String metaTitle;
    public final String publishedAt;
    public final String slug;
    public final String title;

    /**
     * Builds the object from a read pass. seen holds one bit per element index (title 1, content
     * 2, slug 4, and so on up to metaKeywords 0x200), and any argument whose bit is clear is
     * ignored. For example, seen = 0x27 (title, content, slug, isPublished) keeps those four and
     * sets excerpt, featuredImage, publishedAt and the three meta fields to null.
     */
    public CreateBlogDto(int seen, String title, String content, String slug, String excerpt, String featuredImage, Boolean isPublished, String publishedAt, String metaTitle, String metaDescription, String metaKeywords) {
        // Bit n of seen is set when element n was read; title and content are required.
        if (3 != (seen & 3)) {
            // With only title read, seen = 1 and 1 & 3 = 1, not 3, so the missing element is
            // reported using the mask and descriptor. The throw after the call ends the branch
            // before any field is assigned.
            MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.content = content;
        this.slug = (seen & 4) == 0 ? null : slug;
        this.excerpt = (seen & 8) == 0 ? null : excerpt;
        this.featuredImage = (seen & 0x10) == 0 ? null : featuredImage;
        // An absent isPublished defaults to false, which matches the serializer's rule of skipping
        // FALSE on write. An explicitly read null is kept as null.
        this.isPublished = (seen & 0x20) == 0 ? Boolean.FALSE : isPublished;
        this.publishedAt = (seen & 0x40) == 0 ? null : publishedAt;
        this.metaTitle = (seen & 0x80) == 0 ? null : metaTitle;
        this.metaDescription = (seen & 0x100) == 0 ? null : metaDescription;
        this.metaKeywords = (seen & 0x200) == 0 ? null : metaKeywords;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof dev.tellario.app.network.generated.CreateBlogDto)) {
            return false;
        }
        dev.tellario.app.network.generated.CreateBlogDto createBlogDto = (dev.tellario.app.network.generated.CreateBlogDto) other;
        // All ten fields take part, in the same order as the descriptor, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.title, createBlogDto.title) || !Intrinsics.areEqual(this.content, createBlogDto.content) || !Intrinsics.areEqual(this.slug, createBlogDto.slug) || !Intrinsics.areEqual(this.excerpt, createBlogDto.excerpt) || !Intrinsics.areEqual(this.featuredImage, createBlogDto.featuredImage) || !Intrinsics.areEqual(this.isPublished, createBlogDto.isPublished) || !Intrinsics.areEqual(this.publishedAt, createBlogDto.publishedAt) || !Intrinsics.areEqual(this.metaTitle, createBlogDto.metaTitle) || !Intrinsics.areEqual(this.metaDescription, createBlogDto.metaDescription) || !Intrinsics.areEqual(this.metaKeywords, createBlogDto.metaKeywords)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold. Title's hash starts the chain, and content is folded in by
        // HashUtils.hashStep. Each later step adds a field's hash (0 when null) and multiplies by
        // 31, and metaKeywords is added last without the multiply.
        int result = HashUtils.hashStep(this.title.hashCode() * 31, 31, this.content);
        String slug = this.slug;
        result = (result + (slug == null ? 0 : slug.hashCode())) * 31;
        String excerpt = this.excerpt;
        result = (result + (excerpt == null ? 0 : excerpt.hashCode())) * 31;
        String featuredImage = this.featuredImage;
        result = (result + (featuredImage == null ? 0 : featuredImage.hashCode())) * 31;
        Boolean isPublished = this.isPublished;
        result = (result + (isPublished == null ? 0 : isPublished.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        result = (result + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        String metaTitle = this.metaTitle;
        result = (result + (metaTitle == null ? 0 : metaTitle.hashCode())) * 31;
        String metaDescription = this.metaDescription;
        result = (result + (metaDescription == null ? 0 : metaDescription.hashCode())) * 31;
        String metaKeywords = this.metaKeywords;
        return result + (metaKeywords != null ? metaKeywords.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders CreateBlogDto(title=..., content=..., ..., metaKeywords=...), with the labels in
        // this fixed order, split across several builder calls.
        StringBuilder builder = StringBuilders.begin("CreateBlogDto(title=", this.title, ", content=", this.content, ", slug=");
        StringBuilders.appendAll(builder, this.slug, ", excerpt=", this.excerpt, ", featuredImage=");
        builder.append(this.featuredImage);
        builder.append(", isPublished=");
        builder.append(this.isPublished);
        builder.append(", publishedAt=");
        StringBuilders.appendAll(builder, this.publishedAt, ", metaTitle=", this.metaTitle, ", metaDescription=");
        return StringConcat.build(builder, this.metaDescription, ", metaKeywords=", this.metaKeywords, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Ten elements: the order of the addElement calls defines indices 0 to 9. The flag is
            // false exactly for title and content, the two the constructor requires.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateBlogDto", INSTANCE, 10);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("content", false);
            generatedDescriptor.addElement("slug", true);
            generatedDescriptor.addElement("excerpt", true);
            generatedDescriptor.addElement("featuredImage", true);
            generatedDescriptor.addElement("isPublished", true);
            generatedDescriptor.addElement("publishedAt", true);
            generatedDescriptor.addElement("metaTitle", true);
            generatedDescriptor.addElement("metaDescription", true);
            generatedDescriptor.addElement("metaKeywords", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are listed by element index. Every optional element is wrapped as
            // nullable, and index 5 uses the Boolean serializer instead of the string one.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreateBlogDto deserialize(Decoder decoder) {
            // A null decoder throws NullPointerException here, before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Read-state mask: each case ORs in 1 << index, so the constructor can tell an absent
            // element from one read as null.
            int seen = 0;
            String title = null;
            String content = null;
            String slug = null;
            String excerpt = null;
            String featuredImage = null;
            Boolean isPublished = null;
            String publishedAt = null;
            String metaTitle = null;
            String metaDescription = null;
            String metaKeywords = null;
            while (reading) {
                // Elements may arrive in any order, and -1 ends the loop. A repeated index
                // overwrites the earlier value; for nullable elements the current value is passed
                // in as the previous one.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        content = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        slug = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, slug);
                        seen |= 4;
                        break;
                    case 3:
                        excerpt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, excerpt);
                        seen |= 8;
                        break;
                    case 4:
                        featuredImage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, featuredImage);
                        seen |= 16;
                        break;
                    case 5:
                        isPublished = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isPublished);
                        seen |= 32;
                        break;
                    case 6:
                        publishedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, publishedAt);
                        seen |= 64;
                        break;
                    case 7:
                        metaTitle = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, metaTitle);
                        seen |= 128;
                        break;
                    case 8:
                        metaDescription = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, metaDescription);
                        seen |= 256;
                        break;
                    case 9:
                        metaKeywords = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, metaKeywords);
                        seen |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 is passed to the unknown-field handler, and no
                        // object is built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction. The constructor then applies the
            // required-field check and the defaults.
            composite.endStructure(serialDescriptor);
            return new CreateBlogDto(seen, title, content, slug, excerpt, featuredImage, isPublished, publishedAt, metaTitle, metaDescription, metaKeywords);
        }

        public final void serialize(Encoder encoder, CreateBlogDto self) {
            // A null encoder fails here, before beginStructure.
            encoder.getClass();
            String metaKeywords = self.metaKeywords;
            String metaDescription = self.metaDescription;
            String metaTitle = self.metaTitle;
            String publishedAt = self.publishedAt;
            Boolean isPublished = self.isPublished;
            String featuredImage = self.featuredImage;
            String excerpt = self.excerpt;
            String slug = self.slug;
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write must fall between beginStructure and endStructure and use the
            // descriptor's indices.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, self.title);
            composite.encodeStringElement(serialDescriptor, 1, self.content);
            // An optional string is written when the format asks for defaults or when it is
            // non-null. Otherwise a null slug is left out, and reading that output back yields
            // null again, so the round trip keeps the value.
            if (composite.shouldEncodeDefaults(serialDescriptor) || slug != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, slug);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || excerpt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, excerpt);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || featuredImage != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, featuredImage);
            }
            // isPublished defaults to FALSE, not null, so the skip test here is equality with
            // FALSE. True and null are always written; false is written only when defaults are
            // requested.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(isPublished, Boolean.FALSE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isPublished);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || publishedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, publishedAt);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || metaTitle != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, metaTitle);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || metaDescription != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, metaDescription);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || metaKeywords != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, metaKeywords);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point: a value that is not a CreateBlogDto fails the cast with
            // ClassCastException.
            serialize(encoder, (CreateBlogDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
