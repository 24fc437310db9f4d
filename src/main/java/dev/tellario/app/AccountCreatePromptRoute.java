/*
 * A route that carries one integer, earnedGems, together with its serializer. Decoding reads
 * element indices until the decoder reports -1 and records the elements that arrived in a bit
 * mask. It hands the mask and value to the two-argument constructor, which falls back to 0 when
 * the bit is absent. Encoding writes earnedGems only when it differs from 0 or the encoder asks
 * for defaults, so a round trip of a zero value still yields 0.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringFormat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AccountCreatePromptRoute {
    public static final Companion Companion = new Companion();
    public final int earnedGems;

    public static final class Companion {
        public final KSerializer serializer() {
            return AccountCreatePromptRoute.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The descriptor is built once per class load with a single element at index 0;
            // deserialize and serialize both address earnedGems by that index.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.AccountCreatePromptRoute", serializer, 1);
            generatedDescriptor.addElement("earnedGems", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final AccountCreatePromptRoute deserialize(Decoder decoder) {
            // getClass() on the argument throws NullPointerException for a null decoder before any
            // reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // bit mask of the elements that were present in the input
            int seenMask = 0;
            int earnedGems = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Only index 0 exists; any other index goes to
                    // UnknownFieldHandler.handleUnknown, and the method returns null instead of a
                    // route.
                    if (index != 0) {
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                    }
                    earnedGems = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Plain assignment rather than OR is enough because bit 0 is the only bit this
                    // structure can set.
                    seenMask = 1;
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AccountCreatePromptRoute(seenMask, earnedGems);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AccountCreatePromptRoute accountCreatePromptRoute) {
            encoder.getClass();
            accountCreatePromptRoute.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Example: earnedGems 0 is skipped unless shouldEncodeElementDefault returns true,
            // while earnedGems 5 is always written at index 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || accountCreatePromptRoute.earnedGems != 0) {
                beginStructure.encodeIntElement(0, accountCreatePromptRoute.earnedGems, serialDescriptor);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AccountCreatePromptRoute) value);
        }
    }

    /**
     * Used by deserialize: bit 0 of i says whether earnedGems was read. Example: mask 1 with i2 7
     * gives 7, and mask 0 gives 0 whatever i2 holds.
     */
    public AccountCreatePromptRoute(int i, int i2) {
        if (1 == (i & 1)) {
            this.earnedGems = i2;
        } else {
            this.earnedGems = 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountCreatePromptRoute)) {
            return false;
        }
        AccountCreatePromptRoute accountCreatePromptRoute = (AccountCreatePromptRoute) obj;
        return this.earnedGems == accountCreatePromptRoute.earnedGems;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.earnedGems);
    }

    @Override
    public final String toString() {
        return StringFormat.format(this.earnedGems, "AccountCreatePromptRoute(earnedGems=", ")");
    }

    /**
     * Direct constructor for callers building the route themselves; any int, including a negative
     * one, is stored as given.
     */
    public AccountCreatePromptRoute(int earnedGems) {
        this.earnedGems = earnedGems;
    }
}
