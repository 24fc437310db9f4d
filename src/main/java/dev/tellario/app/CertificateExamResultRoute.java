/*
 * Carries the outcome of a certificate exam as an immutable value of eleven fields, and converts
 * it to and from a serialized form. The nested $serializer reads elements by index into locals and
 * records each one it reads as a bit in a mask. It then hands everything to the mask-taking
 * constructor, which rejects missing required fields and fills in defaults for absent optional
 * ones. Writing goes the other way: the five required fields are always emitted and the six
 * optional ones only under a condition. The descriptor built in the static block fixes the element
 * order, and the bit positions, the child serializer order and the constructor defaults all follow
 * that same order.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

/**
 * Equality, hashing and toString cover all eleven fields, so two results are equal only when every
 * field matches.
 */
@Serializable
public final class CertificateExamResultRoute {
   /**
    * Shared entry point whose serializer() hands out the single $serializer instance.
    */
   public static final Companion Companion = new Companion();
   public final String planetId;
   public final String parentLevelId;
   public final boolean passed;
   public final boolean pendingConfirmation;
   public final int scorePercent;
   public final int earnedGems;
   public final int correctCount;
   public final int totalCount;
   public final long durationMillis;
   /**
    * newStreakDays and streakBonusGems are boxed so that null can stand for an absent value, and
    * null is also their default when the element is not read.
    */
   public final Integer newStreakDays;
   public final Integer streakBonusGems;

   // Used by the serializer; each bit of seenMask marks a field that was read.
   public CertificateExamResultRoute(int seenMask, String planetId, String parentLevelId, boolean passed, boolean pendingConfirmation, int scorePercent, int earnedGems, int correctCount, int totalCount, long durationMillis, Integer newStreakDays, Integer streakBonusGems) {
      // 55 covers the required fields planetId, parentLevelId, passed, scorePercent and earnedGems
      if ((seenMask & 55) != 55) {
         // The required bits are checked together. Reading planetId, parentLevelId, passed,
         // scorePercent, earnedGems and correctCount gives mask 1|2|4|16|32|64 = 119, and 119 & 55
         // = 55 passes. Dropping earnedGems instead gives 23, and 23 & 55 = 23 fails here.
         MissingFieldHandler.throwMissingFields(seenMask, 55, CertificateExamResultRoute.$serializer.INSTANCE.getDescriptor());
         // If throwMissingFields returns, throw null raises a NullPointerException, so
         // construction never goes on with a required field unset.
         throw null;
      }

      this.planetId = planetId;
      this.parentLevelId = parentLevelId;
      this.passed = passed;
      // Each optional field takes the decoded argument only when its bit is set; otherwise the
      // argument is ignored and the default is stored. In the 119 example, pendingConfirmation
      // becomes false while correctCount keeps its decoded value.
      if ((seenMask & 8) == 0) {
         this.pendingConfirmation = false;
      } else {
         this.pendingConfirmation = pendingConfirmation;
      }

      this.scorePercent = scorePercent;
      this.earnedGems = earnedGems;
      if ((seenMask & 64) == 0) {
         this.correctCount = 0;
      } else {
         this.correctCount = correctCount;
      }

      if ((seenMask & 128) == 0) {
         this.totalCount = 0;
      } else {
         this.totalCount = totalCount;
      }

      if ((seenMask & 256) == 0) {
         this.durationMillis = 0L;
      } else {
         this.durationMillis = durationMillis;
      }

      if ((seenMask & 512) == 0) {
         this.newStreakDays = null;
      } else {
         this.newStreakDays = newStreakDays;
      }

      if ((seenMask & 1024) == 0) {
         this.streakBonusGems = null;
      } else {
         this.streakBonusGems = streakBonusGems;
      }

   }

   /**
    * Stores every argument as given, with no mask check and no defaults, so callers must supply
    * all eleven values, the optional ones included.
    */
   public CertificateExamResultRoute(String planetId, String parentLevelId, boolean passed, boolean pendingConfirmation, int scorePercent, int earnedGems, int correctCount, int totalCount, long durationMillis, Integer newStreakDays, Integer streakBonusGems) {
      super();
      this.planetId = planetId;
      this.parentLevelId = parentLevelId;
      this.passed = passed;
      this.pendingConfirmation = pendingConfirmation;
      this.scorePercent = scorePercent;
      this.earnedGems = earnedGems;
      this.correctCount = correctCount;
      this.totalCount = totalCount;
      this.durationMillis = durationMillis;
      this.newStreakDays = newStreakDays;
      this.streakBonusGems = streakBonusGems;
   }

