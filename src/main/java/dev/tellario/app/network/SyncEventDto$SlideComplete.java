/*
 * Records that a slide was completed, with its score and time spent, as a sync event, and converts
 * it to and from serialized form. Decoding fills locals and a seen mask over four required fields,
 * then the mask-checking constructor builds the event. Encoding writes the same four in descriptor
 * order: 0 slideId, 1 score, 2 timeSpentSeconds, 3 occurredAt. Unlike the attempt events, the
 * constructor for code takes every field, so no fixed placeholder values end up serialized.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class SyncEventDto$SlideComplete extends SyncEventDto {
   public static final Companion Companion = new Companion();
   public final String slideId;
   public final double score;
   public final long timeSpentSeconds;
   public final String occurredAt;

   /**
    * Used by deserialize: bit n of seen marks that element index n was decoded.
    */
   public SyncEventDto$SlideComplete(int seen, String slideId, double score, long timeSpentSeconds, String occurredAt) {
      super();
      // all four fields are required
      if (15 != (seen & 0xf)) {
         // Mask 15 is 0xF. For example, seen 0xD (bit 1, score, never read) fails because 15 !=
         // 13, and the handler gets the descriptor.
         MissingFieldHandler.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.slideId = slideId;
      this.score = score;
      this.timeSpentSeconds = timeSpentSeconds;
      this.occurredAt = occurredAt;
   }

   /**
    * Stores all four values as given, with no mask check.
    */
   public SyncEventDto$SlideComplete(String slideId, double score, long timeSpentSeconds, String occurredAt) {
      super();
      this.slideId = slideId;
      this.score = score;
      this.timeSpentSeconds = timeSpentSeconds;
      this.occurredAt = occurredAt;
   }

   @Override
   public final String toString() {
      // Renders the four fields in declaration order, ending with occurredAt and ")".
      StringBuilder builder = new StringBuilder("SlideComplete(slideId=").append(slideId).append(", score=").append(score)
            .append(", timeSpentSeconds=").append(timeSpentSeconds).append(", occurredAt=");
      return StringBuilders.finish(occurredAt, ")", builder);
   }

   @Override
   public final int hashCode() {
      // Chains slideId, score and timeSpentSeconds with factor 31, then adds occurredAt's hash;
      // these are the same fields equals compares.
      int timeHash = HashUtils.addLong(HashUtils.addDouble(slideId.hashCode() * 31, 31, score), timeSpentSeconds, 31);
      return occurredAt.hashCode() + timeHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEventDto$SlideComplete)) {
         return false;
      } else {
         SyncEventDto$SlideComplete complete = (SyncEventDto$SlideComplete)other;
         if (!Intrinsics.areEqual(this.slideId, complete.slideId)) {
            return false;
         } else if (Double.compare(this.score, complete.score) != 0) {
            return false;
         } else if (this.timeSpentSeconds != complete.timeSpentSeconds) {
            return false;
         } else {
            return Intrinsics.areEqual(this.occurredAt, complete.occurredAt);
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Serial name "slide_complete" with four elements, none optional, which matches the
         // constructor's mask of 15.
         GeneratedDescriptor generated = new GeneratedDescriptor("slide_complete", INSTANCE, 4);
         generated.addElement("slideId", false);
         generated.addElement("score", false);
         generated.addElement("timeSpentSeconds", false);
         generated.addElement("occurredAt", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final SyncEventDto$SlideComplete deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seen = 0;
         String slideId = null;
         String occurredAt = null;
         // Placeholders that remain only if the matching bit stays clear, in which case the
         // constructor rejects the input.
         double score = 0.0;
         long timeSpentSeconds = 0L;
         boolean running = true;

         while(running) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               slideId = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               score = composite.decodeDoubleElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               timeSpentSeconds = composite.decodeLongElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               occurredAt = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            default:
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // The structure is closed before construction, so missing fields are reported after the
         // whole input was consumed.
         composite.endStructure(descriptor);
         return new SyncEventDto$SlideComplete(seen, slideId, score, timeSpentSeconds, occurredAt);
      }

      /**
       * Writes all four elements unconditionally, in index order.
       */
      public final void serialize(Encoder encoder, SyncEventDto$SlideComplete value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.slideId);
         composite.encodeDoubleElement(descriptor, 1, value.score);
         composite.encodeLongElement(descriptor, 2, value.timeSpentSeconds);
         composite.encodeStringElement(descriptor, 3, value.occurredAt);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[4];
         // Stores the string serializer at index 0 and reuses it for occurredAt at index 3.
         StringSerializer stringSerializer = (StringSerializer)(serializers[0] = StringSerializer.INSTANCE);
         serializers[1] = DoubleSerializer.INSTANCE;
         serializers[2] = LongSerializer.INSTANCE;
         serializers[3] = stringSerializer;
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Empty because the class has no type parameters.
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; any other class fails the cast.
         serialize(encoder, (SyncEventDto$SlideComplete) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
