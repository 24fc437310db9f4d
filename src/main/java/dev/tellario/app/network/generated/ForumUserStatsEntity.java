/*
 * Holds four double totals for one forum user: posts, replies, accepted answers and lifetime forum
 * XP. It offers value-style toString, equals and hashCode. The nested $serializer reads and writes
 * the four values by descriptor index 0 to 3 and tracks the fields it has seen in a four-bit mask.
 * It then hands that mask to the checking constructor, which rejects a record missing any of them.
 * Companion returns the one shared serializer.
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
public final /* data */ class ForumUserStatsEntity {
   public final double totalPosts;
   public final double totalReplies;
   public final double acceptedAnswers;
   public final double forumXpLifetime;
   public static final ForumUserStatsEntity.Companion Companion = new ForumUserStatsEntity.Companion();

   // Used by the generated serializer; seen1 is a bitmask of the fields that were decoded.
   public ForumUserStatsEntity(int seen1, double totalPosts, double totalReplies, double acceptedAnswers, double forumXpLifetime) {
      // 15 is four set bits, one per field; an input with only totalPosts and totalReplies gives
      // seen1 = 3, and 3 & 15 = 3 != 15, so construction is refused.
      if ((seen1 & 15) != 15) {
         MissingFieldHandler.reportMissingFields(seen1, 15, ForumUserStatsEntity.$serializer.INSTANCE.getDescriptor());
         // Ensures construction never completes when a bit is missing, whatever the handler call
         // does.
         throw null;
      }

      this.totalPosts = totalPosts;
      this.totalReplies = totalReplies;
      this.acceptedAnswers = acceptedAnswers;
      this.forumXpLifetime = forumXpLifetime;
   }

   @Override
   public String toString() {
      return "ForumUserStatsEntity(totalPosts=" + this.totalPosts + ", totalReplies=" + this.totalReplies + ", acceptedAnswers=" + this.acceptedAnswers + ", forumXpLifetime=" + this.forumXpLifetime + ")";
   }

   @Override
   public int hashCode() {
      // Folds the four Double.hashCode values in field order with the factor 31; all-zero stats
      // hash to 0, while a -0.0 field hashes differently from 0.0.
      int var10000 = ((Double.hashCode(this.totalPosts) * 31 + Double.hashCode(this.totalReplies)) * 31 + Double.hashCode(this.acceptedAnswers)) * 31;
      return var10000 + Double.hashCode(this.forumXpLifetime);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForumUserStatsEntity)) {
         return false;
      } else {
         ForumUserStatsEntity entity = (ForumUserStatsEntity)other;
         // Double.compare keeps equals consistent with hashCode: NaN equals NaN, and 0.0 differs
         // from -0.0.
         if (Double.compare(this.totalPosts, entity.totalPosts) != 0) {
            return false;
         } else if (Double.compare(this.totalReplies, entity.totalReplies) != 0) {
            return false;
         } else if (Double.compare(this.acceptedAnswers, entity.acceptedAnswers) != 0) {
            return false;
         } else {
            return Double.compare(this.forumXpLifetime, entity.forumXpLifetime) == 0;
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumUserStatsEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // One double serializer per field, in descriptor order.
         return new KSerializer[]{(KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a};
      }

      @Override
      public ForumUserStatsEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.c_3(descriptor);
         double totalPosts = 0.0D;
         double totalReplies = 0.0D;
         double acceptedAnswers = 0.0D;
         double forumXpLifetime = 0.0D;
         int seen1 = 0;
         // Unlike the loop in ForumTopPostEntity, this one exits through a flag and finishes after
         // the loop, with the same result.
         boolean reading = true;

         while(reading) {
            // The returned index selects which total to fill, so fields may come in any order; a
            // repeated index overwrites the value and sets the same bit again.
            int index = input.K(descriptor);
            switch (index) {
               case -1:
                  // Index -1 is the only normal way out of the loop.
                  reading = false;
                  break;
               case 0:
                  totalPosts = input.T(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  totalReplies = input.T(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  acceptedAnswers = input.T(descriptor, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  forumXpLifetime = input.T(descriptor, 3);
                  seen1 |= 8;
                  break;
               default:
                  UnknownFieldHandler.reportUnknownField(index);
                  // Any index other than 0 to 3 goes to the unknown-field handler, and no object
                  // is built.
                  return null;
            }
         }

         // Runs only after the loop ends through index -1; a missing field still shows up as an
         // unset bit, which the constructor rejects.
         input.b(descriptor);
         return new ForumUserStatsEntity(seen1, totalPosts, totalReplies, acceptedAnswers, forumXpLifetime);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ForumUserStatsEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.c(descriptor);
         // Always writes all four totals in index order, so serialized output carries every field
         // deserialize needs.
         output.W(descriptor, 0, value.totalPosts);
         output.W(descriptor, 1, value.totalReplies);
         output.W(descriptor, 2, value.acceptedAnswers);
         output.W(descriptor, 3, value.forumXpLifetime);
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
         serialize(encoder, (ForumUserStatsEntity)value);
      }

      static {
         ForumUserStatsEntity.$serializer serializer = new ForumUserStatsEntity.$serializer();
         INSTANCE = serializer;
         // Names are registered in index order 0 to 3, matching the switch cases and serialize
         // calls; the count 4 must match the number of k calls.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumUserStatsEntity", (GeneratedSerializer)serializer, 4);
         generatedDescriptor.k("totalPosts", false);
         generatedDescriptor.k("totalReplies", false);
         generatedDescriptor.k("acceptedAnswers", false);
         generatedDescriptor.k("forumXpLifetime", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the singleton created in the serializer's static block.
         return ForumUserStatsEntity.$serializer.INSTANCE;
      }
   }
}
