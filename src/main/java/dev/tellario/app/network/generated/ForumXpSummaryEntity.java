/*
 * Pairs an XP total with an events count, both as doubles, in an immutable record with value-style
 * toString, equals and hashCode. The nested $serializer maps total to index 0 and events to index
 * 1. When reading, it sets one mask bit per field seen. The checking constructor accepts the
 * record only when both bits are present. Companion exposes the shared serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.MissingFieldHandler;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final /* data */ class ForumXpSummaryEntity {
   public final double total;
   public final double events;
   public static final ForumXpSummaryEntity.Companion Companion = new ForumXpSummaryEntity.Companion();

   // Used by the generated serializer; seen1 is a bitmask of the fields that were decoded.
   public ForumXpSummaryEntity(int seen1, double total, double events) {
      // 3 covers both bits; input carrying only total gives seen1 = 1, and 1 & 3 = 1 != 3, so the
      // missing-field path runs.
      if ((seen1 & 3) != 3) {
         MissingFieldHandler.reportMissingFields(seen1, 3, ForumXpSummaryEntity.$serializer.INSTANCE.getDescriptor());
         // Stops construction even if the handler call returns normally.
         throw null;
      }

      this.total = total;
      this.events = events;
   }

   @Override
   public String toString() {
      return "ForumXpSummaryEntity(total=" + this.total + ", events=" + this.events + ")";
   }

   @Override
   public int hashCode() {
      // For total = 0.0 and events = 0.0 the result is 0 * 31 + 0 = 0; a -0.0 total gives a
      // different hash, matching equals.
      int var10000 = Double.hashCode(this.total) * 31;
      return var10000 + Double.hashCode(this.events);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForumXpSummaryEntity)) {
         return false;
      } else {
         ForumXpSummaryEntity entity = (ForumXpSummaryEntity)other;
         // Double.compare counts NaN as equal to NaN and separates 0.0 from -0.0, so equal objects
         // always share a hash code.
         if (Double.compare(this.total, entity.total) != 0) {
            return false;
         } else {
            return Double.compare(this.events, entity.events) == 0;
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumXpSummaryEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a};
      }

      @Override
      public ForumXpSummaryEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.c_3(descriptor);
         double total = 0.0D;
         double events = 0.0D;
         int seen1 = 0;
         // The loop runs until index -1 clears this flag; completeness is checked afterwards by
         // the constructor.
         boolean reading = true;

         while(reading) {
            // Index 0 fills total and index 1 fills events, in either order; a repeat overwrites
            // the earlier value.
            int index = input.K(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  total = input.T(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  events = input.T(descriptor, 1);
                  seen1 |= 2;
                  break;
               default:
                  UnknownFieldHandler.reportUnknownField(index);
                  // Any other index goes to the unknown-field handler, and no object is returned.
                  return null;
            }
         }

         // Reached only through index -1; the constructor then rejects a result that lacks either
         // field.
         input.b(descriptor);
         return new ForumXpSummaryEntity(seen1, total, events);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ForumXpSummaryEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.c(descriptor);
         // Both fields are always written, total first, so the output satisfies the two-bit check
         // on reading.
         output.W(descriptor, 0, value.total);
         output.W(descriptor, 1, value.events);
         output.b(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; a value of another class fails at this cast with
         // ClassCastException.
         serialize(encoder, (ForumXpSummaryEntity)value);
      }

      static {
         ForumXpSummaryEntity.$serializer serializer = new ForumXpSummaryEntity.$serializer();
         INSTANCE = serializer;
         // Registers the two names in index order, so total is element 0 and events is element 1,
         // matching the count of 2.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumXpSummaryEntity", (GeneratedSerializer)serializer, 2);
         generatedDescriptor.k("total", false);
         generatedDescriptor.k("events", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the singleton made in the serializer's static block.
         return ForumXpSummaryEntity.$serializer.INSTANCE;
      }
   }
}
