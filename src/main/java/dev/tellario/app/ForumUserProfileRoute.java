/*
 * Holds a user id, full name, optional avatar URL, streak day count and optional badge, and
 * converts them to and from a structured encoding through the $serializer singleton that
 * Companion.serializer() returns. Only userId is required. The other four elements are written
 * only when they differ from their defaults ("", null, 0, null) or when the encoder asks for
 * defaults. Decoding collects elements by index into locals and records each one in a five-bit
 * seen mask. The mask-taking constructor throws for a missing userId and fills each other missing
 * field with the same default the encoder skips.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumUserProfileRoute {
    public static final Companion Companion = new Companion();
    public final String userId;

    public final String fullName;

    public final String avatarUrl;

    public final int streakDays;

    public final String badge;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // avatarUrl and badge, the two fields that may hold null, get serializers from
            // BuiltinSerializers.getNullable. The array order matches element indices 0 to 4.
            KSerializer avatarUrlSerializer = BuiltinSerializers.getNullable(stringSerializer);
            KSerializer badgeSerializer = BuiltinSerializers.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, avatarUrlSerializer, IntSerializer.INSTANCE, badgeSerializer};
        }

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.ForumUserProfileRoute", INSTANCE, 5);
            // userId is the only element added with flag false. The four flagged true are exactly
            // the ones the mask-taking constructor can default.
            generated.addElement("userId", false);
            generated.addElement("fullName", true);
            generated.addElement("avatarUrl", true);
            generated.addElement("streakDays", true);
            generated.addElement("badge", true);
            descriptor = generated;
        }
        @Override
        public ForumUserProfileRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4 in order. For instance, input holding
            // only userId and streakDays ends with seen = 1 | 8 = 9.
            int seen = 0;
            int streakDays = 0;
            boolean decoding = true;
            String userId = null;
            String fullName = null;
            String avatarUrl = null;
            String badge = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    userId = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    fullName = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current avatarUrl is passed in as the previous value for this element.
                    // It is null unless avatarUrl already appeared in the same input.
                    avatarUrl = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatarUrl);
                    seen |= 4;
                } else if (index == 3) {
                    streakDays = beginStructure.decodeIntElement(desc, 3);
                    seen |= 8;
                } else {
                    // Any index other than -1 and 0 to 4 goes to throwUnknownField.
                    if (index != 4) {
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    badge = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, badge);
                    seen |= 16;
                }
            }
            beginStructure.endStructure(desc);
            // streakDays is passed as 0 when unread, but the constructor decides by bit 8, not by
            // that value.
            return new ForumUserProfileRoute(seen, streakDays, userId, fullName, avatarUrl, badge);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ForumUserProfileRoute) value);
        }

        public void serialize(Encoder encoder, ForumUserProfileRoute self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String userId = self.userId;
            String badge = self.badge;
            int streakDays = self.streakDays;
            String avatarUrl = self.avatarUrl;
            String fullName = self.fullName;
            composite.encodeStringElement(desc, 0, userId);
            // Each optional element is skipped when defaults need not be encoded and it equals its
            // default: "" for fullName, null for avatarUrl and badge, 0 for streakDays. Decoding
            // that output leaves those seen bits clear, so the constructor restores the same
            // defaults.
            if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(fullName, "")) {
                composite.encodeStringElement(desc, 1, fullName);
            }
            if (composite.shouldEncodeDefaults(desc) || avatarUrl != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatarUrl);
            }
            if (composite.shouldEncodeDefaults(desc) || streakDays != 0) {
                // writeIntElement takes the index first and the descriptor last, unlike the other
                // element writers here.
                composite.writeIntElement(3, streakDays, desc);
            }
            if (composite.shouldEncodeDefaults(desc) || badge != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, badge);
            }
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumUserProfileRoute)) {
            return false;
        }
        ForumUserProfileRoute route = (ForumUserProfileRoute) other;
        if (!Intrinsics.areEqual(this.userId, route.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, route.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, route.avatarUrl)) {
            return false;
        }
        if (this.streakDays != route.streakDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, route.badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.userId.hashCode() * 31;
        // Folds the fields in the order userId, fullName, avatarUrl, streakDays, badge, passing 31
        // as the multiplier to the helpers. A null avatarUrl or badge contributes 0.
        int withFullName = HashUtils.addStringHash(hash, 31, this.fullName);
        String avatar = this.avatarUrl;
        int withStreak = StringConcat.addIntHash(this.streakDays, (withFullName + (avatar == null ? 0 : avatar.hashCode())) * 31, 31);
        String badgeValue = this.badge;
        return withStreak + (badgeValue != null ? badgeValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builder("ForumUserProfileRoute(userId=", this.userId, ", fullName=", this.fullName, ", avatarUrl=");
        HashUtils.appendFields(builder, this.avatarUrl, ", streakDays=", this.streakDays, ", badge=");
        return StringBuilders.finish(this.badge, ")", builder);
    }

    // Used by the serializer; seen is a bit mask of the decoded fields.
    public ForumUserProfileRoute(int seen, int streakDays, String userId, String fullName, String avatarUrl, String badge) {
        // userId is required. seen = 8, for example, fails this check, and
        // throwMissingFieldException reports the mask against required mask 1.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Each optional field takes its default when its bit is clear, so a decoded streakDays of
        // 0 and an absent one end up the same.
        if ((seen & 2) == 0) {
            this.fullName = "";
        } else {
            this.fullName = fullName;
        }
        if ((seen & 4) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 8) == 0) {
            this.streakDays = 0;
        } else {
            this.streakDays = streakDays;
        }
        if ((seen & 16) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
    }

    /**
     * userId and fullName are null-checked with getClass(), while avatarUrl and badge may be null
     * and are stored as given. The parameter order starts with streakDays, unlike the field order.
     */
    public ForumUserProfileRoute(int streakDays, String userId, String fullName, String avatarUrl, String badge) {
        userId.getClass();
        fullName.getClass();
        this.userId = userId;
        this.fullName = fullName;
        this.avatarUrl = avatarUrl;
        this.streakDays = streakDays;
        this.badge = badge;
    }
}
