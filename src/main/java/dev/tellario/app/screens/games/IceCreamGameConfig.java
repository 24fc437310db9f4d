/*
 * Holds a list of pairs, two int settings and two long values, and converts instances to and from
 * kotlinx.serialization formats. The five fields are descriptor elements 0 to 4 and take bits 1,
 * 2, 4, 8 and 16 of the seen mask that deserialize builds and the constructor checks, so every one
 * of them must be present. The list is the only element whose serializer comes from a per-class
 * source: slot 0 of the static pairsSerializers array, read through getValue() each time
 * childSerializers, deserialize or serialize needs it, while the other four use the fixed wl4.a
 * and co5.a instances.
 */
package dev.tellario.app.screens.games;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.PairsSerializerFactory;
import unnamed.co5;
import unnamed.UnknownFieldHandler;
import unnamed.StringConcat;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.EmptySerializers;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.MissingFieldHandler;
import unnamed.qd2;
import unnamed.LazyMode;
import unnamed.zt3;
import unnamed.wl4;

@hp8
public final class IceCreamGameConfig {

    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor element, in index order; only slot 0, for pairs, is filled, and the
     * four null slots line up with the int and long elements.
     */
    public static final f65[] pairsSerializers;

    public final List pairs;

    public final int winThreshold;

    public final int totalSeconds;

    public final long cycleDelayMs;

    public final long resultDisplayMs;

    /**
     * Example: input lacking resultDisplayMs gives seen = 1 | 2 | 4 | 8 = 15, and 15 & 31 = 15 is
     * not 31, so MissingFieldHandler receives the mask and construction does not complete.
     */
    public IceCreamGameConfig(int seen, List pairs, int winThreshold, int totalSeconds, long cycleDelayMs, long resultDisplayMs) {
        // every field is required; each set bit marks a field read by the decoder
        if (31 != (seen & 31)) {
            MissingFieldHandler.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pairs = pairs;
        this.winThreshold = winThreshold;
        this.totalSeconds = totalSeconds;
        this.cycleDelayMs = cycleDelayMs;
        this.resultDisplayMs = resultDisplayMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IceCreamGameConfig)) return false;
        IceCreamGameConfig config = (IceCreamGameConfig) o;
        if (!go4.x(pairs, config.pairs)) return false;
        if (winThreshold != config.winThreshold) return false;
        if (totalSeconds != config.totalSeconds) return false;
        if (cycleDelayMs != config.cycleDelayMs) return false;
        if (resultDisplayMs != config.resultDisplayMs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31: pairs' hash times 31, then
        // winThreshold through StringConcat.hashInt, then totalSeconds and cycleDelayMs through
        // HashUtils.hashLong, with Long.hashCode(resultDisplayMs) added last; pairs must be
        // non-null since its hashCode() is called directly.
        int pairsHash = pairs.hashCode() * 31;
        int winHash = StringConcat.hashInt(winThreshold, pairsHash, 31);
        int timeHash = HashUtils.hashLong(StringConcat.hashInt(totalSeconds, winHash, 31), cycleDelayMs, 31);
        return Long.hashCode(resultDisplayMs) + timeHash;
    }

    @Override
    public final String toString() {
        return "IceCreamGameConfig(pairs=" + pairs + ", winThreshold=" + winThreshold + ", totalSeconds=" + totalSeconds + ", cycleDelayMs=" + cycleDelayMs + ", resultDisplayMs=" + resultDisplayMs + ")";
    }

    static {
        // The factory is passed to EnumSerializers.lazy with LazyMode.PUBLICATION; nothing below
        // stores the result, and each use goes through getValue().
        PairsSerializerFactory factory = new PairsSerializerFactory(0);
        pairsSerializers = new f65[]{EnumSerializers.lazy(LazyMode.PUBLICATION, factory), null, null, null, null};
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The addElement order fixes indices 0 to 4, which must agree with the index checks in
            // deserialize, the write calls in serialize, the order of childSerializers and the bit
            // values; all five carry false, and the constructor gives none a default.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.screens.games.IceCreamGameConfig", INSTANCE, 5);
            generated.addElement("pairs", false);
            generated.addElement("winThreshold", false);
            generated.addElement("totalSeconds", false);
            generated.addElement("cycleDelayMs", false);
            generated.addElement("resultDisplayMs", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow element order: the pairs serializer from slot 0, wl4.a for the two
            // int fields and co5.a for the two long fields.
            return new KSerializer[]{
                (KSerializer) IceCreamGameConfig.pairsSerializers[0].getValue(),
                wl4.a,
                wl4.a,
                co5.a,
                co5.a
            };
        }

        @Override
        public final IceCreamGameConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            f65[] pairsSerializers = IceCreamGameConfig.pairsSerializers;
            int seen = 0;
            int winThreshold = 0;
            int totalSeconds = 0;
            List pairs = null;
            long cycleDelayMs = 0L;
            long resultDisplayMs = 0L;
            int reading = 1;
            // Loops until input.K yields -1. Indices 1 and 2 are read with input.x into the int
            // fields and 3 and 4 with input.o into the long fields; index 0 goes through input.V
            // with the slot-0 serializer and the current pairs value passed in. Each branch sets
            // bit 1 << index.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        resultDisplayMs = input.o(descriptor, 4);
                                        seen |= 16;
                                    } else {
                                        // Any index outside 0 to 4 goes to
                                        // UnknownFieldHandler.reject, after which deserialize
                                        // returns null instead of an object.
                                        UnknownFieldHandler.reject(index);
                                        return null;
                                    }
                                } else {
                                    cycleDelayMs = input.o(descriptor, 3);
                                    seen |= 8;
                                }
                            } else {
                                totalSeconds = input.x(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            winThreshold = input.x(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        pairs = (List) input.V(descriptor, 0, (KSerializer) pairsSerializers[0].getValue(), pairs);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.b(descriptor);
            return new IceCreamGameConfig(seen, pairs, winThreshold, totalSeconds, cycleDelayMs, resultDisplayMs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IceCreamGameConfig config) {
            // getClass() is called only so a null encoder or config fails at once with
            // NullPointerException.
            encoder.getClass();
            config.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            output.l(descriptor, 0, (KSerializer) IceCreamGameConfig.pairsSerializers[0].getValue(), config.pairs);
            output.r(1, config.winThreshold, descriptor);
            output.r(2, config.totalSeconds, descriptor);
            output.b0(descriptor, 3, config.cycleDelayMs);
            output.b0(descriptor, 4, config.resultDisplayMs);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IceCreamGameConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
