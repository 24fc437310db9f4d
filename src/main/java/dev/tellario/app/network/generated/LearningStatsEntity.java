/*
 * Holds five required learning statistics as doubles. The nested $serializer converts them to and
 * from a serialized form. Decoding reads elements in any order, sets one mask bit per element
 * read, and passes the mask with the values to the constructor. The constructor rejects the input
 * unless all five bits are set. Encoding always writes all five elements in index order, and
 * equals, hashCode and toString cover every value.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderAppender;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LearningStatsEntity {
    public static final Companion Companion = new Companion();
    public final double totalPlanetsStarted;
    public final double totalPlanetsCompleted;
    public final double totalSlidesCompleted;
    public final double totalTimeSpentSeconds;
    public final double averageMasteryScore;

    // seenFields is a bit mask of the properties present in the decoded input; all five are required
    public LearningStatsEntity(int seenFields, double totalPlanetsStarted, double totalPlanetsCompleted,
            double totalSlidesCompleted, double totalTimeSpentSeconds, double averageMasteryScore) {
        // 0x1f is the five low bits, one per element; input lacking averageMasteryScore yields
        // 0x0f = 15, and because 15 != 31 the mask, the required mask 31 and the descriptor go to
        // MissingFieldHandler.
        if (31 != (seenFields & 0x1f)) {
            MissingFieldHandler.throwMissingFields(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // throw null is reached only if throwMissingFields returns, and it raises
            // NullPointerException, so the fields are never assigned from an incomplete mask.
            throw null;
        }
        this.totalPlanetsStarted = totalPlanetsStarted;
        this.totalPlanetsCompleted = totalPlanetsCompleted;
        this.totalSlidesCompleted = totalSlidesCompleted;
        this.totalTimeSpentSeconds = totalTimeSpentSeconds;
        this.averageMasteryScore = averageMasteryScore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningStatsEntity)) {
            return false;
        }
        LearningStatsEntity entity = (LearningStatsEntity) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(totalPlanetsStarted, entity.totalPlanetsStarted) != 0) {
            return false;
        }
        if (Double.compare(totalPlanetsCompleted, entity.totalPlanetsCompleted) != 0) {
            return false;
        }
        if (Double.compare(totalSlidesCompleted, entity.totalSlidesCompleted) != 0) {
            return false;
        }
        if (Double.compare(totalTimeSpentSeconds, entity.totalTimeSpentSeconds) != 0) {
            return false;
        }
        return Double.compare(averageMasteryScore, entity.averageMasteryScore) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Double.hashCode(totalPlanetsStarted) * 31 and passes through nested
        // HashUtils.combineDouble calls with multiplier 31 for the next three fields in
        // declaration order, so reordering them changes the hash.
        int result = HashUtils.combineDouble(HashUtils.combineDouble(HashUtils.combineDouble(
                Double.hashCode(totalPlanetsStarted) * 31, 31, totalPlanetsCompleted), 31, totalSlidesCompleted),
                31, totalTimeSpentSeconds);
        // averageMasteryScore's hash is added last, with no further multiply.
        return Double.hashCode(averageMasteryScore) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LearningStatsEntity(totalPlanetsStarted=");
        builder.append(totalPlanetsStarted);
        builder.append(", totalPlanetsCompleted=");
        builder.append(totalPlanetsCompleted);
        // The helper takes the slides label, the slides value and the time label, so the chain on
        // the next line continues directly with the time value.
        BuilderAppender.appendDouble(builder, ", totalSlidesCompleted=", totalSlidesCompleted, ", totalTimeSpentSeconds=");
        return builder.append(totalTimeSpentSeconds).append(", averageMasteryScore=").append(averageMasteryScore)
                .append(")").toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 5 and the false flags mark every element as required, matching the
            // 31 mask the constructor checks.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "dev.tellario.app.network.generated.LearningStatsEntity", INSTANCE, 5);
            generatedDescriptor.addElement("totalPlanetsStarted", false);
            generatedDescriptor.addElement("totalPlanetsCompleted", false);
            generatedDescriptor.addElement("totalSlidesCompleted", false);
            generatedDescriptor.addElement("totalTimeSpentSeconds", false);
            generatedDescriptor.addElement("averageMasteryScore", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One shared DoubleSerializer fills all five slots in element-index order.
            KSerializer[] serializers = new KSerializer[5];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[0] = doubleSerializer;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            return serializers;
        }

        @Override
        public final LearningStatsEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // Locals start at 0.0, but an element that is never read leaves its bit clear, so the
            // constructor rejects the input instead of keeping the 0.0.
            int seenFields = 0;
            double totalPlanetsStarted = 0.0;
            double totalPlanetsCompleted = 0.0;
            double totalSlidesCompleted = 0.0;
            double totalTimeSpentSeconds = 0.0;
            double averageMasteryScore = 0.0;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop, indices 0 to 4 each decode one double and set bits 1, 2, 4, 8
                // and 0x10 in turn, and any other index goes to UnknownFieldHandler.
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        averageMasteryScore = reader.decodeDoubleElement(descriptor, 4);
                                        seenFields |= 0x10;
                                        continue;
                                    }
                                    UnknownFieldHandler.throwUnknownField(index);
                                    return null;
                                }
                                totalTimeSpentSeconds = reader.decodeDoubleElement(descriptor, 3);
                                seenFields |= 8;
                                continue;
                            }
                            totalSlidesCompleted = reader.decodeDoubleElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        totalPlanetsCompleted = reader.decodeDoubleElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    totalPlanetsStarted = reader.decodeDoubleElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure closes the structure opened above before the constructor's mask check
            // runs.
            reader.endStructure(descriptor);
            return new LearningStatsEntity(seenFields, totalPlanetsStarted, totalPlanetsCompleted,
                    totalSlidesCompleted, totalTimeSpentSeconds, averageMasteryScore);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LearningStatsEntity entity) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // Every element is written unconditionally because none is optional.
            writer.encodeDoubleElement(descriptor, 0, entity.totalPlanetsStarted);
            writer.encodeDoubleElement(descriptor, 1, entity.totalPlanetsCompleted);
            writer.encodeDoubleElement(descriptor, 2, entity.totalSlidesCompleted);
            writer.encodeDoubleElement(descriptor, 3, entity.totalTimeSpentSeconds);
            writer.encodeDoubleElement(descriptor, 4, entity.averageMasteryScore);
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LearningStatsEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer instance whose descriptor the constructor passes to
         * MissingFieldHandler.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
