/*
 * Defines an immutable record of one slide attempt with eleven required fields and five optional
 * ones, plus the serializer that reads and writes it. On decoding, the serializer collects element
 * values and a bit mask of which indexes appeared, then hands both to the mask-checking
 * constructor. That constructor rejects input that lacks a required field and sets any optional
 * field that did not appear to null. On encoding, required fields are always written in index
 * order, and optional ones are written only when non-null unless the encoder asks for defaults.
 * The descriptor's element order defines the indexes that both directions and the mask bits rely
 * on.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BooleanSerializer;
import unnamed.BuilderAppenders;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Instances are built only through the mask-taking constructor, so every deserialized object has
 * all eleven required fields set and each optional field either decoded or null.
 */
@Serializable
public final class SlideAttemptEntity {
   /**
    * Descriptor index 0; indexes run in declaration order up to completedAt at 15, and index i
    * corresponds to mask bit 1 << i.
    */
   public final String id;
   public final String userId;
   public final String slideId;
   /**
    * Counts and amounts here are doubles, so they are compared with Double.compare in equals and
    * hashed as doubles.
    */
   public final double attemptNumber;
   public final boolean success;
   public final double score;
   public final double heartsUsed;
   public final double gemsEarned;
   public final double gemsLost;
   public final String startedAt;
   public final String createdAt;
   /**
    * Decoded and encoded with JsonElementSerializer; null when the element was absent or
    * explicitly null.
    */
   public final c userInput;
   public final c feedback;
   public final c result;
   /**
    * Boxed so that an absent value can be null rather than 0.0.
    */
   public final Double timeSpentSeconds;
   public final String completedAt;
   /**
    * Gives callers the serializer singleton without naming the nested class.
    */
   public static final Companion Companion = new Companion();

   /**
    * For example, seen = 4095 (2047 | 2048) passes the required check, keeps userInput as passed
    * in, and sets feedback, result, timeSpentSeconds and completedAt to null, whatever values were
    * passed for them.
    */
   public SlideAttemptEntity(int seen, String id, String userId, String slideId, double attemptNumber, boolean success, double score, double heartsUsed, double gemsEarned, double gemsLost, String startedAt, String createdAt, c userInput, c feedback, c result, Double timeSpentSeconds, String completedAt) {
      // The low 11 bits of the mask mark the required fields; all of them must be present.
      if ((seen & 2047) != 2047) {
         // If id were missing, seen would be 2046, and 2046 & 2047 = 2046 ≠ 2047. The handler gets
         // the actual mask, the expected mask and the descriptor to report the missing names.
         MissingFieldHandler.throwMissingFields(seen, 2047, $serializer.INSTANCE.getDescriptor());
         throw (RuntimeException)null;
      } else {
         this.id = id;
         this.userId = userId;
         this.slideId = slideId;
         this.attemptNumber = attemptNumber;
         this.success = success;
         this.score = score;
         this.heartsUsed = heartsUsed;
         this.gemsEarned = gemsEarned;
         this.gemsLost = gemsLost;
         this.startedAt = startedAt;
         this.createdAt = createdAt;
         // An unset bit means the element never appeared, so the argument is ignored and the field
         // is forced to null.
         if ((seen & 2048) == 0) {
            this.userInput = null;
         } else {
            this.userInput = userInput;
         }

         if ((seen & 4096) == 0) {
            this.feedback = null;
         } else {
            this.feedback = feedback;
         }

         if ((seen & 8192) == 0) {
            this.result = null;
         } else {
            this.result = result;
         }

         if ((seen & 16384) == 0) {
            this.timeSpentSeconds = null;
         } else {
            this.timeSpentSeconds = timeSpentSeconds;
         }

         // This char constant is the mask bit for completedAt and must match the one set in
         // deserialize.
         if ((seen & '耀') == 0) {
            this.completedAt = null;
         } else {
            this.completedAt = completedAt;
         }

      }
   }

