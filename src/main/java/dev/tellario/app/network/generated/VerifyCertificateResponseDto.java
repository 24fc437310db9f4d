/*
 * Holds a verification result made of a required boolean valid plus five optional properties, and
 * converts it to and from kotlinx.serialization encoders and decoders. The nested $serializer
 * reads elements by index, records which ones arrived in a bit mask, and hands that mask to the
 * constructor. The constructor rejects input that lacks valid and sets every optional property
 * whose bit is clear to null. Writing uses the same indices and emits an optional property only
 * when it is non-null or when the composite's d0 check holds. Companion returns the one
 * $serializer instance, and the reason slot's serializer comes from the static serializers array.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Reason;
import unnamed.SerializerFactory;
import unnamed.StringBuilders;
import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.gk0;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class VerifyCertificateResponseDto {
    /**
     * Gives callers access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Required element 0, tracked by bit 1 of the seen mask; it is never null, being a primitive.
     */
    public final boolean valid;
    
    public final String serialNumber;
    
    public final String courseName;
    
    public final String issuedAt;
    
    public final String recipientName;
    
    /**
     * Element 5, bit 0x20; stays null when the input has no reason.
     */
    public final Reason reason;

    // Only the enum-typed reason property needs a lazily created serializer.
    public static final f65[] serializers;

    static {
        SerializerFactory reasonSerializerFactory = new SerializerFactory(12);
        // Slots follow element indices 0 to 5, so only index 5 has an entry; childSerializers,
        // deserialize and serialize all read serializers[5].getValue() for the reason element.
        serializers = new f65[] {null, null, null, null, null, at4.I(z95.PUBLICATION, reasonSerializerFactory)};
    }
    
    // seen is the bit mask of the properties that were present in the input.
    public VerifyCertificateResponseDto(int seen, boolean valid, String serialNumber,
            String courseName, String issuedAt,
            String recipientName, Reason reason) {
        // Bit 1 marks valid as present, so a mask such as 0b111110 (62) fails here. If mk6.s
        // returns, throw null raises a NullPointerException, so no instance is built without
        // valid.
        if (1 != (seen & 1)) {
            mk6.s(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.valid = valid;
        // Each optional property keeps its argument only when its bit is set. For seen = 5
        // (0b000101), valid and courseName are kept and serialNumber, issuedAt, recipientName and
        // reason become null.
        if ((seen & 2) == 0) {
            this.serialNumber = null;
        } else {
            this.serialNumber = serialNumber;
        }
        if ((seen & 4) == 0) {
            this.courseName = null;
        } else {
            this.courseName = courseName;
        }
        if ((seen & 8) == 0) {
            this.issuedAt = null;
        } else {
            this.issuedAt = issuedAt;
        }
        if ((seen & 0x10) == 0) {
            this.recipientName = null;
        } else {
            this.recipientName = recipientName;
        }
        if ((seen & 0x20) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof VerifyCertificateResponseDto))
        {
            return false;
        }
        VerifyCertificateResponseDto otherCasted = (VerifyCertificateResponseDto) other;
        // Checks properties in declaration order and stops at the first mismatch; the strings go
        // through go4.x, and reason is compared by reference with ==.
        if (this.valid != otherCasted.valid)
        {
            return false;
        }
        if (!go4.x(this.serialNumber, otherCasted.serialNumber))
        {
            return false;
        }
        if (!go4.x(this.courseName, otherCasted.courseName))
        {
            return false;
        }
        if (!go4.x(this.issuedAt, otherCasted.issuedAt))
        {
            return false;
        }
        if (!go4.x(this.recipientName, otherCasted.recipientName))
        {
            return false;
        }
        return this.reason == otherCasted.reason;
    }
    
    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial in declaration order where each null adds 0. With every
        // nullable property null, the result is Boolean.hashCode(valid) multiplied by 31 five
        // times, with int overflow wrapping.
        int operand = Boolean.hashCode(this.valid);
        operand = operand * 31 + (this.serialNumber == null ? 0 : this.serialNumber.hashCode());
        operand = operand * 31 + (this.courseName == null ? 0 : this.courseName.hashCode());
        operand = operand * 31 + (this.issuedAt == null ? 0 : this.issuedAt.hashCode());
        operand = operand * 31 + (this.recipientName == null ? 0 : this.recipientName.hashCode());
        operand = operand * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        return operand;
    }
    
    @Override
    public final String toString() {
        // Produces the properties in declaration order; StringBuilder.append writes "null" for a
        // null String or Reason.
        StringBuilder builder = new StringBuilder("VerifyCertificateResponseDto(valid=");
        builder.append(this.valid);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", courseName=");
        StringBuilders.appendValues(builder, this.courseName, ", issuedAt=", this.issuedAt, ", recipientName=");
        return builder.append(this.recipientName).append(", reason=").append(this.reason).append(")").toString();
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
            // Returns hc1.n because this type has no type parameters to serialize.
            return hc1.n;
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // Entry order matches the element indices used in deserialize and serialize: gk0.a for
            // valid, then k89.a wrapped by jh4.A for the four strings, then the wrapped reason
            // serializer.
            final f65[] lazySerializers = VerifyCertificateResponseDto.serializers;
            return new KSerializer[] {gk0.a, jh4.A(k89.a), jh4.A(k89.a), jh4.A(k89.a), jh4.A(k89.a), jh4.A((KSerializer) lazySerializers[5].getValue())};
        }
        
        @Override
        public final VerifyCertificateResponseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 composite = decoder.c_3(descriptor);
            final f65[] lazySerializers = VerifyCertificateResponseDto.serializers;
            // Locals start at defaults; the constructor ignores any local whose bit stays clear,
            // so these defaults never leak into optional properties.
            boolean reading = true;
            int seen = 0;
            boolean valid = false;
            String serialNumber = null;
            String courseName = null;
            String issuedAt = null;
            String recipientName = null;
            Reason reason = null;
            while (reading) {
                // K yields the next element index; -1 ends the loop, and each case stores its
                // value and sets the matching bit, such as 16 for index 4.
                int elementIndex = composite.K(descriptor);
                switch (elementIndex) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        valid = composite.F(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        // The value read so far is passed back into R along with the element's
                        // serializer.
                        serialNumber = (String) composite.R(descriptor, 1, k89.a, serialNumber);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        courseName = (String) composite.R(descriptor, 2, k89.a, courseName);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        issuedAt = (String) composite.R(descriptor, 3, k89.a, issuedAt);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        recipientName = (String) composite.R(descriptor, 4, k89.a, recipientName);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        // Uses the same cached reason serializer that childSerializers reports, so
                        // reading and describing agree.
                        reason = (Reason) composite.R(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), reason);
                        seen |= 32;
                        break;
                    }
                    default: {
                        // An index outside 0 to 5 goes to d74.c, and null is returned if that call
                        // comes back.
                        d74.c(elementIndex);
                        return null;
                    }
                }
            }
            // Closes the composite before building the object, so a missing valid is reported only
            // after the whole structure has been read.
            composite.b(descriptor);
            return new VerifyCertificateResponseDto(seen, valid, serialNumber, courseName, issuedAt, recipientName, reason);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, VerifyCertificateResponseDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            final hj1 composite = encoder.c(descriptor);
            final f65[] lazySerializers = VerifyCertificateResponseDto.serializers;
            // valid is written on every call because it is required.
            composite.B(descriptor, 0, value.valid);
            // A null serialNumber is skipped unless d0 holds. A skipped element leaves bit 2 clear
            // on reading, which restores null, so the round trip keeps the value.
            if (composite.d0(descriptor) || value.serialNumber != null) {
                composite.D(descriptor, 1, k89.a, value.serialNumber);
            }
            if (composite.d0(descriptor) || value.courseName != null) {
                composite.D(descriptor, 2, k89.a, value.courseName);
            }
            if (composite.d0(descriptor) || value.issuedAt != null) {
                composite.D(descriptor, 3, k89.a, value.issuedAt);
            }
            if (composite.d0(descriptor) || value.recipientName != null) {
                composite.D(descriptor, 4, k89.a, value.recipientName);
            }
            if (composite.d0(descriptor) || value.reason != null) {
                composite.D(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.reason);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerifyCertificateResponseDto) value);
        }
        
        static {
            // Registers six element names in index order; the second argument is true for exactly
            // the properties the constructor treats as optional, false only for valid.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            final eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.VerifyCertificateResponseDto", instance, 6);
            generatedDescriptor.k("valid", false);
            generatedDescriptor.k("serialNumber", true);
            generatedDescriptor.k("courseName", true);
            generatedDescriptor.k("issuedAt", true);
            generatedDescriptor.k("recipientName", true);
            generatedDescriptor.k("reason", true);
            descriptor = generatedDescriptor;
        }
        
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE built in the static block above.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
        
    }
    
}
