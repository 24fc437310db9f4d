/*
 * Holds eleven final, nullable values with its own serializer: eight strings plus one Gender, one
 * DailyTimeCommitmentMinutes and one AnalyticsConsentStatus. The nested $serializer registers the
 * element names in a fixed order. Those positions, 0 to 10, are the indices shared by
 * childSerializers, serialize, deserialize, the fieldSerializers slots and the bits of the seen
 * mask. Decoding collects whatever elements arrive, records each in seen and passes both to the
 * seen-taking constructor, which nulls every property whose bit is clear. Encoding writes elements
 * in index order and may leave null ones out, while a second constructor builds instances
 * directly, nulling arguments selected by a mask.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AnalyticsConsentStatus;
import unnamed.DailyTimeCommitmentMinutes;
import unnamed.EnumSerializerSupplier;
import unnamed.Gender;
import unnamed.UnknownFieldHandler;
import unnamed.at4;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.k89;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class UpdateUserDto {

    /**
     * Shared companion whose serializer() hands out the single $serializer instance, which callers
     * cannot construct because its constructor is private.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum fields, indexed by element position.
    public static final f65[] fieldSerializers;

    /**
     * Every property is final and nullable; null means the element was absent when decoding, or
     * its bit was set in the mask-taking constructor.
     */
    public final String fullName;

    public final String avatarUrl;

    public final String bio;

    public final String countryCode;

    public final Gender gender;

    public final String buildInterest;

    public final DailyTimeCommitmentMinutes dailyTimeCommitmentMinutes;

    public final String reminderTime;

    public final String reminderTimezone;

    public final AnalyticsConsentStatus analyticsConsentStatus;

    public final String selectedUniverseId;

    /**
     * Serializer for this class, kept as one shared instance with one static descriptor; all its
     * methods address properties by the same positions, 0 to 10.
     */
    @qd2
    public static final class $serializer implements zt3 {

        /**
         * Initialized before the static block below because static initializers run in textual
         * order, so the descriptor built there receives a non-null instance; placing this line
         * after the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The count 11 equals the number of names added below, and their order fixes the
            // indices: fullName is 0, gender 4, dailyTimeCommitmentMinutes 6,
            // analyticsConsentStatus 9, selectedUniverseId 10.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.generated.UpdateUserDto", INSTANCE, 11);
            // Adding, removing or reordering a name here shifts indices that serialize,
            // deserialize, childSerializers, fieldSerializers and the seen bits all hard-code.
            generatedDescriptor.k("fullName", true);
            generatedDescriptor.k("avatarUrl", true);
            generatedDescriptor.k("bio", true);
            generatedDescriptor.k("countryCode", true);
            generatedDescriptor.k("gender", true);
            generatedDescriptor.k("buildInterest", true);
            generatedDescriptor.k("dailyTimeCommitmentMinutes", true);
            generatedDescriptor.k("reminderTime", true);
            generatedDescriptor.k("reminderTimezone", true);
            generatedDescriptor.k("analyticsConsentStatus", true);
            generatedDescriptor.k("selectedUniverseId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            f65[] serializers = UpdateUserDto.fieldSerializers;
            k89 stringSerializer = k89.a;
            return new KSerializer[] {
                jh4.A(stringSerializer),
                jh4.A(stringSerializer),
                jh4.A(stringSerializer),
                jh4.A(stringSerializer),
                jh4.A((KSerializer) serializers[4].getValue()),
                jh4.A(stringSerializer),
                jh4.A((KSerializer) serializers[6].getValue()),
                jh4.A(stringSerializer),
                jh4.A(stringSerializer),
                jh4.A((KSerializer) serializers[9].getValue()),
                jh4.A(stringSerializer),
            };
        }

        /**
         * Copies every property into a local, then writes elements 0 through 10 in ascending order
         * through the single output returned by encoder.c, calling output.b only after the last
         * element.
         */
        public final void serialize(Encoder encoder, UpdateUserDto dto) {
            // Each getClass() call throws NullPointerException at once if its argument is null,
            // before anything is written.
            encoder.getClass();
            dto.getClass();
            String selectedUniverseId = dto.selectedUniverseId;
            AnalyticsConsentStatus analyticsConsentStatus = dto.analyticsConsentStatus;
            String reminderTimezone = dto.reminderTimezone;
            String reminderTime = dto.reminderTime;
            DailyTimeCommitmentMinutes dailyTimeCommitmentMinutes = dto.dailyTimeCommitmentMinutes;
            String buildInterest = dto.buildInterest;
            Gender gender = dto.gender;
            String countryCode = dto.countryCode;
            String bio = dto.bio;
            String avatarUrl = dto.avatarUrl;
            String fullName = dto.fullName;
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            f65[] serializers = UpdateUserDto.fieldSerializers;
            // Null fields are written only when the format asks for defaults.
            if (output.d0(descriptor) || fullName != null) {
                output.D(descriptor, 0, k89.a, fullName);
            }
            if (output.d0(descriptor) || avatarUrl != null) {
                output.D(descriptor, 1, k89.a, avatarUrl);
            }
            if (output.d0(descriptor) || bio != null) {
                output.D(descriptor, 2, k89.a, bio);
            }
            if (output.d0(descriptor) || countryCode != null) {
                output.D(descriptor, 3, k89.a, countryCode);
            }
            // Example: when output.d0(descriptor) returns false and only bio and gender are
            // non-null, only elements 2 and 4 are written and the other nine are left out.
            if (output.d0(descriptor) || gender != null) {
                output.D(descriptor, 4, (KSerializer) serializers[4].getValue(), gender);
            }
            if (output.d0(descriptor) || buildInterest != null) {
                output.D(descriptor, 5, k89.a, buildInterest);
            }
            if (output.d0(descriptor) || dailyTimeCommitmentMinutes != null) {
                output.D(descriptor, 6, (KSerializer) serializers[6].getValue(), dailyTimeCommitmentMinutes);
            }
            if (output.d0(descriptor) || reminderTime != null) {
                output.D(descriptor, 7, k89.a, reminderTime);
            }
            if (output.d0(descriptor) || reminderTimezone != null) {
                output.D(descriptor, 8, k89.a, reminderTimezone);
            }
            if (output.d0(descriptor) || analyticsConsentStatus != null) {
                output.D(descriptor, 9, (KSerializer) serializers[9].getValue(), analyticsConsentStatus);
            }
            if (output.d0(descriptor) || selectedUniverseId != null) {
                output.D(descriptor, 10, k89.a, selectedUniverseId);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final UpdateUserDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            f65[] serializers = UpdateUserDto.fieldSerializers;
            // Every local starts null, so an element that never arrives reaches the constructor as
            // null with its seen bit clear.
            String selectedUniverseId = null;
            boolean reading = true;
            String fullName = null;
            AnalyticsConsentStatus analyticsConsentStatus = null;
            String reminderTime = null;
            DailyTimeCommitmentMinutes dailyTimeCommitmentMinutes = null;
            String buildInterest = null;
            String bio = null;
            String avatarUrl = null;
            String reminderTimezone = null;
            String countryCode = null;
            Gender gender = null;
            // Bit n is set when element n is read: element 0 sets 1, element 4 sets 16, element 10
            // sets 1024.
            int seen = 0;
            // Elements may arrive in any order, because the loop dispatches purely on the returned
            // index, not on how many elements it has read.
            while (reading) {
                int index = input.K(descriptor);
                switch (index) {
                    // Index -1 is the only way out of the loop other than the default branch.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        fullName = (String) input.R(descriptor, 0, k89.a, fullName);
                        seen |= 1;
                        break;
                    case 1:
                        avatarUrl = (String) input.R(descriptor, 1, k89.a, avatarUrl);
                        seen |= 2;
                        break;
                    case 2:
                        bio = (String) input.R(descriptor, 2, k89.a, bio);
                        seen |= 4;
                        break;
                    case 3:
                        countryCode = (String) input.R(descriptor, 3, k89.a, countryCode);
                        seen |= 8;
                        break;
                    case 4:
                        gender = (Gender) input.R(descriptor, 4, (KSerializer) serializers[4].getValue(), gender);
                        seen |= 16;
                        break;
                    case 5:
                        buildInterest = (String) input.R(descriptor, 5, k89.a, buildInterest);
                        seen |= 32;
                        break;
                    case 6:
                        dailyTimeCommitmentMinutes =
                                (DailyTimeCommitmentMinutes)
                                        input.R(
                                                descriptor,
                                                6,
                                                (KSerializer) serializers[6].getValue(),
                                                dailyTimeCommitmentMinutes);
                        seen |= 64;
                        break;
                    case 7:
                        reminderTime = (String) input.R(descriptor, 7, k89.a, reminderTime);
                        seen |= 128;
                        break;
                    case 8:
                        reminderTimezone = (String) input.R(descriptor, 8, k89.a, reminderTimezone);
                        seen |= 256;
                        break;
                    case 9:
                        analyticsConsentStatus =
                                (AnalyticsConsentStatus)
                                        input.R(
                                                descriptor,
                                                9,
                                                (KSerializer) serializers[9].getValue(),
                                                analyticsConsentStatus);
                        seen |= 512;
                        break;
                    case 10:
                        selectedUniverseId = (String) input.R(descriptor, 10, k89.a, selectedUniverseId);
                        seen |= 1024;
                        break;
                    // Any index outside -1 to 10 goes to UnknownFieldHandler.throwUnknownField;
                    // the return null runs only if that call returns, and then no object is built
                    // and input.b is skipped.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // Reached only after index -1 has ended the loop.
            input.b(descriptor);
            // Example: an input holding only fullName and gender gives seen = 1 | 16 = 17, so the
            // constructor keeps those two and sets the other nine properties to null.
            return new UpdateUserDto(
                    seen,
                    fullName,
                    avatarUrl,
                    bio,
                    countryCode,
                    gender,
                    buildInterest,
                    dailyTimeCommitmentMinutes,
                    reminderTime,
                    reminderTimezone,
                    analyticsConsentStatus,
                    selectedUniverseId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UpdateUserDto) o);
        }
    }

    @Override
    public final int hashCode() {
        String text = this.fullName;
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        text = this.avatarUrl;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.bio;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.countryCode;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        Gender gender = this.gender;
        hash = (hash + (gender == null ? 0 : gender.hashCode())) * 31;
        text = this.buildInterest;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        DailyTimeCommitmentMinutes commitment = this.dailyTimeCommitmentMinutes;
        hash = (hash + (commitment == null ? 0 : commitment.hashCode())) * 31;
        text = this.reminderTime;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.reminderTimezone;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        AnalyticsConsentStatus consent = this.analyticsConsentStatus;
        hash = (hash + (consent == null ? 0 : consent.hashCode())) * 31;
        text = this.selectedUniverseId;
        return hash + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UpdateUserDto)) {
                return false;
            } else {
                UpdateUserDto dto = (UpdateUserDto) o;
                if (!go4.x(this.fullName, dto.fullName)) {
                    return false;
                } else if (!go4.x(this.avatarUrl, dto.avatarUrl)) {
                    return false;
                } else if (!go4.x(this.bio, dto.bio)) {
                    return false;
                } else if (!go4.x(this.countryCode, dto.countryCode)) {
                    return false;
                } else if (this.gender != dto.gender) {
                    return false;
                } else if (!go4.x(this.buildInterest, dto.buildInterest)) {
                    return false;
                } else if (this.dailyTimeCommitmentMinutes != dto.dailyTimeCommitmentMinutes) {
                    return false;
                } else if (!go4.x(this.reminderTime, dto.reminderTime)) {
                    return false;
                } else if (!go4.x(this.reminderTimezone, dto.reminderTimezone)) {
                    return false;
                } else if (this.analyticsConsentStatus != dto.analyticsConsentStatus) {
                    return false;
                } else {
                    return go4.x(this.selectedUniverseId, dto.selectedUniverseId);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        String fullName = this.fullName;
        String avatarUrl = this.avatarUrl;
        String bio = this.bio;
        String countryCode = this.countryCode;
        Gender gender = this.gender;
        String buildInterest = this.buildInterest;
        return "UpdateUserDto(fullName="
                + fullName
                + ", avatarUrl="
                + avatarUrl
                + ", bio="
                + bio
                + ", countryCode="
                + countryCode
                + ", gender="
                + gender
                + ", buildInterest="
                + buildInterest
                + ", dailyTimeCommitmentMinutes="
                + this.dailyTimeCommitmentMinutes
                + ", reminderTime="
                + this.reminderTime
                + ", reminderTimezone="
                + this.reminderTimezone
                + ", analyticsConsentStatus="
                + this.analyticsConsentStatus
                + ", selectedUniverseId="
                + this.selectedUniverseId
                + ")";
    }

    // Bit n of seen is set when element n was present in the input.
    public UpdateUserDto(
            int seen,
            String fullName,
            String avatarUrl,
            String bio,
            String countryCode,
            Gender gender,
            String buildInterest,
            DailyTimeCommitmentMinutes dailyTimeCommitmentMinutes,
            String reminderTime,
            String reminderTimezone,
            AnalyticsConsentStatus analyticsConsentStatus,
            String selectedUniverseId) {
        // A clear bit forces null even if a non-null argument was passed, so an argument counts
        // only when its element was read. Example: seen = 17 keeps fullName and gender, and a bio
        // passed with bit 4 clear still leaves bio null.
        if ((seen & 1) != 1) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 2) != 2) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 4) != 4) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((seen & 8) != 8) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seen & 16) != 16) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen & 32) != 32) {
            this.buildInterest = null;
        } else {
            this.buildInterest = buildInterest;
        }
        if ((seen & 64) != 64) {
            this.dailyTimeCommitmentMinutes = null;
        } else {
            this.dailyTimeCommitmentMinutes = dailyTimeCommitmentMinutes;
        }
        if ((seen & 128) != 128) {
            this.reminderTime = null;
        } else {
            this.reminderTime = reminderTime;
        }
        if ((seen & 256) != 256) {
            this.reminderTimezone = null;
        } else {
            this.reminderTimezone = reminderTimezone;
        }
        if ((seen & 512) != 512) {
            this.analyticsConsentStatus = null;
        } else {
            this.analyticsConsentStatus = analyticsConsentStatus;
        }
        // Bit 1024 is element 10, the last; no higher bit is tested.
        if ((seen & 1024) != 1024) {
            this.selectedUniverseId = null;
        } else {
            this.selectedUniverseId = selectedUniverseId;
        }
    }

    // A set bit in mask replaces the matching argument with null.
    public UpdateUserDto(
            String fullName,
            String avatarUrl,
            String bio,
            String countryCode,
            Gender gender,
            String buildInterest,
            DailyTimeCommitmentMinutes dailyTimeCommitmentMinutes,
            String reminderTime,
            String reminderTimezone,
            String selectedUniverseId,
            int mask) {
        // Example: mask = 3 sets fullName and avatarUrl to null and passes the other arguments
        // through, while mask = 0 keeps every argument.
        String fullNameValue =
                (mask & 1) != 0 ? null : fullName;
        String avatarUrlValue =
                (mask & 2) != 0 ? null : avatarUrl;
        String bioValue =
                (mask & 4) != 0 ? null : bio;
        String countryCodeValue =
                (mask & 8) != 0 ? null : countryCode;
        Gender genderValue =
                (mask & 16) != 0 ? null : gender;
        String buildInterestValue =
                (mask & 32) != 0 ? null : buildInterest;
        DailyTimeCommitmentMinutes commitmentValue = (mask & 64) != 0 ? null : dailyTimeCommitmentMinutes;
        String reminderTimeValue = (mask & 128) != 0 ? null : reminderTime;
        String reminderTimezoneValue = (mask & 256) != 0 ? null : reminderTimezone;
        // Bit 1024 matches element index 10, as in the seen-taking constructor; bit 512 is not
        // tested, since no consent argument is taken.
        String selectedUniverseIdValue = (mask & 1024) != 0 ? null : selectedUniverseId;
        this.fullName = fullNameValue;
        this.avatarUrl = avatarUrlValue;
        this.bio = bioValue;
        this.countryCode = countryCodeValue;
        this.gender = genderValue;
        this.buildInterest = buildInterestValue;
        this.dailyTimeCommitmentMinutes = commitmentValue;
        this.reminderTime = reminderTimeValue;
        this.reminderTimezone = reminderTimezoneValue;
        // With no parameter for it, the consent property is null for every object built by this
        // constructor.
        this.analyticsConsentStatus = null;
        this.selectedUniverseId = selectedUniverseIdValue;
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer.INSTANCE, so every caller gets the same serializer and
         * descriptor.
         */
        public final KSerializer serializer() {
            return UpdateUserDto.$serializer.INSTANCE;
        }
    }

    static {
        // Builds the fieldSerializers array once, when the class initializes, and passes the same
        // mode value for all three filled slots.
        EnumSerializerSupplier genderSerializer = new EnumSerializerSupplier(23);
        z95 mode = z95.PUBLICATION;
        // Slot order must follow the element indices: the supplier in slot 4 serves gender, slot 6
        // serves dailyTimeCommitmentMinutes and slot 9 serves analyticsConsentStatus.
        fieldSerializers = new f65[] {
            null,
            null,
            null,
            null,
            at4.I(mode, genderSerializer),
            null,
            at4.I(mode, new EnumSerializerSupplier(24)),
            null,
            null,
            at4.I(mode, new EnumSerializerSupplier(25)),
            null,
        };
    }
}
