/*
 * Holds an eight-field record, with four double amounts, as an immutable value and converts it
 * with kotlinx.serialization through the nested $serializer singleton. The descriptor declares
 * elements 0 to 7, and deserialize records each index it reads as a bit in a mask. The constructor
 * requires the first seven elements and sets updatedBy to null when the mask lacks bit 7.
 * serialize writes the seven required elements unconditionally and updatedBy only under the same
 * condition that GalaxyEntity uses for its optional fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class GamificationSettingsEntity {
   public static final GamificationSettingsEntity.Companion Companion = new GamificationSettingsEntity.Companion();
   /**
    * Elements 0 to 6 are required, and hashCode calls id.hashCode() directly, so it expects a
    * non-null id.
    */
   public final String id;
   public final double regularQuizGemReward;
   public final double planetCompletionGemReward;
   public final double challengeCompletionGemReward;
   public final double videoLessonGemReward;
   public final String createdAt;
   public final String updatedAt;
   /**
    * The only optional element. It is null when absent from the input or when the input carried an
    * explicit null.
    */
   public final String updatedBy;

   /**
    * The seen0 bits follow the descriptor indices: 1 for id up to 64 for updatedAt, and 128 for
    * updatedBy.
    */
   public GamificationSettingsEntity(int seen0, String id, double regularQuizGemReward, double planetCompletionGemReward, double challengeCompletionGemReward, double videoLessonGemReward, String createdAt, String updatedAt, String updatedBy) {
      // the first seven fields are required
      if (127 != (seen0 & 127)) {
         // Example: a mask of 95 lacks bit 32 (createdAt), so 95 & 127 = 95, not 127, and the
         // missing-field error is raised with the expected mask 127.
         PluginExceptionsKt.throwMissingFieldException(seen0, 127, $serializer.INSTANCE.getDescriptor());
         // Ending with a throw leaves the final fields unassigned on this path, which Java allows
         // only because the path cannot complete normally.
         throw null;
      }

      this.id = id;
      this.regularQuizGemReward = regularQuizGemReward;
      this.planetCompletionGemReward = planetCompletionGemReward;
      this.challengeCompletionGemReward = challengeCompletionGemReward;
      this.videoLessonGemReward = videoLessonGemReward;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      // updatedBy is kept only when bit 128 is set. A mask of exactly 127 yields null here
      // whatever argument was passed.
      if ((seen0 & 128) == 0) {
         this.updatedBy = null;
      } else {
         this.updatedBy = updatedBy;
      }

   }

   @Override
   public final String toString() {
      return "GamificationSettingsEntity(id=" + this.id + ", regularQuizGemReward=" + this.regularQuizGemReward + ", planetCompletionGemReward=" + this.planetCompletionGemReward + ", challengeCompletionGemReward=" + this.challengeCompletionGemReward + ", videoLessonGemReward=" + this.videoLessonGemReward + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ")";
   }

   @Override
   public final int hashCode() {
      // The seven required fields are folded in descriptor order with multiplier 31: id's hash
      // times 31 first, then the four doubles, then the two strings.
      int result = HashUtils.combineString(HashUtils.combineString(HashUtils.combineDouble(HashUtils.combineDouble(HashUtils.combineDouble(HashUtils.combineDouble(this.id.hashCode() * 31, 31, this.regularQuizGemReward), 31, this.planetCompletionGemReward), 31, this.challengeCompletionGemReward), 31, this.videoLessonGemReward), 31, this.createdAt), 31, this.updatedAt);
      // A null updatedBy adds 0, so such a record hashes to the required-field value alone.
      return result + (this.updatedBy == null ? 0 : this.updatedBy.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GamificationSettingsEntity)) {
         return false;
      } else {
         GamificationSettingsEntity entity = (GamificationSettingsEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (Double.compare(this.regularQuizGemReward, entity.regularQuizGemReward) != 0) {
            return false;
         } else if (Double.compare(this.planetCompletionGemReward, entity.planetCompletionGemReward) != 0) {
            return false;
         } else if (Double.compare(this.challengeCompletionGemReward, entity.challengeCompletionGemReward) != 0) {
            return false;
         } else if (Double.compare(this.videoLessonGemReward, entity.videoLessonGemReward) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, entity.updatedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedBy, entity.updatedBy);
         }
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final GamificationSettingsEntity.$serializer INSTANCE = new GamificationSettingsEntity.$serializer();
      /**
       * Assigned once in the static block and returned by getDescriptor to every caller.
       */
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Positions match descriptor indices 0 to 7, and only the last one is wrapped as
         // nullable.
         return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final GamificationSettingsEntity deserialize(Decoder decoder) {
         CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
         String id = null;
         // Placeholders only: a reward that is absent from the input stays 0.0 here, but the
         // constructor rejects it through the mask before it can be used.
         double regularQuizGemReward = (double)0.0F;
         double planetCompletionGemReward = (double)0.0F;
         double challengeCompletionGemReward = (double)0.0F;
         double videoLessonGemReward = (double)0.0F;
         String createdAt = null;
         String updatedAt = null;
         String updatedBy = null;
         int seen = 0;
         boolean done = false;

         while(!done) {
            // Elements can arrive in any order. A repeated index overwrites the earlier value, and
            // -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
            switch(index) {
            case -1:
               done = true;
               break;
            case 0:
               seen |= 1;
               id = compositeDecoder.decodeStringElement(this.getDescriptor(), 0);
               break;
            case 1:
               seen |= 2;
               regularQuizGemReward = compositeDecoder.decodeDoubleElement(this.getDescriptor(), 1);
               break;
            case 2:
               seen |= 4;
               planetCompletionGemReward = compositeDecoder.decodeDoubleElement(this.getDescriptor(), 2);
               break;
            case 3:
               seen |= 8;
               challengeCompletionGemReward = compositeDecoder.decodeDoubleElement(this.getDescriptor(), 3);
               break;
            case 4:
               seen |= 16;
               videoLessonGemReward = compositeDecoder.decodeDoubleElement(this.getDescriptor(), 4);
               break;
            case 5:
               seen |= 32;
               createdAt = compositeDecoder.decodeStringElement(this.getDescriptor(), 5);
               break;
            case 6:
               seen |= 64;
               updatedAt = compositeDecoder.decodeStringElement(this.getDescriptor(), 6);
               break;
            case 7:
               seen |= 128;
               // The current updatedBy is passed as the previous value for the decoder.
               updatedBy = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 7, StringSerializer.INSTANCE, updatedBy);
               break;
            default:
               // Indices outside 0 to 7 go to the unknown-field handler, and no instance is built.
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         compositeDecoder.endStructure(this.getDescriptor());
         // The accumulated mask is validated by the constructor, which also applies the null
         // default for updatedBy.
         return new GamificationSettingsEntity(seen, id, regularQuizGemReward, planetCompletionGemReward, challengeCompletionGemReward, videoLessonGemReward, createdAt, updatedAt, updatedBy);
      }

      public final void serialize(Encoder encoder, GamificationSettingsEntity entity) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // The seven required elements are written unconditionally, in index order.
         output.encodeStringElement(serialDesc, 0, entity.id);
         output.encodeDoubleElement(serialDesc, 1, entity.regularQuizGemReward);
         output.encodeDoubleElement(serialDesc, 2, entity.planetCompletionGemReward);
         output.encodeDoubleElement(serialDesc, 3, entity.challengeCompletionGemReward);
         output.encodeDoubleElement(serialDesc, 4, entity.videoLessonGemReward);
         output.encodeStringElement(serialDesc, 5, entity.createdAt);
         output.encodeStringElement(serialDesc, 6, entity.updatedAt);
         // updatedBy is written when output.d0 returns true or when the value is non-null. When it
         // is skipped, a later decode leaves bit 128 unset and restores null.
         if (output.d0(serialDesc) || entity.updatedBy != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, entity.updatedBy);
         }

         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge for the serializer interface, which casts and delegates to the typed
         // overload.
         serialize(encoder, (GamificationSettingsEntity)value);
      }

      static {
         // Eight elements, in the declaration order that defines the indices used by deserialize
         // and serialize.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.GamificationSettingsEntity", INSTANCE, 8);
         serialDesc.addElement("id", false);
         serialDesc.addElement("regularQuizGemReward", false);
         serialDesc.addElement("planetCompletionGemReward", false);
         serialDesc.addElement("challengeCompletionGemReward", false);
         serialDesc.addElement("videoLessonGemReward", false);
         serialDesc.addElement("createdAt", false);
         serialDesc.addElement("updatedAt", false);
         // The only element marked optional, matching the single bit the constructor checks
         // outside the 127 mask.
         serialDesc.addElement("updatedBy", true);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared singleton rather than a new serializer.
         return GamificationSettingsEntity.$serializer.INSTANCE;
      }
   }
}
