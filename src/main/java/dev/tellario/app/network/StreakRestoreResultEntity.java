/*
 * Carries four integer streak counters and a restoreMethod string, and converts them to and from a
 * five-element kotlinx.serialization structure. Every element is required. deserialize records
 * each element it sees as a mask bit, and the mask constructor refuses to build an object unless
 * all five bits are set. serialize writes every element unconditionally, so the output does not
 * depend on the encoder's default handling. equals, hashCode and toString all read the same five
 * fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderSupport;
import unnamed.Equality;
import unnamed.FieldChecks;
import unnamed.FieldErrors;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.IntegerSerializer;
import unnamed.InternalApi;
import unnamed.ObjectSupport;
import unnamed.SerializableType;
import unnamed.SerializerArrays;
import unnamed.StringSupport;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;

@SerializableType
public final class StreakRestoreResultEntity {
    public static final Companion Companion = new Companion();

    public final int currentStreak;

    public final int longestStreak;

    public final int totalStreakDays;

    public final int freezeCount;

    public final String restoreMethod;

    // Bits of mask tell which fields were present in the input; all five are required.
    public StreakRestoreResultEntity(int mask, int currentStreak, int longestStreak, int totalStreakDays, int freezeCount, String restoreMethod) {
        // 0x1f = 31 = bits 0 to 4. Example: input lacking freezeCount gives mask 1 | 2 | 4 | 16 =
        // 23, and 23 & 31 = 23 ≠ 31, so missingFields reports it.
        if (31 != (mask & 0x1f)) {
            FieldChecks.missingFields(mask, 31, $serializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException, so construction cannot finish with a
            // missing element even if missingFields returns.
            throw null;
        }
        this.currentStreak = currentStreak;
        this.longestStreak = longestStreak;
        this.totalStreakDays = totalStreakDays;
        this.freezeCount = freezeCount;
        this.restoreMethod = restoreMethod;
    }

    @InternalApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Positions 0 to 4 here are the indices used by serialize, deserialize and
            // childSerializers; every element is marked non-optional.
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.StreakRestoreResultEntity", INSTANCE, 5);
            desc.addElement("currentStreak", false);
            desc.addElement("longestStreak", false);
            desc.addElement("totalStreakDays", false);
            desc.addElement("freezeCount", false);
            desc.addElement("restoreMethod", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StreakRestoreResultEntity value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            // Nothing is skipped here. The int calls take the index before the descriptor, while
            // the string call takes the descriptor first.
            output.encodeIntElement(0, value.currentStreak, descriptor);
            output.encodeIntElement(1, value.longestStreak, descriptor);
            output.encodeIntElement(2, value.totalStreakDays, descriptor);
            output.encodeIntElement(3, value.freezeCount, descriptor);
            output.encodeStringElement(descriptor, 4, value.restoreMethod);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntegerSerializer integer = IntegerSerializer.INSTANCE;
            // Four int serializers followed by text, in element-index order.
            return new KSerializer[]{integer, integer, integer, integer, TextSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final StreakRestoreResultEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            int mask = 0;
            // Placeholders that the mask, not the value itself, marks as decoded.
            int currentStreak = 0;
            int longestStreak = 0;
            int totalStreakDays = 0;
            int freezeCount = 0;
            String restoreMethod = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop; indices 0 to 4 store their value and set bit 1 << index; any
                // other index goes to unknownField. A repeated element overwrites the earlier
                // value and sets the same bit again.
                if (index == -1) {
                    more = 0;
                } else if (index == 0) {
                    currentStreak = input.decodeIntElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    longestStreak = input.decodeIntElement(descriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    totalStreakDays = input.decodeIntElement(descriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    freezeCount = input.decodeIntElement(descriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        FieldErrors.unknownField(index);
                        return null;
                    }
                    restoreMethod = input.decodeStringElement(descriptor, 4);
                    mask |= 16;
                }
            }
            input.endStructure(descriptor);
            // The constructor performs the required-element check, so a partial input fails here
            // rather than in the loop.
            return new StreakRestoreResultEntity(mask, currentStreak, longestStreak, totalStreakDays, freezeCount, restoreMethod);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreakRestoreResultEntity) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits; otherwise all four ints and restoreMethod must match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakRestoreResultEntity)) {
            return false;
        }
        StreakRestoreResultEntity other = (StreakRestoreResultEntity) obj;
        return this.currentStreak == other.currentStreak && this.longestStreak == other.longestStreak && this.totalStreakDays == other.totalStreakDays && this.freezeCount == other.freezeCount && Equality.areEqual(this.restoreMethod, other.restoreMethod);
    }

    @Override
    public final int hashCode() {
        // Folds currentStreak, longestStreak, totalStreakDays and freezeCount in that order with
        // multiplier 31, then adds restoreMethod's hash; these are the same fields equals
        // compares.
        return this.restoreMethod.hashCode() + ObjectSupport.hashInt(this.freezeCount, ObjectSupport.hashInt(this.totalStreakDays, ObjectSupport.hashInt(this.longestStreak, Integer.hashCode(this.currentStreak) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds StreakRestoreResultEntity(currentStreak=..., longestStreak=...,
        // totalStreakDays=..., freezeCount=..., restoreMethod=...).
        StringBuilder builder = BuilderSupport.startWithInts(this.currentStreak, this.longestStreak, "StreakRestoreResultEntity(currentStreak=", ", longestStreak=",
                ", totalStreakDays=");
        ObjectSupport.appendInts(builder, this.totalStreakDays, ", freezeCount=", this.freezeCount, ", restoreMethod=");
        return StringSupport.finishWithString(this.restoreMethod, ")", builder);
    }
}
