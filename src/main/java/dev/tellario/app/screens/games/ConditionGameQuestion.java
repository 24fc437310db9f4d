/*
 * Holds a question, its correct answer and its explanation as three required strings, and converts
 * instances to and from kotlinx.serialization formats. Companion.serializer() hands out the one
 * $serializer instance, whose descriptor places question, correctAnswer and explanation at indices
 * 0, 1 and 2. deserialize gathers the strings plus a bitmask of the indices it met and passes both
 * to the constructor, which refuses the object unless all three bits are set. serialize writes the
 * fields back in that index order, and equals, hashCode and toString cover the same three fields.
 */
package dev.tellario.app.screens.games;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.fj1;
import unnamed.go4;
import unnamed.EmptySerializers;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class ConditionGameQuestion {

    public static final Companion Companion = new Companion();

    public final String question;

    public final String correctAnswer;

    public final String explanation;

    /**
     * Bit 1 stands for question, 2 for correctAnswer and 4 for explanation. Input holding only
     * question and explanation gives seen = 1 | 4 = 5, and 5 & 7 = 5 is not 7, so
     * MissingFieldHandler receives the mask and construction does not complete.
     */
    public ConditionGameQuestion(int seen, String question, String correctAnswer, String explanation) {
        // every field is required; each set bit marks a field read by the decoder
        if (7 != (seen & 7)) {
            MissingFieldHandler.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConditionGameQuestion)) return false;
        ConditionGameQuestion other = (ConditionGameQuestion) o;
        // Fields are checked through go4.x in declaration order, and the first one that fails ends
        // the comparison with false.
        if (!go4.x(question, other.question)) return false;
        if (!go4.x(correctAnswer, other.correctAnswer)) return false;
        if (!go4.x(explanation, other.explanation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from question's hash times 31, folds in correctAnswer through
        // HashUtils.hashString with multiplier 31, then adds explanation's hash; question and
        // explanation must be non-null here because their hashCode() is called directly.
        int hash = HashUtils.hashString(question.hashCode() * 31, 31, correctAnswer);
        return explanation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("ConditionGameQuestion(question=", question, ", correctAnswer=", correctAnswer, ", explanation=");
        return StringBuilders.finish(explanation, ")", builder);
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of the addElement calls fixes the indices 0, 1 and 2 that
            // childSerializers, deserialize, serialize and the seen bits all rely on, so
            // reordering them alone would misalign every field. The false flag, shared by all
            // three, matches the constructor giving none of them a default.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.screens.games.ConditionGameQuestion", INSTANCE, 3);
            generated.addElement("question", false);
            generated.addElement("correctAnswer", false);
            generated.addElement("explanation", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            k89 stringSerializer = k89.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final ConditionGameQuestion deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seen = 0;
            String question = null;
            String correctAnswer = null;
            String explanation = null;
            // Loops until input.K yields -1; index n stores its string and sets bit 1 << n in
            // seen, so an element met twice keeps the later string and leaves seen unchanged.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                explanation = input.G(descriptor, 2);
                                seen |= 4;
                            } else {
                                // Any index other than -1, 0, 1 or 2 goes to
                                // UnknownFieldHandler.reject, after which deserialize returns null
                                // instead of an object.
                                UnknownFieldHandler.reject(index);
                                return null;
                            }
                        } else {
                            correctAnswer = input.G(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        question = input.G(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.b(descriptor);
            // A string whose index never appeared is still null here; the constructor's mask check
            // is what catches that.
            return new ConditionGameQuestion(seen, question, correctAnswer, explanation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ConditionGameQuestion question) {
            encoder.getClass();
            question.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            output.C(descriptor, 0, question.question);
            output.C(descriptor, 1, question.correctAnswer);
            output.C(descriptor, 2, question.explanation);
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ConditionGameQuestion) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
