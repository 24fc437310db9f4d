/*
 * Holds a single required list of steps and converts instances to and from kotlinx.serialization
 * formats. The list's serializer sits in slot 0 of the static stepsSerializers array and is
 * fetched through getValue() wherever childSerializers, deserialize or serialize need it.
 * deserialize marks the list as read in a seen mask, and the constructor refuses the object when
 * that bit is missing. equals, hashCode and toString all depend on steps alone.
 */
package dev.tellario.app.screens.games;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.StepsSerializerFactory;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.f65;
import unnamed.go4;
import unnamed.EmptySerializers;
import unnamed.fj1;
import unnamed.hj1;
import unnamed.MissingFieldHandler;
import unnamed.LazyMode;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class SpaceShootingGameConfig {

    public static final Companion Companion = new Companion();
    /**
     * The array has one slot because the descriptor has one element; slot 0's getValue() supplies
     * the serializer for steps.
     */
    public static final f65[] stepsSerializers;

    public final List steps;

    /**
     * Example: input without a steps element leaves seen = 0, and 0 & 1 = 0 is not 1, so
     * MissingFieldHandler receives the mask and construction does not complete.
     */
    public SpaceShootingGameConfig(int seen, List steps) {
        // the steps field is required; bit 0 marks it as read by the decoder
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpaceShootingGameConfig)) return false;
        SpaceShootingGameConfig config = (SpaceShootingGameConfig) o;
        if (!go4.x(steps, config.steps)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // steps must be non-null here, since its hashCode() is called directly.
        return steps.hashCode();
    }

    @Override
    public final String toString() {
        return "SpaceShootingGameConfig(steps=" + steps + ")";
    }

    static {
        // The factory is passed to EnumSerializers.lazy with LazyMode.PUBLICATION; nothing stores
        // the result, and each use goes through getValue().
        StepsSerializerFactory factory = new StepsSerializerFactory(5);
        stepsSerializers = new f65[]{EnumSerializers.lazy(LazyMode.PUBLICATION, factory)};
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.screens.games.SpaceShootingGameConfig", INSTANCE, 1);
            generated.addElement("steps", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) SpaceShootingGameConfig.stepsSerializers[0].getValue()};
        }

        @Override
        public final SpaceShootingGameConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            f65[] stepsSerializers = SpaceShootingGameConfig.stepsSerializers;
            int reading = 1;
            int seen = 0;
            List steps = null;
            // Loops until input.K yields -1. Index 0 is the only element, so seen is set to 1
            // outright rather than or-ed, and a repeated steps element still leaves it at 1. Any
            // other index goes to UnknownFieldHandler.reject and null is returned.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        steps = (List) input.V(descriptor, 0, (KSerializer) stepsSerializers[0].getValue(), steps);
                        seen = 1;
                    } else {
                        UnknownFieldHandler.reject(index);
                        return null;
                    }
                } else {
                    reading = 0;
                }
            }
            input.b(descriptor);
            return new SpaceShootingGameConfig(seen, steps);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SpaceShootingGameConfig config) {
            encoder.getClass();
            config.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            // The same slot-0 serializer used in deserialize writes the list at index 0, so both
            // directions agree on its format.
            output.l(descriptor, 0, (KSerializer) SpaceShootingGameConfig.stepsSerializers[0].getValue(), config.steps);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SpaceShootingGameConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
