/*
 * Carries an answer submitted for a slide as a sync event and converts it to and from serialized
 * form. All five fields are required. deserialize gathers them into locals and a bit mask, and the
 * mask-checking constructor rejects input that lacks any of them. serialize writes them back
 * unconditionally in descriptor order. Indices 0 slideId, 1 clientAttemptRef, 2 userInput, 3
 * timeSpentSeconds and 4 occurredAt must agree across the descriptor, childSerializers, encode and
 * decode.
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
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.JsonElementSerializer;
import unnamed.StringConcats;
import unnamed.StringBuilders;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class SyncEventDto$AttemptSubmit extends SyncEventDto {
   public static final Companion Companion = new Companion();
   public final String slideId;
   public final String clientAttemptRef;
   /**
    * Read and written with JsonElementSerializer, and compared in equals.
    */
   public final c userInput;
   public final long timeSpentSeconds;
   public final String occurredAt;

   /**
    * Used by deserialize: bit n of seen is set once element index n was decoded; arguments whose
    * bit is clear hold placeholders.
    */
   public SyncEventDto$AttemptSubmit(int seen, String slideId, String clientAttemptRef, c userInput, long timeSpentSeconds, String occurredAt) {
      super();
      // all five fields are required
      if (31 != (seen & 0x1f)) {
         // Mask 31 is 0x1F, bits 0 to 4. For example, seen 0x1B (bit 2, userInput, never read)
         // fails because 31 != 0x1B and goes to the handler with the descriptor.
         MissingFieldHandler.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.slideId = slideId;
      this.clientAttemptRef = clientAttemptRef;
      this.userInput = userInput;
      this.timeSpentSeconds = timeSpentSeconds;
      this.occurredAt = occurredAt;
   }

   /**
    * For events built in code. Unlike the field order, occurredAt comes before userInput here.
    * timeSpentSeconds is fixed at 0, and serialize still writes that 0 as a real value.
    */
   public SyncEventDto$AttemptSubmit(String slideId, String clientAttemptRef, String occurredAt, c userInput) {
      super();
      this.slideId = slideId;
      this.clientAttemptRef = clientAttemptRef;
      this.userInput = userInput;
      this.timeSpentSeconds = 0L;
      this.occurredAt = occurredAt;
   }

   @Override
   public final String toString() {
      // Renders all five fields in declaration order, ending with occurredAt and the closing
      // parenthesis.
      return StringConcats.appendAndBuild(StringBuilders.start("AttemptSubmit(slideId=", slideId, ", clientAttemptRef=", clientAttemptRef, ", userInput=").append(userInput)
            .append(", timeSpentSeconds=").append(timeSpentSeconds), ", occurredAt=", occurredAt, ")");
   }

   @Override
   public final int hashCode() {
      // Chains slideId, clientAttemptRef, userInput and timeSpentSeconds with factor 31, then adds
      // occurredAt's hash, so it covers the same five fields equals compares.
      int refHash = HashUtils.addString(slideId.hashCode() * 31, 31, clientAttemptRef);
      int timeHash = HashUtils.addLong(HashUtils.addHash(userInput.a, refHash, 31), timeSpentSeconds, 31);
      return occurredAt.hashCode() + timeHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when all five fields match; timeSpentSeconds is compared as a primitive long.
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEventDto$AttemptSubmit)) {
         return false;
      } else {
         SyncEventDto$AttemptSubmit submit = (SyncEventDto$AttemptSubmit)other;
         if (!Intrinsics.areEqual(this.slideId, submit.slideId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientAttemptRef, submit.clientAttemptRef)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInput, submit.userInput)) {
            return false;
         } else if (this.timeSpentSeconds != submit.timeSpentSeconds) {
            return false;
         } else {
            return Intrinsics.areEqual(this.occurredAt, submit.occurredAt);
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Serial name "attempt_submit" with five elements, none of them optional. That is why the
         // constructor's mask is 31 and serialize has no skip branch.
         GeneratedDescriptor generated = new GeneratedDescriptor("attempt_submit", INSTANCE, 5);
         generated.addElement("slideId", false);
         generated.addElement("clientAttemptRef", false);
         generated.addElement("userInput", false);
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
      public final SyncEventDto$AttemptSubmit deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // seen starts empty; each case below sets the bit of the index it just read.
         int seen = 0;
         String slideId = null;
         String clientAttemptRef = null;
         c userInput = null;
         String occurredAt = null;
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
               clientAttemptRef = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               userInput = (c)composite.decodeSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, userInput);
               seen |= 4;
               break;
            case 3:
               timeSpentSeconds = composite.decodeLongElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               occurredAt = composite.decodeStringElement(descriptor, 4);
               seen |= 0x10;
               break;
            default:
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // The structure is closed before construction, so a missing field is reported only once
         // the input is exhausted.
         composite.endStructure(descriptor);
         return new SyncEventDto$AttemptSubmit(seen, slideId, clientAttemptRef, userInput, timeSpentSeconds, occurredAt);
      }

      /**
       * Writes all five elements, so every output carries the full set the constructor's mask
       * requires.
       */
      public final void serialize(Encoder encoder, SyncEventDto$AttemptSubmit value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.slideId);
         composite.encodeStringElement(descriptor, 1, value.clientAttemptRef);
         composite.encodeSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, value.userInput);
         composite.encodeLongElement(descriptor, 3, value.timeSpentSeconds);
         composite.encodeStringElement(descriptor, 4, value.occurredAt);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[5];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = JsonElementSerializer.INSTANCE;
         serializers[3] = LongSerializer.INSTANCE;
         serializers[4] = stringSerializer;
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SyncEventDto$AttemptSubmit) value);
      }
   }

   public static final class Companion {
      /**
       * Returns the shared instance.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
