/*
 * Holds a pair of strings, left and right, with an explanation, all required, and converts
 * instances to and from kotlinx.serialization formats. The descriptor places left, right and
 * explanation at indices 0, 1 and 2, and these indices also pick bits 1, 2 and 4 of the seen mask
 * that deserialize builds and the constructor checks. serialize writes the fields in the same
 * order, Companion.serializer() returns the one $serializer instance, and equals, hashCode and
 * toString cover all three fields.
 */
package dev.tellario.app.screens.games;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.fj1;
import unnamed.go4;
import unnamed.EmptySerializers;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class IceCreamGamePair {

    public static final Companion Companion = new Companion();

    public final String left;

    public final String right;

    public final String explanation;

    /**
     * Example: input with only left and right gives seen = 1 | 2 = 3, and 3 & 7 = 3 is not 7, so
     * MissingFieldHandler receives the mask and construction does not complete.
     */
    public IceCreamGamePair(int seen, String left, String right, String explanation) {
        // every field is required; each set bit marks a field read by the decoder
        if (7 != (seen & 7)) {
            MissingFieldHandler.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.left = left;
        this.right = right;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IceCreamGamePair)) return false;
        IceCreamGamePair pair = (IceCreamGamePair) o;
        // Fields are checked through go4.x in declaration order, stopping with false at the first
        // that fails; identity and a type check come first.
        if (!go4.x(left, pair.left)) return false;
        if (!go4.x(right, pair.right)) return false;
        if (!go4.x(explanation, pair.explanation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // left's hash times 31 is combined with right through HashUtils.hashString using 31, then
        // explanation's hash is added; left and explanation must be non-null since their
        // hashCode() is called directly.
        int hash = HashUtils.hashString(left.hashCode() * 31, 31, right);
        return explanation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("IceCreamGamePair(left=", left, ", right=", right, ", explanation=");
        return StringBuilders.finish(explanation, ")", builder);
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The addElement order fixes indices 0 to 2, and changing it alone would misalign
            // childSerializers, deserialize, serialize and the seen bits; none is flagged true, as
            // none has a default.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.screens.games.IceCreamGamePair", INSTANCE, 3);
            generated.addElement("left", false);
            generated.addElement("right", false);
            generated.addElement("explanation", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            k89 stringSerializer = k89.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final IceCreamGamePair deserialize(Decoder decoder) {
            // getClass() is called only so a null decoder fails at once with NullPointerException.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seen = 0;
            String left = null;
            String right = null;
            String explanation = null;
            // Loops until input.K yields -1; index n stores its string and sets bit 1 << n, so a
            // repeated element keeps the later string, and any other index is passed to
            // UnknownFieldHandler.reject and null is returned.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                explanation = input.G(descriptor, 2);
                                seen |= 4;
                            } else {
                                UnknownFieldHandler.reject(index);
                                return null;
                            }
                        } else {
                            right = input.G(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        left = input.G(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.b(descriptor);
            // Any element that never arrived is still null here, and the constructor's mask check
            // rejects it.
            return new IceCreamGamePair(seen, left, right, explanation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IceCreamGamePair pair) {
            encoder.getClass();
            pair.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            output.C(descriptor, 0, pair.left);
            output.C(descriptor, 1, pair.right);
            output.C(descriptor, 2, pair.explanation);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IceCreamGamePair) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
