/*
 * Describes a certificate with three required strings (id, courseName, issuedAt) and an optional
 * serial that defaults to the empty string, with a kotlinx.serialization serializer alongside.
 * deserialize reads elements in any order and sets bit 1 << index for each one, and the
 * constructor rejects the object unless bits 1, 2 and 4 are all set. serialize writes the three
 * required elements every time and leaves out serial under the condition shown there, so an empty
 * serial and an absent one read back the same way. The constructor default for serial and the ""
 * comparison in serialize are one rule kept in two places.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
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
import unnamed.zt3;

@hp8
public final class PublicCertificateDto {
    public static final dev.tellario.app.network.PublicCertificateDto.Companion Companion;
    public final String id;
    public final String courseName;
    public final String issuedAt;
    
    /**
     * Defaults to an empty string when the input has no serial.
     */
    public final String serial;
    
    /**
     * Example: mask 7 builds an object whose serial is "", while mask 15 keeps the serial that was
     * passed in.
     */
    public PublicCertificateDto(int seenFields, String id, String courseName, String issuedAt, String serial) {
        super();
        // Each set bit marks a field that was present in the input; the first three are required.
        if (7 != (seenFields & 7)) {
            // A certificate missing issuedAt gives mask 3 or 11; either one ANDed with 7 leaves 3,
            // so construction stops here.
            mk6.s(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.courseName = courseName;
        this.issuedAt = issuedAt;
        if ((seenFields & 8) == 0) {
            this.serial = "";
            return;
        }
        this.serial = serial;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicCertificateDto)) {
            return false;
        }
        PublicCertificateDto other = (PublicCertificateDto) o;
        if (!go4.x(id, other.id)) {
            return false;
        }
        if (!go4.x(courseName, other.courseName)) {
            return false;
        }
        if (!go4.x(issuedAt, other.issuedAt)) {
            return false;
        }
        if (!go4.x(serial, other.serial)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Chains mixHash over courseName and then issuedAt, starting from id.hashCode() * 31, and
        // adds serial.hashCode() last. Unlike unlockedAt in PublicBadgeDto, serial has no null
        // branch, since its default is "" rather than null.
        int result = HashUtils.mixHash(HashUtils.mixHash(id.hashCode() * 31, 31, courseName), 31, issuedAt);
        return serial.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return StringConcat.appendAllAndBuild(StringBuilders.builderOf("PublicCertificateDto(id=", id, ", courseName=", courseName, ", issuedAt="), issuedAt, ", serial=", serial, ")");
    }
    
    static {
        Companion = new Companion();
    }
    
    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.PublicCertificateDto", INSTANCE, 4);
            generatedDescriptor.k("id", false);
            generatedDescriptor.k("courseName", false);
            generatedDescriptor.k("issuedAt", false);
            // Only serial is flagged true, matching the single field the constructor gives a
            // default.
            generatedDescriptor.k("serial", true);
            descriptor = generatedDescriptor;
        }
        
        private $serializer() {}
        
        @Override
        public final KSerializer[] childSerializers() {
            // All four slots hold the same string serializer, matching the G read and C write used
            // for every index, serial included.
            KSerializer[] serializers = new KSerializer[4];
            k89 stringSerializer = k89.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }
        
        @Override
        public final PublicCertificateDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seenFields = 0;
            String id = null;
            String courseName = null;
            String issuedAt = null;
            // serial stays null here if it is never read; the constructor turns that into "" based
            // on bit 8.
            String serial = null;
            // Reads element indices until the decoder reports the end with -1.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // serial is read with G like the required fields; only its bit
                                    // and the constructor default make it optional.
                                    serial = input.G(descriptor, 3);
                                    seenFields |= 8;
                                    continue;
                                }
                                // Any index outside 0 to 3 reaches this call.
                                d74.c(index);
                                return null;
                            }
                            issuedAt = input.G(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        courseName = input.G(descriptor, 1);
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
            // The constructor checks the mask after the loop, so a missing element is found only
            // once the whole object has been read.
            return new PublicCertificateDto(seenFields, id, courseName, issuedAt, serial);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, PublicCertificateDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            String id = dto.id;
            String serial = dto.serial;
            // The three required elements are written in index order with no condition.
            output.C(descriptor, 0, id);
            output.C(descriptor, 1, dto.courseName);
            output.C(descriptor, 2, dto.issuedAt);
            // The serial is written only when set or when defaults must be encoded.
            if (output.d0(descriptor) || !go4.x(serial, "")) {
                output.C(descriptor, 3, serial);
            }
            output.b(descriptor);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts and delegates; an argument of another type throws ClassCastException.
            serialize(encoder, (PublicCertificateDto) o);
        }
    }
    
    public static final class Companion {
        
        public final kotlinx.serialization.KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
