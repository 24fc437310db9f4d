/*
 * Holds optional profile and progress values (three strings, two Double scores and three Integer
 * counters) and converts them to and from kotlinx.serialization formats. Every property is
 * nullable and the constructor has no missing-field check, so input carrying any subset of the
 * eight keys, even none, yields an instance. deserialize walks the input element by element,
 * collecting values plus a bit mask of which indices appeared, then hands both to the mask-taking
 * constructor. serialize writes a property only when it is non-null or the format asks for
 * defaults. Companion.serializer() exposes the single $serializer instance that owns the shared
 * descriptor.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class NakamaRecordMetadata {
    public static final Companion Companion = new Companion();

    public final String fullName;

    public final String avatarUrl;

    public final String countryCode;

    /**
     * Boxed rather than primitive so an absent or explicitly null score can stay null instead of
     * becoming 0.0.
     */
    public final Double masteryScore;

    public final Double completionRate;

    /**
     * Boxed counters follow the same rule: null when the key was absent or held null.
     */
    public final Integer slidesCompleted;

    public final Integer planetsCompleted;

    public final Integer rankLevel;

    // Each bit of seenMask marks a property that was present in the input; absent ones stay null.
    public NakamaRecordMetadata(
            int seenMask,
            String fullName,
            String avatarUrl,
            String countryCode,
            Double masteryScore,
            Double completionRate,
            Integer slidesCompleted,
            Integer planetsCompleted,
            Integer rankLevel
    ) {
        // Bit 0 (value 1) belongs to descriptor index 0, fullName; each bit tested here must match
        // the index order of the addElement calls and the bits ORed in by deserialize.
        if ((seenMask & 1) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seenMask & 2) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seenMask & 4) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seenMask & 8) == 0) {
            this.masteryScore = null;
        } else {
            this.masteryScore = masteryScore;
        }
        // From here the bits are written in hex: 0x10, 0x20, 0x40 and 0x80 are the 16, 32, 64 and
        // 128 that deserialize sets for indices 4 to 7.
        if ((seenMask & 0x10) == 0) {
            this.completionRate = null;
        } else {
            this.completionRate = completionRate;
        }
        if ((seenMask & 0x20) == 0) {
            this.slidesCompleted = null;
        } else {
            this.slidesCompleted = slidesCompleted;
        }
        if ((seenMask & 0x40) == 0) {
            this.planetsCompleted = null;
        } else {
            this.planetsCompleted = planetsCompleted;
        }
        // Example: input with only fullName and rankLevel gives seenMask 1 | 128 = 129, so the six
        // fields between them are set to null whatever arguments were passed.
        if ((seenMask & 0x80) == 0) {
            this.rankLevel = null;
            return;
        }
        this.rankLevel = rankLevel;
    }

    /**
     * Equal when all eight properties match pairwise under Intrinsics.areEqual, checked in
     * declaration order and stopping at the first mismatch; the identity check comes first.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NakamaRecordMetadata)) {
            return false;
        } else {
            NakamaRecordMetadata that = (NakamaRecordMetadata)other;
            if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.masteryScore, that.masteryScore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.completionRate, that.completionRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slidesCompleted, that.slidesCompleted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planetsCompleted, that.planetsCompleted)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rankLevel, that.rankLevel);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null properties contribute 0 and the rest are folded with a multiplier of 31 in
        // declaration order, so equal objects hash alike; with only fullName set to a string of
        // hash h, the result is h times 31 seven times, wrapping on int overflow.
        int rankLevelHash = 0;
        int fullNameHash = this.fullName == null ? 0 : this.fullName.hashCode();
        int avatarUrlHash = this.avatarUrl == null ? 0 : this.avatarUrl.hashCode();
        int countryCodeHash = this.countryCode == null ? 0 : this.countryCode.hashCode();
        int masteryScoreHash = this.masteryScore == null ? 0 : this.masteryScore.hashCode();
        int completionRateHash = this.completionRate == null ? 0 : this.completionRate.hashCode();
        int slidesCompletedHash = this.slidesCompleted == null ? 0 : this.slidesCompleted.hashCode();
        int planetsCompletedHash = this.planetsCompleted == null ? 0 : this.planetsCompleted.hashCode();
        if (this.rankLevel != null) {
            rankLevelHash = this.rankLevel.hashCode();
        }

        return ((((((fullNameHash * 31 + avatarUrlHash) * 31 + countryCodeHash) * 31 + masteryScoreHash) * 31 + completionRateHash) * 31 + slidesCompletedHash) * 31 + planetsCompletedHash) * 31 + rankLevelHash;
    }

    @Override
    public String toString() {
        return "NakamaRecordMetadata(fullName=" + this.fullName + ", avatarUrl=" + this.avatarUrl + ", countryCode=" + this.countryCode + ", masteryScore=" + this.masteryScore + ", completionRate=" + this.completionRate + ", slidesCompleted=" + this.slidesCompleted + ", planetsCompleted=" + this.planetsCompleted + ", rankLevel=" + this.rankLevel + ")";
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance, so every caller works with the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return NakamaRecordMetadata.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before the descriptor is built, because the
            // GeneratedDescriptor constructor takes it as an argument and would otherwise receive
            // null.
            INSTANCE = new NakamaRecordMetadata.$serializer();
            // All eight elements pass true as the second addElement argument; the classes in this
            // package whose constructors require a property pass false for that property.
            GeneratedDescriptor builder = new GeneratedDescriptor("dev.tellario.app.network.NakamaRecordMetadata", INSTANCE, 8);
            builder.addElement("fullName", true);
            builder.addElement("avatarUrl", true);
            builder.addElement("countryCode", true);
            builder.addElement("masteryScore", true);
            builder.addElement("completionRate", true);
            builder.addElement("slidesCompleted", true);
            builder.addElement("planetsCompleted", true);
            builder.addElement("rankLevel", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array order follows descriptor indices 0 to 7, and every entry is wrapped with
            // BuiltinSerializers.nullable because every property may be null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{
                BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE)
            };
            return serializers;
        }

        @Override
        public NakamaRecordMetadata deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Index i sets bit 1 << i, which is how the constructor tells absent keys from present
            // ones.
            int seenMask = 0;
            String fullName = null;
            String avatarUrl = null;
            String countryCode = null;
            Double masteryScore = null;
            Double completionRate = null;
            Integer slidesCompleted = null;
            Integer planetsCompleted = null;
            Integer rankLevel = null;
            boolean reading = true;

            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A key seen twice is decoded again and its bit ORed in again, leaving the
                        // mask unchanged; the later value replaces the earlier one.
                        fullName = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, fullName);
                        seenMask |= 1;
                        break;
                    case 1:
                        avatarUrl = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, avatarUrl);
                        seenMask |= 2;
                        break;
                    case 2:
                        countryCode = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, countryCode);
                        seenMask |= 4;
                        break;
                    case 3:
                        masteryScore = (Double) input.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, masteryScore);
                        seenMask |= 8;
                        break;
                    case 4:
                        completionRate = (Double) input.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, completionRate);
                        seenMask |= 16;
                        break;
                    case 5:
                        slidesCompleted = (Integer) input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, slidesCompleted);
                        seenMask |= 32;
                        break;
                    case 6:
                        planetsCompleted = (Integer) input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, planetsCompleted);
                        seenMask |= 64;
                        break;
                    case 7:
                        rankLevel = (Integer) input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, rankLevel);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is handed to throwUnknownField; should that
                        // call return, deserialize yields null rather than an object.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            // endStructure closes the structure opened by beginStructure and runs only after the
            // loop has consumed every element.
            input.endStructure(serialDesc);
            return new NakamaRecordMetadata(seenMask, fullName, avatarUrl, countryCode, masteryScore, completionRate, slidesCompleted, planetsCompleted, rankLevel);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, NakamaRecordMetadata value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // With shouldEncodeDefaults false, a value whose fields are all null encodes as an
            // empty structure, which deserialize turns back into an equal all-null instance.
            if (output.shouldEncodeDefaults(serialDesc) || value.fullName != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.fullName);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.avatarUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.avatarUrl);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.countryCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.countryCode);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.masteryScore != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, value.masteryScore);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.completionRate != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, value.completionRate);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.slidesCompleted != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.slidesCompleted);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.planetsCompleted != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, value.planetsCompleted);
            }

            if (output.shouldEncodeDefaults(serialDesc) || value.rankLevel != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, value.rankLevel);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NakamaRecordMetadata) value);
        }
    }
}
