/*
 * Wraps one int count with value-based equality and its own kotlinx serializer. The no-argument
 * constructor gives total 0. The mask constructor that deserialize calls also gives 0 when the
 * input has no total element. serialize omits a total of 0 unless the encoder asks for defaults,
 * so a zero count and a missing key read back as equal objects.
 */
package dev.tellario.app.network;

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
import unnamed.Strings;
import unnamed.UnknownFieldHandler;

/** A single total count. */
@Serializable
public final class ProfileOverviewTotalDto {
    /**
     * Zero is the default. ProfileOverviewDto decides whether to write a count by comparing it
     * with a fresh instance, so this single value decides that choice.
     */
    public final int total;

    /**
     * Used by ProfileOverviewDto both as the default for bookmarks and friends and as the
     * comparison value in its serialize.
     */
    public ProfileOverviewTotalDto() {
        this.total = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileOverviewTotalDto)) {
            return false;
        }
        ProfileOverviewTotalDto that = (ProfileOverviewTotalDto) other;
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    /**
     * Uses only total, matching equals; ProfileOverviewDto hashes the same int directly instead of
     * calling this method.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.total);
        return hash;
    }

    @Override
    public final String toString() {
        return Strings.surround(this.total, "ProfileOverviewTotalDto(total=", ")");
    }

    public static final Companion Companion = new Companion();

    /**
     * Bit 1 of mask0 marks total as read; with the bit clear the argument is ignored, so mask0 0
     * with total 5 still gives 0.
     */
    public ProfileOverviewTotalDto(int mask0, int total) {
        if ((mask0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer dtoSerializer = new $serializer();
            INSTANCE = dtoSerializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProfileOverviewTotalDto", dtoSerializer, 1);
            generatedDescriptor.addElement("total", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {IntSerializer.INSTANCE};
        }

        @Override
        public final ProfileOverviewTotalDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            // Starts at 0, the same value the constructor would use for a missing element anyway.
            int total = 0;
            int mask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        total = decoder2.decodeIntElement(descriptor, 0);
                        // Plain assignment is enough here because this is the only element, so bit
                        // 1 is the whole mask.
                        mask0 = 1;
                        break;
                    // Any index other than 0 goes to UnknownFieldHandler; if that call returns,
                    // deserialize returns null.
                    default:
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }
            decoder2.endStructure(descriptor);
            return new ProfileOverviewTotalDto(mask0, total);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, ProfileOverviewTotalDto self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.total != 0) {
                encoder2.encodeIntElement(0, self.total, serialDesc);
            }
            encoder2.endStructure(serialDesc);
        }

        /**
         * Bridge for untyped callers; an argument of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfileOverviewTotalDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
