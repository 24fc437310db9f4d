package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.StructureDecoder;
import unnamed.Equality;
import unnamed.EmptySerializers;
import unnamed.StructureEncoder;
import unnamed.SerializableClass;
import unnamed.StringValueSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.SerializerMarker;
import unnamed.GeneratedClassSerializer;

/**
 * Navigation route carrying a single badge id. It serializes as a structure with one required
 * element, "badgeId", at index 0.
 */
@SerializableClass
public final class RewardDetailRoute {
    public static final Companion Companion = new Companion();
    public final String badgeId;

    public RewardDetailRoute(String badgeId) {
        this.badgeId = badgeId;
    }

    /**
     * This constructor is used by deserialization. Bit 0 of seen1 records whether "badgeId" was
     * read. If the bit is clear, the missing-field handler receives the required mask 1 and the
     * descriptor, so a payload without the id never produces a route.
     */
    public RewardDetailRoute(int seen1, String badgeId) {
        if ((seen1 & 1) == 0) {
            MissingFieldHandler.throwMissingField(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.badgeId = badgeId;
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
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.RewardDetailRoute", serializer, 1);
            // The element is registered as not optional, which is why the constructor demands bit
            // 0.
            generatedDescriptor.addElement("badgeId", false);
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
            return new KSerializer[]{StringValueSerializer.INSTANCE};
        }

        @Override
        public final RewardDetailRoute deserialize(Decoder decoder) {
            // Elements are read in whatever order the decoder yields until decodeElementIndex
            // returns -1. Any index other than 0 goes to the unknown-field handler. A repeated
            // "badgeId" overwrites the earlier value.
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = decoder.c_3(serialDescriptor);
            String badgeId = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    badgeId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            // The structure is ended before the route is built, so the presence check in the
            // constructor runs after all input is consumed.
            composite.endStructure(serialDescriptor);
            return new RewardDetailRoute(seen, badgeId);
        }

        /**
         * The id has no default, so it is always written, even when empty.
         */
        public final void serialize(Encoder encoder, RewardDetailRoute value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.c(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.badgeId);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RewardDetailRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailRoute)) {
            return false;
        }
        RewardDetailRoute rewardDetailRoute = (RewardDetailRoute) obj;
        if (!Equality.areEqual(this.badgeId, rewardDetailRoute.badgeId)) {
            return false;
        }
        return true;
    }

    /**
     * Only badgeId is hashed, matching the single field compared in equals.
     */
    @Override
    public final int hashCode() {
        return this.badgeId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("RewardDetailRoute(badgeId=", this.badgeId, ")");
    }
}
