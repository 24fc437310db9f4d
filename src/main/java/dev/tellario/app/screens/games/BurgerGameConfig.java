/*
 * Carries a configuration of two lists and two int settings and serializes it as a four-element
 * structure. The list elements use serializers held in the lazily built $childSerializers array,
 * while the ints use the int element calls directly. deserialize gathers values in locals in any
 * element order and marks each in a four-bit mask. The mask-taking constructor refuses the object
 * unless all four bits are set, and equals, hashCode and toString cover all four fields.
 */
package dev.tellario.app.screens.games;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ChildSerializerFactory;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BurgerGameConfig {
    public static final Companion Companion = new Companion();
    /**
     * Raw Lists; they are encoded and decoded with the serializers in $childSerializers slots 0
     * and 1.
     */
    public final List questions;
    public final List options;
    public final int winThreshold;
    public final int timerSeconds;
    /**
     * Slot order matches the descriptor indices. Slots 0 and 1 hold the questions and options
     * serializers, built through EnumSerializers.lazy and read with getValue() at each use. Slots
     * 2 and 3 are null and are never read, because the int elements use IntSerializer.INSTANCE
     * instead.
     */
    public static final Lazy[] $childSerializers = {EnumSerializers.lazy(LazyMode.PUBLICATION, new ChildSerializerFactory(12)), EnumSerializers.lazy(LazyMode.PUBLICATION, new ChildSerializerFactory(13)), null, null};

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $stable = 8;
            // The singleton is created before the descriptor, so the descriptor and INSTANCE refer
            // to the same object.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Four elements, indexed by the addElement order below: questions 0, options 1,
            // winThreshold 2, timerSeconds 3.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.screens.games.BurgerGameConfig", instance, 4);
            generatedDescriptor.addElement("questions", false);
            generatedDescriptor.addElement("options", false);
            generatedDescriptor.addElement("winThreshold", false);
            generatedDescriptor.addElement("timerSeconds", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Lists go through encodeSerializableElement with their lazy serializers. The ints go
         * through encodeIntElement, which here takes the index first and the descriptor last.
         */
        public final void serialize(Encoder encoder, BurgerGameConfig self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] lazyArr = BurgerGameConfig.$childSerializers;
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), self.questions);
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), self.options);
            output.encodeIntElement(2, self.winThreshold, serialDesc);
            output.encodeIntElement(3, self.timerSeconds, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BurgerGameConfig) obj);
        }

        @Override
        public final BurgerGameConfig deserialize(Decoder decoder) {
            List questions;
            List options;
            SerialDescriptor serialDesc = descriptor;
            int seen = 0;
            int winThreshold = 0;
            int timerSeconds = 0;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazyArr = BurgerGameConfig.$childSerializers;
            boolean done = false;
            // These hold the latest decoded list, which is passed back as the prior value if the
            // same index repeats. They start as null, and the constructor receives null if the
            // element never arrives, but the mask check then rejects it.
            List questionList = null;
            List optionList = null;
            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        questions = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), questionList);
                        seen |= 1;
                        questionList = questions;
                        continue;
                    case 1:
                        options = (List) input.decodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), optionList);
                        seen |= 2;
                        optionList = options;
                        continue;
                    case 2:
                        winThreshold = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        timerSeconds = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // Mask bits are questions 1, options 2, winThreshold 4, timerSeconds 8. A payload
            // without timerSeconds arrives with seen 7, and 7 & 15 is not 15, so the constructor
            // rejects it.
            return new BurgerGameConfig(seen, questionList, optionList, winThreshold, timerSeconds);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Returns the two lazy list serializers followed by IntSerializer.INSTANCE twice, matching
         * indices 0 to 3.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = BurgerGameConfig.$childSerializers;
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
     * Called by deserialize with its mask; a direct caller must pass 15 as seen, and higher bits
     * are ignored.
     */
    public BurgerGameConfig(int seen, List questions, List options, int winThreshold, int timerSeconds) {
        // every field is required
        if (15 != (seen & 15)) {
            MissingFieldHandler.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null makes the assignments below unreachable when the mask is incomplete.
            throw null;
        }
        this.questions = questions;
        this.options = options;
        this.winThreshold = winThreshold;
        this.timerSeconds = timerSeconds;
    }

    /**
     * Identity first, then questions and options via Intrinsics.areEqual, then the two ints with
     * ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurgerGameConfig)) {
            return false;
        }
        BurgerGameConfig burgerGameConfig = (BurgerGameConfig) obj;
        if (!Intrinsics.areEqual(this.questions, burgerGameConfig.questions)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, burgerGameConfig.options) && this.winThreshold == burgerGameConfig.winThreshold && this.timerSeconds == burgerGameConfig.timerSeconds;
    }

    /**
     * Folds questions, options and winThreshold together with multiplier 31 through
     * HashUtils.addListHash and StringConcat.addIntHash, then adds Integer.hashCode(timerSeconds),
     * which is timerSeconds itself.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.timerSeconds) + StringConcat.addIntHash(this.winThreshold, HashUtils.addListHash(this.questions.hashCode() * 31, 31, this.options), 31);
    }

    /**
     * Lists print through their own toString, e.g. BurgerGameConfig(questions=[...],
     * options=[...], winThreshold=3, timerSeconds=30).
     */
    @Override
    public final String toString() {
        return "BurgerGameConfig(questions=" + this.questions + ", options=" + this.options + ", winThreshold=" + this.winThreshold + ", timerSeconds=" + this.timerSeconds + ")";
    }
}
