/*
 * Holds one day of a heatmap (a date string plus count and level numbers) and converts it to and
 * from a serial form. The nested $serializer describes three elements in a fixed order: date,
 * count, level. It decodes them in whatever order the input gives, records each one in a bit mask,
 * and passes that mask to the constructor, which rejects the object unless all three bits are set.
 * Encoding writes the same three elements in index order. Companion.serializer() returns the
 * single shared $serializer instance, which the constructor also uses to get the descriptor for
 * its missing-field error.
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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ActivityHeatmapDayEntity {
    public static final Companion Companion = new Companion();
    /**
     * The date is kept exactly as the string received; nothing here parses it.
     */
    public final String date;

    public final double count;

    public final double level;

    /**
     * deserialize calls this with the mask it built: bit 0 is date, bit 1 is count, bit 2 is
     * level.
     */
    public ActivityHeatmapDayEntity(int seenFields, String date, double count, double level) {
        // each bit marks a field read from the input; all three are required
        if (7 != (seenFields & 7)) {
            // Example: a mask of 5 (date and level read, count absent) gives 5 & 7 = 5, which is
            // not 7, so the helper is called with the descriptor to report what is missing.
            MissingFieldHandler.throwMissingFields(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no instance is ever built with fields unset.
            throw null;
        }
        this.date = date;
        this.count = count;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityHeatmapDayEntity)) return false;
        ActivityHeatmapDayEntity activityHeatmapDayEntity = (ActivityHeatmapDayEntity) obj;
        if (!Intrinsics.areEqual(this.date, activityHeatmapDayEntity.date)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the Double-based hash below.
        if (Double.compare(this.count, activityHeatmapDayEntity.count) != 0) return false;
        return Double.compare(this.level, activityHeatmapDayEntity.level) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplies date's hash by 31, folds in count through HashUtils, then adds level's
        // Double.hashCode. It uses the same three fields equals checks, so equal objects hash
        // alike.
        return HashUtils.hashDouble(this.date.hashCode() * 31, 31, this.count) + Double.hashCode(this.level);
    }

    @Override
    public final String toString() {
        return "ActivityHeatmapDayEntity(date=" + this.date + ", count=" + this.count + ", level=" + this.level + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        /**
         * The one shared instance, also reached through Companion.serializer() and through the
         * constructor's missing-field check.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order of the addElement calls (0 date, 1 count, 2 level),
            // and the deserialize switch and the mask bits depend on that order. The false flag
            // marks each element as not optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ActivityHeatmapDayEntity", INSTANCE, 3);

            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("count", false);
            generatedDescriptor.addElement("level", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices: a string serializer for date,
            // then doubles for count and level.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final ActivityHeatmapDayEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor2);

            boolean cont = true;

            String valDate = null;
            double valCount = 0.0d;
            double valLevel = 0.0d;

            int bits0 = 0;

            // Elements may arrive in any order; the decoder reports -1 when none remain, which
            // ends the loop.
            while (cont) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        valDate = input.decodeStringElement(descriptor2, 0);
                        // OR-ing the bit means a repeated date just overwrites the value and
                        // leaves the mask unchanged.
                        bits0 |= 1;
                        break;
                    case 1:
                        valCount = input.decodeDoubleElement(descriptor2, 1);
                        bits0 |= 2;
                        break;
                    case 2:
                        valLevel = input.decodeDoubleElement(descriptor2, 2);
                        bits0 |= 4;
                        break;
                    default:
                        // Any index other than -1, 0, 1 or 2 goes to UnknownFieldHandler, and no
                        // object is built.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            return new ActivityHeatmapDayEntity(bits0, valDate, valCount, valLevel);
        }

        public final void serialize(Encoder encoder, ActivityHeatmapDayEntity value) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeEncoder e = encoder.beginStructure(descriptor2);

            // All three elements are written every time, in index order, since none is optional.
            e.encodeStringElement(descriptor2, 0, value.date);
            e.encodeDoubleElement(descriptor2, 1, value.count);
            e.encodeDoubleElement(descriptor2, 2, value.level);
            e.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other type fails the cast with a
            // ClassCastException.
            serialize(encoder, (ActivityHeatmapDayEntity) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