   public String toString() {
      // Null streak fields print as "null" through string concatenation.
      return "CertificateExamResultRoute(planetId=" + this.planetId + ", parentLevelId=" + this.parentLevelId + ", passed=" + this.passed + ", pendingConfirmation=" + this.pendingConfirmation + ", scorePercent=" + this.scorePercent + ", earnedGems=" + this.earnedGems + ", correctCount=" + this.correctCount + ", totalCount=" + this.totalCount + ", durationMillis=" + this.durationMillis + ", newStreakDays=" + this.newStreakDays + ", streakBonusGems=" + this.streakBonusGems + ")";
   }

   public int hashCode() {
      // Combines the fields in declaration order with a multiplier of 31. planetId and
      // parentLevelId are dereferenced, so both must be non-null, while the two boxed fields add 0
      // when null.
      int result = this.planetId.hashCode();
      result = result * 31 + this.parentLevelId.hashCode();
      result = result * 31 + Boolean.hashCode(this.passed);
      result = result * 31 + Boolean.hashCode(this.pendingConfirmation);
      result = result * 31 + Integer.hashCode(this.scorePercent);
      result = result * 31 + Integer.hashCode(this.earnedGems);
      result = result * 31 + Integer.hashCode(this.correctCount);
      result = result * 31 + Integer.hashCode(this.totalCount);
      result = result * 31 + Long.hashCode(this.durationMillis);
      Integer boxed = this.newStreakDays;
      // The trailing * 31 makes room for streakBonusGems, which the next lines add without another
      // multiply.
      result = (result * 31 + (boxed == null ? 0 : boxed.hashCode())) * 31;
      boxed = this.streakBonusGems;
      result += boxed == null ? 0 : boxed.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CertificateExamResultRoute)) {
         return false;
      } else {
         CertificateExamResultRoute route = (CertificateExamResultRoute)other;
         // Fields are compared in declaration order and the first mismatch returns false; the
         // result of the last comparison is returned directly.
         if (!Intrinsics.areEqual(this.planetId, route.planetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentLevelId, route.parentLevelId)) {
            return false;
         } else if (this.passed != route.passed) {
            return false;
         } else if (this.pendingConfirmation != route.pendingConfirmation) {
            return false;
         } else if (this.scorePercent != route.scorePercent) {
            return false;
         } else if (this.earnedGems != route.earnedGems) {
            return false;
         } else if (this.correctCount != route.correctCount) {
            return false;
         } else if (this.totalCount != route.totalCount) {
            return false;
         } else if (this.durationMillis != route.durationMillis) {
            return false;
         } else if (!Intrinsics.areEqual(this.newStreakDays, route.newStreakDays)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.streakBonusGems, route.streakBonusGems);
         }
      }
   }

   public static final class Companion {
      /**
       * Returns the eager singleton, so every call yields the same serializer object.
       */
      public final KSerializer serializer() {
         return CertificateExamResultRoute.$serializer.INSTANCE;
      }
   }

   @qd2
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Created in the static block before the descriptor, because the descriptor takes this
       * instance as an argument.
       */
      public static final CertificateExamResultRoute.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         IntSerializer intS = IntSerializer.INSTANCE;
         // The order matches element indices 0 to 10; the last two entries wrap the int serializer
         // as nullable to match the boxed Integer fields.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, intS, intS, intS, intS, LongSerializer.INSTANCE, BuiltinSerializers.nullable(intS), BuiltinSerializers.nullable(intS)};
      }

      @Override
      public CertificateExamResultRoute deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         boolean reading = true;
         // The locals start at placeholder values that only matter when their bit is set, since
         // the constructor substitutes defaults for unread optional fields and rejects unread
         // required ones.
         int seenMask = 0;
         String planetId = null;
         String parentLevelId = null;
         boolean passed = false;
         boolean pendingConfirmation = false;
         int scorePercent = 0;
         int earnedGems = 0;
         int correctCount = 0;
         int totalCount = 0;
         long durationMillis = 0L;
         Integer newStreakDays = null;
         Integer streakBonusGems = null;

         // Elements are handled in whatever order the decoder reports them, and the loop ends only
         // when decodeElementIndex yields -1.
         while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  planetId = input.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  parentLevelId = input.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  passed = input.decodeBooleanElement(serialDescriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  pendingConfirmation = input.decodeBooleanElement(serialDescriptor, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  scorePercent = input.decodeIntElement(serialDescriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  earnedGems = input.decodeIntElement(serialDescriptor, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  correctCount = input.decodeIntElement(serialDescriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  totalCount = input.decodeIntElement(serialDescriptor, 7);
                  seenMask |= 128;
                  break;
               case 8:
                  durationMillis = input.decodeLongElement(serialDescriptor, 8);
                  seenMask |= 256;
                  break;
               case 9:
                  // The current local value is passed in as the element's previous value, and the
                  // result may be null.
                  newStreakDays = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, newStreakDays);
                  seenMask |= 512;
                  break;
               case 10:
                  streakBonusGems = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, streakBonusGems);
                  seenMask |= 1024;
                  break;
               default:
                  // An index outside 0 to 10 goes to UnknownFieldHandler.fail, and null is
                  // returned without ending the structure.
                  UnknownFieldHandler.fail(index);
                  return null;
            }
         }

         input.endStructure(serialDescriptor);
         // For example, if the input held only the five required elements, seenMask is 55. The
         // result then has pendingConfirmation false, all three counts at 0, durationMillis at 0
         // and both streak fields null.
         return new CertificateExamResultRoute(seenMask, planetId, parentLevelId, passed, pendingConfirmation, scorePercent, earnedGems, correctCount, totalCount, durationMillis, newStreakDays, streakBonusGems);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CertificateExamResultRoute value) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Caches the optional values used in the default checks below.
         String planetId = value.planetId;
         Integer streakBonusGems = value.streakBonusGems;
         Integer newStreakDays = value.newStreakDays;
         long durationMillis = value.durationMillis;
         int totalCount = value.totalCount;
         int correctCount = value.correctCount;
         boolean pendingConfirmation = value.pendingConfirmation;
         // Required elements 0, 1, 2, 4 and 5 are written unconditionally, so a decoded copy
         // always passes the 55 check.
         output.encodeStringElement(serialDescriptor, 0, planetId);
         output.encodeStringElement(serialDescriptor, 1, value.parentLevelId);
         output.encodeBooleanElement(serialDescriptor, 2, value.passed);
         // optional fields are written only when they differ from their defaults, unless the encoder asks otherwise
         if (output.d0(serialDescriptor) || pendingConfirmation) {
            output.encodeBooleanElement(serialDescriptor, 3, value.pendingConfirmation);
         }

         output.r(4, value.scorePercent, serialDescriptor);
         output.r(5, value.earnedGems, serialDescriptor);
         // Leaving out a field equal to its default does no harm on read, because the mask
         // constructor restores the same default, so a round trip yields an equal object.
         if (output.d0(serialDescriptor) || correctCount != 0) {
            output.r(6, value.correctCount, serialDescriptor);
         }

         if (output.d0(serialDescriptor) || totalCount != 0) {
            output.r(7, value.totalCount, serialDescriptor);
         }

         if (output.d0(serialDescriptor) || durationMillis != 0L) {
            output.encodeLongElement(serialDescriptor, 8, value.durationMillis);
         }

         // For the nullable fields the default is null, so a non-null value such as 3 streak days
         // is always written.
         if (output.d0(serialDescriptor) || newStreakDays != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, value.newStreakDays);
         }

         if (output.d0(serialDescriptor) || streakBonusGems != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, value.streakBonusGems);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // There are no type parameters, so the shared empty array is returned.
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed overload; a value of any other type
         // fails the cast with a ClassCastException.
         serialize(encoder, (CertificateExamResultRoute)value);
      }

      static {
         CertificateExamResultRoute.$serializer serializer = new CertificateExamResultRoute.$serializer();
         INSTANCE = serializer;
         // The argument 11 is the element count and must equal the number of addElement calls
         // below.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.CertificateExamResultRoute", serializer, 11);
         // The order of the addElement calls assigns indices 0 to 10, and the boolean marks an
         // element optional. The entries marked true are exactly the fields whose bits (8, 64,
         // 128, 256, 512, 1024) fall outside the required mask 55.
         generatedDescriptor.addElement("planetId", false);
         generatedDescriptor.addElement("parentLevelId", false);
         generatedDescriptor.addElement("passed", false);
         generatedDescriptor.addElement("pendingConfirmation", true);
         generatedDescriptor.addElement("scorePercent", false);
         generatedDescriptor.addElement("earnedGems", false);
         generatedDescriptor.addElement("correctCount", true);
         generatedDescriptor.addElement("totalCount", true);
         generatedDescriptor.addElement("durationMillis", true);
         generatedDescriptor.addElement("newStreakDays", true);
         generatedDescriptor.addElement("streakBonusGems", true);
         descriptor = generatedDescriptor;
         $stable = 8;
      }
   }
}
