/*
 * Defines an immutable record for one top forum post: its id, slug, title, a ForumTopPostType,
 * three double counters, an author name and a nested ForumReactionCountsEntity. It comes with
 * value-style toString, equals and hashCode. The nested $serializer writes and reads these nine
 * fields by position against one shared descriptor, with index 0 for id through index 8 for
 * reactionBreakdown. While reading, it records each field it sees in a bitmask. The checking
 * constructor then refuses to build the object unless all nine bits are set. The Companion and the
 * static $childSerializers table give callers and the serializer the same child serializers.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.Lazy;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.ChildSerializerFactory;
import unnamed.MissingFieldHandler;
import unnamed.ForumTopPostType;
import unnamed.Serializer;
import unnamed.LazyMode;
import unnamed.GeneratedSerializer;

@Serializable
public final /* data */ class ForumTopPostEntity {
   public final String id;
   public final String slug;
   public final String title;
   /**
    * Only field whose serializer is built lazily, through slot 3 of $childSerializers rather than
    * a shared singleton.
    */
   public final ForumTopPostType type;
   public final double totalReactions;
   public final double replyCount;
   public final double viewCount;
   public final String authorName;
   public final ForumReactionCountsEntity reactionBreakdown;
   public static final ForumTopPostEntity.Companion Companion = new ForumTopPostEntity.Companion();
   /**
    * One slot per field position, 0 to 8, so slot numbers line up with descriptor indices; only
    * slot 3 is ever filled and the rest stay null, so no other slot may be read.
    */
   public static final Lazy[] $childSerializers;

   // Used by the generated serializer; seen1 is a bitmask of the fields that were decoded.
   public ForumTopPostEntity(int seen1, String id, String slug, String title, ForumTopPostType type, double totalReactions, double replyCount, double viewCount, String authorName, ForumReactionCountsEntity reactionBreakdown) {
      // 511 is nine set bits, one per field; if the type field is absent, seen1 is 511 - 8 = 503
      // and 503 & 511 != 511, so the missing-field path runs.
      if ((511 & seen1) != 511) {
         MissingFieldHandler.reportMissingFields(seen1, 511, ForumTopPostEntity.$serializer.INSTANCE.getDescriptor());
         // Ensures the constructor never finishes with unset fields, even if the handler call
         // returns normally.
         throw null;
      }

      this.id = id;
      this.slug = slug;
      this.title = title;
      this.type = type;
      this.totalReactions = totalReactions;
      this.replyCount = replyCount;
      this.viewCount = viewCount;
      this.authorName = authorName;
      this.reactionBreakdown = reactionBreakdown;
   }

   @Override
   public String toString() {
      return "ForumTopPostEntity(id=" + this.id + ", slug=" + this.slug + ", title=" + this.title + ", type=" + this.type + ", totalReactions=" + this.totalReactions + ", replyCount=" + this.replyCount + ", viewCount=" + this.viewCount + ", authorName=" + this.authorName + ", reactionBreakdown=" + this.reactionBreakdown + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded with the usual multiply-by-31 chain in declaration order, and doubles go
      // through Double.hashCode, so values that are equal under equals below hash alike.
      int var10000 = (((((this.id.hashCode() * 31 + this.slug.hashCode()) * 31 + this.title.hashCode()) * 31 + this.type.hashCode()) * 31 + Double.hashCode(this.totalReactions)) * 31 + Double.hashCode(this.replyCount)) * 31 + Double.hashCode(this.viewCount);
      return (var10000 * 31 + this.authorName.hashCode()) * 31 + this.reactionBreakdown.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForumTopPostEntity)) {
         return false;
      } else {
         ForumTopPostEntity entity = (ForumTopPostEntity)other;
         if (!Intrinsics.x(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.x(this.slug, entity.slug)) {
            return false;
         } else if (!Intrinsics.x(this.title, entity.title)) {
            // The type is compared by reference identity rather than by an equals call.
            return false;
         } else if (this.type != entity.type) {
            return false;
         } else if (Double.compare(this.totalReactions, entity.totalReactions) != 0) {
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with Double.hashCode above.
            return false;
         } else if (Double.compare(this.replyCount, entity.replyCount) != 0) {
            return false;
         } else if (Double.compare(this.viewCount, entity.viewCount) != 0) {
            return false;
         } else if (!Intrinsics.x(this.authorName, entity.authorName)) {
            return false;
         } else {
            return Intrinsics.x(this.reactionBreakdown, entity.reactionBreakdown);
         }
      }
   }

   static {
      // Only the enum-typed field needs a lazily built serializer.
      Lazy[] serializers = new Lazy[9];
      // Slot 3 matches the type field's descriptor index; changing the field order means moving
      // this slot and every childSerializers[3] lookup together.
      serializers[3] = EnumSerializers.createLazy(LazyMode.PUBLICATION, new ChildSerializerFactory(0));
      $childSerializers = serializers;
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumTopPostEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] childSerializers = ForumTopPostEntity.$childSerializers;
         // Array order must match the descriptor's element order: three strings, the type
         // serializer, three doubles, a string, then the nested entity's serializer.
         return new KSerializer[]{(KSerializer)StringSerializer.a, (KSerializer)StringSerializer.a, (KSerializer)StringSerializer.a, (KSerializer)childSerializers[3].getValue(), (KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a, (KSerializer)DoubleSerializer.a, (KSerializer)StringSerializer.a, (KSerializer)ForumReactionCountsEntity.$serializer.INSTANCE};
      }

      @Override
      public ForumTopPostEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.c_3(descriptor);
         Lazy[] childSerializers = ForumTopPostEntity.$childSerializers;
         // All locals start as null or 0.0 and seen1 starts at 0, so a field that never arrives
         // keeps its placeholder until the constructor's mask check rejects it.
         int seen1 = 0;
         String title = null;
         String slug = null;
         String id = null;
         ForumTopPostType type = null;
         String authorName = null;
         ForumReactionCountsEntity reactionBreakdown = null;
         double totalReactions = 0.0D;
         double replyCount = 0.0D;
         double viewCount = 0.0D;

         while(true) {
            // Each returned index picks the field to fill, so fields may arrive in any order; a
            // repeated index overwrites the earlier value and sets the same bit again.
            int index = input.K(descriptor);
            switch (index) {
               case -1:
                  input.b(descriptor);
                  // The -1 case is the only normal exit; completeness is judged by the
                  // constructor, not by this loop.
                  return new ForumTopPostEntity(seen1, id, slug, title, type, totalReactions, replyCount, viewCount, authorName, reactionBreakdown);
               case 0:
                  id = input.G(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  slug = input.G(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  title = input.G(descriptor, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  // The value read so far is passed back in, so the same field appearing twice is
                  // handed its earlier value.
                  type = (ForumTopPostType)input.V(descriptor, 3, (KSerializer)childSerializers[3].getValue(), type);
                  seen1 |= 8;
                  break;
               case 4:
                  totalReactions = input.T(descriptor, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  replyCount = input.T(descriptor, 5);
                  seen1 |= 32;
                  break;
               case 6:
                  viewCount = input.T(descriptor, 6);
                  seen1 |= 64;
                  break;
               case 7:
                  authorName = input.G(descriptor, 7);
                  seen1 |= 128;
                  break;
               case 8:
                  reactionBreakdown = (ForumReactionCountsEntity)input.V(descriptor, 8, ForumReactionCountsEntity.$serializer.INSTANCE, reactionBreakdown);
                  seen1 |= 256;
                  break;
               default:
                  // Any index outside 0 to 8 goes to the unknown-field handler, and no entity is
                  // built.
                  UnknownFieldHandler.reportUnknownField(index);
                  return null;
            }
         }
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ForumTopPostEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.c(descriptor);
         Lazy[] childSerializers = ForumTopPostEntity.$childSerializers;
         // Writes every field in index order 0 to 8, unconditionally, so the output always carries
         // all nine fields that deserialize requires.
         output.C(descriptor, 0, value.id);
         output.C(descriptor, 1, value.slug);
         output.C(descriptor, 2, value.title);
         output.l(descriptor, 3, (KSerializer)childSerializers[3].getValue(), value.type);
         output.W(descriptor, 4, value.totalReactions);
         output.W(descriptor, 5, value.replyCount);
         output.W(descriptor, 6, value.viewCount);
         output.C(descriptor, 7, value.authorName);
         output.l(descriptor, 8, ForumReactionCountsEntity.$serializer.INSTANCE, value.reactionBreakdown);
         output.b(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The entity has no type parameters, so the shared empty serializer array is returned.
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; a value that is not a ForumTopPostEntity fails at this cast with
         // ClassCastException.
         serialize(encoder, (ForumTopPostEntity)value);
      }

      static {
         ForumTopPostEntity.$serializer serializer = new ForumTopPostEntity.$serializer();
         INSTANCE = serializer;
         // Element names are registered in field order, giving each name the index used by the
         // switch cases and the serialize calls; the 9 must equal the number of k calls.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumTopPostEntity", (GeneratedSerializer)serializer, 9);
         generatedDescriptor.k("id", false);
         generatedDescriptor.k("slug", false);
         generatedDescriptor.k("title", false);
         generatedDescriptor.k("type", false);
         generatedDescriptor.k("totalReactions", false);
         generatedDescriptor.k("replyCount", false);
         generatedDescriptor.k("viewCount", false);
         generatedDescriptor.k("authorName", false);
         generatedDescriptor.k("reactionBreakdown", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single shared serializer instance made in the static block.
         return ForumTopPostEntity.$serializer.INSTANCE;
      }
   }
}
