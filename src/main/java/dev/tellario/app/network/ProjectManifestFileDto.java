/*
 * Holds one file entry of a project manifest, made of a path, an int size and a sha256 string,
 * together with its kotlinx.serialization serializer. deserialize reads elements in any order by
 * index, sets bit 1, 2 or 4 for path, size and sha256, and hands the mask to the constructor,
 * which refuses to build the object unless all three bits are set. serialize writes all three
 * elements in index order every time, and childSerializers lists a string, an int and a string
 * serializer in that same order. The only shared state is the one descriptor built in the static
 * block.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.wl4;
import unnamed.zt3;

@hp8
public final class ProjectManifestFileDto {
    public static final dev.tellario.app.network.ProjectManifestFileDto.Companion Companion;
    public final String path;
    public final int size;
    public final String sha256;
    
    /**
     * The parameter order differs from the field and element order: size comes before path here,
     * so callers must pass (mask, size, path, sha256) as deserialize does.
     */
    public ProjectManifestFileDto(int seenFields, int size, String path, String sha256) {
        super();
        // Each set bit marks a field that was present in the input; all three are required.
        if (7 != (seenFields & 7)) {
            // Never falls through: input missing sha256 gives mask 3, and 3 & 7 = 3, which is not
            // 7, so construction stops here with an exception.
            mk6.s(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.path = path;
        this.size = size;
        this.sha256 = sha256;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectManifestFileDto)) {
            return false;
        }
        ProjectManifestFileDto other = (ProjectManifestFileDto) o;
        if (!go4.x(path, other.path)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (!go4.x(sha256, other.sha256)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The chain starts from path.hashCode() * 31, passes size and 31 to mixIntHash, and then
        // adds sha256.hashCode() last with no further multiply.
        int result = path.hashCode() * 31;
        int withSize = StringConcat.mixIntHash(this.size, result, 31);
        return sha256.hashCode() + withSize;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderWithInt(size, "ProjectManifestFileDto(path=", path, ", size=", ", sha256=");
        return StringBuilders.appendAndBuild(sha256, ")", builder);
    }
    
    static {
        Companion = new Companion();
    }
    
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // Element names in index order are path 0, size 1 and sha256 2. The false flag is set
            // on all three, matching the constructor's rule that all three must be present.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.ProjectManifestFileDto", INSTANCE, 3);
            generatedDescriptor.k("path", false);
            generatedDescriptor.k("size", false);
            generatedDescriptor.k("sha256", false);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must follow the element indices, and the same string serializer instance
            // is reused for both string slots.
            KSerializer[] serializers = new KSerializer[3];
            k89 stringSerializer = k89.a;
            serializers[0] = stringSerializer;
            serializers[1] = wl4.a;
            serializers[2] = stringSerializer;
            return serializers;
        }
        
        @Override
        public final ProjectManifestFileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seenFields = 0;
            // The 0 and the nulls are only placeholders; the constructor rejects the result unless
            // each element was actually read.
            int size = 0;
            String path = null;
            String sha256 = null;
            // Reads element indices until the decoder reports the end with -1.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // Each branch records its bit, so a repeated element only
                                // overwrites the local and leaves the mask unchanged.
                                sha256 = input.G(descriptor, 2);
                                seenFields |= 4;
                                continue;
                            }
                            // Reached for any index outside 0 to 2.
                            d74.c(index);
                            return null;
                        }
                        size = input.x(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    path = input.G(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            // The argument order mirrors the constructor signature, with size before path.
            return new ProjectManifestFileDto(seenFields, size, path, sha256);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, ProjectManifestFileDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            // No element is optional, so there is no default check, and each call writes exactly
            // three elements.
            output.C(descriptor, 0, dto.path);
            output.r(1, dto.size, descriptor);
            output.C(descriptor, 2, dto.sha256);
            output.b(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and delegates; an argument of another type throws ClassCastException.
            serialize(encoder, (ProjectManifestFileDto) o);
        }
    }
    
    public static final class Companion {
        
        /**
         * Exposes the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
