/*
 * Holds a project manifest made of an int revision and a list of files, together with the
 * kotlinx.serialization serializer that reads and writes it. The nested $serializer reads elements
 * by index into local variables, records each one in a bitmask, and passes the mask to the
 * constructor, which refuses to build the object unless both fields arrived. Serialization writes
 * both fields in index order, revision then files. The serializer for the list is taken from slot
 * 1 of the shared $childSerializers array, so childSerializers, deserialize and serialize all
 * resolve it from the same place.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.i57;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.wl4;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class ProjectManifestDto {
    public static final dev.tellario.app.network.ProjectManifestDto.Companion Companion;
    /**
     * Indexed by element position; slot 0 is null because revision, an int, uses wl4.a directly,
     * and slot 1 holds the holder from which the files serializer is read with getValue().
     */
    public static final f65[] $childSerializers;
    public final int revision;
    public final List files;
    
    /**
     * The presence mask comes first: value 1 stands for revision and value 2 for files, the same
     * bits deserialize sets.
     */
    public ProjectManifestDto(int seenFields, int revision, List files) {
        super();
        // Each set bit marks a field that was present in the input; both are required.
        if (3 != (seenFields & 3)) {
            // Execution never goes past this block: if the call returns, throw null raises a
            // NullPointerException, so a partly read manifest is never built. For example, input
            // with only revision gives mask 1, and 1 & 3 = 1, not 3.
            mk6.s(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.files = files;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectManifestDto)) {
            return false;
        }
        ProjectManifestDto other = (ProjectManifestDto) o;
        if (revision != other.revision) {
            return false;
        }
        if (!go4.x(files, other.files)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme hash(revision) * 31 + files.hashCode(); with revision 2
        // Integer.hashCode gives 2, so the result is 62 plus the list hash.
        int result = Integer.hashCode(revision) * 31;
        return files.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "ProjectManifestDto(revision=" + revision + ", files=" + files + ")";
    }
    
    static {
        Companion = new Companion();
        // Slot 1 is built once, when the class loads, from filesSerializerFactory, and every later
        // use reads it back through getValue().
        i57 filesSerializerFactory = new i57(20);
        $childSerializers = new f65[]{null, at4.I(z95.PUBLICATION, filesSerializerFactory)};
    }
    
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // The element count 2 and the order of the names below fix index 0 for revision and
            // index 1 for files, the indices that deserialize and serialize switch on.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.ProjectManifestDto", INSTANCE, 2);
            generatedDescriptor.k("revision", false);
            generatedDescriptor.k("files", false);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            f65[] childSerializers = ProjectManifestDto.$childSerializers;
            // Returns serializers in element order; index 1 is unwrapped from the shared array, so
            // it is the same serializer deserialize uses.
            return new KSerializer[]{wl4.a, (KSerializer) childSerializers[1].getValue()};
        }
        
        @Override
        public final ProjectManifestDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            f65[] childSerializers = ProjectManifestDto.$childSerializers;
            int reading = 1;
            int seenFields = 0;
            int revision = 0;
            // The locals start at 0 and null so an absent element keeps that value, and seenFields
            // tells the constructor which elements actually arrived.
            List files = null;
            // Reads element indices until the decoder reports the end with -1.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current files value is passed as the last argument, so a
                            // repeated files element is handed the earlier result; the bit is
                            // simply set again.
                            files = (List) input.V(descriptor, 1, (KSerializer) childSerializers[1].getValue(), files);
                            seenFields |= 2;
                            continue;
                        }
                        // Any index other than -1, 0 or 1 reaches this call; the return null runs
                        // only if the call returns.
                        d74.c(index);
                        return null;
                    }
                    revision = input.x(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // Called once after the loop and before the constructor, so the mask check runs only
            // after every element has been read.
            input.b(descriptor);
            return new ProjectManifestDto(seenFields, revision, files);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, ProjectManifestDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            f65[] childSerializers = ProjectManifestDto.$childSerializers;
            // Both fields are written without a condition because neither has a default, and index
            // 1 uses the same list serializer as deserialize.
            output.r(0, dto.revision, descriptor);
            output.l(descriptor, 1, (KSerializer) childSerializers[1].getValue(), dto.files);
            output.b(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; an argument of another
            // type fails with ClassCastException.
            serialize(encoder, (ProjectManifestDto) o);
        }
    }
    
    public static final class Companion {
        
        /**
         * Returns the single $serializer instance, so every caller shares one descriptor.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
