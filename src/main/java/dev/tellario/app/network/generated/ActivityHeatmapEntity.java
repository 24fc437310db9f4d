/*
 * Describes a heatmap span and converts it to and from a serial form. It holds a week count, start
 * and end date strings, day and completion totals, and the list of per-day entries. The nested
 * $serializer decodes the six elements in any order, sets one bit per element read, and hands the
 * mask to the constructor, which refuses the object unless all six bits are present. The days
 * element needs a list serializer that is built only when first asked for. The static serializers
 * array holds it lazily at index 5, and childSerializers, deserialize and serialize all read it
 * from there. Encoding writes every element in index order.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ActivityHeatmapEntity {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 5 (days) is filled; the other slots are null and
     * never read, because the number and string elements use fixed serializers directly.
     */
    public static final Lazy[] serializers;
    public final double weeks;

    public final String startDate;

    public final String endDate;

    public final double totalDays;

    public final double totalCompletions;

    public final List<ActivityHeatmapDayEntity> days;

    static {
        // The days serializer is made through this factory only when slot 5 is first read, under
        // PUBLICATION mode.
        LazyFactory daysFactory = new LazyFactory(2);
        serializers = new Lazy[]{null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, daysFactory)};
    }

    /**
     * Mask bits follow element order: 0x1 weeks, 0x2 startDate, 0x4 endDate, 0x8 totalDays, 0x10
     * totalCompletions, 0x20 days.
     */
    public ActivityHeatmapEntity(int seenFields, double weeks, String startDate, String endDate, double totalDays, double totalCompletions, List<ActivityHeatmapDayEntity> days) {
        // each bit marks a field read from the input; all six are required
        if (63 != (seenFields & 0x3f)) {
            // Example: if days never appeared, the mask is 31, and 31 & 0x3f = 31, which is not
            // 63, so the helper is called to report the absent element.
            MissingFieldHandler.throwMissingFields(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so construction
            // never finishes with elements missing.
            throw null;
        }
        this.weeks = weeks;
        this.startDate = startDate;
        this.endDate = endDate;
        this.totalDays = totalDays;
        this.totalCompletions = totalCompletions;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityHeatmapEntity)) return false;
        ActivityHeatmapEntity activityHeatmapEntity = (ActivityHeatmapEntity) obj;
        // The doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from
        // -0.0.
        if (Double.compare(this.weeks, activityHeatmapEntity.weeks) != 0) return false;
        if (!Intrinsics.areEqual(this.startDate, activityHeatmapEntity.startDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, activityHeatmapEntity.endDate)) return false;
        if (Double.compare(this.totalDays, activityHeatmapEntity.totalDays) != 0) return false;
        if (Double.compare(this.totalCompletions, activityHeatmapEntity.totalCompletions) != 0) return false;
        // The days lists are compared by list equality, so element order and each day entry's
        // equals decide the result.
        return Intrinsics.areEqual(this.days, activityHeatmapEntity.days);
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils steps with 31 over weeks, startDate, endDate, totalDays and
        // totalCompletions in declaration order, then adds the list's hash. These are the same
        // fields equals checks.
        return HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashString(HashUtils.hashString(Double.hashCode(this.weeks) * 31, 31, this.startDate), 31, this.endDate), 31, this.totalDays), 31, this.totalCompletions) + this.days.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivityHeatmapEntity(weeks=" + this.weeks + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", totalDays=" + this.totalDays + ", totalCompletions=" + this.totalCompletions + ", days=" + this.days + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six elements, all required. Their positions 0 to 5 are what the deserialize switch,
            // the mask bits and slot 5 of the serializers array rely on.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ActivityHeatmapEntity", INSTANCE, 6);

            generatedDescriptor.addElement("weeks", false);
            generatedDescriptor.addElement("startDate", false);
            generatedDescriptor.addElement("endDate", false);
            generatedDescriptor.addElement("totalDays", false);
            generatedDescriptor.addElement("totalCompletions", false);
            generatedDescriptor.addElement("days", false);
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
            Lazy[] lazyArr = serializers;
            // Calling getValue on slot 5 creates the list serializer the first time any of
            // childSerializers, deserialize or serialize runs; later calls reuse it.
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) lazyArr[5].getValue()};
        }

        @Override
        public final ActivityHeatmapEntity deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor2);

            Lazy[] lazyArr = serializers;

            boolean cont = true;

            double valWeeks = 0.0d;
            String valStartDate = null;
            String valEndDate = null;
            double valTotalDays = 0.0d;
            double valTotalCompletions = 0.0d;
            // Starts null. If days is never decoded, bit 32 stays clear and the constructor
            // rejects the object before assigning anything.
            List l = null;

            int bits0 = 0;

            // The decoder yields indices in any order and returns -1 once the structure is
            // exhausted.
            while (cont) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        valWeeks = input.decodeDoubleElement(descriptor2, 0);
                        bits0 |= 1;
                        break;
                    case 1:
                        valStartDate = input.decodeStringElement(descriptor2, 1);
                        bits0 |= 2;
                        break;
                    case 2:
                        valEndDate = input.decodeStringElement(descriptor2, 2);
                        bits0 |= 4;
                        break;
                    case 3:
                        valTotalDays = input.decodeDoubleElement(descriptor2, 3);
                        bits0 |= 8;
                        break;
                    case 4:
                        valTotalCompletions = input.decodeDoubleElement(descriptor2, 4);
                        bits0 |= 16;
                        break;
                    case 5:
                        // The list already read, if any, is passed back as the previous value, and
                        // the decoder returns the value to keep.
                        l = (List) input.decodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), l);
                        bits0 |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to UnknownFieldHandler, and no object is
                        // built.
                        UnknownFieldHandler.handleUnknown(index);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            return new ActivityHeatmapEntity(bits0, valWeeks, valStartDate, valEndDate, valTotalDays, valTotalCompletions, l);
        }

        public final void serialize(Encoder encoder, ActivityHeatmapEntity value) {
            SerialDescriptor descriptor2 = descriptor;

            CompositeEncoder e = encoder.beginStructure(descriptor2);

            Lazy[] lazyArr = serializers;

            // All six elements are written, in index order. days goes through the same lazily
            // built serializer that decoding uses.
            e.encodeDoubleElement(descriptor2, 0, value.weeks);
            e.encodeStringElement(descriptor2, 1, value.startDate);
            e.encodeStringElement(descriptor2, 2, value.endDate);
            e.encodeDoubleElement(descriptor2, 3, value.totalDays);
            e.encodeDoubleElement(descriptor2, 4, value.totalCompletions);
            e.encodeSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), value.days);
            e.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; any other type fails the cast.
            serialize(encoder, (ActivityHeatmapEntity) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
