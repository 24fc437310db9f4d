/*
 * Holds one user profile record and converts it to and from a structured format through a
 * kotlinx.serialization serializer. Decoding goes through $serializer.deserialize, which reads
 * elements by index, records each index it sees as a bit in two int masks, and hands the values
 * and masks to the mask-checking constructor. Encoding goes through serialize, which always writes
 * the required elements and writes optional ones only when set or when the encoder asks for
 * defaults. The descriptor's element order is shared by the decode switch, the encode calls,
 * childSerializers and lazySerializers, so all four must change together.
 */
package dev.tellario.app.network.generated;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AnalyticsConsentStatus;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.ClassSupplier;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.Gender;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import unnamed.TimeCommitment;
import unnamed.UnknownFieldHandler;

/**
 * Nine properties, userId through updatedAt, are required on decode; the other 24 are nullable and
 * become null when absent. Every field is final and is set once in the constructor, and equals,
 * hashCode and toString cover all 33 properties.
 */
@Serializable
public final class AppUserProfileEntity {

    /**
     * Gives callers the serializer; it hands out the shared $serializer.INSTANCE rather than
     * building a new one.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum and map properties, indexed by element position.
    public static final Lazy[] lazySerializers;

    static {
        // Has one slot per descriptor element, 33 in all, but only slots 4, 16, 18 and 25 hold a
        // Lazy. childSerializers, deserialize and serialize read exactly those four slots and cast
        // their values to KSerializer for analyticsConsentStatus, gender,
        // dailyTimeCommitmentMinutes and revenueCatAttributes. Every other slot is null and is
        // never read, because those elements use the String and Boolean serializers directly.
        // Adding an element with such a type needs a slot at the matching index.
        lazySerializers = new Lazy[]{null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ClassSupplier(24)), null, null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ClassSupplier(25)), null, LazyFactory.lazy(LazyMode.PUBLICATION, new ClassSupplier(26)), null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ClassSupplier(27)), null, null, null, null, null, null, null};
    }

    /**
     * Bound to the descriptor element named "id", not "userId", so the key read and written is id,
     * and toString also labels it id.
     */
    public final String userId;

    /**
     * A primitive boolean, so a missing value cannot be told apart from false. Only bit 1 of seen0
     * and the constructor's required-mask check catch an absent isPremium, and the same holds for
     * isGuest, isModerator and isActive.
     */
    public final boolean isPremium;

    public final boolean isGuest;

    public final boolean isModerator;

    /**
     * Goes through the non-nullable serializer in slot 4. hashCode calls its hashCode directly, so
     * a profile needs this value set before it is hashed.
     */
    public final AnalyticsConsentStatus analyticsConsentStatus;

    /**
     * Kept as the decoded string. Nothing in this class parses it or checks its format, and the
     * same applies to createdAt, updatedAt and the other time-like strings.
     */
    public final String joinedAt;

    public final boolean isActive;

    public final String createdAt;

    public final String updatedAt;

    /**
     * First optional property, element 9 with mask bit value 512. From here on every field is
     * nullable and defaults to null when the input lacks it.
     */
    public final String firebaseId;

    public final String email;

    public final String fullName;

    public final String avatarUrl;

    public final String bio;

    public final String countryCode;

    /**
     * A boxed Boolean, unlike the required flags, so absence can be stored as null, distinct from
     * false. isEngaged, hasLapsedPremium and hasProgress follow the same pattern.
     */
    public final Boolean testLabAccess;

    /**
     * Decoded and encoded with the serializer held in slot 16, and compared by reference in
     * equals.
     */
    public final Gender gender;

    public final String buildInterest;

    /**
     * Holds a TimeCommitment value, decoded through slot 18 of lazySerializers and compared by
     * reference in equals.
     */
    public final TimeCommitment dailyTimeCommitmentMinutes;

    /**
     * Stored as its own string. Nothing here ties it to reminderTimezone or requires the two to be
     * present together.
     */
    public final String reminderTime;

    public final String reminderTimezone;

    public final String onboardingSettingsCompletedAt;

