/*
 * Holds a fifteen-field record as an immutable value and converts it to and from a
 * kotlinx.serialization format through the nested $serializer singleton. The descriptor built in
 * the serializer's static block fixes the element indices 0 to 14, and every other part of the
 * serializer follows those indices. deserialize reads elements in whatever order the decoder
 * yields them, sets one bit per index in an int mask, and passes that mask to the constructor. The
 * constructor rejects input that lacks any of the first eight elements and sets absent optional
 * elements to null. serialize writes the same indices back, and equals, hashCode and toString
 * cover all fifteen fields.
 */
package dev.tellario.app.network.generated;

import java.util.List;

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
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class GalaxyEntity {
   /**
    * Entry point whose serializer() returns the shared $serializer instance, so callers never
    * construct one.
    */
   public static final GalaxyEntity.Companion Companion = new GalaxyEntity.Companion();
   // Lazily created serializers for the translations and planets lists
   public static final Lazy[] $childSerializers = new Lazy[]{(Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(6)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7))};
   /**
    * Elements 0 to 7 are assigned without a null check, and hashCode calls id.hashCode() directly,
    * so it expects a non-null id.
    */
   public final String id;
   public final String universeId;
   public final String slug;
   public final double order;
   public final boolean isPublished;
   public final String version;
   public final String createdAt;
   public final String updatedAt;
   /**
    * Elements 8 to 14 may be null, either because the input omitted them or because it carried an
    * explicit null.
    */
   public final String name;
   public final String description;
   public final String thumbnailUrl;
   public final String badgeId;
   public final String deletedAt;
   /**
    * Raw List; the element type is set by the serializer at position 13 of $childSerializers, and
    * planets uses position 14.
    */
   public final List translations;
   public final List planets;

   /**
    * seen0 is the bit mask built by deserialize: bit i is set when element i was read, so the
    * argument order must match the descriptor's element indices.
    */
   public GalaxyEntity(int seen0, String id, String universeId, String slug, double order, boolean isPublished, String version, String createdAt, String updatedAt, String name, String description, String thumbnailUrl, String badgeId, String deletedAt, List translations, List planets) {
      // the first eight fields are required
      if (255 != (seen0 & 255)) {
         // Example: a mask of 127 has bits 0 to 6 but lacks bit 7 (updatedAt), so 127 & 255 = 127,
         // not 255, and the missing-field error is raised with the expected mask and the
         // descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen0, 255, $serializer.INSTANCE.getDescriptor());
         // Ending the constructor with a throw means the final fields need no assignment on this
         // path.
         throw null;
      }

      this.id = id;
      this.universeId = universeId;
      this.slug = slug;
      this.order = order;
      this.isPublished = isPublished;
      this.version = version;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      // Each optional element is kept only when its bit (256 for index 8, up to 16384 for index
      // 14) is set. With seen0 = 255 | 256, name is kept and description through planets become
      // null, even if non-null arguments were passed.
      if ((seen0 & 256) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen0 & 512) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen0 & 1024) == 0) {
         this.thumbnailUrl = null;
      } else {
         this.thumbnailUrl = thumbnailUrl;
      }

      if ((seen0 & 2048) == 0) {
         this.badgeId = null;
      } else {
         this.badgeId = badgeId;
      }

      if ((seen0 & 4096) == 0) {
         this.deletedAt = null;
      } else {
         this.deletedAt = deletedAt;
      }

      if ((seen0 & 8192) == 0) {
         this.translations = null;
      } else {
         this.translations = translations;
      }

      if ((seen0 & 16384) == 0) {
         this.planets = null;
      } else {
         this.planets = planets;
      }

   }

   @Override
   public final String toString() {
      // Fields appear in descriptor order; doubles use Java's default formatting, so an order of 2
      // prints as 2.0.
      return "GalaxyEntity(id=" + this.id + ", universeId=" + this.universeId + ", slug=" + this.slug + ", order=" + this.order + ", isPublished=" + this.isPublished + ", version=" + this.version + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", name=" + this.name + ", description=" + this.description + ", thumbnailUrl=" + this.thumbnailUrl + ", badgeId=" + this.badgeId + ", deletedAt=" + this.deletedAt + ", translations=" + this.translations + ", planets=" + this.planets + ")";
   }

   @Override
   public final int hashCode() {
      // The eight required fields are folded in descriptor order through the HashUtils helpers
      // with multiplier 31, starting from id's hash times 31.
      int result = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineBoolean(HashUtils.combineDouble(HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.universeId), 31, this.slug), 31, this.order), 31, this.isPublished), 31, this.version), 31, this.createdAt), 31, this.updatedAt);
      // Each nullable field contributes 0 when null, and the running value is multiplied by 31
      // after each one except planets. With all seven null, the result is the required-field value
      // times 31 to the sixth power, wrapping on int overflow.
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31;
      result = (result + (this.badgeId == null ? 0 : this.badgeId.hashCode())) * 31;
      result = (result + (this.deletedAt == null ? 0 : this.deletedAt.hashCode())) * 31;
      result = (result + (this.translations == null ? 0 : this.translations.hashCode())) * 31;
      return result + (this.planets == null ? 0 : this.planets.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check skips the field-by-field walk. Fields are compared in the same order as
      // in hashCode, and the method returns at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof GalaxyEntity)) {
         return false;
      } else {
         GalaxyEntity entity = (GalaxyEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.universeId, entity.universeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slug, entity.slug)) {
            return false;
         } else if (Double.compare(this.order, entity.order) != 0) {
            return false;
         } else if (this.isPublished != entity.isPublished) {
            return false;
         } else if (!Intrinsics.areEqual(this.version, entity.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, entity.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, entity.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeId, entity.badgeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deletedAt, entity.deletedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.translations, entity.translations)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.planets, entity.planets);
         }
      }
   }

   /**
    * Stateless singleton that pairs the descriptor with the per-index read and write logic.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final GalaxyEntity.$serializer INSTANCE = new GalaxyEntity.$serializer();
      /**
       * Assigned once in the static block below, before INSTANCE can hand it out through
       * getDescriptor.
       */
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there is nothing to supply here.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = GalaxyEntity.$childSerializers;
         // Positions must match the descriptor indices. The optional elements 8 to 14 are wrapped
         // as nullable, and only 13 and 14 come from the shared $childSerializers array, which
         // holds null at positions 0 to 12.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[13].getValue()), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[14].getValue())};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final GalaxyEntity deserialize(Decoder decoder) {
         // The same descriptor is passed to every decode call so that element indices resolve
         // against the fifteen declared names.
         CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
         Lazy[] childSerializers = GalaxyEntity.$childSerializers;
         String id = null;
         String universeId = null;
         // These starting values only fill the slots. Whether a field was really read is tracked
         // by seen, and the constructor checks that mask, not these values.
         double order = (double)0.0F;
         String slug = null;
         String version = null;
         String createdAt = null;
         String updatedAt = null;
         String name = null;
         String thumbnailUrl = null;
         String description = null;
         String badgeId = null;
         String deletedAt = null;
         List translations = null;
         List planets = null;
         boolean isPublished = false;
         // Accumulates one bit per decoded index. For example, reading id, slug and order sets 1 |
         // 4 | 8 = 13.
         int seen = 0;
         boolean done = false;

         while(!done) {
            // The decoder chooses the order. A repeated index just decodes again and overwrites
            // the earlier value.
            int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
            switch(index) {
            // An index of -1 means the structure has no more elements.
            case -1:
               done = true;
               break;
            case 0:
               seen |= 1;
               id = compositeDecoder.decodeStringElement(this.getDescriptor(), 0);
               break;
            case 1:
               seen |= 2;
               universeId = compositeDecoder.decodeStringElement(this.getDescriptor(), 1);
               break;
            case 2:
               seen |= 4;
               slug = compositeDecoder.decodeStringElement(this.getDescriptor(), 2);
               break;
            case 3:
               seen |= 8;
               order = compositeDecoder.decodeDoubleElement(this.getDescriptor(), 3);
               break;
            case 4:
               seen |= 16;
               isPublished = compositeDecoder.decodeBooleanElement(this.getDescriptor(), 4);
               break;
            case 5:
               seen |= 32;
               version = compositeDecoder.decodeStringElement(this.getDescriptor(), 5);
               break;
            case 6:
               seen |= 64;
               createdAt = compositeDecoder.decodeStringElement(this.getDescriptor(), 6);
               break;
            case 7:
               seen |= 128;
               updatedAt = compositeDecoder.decodeStringElement(this.getDescriptor(), 7);
               break;
            case 8:
               seen |= 256;
               // The current value is passed as the previous value, so a repeated name element is
               // decoded with the earlier result available to the decoder.
               name = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 8, StringSerializer.INSTANCE, name);
               break;
            case 9:
               seen |= 512;
               description = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 9, StringSerializer.INSTANCE, description);
               break;
            case 10:
               seen |= 1024;
               thumbnailUrl = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 10, StringSerializer.INSTANCE, thumbnailUrl);
               break;
            case 11:
               seen |= 2048;
               badgeId = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 11, StringSerializer.INSTANCE, badgeId);
               break;
            case 12:
               seen |= 4096;
               deletedAt = (String)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 12, StringSerializer.INSTANCE, deletedAt);
               break;
            case 13:
               seen |= 8192;
               // The list serializer is fetched from the lazy slot at the same index used in
               // childSerializers and serialize.
               translations = (List)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 13, (KSerializer)childSerializers[13].getValue(), translations);
               break;
            case 14:
               seen |= 16384;
               planets = (List)compositeDecoder.decodeNullableSerializableElement(this.getDescriptor(), 14, (KSerializer)childSerializers[14].getValue(), planets);
               break;
            default:
               // Any index outside 0 to 14 is handed to the unknown-field handler, and no instance
               // is built.
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // The structure is closed before construction. A missing required field is therefore
         // reported by the constructor only after the whole input has been consumed.
         compositeDecoder.endStructure(this.getDescriptor());
         // The mask goes in as seen0, so the constructor's validation and null defaults apply to
         // every decoded instance.
         return new GalaxyEntity(seen, id, universeId, slug, order, isPublished, version, createdAt, updatedAt, name, description, thumbnailUrl, badgeId, deletedAt, translations, planets);
      }

      public final void serialize(Encoder encoder, GalaxyEntity entity) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] childSerializers = GalaxyEntity.$childSerializers;
         // Required elements 0 to 7 are always written, in index order, with no null check.
         output.encodeStringElement(serialDesc, 0, entity.id);
         output.encodeStringElement(serialDesc, 1, entity.universeId);
         output.encodeStringElement(serialDesc, 2, entity.slug);
         output.encodeDoubleElement(serialDesc, 3, entity.order);
         output.encodeBooleanElement(serialDesc, 4, entity.isPublished);
         output.encodeStringElement(serialDesc, 5, entity.version);
         output.encodeStringElement(serialDesc, 6, entity.createdAt);
         output.encodeStringElement(serialDesc, 7, entity.updatedAt);
         // An optional element is written when output.d0 returns true for this descriptor or when
         // the value is non-null. A skipped element leaves its bit unset on decode, so it comes
         // back as null, and the round trip still matches.
         if (output.d0(serialDesc) || entity.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, entity.name);
         }

         if (output.d0(serialDesc) || entity.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, entity.description);
         }

         if (output.d0(serialDesc) || entity.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, entity.thumbnailUrl);
         }

         if (output.d0(serialDesc) || entity.badgeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, entity.badgeId);
         }

         if (output.d0(serialDesc) || entity.deletedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, entity.deletedAt);
         }

         if (output.d0(serialDesc) || entity.translations != null) {
            // Uses the same lazy serializer as decoding index 13, so the list elements are written
            // in the form they are read back.
            output.encodeNullableSerializableElement(serialDesc, 13, (KSerializer)childSerializers[13].getValue(), entity.translations);
         }

         if (output.d0(serialDesc) || entity.planets != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, (KSerializer)childSerializers[14].getValue(), entity.planets);
         }

         // Closes the structure opened at the start; every path through this method reaches this
         // call.
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point required by the serializer interface; a value of another type fails
         // the cast with ClassCastException.
         serialize(encoder, (GalaxyEntity)value);
      }

      static {
         // Fifteen elements, and their declaration order below defines indices 0 to 14. This
         // string is the serial name of the class.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.GalaxyEntity", INSTANCE, 15);
         // false marks an element as required, matching bits 0 to 7 in the constructor's 255 mask.
         serialDesc.addElement("id", false);
         serialDesc.addElement("universeId", false);
         serialDesc.addElement("slug", false);
         serialDesc.addElement("order", false);
         serialDesc.addElement("isPublished", false);
         serialDesc.addElement("version", false);
         serialDesc.addElement("createdAt", false);
         serialDesc.addElement("updatedAt", false);
         // true marks an element as optional, matching the bits the constructor checks one by one
         // before falling back to null.
         serialDesc.addElement("name", true);
         serialDesc.addElement("description", true);
         serialDesc.addElement("thumbnailUrl", true);
         serialDesc.addElement("badgeId", true);
         serialDesc.addElement("deletedAt", true);
         serialDesc.addElement("translations", true);
         serialDesc.addElement("planets", true);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the singleton, so every caller shares one descriptor.
         return GalaxyEntity.$serializer.INSTANCE;
      }
   }
}
