/*
 * Holds the outcome of evaluating one attempt as a sync event and converts it to and from
 * serialized form. Decoding runs $serializer.deserialize, which loops over element indices and
 * fills locals plus a bit mask of the fields it read. It then passes both to the mask-checking
 * constructor. Encoding writes the eight fields in descriptor order and skips serverAttemptId when
 * it is null. Each field keeps one index (0 clientAttemptRef through 7 occurredAt) across the
 * descriptor, childSerializers, encode and decode, so a change to one must be made in all four.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.LongSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.BuiltinSerializers;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.JsonElementSerializer;
import unnamed.StringBuilders;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class SyncEventDto$AttemptEvaluate extends SyncEventDto {
   public static final Companion Companion = new Companion();
   public final String clientAttemptRef;
   /**
    * The only field that may be null; it stays null when decoded input left it out or when the
    * short constructor built the event.
    */
   public final String serverAttemptId;
   public final boolean success;
   public final double score;
   /**
    * result and feedback are both read and written with JsonElementSerializer, and both take part
    * in equals and hashCode.
    */
   public final c result;
   public final c feedback;
   public final long timeSpentSeconds;
   public final String occurredAt;

   /**
    * Used by deserialize: bit n of seen is set once element index n was decoded, and any argument
    * whose bit is clear still holds the decoder's placeholder value.
    */
   public SyncEventDto$AttemptEvaluate(int seen, String clientAttemptRef, String serverAttemptId, boolean success, double score, c result, c feedback, long timeSpentSeconds, String occurredAt) {
      super();
      // every field except serverAttemptId is required
      if (253 != (seen & 0xfd)) {
         // Mask 253 is 0xFD, every bit from 0 to 7 except bit 1. For example, seen 0xFD or 0xFF
         // passes, while 0xF9 (bit 2, success, never read) reaches the missing-field handler along
         // with the descriptor.
         MissingFieldHandler.throwMissingFieldException(seen, 253, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.clientAttemptRef = clientAttemptRef;
      // Bit 1 clear means the input had no serverAttemptId, so null is stored whatever the decoder
      // passed in.
      if ((seen & 2) == 0) {
         this.serverAttemptId = null;
      } else {
         this.serverAttemptId = serverAttemptId;
      }
      this.success = success;
      this.score = score;
      this.result = result;
      this.feedback = feedback;
      this.timeSpentSeconds = timeSpentSeconds;
      this.occurredAt = occurredAt;
   }

   /**
    * For events built in code: serverAttemptId is null, success false, score 0.0 and
    * timeSpentSeconds 0. These placeholders are serialized as real values, except the null id,
    * which serialize can leave out.
    */
   public SyncEventDto$AttemptEvaluate(String clientAttemptRef, c result, c feedback, String occurredAt) {
      super();
      this.clientAttemptRef = clientAttemptRef;
      this.serverAttemptId = null;
      this.success = false;
      this.score = 0.0;
      this.result = result;
      this.feedback = feedback;
      this.timeSpentSeconds = 0L;
      this.occurredAt = occurredAt;
   }

   @Override
   public final String toString() {
      // Renders all eight fields in declaration order; result and feedback appear through their
      // own toString.
      StringBuilder builder = StringBuilders.start("AttemptEvaluate(clientAttemptRef=", clientAttemptRef, ", serverAttemptId=", serverAttemptId, ", success=")
            .append(success).append(", score=").append(score).append(", result=").append(result).append(", feedback=").append(feedback)
            .append(", timeSpentSeconds=").append(timeSpentSeconds).append(", occurredAt=");
      return StringBuilders.finish(occurredAt, ")", builder);
   }

   @Override
   public final int hashCode() {
      // Chains the fields in the same order equals compares them, multiplying by 31 between steps.
      // A null serverAttemptId adds 0, and the final step simply adds occurredAt's hash.
      int refHash = clientAttemptRef.hashCode() * 31;
      String attemptId = serverAttemptId;
      int scoreHash = HashUtils.addDouble(HashUtils.addBoolean((refHash + (attemptId == null ? 0 : attemptId.hashCode())) * 31, 31, success), 31, score);
      int resultHash = HashUtils.addHash(result.a, scoreHash, 31);
      int timeHash = HashUtils.addLong(HashUtils.addHash(feedback.a, resultHash, 31), timeSpentSeconds, 31);
      return occurredAt.hashCode() + timeHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality covers all eight fields. score goes through Double.compare, so two NaN scores
      // count as equal while 0.0 and -0.0 do not.
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEventDto$AttemptEvaluate)) {
         return false;
      } else {
         SyncEventDto$AttemptEvaluate evaluate = (SyncEventDto$AttemptEvaluate)other;
         if (!Intrinsics.areEqual(this.clientAttemptRef, evaluate.clientAttemptRef)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverAttemptId, evaluate.serverAttemptId)) {
            return false;
         } else if (this.success != evaluate.success) {
            return false;
         } else if (Double.compare(this.score, evaluate.score) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.result, evaluate.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.feedback, evaluate.feedback)) {
            return false;
         } else if (this.timeSpentSeconds != evaluate.timeSpentSeconds) {
            return false;
         } else {
            return Intrinsics.areEqual(this.occurredAt, evaluate.occurredAt);
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      /**
       * The single serializer instance, returned by Companion.serializer and read by the
       * constructor for its descriptor.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The descriptor reports the serial name "attempt_evaluate" rather than the class name,
         // with 8 elements. Each addElement call fixes the next index, and the flag marks an
         // element that may be absent; only serverAttemptId is flagged, matching the constructor's
         // mask.
         GeneratedDescriptor generated = new GeneratedDescriptor("attempt_evaluate", INSTANCE, 8);
         generated.addElement("clientAttemptRef", false);
         generated.addElement("serverAttemptId", true);
         generated.addElement("success", false);
         generated.addElement("score", false);
         generated.addElement("result", false);
         generated.addElement("feedback", false);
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
      public final SyncEventDto$AttemptEvaluate deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean running = true;
         int seen = 0;
         // Placeholders only; the seen mask, not these values, tells the constructor which fields
         // were actually present.
         boolean success = false;
         String clientAttemptRef = null;
         String serverAttemptId = null;
         String occurredAt = null;
         double score = 0.0;
         long timeSpentSeconds = 0L;
         c result = null;
         c feedback = null;

         while(running) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               clientAttemptRef = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               serverAttemptId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serverAttemptId);
               seen |= 2;
               break;
            case 2:
               success = composite.decodeBooleanElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               score = composite.decodeDoubleElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               result = (c)composite.decodeSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, result);
               seen |= 0x10;
               break;
            case 5:
               feedback = (c)composite.decodeSerializableElement(descriptor, 5, JsonElementSerializer.INSTANCE, feedback);
               seen |= 0x20;
               break;
            case 6:
               timeSpentSeconds = composite.decodeLongElement(descriptor, 6);
               seen |= 0x40;
               break;
            case 7:
               occurredAt = composite.decodeStringElement(descriptor, 7);
               seen |= 0x80;
               break;
            default:
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // Closes the structure opened above before building the object, so required fields are
         // checked only after the whole input has been read.
         composite.endStructure(descriptor);
         return new SyncEventDto$AttemptEvaluate(seen, clientAttemptRef, serverAttemptId, success, score, result, feedback, timeSpentSeconds, occurredAt);
      }

      /**
       * Writes elements by index in descriptor order. Every field except serverAttemptId is
       * written unconditionally, so a decoded copy of the output always passes the mask check.
       */
      public final void serialize(Encoder encoder, SyncEventDto$AttemptEvaluate value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         String clientAttemptRef = value.clientAttemptRef;
         String serverAttemptId = value.serverAttemptId;
         composite.encodeStringElement(descriptor, 0, clientAttemptRef);
         // the optional id is written only when set or when defaults are encoded
         if (composite.d0(descriptor) || serverAttemptId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serverAttemptId);
         }
         composite.encodeBooleanElement(descriptor, 2, value.success);
         composite.encodeDoubleElement(descriptor, 3, value.score);
         JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
         composite.encodeSerializableElement(descriptor, 4, jsonSerializer, value.result);
         composite.encodeSerializableElement(descriptor, 5, jsonSerializer, value.feedback);
         composite.encodeLongElement(descriptor, 6, value.timeSpentSeconds);
         composite.encodeStringElement(descriptor, 7, value.occurredAt);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nullableString = BuiltinSerializers.getNullable(stringSerializer);
         KSerializer[] serializers = new KSerializer[8];
         serializers[0] = stringSerializer;
         serializers[1] = nullableString;
         serializers[2] = BooleanSerializer.INSTANCE;
         serializers[3] = DoubleSerializer.INSTANCE;
         // Indices 4 and 5 share the same JsonElementSerializer instance.
         serializers[5] = serializers[4] = JsonElementSerializer.INSTANCE;
         serializers[6] = LongSerializer.INSTANCE;
         serializers[7] = stringSerializer;
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SyncEventDto$AttemptEvaluate) value);
      }
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer.INSTANCE rather than a new serializer per call.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
