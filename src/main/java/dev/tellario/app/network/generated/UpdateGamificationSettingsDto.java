/*
 * Holds four optional Double reward values and converts them to and from a structured encoding.
 * The nested $serializer builds a four-element descriptor once. Deserialize reads elements by
 * index into locals, ORs a bit into mask for each index seen, then builds the object through the
 * mask constructor. Serialize writes a reward only if it is non-null or the encoder asks for
 * defaults. Companion.serializer returns the single $serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HiddenDeclaration;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateGamificationSettingsDto {
   public static final UpdateGamificationSettingsDto.Companion Companion = new UpdateGamificationSettingsDto.Companion();
   /**
    * Every reward defaults to null, so after decoding, null covers both a missing element and an
    * explicit null.
    */
   public final Double regularQuizGemReward;
   public final Double planetCompletionGemReward;
   public final Double challengeCompletionGemReward;
   public final Double videoLessonGemReward;

   // Each bit of mask marks a field that was present; absent fields stay null.
   public UpdateGamificationSettingsDto(int mask, Double regularQuizGemReward, Double planetCompletionGemReward, Double challengeCompletionGemReward, Double videoLessonGemReward) {
      // Element i uses bit 1 << i, so mask 5 (1 + 4) keeps regularQuizGemReward and
      // challengeCompletionGemReward. Every default is null and deserialize starts each local at
      // null, so the mask changes the result only when a caller passes a non-null value with its
      // bit clear; that value is then dropped.
      if ((mask & 1) == 0) {
         this.regularQuizGemReward = null;
      } else {
         this.regularQuizGemReward = regularQuizGemReward;
      }

      if ((mask & 2) == 0) {
         this.planetCompletionGemReward = null;
      } else {
         this.planetCompletionGemReward = planetCompletionGemReward;
      }

      if ((mask & 4) == 0) {
         this.challengeCompletionGemReward = null;
      } else {
         this.challengeCompletionGemReward = challengeCompletionGemReward;
      }

      if ((mask & 8) == 0) {
         this.videoLessonGemReward = null;
      } else {
         this.videoLessonGemReward = videoLessonGemReward;
      }
   }

   @Override
   public final String toString() {
      return "UpdateGamificationSettingsDto(regularQuizGemReward=" + this.regularQuizGemReward + ", planetCompletionGemReward=" + this.planetCompletionGemReward + ", challengeCompletionGemReward=" + this.challengeCompletionGemReward + ", videoLessonGemReward=" + this.videoLessonGemReward + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the same multiply-by-31 chain, with one local reused for the last three fields and
      // null counting as 0. With only videoLessonGemReward set, the result is just that Double's
      // hash, because the earlier zeros stay 0 through each multiply.
      Double regularQuizGemReward = this.regularQuizGemReward;
      int result = (regularQuizGemReward != null ? regularQuizGemReward.hashCode() : 0) * 31;
      Double value = this.planetCompletionGemReward;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.challengeCompletionGemReward;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.videoLessonGemReward;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object o) {
      // Compares the four rewards in declaration order and stops at the first difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof UpdateGamificationSettingsDto)) {
         return false;
      } else {
         UpdateGamificationSettingsDto dto = (UpdateGamificationSettingsDto)o;
         if (!Intrinsics.areEqual(this.regularQuizGemReward, dto.regularQuizGemReward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planetCompletionGemReward, dto.planetCompletionGemReward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.challengeCompletionGemReward, dto.challengeCompletionGemReward)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.videoLessonGemReward, dto.videoLessonGemReward);
         }
      }
   }

   @HiddenDeclaration
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared before the static block, so it is already set when the descriptor is built with
       * it.
       */
      public static final UpdateGamificationSettingsDto.$serializer INSTANCE = new UpdateGamificationSettingsDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Four elements, whose order defines indices 0 to 3 and the matching mask bits 1, 2, 4
         // and 8.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateGamificationSettingsDto", INSTANCE, 4);
         generatedDescriptor.addElement("regularQuizGemReward", true);
         generatedDescriptor.addElement("planetCompletionGemReward", true);
         generatedDescriptor.addElement("challengeCompletionGemReward", true);
         generatedDescriptor.addElement("videoLessonGemReward", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // All four elements use the nullable Double serializer, listed once per index in
         // descriptor order.
         return new KSerializer[]{BuiltinSerializers.getNullable(doubleSerializer), BuiltinSerializers.getNullable(doubleSerializer), BuiltinSerializers.getNullable(doubleSerializer), BuiltinSerializers.getNullable(doubleSerializer)};
      }

      @Override
      public final UpdateGamificationSettingsDto deserialize(Decoder decoder) {
         // Loops until the decoder reports -1. Elements may arrive in any order or not at all, and
         // each index seen ORs its bit into mask. A repeated index is decoded again with the
         // earlier value passed in.
         CompositeDecoder comp = decoder.beginStructure(descriptor);
         boolean reading = true;
         int mask = 0;
         Double regularQuizGemReward = null;
         Double planetCompletionGemReward = null;
         Double challengeCompletionGemReward = null;
         Double videoLessonGemReward = null;

         while(reading) {
            int index = comp.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               regularQuizGemReward = (Double)comp.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, regularQuizGemReward);
               mask |= 1;
               break;
            case 1:
               planetCompletionGemReward = (Double)comp.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, planetCompletionGemReward);
               mask |= 2;
               break;
            case 2:
               challengeCompletionGemReward = (Double)comp.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, challengeCompletionGemReward);
               mask |= 4;
               break;
            case 3:
               videoLessonGemReward = (Double)comp.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, videoLessonGemReward);
               mask |= 8;
               break;
            default:
               // Any index outside 0 to 3 goes to throwUnknownIndex, and no object is built.
               UnknownFieldHandler.throwUnknownIndex(index);
               return null;
            }
         }

         // Closes the structure only after the -1 index, and before the object is constructed.
         comp.endStructure(descriptor);
         return new UpdateGamificationSettingsDto(mask, regularQuizGemReward, planetCompletionGemReward, challengeCompletionGemReward, videoLessonGemReward);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UpdateGamificationSettingsDto obj) {
         // A null reward is skipped unless shouldEncodeElementDefault returns true. Null is also
         // what decoding produces for a missing element, so skipping it gives back an equal
         // object. For example, an object with only planetCompletionGemReward set writes just
         // element 1.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor) || obj.regularQuizGemReward != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, obj.regularQuizGemReward);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.planetCompletionGemReward != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, obj.planetCompletionGemReward);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.challengeCompletionGemReward != null) {
            output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, obj.challengeCompletionGemReward);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.videoLessonGemReward != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, obj.videoLessonGemReward);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return EmptySerializers.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object obj) {
         // Untyped bridge: any argument that is not an UpdateGamificationSettingsDto fails the
         // cast with ClassCastException.
         serialize(encoder, (UpdateGamificationSettingsDto)obj);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return UpdateGamificationSettingsDto.$serializer.INSTANCE;
      }
   }
}
