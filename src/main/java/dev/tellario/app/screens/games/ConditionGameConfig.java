/*
 * Describes a configuration with a question list, three int settings and one long delay,
 * serialized as a five-element structure. The list uses a lazily created serializer in
 * $childSerializers slot 0, the ints use int element calls and the delay uses long element calls.
 * deserialize reads elements in any order and records each in a five-bit mask, and the constructor
 * refuses the object unless that mask is 31. equals, hashCode and toString span all five fields.
 */
package dev.tellario.app.screens.games;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LongSerializer;
import unnamed.MissingFieldHandler;
import unnamed.QuestionsSerializerFactory;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ConditionGameConfig {
    public static final Companion Companion = new Companion();
    public final List questions;
    public final int winThreshold;
    public final int timerSeconds;
    public final int displayMaxSeconds;
    public final long feedbackDelayMs;
    /**
     * Only slot 0, the questions serializer, is filled and read. Slots 1 to 4 stay null because
     * those elements use IntSerializer and LongSerializer directly.
     */
    public static final Lazy[] $childSerializers = {EnumSerializers.lazy(LazyMode.PUBLICATION, new QuestionsSerializerFactory(18)), null, null, null, null};

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Five elements indexed by addElement order: questions 0, winThreshold 1, timerSeconds
            // 2, displayMaxSeconds 3, feedbackDelayMs 4.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.screens.games.ConditionGameConfig", instance, 5);
            generatedDescriptor.addElement("questions", false);
            generatedDescriptor.addElement("winThreshold", false);
            generatedDescriptor.addElement("timerSeconds", false);
            generatedDescriptor.addElement("displayMaxSeconds", false);
            generatedDescriptor.addElement("feedbackDelayMs", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ConditionGameConfig) obj);
        }

        /**
         * Writes the list through the slot-0 serializer, the three ints through encodeIntElement
         * and the delay through encodeLongElement, all in index order.
         */
        public final void serialize(Encoder encoder, ConditionGameConfig self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.questions);
            output.encodeIntElement(1, self.winThreshold, serialDesc);
            output.encodeIntElement(2, self.timerSeconds, serialDesc);
            output.encodeIntElement(3, self.displayMaxSeconds, serialDesc);
            output.encodeLongElement(serialDesc, 4, self.feedbackDelayMs);
            output.endStructure(serialDesc);
        }

        @Override
        public final ConditionGameConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // questions doubles as the prior value passed to decodeSerializableElement, so a
            // repeated index 0 hands over the list decoded before. It stays null if index 0 never
            // arrives.
            List questions = null;
            // Mask bits: questions 1, winThreshold 2, timerSeconds 4, displayMaxSeconds 8,
            // feedbackDelayMs 16; all present gives 31.
            int seen = 0;
            int winThreshold = 0;
            int timerSeconds = 0;
            int displayMaxSeconds = 0;
            long feedbackDelayMs = 0;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean done = false;
            // Keeps pulling indices until the decoder returns -1, so element order in the input
            // does not matter.
            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        questions = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), questions);
                        seen |= 1;
                        continue;
                    case 1:
                        winThreshold = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        timerSeconds = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        displayMaxSeconds = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        feedbackDelayMs = input.decodeLongElement(serialDesc, 4);
                        seen |= 16;
                        continue;
                    default:
                        // Any other index goes to UnknownFieldHandler.throwUnknownField, and
                        // decoding ends with null if control comes back.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // A payload lacking feedbackDelayMs leaves seen at 15, and 15 & 31 is 15, not 31, so
            // the constructor refuses it.
            return new ConditionGameConfig(seen, questions, winThreshold, timerSeconds, displayMaxSeconds, feedbackDelayMs);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Element serializers in index order: the lazy list serializer, IntSerializer three times,
         * then LongSerializer for the delay.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct callers must pass 31 as seen; bits above 31 are masked off.
     */
    public ConditionGameConfig(int seen, List questions, int winThreshold, int timerSeconds, int displayMaxSeconds, long feedbackDelayMs) {
        // every field is required
        if (31 != (seen & 31)) {
            MissingFieldHandler.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throw null stops the constructor before any assignment when the mask is incomplete.
            throw null;
        }
        this.questions = questions;
        this.winThreshold = winThreshold;
        this.timerSeconds = timerSeconds;
        this.displayMaxSeconds = displayMaxSeconds;
        this.feedbackDelayMs = feedbackDelayMs;
    }

    /**
     * Identity short-circuits; then questions via Intrinsics.areEqual and the four numeric fields
     * with ==, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditionGameConfig)) {
            return false;
        }
        ConditionGameConfig conditionGameConfig = (ConditionGameConfig) obj;
        if (!Intrinsics.areEqual(this.questions, conditionGameConfig.questions)) {
            return false;
        }
        if (this.winThreshold != conditionGameConfig.winThreshold) {
            return false;
        }
        if (this.timerSeconds != conditionGameConfig.timerSeconds) {
            return false;
        }
        return this.displayMaxSeconds == conditionGameConfig.displayMaxSeconds && this.feedbackDelayMs == conditionGameConfig.feedbackDelayMs;
    }

    /**
     * Starts from questions.hashCode() times 31 and folds in winThreshold, timerSeconds and
     * displayMaxSeconds with StringConcat.addIntHash and multiplier 31. It then adds
     * Long.hashCode(feedbackDelayMs), which XORs the high and low 32 bits, so a delay of 1500
     * contributes 1500.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.feedbackDelayMs) + StringConcat.addIntHash(this.displayMaxSeconds, StringConcat.addIntHash(this.timerSeconds, StringConcat.addIntHash(this.winThreshold, this.questions.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Appends each field as name=value in declaration order, e.g.
     * ConditionGameConfig(questions=[...], winThreshold=3, timerSeconds=20, displayMaxSeconds=5,
     * feedbackDelayMs=1500).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConditionGameConfig(questions=");
        builder.append(this.questions);
        builder.append(", winThreshold=");
        builder.append(this.winThreshold);
        builder.append(", timerSeconds=");
        builder.append(this.timerSeconds);
        builder.append(", displayMaxSeconds=");
        builder.append(this.displayMaxSeconds);
        builder.append(", feedbackDelayMs=");
        builder.append(this.feedbackDelayMs);
        builder.append(")");
        return builder.toString();
    }
}
