/*
 * Models a serializable record of two required strings, title and body, and eighteen optional
 * fields, serialized by the nested $serializer class. deserialize walks the input by element
 * index, sets bit 1 << index in an int mask for each element read, and passes the mask to the
 * constructor. The constructor rejects input lacking title or body and nulls each absent optional
 * field. serialize always writes title and body, and writes each optional field only when it is
 * non-null or defaults are encoded. Element index, mask bit, descriptor order, childSerializers
 * order and serializers slot line up for every field, so they must change together.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BoolSerializer;
import unnamed.BroadcastGender;
import unnamed.BroadcastSubscriptionPlatform;
import unnamed.EmptySerializers;
import unnamed.EqualityUtils;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.JsonDataSerializer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFieldHandler;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StringBuilders;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class BroadcastNotificationDto {

    /**
     * Static entry point whose serializer() returns the $serializer singleton; static initialisers
     * run in textual order, so this field is set before the static block at the end of the class.
     */
    public static final Companion Companion = new Companion();
    /**
     * One lazy serializer slot per element index, 20 in all. The static block fills only slots 7,
     * 14 and 19, and serialize, deserialize and childSerializers read only those indices, so the
     * null slots are never dereferenced.
     */
    public static final LazyValue[] serializers;
    /**
     * Element 0; together with body1 it is one of the two fields the constructor's mask check
     * requires.
     */
    public final String title;
    /**
     * Holds the element serialised under the name body, element 1, not under the field's own name.
     */
    public final String body1;
    public final String search;
    public final String countryCode;
    /**
     * The optional booleans are boxed so that null can mark a field that was absent or decoded as
     * null; serialize skips a null one unless defaults are encoded.
     */
    public final Boolean isPremium;
    public final Boolean isGuest;
    public final Boolean isActive;
    public final BroadcastGender gender;
    public final String buildInterest;
    public final String joinedAfter;
    public final String joinedBefore;
    public final String lastActiveAfter;
    public final String lastActiveBefore;
    public final Boolean hasActiveSubscription;
    public final BroadcastSubscriptionPlatform subscriptionPlatform;
    public final Boolean legacySubscriptionMigrated;
    public final Boolean legacyProgressMigrated;
    public final Boolean hasFirebaseId;
    /**
     * Serialised as element 18 under the name data, through JsonDataSerializer.
     */
    public final b data1;
    /**
     * Raw List whose serializer comes from lazy slot 19 of serializers.
     */
    public final List channels;

    // bits marks which fields were present; title and body are required
    public BroadcastNotificationDto(int bits, String title, String body, String search, String countryCode, Boolean isPremium, Boolean isGuest, Boolean isActive, BroadcastGender gender, String buildInterest, String joinedAfter, String joinedBefore, String lastActiveAfter, String lastActiveBefore, Boolean hasActiveSubscription, BroadcastSubscriptionPlatform subscriptionPlatform, Boolean legacySubscriptionMigrated, Boolean legacyProgressMigrated, Boolean hasFirebaseId, b data, List channels) {
        // Mask 3 covers bits 0 and 1, title and body. Bits 19 (title, body, isPremium) gives 19 &
        // 3 = 3 and passes, while bits 5 (title and search) gives 5 & 3 = 1 and fails.
        if (3 != (bits & 3)) {
            // The failure helper receives the mask seen, the required mask 3 and the descriptor;
            // the throw that follows means the constructor never completes on this path.
            MissingFieldHandler.fail(bits, 3, BroadcastNotificationDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // title and body are stored as passed, with no null check here; the mask only proves they
        // were read.
        this.title = title;
        body1 = body;
        // Each optional field tests bit 1 << its element index, from 4 = 1 << 2 for search up to
        // 524288 = 1 << 19 for channels. With the bit clear the field is null whatever argument
        // was passed, so the mask, not the argument, decides presence.
        if ((bits & 4) == 0) {
            this.search = null;
        } else {
            this.search = search;
        }
        if ((bits & 8) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((bits & 16) == 0) {
            this.isPremium = null;
        } else {
            this.isPremium = isPremium;
        }
        if ((bits & 32) == 0) {
            this.isGuest = null;
        } else {
            this.isGuest = isGuest;
        }
        if ((bits & 64) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
        if ((bits & 128) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((bits & 256) == 0) {
            this.buildInterest = null;
        } else {
            this.buildInterest = buildInterest;
        }
        if ((bits & 512) == 0) {
            this.joinedAfter = null;
        } else {
            this.joinedAfter = joinedAfter;
        }
        if ((bits & 1024) == 0) {
            this.joinedBefore = null;
        } else {
            this.joinedBefore = joinedBefore;
        }
        if ((bits & 2048) == 0) {
            this.lastActiveAfter = null;
        } else {
            this.lastActiveAfter = lastActiveAfter;
        }
        if ((bits & 4096) == 0) {
            this.lastActiveBefore = null;
        } else {
            this.lastActiveBefore = lastActiveBefore;
        }
        if ((bits & 8192) == 0) {
            this.hasActiveSubscription = null;
        } else {
            this.hasActiveSubscription = hasActiveSubscription;
        }
        if ((bits & 16384) == 0) {
            this.subscriptionPlatform = null;
        } else {
            this.subscriptionPlatform = subscriptionPlatform;
        }
        if ((32768 & bits) == 0) {
            this.legacySubscriptionMigrated = null;
        } else {
            this.legacySubscriptionMigrated = legacySubscriptionMigrated;
        }
        if ((65536 & bits) == 0) {
            this.legacyProgressMigrated = null;
        } else {
            this.legacyProgressMigrated = legacyProgressMigrated;
        }
        if ((131072 & bits) == 0) {
            this.hasFirebaseId = null;
        } else {
            this.hasFirebaseId = hasFirebaseId;
        }
        // 262144 is 1 << 18, the data element stored in data1.
        if ((262144 & bits) == 0) {
            this.data1 = null;
        } else {
            this.data1 = data;
        }
        if ((bits & 524288) == 0) {
            this.channels = null;
        } else {
            this.channels = channels;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut taken before any field is compared.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof BroadcastNotificationDto)) return false;
        BroadcastNotificationDto dto = (BroadcastNotificationDto) other;
        // Fields are compared in declaration order and the first mismatch returns false. gender
        // and subscriptionPlatform are compared with != (same reference), while every other field
        // goes through EqualityUtils.areEqual.
        return (!EqualityUtils.areEqual(this.title, dto.title)) ? false : (!EqualityUtils.areEqual(body1, dto.body1)) ? false : (!EqualityUtils.areEqual(search, dto.search)) ? false : (!EqualityUtils.areEqual(countryCode, dto.countryCode)) ? false : (!EqualityUtils.areEqual(isPremium, dto.isPremium)) ? false : (!EqualityUtils.areEqual(isGuest, dto.isGuest)) ? false : (!EqualityUtils.areEqual(isActive, dto.isActive)) ? false : (gender != dto.gender
        ) ? false : (!EqualityUtils.areEqual(buildInterest, dto.buildInterest)) ? false : (!EqualityUtils.areEqual(joinedAfter, dto.joinedAfter)) ? false : (!EqualityUtils.areEqual(joinedBefore, dto.joinedBefore)) ? false : (!EqualityUtils.areEqual(lastActiveAfter, dto.lastActiveAfter)) ? false : (!EqualityUtils.areEqual(lastActiveBefore, dto.lastActiveBefore)) ? false : (!EqualityUtils.areEqual(hasActiveSubscription, dto.hasActiveSubscription)) ? false : (subscriptionPlatform != dto.subscriptionPlatform
        ) ? false : (!EqualityUtils.areEqual(legacySubscriptionMigrated, dto.legacySubscriptionMigrated)) ? false : (!EqualityUtils.areEqual(legacyProgressMigrated, dto.legacyProgressMigrated)) ? false : (!EqualityUtils.areEqual(hasFirebaseId, dto.hasFirebaseId)) ? false : (!EqualityUtils.areEqual(data1, dto.data1)) ? false : EqualityUtils.areEqual(channels, dto.channels);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from title and body through HashUtils.mixHash, then folds in each
        // remaining field in declaration order as (result + fieldHash) * 31, with a null field
        // counting as 0. title.hashCode() is called directly, so a null title throws
        // NullPointerException here.
        int result = HashUtils.mixHash(this.title.hashCode() * 31, 31, this.body1);
        // For example, if result is 10 before this line and search is null, result becomes (10 +
        // 0) * 31 = 310.
        result = (result + (this.search == null ? 0 : this.search.hashCode())) * 31;
        result = (result + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
        result = (result + (this.isPremium == null ? 0 : this.isPremium.hashCode())) * 31;
        result = (result + (this.isGuest == null ? 0 : this.isGuest.hashCode())) * 31;
        result = (result + (this.isActive == null ? 0 : this.isActive.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.buildInterest == null ? 0 : this.buildInterest.hashCode())) * 31;
        result = (result + (this.joinedAfter == null ? 0 : this.joinedAfter.hashCode())) * 31;
        result = (result + (this.joinedBefore == null ? 0 : this.joinedBefore.hashCode())) * 31;
        result = (result + (this.lastActiveAfter == null ? 0 : this.lastActiveAfter.hashCode())) * 31;
        result = (result + (this.lastActiveBefore == null ? 0 : this.lastActiveBefore.hashCode())) * 31;
        result = (result + (this.hasActiveSubscription == null ? 0 : this.hasActiveSubscription.hashCode())) * 31;
        result = (result + (this.subscriptionPlatform == null ? 0 : this.subscriptionPlatform.hashCode())) * 31;
        result = (result + (this.legacySubscriptionMigrated == null ? 0 : this.legacySubscriptionMigrated.hashCode())) * 31;
        result = (result + (this.legacyProgressMigrated == null ? 0 : this.legacyProgressMigrated.hashCode())) * 31;
        result = (result + (this.hasFirebaseId == null ? 0 : this.hasFirebaseId.hashCode())) * 31;
        result = (result + (this.data1 == null ? 0 : this.data1.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.channels == null ? 0 : this.channels.hashCode());
    }

    @Override
    public final String toString() {
        // Labels use the serial names body and data rather than the field names body1 and data1,
        // so the text matches the encoded keys.
        StringBuilder builder = StringBuilders.startBuilder("BroadcastNotificationDto(title=", this.title, ", body=", body1, ", search=");
        StringBuilders.appendAll(builder, this.search, ", countryCode=", this.countryCode, ", isPremium=");
        // StringBuilder.append of a null boxed value writes the text null, so absent optional
        // fields still appear with their labels.
        builder.append(this.isPremium);
        builder.append(", isGuest=");
        builder.append(this.isGuest);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", buildInterest=");
        StringBuilders.appendAll(builder, this.buildInterest, ", joinedAfter=", this.joinedAfter, ", joinedBefore=");
        StringBuilders.appendAll(builder, this.joinedBefore, ", lastActiveAfter=", this.lastActiveAfter, ", lastActiveBefore=");
        builder.append(this.lastActiveBefore);
        builder.append(", hasActiveSubscription=");
        builder.append(this.hasActiveSubscription);
        builder.append(", subscriptionPlatform=");
        builder.append(this.subscriptionPlatform);
        builder.append(", legacySubscriptionMigrated=");
        builder.append(this.legacySubscriptionMigrated);
        builder.append(", legacyProgressMigrated=");
        builder.append(this.legacyProgressMigrated);
        builder.append(", hasFirebaseId=");
        builder.append(this.hasFirebaseId);
        builder.append(", data=");
        builder.append(this.data1);
        builder.append(", channels=");
        builder.append(this.channels);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Implements the serializer contract for this DTO; one shared instance is used, and its
     * descriptor is built once in the static block below.
     */
    @SerializerMarker
    public static final class $serializer implements ModelSerializer {

        /**
         * Singleton passed into the descriptor below as its owning serializer; it is declared
         * before the static block, so it already exists when that block runs.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 20 matches the twenty addElement calls that follow and the twenty
            // constructor value parameters.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.BroadcastNotificationDto", INSTANCE, 20);
            // Elements are indexed in call order, from 0 for title through 19 for channels. The
            // boolean marks an element optional, so only title and body pass false, matching the
            // constructor's required mask 3.
            generated.addElement("title", false);
            generated.addElement("body", false);
            generated.addElement("search", true);
            generated.addElement("countryCode", true);
            generated.addElement("isPremium", true);
            generated.addElement("isGuest", true);
            generated.addElement("isActive", true);
            generated.addElement("gender", true);
            generated.addElement("buildInterest", true);
            generated.addElement("joinedAfter", true);
            generated.addElement("joinedBefore", true);
            generated.addElement("lastActiveAfter", true);
            generated.addElement("lastActiveBefore", true);
            generated.addElement("hasActiveSubscription", true);
            generated.addElement("subscriptionPlatform", true);
            generated.addElement("legacySubscriptionMigrated", true);
            generated.addElement("legacyProgressMigrated", true);
            generated.addElement("hasFirebaseId", true);
            // Element 18 is named data although the field is data1; encoding and decoding use this
            // name.
            generated.addElement("data", true);
            generated.addElement("channels", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the required elements first, then each optional one in index order, all between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, BroadcastNotificationDto value) {
            // getClass() on a null encoder or value throws NullPointerException before any output
            // is started.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor2);
            // Only slots 7, 14 and 19 of this array are read below, for gender,
            // subscriptionPlatform and channels.
            LazyValue[] lazyArr = BroadcastNotificationDto.serializers;
            // Required elements are written unconditionally as plain strings.
            output.encodeStringElement(descriptor2, 0, value.title);
            output.encodeStringElement(descriptor2, 1, value.body1);
            // An optional element is written when the output asks for defaults or when the element
            // is non-null. For example, with defaults off, a DTO whose only optional value is
            // isPremium = true writes title, body and isPremium and nothing else.
            if (output.shouldEncodeDefaults(descriptor2) || value.search != null) {
                output.encodeNullableElement(descriptor2, 2, TextSerializer.INSTANCE, value.search);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.countryCode != null) {
                output.encodeNullableElement(descriptor2, 3, TextSerializer.INSTANCE, value.countryCode);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.isPremium != null) {
                output.encodeNullableElement(descriptor2, 4, BoolSerializer.INSTANCE, value.isPremium);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.isGuest != null) {
                output.encodeNullableElement(descriptor2, 5, BoolSerializer.INSTANCE, value.isGuest);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.isActive != null) {
                output.encodeNullableElement(descriptor2, 6, BoolSerializer.INSTANCE, value.isActive);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.gender != null) {
                // The gender serializer is fetched from lazy slot 7 on each call rather than kept
                // in a field.
                output.encodeNullableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), value.gender);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.buildInterest != null) {
                output.encodeNullableElement(descriptor2, 8, TextSerializer.INSTANCE, value.buildInterest);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.joinedAfter != null) {
                output.encodeNullableElement(descriptor2, 9, TextSerializer.INSTANCE, value.joinedAfter);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.joinedBefore != null) {
                output.encodeNullableElement(descriptor2, 10, TextSerializer.INSTANCE, value.joinedBefore);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.lastActiveAfter != null) {
                output.encodeNullableElement(descriptor2, 11, TextSerializer.INSTANCE, value.lastActiveAfter);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.lastActiveBefore != null) {
                output.encodeNullableElement(descriptor2, 12, TextSerializer.INSTANCE, value.lastActiveBefore);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.hasActiveSubscription != null) {
                output.encodeNullableElement(descriptor2, 13, BoolSerializer.INSTANCE, value.hasActiveSubscription);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.subscriptionPlatform != null) {
                // subscriptionPlatform uses the lazy serializer in slot 14.
                output.encodeNullableElement(descriptor2, 14, (KSerializer) lazyArr[14].getValue(), value.subscriptionPlatform);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.legacySubscriptionMigrated != null) {
                output.encodeNullableElement(descriptor2, 15, BoolSerializer.INSTANCE, value.legacySubscriptionMigrated);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.legacyProgressMigrated != null) {
                output.encodeNullableElement(descriptor2, 16, BoolSerializer.INSTANCE, value.legacyProgressMigrated);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.hasFirebaseId != null) {
                output.encodeNullableElement(descriptor2, 17, BoolSerializer.INSTANCE, value.hasFirebaseId);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.data1 != null) {
                // data1 goes out as element 18 through JsonDataSerializer.
                output.encodeNullableElement(descriptor2, 18, JsonDataSerializer.INSTANCE, value.data1);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.channels != null) {
                // channels uses the serializer held in lazy slot 19.
                output.encodeNullableElement(descriptor2, 19, (KSerializer) lazyArr[19].getValue(), value.channels);
            }
            // Closes the structure opened by beginStructure; it must come after the last element
            // write.
            output.endStructure(descriptor2);
        }

        @Override
        public final BroadcastNotificationDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor2);
            LazyValue[] lazyArr = BroadcastNotificationDto.serializers;
            // i is the presence mask handed to the constructor: bit 1 << index is set when that
            // element is read. Reading title, body and isPremium gives 1 | 2 | 16 = 19.
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Boolean bool = null;
            Boolean bool2 = null;
            Boolean bool3 = null;
            BroadcastGender gender = null;
            String buildInterest = null;
            String joinedAfter = null;
            String joinedBefore = null;
            String lastActiveAfter = null;
            String lastActiveBefore = null;
            Boolean hasActiveSubscription = null;
            BroadcastSubscriptionPlatform subscriptionPlatform = null;
            Boolean legacySubscriptionMigrated = null;
            Boolean legacyProgressMigrated = null;
            Boolean hasFirebaseId = null;
            b data = null;
            List channels = null;
            // Despite its name, bits here is only the loop flag, not the presence mask. It starts
            // non-zero and drops to 0 when the decoder reports the end.
            int bits = 1;
            while (bits != 0) {
                // Yields the next element's descriptor index, or -1 once the structure has no more
                // elements.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        // Clearing the flag and continuing ends the loop at its next test.
                        bits = 0;
                        continue;
                    case 0:
                        // Each case stores its value and sets that element's mask bit. A repeated
                        // element is decoded again, overwriting the local while its bit stays set.
                        str = input.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = input.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The current local is passed in as the previous value. A decoded null is
                        // stored as null but still sets bit 4, so the constructor keeps it as
                        // present.
                        str3 = (String) input.decodeNullableElement(descriptor2, 2, TextSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        str4 = (String) input.decodeNullableElement(descriptor2, 3, TextSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) input.decodeNullableElement(descriptor2, 4, BoolSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        bool2 = (Boolean) input.decodeNullableElement(descriptor2, 5, BoolSerializer.INSTANCE, bool2);
                        i |= 32;
                        break;
                    case 6:
                        bool3 = (Boolean) input.decodeNullableElement(descriptor2, 6, BoolSerializer.INSTANCE, bool3);
                        i |= 64;
                        break;
                    case 7:
                        // gender and, at the case for 14, subscriptionPlatform take their
                        // serializers from lazy slots 7 and 14.
                        gender = (BroadcastGender) input.decodeNullableElement(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), gender);
                        i |= 128;
                        break;
                    case 8:
                        buildInterest = (String) input.decodeNullableElement(descriptor2, 8, TextSerializer.INSTANCE, buildInterest);
                        i |= 256;
                        break;
                    case 9:
                        joinedAfter = (String) input.decodeNullableElement(descriptor2, 9, TextSerializer.INSTANCE, joinedAfter);
                        i |= 512;
                        break;
                    case 10:
                        joinedBefore = (String) input.decodeNullableElement(descriptor2, 10, TextSerializer.INSTANCE, joinedBefore);
                        i |= 1024;
                        break;
                    case 11:
                        lastActiveAfter = (String) input.decodeNullableElement(descriptor2, 11, TextSerializer.INSTANCE, lastActiveAfter);
                        i |= 2048;
                        break;
                    case 12:
                        lastActiveBefore = (String) input.decodeNullableElement(descriptor2, 12, TextSerializer.INSTANCE, lastActiveBefore);
                        i |= 4096;
                        break;
                    case 13:
                        hasActiveSubscription = (Boolean) input.decodeNullableElement(descriptor2, 13, BoolSerializer.INSTANCE, hasActiveSubscription);
                        i |= 8192;
                        break;
                    case 14:
                        subscriptionPlatform = (BroadcastSubscriptionPlatform) input.decodeNullableElement(descriptor2, 14, (KSerializer) lazyArr[14].getValue(), subscriptionPlatform);
                        i |= 16384;
                        break;
                    case 15:
                        legacySubscriptionMigrated = (Boolean) input.decodeNullableElement(descriptor2, 15, BoolSerializer.INSTANCE, legacySubscriptionMigrated);
                        i |= 32768;
                        break;
                    case 16:
                        legacyProgressMigrated = (Boolean) input.decodeNullableElement(descriptor2, 16, BoolSerializer.INSTANCE, legacyProgressMigrated);
                        i |= 65536;
                        break;
                    case 17:
                        hasFirebaseId = (Boolean) input.decodeNullableElement(descriptor2, 17, BoolSerializer.INSTANCE, hasFirebaseId);
                        i |= 131072;
                        break;
                    case 18:
                        // Element 18 is decoded through JsonDataSerializer into the local later
                        // passed as data.
                        data = (b) input.decodeNullableElement(descriptor2, 18, JsonDataSerializer.INSTANCE, data);
                        i |= 262144;
                        break;
                    case 19:
                        channels = (List) input.decodeNullableElement(descriptor2, 19, (KSerializer) lazyArr[19].getValue(), channels);
                        i |= 524288;
                        break;
                    default:
                        // Any index other than -1 and 0 to 19 goes to UnknownFieldHandler.fail,
                        // and decoding stops here without building a DTO.
                        UnknownFieldHandler.fail(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing title or body is reported
            // by the constructor only after the whole input was read.
            input.endStructure(descriptor2);
            // Arguments follow element order, and i decides which of the optional ones are kept.
            return new BroadcastNotificationDto(i, str, str2, str3, str4, bool, bool2, bool3, gender, buildInterest, joinedAfter, joinedBefore, lastActiveAfter, lastActiveBefore, hasActiveSubscription, subscriptionPlatform, legacySubscriptionMigrated, legacyProgressMigrated, hasFirebaseId, data, channels);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyArr = BroadcastNotificationDto.serializers;
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            KSerializer nullableString = SerializerUtils.nullable(stringSerializer);
            KSerializer nullableString2 = SerializerUtils.nullable(stringSerializer);
            BoolSerializer booleanSerializer = BoolSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, nullableString, nullableString2, SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable((KSerializer) lazyArr[7].getValue()), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable((KSerializer) lazyArr[14].getValue()), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(booleanSerializer), SerializerUtils.nullable(JsonDataSerializer.INSTANCE), SerializerUtils.nullable((KSerializer) lazyArr[19].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO has no type parameters, so the shared empty array is returned.
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BroadcastNotificationDto) value);
        }
    }

    /**
     * Static-style access point whose serializer() always returns the same $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Fills the serializer slots for elements 7, 14 and 19 with lazy values, each built from
        // its own SerializerInitializer. The remaining 17 slots stay null.
        SerializerInitializer initializer = new SerializerInitializer(6);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Slot positions must match the indices read in serialize, deserialize and
        // childSerializers: 7 for gender, 14 for subscriptionPlatform, 19 for channels.
        serializers = new LazyValue[]{null, null, null, null, null, null, null, LazyFactory.create(lazyMode, initializer), null, null, null, null, null, null, LazyFactory.create(lazyMode, new SerializerInitializer(7)), null, null, null, null, LazyFactory.create(lazyMode, new SerializerInitializer(8))};
    }
}
