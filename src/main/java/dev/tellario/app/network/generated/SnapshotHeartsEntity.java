/*
 * Carries a hearts state and converts it to and from a serialized form. The state is made of
 * current and maximum amounts, an unlimited flag, a per-heart refill cost and an optional
 * next-regeneration text. Decoding through $serializer reads elements in any order and records
 * each seen element as a mask bit. The constructor rejects input lacking any of the first four
 * elements and sets nextRegenerationAt to null when absent. Encoding writes the four primitive
 * fields every time but emits nextRegenerationAt only when it is non-null or defaults are
 * requested. equals and hashCode cover the same five fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.NumberStringBuilders;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SnapshotHeartsEntity {
    /**
     * Shared entry point whose serializer() always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final double currentHearts;
    public final double maxHearts;
    public final boolean isUnlimited;
    public final double refillCostPerHeart;
    /**
     * Null when the element was absent on input; on output it is omitted when null unless the
     * encoder asks for defaults.
     */
    public final String nextRegenerationAt;

    /**
     * Mask bits are currentHearts=1, maxHearts=2, isUnlimited=4, refillCostPerHeart=8 and
     * nextRegenerationAt=16.
     */
    public SnapshotHeartsEntity(int seenMask, double currentHearts, double maxHearts, boolean isUnlimited, double refillCostPerHeart, String nextRegenerationAt) {
        // the first four fields are required
        if (15 != (seenMask & 15)) {
            // 15 covers bits 0–3. Example: input with all but isUnlimited gives mask 11, and 11 &
            // 15 = 11, which differs from 15, so the missing-field handler is called.
            MissingFieldHandler.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentHearts = currentHearts;
        this.maxHearts = maxHearts;
        this.isUnlimited = isUnlimited;
        this.refillCostPerHeart = refillCostPerHeart;
        // Example: mask 15 passes the required check, but 15 & 16 = 0, so nextRegenerationAt is
        // set to null whatever value was passed in.
        if ((seenMask & 16) == 0) {
            this.nextRegenerationAt = null;
        } else {
            this.nextRegenerationAt = nextRegenerationAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotHeartsEntity)) {
            return false;
        }
        SnapshotHeartsEntity snapshotHeartsEntity = (SnapshotHeartsEntity) obj;
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which hashCode starts from.
        if (Double.compare(this.currentHearts, snapshotHeartsEntity.currentHearts) != 0) {
            return false;
        }
        if (Double.compare(this.maxHearts, snapshotHeartsEntity.maxHearts) != 0) {
            return false;
        }
        if (this.isUnlimited != snapshotHeartsEntity.isUnlimited) {
            return false;
        }
        if (Double.compare(this.refillCostPerHeart, snapshotHeartsEntity.refillCostPerHeart) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextRegenerationAt, snapshotHeartsEntity.nextRegenerationAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains currentHearts, maxHearts, isUnlimited and refillCostPerHeart through HashUtils
        // with multiplier 31. It then adds nextRegenerationAt's hash, or 0 when that field is
        // null.
        int result = HashUtils.hashWithDouble(HashUtils.hashWithBoolean(HashUtils.hashWithDouble(Double.hashCode(this.currentHearts) * 31, 31, this.maxHearts), 31, this.isUnlimited), 31, this.refillCostPerHeart);
        String str = this.nextRegenerationAt;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces SnapshotHeartsEntity(currentHearts=…, maxHearts=…, isUnlimited=…,
        // refillCostPerHeart=…, nextRegenerationAt=…). currentHearts and maxHearts print through
        // StringBuilder.append(double), so 3 appears as 3.0.
        StringBuilder sb = new StringBuilder("SnapshotHeartsEntity(currentHearts=");
        sb.append(this.currentHearts);
        sb.append(", maxHearts=");
        sb.append(this.maxHearts);
        sb.append(", isUnlimited=");
        sb.append(this.isUnlimited);
        NumberStringBuilders.appendLabeledDouble(sb, ", refillCostPerHeart=", this.refillCostPerHeart, ", nextRegenerationAt=");
        return StringBuilders.appendAndToString(this.nextRegenerationAt, ")", sb);
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SnapshotHeartsEntity", INSTANCE, 5);
            // The order of these calls sets indices 0–4. Only nextRegenerationAt is marked
            // optional, matching the constructor's required mask of 15.
            generatedDescriptor.addElement("currentHearts", false);
            generatedDescriptor.addElement("maxHearts", false);
            generatedDescriptor.addElement("isUnlimited", false);
            generatedDescriptor.addElement("refillCostPerHeart", false);
            generatedDescriptor.addElement("nextRegenerationAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableStringSerializer = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, BooleanSerializer.INSTANCE, doubleSerializer, nullableStringSerializer};
        }

        @Override
        public final SnapshotHeartsEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start at 0.0, false and null. For required fields these starting values never
            // reach a built object, since the constructor's mask check rejects any field left
            // unread.
            int seenMask = 0;
            boolean isUnlimited = false;
            double currentHearts = 0.0;
            double maxHearts = 0.0;
            double refillCostPerHeart = 0.0;
            String nextRegenerationAt = null;
            boolean reading = true;
            // Loops until the decoder returns -1. Each case stores the decoded value and sets its
            // bit, so a repeated key overwrites the earlier value and leaves the mask as it was.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        currentHearts = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        maxHearts = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        isUnlimited = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        refillCostPerHeart = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        // The value read so far is passed back as the previous one when the key
                        // repeats.
                        nextRegenerationAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, nextRegenerationAt);
                        seenMask |= 16;
                        continue;
                    // Any index other than 0–4 is handed to UnknownFieldHandler.throwUnknownField.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the constructor runs its mask check.
            compositeDecoder.endStructure(serialDescriptor);
            return new SnapshotHeartsEntity(seenMask, currentHearts, maxHearts, isUnlimited, refillCostPerHeart, nextRegenerationAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements 0–3 every time, in index order, with the primitive encode calls.
         */
        public final void serialize(Encoder encoder, SnapshotHeartsEntity snapshotHeartsEntity) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            double currentHearts = snapshotHeartsEntity.currentHearts;
            String nextRegenerationAt = snapshotHeartsEntity.nextRegenerationAt;
            compositeEncoder.encodeDoubleElement(serialDescriptor, 0, currentHearts);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, snapshotHeartsEntity.maxHearts);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, snapshotHeartsEntity.isUnlimited);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, snapshotHeartsEntity.refillCostPerHeart);
            // A null nextRegenerationAt is skipped unless defaults are requested; on decode, an
            // absent element becomes null again, so the round trip holds.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || nextRegenerationAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, nextRegenerationAt);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SnapshotHeartsEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Always the same $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
