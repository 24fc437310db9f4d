/*
 * Models a user's heart state, meaning balances, totals, refill cost, an unlimited flag and
 * timestamps, and converts it to and from a structured format with kotlinx.serialization. The
 * nested serializer handles eleven elements by fixed index. The descriptor, childSerializers,
 * deserialize and serialize all share that order, so adding or reordering a field means updating
 * each of them together. Decoding records each element it meets in a bitmask, and the constructor
 * rejects the object unless the first nine bits are all set. The two regeneration timestamps are
 * optional and become null when missing.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UserHeartEntity {
   public static final Companion Companion = new Companion();
   public final String userId;
   public final double currentHearts;
   public final double maxHearts;
   public final double totalHeartsUsed;
   public final double totalHeartsBought;
   public final String createdAt;
   public final String updatedAt;
   public final boolean isUnlimited;
   public final double refillCostPerHeart;
   public final String lastRegeneratedAt;
   public final String nextRegenerationAt;

   /**
    * Bit n of seen corresponds to element n in descriptor order, and 511 covers bits 0 to 8.
    * Example: a payload missing only isUnlimited and both timestamps yields 511 - 128 = 383, and
    * 383 & 511 = 383, which is not 511, so the missing-field exception is thrown. A full payload
    * yields 2047 and passes.
    */
   public UserHeartEntity(int seen, String userId, double currentHearts, double maxHearts, double totalHeartsUsed, double totalHeartsBought, String createdAt, String updatedAt, boolean isUnlimited, double refillCostPerHeart, String lastRegeneratedAt, String nextRegenerationAt) {
      // seen holds one bit per property present in the input; the first nine are required
      if (511 != (seen & 511)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 511, UserHeartEntity.$serializer.INSTANCE.getDescriptor());
         // Ends this branch so the final fields are assigned only on the else path. If the helper
         // ever returned, this line would raise a NullPointerException.
         throw null;
      } else {
         this.userId = userId;
         this.currentHearts = currentHearts;
         this.maxHearts = maxHearts;
         this.totalHeartsUsed = totalHeartsUsed;
         this.totalHeartsBought = totalHeartsBought;
         this.createdAt = createdAt;
         this.updatedAt = updatedAt;
         this.isUnlimited = isUnlimited;
         this.refillCostPerHeart = refillCostPerHeart;
         // Bit 512 clear means the input lacked lastRegeneratedAt, so null is stored regardless of
         // the argument.
         if ((seen & 512) == 0) {
            this.lastRegeneratedAt = null;
         } else {
            this.lastRegeneratedAt = lastRegeneratedAt;
         }

         // The same rule applies to bit 1024. The two timestamps are checked independently, so
         // either can be present without the other.
         if ((seen & 1024) == 0) {
            this.nextRegenerationAt = null;
         } else {
            this.nextRegenerationAt = nextRegenerationAt;
         }

      }
   }

   /**
    * Compares fields one by one in declaration order and stops at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserHeartEntity)) {
         return false;
      } else {
         UserHeartEntity entity = (UserHeartEntity)other;
         if (!Intrinsics.areEqual(this.userId, entity.userId)) {
            return false;
         } else if (Double.compare(this.currentHearts, entity.currentHearts) != 0) {
            return false;
         } else if (Double.compare(this.maxHearts, entity.maxHearts) != 0) {
            return false;
         } else if (Double.compare(this.totalHeartsUsed, entity.totalHeartsUsed) != 0) {
            return false;
         } else if (Double.compare(this.totalHeartsBought, entity.totalHeartsBought) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, entity.updatedAt)) {
            return false;
         } else if (this.isUnlimited != entity.isUnlimited) {
            return false;
         } else if (Double.compare(this.refillCostPerHeart, entity.refillCostPerHeart) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastRegeneratedAt, entity.lastRegeneratedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextRegenerationAt, entity.nextRegenerationAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in the same order as equals. Doubles hash through
      // doubleToLongBits, so 0.0 and -0.0 hash differently, consistent with equals.
      // Boolean.hashCode gives 1231 for true and 1237 for false. Only the two timestamps are
      // null-checked, and each adds 0 when absent.
      return (((((((((this.userId.hashCode() * 31 + Long.hashCode(Double.doubleToLongBits(this.currentHearts))) * 31 + Long.hashCode(Double.doubleToLongBits(this.maxHearts))) * 31 + Long.hashCode(Double.doubleToLongBits(this.totalHeartsUsed))) * 31 + Long.hashCode(Double.doubleToLongBits(this.totalHeartsBought))) * 31 + this.createdAt.hashCode()) * 31 + this.updatedAt.hashCode()) * 31 + Boolean.hashCode(this.isUnlimited)) * 31 + Long.hashCode(Double.doubleToLongBits(this.refillCostPerHeart))) * 31 + (this.lastRegeneratedAt == null ? 0 : this.lastRegeneratedAt.hashCode())) * 31 + (this.nextRegenerationAt == null ? 0 : this.nextRegenerationAt.hashCode());
   }

   @Override
   public final String toString() {
      return "UserHeartEntity(userId=" + this.userId + ", currentHearts=" + this.currentHearts + ", maxHearts=" + this.maxHearts + ", totalHeartsUsed=" + this.totalHeartsUsed + ", totalHeartsBought=" + this.totalHeartsBought + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isUnlimited=" + this.isUnlimited + ", refillCostPerHeart=" + this.refillCostPerHeart + ", lastRegeneratedAt=" + this.lastRegeneratedAt + ", nextRegenerationAt=" + this.nextRegenerationAt + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final UserHeartEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      /**
       * Entries must line up with element indices 0 to 10. The two timestamp serializers are
       * wrapped as nullable and are built anew on each call.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer lastRegeneratedAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         KSerializer nextRegenerationAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, lastRegeneratedAtSerializer, nextRegenerationAtSerializer};
      }

      /**
       * Collects elements in the order the decoder reports them and records each one in seen,
       * leaving validation to the constructor.
       */
      @Override
      public final UserHeartEntity deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // These primitive defaults only satisfy definite assignment; the constructor refuses the
         // result unless every primitive element was actually read.
         double currentHearts = 0.0D;
         double maxHearts = 0.0D;
         double totalHeartsUsed = 0.0D;
         double totalHeartsBought = 0.0D;
         double refillCostPerHeart = 0.0D;
         int seen = 0;
         boolean isUnlimited = false;
         String userId = null;
         String createdAt = null;
         String updatedAt = null;
         String lastRegeneratedAt = null;
         String nextRegenerationAt = null;
         boolean reading = true;

         while(reading) {
            // Yields the next element index present in the input, or -1 when no elements remain.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  userId = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Numbers are read directly as doubles, and a repeated key overwrites the
                  // earlier value.
                  currentHearts = input.decodeDoubleElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  maxHearts = input.decodeDoubleElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  totalHeartsUsed = input.decodeDoubleElement(serialDescriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  totalHeartsBought = input.decodeDoubleElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  createdAt = input.decodeStringElement(serialDescriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  updatedAt = input.decodeStringElement(serialDescriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  isUnlimited = input.decodeBooleanElement(serialDescriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  refillCostPerHeart = input.decodeDoubleElement(serialDescriptor, 8);
                  seen |= 256;
                  break;
               case 9:
                  // The current value is passed as the previous one. An explicit null in the input
                  // still sets bit 512, so a null timestamp and an absent one end up the same.
                  lastRegeneratedAt = (String)input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, lastRegeneratedAt);
                  seen |= 512;
                  break;
               case 10:
                  nextRegenerationAt = (String)input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, nextRegenerationAt);
                  seen |= 1024;
                  break;
               default:
                  // Indices beyond 10 go to the unknown-field handler.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // Finishes the structure before the constructor validates the mask, so a missing required
         // element is only reported after the whole input has been consumed.
         input.endStructure(serialDescriptor);
         return new UserHeartEntity(seen, userId, currentHearts, maxHearts, totalHeartsUsed, totalHeartsBought, createdAt, updatedAt, isUnlimited, refillCostPerHeart, lastRegeneratedAt, nextRegenerationAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes the nine required elements unconditionally in index order, then the optional
       * timestamps.
       */
      public final void serialize(Encoder encoder, UserHeartEntity value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // The timestamps are read into locals once, so each null check and its write see the same
         // value.
         String nextRegenerationAt = value.nextRegenerationAt;
         String lastRegeneratedAt = value.lastRegeneratedAt;
         output.encodeStringElement(serialDescriptor, 0, value.userId);
         output.encodeDoubleElement(serialDescriptor, 1, value.currentHearts);
         output.encodeDoubleElement(serialDescriptor, 2, value.maxHearts);
         output.encodeDoubleElement(serialDescriptor, 3, value.totalHeartsUsed);
         output.encodeDoubleElement(serialDescriptor, 4, value.totalHeartsBought);
         output.encodeStringElement(serialDescriptor, 5, value.createdAt);
         output.encodeStringElement(serialDescriptor, 6, value.updatedAt);
         output.encodeBooleanElement(serialDescriptor, 7, value.isUnlimited);
         output.encodeDoubleElement(serialDescriptor, 8, value.refillCostPerHeart);
         // optional timestamps are written when defaults are encoded or when they are set
         if (output.d0(serialDescriptor) || lastRegeneratedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, lastRegeneratedAt);
         }

         // Example: with lastRegeneratedAt set, nextRegenerationAt null and defaults not encoded,
         // only element 9 is written. Decoding then leaves bit 1024 clear and restores null, so
         // the object round-trips.
         if (output.d0(serialDescriptor) || nextRegenerationAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, nextRegenerationAt);
         }

         output.endStructure(serialDescriptor);
      }

      /**
       * The class has no type parameters, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Bridge for untyped callers; a value of another type fails the cast before encoding starts.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UserHeartEntity)value);
      }

      private $serializer() {
      }

      static {
         // The descriptor is constructed with this serializer object, so the object is created and
         // published as INSTANCE first.
         UserHeartEntity.$serializer serializer = new UserHeartEntity.$serializer();
         INSTANCE = serializer;
         // The element count 11 must equal the number of addElement calls below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.UserHeartEntity", serializer, 11);
         generatedDescriptor.addElement("userId", false);
         generatedDescriptor.addElement("currentHearts", false);
         generatedDescriptor.addElement("maxHearts", false);
         generatedDescriptor.addElement("totalHeartsUsed", false);
         generatedDescriptor.addElement("totalHeartsBought", false);
         generatedDescriptor.addElement("createdAt", false);
         generatedDescriptor.addElement("updatedAt", false);
         generatedDescriptor.addElement("isUnlimited", false);
         generatedDescriptor.addElement("refillCostPerHeart", false);
         // true marks the two timestamps as optional. They map to bits 512 and 1024 in the
         // constructor, the only bits outside the 511 mask.
         generatedDescriptor.addElement("lastRegeneratedAt", true);
         generatedDescriptor.addElement("nextRegenerationAt", true);
         descriptor = generatedDescriptor;
      }
   }

   /**
    * Callers obtain the serializer here; it returns the single shared instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return UserHeartEntity.$serializer.INSTANCE;
      }
   }
}
