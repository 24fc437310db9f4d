/*
 * Describes a coding rank as an immutable set of counters plus a title, each of which has a
 * default, and carries its own serializer. Decoding collects whatever elements arrive into locals
 * and marks each one in a bit mask. The eight-argument constructor then substitutes defaults for
 * the rest, so an empty input yields level 1, title "Hatchling", 100 progress per rank, max level
 * 8 and zeros elsewhere. Encoding compares each field with that same default and skips it when
 * they are equal. The defaults written in the constructor and in serialize must therefore stay
 * identical for a round trip to restore an equal object.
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
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CodingRankDto {
   /**
    * Companion.serializer() returns the single shared $serializer instance.
    */
   public static final Companion Companion = new Companion();
   public final int level;
   public final String title;
   public final int progress;
   public final int progressPerRank;
   public final int maxLevel;
   public final int score;
   public final int totalSolved;

   /**
    * A zero mask makes every element count as absent, so this builds the all-default rank: level
    * 1, title "Hatchling", progress 0, progressPerRank 100, maxLevel 8, score 0, totalSolved 0.
    * The zeros and null passed as values are discarded.
    */
   public CodingRankDto() {
      this(0, 0, null, 0, 0, 0, 0, 0);
   }

   // bit n of seen1 tells whether element n was present; absent elements take their defaults
   public CodingRankDto(int seen1, int level, String title, int progress, int progressPerRank, int maxLevel, int score, int totalSolved) {
      // The bit values double per element: 1, 2, 4 and so on up to 64 for indices 0 to 6. For a
      // mask of 3 (level and title present), level and title keep the decoded values while the
      // other five fields take their defaults.
      if ((seen1 & 1) == 0) {
         level = 1;
      }

      this.level = level;
      if ((seen1 & 2) == 0) {
         // hashCode calls title.hashCode() without a null check, so an absent title has to be
         // replaced here with a non-null default.
         title = "Hatchling";
      }

      this.title = title;
      if ((seen1 & 4) == 0) {
         progress = 0;
      }

      this.progress = progress;
      if ((seen1 & 8) == 0) {
         progressPerRank = 100;
      }

      this.progressPerRank = progressPerRank;
      if ((seen1 & 16) == 0) {
         maxLevel = 8;
      }

      this.maxLevel = maxLevel;
      if ((seen1 & 32) == 0) {
         score = 0;
      }

      this.score = score;
      if ((seen1 & 64) == 0) {
         totalSolved = 0;
      }

      this.totalSolved = totalSolved;
   }

   @Override
   public final String toString() {
      return "CodingRankDto(level=" + this.level + ", title=" + this.title + ", progress=" + this.progress + ", progressPerRank=" + this.progressPerRank + ", maxLevel=" + this.maxLevel + ", score=" + this.score + ", totalSolved=" + this.totalSolved + ")";
   }

   @Override
   public final int hashCode() {
      // This is a 31-multiplier hash over all seven fields in declaration order, consistent with
      // equals, which compares the same seven fields. Integer overflow simply wraps around.
      int result = Integer.hashCode(this.level);
      result = (result * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.progress);
      result = result * 31 + Integer.hashCode(this.progressPerRank);
      result = result * 31 + Integer.hashCode(this.maxLevel);
      result = result * 31 + Integer.hashCode(this.score);
      return result * 31 + Integer.hashCode(this.totalSolved);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CodingRankDto)) {
         return false;
      } else {
         CodingRankDto that = (CodingRankDto)other;
         if (this.level != that.level) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.progress != that.progress) {
            return false;
         } else if (this.progressPerRank != that.progressPerRank) {
            return false;
         } else if (this.maxLevel != that.maxLevel) {
            return false;
         } else if (this.score != that.score) {
            return false;
         } else {
            return this.totalSolved == that.totalSolved;
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final CodingRankDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // All seven elements are registered as optional, so no input is rejected for leaving any
         // of them out. This order fixes the indices 0-6 used by childSerializers, the switch in
         // deserialize, the mask bits and serialize.
         CodingRankDto.$serializer serializer = new CodingRankDto.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingRankDto", serializer, 7);
         generatedDescriptor.addElement("level", true);
         generatedDescriptor.addElement("title", true);
         generatedDescriptor.addElement("progress", true);
         generatedDescriptor.addElement("progressPerRank", true);
         generatedDescriptor.addElement("maxLevel", true);
         generatedDescriptor.addElement("score", true);
         generatedDescriptor.addElement("totalSolved", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // There is one serializer per element in index order: six ints, with the string for index
         // 1.
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
      }

      @Override
      public final CodingRankDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The locals start at 0 or null, but those starting values never survive for absent
         // elements, because the constructor replaces them according to the mask.
         String title = null;
         boolean reading = true;
         int seen = 0;
         int level = 0;
         int progress = 0;
         int progressPerRank = 0;
         int maxLevel = 0;
         int score = 0;
         int totalSolved = 0;

         while (reading) {
            // Elements can arrive in any order, and -1 ends the loop. A repeated element keeps the
            // last value read, and its bit stays set.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  level = input.decodeIntElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  title = input.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  progress = input.decodeIntElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  progressPerRank = input.decodeIntElement(serialDescriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  maxLevel = input.decodeIntElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  score = input.decodeIntElement(serialDescriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  totalSolved = input.decodeIntElement(serialDescriptor, 6);
                  seen |= 64;
                  break;
               default:
                  // Any index outside -1 to 6 goes to the unknown-field handler, and no object is
                  // built.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(serialDescriptor);
         // For example, input holding only score = 250 gives seen = 32, so the result is level 1,
         // "Hatchling", 0, 100, 8, 250, 0.
         return new CodingRankDto(seen, level, title, progress, progressPerRank, maxLevel, score, totalSolved);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      // elements still holding their default value are only written when the format asks for defaults
      public final void serialize(Encoder encoder, CodingRankDto value) {
         // All fields are copied into locals before the structure begins. Each check below
         // compares a field with the constructor's default for the same index.
         int totalSolved = value.totalSolved;
         int score = value.score;
         int maxLevel = value.maxLevel;
         int progressPerRank = value.progressPerRank;
         int progress = value.progress;
         String title = value.title;
         int level = value.level;
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // When defaults are not requested, a default rank writes no elements at all. Reading that
         // empty structure rebuilds an equal object through the constructor defaults.
         if (output.shouldEncodeElementDefault(serialDescriptor) || level != 1) {
            output.encodeIntElement(0, level, serialDescriptor);
         }

         // The title is compared by value, so any String equal to "Hatchling" is also omitted, not
         // just the same instance.
         if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(title, "Hatchling")) {
            output.encodeStringElement(serialDescriptor, 1, title);
         }

         // A progress of 0 is skipped here and comes back as 0 on reading, since the constructor
         // default for bit 4 is also 0.
         if (output.shouldEncodeElementDefault(serialDescriptor) || progress != 0) {
            output.encodeIntElement(2, progress, serialDescriptor);
         }

         // Only 100 counts as the default here; any other value, including 0, is written and then
         // kept on reading because its bit is set.
         if (output.shouldEncodeElementDefault(serialDescriptor) || progressPerRank != 100) {
            output.encodeIntElement(3, progressPerRank, serialDescriptor);
         }

         if (output.shouldEncodeElementDefault(serialDescriptor) || maxLevel != 8) {
            output.encodeIntElement(4, maxLevel, serialDescriptor);
         }

         if (output.shouldEncodeElementDefault(serialDescriptor) || score != 0) {
            output.encodeIntElement(5, score, serialDescriptor);
         }

         if (output.shouldEncodeElementDefault(serialDescriptor) || totalSolved != 0) {
            output.encodeIntElement(6, totalSolved, serialDescriptor);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This is the untyped entry point of the serializer interface; the cast fails for
         // anything that is not a CodingRankDto.
         serialize(encoder, (CodingRankDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return CodingRankDto.$serializer.INSTANCE;
      }
   }
}
