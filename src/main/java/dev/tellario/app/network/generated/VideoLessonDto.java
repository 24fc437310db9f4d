/*
 * Describes a video lesson with two required strings, title and manifestUrl, and four optional
 * properties: duration, kid, key and a Double order. Conversion to and from kotlinx.serialization
 * form runs through the nested $serializer. Deserialize sets one bit per element read, and the
 * constructor requires bits 1 and 2 and nulls any optional property whose bit is clear. Serialize
 * always writes the two required strings and writes the others only when they are non-null or when
 * the composite's d0 check holds. equals, hashCode and toString cover all six properties in
 * declaration order.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.StringBuilders;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.fj2;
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
public final class VideoLessonDto {
    public static final Companion Companion = new Companion();

    public final String title;
    
    public final String manifestUrl;
    
    public final String duration;
    
    public final String kid;
    
    public final String key;
    
    /**
     * Boxed, so an absent order is null rather than 0.0.
     */
    public final Double order;
    
    // seen is the bit mask of the properties that were present in the input.
    public VideoLessonDto(int seen, String title, String manifestUrl,
            String duration, String kid, String key,
            Double order) {
        // Mask 3 covers title (bit 1) and manifestUrl (bit 2). For seen = 1, where only title was
        // read, 1 & 3 is 1, which is not 3, so mk6.s is called and throw null follows if it
        // returns.
        if (3 != (seen & 3)) {
            mk6.s(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Stored without a bit check, because passing the check above proves both were read.
        this.title = title;
        this.manifestUrl = manifestUrl;
        // Optional properties use bits 4, 8, 0x10 and 0x20 in declaration order; a clear bit
        // stores null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen & 8) == 0) {
            this.kid = null;
        } else {
            this.kid = kid;
        }
        if ((seen & 0x10) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seen & 0x20) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof VideoLessonDto))
        {
            return false;
        }
        VideoLessonDto otherCasted = (VideoLessonDto) other;
        // go4.x handles all six comparisons, including the Double order, and the method stops at
        // the first mismatch.
        if (!go4.x(this.title, otherCasted.title))
        {
            return false;
        }
        if (!go4.x(this.manifestUrl, otherCasted.manifestUrl))
        {
            return false;
        }
        if (!go4.x(this.duration, otherCasted.duration))
        {
            return false;
        }
        if (!go4.x(this.kid, otherCasted.kid))
        {
            return false;
        }
        if (!go4.x(this.key, otherCasted.key))
        {
            return false;
        }
        if (!go4.x(this.order, otherCasted.order))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Starts from title.hashCode() * 31 and folds in manifestUrl through HashUtils.combine
        // with 31. Each nullable property then adds its hash, or 0 for null, before the next
        // multiplication by 31. order is added last with no multiplication after it.
        int operand = HashUtils.combine(this.title.hashCode() * 31, 31, this.manifestUrl);
        operand = (operand + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        operand = (operand + (this.kid == null ? 0 : this.kid.hashCode())) * 31;
        operand = (operand + (this.key == null ? 0 : this.key.hashCode())) * 31;
        return operand + (this.order == null ? 0 : this.order.hashCode());
    }
    
    @Override
    public final String toString() {
        // Lists all six properties in declaration order.
        StringBuilder builder = StringBuilders.builderOf("VideoLessonDto(title=", this.title, ", manifestUrl=", this.manifestUrl, ", duration=");
        StringBuilders.appendValues(builder, this.duration, ", kid=", this.kid, ", key=");
        return builder.append(this.key).append(", order=").append(this.order).append(")").toString();
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
            super();
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // Required strings use k89.a directly, optional ones use it wrapped by jh4.A, and
            // order uses fj2.a wrapped the same way, matching the readers in deserialize.
            k89 stringSerializer = k89.a;
            return new KSerializer[] {stringSerializer, stringSerializer, jh4.A(stringSerializer), jh4.A(stringSerializer), jh4.A(stringSerializer), jh4.A(fj2.a)};
        }
        
        @Override
        public final VideoLessonDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 composite = decoder.c_3(descriptor);
            boolean reading = true;
            int seen = 0;
            String title = null;
            String manifestUrl = null;
            String duration = null;
            String kid = null;
            String key = null;
            Double order = null;
            while (reading) {
                int elementIndex = composite.K(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // G reads the two required strings directly, while R with a serializer
                        // reads the optional ones.
                        title = composite.G(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        manifestUrl = composite.G(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        duration = (String) composite.R(descriptor, 2, k89.a, duration);
                        seen |= 4;
                        break;
                    case 3:
                        kid = (String) composite.R(descriptor, 3, k89.a, kid);
                        seen |= 8;
                        break;
                    case 4:
                        key = (String) composite.R(descriptor, 4, k89.a, key);
                        seen |= 16;
                        break;
                    case 5:
                        // fj2.a is the serializer for order's Double value, the same one used for
                        // the double balance of WalletBalanceEntity.
                        order = (Double) composite.R(descriptor, 5, fj2.a, order);
                        seen |= 32;
                        break;
                    default:
                        // Unknown indices go to d74.c, and null is returned if that call comes
                        // back.
                        d74.c(elementIndex);
                        return null;
                }
            }
            composite.b(descriptor);
            // Missing title or manifestUrl is detected inside the constructor, after the composite
            // has been closed.
            return new VideoLessonDto(seen, title, manifestUrl, duration, kid, key, order);
        }
    
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
            
        public final void serialize(Encoder encoder, VideoLessonDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            final hj1 composite = encoder.c(descriptor);
            // Written without null checks, because both elements are required.
            composite.C(descriptor, 0, value.title);
            composite.C(descriptor, 1, value.manifestUrl);
            // When duration is null and d0 is false, the element is omitted. Reading then leaves
            // bit 4 clear, and duration returns as null.
            if (composite.d0(descriptor) || value.duration != null) {
                composite.D(descriptor, 2, k89.a, value.duration);
            }
            if (composite.d0(descriptor) || value.kid != null) {
                composite.D(descriptor, 3, k89.a, value.kid);
            }
            if (composite.d0(descriptor) || value.key != null) {
                composite.D(descriptor, 4, k89.a, value.key);
            }
            if (composite.d0(descriptor) || value.order != null) {
                composite.D(descriptor, 5, fj2.a, value.order);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideoLessonDto) value);
        }
        
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Six elements in index order; only title and manifestUrl are flagged non-optional
            // with false.
            final eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.VideoLessonDto", instance, 6);
            generatedDescriptor.k("title", false);
            generatedDescriptor.k("manifestUrl", false);
            generatedDescriptor.k("duration", true);
            generatedDescriptor.k("kid", true);
            generatedDescriptor.k("key", true);
            generatedDescriptor.k("order", true);
            descriptor = generatedDescriptor;
        }
        
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
        
    }
    
}
