/*
 * Holds three boolean privacy flags with value-based equality, a copy helper and a kotlinx
 * serializer. All three flags default to false. The mask constructor used by deserialize sets any
 * flag the input lacks to false, and serialize writes a flag only when it is true or when the
 * encoder asks for defaults. copy$default builds a new instance and takes from the source object
 * each flag whose bit is set in its mask.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.UnknownFieldHandler;

/** Privacy settings of a profile. */
@Serializable
public final class ProfilePrivacyDto {
    public final boolean hideCourses;
    public final boolean hideCertificates;
    public final boolean hideActivity;

    /**
     * Stores all three flags as given, with no defaults; only the mask constructor fills in
     * missing values.
     */
    public ProfilePrivacyDto(boolean hideCourses, boolean hideCertificates, boolean hideActivity) {
        this.hideCourses = hideCourses;
        this.hideCertificates = hideCertificates;
        this.hideActivity = hideActivity;
    }

    /**
     * Bit 1 takes hideCourses, bit 2 hideCertificates and bit 4 hideActivity from self and ignores
     * the passed value; a clear bit keeps the argument. For example, mask 5 (1|4) with
     * hideCertificates true copies courses and activity from self and sets certificates to true,
     * and self itself is left unchanged.
     */
    public static ProfilePrivacyDto copy$default(ProfilePrivacyDto self, boolean hideCourses, boolean hideCertificates, boolean hideActivity, int mask) {
        if ((mask & 1) != 0) {
            hideCourses = self.hideCourses;
        }
        if ((mask & 2) != 0) {
            hideCertificates = self.hideCertificates;
        }
        if ((mask & 4) != 0) {
            hideActivity = self.hideActivity;
        }
        return new ProfilePrivacyDto(hideCourses, hideCertificates, hideActivity);
    }

    /**
     * Lists the flags in declaration order; the last value and the closing parenthesis are added
     * by StringBuilders.appendAndFinish.
     */
    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("ProfilePrivacyDto(hideCourses=").append(this.hideCourses).append(", hideCertificates=")
                .append(this.hideCertificates).append(", hideActivity="), this.hideActivity, ")");
    }

    /**
     * Folds the flags in declaration order, starting from the hash of hideCourses times 31, and
     * reads only the three flags that equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.addBooleanHash(Boolean.hashCode(this.hideCourses) * 31, 31, this.hideCertificates);
        return Boolean.hashCode(this.hideActivity) + hash;
    }

    /**
     * Equal only when all three flags match; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilePrivacyDto)) {
            return false;
        }
        ProfilePrivacyDto that = (ProfilePrivacyDto) other;
        if (this.hideCourses != that.hideCourses) {
            return false;
        }
        if (this.hideCertificates != that.hideCertificates) {
            return false;
        }
        if (this.hideActivity != that.hideActivity) {
            return false;
        }
        return true;
    }

    public static final Companion Companion = new Companion();

    /**
     * Used by deserialize. A clear bit (1, 2 or 4) sets that flag to false whatever was passed, so
     * mask0 2 with all three arguments true yields only hideCertificates true.
     */
    public ProfilePrivacyDto(int mask0, boolean hideCourses, boolean hideCertificates, boolean hideActivity) {
        if ((mask0 & 1) == 0) {
            this.hideCourses = false;
        } else {
            this.hideCourses = hideCourses;
        }
        if ((mask0 & 2) == 0) {
            this.hideCertificates = false;
        } else {
            this.hideCertificates = hideCertificates;
        }
        if ((mask0 & 4) == 0) {
            this.hideActivity = false;
        } else {
            this.hideActivity = hideActivity;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer dtoSerializer = new $serializer();
            INSTANCE = dtoSerializer;
            // Names are added in the index order that the switch in deserialize and the indices in
            // serialize use.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProfilePrivacyDto", dtoSerializer, 3);
            generatedDescriptor.addElement("hideCourses", true);
            generatedDescriptor.addElement("hideCertificates", true);
            generatedDescriptor.addElement("hideActivity", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final ProfilePrivacyDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            // Locals start at false, the same value the constructor gives a missing flag.
            boolean hideCourses = false;
            boolean hideCertificates = false;
            boolean hideActivity = false;
            int mask0 = 0;
            boolean loop = true;
            while (loop) {
                // Elements arrive in any order until decodeElementIndex returns -1; each one read
                // sets its own mask bit.
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        hideCourses = decoder2.decodeBooleanElement(descriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        hideCertificates = decoder2.decodeBooleanElement(descriptor, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        hideActivity = decoder2.decodeBooleanElement(descriptor, 2);
                        mask0 |= 4;
                        break;
                    // Any index outside 0..2 goes to UnknownFieldHandler; if that call returns,
                    // deserialize returns null.
                    default:
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }
            decoder2.endStructure(descriptor);
            return new ProfilePrivacyDto(mask0, hideCourses, hideCertificates, hideActivity);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, ProfilePrivacyDto self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.hideCourses) {
                encoder2.encodeBooleanElement(serialDesc, 0, self.hideCourses);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.hideCertificates) {
                encoder2.encodeBooleanElement(serialDesc, 1, self.hideCertificates);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.hideActivity) {
                encoder2.encodeBooleanElement(serialDesc, 2, self.hideActivity);
            }
            encoder2.endStructure(serialDesc);
        }

        /**
         * Bridge for untyped callers; an argument of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfilePrivacyDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
