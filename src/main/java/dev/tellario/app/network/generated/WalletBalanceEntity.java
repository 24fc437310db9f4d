/*
 * Wraps one required double, balance, and converts it to and from kotlinx.serialization form. Its
 * $serializer reads element 0 with T, marks bit 1 of a seen mask, and passes both to a constructor
 * that rejects input lacking balance. Note that this constructor takes balance first and the mask
 * second. Equality and hashing use the primitive double through Double.compare and
 * Double.hashCode.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.d74;
import unnamed.eb7;
import unnamed.fj1;
import unnamed.fj2;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.mk6;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class WalletBalanceEntity {
    public static final Companion Companion = new Companion();

    /**
     * Required element 0; a primitive, so it can never be null.
     */
    public final double balance;
    
    // seen is the bit mask of the properties that were present in the input.
    public WalletBalanceEntity(double balance, int seen) {
        // For seen = 0, where the input had no balance, the check fails. If mk6.s returns, throw
        // null raises a NullPointerException.
        if (1 != (seen & 1)) {
            mk6.s(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.balance = balance;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WalletBalanceEntity))
        {
            return false;
        }
        WalletBalanceEntity otherCasted = (WalletBalanceEntity) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.balance, otherCasted.balance) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Agrees with the Double.compare equality above, so 0.0 and -0.0 may hash differently.
        return Double.hashCode(this.balance);
    }
    
    @Override
    public final String toString() {
        // String concatenation prints the double in Java's default form, for example 12.5 or NaN.
        return "WalletBalanceEntity(balance=" + this.balance + ")";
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
            // fj2.a is the only child, matching the single element read with T and written with W.
            return new KSerializer[] {fj2.a};
        }
        
        @Override
        public final WalletBalanceEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 composite = decoder.c_3(descriptor);
            // 0.0 is only a placeholder; if element 0 never arrives, the constructor's mask check
            // fails instead of using it.
            double balance = 0.0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int elementIndex = composite.K(descriptor);
                // -1 ends the loop; index 0 is the only other value accepted.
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
                    // T reads index 0 as a primitive double, with no nullable wrapper.
                    balance = composite.T(descriptor, 0);
                    seen |= 1;
                }
            }
            composite.b(descriptor);
            // Arguments are passed as balance then seen, in the order this class's constructor
            // declares.
            return new WalletBalanceEntity(balance, seen);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        public final void serialize(Encoder encoder, WalletBalanceEntity value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            final hj1 composite = encoder.c(descriptor);
            // W writes the double on every call, because the element is required.
            composite.W(descriptor, 0, value.balance);
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WalletBalanceEntity) value);
        }
        
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares one element named balance, flagged non-optional by false.
            final eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.WalletBalanceEntity", instance, 1);
            generatedDescriptor.k("balance", false);
            descriptor = generatedDescriptor;
        }
        
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
        
    }
    
}
