/*
 * Stores one entry of three required strings and serializes it as a three-element structure
 * indexed question 0, correctAnswer 1, explanation 2. deserialize accepts elements in any order,
 * setting bits 1, 2 and 4 in a mask as each arrives. The mask constructor rejects any result short
 * of 7, and equals, hashCode and toString all use the three fields.
 */
package dev.tellario.app.screens.games;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class BurgerGameQuestion {
    public static final Companion Companion = new Companion();
    public final String question;
    public final String correctAnswer;
    public final String explanation;

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $stable = 8;
            // The instance is built first, so the descriptor and INSTANCE share one object.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 3 equals the number of addElement calls below, and their order fixes the
            // indices used by every method in this serializer.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.screens.games.BurgerGameQuestion", instance, 3);
            generatedDescriptor.addElement("question", false);
            generatedDescriptor.addElement("correctAnswer", false);
            generatedDescriptor.addElement("explanation", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes all three strings unconditionally, in index order, inside one structure.
         */
        public final void serialize(Encoder encoder, BurgerGameQuestion self) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, self.question);
            output.encodeStringElement(serialDesc, 1, self.correctAnswer);
            output.encodeStringElement(serialDesc, 2, self.explanation);
            output.endStructure(serialDesc);
        }

        /**
         * Untyped bridge; a non-BurgerGameQuestion argument fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BurgerGameQuestion) obj);
        }

        @Override
        public final BurgerGameQuestion deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // Mask bits: question 1, correctAnswer 2, explanation 4.
            int seen = 0;
            String question = null;
            String correctAnswer = null;
            String explanation = null;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean done = false;
            // Runs until the decoder reports index -1; a repeated index overwrites the string read
            // earlier.
            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        continue;
                    case 0:
                        question = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        correctAnswer = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        explanation = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    default:
                        // An index outside -1 and 0 to 2 is handed to
                        // UnknownFieldHandler.throwUnknownField, and decoding yields null if
                        // control returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // If explanation never arrived, seen is 3 and 3 & 7 is not 7, so the constructor
            // refuses and no object with a null explanation is returned.
            return new BurgerGameQuestion(seen, question, correctAnswer, explanation);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Three StringSerializer.INSTANCE entries, one per element index.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
     * Checks only the low three bits of seen, so 15 passes because 15 & 7 is 7, while 6, which
     * lacks question, fails.
     */
    public BurgerGameQuestion(int seen, String question, String correctAnswer, String explanation) {
        // every field is required
        if (7 != (seen & 7)) {
            MissingFieldHandler.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Keeps the assignments unreachable when a field is missing; throw null raises
            // NullPointerException.
            throw null;
        }
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.explanation = explanation;
    }

    /**
     * Returns true on identity; otherwise compares question, then correctAnswer, then explanation
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurgerGameQuestion)) {
            return false;
        }
        BurgerGameQuestion burgerGameQuestion = (BurgerGameQuestion) obj;
        if (!Intrinsics.areEqual(this.question, burgerGameQuestion.question)) {
            return false;
        }
        return Intrinsics.areEqual(this.correctAnswer, burgerGameQuestion.correctAnswer) && Intrinsics.areEqual(this.explanation, burgerGameQuestion.explanation);
    }

    /**
     * question.hashCode() times 31 goes into HashUtils.addStringHash with multiplier 31 and
     * correctAnswer, and explanation's hash is added last.
     */
    @Override
    public final int hashCode() {
        return this.explanation.hashCode() + HashUtils.addStringHash(this.question.hashCode() * 31, 31, this.correctAnswer);
    }

    @Override
    public final String toString() {
        return "BurgerGameQuestion(question=" + this.question + ", correctAnswer=" + this.correctAnswer + ", explanation=" + this.explanation + ")";
    }
}
