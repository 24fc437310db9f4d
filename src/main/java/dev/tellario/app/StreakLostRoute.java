/*
 * Carries the int previousStreak for a streak-lost destination and converts it to and from
 * kotlinx.serialization's structured form. The nested $serializer builds a one-element descriptor
 * in its static block. serialize writes the int as element 0. deserialize reads elements until -1
 * and notes in a bit mask whether the value arrived, then passes the mask to the checking
 * constructor. Companion.serializer shares that single serializer instance, and equals, hashCode
 * and toString depend only on previousStreak.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.StructureDecoder;
import unnamed.EmptySerializers;
import unnamed.StructureEncoder;
import unnamed.SerializableClass;
import unnamed.IntFormatter;
import unnamed.IntValueSerializer;
import unnamed.MissingFieldHandler;
import unnamed.SerializerMarker;
import unnamed.GeneratedClassSerializer;

@SerializableClass
public final class StreakLostRoute {
    public static final Companion Companion = new Companion();
    public final int previousStreak;

    public StreakLostRoute(int previousStreak) {
        this.previousStreak = previousStreak;
    }

    /**
     * Bit 1 of seen1 marks that previousStreak was read. Because the local in deserialize starts
     * at 0, this check is what keeps absent input from quietly becoming a streak of 0.
     */
    public StreakLostRoute(int seen1, int previousStreak) {
        if ((seen1 & 1) == 0) {
            MissingFieldHandler.throwMissingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.previousStreak = previousStreak;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // One element, previousStreak, at index 0. Its false flag matches a field with no
            // default.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.StreakLostRoute", serializer, 1);
            generatedDescriptor.addElement("previousStreak", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntValueSerializer.INSTANCE};
        }

        @Override
        public final StreakLostRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // This StructureDecoder serves the whole element loop and is closed by endStructure
            // after it.
            StructureDecoder composite = decoder.c_3(serialDescriptor);
            boolean reading = true;
            int previousStreak = 0;
            int seen = 0;
            // The loop ends at -1. Index 0 reads an int and sets bit 1, and a repeated 0 keeps
            // only the last value. Any other index goes to throwUnknownField.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    previousStreak = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new StreakLostRoute(seen, previousStreak);
        }

        public final void serialize(Encoder encoder, StreakLostRoute value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.c(serialDescriptor);
            // The int is required, so it is always written. This call puts the index before the
            // value and the descriptor.
            composite.encodeIntElement(0, value.previousStreak, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface overload: it casts and delegates, so any other type fails with
            // ClassCastException.
            serialize(encoder, (StreakLostRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the static-block instance, so all callers share one serializer and its
            // descriptor.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakLostRoute)) {
            return false;
        }
        StreakLostRoute streakLostRoute = (StreakLostRoute) obj;
        // Equality is a plain int comparison of previousStreak, after null and other classes fail
        // the instanceof test.
        if (this.previousStreak != streakLostRoute.previousStreak) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so previousStreak 5 hashes to 5 and equal
        // routes hash alike.
        return Integer.hashCode(this.previousStreak);
    }

    @Override
    public final String toString() {
        // Builds the text form from the class-name prefix, the number and a closing parenthesis.
        return IntFormatter.format(this.previousStreak, "StreakLostRoute(previousStreak=", ")");
    }
}
