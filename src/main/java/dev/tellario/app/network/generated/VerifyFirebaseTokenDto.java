/*
 * Wraps a single required string, idToken, and converts it to and from kotlinx.serialization form.
 * Its $serializer reads element 0 into a local, sets bit 1 of a seen mask, and passes the mask to
 * a constructor that rejects input without it. A second constructor takes the token directly and
 * skips the mask check, for code that builds the object by hand. Writing emits idToken on every
 * call, since there are no optional elements.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
public final class VerifyFirebaseTokenDto {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, required; the descriptor marks it non-optional.
     */
    public final String idToken;

    // seen is the bit mask of the properties that were present in the input.
    public VerifyFirebaseTokenDto(int seen, String idToken) {
        // A seen value of 0, meaning the input had no idToken, fails this check. If mk6.s returns,
        // throw null raises a NullPointerException.
        if (1 != (seen & 1)) {
            mk6.s(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idToken = idToken;
    }
    
    /**
     * Performs no presence check, so whatever the caller passes is stored as is.
     */
    public VerifyFirebaseTokenDto(String idToken) {
        super();
        this.idToken = idToken;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof VerifyFirebaseTokenDto))
        {
            return false;
        }
        VerifyFirebaseTokenDto otherCasted = (VerifyFirebaseTokenDto) other;
        // Equality rests only on idToken, compared through go4.x.
        return go4.x(this.idToken, otherCasted.idToken);
    }
    
    @Override
    public final int hashCode() {
        return this.idToken.hashCode();
    }
    
    @Override
    public final String toString() {
        return "VerifyFirebaseTokenDto(idToken=" + this.idToken + ")";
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
            // Single entry k89.a, matching the one element read with G and written with C.
            return new KSerializer[] {k89.a};
        }
        
        @Override
        public final VerifyFirebaseTokenDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 composite = decoder.c_3(descriptor);
            boolean reading = true;
            int seen = 0;
            String idToken = null;
            while (reading) {
                // The loop ends at -1; index 0 is the only other value accepted.
                int elementIndex = composite.K(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                }
                else {
                    // Any other index goes to d74.c, then null is returned if that call comes
                    // back.
                    if (elementIndex != 0) {
                        d74.c(elementIndex);
                        return null;
                    }
                    // G reads the string at index 0 with no nullable wrapper, matching the
                    // non-optional descriptor entry.
                    idToken = composite.G(descriptor, 0);
                    seen |= 1;
                }
            }
            // Ends the structure before the constructor checks bit 1.
            composite.b(descriptor);
            return new VerifyFirebaseTokenDto(seen, idToken);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, VerifyFirebaseTokenDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            final hj1 composite = encoder.c(descriptor);
            // Writes idToken without a null check, because the element is required.
            composite.C(descriptor, 0, value.idToken);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerifyFirebaseTokenDto) value);
        }
        
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares one element named idToken, flagged non-optional by false.
            final eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.VerifyFirebaseTokenDto", instance, 1);
            generatedDescriptor.k("idToken", false);
            descriptor = generatedDescriptor;
        }
        
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
        
    }
    
}