   /**
    * Compares fields in declaration order and returns false at the first mismatch. Optional fields
    * compare equal when both are null.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SlideAttemptEntity)) {
         return false;
      } else {
         SlideAttemptEntity entity = (SlideAttemptEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, entity.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slideId, entity.slideId)) {
            return false;
         } else if (Double.compare(this.attemptNumber, entity.attemptNumber) != 0) {
            return false;
         } else if (this.success != entity.success) {
            return false;
         } else if (Double.compare(this.score, entity.score) != 0) {
            return false;
         } else if (Double.compare(this.heartsUsed, entity.heartsUsed) != 0) {
            return false;
         } else if (Double.compare(this.gemsEarned, entity.gemsEarned) != 0) {
            return false;
         } else if (Double.compare(this.gemsLost, entity.gemsLost) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.startedAt, entity.startedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInput, entity.userInput)) {
            return false;
         } else if (!Intrinsics.areEqual(this.feedback, entity.feedback)) {
            return false;
         } else if (!Intrinsics.areEqual(this.result, entity.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeSpentSeconds, entity.timeSpentSeconds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.completedAt, entity.completedAt);
         }
      }
   }

   /**
    * Folds the fields in the same order equals compares them, multiplying by 31 between steps.
    * Objects that are equal under equals therefore hash alike.
    */
   @Override
   public final int hashCode() {
      // id is dereferenced directly, so it must be non-null here, which the constructor's required
      // check ensures for deserialized instances.
      int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashBoolean(HashUtils.hashDouble(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.userId), 31, this.slideId), 31, this.attemptNumber), 31, this.success), 31, this.score), 31, this.heartsUsed), 31, this.gemsEarned), 31, this.gemsLost), 31, this.startedAt), 31, this.createdAt);
      int part;
      // A null optional field contributes 0 before the running hash is multiplied by 31 again.
      if (this.userInput == null) {
         part = 0;
      } else {
         part = this.userInput.a.hashCode();
      }

      hash = (hash + part) * 31;
      if (this.feedback == null) {
         part = 0;
      } else {
         part = this.feedback.a.hashCode();
      }

      hash = (hash + part) * 31;
      if (this.result == null) {
         part = 0;
      } else {
         part = this.result.a.hashCode();
      }

      hash = (hash + part) * 31;
      if (this.timeSpentSeconds == null) {
         part = 0;
      } else {
         part = this.timeSpentSeconds.hashCode();
      }

      hash = (hash + part) * 31;
      if (this.completedAt == null) {
         part = 0;
      } else {
         part = this.completedAt.hashCode();
      }

      // The last field is added without a trailing multiply, matching the pattern of adding each
      // part and then multiplying before the next.
      return hash + part;
   }

   /**
    * Produces "SlideAttemptEntity(id=…, …, completedAt=…)" with every field in declaration order.
    * Null optional fields print as "null" through StringBuilder.append.
    */
   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("SlideAttemptEntity(id=", this.id, ", userId=", this.userId, ", slideId=");
      builder.append(this.slideId);
      builder.append(", attemptNumber=");
      builder.append(this.attemptNumber);
      builder.append(", success=");
      builder.append(this.success);
      builder.append(", score=");
      builder.append(this.score);
      BuilderAppenders.appendDouble(builder, ", heartsUsed=", this.heartsUsed, ", gemsEarned=");
      builder.append(this.gemsEarned);
      BuilderAppenders.appendDouble(builder, ", gemsLost=", this.gemsLost, ", startedAt=");
      StringBuilders.appendParts(builder, this.startedAt, ", createdAt=", this.createdAt, ", userInput=");
      StringBuilder tail = builder.append(this.userInput).append(", feedback=").append(this.feedback).append(", result=").append(this.result).append(", timeSpentSeconds=").append(this.timeSpentSeconds).append(", completedAt=");
      return StringBuilders.finish(this.completedAt, ")", tail);
   }

   /**
    * The same instance is used for reading and writing. Its element indexes are fixed by the
    * descriptor built in the static block.
    */
   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      /**
       * The array position must equal the descriptor index. Positions 11 to 15 are wrapped as
       * nullable to match the optional, nullable fields.
       */
      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
         KSerializer userInputSerializer = BuiltinSerializers.nullable(jsonSerializer);
         KSerializer feedbackSerializer = BuiltinSerializers.nullable(jsonSerializer);
         KSerializer resultSerializer = BuiltinSerializers.nullable(jsonSerializer);
         KSerializer timeSpentSerializer = BuiltinSerializers.nullable(doubleSerializer);
         KSerializer completedAtSerializer = BuiltinSerializers.nullable(stringSerializer);

         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, BooleanSerializer.INSTANCE, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, stringSerializer, stringSerializer, userInputSerializer, feedbackSerializer, resultSerializer, timeSpentSerializer, completedAtSerializer};
      }

      /**
       * Reads elements in whatever order the decoder reports them, so input order does not matter.
       * If an index repeats, the later value replaces the earlier one, and the bit is simply set
       * again.
       */
      @Override
      public final SlideAttemptEntity deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.c_3(desc);
         // Placeholders for elements not yet read. The mask, not these values, decides whether a
         // field counts as present.
         double attemptNumber = 0.0;
         double score = 0.0;
         double heartsUsed = 0.0;
         double gemsEarned = 0.0;
         double gemsLost = 0.0;
         String completedAt = null;
         Double timeSpentSeconds = null;
         c result = null;
         int reading = 1;
         c userInput = null;
         c feedback = null;
         // Each case ORs in 1 << index, so after reading id and userId only, seen is 3.
         int seen = 0;
         String id = null;
         String userId = null;
         String slideId = null;
         boolean success = false;
         String startedAt = null;
         String createdAt = null;

         // Continues until decodeElementIndex returns -1, which marks the end of the structure.
         while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  id = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  userId = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  slideId = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  attemptNumber = input.decodeDoubleElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  success = input.decodeBooleanElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  score = input.decodeDoubleElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  heartsUsed = input.decodeDoubleElement(desc, 6);
                  seen |= 64;
                  break;
               case 7:
                  gemsEarned = input.decodeDoubleElement(desc, 7);
                  seen |= 128;
                  break;
               case 8:
                  gemsLost = input.decodeDoubleElement(desc, 8);
                  seen |= 256;
                  break;
               case 9:
                  startedAt = input.decodeStringElement(desc, 9);
                  seen |= 512;
                  break;
               case 10:
                  createdAt = input.decodeStringElement(desc, 10);
                  seen |= 1024;
                  break;
               case 11:
                  // The previous value is passed along with the serializer, so a repeated element
                  // is decoded with that prior value available.
                  userInput = (c)input.decodeNullableSerializableElement(desc, 11, JsonElementSerializer.INSTANCE, userInput);
                  seen |= 2048;
                  break;
               case 12:
                  feedback = (c)input.decodeNullableSerializableElement(desc, 12, JsonElementSerializer.INSTANCE, feedback);
                  seen |= 4096;
                  break;
               case 13:
                  result = (c)input.decodeNullableSerializableElement(desc, 13, JsonElementSerializer.INSTANCE, result);
                  seen |= 8192;
                  break;
               case 14:
                  timeSpentSeconds = (Double)input.decodeNullableSerializableElement(desc, 14, DoubleSerializer.INSTANCE, timeSpentSeconds);
                  seen |= 16384;
                  break;
               case 15:
                  completedAt = (String)input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, completedAt);
                  seen |= '耀';
                  break;
               // Any index outside 0 to 15 goes to the unknown-field handler instead of being
               // skipped.
               default:
                  UnknownFieldHandler.throwUnknownIndex(index);
                  return null;
            }
         }

         // The structure is closed before construction, so a missing-field error is raised only
         // after all input for this object has been consumed.
         input.endStructure(desc);
         return new SlideAttemptEntity(seen, id, userId, slideId, attemptNumber, success, score, heartsUsed, gemsEarned, gemsLost, startedAt, createdAt, userInput, feedback, result, timeSpentSeconds, completedAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes indexes 0 to 10 unconditionally. Because an omitted optional element decodes back
       * to null, skipping null values loses nothing on a round trip.
       */
      public final void serialize(Encoder encoder, SlideAttemptEntity value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.c(desc);
         String id = value.id;
         String completedAt = value.completedAt;
         Double timeSpentSeconds = value.timeSpentSeconds;
         c result = value.result;
         c feedback = value.feedback;
         c userInput = value.userInput;
         // Required elements are written in ascending index order, matching the descriptor.
         output.encodeStringElement(desc, 0, id);
         output.encodeStringElement(desc, 1, value.userId);
         output.encodeStringElement(desc, 2, value.slideId);
         output.encodeDoubleElement(desc, 3, value.attemptNumber);
         output.encodeBooleanElement(desc, 4, value.success);
         output.encodeDoubleElement(desc, 5, value.score);
         output.encodeDoubleElement(desc, 6, value.heartsUsed);
         output.encodeDoubleElement(desc, 7, value.gemsEarned);
         output.encodeDoubleElement(desc, 8, value.gemsLost);
         output.encodeStringElement(desc, 9, value.startedAt);
         output.encodeStringElement(desc, 10, value.createdAt);
         // Optional fields are written only when set or when defaults must be encoded.
         if (output.shouldEncodeDefaults(desc) || userInput != null) {
            output.encodeNullableSerializableElement(desc, 11, JsonElementSerializer.INSTANCE, userInput);
         }

         if (output.shouldEncodeDefaults(desc) || feedback != null) {
            output.encodeNullableSerializableElement(desc, 12, JsonElementSerializer.INSTANCE, feedback);
         }

         if (output.shouldEncodeDefaults(desc) || result != null) {
            output.encodeNullableSerializableElement(desc, 13, JsonElementSerializer.INSTANCE, result);
         }

         if (output.shouldEncodeDefaults(desc) || timeSpentSeconds != null) {
            output.encodeNullableSerializableElement(desc, 14, DoubleSerializer.INSTANCE, timeSpentSeconds);
         }

         if (output.shouldEncodeDefaults(desc) || completedAt != null) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, completedAt);
         }

         // Must follow the last element write, pairing with the structure opened through the
         // encoder at the start.
         output.endStructure(desc);
      }

      /**
       * The type has no type parameters, so no parameter serializers are supplied.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      /**
       * An untyped entry point that casts and delegates. Passing a value of another type throws
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (SlideAttemptEntity)value);
      }

      static {
         // INSTANCE is assigned before the descriptor is built, because the descriptor is given
         // this serializer.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Declares 16 elements. The addElement calls below must number exactly that many, in
         // field order, since their position becomes the element index.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideAttemptEntity", serializer, 16);
         generated.addElement("id", false);
         generated.addElement("userId", false);
         generated.addElement("slideId", false);
         generated.addElement("attemptNumber", false);
         generated.addElement("success", false);
         generated.addElement("score", false);
         generated.addElement("heartsUsed", false);
         generated.addElement("gemsEarned", false);
         generated.addElement("gemsLost", false);
         generated.addElement("startedAt", false);
         generated.addElement("createdAt", false);
         // The true flag marks elements 11 to 15 as optional, which lets input omit them without
         // triggering the missing-field check.
         generated.addElement("userInput", true);
         generated.addElement("feedback", true);
         generated.addElement("result", true);
         generated.addElement("timeSpentSeconds", true);
         generated.addElement("completedAt", true);
         descriptor = generated;
      }
   }

   /**
    * serializer() returns the same singleton each time.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return SlideAttemptEntity.$serializer.INSTANCE;
      }
   }
}
