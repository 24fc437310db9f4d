/*
 * Models a quota of three ints, limit, used and remaining, plus a resetsAt string, with every
 * field optional and defaulting to 0 or "". Its $serializer collects decoded elements into locals
 * and a four-bit mask. The masked constructor uses the mask to choose between each decoded value
 * and its default. serialize writes a field only when it differs from that default or the encoder
 * requests defaults. equals, hashCode and toString cover all four fields.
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
import unnamed.IntHashUtils;
import unnamed.IntSerializer;
import unnamed.IntStringBuilders;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ProblemQuotaDto {
    public final int limit;
    public final int remaining;
    public final String resetsAt;
    public final int used;

    /**
     * Parameters follow the mask in the order limit, used, remaining, resetsAt, matching bits 0 to
     * 3. For example, input with only limit 10 and used 3 gives i = 3. remaining then becomes 0,
     * and resetsAt becomes "" rather than the null local that deserialize passes in.
     */
    public ProblemQuotaDto(int i, int i2, int i3, int i4, String str) {
        if ((i & 1) == 0) {
            this.limit = 0;
        } else {
            this.limit = i2;
        }
        if ((i & 2) == 0) {
            this.used = 0;
        } else {
            this.used = i3;
        }
        if ((i & 4) == 0) {
            this.remaining = 0;
        } else {
            this.remaining = i4;
        }
        if ((i & 8) == 0) {
            this.resetsAt = "";
        } else {
            this.resetsAt = str;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // All four elements are marked optional with true, so decoding has no missing-field
            // failure. Their order fixes indices 0 to 3.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProblemQuotaDto", $serializer, 4);
            generatedDescriptor.addElement("limit", true);
            generatedDescriptor.addElement("used", true);
            generatedDescriptor.addElement("remaining", true);
            generatedDescriptor.addElement("resetsAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Lists three int serializers and then a string serializer, matching element indices 0
            // to 3.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final ProblemQuotaDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i = 0;
            String str = null;
            boolean z = true;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            // Index -1 ends the loop, indices 0 to 2 read ints, and index 3 reads the string.
            // Anything else is handed to UnknownFieldHandler. Each read sets its own bit; without
            // bit 3 the constructor replaces the null string local with "".
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex != 3) {
                    UnknownFieldHandler.unknownField(decodeElementIndex);
                    return null;
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ProblemQuotaDto(i, i2, i3, i4, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProblemQuotaDto problemQuotaDto) {
            encoder.getClass();
            problemQuotaDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String str = problemQuotaDto.resetsAt;
            int i = problemQuotaDto.remaining;
            int i2 = problemQuotaDto.used;
            int i3 = problemQuotaDto.limit;
            // Each field is compared against the constructor's default, which is 0 for the ints
            // and "" for resetsAt. For example, limit 5, used 0, remaining 5 and resetsAt ""
            // writes only indices 0 and 2 unless defaults are requested. Decoding that output
            // restores the same values through the constructor defaults.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor);
            if (shouldEncodeElementDefault || i3 != 0) {
                beginStructure.encodeIntElement(0, i3, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || i2 != 0) {
                beginStructure.encodeIntElement(1, i2, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || i != 0) {
                beginStructure.encodeIntElement(2, i, serialDescriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(str, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, str);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This is the untyped entry point; the cast throws ClassCastException for any other
            // type before encoding starts.
            serialize(encoder, (ProblemQuotaDto) obj);
        }
    }

    @Override
    public final int hashCode() {
        // Folds limit, used and remaining in that order through IntHashUtils.combine with
        // multiplier 31, then adds the hash of resetsAt. These are the same fields that equals
        // compares.
        return this.resetsAt.hashCode() + IntHashUtils.combine(this.remaining, IntHashUtils.combine(this.used, Integer.hashCode(this.limit) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.limit;
        int i2 = this.used;
        int i3 = this.remaining;
        String str = this.resetsAt;
        // IntStringBuilders.newBuilder receives limit, used and the first three labels. remaining,
        // resetsAt and the closing parenthesis are appended after it.
        StringBuilder builder = IntStringBuilders.newBuilder(i, i2, "ProblemQuotaDto(limit=", ", used=", ", remaining=");
        builder.append(i3);
        builder.append(", resetsAt=");
        builder.append(str);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProblemQuotaDto)) {
            return false;
        }
        ProblemQuotaDto problemQuotaDto = (ProblemQuotaDto) obj;
        // The three int fields are compared first, so the string comparison runs only when all of
        // them match.
        if (this.limit != problemQuotaDto.limit || this.used != problemQuotaDto.used || this.remaining != problemQuotaDto.remaining) {
            return false;
        }
        return Intrinsics.areEqual(this.resetsAt, problemQuotaDto.resetsAt);
    }
}
