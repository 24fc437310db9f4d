/*
 * Holds the eleven optional fields of a universe update and converts the object to and from a
 * serialized form through a kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize. It reads elements by index, records in a bit mask which ones arrived,
 * and passes both to the mask-taking constructor, which fills in defaults for absent fields.
 * Encoding runs through serialize, which writes only values that differ from their defaults unless
 * the format requests defaults. The descriptor's element order, the constructor's bits, the switch
 * cases, the childSerializers array and fieldSerializers all share one index numbering, so a field
 * must be added or moved in all of them together.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerSupplier;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateUniverseDto {
   /**
    * Element 0, bit 1. Like every field here it is a boxed or reference type that may hold null,
    * and it stays null when the input lacks it.
    */
   public final String slug;
   public final String name;
   public final String description;
   public final String thumbnailUrl;
   public final String certificate;
   /**
    * Element 5, bit 32. Absent input gives 0.0, but an explicit null in the input stays null,
    * because the constructor substitutes the default only when bit 32 is clear.
    */
   public final Double order;
   /**
    * Element 6, bit 64. Absent input gives Boolean.FALSE, while an explicit null in the input
    * stays null.
    */
   public final Boolean isPremium;
   /**
    * Element 7, bit 128. A raw List whose serializer comes from fieldSerializers[7].
    */
   public final List buildInterests;
   /**
    * Element 8, bit 256. It is read and written with JsonElementSerializer, unlike every other
    * field.
    */
   public final b deletedAt;
   /**
    * Element 9, bit 512. A raw List whose serializer comes from fieldSerializers[9].
    */
   public final List prerequirements;
   public final String prerequisiteUniverseId;
   // Lazily created serializers for the list fields (indexes 7 and 9)
   public static final Lazy[] fieldSerializers;
   /**
    * Gives callers the single serializer instance through Companion.serializer().
    */
   public static final UpdateUniverseDto.Companion Companion = new UpdateUniverseDto.Companion();

   static {
      // Each list slot gets its own supplier and both lazies share one mode. The other slots stay
      // null because those fields use fixed singleton serializers directly.
      SerializerSupplier buildInterestsSupplier = new SerializerSupplier(21);
      LazyMode mode = LazyMode.PUBLICATION;
      // Slots line up with element indexes 0 to 10. Only positions 7 and 9 are ever read, and each
      // lazy builds its serializer on the first getValue() call rather than at class load.
      fieldSerializers = new Lazy[]{null, null, null, null, null, null, null, EnumSerializers.lazy(mode, buildInterestsSupplier), null, EnumSerializers.lazy(mode, new SerializerSupplier(22)), null};
   }

   /**
    * seen0 carries one bit per element, with value 1 << index, set when that element was present
    * in the input. For each clear bit the passed argument is discarded and replaced by the field's
    * default, so a caller must set the bit of every argument it wants kept. Example: seen0 = 33 (1
    * + 32) keeps slug and order as given, sets name to null and sets isPremium to FALSE.
    */
   public UpdateUniverseDto(int seen0, String slug, String name, String description, String thumbnailUrl, String certificate, Double order, Boolean isPremium, List buildInterests, b deletedAt, List prerequirements, String prerequisiteUniverseId) {
      if ((seen0 & 1) == 0) {
         slug = null;
      }

      this.slug = slug;
      if ((seen0 & 2) == 0) {
         name = null;
      }

      this.name = name;
      if ((seen0 & 4) == 0) {
         description = null;
      }

      this.description = description;
      if ((seen0 & 8) == 0) {
         thumbnailUrl = null;
      }

      this.thumbnailUrl = thumbnailUrl;
      if ((seen0 & 16) == 0) {
         certificate = null;
      }

      this.certificate = certificate;
      if ((seen0 & 32) == 0) {
         // Default for a missing order. serialize compares against this same 0.0 to decide whether
         // to omit the field.
         order = 0.0;
      }

      this.order = order;
      if ((seen0 & 64) == 0) {
         // Default for a missing isPremium. serialize compares against this same FALSE to decide
         // whether to omit the field.
         isPremium = Boolean.FALSE;
      }

      this.isPremium = isPremium;
      if ((seen0 & 128) == 0) {
         buildInterests = null;
      }

      this.buildInterests = buildInterests;
      if ((seen0 & 256) == 0) {
         deletedAt = null;
      }

      this.deletedAt = deletedAt;
      if ((seen0 & 512) == 0) {
         prerequirements = null;
      }

      this.prerequirements = prerequirements;
      if ((seen0 & 1024) == 0) {
         prerequisiteUniverseId = null;
      }

      this.prerequisiteUniverseId = prerequisiteUniverseId;
   }

   /**
    * Two instances are equal only when all eleven fields match. Fields are checked in declaration
    * order and checking stops at the first one that differs; the list fields compare through their
    * own equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateUniverseDto)) {
         return false;
      } else {
         UpdateUniverseDto dto = (UpdateUniverseDto)other;
         if (!Intrinsics.areEqual(this.slug, dto.slug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, dto.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, dto.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.certificate, dto.certificate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, dto.order)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPremium, dto.isPremium)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buildInterests, dto.buildInterests)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deletedAt, dto.deletedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prerequirements, dto.prerequirements)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.prerequisiteUniverseId, dto.prerequisiteUniverseId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Holds the last field's hash and stays 0 when prerequisiteUniverseId is null, matching the
      // 0 used for every other null field.
      int lastHash = 0;
      int slugHash = this.slug == null ? 0 : this.slug.hashCode();
      int nameHash = this.name == null ? 0 : this.name.hashCode();
      int descriptionHash = this.description == null ? 0 : this.description.hashCode();
      int thumbnailUrlHash = this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode();
      int certificateHash = this.certificate == null ? 0 : this.certificate.hashCode();
      int orderHash = this.order == null ? 0 : this.order.hashCode();
      int isPremiumHash = this.isPremium == null ? 0 : this.isPremium.hashCode();
      int buildInterestsHash = this.buildInterests == null ? 0 : this.buildInterests.hashCode();
      int deletedAtHash = this.deletedAt == null ? 0 : this.deletedAt.hashCode();
      int prerequirementsHash = this.prerequirements == null ? 0 : this.prerequirements.hashCode();
      String prerequisiteUniverseId = this.prerequisiteUniverseId;
      if (prerequisiteUniverseId != null) {
         lastHash = prerequisiteUniverseId.hashCode();
      }

      // Folds the hashes with multiplier 31 in declaration order, wrapping on int overflow.
      // Example: an instance decoded from an empty object has every field null except order 0.0
      // and isPremium FALSE. Double 0.0 hashes to 0 and Boolean.FALSE to 1237, and the four later
      // fields add 0, so the result is 1237 * 31^4 = 1,142,395,477.
      return (((((((((slugHash * 31 + nameHash) * 31 + descriptionHash) * 31 + thumbnailUrlHash) * 31 + certificateHash) * 31 + orderHash) * 31 + isPremiumHash) * 31 + buildInterestsHash) * 31 + deletedAtHash) * 31 + prerequirementsHash) * 31 + lastHash;
   }

   @Override
   public final String toString() {
      // Lists every field as name=value in declaration order; a null field prints as null.
      String slug = this.slug;
      String name = this.name;
      String description = this.description;
      String thumbnailUrl = this.thumbnailUrl;
      String certificate = this.certificate;
      Double order = this.order;
      Boolean isPremium = this.isPremium;
      List buildInterests = this.buildInterests;
      b deletedAt = this.deletedAt;
      List prerequirements = this.prerequirements;
      String prerequisiteUniverseId = this.prerequisiteUniverseId;
      return "UpdateUniverseDto(slug=" + slug + ", name=" + name + ", description=" + description + ", thumbnailUrl=" + thumbnailUrl + ", certificate=" + certificate + ", order=" + order + ", isPremium=" + isPremium + ", buildInterests=" + buildInterests + ", deletedAt=" + deletedAt + ", prerequirements=" + prerequirements + ", prerequisiteUniverseId=" + prerequisiteUniverseId + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return UpdateUniverseDto.$serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final UpdateUniverseDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = UpdateUniverseDto.fieldSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // Entry i serves element i, and every entry is wrapped as nullable because all fields
         // accept null. Reading serializers[7] and serializers[9] here forces the lazy list
         // serializers to be created.
         return new KSerializer<?>[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable((KSerializer)serializers[7].getValue()), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)serializers[9].getValue()), BuiltinSerializers.nullable(stringSerializer)};
      }

      @Override
      public final UpdateUniverseDto deserialize(Decoder decoder) {
         // Loop flag, cleared when decodeElementIndex signals the end of the structure with -1.
         int reading = 1;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] serializers = UpdateUniverseDto.fieldSerializers;
         // Receives bit 1 << index for each decoded element and becomes the constructor's seen0.
         int seenMask = 0;
         String slug = null;
         String name = null;
         String description = null;
         String thumbnailUrl = null;
         String certificate = null;
         Double order = null;
         Boolean isPremium = null;
         List buildInterests = null;
         b deletedAt = null;
         List prerequirements = null;
         String prerequisiteUniverseId = null;

         // Elements may arrive in any order. Each decode call passes the value read so far for
         // that element as the previous value.
         while (reading != 0) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  slug = (String)input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, slug);
                  seenMask |= 1;
                  break;
               case 1:
                  name = (String)input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, name);
                  seenMask |= 2;
                  break;
               case 2:
                  description = (String)input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, description);
                  seenMask |= 4;
                  break;
               case 3:
                  thumbnailUrl = (String)input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, thumbnailUrl);
                  seenMask |= 8;
                  break;
               case 4:
                  certificate = (String)input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, certificate);
                  seenMask |= 16;
                  break;
               case 5:
                  // An explicit null for order still sets bit 32, so the constructor keeps null
                  // instead of substituting 0.0.
                  order = (Double)input.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, order);
                  seenMask |= 32;
                  break;
               case 6:
                  isPremium = (Boolean)input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isPremium);
                  seenMask |= 64;
                  break;
               case 7:
                  buildInterests = (List)input.decodeNullableSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), buildInterests);
                  seenMask |= 128;
                  break;
               case 8:
                  // deletedAt is the only element decoded with JsonElementSerializer instead of a
                  // string, number, boolean or list serializer.
                  deletedAt = (b)input.decodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, deletedAt);
                  seenMask |= 256;
                  break;
               case 9:
                  prerequirements = (List)input.decodeNullableSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), prerequirements);
                  seenMask |= 512;
                  break;
               case 10:
                  prerequisiteUniverseId = (String)input.decodeNullableSerializableElement(descriptor, 10, stringSerializer, prerequisiteUniverseId);
                  seenMask |= 1024;
                  break;
               default:
                  // Any index outside 0 to 10 goes to throwUnknownField, and decoding ends without
                  // building an instance.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // The structure is closed only after the loop has consumed every element, and before the
         // instance is built.
         input.endStructure(descriptor);
         // Example: input with only slug and isPremium gives seenMask 65 (1 + 64). slug and
         // isPremium keep their decoded values, order becomes 0.0 and the other fields become
         // null.
         return new UpdateUniverseDto(seenMask, slug, name, description, thumbnailUrl, certificate, order, isPremium, buildInterests, deletedAt, prerequirements, prerequisiteUniverseId);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so this returns the shared empty array.
         return EmptySerializers.EMPTY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         // Returns the descriptor built once in the static block below.
         return descriptor;
      }

      /**
       * Writes elements in index order 0 to 10 between beginStructure and endStructure, each
       * guarded by the same shouldEncodeElementDefault check or a comparison with its default.
       */
      public final void serialize(Encoder encoder, UpdateUniverseDto value) {
         String prerequisiteUniverseId = value.prerequisiteUniverseId;
         List prerequirements = value.prerequirements;
         b deletedAt = value.deletedAt;
         List buildInterests = value.buildInterests;
         Boolean isPremium = value.isPremium;
         Double order = value.order;
         String certificate = value.certificate;
         String thumbnailUrl = value.thumbnailUrl;
         String description = value.description;
         String name = value.name;
         String slug = value.slug;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] serializers = UpdateUniverseDto.fieldSerializers;
         // Null values and defaults are skipped unless the format asks for defaults
         if (output.shouldEncodeElementDefault(descriptor) || slug != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, slug);
         }
         if (output.shouldEncodeElementDefault(descriptor) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
         }
         if (output.shouldEncodeElementDefault(descriptor) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
         }
         if (output.shouldEncodeElementDefault(descriptor) || thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
         }
         if (output.shouldEncodeElementDefault(descriptor) || certificate != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, certificate);
         }
         // order is compared with 0.0 rather than with null, so a null order is written as an
         // explicit null while 0.0 is omitted. isPremium below behaves the same way against FALSE.
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(order, 0.0)) {
            output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, order);
         }
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(isPremium, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isPremium);
         }
         if (output.shouldEncodeElementDefault(descriptor) || buildInterests != null) {
            output.encodeNullableSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), buildInterests);
         }
         if (output.shouldEncodeElementDefault(descriptor) || deletedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, deletedAt);
         }
         if (output.shouldEncodeElementDefault(descriptor) || prerequirements != null) {
            output.encodeNullableSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), prerequirements);
         }
         if (output.shouldEncodeElementDefault(descriptor) || prerequisiteUniverseId != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, prerequisiteUniverseId);
         }
         // Runs even when every element was skipped, which produces an empty structure.
         output.endStructure(descriptor);
      }

      // Untyped entry point of the serializer interface
      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts and delegates to the typed overload; a value of any other type fails with
         // ClassCastException.
         this.serialize(encoder, (UpdateUniverseDto)value);
      }

      static {
         // INSTANCE must be assigned first because the descriptor below takes it as its
         // serializer.
         INSTANCE = new UpdateUniverseDto.$serializer();
         // 11 is the element count and must match the number of addElement calls and the indexes
         // used in the methods above.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateUniverseDto", INSTANCE, 11);
         // Elements are added in index order, and their names are the keys of the serialized form.
         // The flag true marks each one optional, which fits the constructor supplying a default
         // whenever a bit is missing.
         generatedDescriptor.addElement("slug", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("description", true);
         generatedDescriptor.addElement("thumbnailUrl", true);
         generatedDescriptor.addElement("certificate", true);
         generatedDescriptor.addElement("order", true);
         generatedDescriptor.addElement("isPremium", true);
         generatedDescriptor.addElement("buildInterests", true);
         generatedDescriptor.addElement("deletedAt", true);
         generatedDescriptor.addElement("prerequirements", true);
         generatedDescriptor.addElement("prerequisiteUniverseId", true);
         descriptor = generatedDescriptor;
      }
   }
}
