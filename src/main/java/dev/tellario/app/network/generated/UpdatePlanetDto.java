/*
 * Holds the optional properties of a planet update and converts them to and from a structured
 * format through kotlinx.serialization. The nested $serializer reads elements by index into locals
 * and records which indexes appeared in a bit mask. It passes both to the mask-taking constructor,
 * which fills a default for every absent property. When encoding, it writes each property only if
 * the encoder asks for defaults or the value differs from that default. The descriptor built in
 * the static block, childSerializers, the decode switch, the encode calls and the constructor bits
 * all share one element order, index 0 parentPlanetId through index 24 deletedAt, so they must
 * change together. equals, hashCode and toString walk the properties in that same order, and
 * Companion hands out the single serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PlanetType;
import unnamed.PlanetTypeInitializer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Every field is final and set only in the one constructor shown here, so an instance keeps
 * exactly the values that were decoded or passed in.
 */
@Serializable
public final class UpdatePlanetDto {
   /**
    * Fields are declared in a different order from the serialized elements; the element index of
    * each property comes from the descriptor in the static block, not from this declaration order.
    */
   public final String certificateCourseName;
   public final String certificateTemplateId;
   /**
    * Kept as an untyped JsonElement tree, so whatever JSON value arrives is stored as is, and it
    * is null when the element is absent.
    */
   public final JsonElement deletedAt;
   public final Double passingScore;
   public final String parentPlanetId;
   public final String slug;
   public final String name;
   public final String description;
   /**
    * Unlike most properties, this defaults to 0.0 rather than null when absent, and serialize
    * skips it when it equals 0.0.
    */
   public final Double order;
   /**
    * Defaults to PlanetType.REGULAR when the element is absent, but an explicit null in the input
    * sets the presence bit and leaves this null.
    */
   public final PlanetType planetType;
   public final String difficulty;
   public final Double estimatedMinutes;
   public final Double timeLimitMinutes;
   public final Double maxAttempts;
   public final Double bonusGemReward;
   public final Double completionGemReward;
   public final String iconUrl;
   public final String coverImageUrl;
   public final String gameType;
   /**
    * Like deletedAt, this stays a raw JsonElement tree, so its inner structure is not checked
    * here.
    */
   public final JsonElement gameConfig;
   public final String badgeId;
   public final String sectionImage;
   /**
    * Defaults to Boolean.FALSE when absent; serialize omits it when it equals FALSE and defaults
    * are not requested.
    */
   public final Boolean isPremium;
   public final Double legacyId;
   public final String legacyContent;
   /**
    * Shared entry point for obtaining the serializer; see Companion.serializer.
    */
   public static final UpdatePlanetDto.Companion Companion = new UpdatePlanetDto.Companion();
   // Only planetType needs a lazily created serializer; the other slots stay empty.
   public static final Lazy[] lazySerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PlanetTypeInitializer(6)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

