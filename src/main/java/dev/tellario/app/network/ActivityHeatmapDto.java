/*
 * Models an activity summary over a number of weeks: start and end date strings, day and
 * completion totals, and a list of per-day entries, with serialization both ways. The nested
 * serializer decodes fields by index into locals, marks each in a six-bit mask, and the
 * constructor refuses the result unless all six are set. The list is the only field with its own
 * serializer, held in a static lazy array shared by childSerializers, deserialize and serialize.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerFactory;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ActivityHeatmapDto {
   public final int weeks;
   public final String startDate;
   public final String endDate;
   public final int totalDays;
   public final int totalCompletions;
   public final List days;
   public static final Companion Companion = new Companion();
   // Only the days list needs a non-primitive serializer, created on first use.
   public static final Lazy[] childSerializers;

   // Used by the serializer; seen0 has one bit set per field read from the input.
   public ActivityHeatmapDto(int seen0, int weeks, String startDate, String endDate, int totalDays, int totalCompletions, List days) {
      // 63 is bits 1 through 32 together, one per field. A payload without days gives mask 31; 31
      // & 63 = 31, so the handler throws instead of building a half-filled object.
      if ((seen0 & 63) != 63) {
         MissingFieldHandler.throwMissingFieldException(seen0, 63, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.weeks = weeks;
         this.startDate = startDate;
         this.endDate = endDate;
         this.totalDays = totalDays;
         this.totalCompletions = totalCompletions;
         this.days = days;
      }
   }

   @Override
   public final String toString() {
      return "ActivityHeatmapDto(weeks=" + this.weeks + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", totalDays=" + this.totalDays + ", totalCompletions=" + this.totalCompletions + ", days=" + this.days + ")";
   }

   @Override
   public final int hashCode() {
      // The hash folds the six fields in declaration order with factor 31; the list contributes
      // its own hashCode, so two heatmaps with equal day lists hash alike.
      int result = Integer.hashCode(this.weeks);
      result = result * 31 + this.startDate.hashCode();
      result = result * 31 + this.endDate.hashCode();
      result = result * 31 + Integer.hashCode(this.totalDays);
      result = result * 31 + Integer.hashCode(this.totalCompletions);
      result = result * 31 + this.days.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityHeatmapDto)) {
         return false;
      } else {
         ActivityHeatmapDto dto = (ActivityHeatmapDto)other;
         if (this.weeks != dto.weeks) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, dto.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endDate, dto.endDate)) {
            return false;
         } else if (this.totalDays != dto.totalDays) {
            return false;
         } else if (this.totalCompletions != dto.totalCompletions) {
            return false;
         } else {
            // The list is compared last, after the int and string checks.
            return Intrinsics.areEqual(this.days, dto.days);
         }
      }
   }

   static {
      // Only index 5 gets an entry; the nulls keep the array aligned with element indexes so
      // serializers[5] is the days slot.
      SerializerFactory daysSerializerFactory = new SerializerFactory(1);
      // The list serializer is built on the first getValue call and reused after that.
      childSerializers = new Lazy[]{null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, daysSerializerFactory)};
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ActivityHeatmapDto.$serializer.INSTANCE;
      }
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      /**
       * INSTANCE is initialized in its declaration, which runs before the static block at the end
       * of this class, so the descriptor receives a non-null serializer.
       */
      public static final ActivityHeatmapDto.$serializer INSTANCE = new ActivityHeatmapDto.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = ActivityHeatmapDto.childSerializers;
         // Element order must match the descriptor: int, two strings, two ints, then the lazily
         // built list serializer.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)serializers[5].getValue()};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final ActivityHeatmapDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite_decoder = decoder.beginStructure(descriptor);
         Lazy[] serializers = ActivityHeatmapDto.childSerializers;
         boolean done = false;
         int bitMask0 = 0;
         int index = 0;
         int weeks = 0;
         String startDate = null;
         String endDate = null;
         int totalDays = 0;
         int totalCompletions = 0;
         List days = null;

         while(!done) {
            // Reading ends at -1; each index 0 to 5 fills one local and sets bit 1 << index, so
            // the mask records which fields arrived.
            index = composite_decoder.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  weeks = composite_decoder.decodeIntElement(descriptor, 0);
                  bitMask0 |= 1;
                  break;
               case 1:
                  startDate = composite_decoder.decodeStringElement(descriptor, 1);
                  bitMask0 |= 2;
                  break;
               case 2:
                  endDate = composite_decoder.decodeStringElement(descriptor, 2);
                  bitMask0 |= 4;
                  break;
               case 3:
                  totalDays = composite_decoder.decodeIntElement(descriptor, 3);
                  bitMask0 |= 8;
                  break;
               case 4:
                  totalCompletions = composite_decoder.decodeIntElement(descriptor, 4);
                  bitMask0 |= 16;
                  break;
               case 5:
                  // The list read so far is passed in as the previous value for this element.
                  days = (List)composite_decoder.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), days);
                  bitMask0 |= 32;
                  break;
               default:
                  // Indexes beyond 5 go to the unknown-field handler.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         composite_decoder.endStructure(descriptor);
         // Any field never seen is still 0 or null here; the constructor's mask check catches that
         // before the object is used.
         return new ActivityHeatmapDto(bitMask0, weeks, startDate, endDate, totalDays, totalCompletions, days);
      }

      public final void serialize(Encoder encoder, ActivityHeatmapDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite_output = encoder.beginStructure(descriptor);
         Lazy[] serializers = ActivityHeatmapDto.childSerializers;
         // All six elements are written unconditionally in index order, the list through the same
         // lazy serializer the decoder uses.
         composite_output.encodeIntElement(0, value.weeks, descriptor);
         composite_output.encodeStringElement(descriptor, 1, value.startDate);
         composite_output.encodeStringElement(descriptor, 2, value.endDate);
         composite_output.encodeIntElement(3, value.totalDays, descriptor);
         composite_output.encodeIntElement(4, value.totalCompletions, descriptor);
         composite_output.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), value.days);
         composite_output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge that casts and delegates to the typed serialize; a value of another type
         // fails the cast.
         serialize(encoder, (ActivityHeatmapDto) value);
      }

      static {
         // Six elements, all marked not optional, added in the order that fixes indexes 0 to 5
         // used throughout.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ActivityHeatmapDto", INSTANCE, 6);
         generatedDescriptor.addElement("weeks", false);
         generatedDescriptor.addElement("startDate", false);
         generatedDescriptor.addElement("endDate", false);
         generatedDescriptor.addElement("totalDays", false);
         generatedDescriptor.addElement("totalCompletions", false);
         generatedDescriptor.addElement("days", false);
         descriptor = generatedDescriptor;
      }
   }
}