    public final String lastActiveAt;

    public final Boolean isEngaged;

    public final Boolean hasLapsedPremium;

    /**
     * A raw Map whose key and value types are fixed only by the serializer in slot 25. hashCode
     * uses the map's own hashCode.
     */
    public final Map revenueCatAttributes;

    public final String selectedUniverseId;

    public final Boolean hasProgress;

    public final String lastProgressUniverseId;

    /**
     * offerType, offerStartedAt and offerEndsAt are independent optional strings. This class never
     * checks that they appear together or that the start comes before the end.
     */
    public final String offerType;

    public final String offerStartedAt;

    public final String offerEndsAt;

    /**
     * Element 32 is the only one past bit 31, so its presence is tracked in bit 0 of seen1 instead
     * of seen0.
     */
    public final String serverNow;

    // Bits of seen0 and seen1 mark which properties were present in the decoded input.
    public AppUserProfileEntity(int seen0, int seen1, String userId, boolean isPremium, boolean isGuest, boolean isModerator, AnalyticsConsentStatus analyticsConsentStatus, String joinedAt, boolean isActive, String createdAt, String updatedAt, String firebaseId, String email, String fullName, String avatarUrl, String bio, String countryCode, Boolean testLabAccess, Gender gender, String buildInterest, TimeCommitment dailyTimeCommitmentMinutes, String reminderTime, String reminderTimezone, String onboardingSettingsCompletedAt, String lastActiveAt, Boolean isEngaged, Boolean hasLapsedPremium, Map revenueCatAttributes, String selectedUniverseId, Boolean hasProgress, String lastProgressUniverseId, String offerType, String offerStartedAt, String offerEndsAt, String serverNow) {
        // Bits 0 to 8 of seen0 stand for the nine required elements, and 511 is 2^9 - 1, so all
        // nine bits are set. For example, input without isActive (element 6, bit value 64) gives
        // seen0 & 511 = 447, and construction fails here before any field is assigned. seen1 needs
        // no check because its only element, serverNow, is optional.
        if ((seen0 & 511) != 511) {
            // Passes both seen masks, the required masks {511, 0} and the descriptor. The handler
            // can then compare the bits element by element against the required set and name what
            // was absent.
            MissingFieldHandler.throwMissingFieldException(new int[]{seen0, seen1}, new int[]{511, 0}, $serializer.INSTANCE.getDescriptor());
            // Ends this branch for the compiler, so the final fields need no assignment on this
            // path. If the handler ever returned normally, throw null would raise a
            // NullPointerException instead.
            throw null;
        }
        // Required values are stored exactly as passed, with no null check. The mask test above
        // proves only that each element was read, not that its value is non-null.
        this.userId = userId;
        this.isPremium = isPremium;
        this.isGuest = isGuest;
        this.isModerator = isModerator;
        this.analyticsConsentStatus = analyticsConsentStatus;
        this.joinedAt = joinedAt;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Each optional field takes its argument only when its bit is set, and null otherwise, so
        // a value passed for an unseen element is dropped. The bit value doubles per element: 512
        // for element 9, 1024 for element 10, and so on.
        if ((seen0 & 512) == 0) {
            this.firebaseId = null;
        } else {
            this.firebaseId = firebaseId;
        }
        if ((seen0 & 1024) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen0 & 2048) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen0 & 4096) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen0 & 8192) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((seen0 & 16384) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        // From here the operands are written constant first, but the test is the same. Element n
        // uses bit value 2^n; for example, 32768 is 2^15 for testLabAccess.
        if ((32768 & seen0) == 0) {
            this.testLabAccess = null;
        } else {
            this.testLabAccess = testLabAccess;
        }
        if ((65536 & seen0) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((131072 & seen0) == 0) {
            this.buildInterest = null;
        } else {
            this.buildInterest = buildInterest;
        }
        if ((262144 & seen0) == 0) {
            this.dailyTimeCommitmentMinutes = null;
        } else {
            this.dailyTimeCommitmentMinutes = dailyTimeCommitmentMinutes;
        }
        if ((524288 & seen0) == 0) {
            this.reminderTime = null;
        } else {
            this.reminderTime = reminderTime;
        }
        if ((1048576 & seen0) == 0) {
            this.reminderTimezone = null;
        } else {
            this.reminderTimezone = reminderTimezone;
        }
        if ((2097152 & seen0) == 0) {
            this.onboardingSettingsCompletedAt = null;
        } else {
            this.onboardingSettingsCompletedAt = onboardingSettingsCompletedAt;
        }
        if ((4194304 & seen0) == 0) {
            this.lastActiveAt = null;
        } else {
            this.lastActiveAt = lastActiveAt;
        }
        if ((8388608 & seen0) == 0) {
            this.isEngaged = null;
        } else {
            this.isEngaged = isEngaged;
        }
        if ((16777216 & seen0) == 0) {
            this.hasLapsedPremium = null;
        } else {
            this.hasLapsedPremium = hasLapsedPremium;
        }
        if ((33554432 & seen0) == 0) {
            this.revenueCatAttributes = null;
        } else {
            this.revenueCatAttributes = revenueCatAttributes;
        }
        if ((67108864 & seen0) == 0) {
            this.selectedUniverseId = null;
        } else {
            this.selectedUniverseId = selectedUniverseId;
        }
        if ((134217728 & seen0) == 0) {
            this.hasProgress = null;
        } else {
            this.hasProgress = hasProgress;
        }
        if ((268435456 & seen0) == 0) {
            this.lastProgressUniverseId = null;
        } else {
            this.lastProgressUniverseId = lastProgressUniverseId;
        }
        if ((536870912 & seen0) == 0) {
            this.offerType = null;
        } else {
            this.offerType = offerType;
        }
        if ((1073741824 & seen0) == 0) {
            this.offerStartedAt = null;
        } else {
            this.offerStartedAt = offerStartedAt;
        }
        // Element 31 uses the sign bit, Integer.MIN_VALUE, because 2^31 does not fit in a positive
        // int. The test still works because it only compares against zero.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.offerEndsAt = null;
        } else {
            this.offerEndsAt = offerEndsAt;
        }
        // serverNow is the first element that spills into the second mask, so it tests bit 0 of
        // seen1.
        if ((seen1 & 1) == 0) {
            this.serverNow = null;
        } else {
            this.serverNow = serverNow;
        }
    }

    /**
     * Holds no instance fields. All per-call state lives in the locals of deserialize and
     * serialize, and the descriptor is built once in the static block.
     */
    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared instance returned by Companion.serializer. The entity constructor also uses it to
         * fetch the descriptor when it reports a missing field.
         */
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block below. Every encode and decode call and the missing-field
         * report use this same descriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes this serializer as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares 33 elements. The order of the addElement calls below fixes each element's
            // index, which the decode switch, serialize, childSerializers, lazySerializers and
            // both seen masks rely on. Inserting or reordering here without updating all of those
            // shifts every later index.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AppUserProfileEntity", serializer, 33);
            // The second argument marks whether the element is optional. The name "id" is the key
            // used in encoded input and output for the userId field, so renaming it changes what
            // is read and written.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("isPremium", false);
            generatedDescriptor.addElement("isGuest", false);
            generatedDescriptor.addElement("isModerator", false);
            generatedDescriptor.addElement("analyticsConsentStatus", false);
            generatedDescriptor.addElement("joinedAt", false);
            generatedDescriptor.addElement("isActive", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            // From firebaseId on, every element is marked optional. This matches the constructor's
            // required mask 511, which covers indices 0 to 8 only.
            generatedDescriptor.addElement("firebaseId", true);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("fullName", true);
            generatedDescriptor.addElement("avatarUrl", true);
            generatedDescriptor.addElement("bio", true);
            generatedDescriptor.addElement("countryCode", true);
            generatedDescriptor.addElement("testLabAccess", true);
            generatedDescriptor.addElement("gender", true);
            generatedDescriptor.addElement("buildInterest", true);
            generatedDescriptor.addElement("dailyTimeCommitmentMinutes", true);
            generatedDescriptor.addElement("reminderTime", true);
            generatedDescriptor.addElement("reminderTimezone", true);
            generatedDescriptor.addElement("onboardingSettingsCompletedAt", true);
            generatedDescriptor.addElement("lastActiveAt", true);
            generatedDescriptor.addElement("isEngaged", true);
            generatedDescriptor.addElement("hasLapsedPremium", true);
            generatedDescriptor.addElement("revenueCatAttributes", true);
            generatedDescriptor.addElement("selectedUniverseId", true);
            generatedDescriptor.addElement("hasProgress", true);
            generatedDescriptor.addElement("lastProgressUniverseId", true);
            generatedDescriptor.addElement("offerType", true);
            generatedDescriptor.addElement("offerStartedAt", true);
            generatedDescriptor.addElement("offerEndsAt", true);
            generatedDescriptor.addElement("serverNow", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so the static block's instance stored in INSTANCE is the one this class hands
         * out.
         */
        private $serializer() {
        }

        /**
         * The class has no type parameters, so there are no type-parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge from the untyped interface method. Passing an object of another class fails with
         * a ClassCastException at the cast, before any encoding starts.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AppUserProfileEntity) obj);
        }

        /**
         * Returns one serializer per element in index order. Required elements get the plain
         * serializers, and the 24 optional ones are wrapped by BuiltinSerializers.nullable, in
         * step with the nullable decode and encode calls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = AppUserProfileEntity.lazySerializers;
            // Only slots 4, 16, 18 and 25 are read through getValue. The array position of each
            // entry must match its element index in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) serializers[16].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) serializers[18].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) serializers[25].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AppUserProfileEntity deserialize(Decoder decoder) {
            // getClass() on a null decoder throws a NullPointerException, so a null argument fails
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure with this class's descriptor. After the loop, endStructure is
            // called with the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AppUserProfileEntity.lazySerializers;
            // Locals start at null or false. Their starting values never reach a result: the
            // constructor replaces unseen optional values with null and rejects any unseen
            // required element.
            String userId = null;
            boolean isPremium = false;
            boolean isGuest = false;
            boolean isModerator = false;
            AnalyticsConsentStatus analyticsConsentStatus = null;
            String joinedAt = null;
            boolean isActive = false;
            String createdAt = null;
            String updatedAt = null;
            String firebaseId = null;
            String email = null;
            String fullName = null;
            String avatarUrl = null;
            String bio = null;
            String countryCode = null;
            Boolean testLabAccess = null;
            Gender gender = null;
            String buildInterest = null;
            TimeCommitment dailyTimeCommitmentMinutes = null;
            String reminderTime = null;
            String reminderTimezone = null;
            String onboardingSettingsCompletedAt = null;
            String lastActiveAt = null;
            Boolean isEngaged = null;
            Boolean hasLapsedPremium = null;
            Map revenueCatAttributes = null;
            String selectedUniverseId = null;
            Boolean hasProgress = null;
            String lastProgressUniverseId = null;
            String offerType = null;
            String offerStartedAt = null;
            String offerEndsAt = null;
            String serverNow = null;
            // seen0 gets one bit per element index from 0 to 31, and seen1 one bit for index 32.
            // Both go to the constructor, which turns them into the required check and the null
            // defaults.
            int seen0 = 0;
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                // The decoder decides which element comes next, so elements may arrive in any
                // order; -1 means the structure is finished.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // A repeated element is decoded again and overwrites the earlier local. Its
                    // bit is already set, so OR-ing it again changes nothing.
                    case 0:
                        userId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        isPremium = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        isGuest = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        isModerator = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value, which is null the
                        // first time this element is seen. The serializer comes from slot 4, cast
                        // from the value held by the Lazy.
                        analyticsConsentStatus = (AnalyticsConsentStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), analyticsConsentStatus);
                        seen0 |= 16;
                        break;
                    case 5:
                        joinedAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        isActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seen0 |= 128;
                        break;
                    case 8:
                        updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seen0 |= 256;
                        break;
                    case 9:
                        // Optional elements use the nullable decode call, so an explicit null in
                        // the input is accepted and still sets the seen bit. The field then ends
                        // up null, just as it would if the element were absent.
                        firebaseId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, firebaseId);
                        seen0 |= 512;
                        break;
                    case 10:
                        email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, email);
                        seen0 |= 1024;
                        break;
                    case 11:
                        fullName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, fullName);
                        seen0 |= 2048;
                        break;
                    case 12:
                        avatarUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, avatarUrl);
                        seen0 |= 4096;
                        break;
                    case 13:
                        bio = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, bio);
                        seen0 |= 8192;
                        break;
                    case 14:
                        countryCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, countryCode);
                        seen0 |= 16384;
                        break;
                    case 15:
                        testLabAccess = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, testLabAccess);
                        seen0 |= 32768;
                        break;
                    case 16:
                        gender = (Gender) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) serializers[16].getValue(), gender);
                        seen0 |= 65536;
                        break;
                    case 17:
                        buildInterest = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, buildInterest);
                        seen0 |= 131072;
                        break;
                    case 18:
                        dailyTimeCommitmentMinutes = (TimeCommitment) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) serializers[18].getValue(), dailyTimeCommitmentMinutes);
                        seen0 |= 262144;
                        break;
                    case 19:
                        reminderTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, reminderTime);
                        seen0 |= 524288;
                        break;
                    case 20:
                        reminderTimezone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, reminderTimezone);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        onboardingSettingsCompletedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, onboardingSettingsCompletedAt);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        lastActiveAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, lastActiveAt);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        isEngaged = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, isEngaged);
                        seen0 |= 8388608;
                        break;
                    case 24:
                        hasLapsedPremium = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, BooleanSerializer.INSTANCE, hasLapsedPremium);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        revenueCatAttributes = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, (KSerializer) serializers[25].getValue(), revenueCatAttributes);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        selectedUniverseId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, selectedUniverseId);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        hasProgress = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, BooleanSerializer.INSTANCE, hasProgress);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        lastProgressUniverseId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, lastProgressUniverseId);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        offerType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, offerType);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        offerStartedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, StringSerializer.INSTANCE, offerStartedAt);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        offerEndsAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, StringSerializer.INSTANCE, offerEndsAt);
                        // Bit 31 is the sign bit, so seen0 turns negative once offerEndsAt is
                        // read. The constructor only tests bits against zero, so the sign does not
                        // affect its checks.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        serverNow = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 32, StringSerializer.INSTANCE, serverNow);
                        // Sets bit 0 of seen1, the only bit that mask carries.
                        seen1 = 1;
                        break;
                    default:
                        // Any index outside -1 to 32 goes to throwUnknownFieldException; the
                        // following return null ends the method on this path.
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }
            // Closes the structure before the constructor runs, so a missing-field failure is
            // raised only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // Passes both masks and every local to the mask-checking constructor, which validates
            // them and applies the null defaults. The argument order must match its parameter list
            // exactly, or values land in the wrong fields.
            return new AppUserProfileEntity(seen0, seen1, userId, isPremium, isGuest, isModerator, analyticsConsentStatus, joinedAt, isActive, createdAt, updatedAt, firebaseId, email, fullName, avatarUrl, bio, countryCode, testLabAccess, gender, buildInterest, dailyTimeCommitmentMinutes, reminderTime, reminderTimezone, onboardingSettingsCompletedAt, lastActiveAt, isEngaged, hasLapsedPremium, revenueCatAttributes, selectedUniverseId, hasProgress, lastProgressUniverseId, offerType, offerStartedAt, offerEndsAt, serverNow);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The same descriptor the constructor passes to the missing-field handler.
            return descriptor;
        }

        /**
         * Writes the elements in index order from 0 to 32, using the same indices the decode
         * switch reads.
         */
        public final void serialize(Encoder encoder, AppUserProfileEntity value) {
            // These getClass() calls throw a NullPointerException for a null encoder or a null
            // value before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AppUserProfileEntity.lazySerializers;
            // Required elements are written on every call whatever their value, through the typed
            // calls that match their declared serializers.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.isPremium);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.isGuest);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.isModerator);
            // Written with the slot 4 serializer through the non-nullable call, so this property
            // is expected to be set.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), value.analyticsConsentStatus);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.joinedAt);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, value.isActive);
            compositeEncoder.encodeStringElement(serialDescriptor, 7, value.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 8, value.updatedAt);
            // Optional elements are skipped when null unless the encoder reports
            // shouldEncodeDefaults. A skipped element decodes back to null because its seen bit
            // stays clear, so the value survives a round trip. For example, a null firebaseId with
            // defaults off writes nothing for index 9.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.firebaseId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.firebaseId);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.email != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.email);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.fullName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.fullName);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.avatarUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.avatarUrl);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.bio != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.bio);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.countryCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.countryCode);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.testLabAccess != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, value.testLabAccess);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.gender != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) serializers[16].getValue(), value.gender);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.buildInterest != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.buildInterest);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.dailyTimeCommitmentMinutes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) serializers[18].getValue(), value.dailyTimeCommitmentMinutes);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.reminderTime != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, value.reminderTime);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.reminderTimezone != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.reminderTimezone);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.onboardingSettingsCompletedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, value.onboardingSettingsCompletedAt);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.lastActiveAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, value.lastActiveAt);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.isEngaged != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, value.isEngaged);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.hasLapsedPremium != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, BooleanSerializer.INSTANCE, value.hasLapsedPremium);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.revenueCatAttributes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, (KSerializer) serializers[25].getValue(), value.revenueCatAttributes);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.selectedUniverseId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, value.selectedUniverseId);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.hasProgress != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, BooleanSerializer.INSTANCE, value.hasProgress);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.lastProgressUniverseId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, value.lastProgressUniverseId);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.offerType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, value.offerType);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.offerStartedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 30, StringSerializer.INSTANCE, value.offerStartedAt);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.offerEndsAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 31, StringSerializer.INSTANCE, value.offerEndsAt);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.serverNow != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 32, StringSerializer.INSTANCE, value.serverNow);
            }
            // Closes the structure opened by beginStructure above, with the same descriptor.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same shared serializer on every call.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all 33 properties in declaration order and returns false at the first difference.
     * Primitive booleans and the analyticsConsentStatus, gender and dailyTimeCommitmentMinutes
     * values are compared with != (by reference for the objects); every other property goes
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can take part in the comparison.
        if (!(obj instanceof AppUserProfileEntity)) {
            return false;
        }
        AppUserProfileEntity other = (AppUserProfileEntity) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (this.isGuest != other.isGuest) {
            return false;
        }
        if (this.isModerator != other.isModerator) {
            return false;
        }
        if (this.analyticsConsentStatus != other.analyticsConsentStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinedAt, other.joinedAt)) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseId, other.firebaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, other.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testLabAccess, other.testLabAccess)) {
            return false;
        }
        if (this.gender != other.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildInterest, other.buildInterest)) {
            return false;
        }
        if (this.dailyTimeCommitmentMinutes != other.dailyTimeCommitmentMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderTime, other.reminderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderTimezone, other.reminderTimezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onboardingSettingsCompletedAt, other.onboardingSettingsCompletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActiveAt, other.lastActiveAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEngaged, other.isEngaged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasLapsedPremium, other.hasLapsedPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revenueCatAttributes, other.revenueCatAttributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedUniverseId, other.selectedUniverseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasProgress, other.hasProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastProgressUniverseId, other.lastProgressUniverseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerType, other.offerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerStartedAt, other.offerStartedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerEndsAt, other.offerEndsAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.serverNow, other.serverNow);
    }

    /**
     * Combines the same 33 properties that equals compares, multiplying by 31 at each step. int
     * overflow wraps silently, which does not affect its use as a hash.
     */
    @Override
    public final int hashCode() {
        // userId.hashCode() and analyticsConsentStatus.hashCode() are called directly, so hashing
        // needs both to be non-null. The nine required properties are folded together through
        // HashUtils helpers, each given 31 as the multiplier.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.userId.hashCode() * 31, 31, this.isPremium), 31, this.isGuest), 31, this.isModerator);
        int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString((this.analyticsConsentStatus.hashCode() + flagsHash) * 31, 31, this.joinedAt), 31, this.isActive), 31, this.createdAt), 31, this.updatedAt);
        String firebaseId = this.firebaseId;
        // Each optional property adds its hash, or 0 when null, and the total is then multiplied
        // by 31. For example, with result R and a null firebaseId, this step gives R * 31; if
        // email's hash E comes next, the result is (R * 31 + E) * 31.
        result = (result + (firebaseId == null ? 0 : firebaseId.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String fullName = this.fullName;
        result = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String bio = this.bio;
        result = (result + (bio == null ? 0 : bio.hashCode())) * 31;
        String countryCode = this.countryCode;
        result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        Boolean testLabAccess = this.testLabAccess;
        result = (result + (testLabAccess == null ? 0 : testLabAccess.hashCode())) * 31;
        Gender gender = this.gender;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        String buildInterest = this.buildInterest;
        result = (result + (buildInterest == null ? 0 : buildInterest.hashCode())) * 31;
        TimeCommitment timeCommitment = this.dailyTimeCommitmentMinutes;
        result = (result + (timeCommitment == null ? 0 : timeCommitment.hashCode())) * 31;
        String reminderTime = this.reminderTime;
        result = (result + (reminderTime == null ? 0 : reminderTime.hashCode())) * 31;
        String reminderTimezone = this.reminderTimezone;
        result = (result + (reminderTimezone == null ? 0 : reminderTimezone.hashCode())) * 31;
        String onboardingSettingsCompletedAt = this.onboardingSettingsCompletedAt;
        result = (result + (onboardingSettingsCompletedAt == null ? 0 : onboardingSettingsCompletedAt.hashCode())) * 31;
        String lastActiveAt = this.lastActiveAt;
        result = (result + (lastActiveAt == null ? 0 : lastActiveAt.hashCode())) * 31;
        Boolean isEngaged = this.isEngaged;
        result = (result + (isEngaged == null ? 0 : isEngaged.hashCode())) * 31;
        Boolean hasLapsedPremium = this.hasLapsedPremium;
        result = (result + (hasLapsedPremium == null ? 0 : hasLapsedPremium.hashCode())) * 31;
        Map map = this.revenueCatAttributes;
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        String selectedUniverseId = this.selectedUniverseId;
        result = (result + (selectedUniverseId == null ? 0 : selectedUniverseId.hashCode())) * 31;
        Boolean hasProgress = this.hasProgress;
        result = (result + (hasProgress == null ? 0 : hasProgress.hashCode())) * 31;
        String lastProgressUniverseId = this.lastProgressUniverseId;
        result = (result + (lastProgressUniverseId == null ? 0 : lastProgressUniverseId.hashCode())) * 31;
        String offerType = this.offerType;
        result = (result + (offerType == null ? 0 : offerType.hashCode())) * 31;
        String offerStartedAt = this.offerStartedAt;
        result = (result + (offerStartedAt == null ? 0 : offerStartedAt.hashCode())) * 31;
        String offerEndsAt = this.offerEndsAt;
        result = (result + (offerEndsAt == null ? 0 : offerEndsAt.hashCode())) * 31;
        String serverNow = this.serverNow;
        // The last property is added without a trailing multiply, so serverNow's hash enters the
        // result unscaled.
        return result + (serverNow != null ? serverNow.hashCode() : 0);
    }

    /**
     * Copies every field to a local and builds one line beginning "AppUserProfileEntity(id=", with
     * labels in declaration order and the wire name id used for userId. Fields appended directly
     * with StringBuilder.append print the text null when they are null.
     */
    @Override
    public final String toString() {
        String userId = this.userId;
        boolean isPremium = this.isPremium;
        boolean isGuest = this.isGuest;
        boolean isModerator = this.isModerator;
        AnalyticsConsentStatus analyticsConsentStatus = this.analyticsConsentStatus;
        String joinedAt = this.joinedAt;
        boolean isActive = this.isActive;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        String firebaseId = this.firebaseId;
        String email = this.email;
        String fullName = this.fullName;
        String avatarUrl = this.avatarUrl;
        String bio = this.bio;
        String countryCode = this.countryCode;
        Boolean testLabAccess = this.testLabAccess;
        Gender gender = this.gender;
        String buildInterest = this.buildInterest;
        TimeCommitment timeCommitment = this.dailyTimeCommitmentMinutes;
        String reminderTime = this.reminderTime;
        String reminderTimezone = this.reminderTimezone;
        String onboardingSettingsCompletedAt = this.onboardingSettingsCompletedAt;
        String lastActiveAt = this.lastActiveAt;
        Boolean isEngaged = this.isEngaged;
        Boolean hasLapsedPremium = this.hasLapsedPremium;
        Map map = this.revenueCatAttributes;
        String selectedUniverseId = this.selectedUniverseId;
        Boolean hasProgress = this.hasProgress;
        String lastProgressUniverseId = this.lastProgressUniverseId;
        String offerType = this.offerType;
        String offerStartedAt = this.offerStartedAt;
        String offerEndsAt = this.offerEndsAt;
        String serverNow = this.serverNow;
        StringBuilder sb = new StringBuilder("AppUserProfileEntity(id=");
        sb.append(userId);
        sb.append(", isPremium=");
        sb.append(isPremium);
        sb.append(", isGuest=");
        // From here, StringBuilders helpers take over some of the appends. Each call receives
        // values together with the label strings that separate them, so adding or moving a
        // property means editing these argument lists as well as the plain appends.
        StringBuilders.appendBooleanPair(sb, isGuest, ", isModerator=", isModerator, ", analyticsConsentStatus=");
        sb.append(analyticsConsentStatus);
        sb.append(", joinedAt=");
        sb.append(joinedAt);
        sb.append(", isActive=");
        // This helper takes the builder as its fourth argument instead of its first, with isActive
        // last. Its string arguments are the createdAt label, createdAt itself and the updatedAt
        // label.
        StringBuilders.appendBooleanAndString(", createdAt=", createdAt, ", updatedAt=", sb, isActive);
        StringBuilders.appendPair(sb, updatedAt, ", firebaseId=", firebaseId, ", email=");
        StringBuilders.appendPair(sb, email, ", fullName=", fullName, ", avatarUrl=");
        StringBuilders.appendPair(sb, avatarUrl, ", bio=", bio, ", countryCode=");
        sb.append(countryCode);
        sb.append(", testLabAccess=");
        sb.append(testLabAccess);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", buildInterest=");
        sb.append(buildInterest);
        sb.append(", dailyTimeCommitmentMinutes=");
        sb.append(timeCommitment);
        sb.append(", reminderTime=");
        sb.append(reminderTime);
        sb.append(", reminderTimezone=");
        StringBuilders.appendPair(sb, reminderTimezone, ", onboardingSettingsCompletedAt=", onboardingSettingsCompletedAt, ", lastActiveAt=");
        sb.append(lastActiveAt);
        sb.append(", isEngaged=");
        sb.append(isEngaged);
        sb.append(", hasLapsedPremium=");
        sb.append(hasLapsedPremium);
        sb.append(", revenueCatAttributes=");
        sb.append(map);
        sb.append(", selectedUniverseId=");
        sb.append(selectedUniverseId);
        sb.append(", hasProgress=");
        sb.append(hasProgress);
        sb.append(", lastProgressUniverseId=");
        StringBuilders.appendPair(sb, lastProgressUniverseId, ", offerType=", offerType, ", offerStartedAt=");
        StringBuilders.appendPair(sb, offerStartedAt, ", offerEndsAt=", offerEndsAt, ", serverNow=");
        // The last helper receives serverNow, the closing ")" and the builder, and toString
        // returns its String result.
        return StringBuilders.appendAndBuild(serverNow, ")", sb);
    }
}