   // Each bit of seen marks a property that was present; missing ones get their defaults.
   public UpdatePlanetDto(int seen, String parentPlanetId, String slug, String name, String description, Double order, PlanetType planetType, String difficulty, Double estimatedMinutes, Double timeLimitMinutes, Double maxAttempts, Double bonusGemReward, Double completionGemReward, Double passingScore, String iconUrl, String coverImageUrl, String gameType, JsonElement gameConfig, String badgeId, String sectionImage, Boolean isPremium, Double legacyId, String legacyContent, String certificateTemplateId, String certificateCourseName, JsonElement deletedAt) {
      // Bit n of seen belongs to element index n, so 1 is parentPlanetId and 16777216 (1 << 24) is
      // deletedAt. For example, seen = 524292 (4 + 524288) keeps only name and isPremium from the
      // arguments; order becomes 0.0, planetType REGULAR, and every other property null. An
      // argument whose bit is clear is ignored even if it is non-null.
      if ((seen & 1) == 0) {
         this.parentPlanetId = null;
      } else {
         this.parentPlanetId = parentPlanetId;
      }

      if ((seen & 2) == 0) {
         this.slug = null;
      } else {
         this.slug = slug;
      }

      if ((seen & 4) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 8) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 16) == 0) {
         // The float literal 0.0F widens exactly to 0.0, so this is the same value that serialize
         // compares order against.
         this.order = (double)0.0F;
      } else {
         this.order = order;
      }

      if ((seen & 32) == 0) {
         // This default must stay in step with the REGULAR comparison in serialize; if they
         // differed, a decoded-then-encoded object would gain or lose its planetType element.
         this.planetType = PlanetType.REGULAR;
      } else {
         this.planetType = planetType;
      }

      if ((seen & 64) == 0) {
         this.difficulty = null;
      } else {
         this.difficulty = difficulty;
      }

      if ((seen & 128) == 0) {
         this.estimatedMinutes = null;
      } else {
         this.estimatedMinutes = estimatedMinutes;
      }

      if ((seen & 256) == 0) {
         this.timeLimitMinutes = null;
      } else {
         this.timeLimitMinutes = timeLimitMinutes;
      }

      if ((seen & 512) == 0) {
         this.maxAttempts = null;
      } else {
         this.maxAttempts = maxAttempts;
      }

      if ((seen & 1024) == 0) {
         this.bonusGemReward = null;
      } else {
         this.bonusGemReward = bonusGemReward;
      }

      if ((seen & 2048) == 0) {
         this.completionGemReward = null;
      } else {
         this.completionGemReward = completionGemReward;
      }

      if ((seen & 4096) == 0) {
         this.passingScore = null;
      } else {
         this.passingScore = passingScore;
      }

      if ((seen & 8192) == 0) {
         this.iconUrl = null;
      } else {
         this.iconUrl = iconUrl;
      }

      if ((seen & 16384) == 0) {
         this.coverImageUrl = null;
      } else {
         this.coverImageUrl = coverImageUrl;
      }

      if ((seen & '耀') == 0) {
         this.gameType = null;
      } else {
         this.gameType = gameType;
      }

      if ((seen & 65536) == 0) {
         this.gameConfig = null;
      } else {
         this.gameConfig = gameConfig;
      }

      if ((seen & 131072) == 0) {
         this.badgeId = null;
      } else {
         this.badgeId = badgeId;
      }

      if ((seen & 262144) == 0) {
         this.sectionImage = null;
      } else {
         this.sectionImage = sectionImage;
      }

      if ((seen & 524288) == 0) {
         // Must match the Boolean.FALSE that serialize compares isPremium against, for the same
         // round-trip reason as planetType.
         this.isPremium = Boolean.FALSE;
      } else {
         this.isPremium = isPremium;
      }

      if ((seen & 1048576) == 0) {
         this.legacyId = null;
      } else {
         this.legacyId = legacyId;
      }

      if ((seen & 2097152) == 0) {
         this.legacyContent = null;
      } else {
         this.legacyContent = legacyContent;
      }

      if ((seen & 4194304) == 0) {
         this.certificateTemplateId = null;
      } else {
         this.certificateTemplateId = certificateTemplateId;
      }

      if ((seen & 8388608) == 0) {
         this.certificateCourseName = null;
      } else {
         this.certificateCourseName = certificateCourseName;
      }

      if ((seen & 16777216) == 0) {
         this.deletedAt = null;
      } else {
         this.deletedAt = deletedAt;
      }

   }

   @Override
   public final String toString() {
      // Lists the properties in element order; a null property prints as "null" through string
      // concatenation, and planetType prints through its own toString.
      return "UpdatePlanetDto(parentPlanetId=" + this.parentPlanetId + ", slug=" + this.slug + ", name=" + this.name + ", description=" + this.description + ", order=" + this.order + ", planetType=" + this.planetType + ", difficulty=" + this.difficulty + ", estimatedMinutes=" + this.estimatedMinutes + ", timeLimitMinutes=" + this.timeLimitMinutes + ", maxAttempts=" + this.maxAttempts + ", bonusGemReward=" + this.bonusGemReward + ", completionGemReward=" + this.completionGemReward + ", passingScore=" + this.passingScore + ", iconUrl=" + this.iconUrl + ", coverImageUrl=" + this.coverImageUrl + ", gameType=" + this.gameType + ", gameConfig=" + this.gameConfig + ", badgeId=" + this.badgeId + ", sectionImage=" + this.sectionImage + ", isPremium=" + this.isPremium + ", legacyId=" + this.legacyId + ", legacyContent=" + this.legacyContent + ", certificateTemplateId=" + this.certificateTemplateId + ", certificateCourseName=" + this.certificateCourseName + ", deletedAt=" + this.deletedAt + ")";
   }

   @Override
   public final int hashCode() {
      // Starts from the first property's hash, then for each later property multiplies by 31 and
      // adds that property's hash, with null counting as 0. If every property is null the result
      // is 0, and int overflow just wraps around.
      int result = this.parentPlanetId == null ? 0 : this.parentPlanetId.hashCode();
      result = result * 31 + (this.slug == null ? 0 : this.slug.hashCode());
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
      result = result * 31 + (this.order == null ? 0 : this.order.hashCode());
      result = result * 31 + (this.planetType == null ? 0 : this.planetType.hashCode());
      result = result * 31 + (this.difficulty == null ? 0 : this.difficulty.hashCode());
      result = result * 31 + (this.estimatedMinutes == null ? 0 : this.estimatedMinutes.hashCode());
      result = result * 31 + (this.timeLimitMinutes == null ? 0 : this.timeLimitMinutes.hashCode());
      result = result * 31 + (this.maxAttempts == null ? 0 : this.maxAttempts.hashCode());
      result = result * 31 + (this.bonusGemReward == null ? 0 : this.bonusGemReward.hashCode());
      result = result * 31 + (this.completionGemReward == null ? 0 : this.completionGemReward.hashCode());
      result = result * 31 + (this.passingScore == null ? 0 : this.passingScore.hashCode());
      result = result * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
      result = result * 31 + (this.coverImageUrl == null ? 0 : this.coverImageUrl.hashCode());
      result = result * 31 + (this.gameType == null ? 0 : this.gameType.hashCode());
      result = result * 31 + (this.gameConfig == null ? 0 : this.gameConfig.hashCode());
      result = result * 31 + (this.badgeId == null ? 0 : this.badgeId.hashCode());
      result = result * 31 + (this.sectionImage == null ? 0 : this.sectionImage.hashCode());
      result = result * 31 + (this.isPremium == null ? 0 : this.isPremium.hashCode());
      result = result * 31 + (this.legacyId == null ? 0 : this.legacyId.hashCode());
      result = result * 31 + (this.legacyContent == null ? 0 : this.legacyContent.hashCode());
      result = result * 31 + (this.certificateTemplateId == null ? 0 : this.certificateTemplateId.hashCode());
      result = result * 31 + (this.certificateCourseName == null ? 0 : this.certificateCourseName.hashCode());
      result = result * 31 + (this.deletedAt == null ? 0 : this.deletedAt.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut: the same reference is equal without comparing 25 properties.
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatePlanetDto)) {
         return false;
      } else {
         // The instanceof check above guarantees this cast succeeds; null also fails that check
         // and returns false.
         UpdatePlanetDto dto = (UpdatePlanetDto)other;
         if (!Intrinsics.areEqual(this.parentPlanetId, dto.parentPlanetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slug, dto.slug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, dto.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, dto.order)) {
            return false;
         } else if (this.planetType != dto.planetType) {
            return false;
         } else if (!Intrinsics.areEqual(this.difficulty, dto.difficulty)) {
            return false;
         } else if (!Intrinsics.areEqual(this.estimatedMinutes, dto.estimatedMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeLimitMinutes, dto.timeLimitMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxAttempts, dto.maxAttempts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bonusGemReward, dto.bonusGemReward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.completionGemReward, dto.completionGemReward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.passingScore, dto.passingScore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, dto.iconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverImageUrl, dto.coverImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gameType, dto.gameType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gameConfig, dto.gameConfig)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeId, dto.badgeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sectionImage, dto.sectionImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPremium, dto.isPremium)) {
            return false;
         } else if (!Intrinsics.areEqual(this.legacyId, dto.legacyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.legacyContent, dto.legacyContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.certificateTemplateId, dto.certificateTemplateId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.certificateCourseName, dto.certificateCourseName)) {
            return false;
         } else {
            // The last property's comparison decides the result once all 24 earlier ones have
            // matched.
            return Intrinsics.areEqual(this.deletedAt, dto.deletedAt);
         }
      }
   }

   /**
    * Every call returns the same $serializer.INSTANCE, so callers share one serializer and one
    * descriptor.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return UpdatePlanetDto.$serializer.INSTANCE;
      }
   }

   /**
    * Singleton serializer with no per-call state; the descriptor and INSTANCE are both set once in
    * the static initializer.
    */
   @SynthesizedSerializer
   public static final class $serializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      public static final UpdatePlanetDto.$serializer INSTANCE;

      /**
       * Private, so the static initializer is the only place an instance is created.
       */
      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // UpdatePlanetDto has no type parameters, so there are no parameter serializers to
         // report.
         return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array position of each serializer is its element index and must match the
         // descriptor order. Slot 5 reads the lazily built PlanetType serializer, and the first
         // getValue call triggers its initializer.
         Lazy[] lazySerializers = UpdatePlanetDto.lazySerializers;
         // Each serializer is wrapped nullable, so an explicit null is accepted for any of the 25
         // elements: 13 strings, 7 doubles, 2 JSON elements, 1 boolean and PlanetType.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[5].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final UpdatePlanetDto deserialize(Decoder decoder) {
         // The same descriptor object is used for beginStructure, every element call and
         // endStructure.
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Read once into a local so slot 5 can be used inside the loop.
         Lazy[] lazySerializers = UpdatePlanetDto.lazySerializers;
         // Every local starts as null; the constructor reads a local only when its bit is set in
         // seen, so a null here never overrides a default by accident.
         String parentPlanetId = null;
         String slug = null;
         String name = null;
         String description = null;
         Double order = null;
         PlanetType planetType = null;
         String difficulty = null;
         Double estimatedMinutes = null;
         Double timeLimitMinutes = null;
         Double maxAttempts = null;
         Double bonusGemReward = null;
         Double completionGemReward = null;
         Double passingScore = null;
         String iconUrl = null;
         String coverImageUrl = null;
         String gameType = null;
         JsonElement gameConfig = null;
         String badgeId = null;
         String sectionImage = null;
         Boolean isPremium = null;
         Double legacyId = null;
         String legacyContent = null;
         String certificateTemplateId = null;
         String certificateCourseName = null;
         JsonElement deletedAt = null;
         // Accumulates one bit per element index met in the input; it is handed to the constructor
         // to tell present elements from absent ones.
         int seen = 0;
         boolean reading = true;

         // Elements may arrive in any order and any subset, so the loop keeps asking the decoder
         // for the next index until it reports that none are left.
         while(reading) {
            // Returns the element index of the next property found in the input, or -1 once the
            // structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               // Leaving the loop here is the only normal exit; every other case records a value
               // and keeps reading.
               reading = false;
               break;
            case 0:
               // The current local goes in as the previous value and is replaced by what the call
               // returns. The bit set next is always 1 << index, here 1 << 0 = 1.
               parentPlanetId = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, parentPlanetId);
               seen |= 1;
               break;
            case 1:
               slug = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slug);
               seen |= 2;
               break;
            case 2:
               name = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
               seen |= 4;
               break;
            case 3:
               description = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
               seen |= 8;
               break;
            case 4:
               order = (Double)composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, order);
               seen |= 16;
               break;
            case 5:
               // Uses the lazy PlanetType serializer in slot 5. A null in the input still sets bit
               // 32, so the constructor keeps null instead of REGULAR.
               planetType = (PlanetType)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), planetType);
               seen |= 32;
               break;
            case 6:
               difficulty = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, difficulty);
               seen |= 64;
               break;
            case 7:
               estimatedMinutes = (Double)composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, estimatedMinutes);
               seen |= 128;
               break;
            case 8:
               timeLimitMinutes = (Double)composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, timeLimitMinutes);
               seen |= 256;
               break;
            case 9:
               maxAttempts = (Double)composite.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, maxAttempts);
               seen |= 512;
               break;
            case 10:
               bonusGemReward = (Double)composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, bonusGemReward);
               seen |= 1024;
               break;
            case 11:
               completionGemReward = (Double)composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, completionGemReward);
               seen |= 2048;
               break;
            case 12:
               passingScore = (Double)composite.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, passingScore);
               seen |= 4096;
               break;
            case 13:
               iconUrl = (String)composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, iconUrl);
               seen |= 8192;
               break;
            case 14:
               coverImageUrl = (String)composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, coverImageUrl);
               seen |= 16384;
               break;
            case 15:
               gameType = (String)composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, gameType);
               // 32768 is 1 << 15, the bit for element index 15.
               seen |= 32768;
               break;
            case 16:
               // JsonElementSerializer takes any JSON value here, so gameConfig needs no fixed
               // shape.
               gameConfig = (JsonElement)composite.decodeNullableSerializableElement(descriptor, 16, JsonElementSerializer.INSTANCE, gameConfig);
               seen |= 65536;
               break;
            case 17:
               badgeId = (String)composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, badgeId);
               seen |= 131072;
               break;
            case 18:
               sectionImage = (String)composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, sectionImage);
               seen |= 262144;
               break;
            case 19:
               isPremium = (Boolean)composite.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, isPremium);
               seen |= 524288;
               break;
            case 20:
               legacyId = (Double)composite.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, legacyId);
               seen |= 1048576;
               break;
            case 21:
               legacyContent = (String)composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, legacyContent);
               seen |= 2097152;
               break;
            case 22:
               certificateTemplateId = (String)composite.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, certificateTemplateId);
               seen |= 4194304;
               break;
            case 23:
               certificateCourseName = (String)composite.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, certificateCourseName);
               seen |= 8388608;
               break;
            case 24:
               deletedAt = (JsonElement)composite.decodeNullableSerializableElement(descriptor, 24, JsonElementSerializer.INSTANCE, deletedAt);
               // 16777216 is 1 << 24, the highest bit used; with all 25 elements present, seen is
               // 33554431.
               seen |= 16777216;
               break;
            default:
               // An index outside 0..24 goes to UnknownFieldHandler.throwUnknownField; the null
               // return runs only if that call comes back normally.
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // Closes the structure before the object is built, letting the decoder finish consuming
         // it.
         composite.endStructure(descriptor);
         // Arguments follow the constructor's parameter order, which is element order, not the
         // order the fields are declared in.
         return new UpdatePlanetDto(seen, parentPlanetId, slug, name, description, order, planetType, difficulty, estimatedMinutes, timeLimitMinutes, maxAttempts, bonusGemReward, completionGemReward, passingScore, iconUrl, coverImageUrl, gameType, gameConfig, badgeId, sectionImage, isPremium, legacyId, legacyContent, certificateTemplateId, certificateCourseName, deletedAt);
      }

      /**
       * Writes the elements in index order 0 to 24. Most elements are skipped when null; order,
       * planetType and isPremium are skipped when they equal their own defaults.
       */
      public final void serialize(Encoder encoder, UpdatePlanetDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Read once so slot 5 can be used for the planetType element below.
         Lazy[] lazySerializers = UpdatePlanetDto.lazySerializers;
         // The encoder is asked before every element; when it answers true, every element is
         // written, including nulls and default values.
         if (composite.shouldEncodeElementDefault(descriptor) || value.parentPlanetId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.parentPlanetId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.slug != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.slug);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
         }

         // order of 3.0 is written, while exactly 0.0 is skipped. A null order does not equal 0.0,
         // so it is written as an explicit null rather than left out.
         if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.order, 0.0)) {
            composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, value.order);
         }

         // Compared by reference with REGULAR, so REGULAR is left out, and a null planetType is
         // written as an explicit null.
         if (composite.shouldEncodeElementDefault(descriptor) || value.planetType != PlanetType.REGULAR) {
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), value.planetType);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.difficulty != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.difficulty);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.estimatedMinutes != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, value.estimatedMinutes);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.timeLimitMinutes != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.timeLimitMinutes);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.maxAttempts != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.maxAttempts);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.bonusGemReward != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, value.bonusGemReward);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.completionGemReward != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, value.completionGemReward);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.passingScore != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, value.passingScore);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.iconUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.iconUrl);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.coverImageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.coverImageUrl);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.gameType != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.gameType);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.gameConfig != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, JsonElementSerializer.INSTANCE, value.gameConfig);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.badgeId != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.badgeId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.sectionImage != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.sectionImage);
         }

         // A null isPremium differs from FALSE, so it is written as an explicit null; only FALSE
         // itself is dropped.
         if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.isPremium, Boolean.FALSE)) {
            composite.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, value.isPremium);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.legacyId != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, value.legacyId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.legacyContent != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, value.legacyContent);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.certificateTemplateId != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, value.certificateTemplateId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.certificateCourseName != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, value.certificateCourseName);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || value.deletedAt != null) {
            // deletedAt is the final element, index 24; the index passed to each call must match
            // its addElement position.
            composite.encodeNullableSerializableElement(descriptor, 24, JsonElementSerializer.INSTANCE, value.deletedAt);
         }

         // Closes the structure only after all 25 elements have been considered, mirroring
         // beginStructure above.
         composite.endStructure(descriptor);
      }

      /**
       * Untyped entry point used through the serializer interface; it casts and delegates, so
       * passing any other type fails with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (UpdatePlanetDto)value);
      }

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor constructor
         // receives this same instance.
         UpdatePlanetDto.$serializer instance = new UpdatePlanetDto.$serializer();
         INSTANCE = instance;
         // The serial name is the class's full name, and the count 25 must equal the number of
         // addElement calls below.
         GeneratedDescriptor gd = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdatePlanetDto", instance, 25);
         // The order of these calls fixes each element's index, from 0 for parentPlanetId to 24
         // for deletedAt. Every element gets the flag true, which lines up with the constructor
         // filling a default for any absent property.
         gd.addElement("parentPlanetId", true);
         gd.addElement("slug", true);
         gd.addElement("name", true);
         gd.addElement("description", true);
         gd.addElement("order", true);
         gd.addElement("planetType", true);
         gd.addElement("difficulty", true);
         gd.addElement("estimatedMinutes", true);
         gd.addElement("timeLimitMinutes", true);
         gd.addElement("maxAttempts", true);
         gd.addElement("bonusGemReward", true);
         gd.addElement("completionGemReward", true);
         gd.addElement("passingScore", true);
         gd.addElement("iconUrl", true);
         gd.addElement("coverImageUrl", true);
         gd.addElement("gameType", true);
         gd.addElement("gameConfig", true);
         gd.addElement("badgeId", true);
         gd.addElement("sectionImage", true);
         gd.addElement("isPremium", true);
         gd.addElement("legacyId", true);
         gd.addElement("legacyContent", true);
         gd.addElement("certificateTemplateId", true);
         gd.addElement("certificateCourseName", true);
         gd.addElement("deletedAt", true);
         // Assigned only after all 25 elements are added, so getDescriptor never sees a partly
         // built descriptor.
         descriptor = gd;
      }
   }
}
