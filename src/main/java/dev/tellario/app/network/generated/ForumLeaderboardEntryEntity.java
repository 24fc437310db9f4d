/*
 * Holds one row of seven values (four doubles and three strings) and the serializer that reads and
 * writes them as a seven-element structure. Decoding collects each element into a local and sets
 * one bit per element in a mask. The constructor then rejects input that lacks any of the first
 * six elements and sets avatarUrl to null when its bit is absent. Encoding writes the elements in
 * descriptor order and leaves out a null avatarUrl unless the encoder asks for defaults. equals,
 * hashCode and toString all cover the seven fields, and the doubles are compared with
 * Double.compare.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleAppender;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringAppender;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumLeaderboardEntryEntity {
    /**
     * Callers get the shared EntitySerializer.INSTANCE through Companion.serializer(), so every
     * use goes through one descriptor.
     */
    public static final ForumLeaderboardEntryEntity.Companion Companion = new ForumLeaderboardEntryEntity.Companion();
    /**
     * The numeric fields are doubles, so equals compares them with Double.compare: a NaN equals
     * another NaN, and 0.0 differs from -0.0.
     */
    public final double rank;
    public final String userId;
    public final String fullName;
    public final double streakDays;
    public final double xpThisWeek;
    public final double acceptedAnswers;
    public final String avatarUrl;

    // seen1 carries one bit per field that the decoder has read
    public ForumLeaderboardEntryEntity(int seen1, double rank, String userId, String fullName, double streakDays, double xpThisWeek, double acceptedAnswers, String avatarUrl) {
        // 63 is 1|2|4|8|16|32, one bit for each required element, indices 0 to 5. For example,
        // seen1 = 127 (all seven read) passes. seen1 = 31 has no bit for acceptedAnswers: 31 & 63
        // = 31, which is not 63, so the missing-field handler runs.
        if (63 != (seen1 & 63)) {
            MissingFieldHandler.throwMissingFields(seen1, 63, ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null raises a NullPointerException, so an
            // object with unset required fields is still never built.
            throw null;
        }

        this.rank = rank;
        this.userId = userId;
        this.fullName = fullName;
        this.streakDays = streakDays;
        this.xpThisWeek = xpThisWeek;
        this.acceptedAnswers = acceptedAnswers;
        // Bit 64 stands for element 6. When it is clear, the avatarUrl argument is ignored and the
        // field is null.
        if ((seen1 & 64) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }

    }

    @Override
    public final String toString() {
        // Fields appear in declaration order. Doubles go through StringBuilder.append(double), so
        // a rank of 3 prints as "3.0".
        StringBuilder builder = new StringBuilder("ForumLeaderboardEntryEntity(rank=");
        builder.append(this.rank);
        builder.append(", userId=");
        builder.append(this.userId);
        StringAppender.appendField(builder, ", fullName=", this.fullName, ", streakDays=");
        builder.append(this.streakDays);
        DoubleAppender.appendField(builder, ", xpThisWeek=", this.xpThisWeek, ", acceptedAnswers=");
        return builder.append(this.acceptedAnswers).append(", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the six required fields into the hash through the HashUtils helpers with
        // multiplier 31, in the order rank, userId, fullName, streakDays, xpThisWeek,
        // acceptedAnswers. Reordering the calls changes every hash value.
        int result = HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixString(HashUtils.mixString(Double.hashCode(this.rank) * 31, 31, this.userId), 31, this.fullName), 31, this.streakDays), 31, this.xpThisWeek), 31, this.acceptedAnswers);
        String avatarUrl = this.avatarUrl;
        // A null avatarUrl adds 0, so it hashes the same as a URL string whose hashCode is 0.
        return result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing an object with itself returns true at once, without any field checks.
        if (this != other) {
            if (other instanceof ForumLeaderboardEntryEntity) {
                ForumLeaderboardEntryEntity entity = (ForumLeaderboardEntryEntity)other;
                int matches;
                // Double.compare returns 0 only for the same double value under its rules, so two
                // NaN ranks count as equal here.
                if (Double.compare(this.rank, entity.rank) == 0) {
                    matches = 1;
                } else {
                    matches = 0;
                }

                if (matches != 0) {
                    // Each field check sets matches. On success, the break skips the "matches = 0"
                    // at the end of its labelled block. On failure, control falls through to that
                    // assignment, so a 1 survives only when every field agreed.
                    checkFields: {
                        if (Intrinsics.areEqual(this.userId, entity.userId)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }

                        if (matches != 0) {
                            checkNumbers: {
                                if (Intrinsics.areEqual(this.fullName, entity.fullName)) {
                                    matches = 1;
                                } else {
                                    matches = 0;
                                }

                                if (matches != 0) {
                                    if (Double.compare(this.streakDays, entity.streakDays) == 0) {
                                        matches = 1;
                                    } else {
                                        matches = 0;
                                    }

                                    if (matches != 0) {
                                        if (Double.compare(this.xpThisWeek, entity.xpThisWeek) == 0) {
                                            matches = 1;
                                        } else {
                                            matches = 0;
                                        }

                                        if (matches != 0) {
                                            if (Double.compare(this.acceptedAnswers, entity.acceptedAnswers) == 0) {
                                                matches = 1;
                                            } else {
                                                matches = 0;
                                            }

                                            // All of fullName, streakDays, xpThisWeek and
                                            // acceptedAnswers matched. Breaking out of
                                            // checkNumbers skips the reset below.
                                            if (matches != 0) {
                                                matches = 1;
                                                break checkNumbers;
                                            }
                                        }
                                    }
                                }

                                // Reached when fullName or any of the three counts differs.
                                matches = 0;
                            }

                            if (matches != 0) {
                                // avatarUrl is compared last, after all six required fields.
                                if (Intrinsics.areEqual(this.avatarUrl, entity.avatarUrl)) {
                                    matches = 1;
                                } else {
                                    matches = 0;
                                }

                                if (matches != 0) {
                                    break checkFields;
                                }
                            }
                        }

                        // Reached when userId, any later required field, or avatarUrl differs.
                        matches = 0;
                    }

                    if (matches != 0) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Serializer
    public static final class EntitySerializer implements GeneratedSerializer {
        /**
         * INSTANCE is the one instance, created in the static block below; the constructor is
         * private.
         */
        public static final ForumLeaderboardEntryEntity.EntitySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private EntitySerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor indices 0 to 6. Only index 6 is wrapped as nullable,
            // matching the one optional element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializers.nullable(stringSerializer);
            return new KSerializer[]{DoubleSerializer.INSTANCE, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, nullableString};
        }

        @Override
        public final ForumLeaderboardEntryEntity deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Every element is read between beginStructure and endStructure on the same
            // descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholder values. Whether the constructor accepts them depends only on the seen
            // mask, not on the values.
            double rank = 0.0;
            double streakDays = 0.0;
            double xpThisWeek = 0.0;
            double acceptedAnswers = 0.0;
            String userId = null;
            String fullName = null;
            String avatarUrl = null;
            int seen = 0;

            boolean reading = true;
            while (reading) {
                // Elements can arrive in any order. A repeated index overwrites the earlier value,
                // and OR-ing the same bit twice leaves the mask unchanged. -1 ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        rank = input.decodeDoubleElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fullName = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        streakDays = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        xpThisWeek = input.decodeDoubleElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        acceptedAnswers = input.decodeDoubleElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current avatarUrl is passed as the previous value for this element.
                        avatarUrl = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, avatarUrl);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to the handler. The null return is reached
                        // only if the handler does not throw.
                        UnknownFieldHandler.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // With all seven elements read, seen is 1+2+4+8+16+32+64 = 127. If avatarUrl was never
            // present, seen is 63, which still passes.
            return new ForumLeaderboardEntryEntity(seen, rank, userId, fullName, streakDays, xpThisWeek, acceptedAnswers, avatarUrl);
        }

        public final void serialize(Encoder encoder, ForumLeaderboardEntryEntity value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            double rank = value.rank;
            String avatarUrl = value.avatarUrl;
            output.encodeDoubleElement(desc, 0, rank);
            output.encodeStringElement(desc, 1, value.userId);
            output.encodeStringElement(desc, 2, value.fullName);
            output.encodeDoubleElement(desc, 3, value.streakDays);
            output.encodeDoubleElement(desc, 4, value.xpThisWeek);
            output.encodeDoubleElement(desc, 5, value.acceptedAnswers);
            // A null avatarUrl is left out unless shouldEncodeDefaults is true. Decoding that
            // output leaves bit 64 clear, and the constructor restores null, so the round trip
            // keeps the value.
            if (output.shouldEncodeDefaults(desc) || avatarUrl != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, avatarUrl);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the array is empty.
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one. Any other object type fails
            // the cast with a ClassCastException.
            serialize(encoder, (ForumLeaderboardEntryEntity)value);
        }

        static {
            INSTANCE = new ForumLeaderboardEntryEntity.EntitySerializer();
            // INSTANCE must be assigned before this line because the descriptor takes it. The
            // count of 7 must match the addElement calls below.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumLeaderboardEntryEntity", INSTANCE, 7);
            generated.addElement("rank", false);
            generated.addElement("userId", false);
            generated.addElement("fullName", false);
            generated.addElement("streakDays", false);
            generated.addElement("xpThisWeek", false);
            generated.addElement("acceptedAnswers", false);
            // Only avatarUrl is marked optional (true). This matches the constructor's required
            // mask of 63 over the other six elements.
            generated.addElement("avatarUrl", true);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ForumLeaderboardEntryEntity.EntitySerializer.INSTANCE;
        }
    }
}
