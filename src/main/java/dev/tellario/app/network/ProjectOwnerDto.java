/*
 * Represents a project owner with a required string id and two strings that may be null, fullName
 * and avatarUrl, plus the kotlinx.serialization serializer that maps it to and from encoded form.
 * deserialize collects elements by index into locals and a bitmask; the constructor requires bit 1
 * (id) and sets each optional field to null when its bit is absent. serialize always writes id,
 * but writes fullName and avatarUrl only under the condition shown there, so a null optional can
 * be left out of the output and still reads back as null.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
public final class ProjectOwnerDto {
    public static final dev.tellario.app.network.ProjectOwnerDto.Companion Companion;
    public final String id;
    public final String fullName;
    public final String avatarUrl;
    
    /**
     * A missing optional field becomes null even if a non-null argument is passed; for example,
     * mask 5 keeps avatarUrl but forces fullName to null.
     */
    public ProjectOwnerDto(int seenFields, String id, String fullName, String avatarUrl) {
        super();
        // Each set bit marks a field that was present in the input; only the id is required.
        if (1 != (seenFields & 1)) {
            // With mask 6 (both optionals but no id), 6 & 1 = 0, so the call and the throw make
            // sure no owner is built without an id.
            mk6.s(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenFields & 2) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seenFields & 4) == 0) {
            this.avatarUrl = null;
            return;
        }
        this.avatarUrl = avatarUrl;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectOwnerDto)) {
            return false;
        }
        ProjectOwnerDto other = (ProjectOwnerDto) o;
        if (!go4.x(id, other.id)) {
            return false;
        }
        if (!go4.x(fullName, other.fullName)) {
            return false;
        }
        if (!go4.x(avatarUrl, other.avatarUrl)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        String fullName = this.fullName;
        // Null optionals contribute 0, so an owner with neither a name nor an avatar hashes to
        // id.hashCode() * 31 * 31, that is id.hashCode() * 961.
        int withName = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return withName + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builderOf("ProjectOwnerDto(id=", id, ", fullName=", fullName, ", avatarUrl=");
        return StringBuilders.appendAndBuild(avatarUrl, ")", builder);
    }
    
    static {
        Companion = new Companion();
    }
    
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.ProjectOwnerDto", INSTANCE, 3);
            generatedDescriptor.k("id", false);
            // The true flag marks the two elements the constructor treats as optional; the order
            // here fixes indices 0, 1 and 2 for the switches below.
            generatedDescriptor.k("fullName", true);
            generatedDescriptor.k("avatarUrl", true);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            k89 stringSerializer = k89.a;
            // Indices 1 and 2 are wrapped by jh4.A, matching the elements read with R and written
            // with D rather than G and C.
            return new KSerializer[]{stringSerializer, jh4.A(stringSerializer), jh4.A(stringSerializer)};
        }
        
        @Override
        public final ProjectOwnerDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seenFields = 0;
            // All three locals start as null; only seenFields tells apart a null that came from
            // the input and an element that was never read.
            String id = null;
            String fullName = null;
            String avatarUrl = null;
            // Reads element indices until the decoder reports the end with -1.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The previous avatarUrl is passed in as the last argument, so a
                                // second occurrence of the element is handed the first value.
                                avatarUrl = (String) input.R(descriptor, 2, k89.a, avatarUrl);
                                seenFields |= 4;
                                continue;
                            }
                            // Any index other than -1, 0, 1 or 2 ends here.
                            d74.c(index);
                            return null;
                        }
                        fullName = (String) input.R(descriptor, 1, k89.a, fullName);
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
            return new ProjectOwnerDto(seenFields, id, fullName, avatarUrl);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, ProjectOwnerDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            String id = dto.id;
            String avatarUrl = dto.avatarUrl;
            String fullName = dto.fullName;
            // id is written first and without a condition, since the constructor requires it when
            // the data is read back.
            output.C(descriptor, 0, id);
            // Optional fields are written only when set or when defaults must be encoded.
            if (output.d0(descriptor) || fullName != null) {
                output.D(descriptor, 1, k89.a, fullName);
            }
            if (output.d0(descriptor) || avatarUrl != null) {
                output.D(descriptor, 2, k89.a, avatarUrl);
            }
            output.b(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the argument and delegates to the typed overload.
            serialize(encoder, (ProjectOwnerDto) o);
        }
    }
    
    public static final class Companion {
        
        public final KSerializer serializer() {
            // Returns the one $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
