/*
 * Holds a partial update for a blog entry with ten nullable fields (nine strings and one Boolean),
 * plus a serializer that maps them to element indices 0 to 9. Deserialize collects each element it
 * meets into a local, sets bit 1 << index in seenFlags, and hands both to the constructor, which
 * keeps only fields whose bit is set. Serialize writes an element when its field is non-null or
 * when output.d0(desc) is true, so null fields are usually left out. The addElement order in the
 * static block, the indices in serialize and deserialize, the bit values and the childSerializers
 * order must all line up.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateBlogDto {

    public final String title;

    public final String slug;

    public final String content;

    public final String excerpt;

    public final String featuredImage;

    public final Boolean isPublished;

    public final String publishedAt;

    public final String metaTitle;

    public final String metaDescription;

    public final String metaKeywords;

    // Each bit of seen marks a field that was present in the input; absent fields stay null.
    public UpdateBlogDto(int seen, String title, String slug, String content, String excerpt, String featuredImage, Boolean isPublished, String publishedAt, String metaTitle, String metaDescription, String metaKeywords) {
        // The field at index i uses bit 1 << i: 0x1 for title up to 0x200 for metaKeywords. For
        // example, input with only title and isPublished gives seen = 0x1 | 0x20 = 0x21 (33),
        // which keeps those two fields and sets the other eight to null.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }
        if ((seen & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            this.excerpt = null;
        } else {
            this.excerpt = excerpt;
        }
        if ((seen & 0x10) == 0) {
            this.featuredImage = null;
        } else {
            this.featuredImage = featuredImage;
        }
        if ((seen & 0x20) == 0) {
            this.isPublished = null;
        } else {
            this.isPublished = isPublished;
        }
        if ((seen & 0x40) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seen & 0x80) == 0) {
            this.metaTitle = null;
        } else {
            this.metaTitle = metaTitle;
        }
        if ((seen & 0x100) == 0) {
            this.metaDescription = null;
        } else {
            this.metaDescription = metaDescription;
        }
        if ((seen & 0x200) == 0) {
            this.metaKeywords = null;
        } else {
            this.metaKeywords = metaKeywords;
        }
    }

    /**
     * Single instance through which callers reach the serializer without naming the nested
     * $serializer class.
     */
    public final static Companion Companion = new Companion();
    @Deprecated
    public final static class $serializer implements GeneratedSerializer {
        private $serializer() {}

        /**
         * Set before the descriptor is built because the descriptor constructor receives this
         * instance.
         */
        public final static $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, UpdateBlogDto value) {
            // getClass() throws NullPointerException on a null encoder or value before
            // encoder.c(desc) is called.
            encoder.getClass();
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            // Each line follows the same rule: skip a null field unless output.d0(desc) is true.
            // Index 5 is the only one written with BooleanSerializer, so a new field needs the
            // right serializer as well as the next index.
            if (output.d0(desc) || value.title != null) output.D(desc, 0, StringSerializer.INSTANCE, value.title);
            if (output.d0(desc) || value.slug != null) output.D(desc, 1, StringSerializer.INSTANCE, value.slug);
            if (output.d0(desc) || value.content != null) output.D(desc, 2, StringSerializer.INSTANCE, value.content);
            if (output.d0(desc) || value.excerpt != null) output.D(desc, 3, StringSerializer.INSTANCE, value.excerpt);
            if (output.d0(desc) || value.featuredImage != null) output.D(desc, 4, StringSerializer.INSTANCE, value.featuredImage);
            if (output.d0(desc) || value.isPublished != null) output.D(desc, 5, BooleanSerializer.INSTANCE, value.isPublished);
            if (output.d0(desc) || value.publishedAt != null) output.D(desc, 6, StringSerializer.INSTANCE, value.publishedAt);
            if (output.d0(desc) || value.metaTitle != null) output.D(desc, 7, StringSerializer.INSTANCE, value.metaTitle);
            if (output.d0(desc) || value.metaDescription != null) output.D(desc, 8, StringSerializer.INSTANCE, value.metaDescription);
            if (output.d0(desc) || value.metaKeywords != null) output.D(desc, 9, StringSerializer.INSTANCE, value.metaKeywords);
            // Reached after all ten checks, including when every field was skipped.
            output.b(desc);
        }

        @Override
        public final UpdateBlogDto deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c_3(desc);

            // Every local starts null, so an element missing from the input reaches the
            // constructor as null with its bit clear.
            String title = null;
            String slug = null;
            String content = null;
            String excerpt = null;
            String featuredImage = null;
            Boolean isPublished = null;
            String publishedAt = null;
            String metaTitle = null;
            String metaDescription = null;
            String metaKeywords = null;
            boolean notDone = true;
            int seenFlags = 0;
            while (notDone) {
                // The result of input.K(desc) selects the case: -1 stops the loop, 0 to 9 fill the
                // matching local, and any other value goes to UnknownFieldHandler.
                int idx = input.K(desc);
                switch (idx) {
                    case -1:
                        notDone = false;
                        break;
                    case 0:
                        title = (String) input.R(desc, 0, StringSerializer.INSTANCE, title);
                        // A repeated element is read again and replaces the earlier value, and
                        // ORing an already set bit leaves seenFlags unchanged.
                        seenFlags |= 0x00000001;
                        break;
                    case 1:
                        slug = (String) input.R(desc, 1, StringSerializer.INSTANCE, slug);
                        seenFlags |= 0x00000002;
                        break;
                    case 2:
                        content = (String) input.R(desc, 2, StringSerializer.INSTANCE, content);
                        seenFlags |= 0x00000004;
                        break;
                    case 3:
                        excerpt = (String) input.R(desc, 3, StringSerializer.INSTANCE, excerpt);
                        seenFlags |= 0x00000008;
                        break;
                    case 4:
                        featuredImage = (String) input.R(desc, 4, StringSerializer.INSTANCE, featuredImage);
                        seenFlags |= 0x00000010;
                        break;
                    case 5:
                        // The only Boolean element, so the cast here is to Boolean and not String.
                        isPublished = (Boolean) input.R(desc, 5, BooleanSerializer.INSTANCE, isPublished);
                        seenFlags |= 0x00000020;
                        break;
                    case 6:
                        publishedAt = (String) input.R(desc, 6, StringSerializer.INSTANCE, publishedAt);
                        seenFlags |= 0x00000040;
                        break;
                    case 7:
                        metaTitle = (String) input.R(desc, 7, StringSerializer.INSTANCE, metaTitle);
                        seenFlags |= 0x00000080;
                        break;
                    case 8:
                        metaDescription = (String) input.R(desc, 8, StringSerializer.INSTANCE, metaDescription);
                        // Indices 8 and 9 use bits 0x100 (256) and 0x200 (512), which go beyond
                        // the low byte.
                        seenFlags |= 0x00000100;
                        break;
                    case 9:
                        metaKeywords = (String) input.R(desc, 9, StringSerializer.INSTANCE, metaKeywords);
                        seenFlags |= 0x00000200;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(idx);
                        return null;
                }
            }
            input.b(desc);
            // The argument order must match the constructor's parameter order, because the strings
            // are not told apart by type.
            return new UpdateBlogDto(
                seenFlags,
                title,
                slug,
                content,
                excerpt,
                featuredImage,
                isPublished,
                publishedAt,
                metaTitle,
                metaDescription,
                metaKeywords
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Ten nullable serializers in index order; position 5 wraps BooleanSerializer and the
            // rest wrap StringSerializer.
            return new KSerializer[] { SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(BooleanSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; passing another class fails the cast with ClassCastException.
            serialize(encoder, (UpdateBlogDto) o);
        }

        static {
            INSTANCE = new $serializer();
            // The count 10 matches the ten addElement calls below and the ten bits 0x1 to 0x200
            // used in deserialize.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateBlogDto", INSTANCE, 10);
            // Every element is added with true, which goes with each field being nullable and null
            // when absent.
            desc.addElement("title", true);
            desc.addElement("slug", true);
            desc.addElement("content", true);
            desc.addElement("excerpt", true);
            desc.addElement("featuredImage", true);
            desc.addElement("isPublished", true);
            desc.addElement("publishedAt", true);
            desc.addElement("metaTitle", true);
            desc.addElement("metaDescription", true);
            desc.addElement("metaKeywords", true);
            descriptor = desc;
        }
    }
    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateBlogDto)) return false;
        UpdateBlogDto that = (UpdateBlogDto) o;
        // Compares the ten fields pairwise in declaration order and stops at the first field that
        // differs.
        return true
            && Intrinsics.areEqual(title, that.title)
            && Intrinsics.areEqual(slug, that.slug)
            && Intrinsics.areEqual(content, that.content)
            && Intrinsics.areEqual(excerpt, that.excerpt)
            && Intrinsics.areEqual(featuredImage, that.featuredImage)
            && Intrinsics.areEqual(isPublished, that.isPublished)
            && Intrinsics.areEqual(publishedAt, that.publishedAt)
            && Intrinsics.areEqual(metaTitle, that.metaTitle)
            && Intrinsics.areEqual(metaDescription, that.metaDescription)
            && Intrinsics.areEqual(metaKeywords, that.metaKeywords);
    }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31, counting null as 0. For example,
    // an instance with only isPublished = true gives Boolean.TRUE.hashCode() = 1231 multiplied by
    // 31 four more times for the trailing fields.
    int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (slug == null ? 0 : slug.hashCode());
        result = 31 * result + (content == null ? 0 : content.hashCode());
        result = 31 * result + (excerpt == null ? 0 : excerpt.hashCode());
        result = 31 * result + (featuredImage == null ? 0 : featuredImage.hashCode());
        result = 31 * result + (isPublished == null ? 0 : isPublished.hashCode());
        result = 31 * result + (publishedAt == null ? 0 : publishedAt.hashCode());
        result = 31 * result + (metaTitle == null ? 0 : metaTitle.hashCode());
        result = 31 * result + (metaDescription == null ? 0 : metaDescription.hashCode());
        result = 31 * result + (metaKeywords == null ? 0 : metaKeywords.hashCode());
        return result;
  }

  @Override
  public final String toString() {
      // Builds the text in stages that keep declaration order: title and slug first, then content
      // through featuredImage, isPublished and publishedAt, and finally the meta fields with the
      // closing parenthesis.
      StringBuilder builder = StringBuilders.builderOf("UpdateBlogDto(title=", title, ", slug=", slug, ", content=");
      StringBuilders.appendAll(builder, content, ", excerpt=", excerpt, ", featuredImage=");
      // StringBuilder.append writes a null featuredImage or isPublished as the text null.
      builder.append(featuredImage);
      builder.append(", isPublished=");
      builder.append(isPublished);
      builder.append(", publishedAt=");
      StringBuilders.appendAll(builder, publishedAt, ", metaTitle=", metaTitle, ", metaDescription=");
      // The string returned here ends with metaKeywords followed by the closing ")".
      return StringConcat.appendAndBuild(builder, metaDescription, ", metaKeywords=", metaKeywords, ")");
  }

}
