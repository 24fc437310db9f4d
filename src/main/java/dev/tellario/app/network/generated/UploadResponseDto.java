/*
 * Holds eight required values with value-based equality and its own serializer: seven strings and
 * a double size. The nested $serializer writes every element in index order 0 to 7 with no skip
 * check. It reads them back in any order, setting one bit per element in seen. The seen-taking
 * constructor accepts the result only when all eight bits are set, so each decoded instance has
 * every element. hashCode chains HashUtils calls over the fields in declaration order, and equals
 * checks them in that same order.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.UnknownFieldHandler;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.fj2;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class UploadResponseDto {

    public static final Companion Companion = new Companion();

    /**
     * hashCode calls url.hashCode() and uploadedAt.hashCode() directly, so those two must be
     * non-null for hashing to work.
     */
    public final String url;

    public final String key;

    public final String bucket;

    /**
     * size is index 3, the only non-string element, and the only one written with output.W instead
     * of output.C.
     */
    public final double size;

    public final String mimetype;

    public final String originalName;

    public final String assetType;

    public final String uploadedAt;

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Count 8 matches the eight names, and their order gives url 0, key 1, bucket 2, size
            // 3, mimetype 4, originalName 5, assetType 6, uploadedAt 7.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.UploadResponseDto", INSTANCE, 8);
            generatedDescriptor.k("url", false);
            generatedDescriptor.k("key", false);
            generatedDescriptor.k("bucket", false);
            generatedDescriptor.k("size", false);
            generatedDescriptor.k("mimetype", false);
            generatedDescriptor.k("originalName", false);
            generatedDescriptor.k("assetType", false);
            generatedDescriptor.k("uploadedAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        /**
         * Writes all eight elements unconditionally in index order, with no null check on any
         * string.
         */
        public final void serialize(Encoder encoder, UploadResponseDto dto) {
            encoder.getClass();
            dto.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            output.C(descriptor, 0, dto.url);
            output.C(descriptor, 1, dto.key);
            output.C(descriptor, 2, dto.bucket);
            output.W(descriptor, 3, dto.size);
            output.C(descriptor, 4, dto.mimetype);
            output.C(descriptor, 5, dto.originalName);
            output.C(descriptor, 6, dto.assetType);
            output.C(descriptor, 7, dto.uploadedAt);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final UploadResponseDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            String url = null;
            String key = null;
            String bucket = null;
            String mimetype = null;
            String originalName = null;
            String assetType = null;
            String uploadedAt = null;
            // size defaults to 0.0 and the strings to null, but a missing element fails the
            // constructor check, so these defaults never reach a built object.
            double size = 0.0d;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.K(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        url = input.G(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        key = input.G(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        bucket = input.G(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        size = input.T(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        mimetype = input.G(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        originalName = input.G(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        assetType = input.G(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        uploadedAt = input.G(descriptor, 7);
                        seen |= 128;
                        break;
                    // Indices outside -1 to 7 go to UnknownFieldHandler.throwUnknownField, and
                    // return null runs only if that call returns.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            input.b(descriptor);
            // Example: every element present gives seen = 255, the sum of bits 1 through 128,
            // which is the only value the constructor's low-byte check accepts.
            return new UploadResponseDto(seen, url, key, bucket, size, mimetype, originalName, assetType, uploadedAt);
        }

        @Override
        public final KSerializer[] childSerializers() {
            k89 stringSerializer = k89.a;
            return new KSerializer[] {
                stringSerializer,
                stringSerializer,
                stringSerializer,
                fj2.a,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UploadResponseDto) o);
        }
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixString(
                HashUtils.mixString(
                        HashUtils.mixString(
                                HashUtils.mixDouble(
                                        HashUtils.mixString(
                                                HashUtils.mixString(this.url.hashCode() * 31, 31, this.key),
                                                31,
                                                this.bucket),
                                        31,
                                        this.size),
                                31,
                                this.mimetype),
                        31,
                        this.originalName),
                31,
                this.assetType);
        return this.uploadedAt.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UploadResponseDto)) {
                return false;
            } else {
                UploadResponseDto dto = (UploadResponseDto) o;
                if (!go4.x(this.url, dto.url)) {
                    return false;
                } else if (!go4.x(this.key, dto.key)) {
                    return false;
                } else if (!go4.x(this.bucket, dto.bucket)) {
                    return false;
                } else if (Double.compare(this.size, dto.size) != 0) {
                    return false;
                } else if (!go4.x(this.mimetype, dto.mimetype)) {
                    return false;
                } else if (!go4.x(this.originalName, dto.originalName)) {
                    return false;
                } else if (!go4.x(this.assetType, dto.assetType)) {
                    return false;
                } else {
                    return go4.x(this.uploadedAt, dto.uploadedAt);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        String url = this.url;
        String key = this.key;
        String bucket = this.bucket;
        double size = this.size;
        String mimetype = this.mimetype;
        String originalName = this.originalName;
        return "UploadResponseDto(url="
                + url
                + ", key="
                + key
                + ", bucket="
                + bucket
                + ", propertySize="
                + size
                + ", mimetype="
                + mimetype
                + ", originalName="
                + originalName
                + ", assetType="
                + this.assetType
                + ", uploadedAt="
                + this.uploadedAt
                + ")";
    }

    // All eight elements are required; a missing one is reported by the serialization runtime.
    public UploadResponseDto(
            int seen,
            String url,
            String key,
            String bucket,
            double size,
            String mimetype,
            String originalName,
            String assetType,
            String uploadedAt) {
        // Masks the low eight bits and requires all of them. Example: an input missing size leaves
        // bit 8 clear, so seen = 247 and the error path runs.
        if (255 != (seen & 0xff)) {
            mk6.s(seen, 255, UploadResponseDto.$serializer.INSTANCE.getDescriptor());
            // If mk6.s returns, throw null raises NullPointerException, so no object with
            // unassigned final fields can complete construction.
            throw null;
        }

        this.url = url;
        this.key = key;
        this.bucket = bucket;
        this.size = size;
        this.mimetype = mimetype;
        this.originalName = originalName;
        this.assetType = assetType;
        this.uploadedAt = uploadedAt;
    }

    public static final class Companion {

        /**
         * Always returns the one shared $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return UploadResponseDto.$serializer.INSTANCE;
        }
    }
}
