/*
 * Holds four reaction counters as doubles and converts them to and from a serialized form. The
 * serial element names are the uppercase LEARNED, HELPFUL, FIRE and LOVE rather than the field
 * names. The nested $serializer writes the elements at indices 0 to 3 and reads them in any order,
 * setting one bit per element. The int-first constructor refuses the result unless all four bits
 * are present. A second constructor without the bitmask serves direct construction, and the static
 * copy builds a new instance from an existing one, choosing each field through a mask.
 * Companion.serializer hands out the single $serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumReactionCountsEntity {
    public static final Companion Companion;
    public final double learned;
    public final double helpful;
    public final double fire;
    public final double love;

    /**
     * Used by deserialize with one bit per element: 1 learned, 2 helpful, 4 fire, 8 love. For
     * example, input without FIRE yields seen = 11, and 11 & 0xf = 11 is not 15, so the
     * missing-field handler is called.
     */
    public ForumReactionCountsEntity(int seen, double learned, double helpful, double fire, double love) {
        // All four fields are required
        if (15 != (seen & 0xf)) {
            MissingFieldHandler.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.learned = learned;
        this.helpful = helpful;
        this.fire = fire;
        this.love = love;
    }

    // A set bit in mask keeps the entity's current value for that field
    public static ForumReactionCountsEntity copy(ForumReactionCountsEntity entity, double learned, double helpful,
            double fire, double love, int mask) {
        // Mask bits map 1 to learned, 2 to helpful, 4 to fire and 8 to love. For example, mask 5
        // keeps learned and fire from entity and takes helpful and love from the arguments. Mask 0
        // uses all four arguments, and mask 15 copies entity's values unchanged.
        double newLearned = (mask & 1) != 0 ? entity.learned : learned;
        double newHelpful = (mask & 2) != 0 ? entity.helpful : helpful;
        double newFire = (mask & 4) != 0 ? entity.fire : fire;
        double newLove = (mask & 8) != 0 ? entity.love : love;
        // Goes through the four-double constructor, so copies skip the seen-bit check.
        return new ForumReactionCountsEntity(newLearned, newHelpful, newFire, newLove);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForumReactionCountsEntity)) {
            return false;
        }
        ForumReactionCountsEntity that = (ForumReactionCountsEntity)other;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, consistent with
        // Double.hashCode in hashCode.
        if (Double.compare(this.learned, that.learned) != 0) {
            return false;
        }
        if (Double.compare(this.helpful, that.helpful) != 0) {
            return false;
        }
        if (Double.compare(this.fire, that.fire) != 0) {
            return false;
        }
        return Double.compare(this.love, that.love) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields equals compares with a multiplier of 31, so equal objects
        // hash alike.
        int result = Double.hashCode(this.learned);
        result = result * 31 + Double.hashCode(this.helpful);
        result = result * 31 + Double.hashCode(this.fire);
        result = result * 31 + Double.hashCode(this.love);
        return result;
    }

    @Override
    public final String toString() {
        // The labels are the uppercase serial names, not the Java field names.
        return "ForumReactionCountsEntity(LEARNED=" + this.learned + ", HELPFUL=" + this.helpful + ", FIRE=" + this.fire + ", LOVE=" + this.love + ")";
    }

    /**
     * Assigns all four values as given with no completeness check. copy uses this constructor, and
     * so can code that builds counts directly.
     */
    public ForumReactionCountsEntity(double learned, double helpful, double fire, double love) {
        this.learned = learned;
        this.helpful = helpful;
        this.fire = fire;
        this.love = love;
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All four children are the shared DoubleSerializer, so unlike the list and type
            // entities this class keeps no lazy child-serializer array.
            return new KSerializer[]{
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ForumReactionCountsEntity value) {
            SerialDescriptor serialDesc = descriptor;
            // Elements go out at the indices their uppercase names received in the static block,
            // and endStructure closes the structure opened here.
            CompositeEncoder compOutput = encoder.beginStructure(serialDesc);
            compOutput.encodeDoubleElement(serialDesc, 0, value.learned);
            compOutput.encodeDoubleElement(serialDesc, 1, value.helpful);
            compOutput.encodeDoubleElement(serialDesc, 2, value.fire);
            compOutput.encodeDoubleElement(serialDesc, 3, value.love);
            compOutput.endStructure(serialDesc);
        }

        @Override
        public final ForumReactionCountsEntity deserialize(Decoder decoder) {
            // A missing count would be indistinguishable from a real 0.0 here, which is why the
            // seen bits, not these values, decide whether the input was complete.
            double learned = 0.0d;
            double helpful = 0.0d;
            double fire = 0.0d;
            double love = 0.0d;
            int seen;
            boolean flag = true;

            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compInput = decoder.beginStructure(serialDesc);
            seen = 0;

            while (flag) {
                // Indices arrive in input order until -1 ends the loop. A repeated element
                // overwrites the earlier value while its bit stays set.
                int index = compInput.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        flag = false;
                        break;

                    case 0:
                        learned = compInput.decodeDoubleElement(serialDesc, 0);
                        seen |= 0x01;
                        break;

                    case 1:
                        helpful = compInput.decodeDoubleElement(serialDesc, 1);
                        seen |= 0x02;
                        break;

                    case 2:
                        fire = compInput.decodeDoubleElement(serialDesc, 2);
                        seen |= 0x04;
                        break;

                    case 3:
                        love = compInput.decodeDoubleElement(serialDesc, 3);
                        seen |= 0x08;
                        break;

                    default:
                        // Indices beyond 3 match no element of the descriptor and go to the
                        // unknown-field handler.
                        UnknownFieldHandler.throwUnknownFieldException(index);
                        return null;
                }
            }

            compInput.endStructure(serialDesc);
            // The constructor checks seen after endStructure has completed the read.
            return new ForumReactionCountsEntity(seen, learned, helpful, fire, love);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding only an Object; the cast throws ClassCastException for
            // any other type.
            serialize(encoder, (ForumReactionCountsEntity)value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares 4 elements under the full class name. The uppercase names added below
            // become indices 0 to 3 in the order added, which the encode and decode indices must
            // match.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumReactionCountsEntity", (GeneratedSerializer)instance, 4);
            // false is passed for every element, in line with the constructor requiring all four
            // bits.
            generatedDescriptor.addElement("LEARNED", false);
            generatedDescriptor.addElement("HELPFUL", false);
            generatedDescriptor.addElement("FIRE", false);
            generatedDescriptor.addElement("LOVE", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ($serializer.INSTANCE);
        }
    }


    static {
        // Only the Companion is set up here, because no child serializer needs lazy creation.
        Companion = new Companion();
    }

}
