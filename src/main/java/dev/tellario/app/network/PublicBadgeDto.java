/*
 * Models a badge with a required id, three strings that default to empty (slug, title, imageUrl)
 * and an unlockedAt that may be null, along with its kotlinx.serialization serializer. deserialize
 * walks the elements by index, stores each in a local and sets bit 1, 2, 4, 8 or 16; the
 * constructor requires bit 1 and puts "" or null in any field whose bit is missing. serialize
 * mirrors this: id is always written, and each other field is compared with its constructor
 * default before it is written. The defaults in the constructor and the comparisons in serialize
 * must agree, so changing one default means changing both places.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.StringBuilders;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class PublicBadgeDto {
    public static final dev.tellario.app.network.PublicBadgeDto.Companion Companion;
    public final String id;
    public final String slug;
    public final String title;
    public final String imageUrl;
    public final String unlockedAt;
    
    /**
     * Default rules per bit: 2 for slug, 4 for title and 8 for imageUrl fall back to "", and 0x10
     * for unlockedAt falls back to null. Example: mask 0x11 keeps id and unlockedAt and leaves the
     * three strings empty.
     */
    public PublicBadgeDto(int seenFields, String id, String slug, String title, String imageUrl, String unlockedAt) {
        super();
        // Each set bit marks a field that was present in the input; only the id is required.
        if (1 != (seenFields & 1)) {
            // Only id is checked, so a mask of 1 alone (id present, everything else absent)
            // passes, since 1 & 1 = 1.
            mk6.s(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenFields & 2) == 0) {
            this.slug = "";
        } else {
            this.slug = slug;
        }
        if ((seenFields & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 8) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seenFields & 0x10) == 0) {
            this.unlockedAt = null;
            return;
        }
        this.unlockedAt = unlockedAt;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicBadgeDto)) {
            return false;
        }
        PublicBadgeDto other = (PublicBadgeDto) o;
        if (!go4.x(id, other.id)) {
            return false;
        }
        if (!go4.x(slug, other.slug)) {
            return false;
        }
        if (!go4.x(title, other.title)) {
            return false;
        }
        if (!go4.x(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!go4.x(unlockedAt, other.unlockedAt)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Each mixHash step takes the running value, the multiplier 31 and the next string, in the
        // order slug, title, imageUrl; unlockedAt is added last and counts as 0 when null.
        int result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(id.hashCode() * 31, 31, slug), 31, title), 31, imageUrl);
        String unlockedAt = this.unlockedAt;
        return result + (unlockedAt == null ? 0 : unlockedAt.hashCode());
    }
    
    @Override
    public final String toString() {
        // Built in three steps through the helpers, in field order id, slug, title, imageUrl,
        // unlockedAt.
        StringBuilder builder = StringBuilders.builderOf("PublicBadgeDto(id=", id, ", slug=", slug, ", title=");
        StringBuilders.appendAll(builder, title, ", imageUrl=", imageUrl, ", unlockedAt=");
        return StringBuilders.appendAndBuild(unlockedAt, ")", builder);
    }
    
    static {
        Companion = new Companion();
    }
    
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.PublicBadgeDto", INSTANCE, 5);
            generatedDescriptor.k("id", false);
            // Every element except id is flagged true, matching the four fields that get a default
            // in the constructor.
            generatedDescriptor.k("slug", true);
            generatedDescriptor.k("title", true);
            generatedDescriptor.k("imageUrl", true);
            generatedDescriptor.k("unlockedAt", true);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            k89 stringSerializer = k89.a;
            // Only index 4 is wrapped with jh4.A; the defaulted strings at indices 1 to 3 use the
            // plain serializer, matching the G reads for them, while index 4 matches the R read.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, jh4.A(stringSerializer)};
        }
        
        @Override
        public final PublicBadgeDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seenFields = 0;
            String id = null;
            String slug = null;
            String title = null;
            String imageUrl = null;
            // These nulls are placeholders only; for slug, title and imageUrl the constructor
            // replaces the null with "" when the bit was not set.
            String unlockedAt = null;
            // Reads element indices until the decoder reports the end with -1.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // unlockedAt is the only element read with R with its
                                        // previous value passed in, the same pattern used for the
                                        // optional fields in ProjectOwnerDto.
                                        unlockedAt = (String) input.R(descriptor, 4, k89.a, unlockedAt);
                                        seenFields |= 0x10;
                                        continue;
                                    }
                                    // Any index outside 0 to 4 reaches this call.
                                    d74.c(index);
                                    return null;
                                }
                                imageUrl = input.G(descriptor, 3);
                                seenFields |= 8;
                                continue;
                            }
                            title = input.G(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        slug = input.G(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = input.G(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            // Element index i owns bit 1 << i; for example, imageUrl at index 3 owns bit 8.
            return new PublicBadgeDto(seenFields, id, slug, title, imageUrl, unlockedAt);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, PublicBadgeDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            String id = dto.id;
            String unlockedAt = dto.unlockedAt;
            String imageUrl = dto.imageUrl;
            String title = dto.title;
            String slug = dto.slug;
            // id has no default and is written without a condition.
            output.C(descriptor, 0, id);
            // Optional fields are written only when they differ from their defaults or when defaults must be encoded.
            if (output.d0(descriptor) || !go4.x(slug, "")) {
                output.C(descriptor, 1, slug);
            }
            if (output.d0(descriptor) || !go4.x(title, "")) {
                output.C(descriptor, 2, title);
            }
            if (output.d0(descriptor) || !go4.x(imageUrl, "")) {
                output.C(descriptor, 3, imageUrl);
            }
            // unlockedAt is checked against null rather than "" because null is its constructor
            // default, and it is written with D and the string serializer instead of C.
            if (output.d0(descriptor) || unlockedAt != null) {
                output.D(descriptor, 4, k89.a, unlockedAt);
            }
            output.b(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and delegates to the typed serialize.
            serialize(encoder, (PublicBadgeDto) o);
        }
    }
    
    public static final class Companion {
        
        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return $serializer.INSTANCE;
        }
    }
}
