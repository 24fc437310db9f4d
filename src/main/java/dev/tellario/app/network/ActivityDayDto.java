/*
 * Models one day of activity with a date string, a count and a level, and converts it to and from
 * a serialized structure. The nested serializer reads fields in whatever order the decoder
 * reports, records each in a bit mask, and passes the mask to the constructor, which rejects the
 * object unless all three were present. Writing always emits all three fields in index order.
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
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ActivityDayDto {
   public final String date;
   public final int count;
   public final int level;
   public static final Companion Companion = new Companion();

   // Used by the serializer; seen0 has one bit set per field read from the input.
   public ActivityDayDto(int seen0, int count, String date, int level) {
      // All three fields are required: mask 7 is bits 1, 2 and 4. If level is missing the mask is
      // 3, and 3 & 7 = 3, not 7, so the missing-field handler throws with the descriptor that
      // names the fields.
      if ((seen0 & 7) != 7) {
         MissingFieldHandler.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.date = date;
         this.count = count;
         this.level = level;
      }
   }

   @Override
   public final String toString() {
      return "ActivityDayDto(date=" + this.date + ", count=" + this.count + ", level=" + this.level + ")";
   }

   @Override
   public final int hashCode() {
      // The hash starts from the date and folds in count then level with factor 31, covering the
      // same fields equals compares.
      int result = this.date.hashCode();
      result = result * 31 + Integer.hashCode(this.count);
      result = result * 31 + Integer.hashCode(this.level);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityDayDto)) {
         return false;
      } else {
         ActivityDayDto dto = (ActivityDayDto)other;
         if (!Intrinsics.areEqual(this.date, dto.date)) {
            return false;
         } else if (this.count != dto.count) {
            return false;
         } else {
            return this.level == dto.level;
         }
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared serializer instance.
       */
      public final KSerializer serializer() {
         return ActivityDayDto.$serializer.INSTANCE;
      }
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final ActivityDayDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor is given
         // this serializer and the constructor's error path reads the descriptor through INSTANCE.
         ActivityDayDto.$serializer serializer = new ActivityDayDto.$serializer();
         INSTANCE = serializer;
         // The element count 3 and the order of the addElement calls fix the indexes 0 to 2 used
         // by deserialize and serialize; false marks each element as not optional.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ActivityDayDto", serializer, 3);
         generatedDescriptor.addElement("date", false);
         generatedDescriptor.addElement("count", false);
         generatedDescriptor.addElement("level", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Serializers in element-index order: string for date, int for count and level.
         return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final ActivityDayDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite_decoder = decoder.beginStructure(descriptor);
         boolean done = false;
         int bitMask0 = 0;
         int index = 0;
         String date = null;
         int count = 0;
         int level = 0;

         while(!done) {
            // -1 means the decoder has no more elements; indexes 0 to 2 decode one field and set
            // its bit, so a field seen twice keeps the last value and leaves the mask unchanged.
            index = composite_decoder.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  date = composite_decoder.decodeStringElement(descriptor, 0);
                  bitMask0 |= 1;
                  break;
               case 1:
                  count = composite_decoder.decodeIntElement(descriptor, 1);
                  bitMask0 |= 2;
                  break;
               case 2:
                  level = composite_decoder.decodeIntElement(descriptor, 2);
                  bitMask0 |= 4;
                  break;
               default:
                  // Any other index is reported through the unknown-field handler instead of being
                  // skipped.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         composite_decoder.endStructure(descriptor);
         // Arguments follow the constructor's order, count before date, not the field order.
         return new ActivityDayDto(bitMask0, count, date, level);
      }

      public final void serialize(Encoder encoder, ActivityDayDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite_output = encoder.beginStructure(descriptor);
         // Fields are written in index order 0, 1, 2 with no default checks, since none is
         // optional.
         composite_output.encodeStringElement(descriptor, 0, value.date);
         composite_output.encodeIntElement(1, value.count, descriptor);
         composite_output.encodeIntElement(2, value.level, descriptor);
         composite_output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ActivityDayDto) value);
      }
   }
}
