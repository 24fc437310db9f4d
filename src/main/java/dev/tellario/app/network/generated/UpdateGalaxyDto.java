/*
 * Holds seven optional values and converts them to and from a structured encoding. The nested
 * $serializer builds a seven-element descriptor once. It decodes elements by index into locals,
 * records each index it sees as a bit in mask, and passes mask to the constructor, which keeps
 * present values and fills defaults for the rest. On write, each element is emitted only when the
 * encoder asks for defaults or the value differs from its default, so unset fields are left out.
 * Companion.serializer hands out the single $serializer instance.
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateGalaxyDto {
   /**
    * Static entry point whose serializer() returns the shared $serializer, so callers never need
    * to reach the nested class directly.
    */
   public static final UpdateGalaxyDto.Companion Companion = new UpdateGalaxyDto.Companion();
   public final String universeId;
   public final String slug;
   public final String name;
   public final String description;
   public final String thumbnailUrl;
   /**
    * Only field with a non-null default: a missing order becomes 0.0, while an order present as
    * null stays null, so this field alone keeps missing and null apart.
    */
   public final Double order;
   public final String deletedAt;

   // Each bit of mask marks a field that was present; absent fields take their defaults.
   public UpdateGalaxyDto(int mask, String universeId, String slug, String name, String description, String thumbnailUrl, Double order, String deletedAt) {
      // Element i uses bit 1 << i, following the descriptor indices. For example, mask 33 (1 + 32)
      // keeps universeId and order and sets the other five to their defaults. A value passed with
      // its bit clear is discarded.
      if ((mask & 1) == 0) {
         this.universeId = null;
      } else {
         this.universeId = universeId;
      }

      if ((mask & 2) == 0) {
         this.slug = null;
      } else {
         this.slug = slug;
      }

      if ((mask & 4) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((mask & 8) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((mask & 16) == 0) {
         this.thumbnailUrl = null;
      } else {
         this.thumbnailUrl = thumbnailUrl;
      }

      // A missing order gets 0.0 here, and serialize compares against the same 0.0, so an object
      // decoded without order is encoded without it again.
      if ((mask & 32) == 0) {
         this.order = 0.0D;
      } else {
         this.order = order;
      }

      if ((mask & 64) == 0) {
         this.deletedAt = null;
      } else {
         this.deletedAt = deletedAt;
      }
   }

   @Override
   public final String toString() {
      return "UpdateGalaxyDto(universeId=" + this.universeId + ", slug=" + this.slug + ", name=" + this.name + ", description=" + this.description + ", thumbnailUrl=" + this.thumbnailUrl + ", order=" + this.order + ", deletedAt=" + this.deletedAt + ")";
   }

   @Override
   public final int hashCode() {
      String universeId = this.universeId;
      // Each field's hash is added and the running sum multiplied by 31 before the next field,
      // with null counting as 0. The last field is added without a final multiply. Every field
      // compared in equals is in this chain, so equal objects hash alike.
      int result = (universeId != null ? universeId.hashCode() : 0) * 31;
      String slug = this.slug;
      result = (result + (slug != null ? slug.hashCode() : 0)) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      String description = this.description;
      result = (result + (description != null ? description.hashCode() : 0)) * 31;
      String thumbnailUrl = this.thumbnailUrl;
      result = (result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0)) * 31;
      Double order = this.order;
      result = (result + (order != null ? order.hashCode() : 0)) * 31;
      String deletedAt = this.deletedAt;
      return result + (deletedAt != null ? deletedAt.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object o) {
      // Compares the seven fields in declaration order and returns false at the first mismatch.
      if (this == o) {
         return true;
      } else if (!(o instanceof UpdateGalaxyDto)) {
         return false;
      } else {
         UpdateGalaxyDto dto = (UpdateGalaxyDto)o;
         if (!Intrinsics.areEqual(this.universeId, dto.universeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slug, dto.slug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, dto.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUrl, dto.thumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, dto.order)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deletedAt, dto.deletedAt);
         }
      }
   }

   @HiddenDeclaration
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared before the static block, so it is already set when the descriptor is built with
       * it as its serializer.
       */
      public static final UpdateGalaxyDto.$serializer INSTANCE = new UpdateGalaxyDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element names and their order fix indices 0 to 6, which deserialize, serialize,
         // childSerializers and the mask bits all rely on. The count 7 matches the number of
         // addElement calls.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateGalaxyDto", INSTANCE, 7);
         generatedDescriptor.addElement("universeId", true);
         generatedDescriptor.addElement("slug", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("description", true);
         generatedDescriptor.addElement("thumbnailUrl", true);
         generatedDescriptor.addElement("order", true);
         generatedDescriptor.addElement("deletedAt", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One serializer per element, in index order: index 5 (order) is a nullable Double and
         // every other index is a nullable String.
         return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializers.getNullable(stringSerializer)};
      }

      @Override
      public final UpdateGalaxyDto deserialize(Decoder decoder) {
         // Elements are read in whatever order the decoder reports them. Each local starts as
         // null, and mask records which indices appeared so the constructor can tell a missing
         // element from an explicit null. For example, input holding only slug and order yields
         // mask 2 | 32 = 34.
         CompositeDecoder comp = decoder.beginStructure(descriptor);
         boolean reading = true;
         int mask = 0;
         String universeId = null;
         String slug = null;
         String name = null;
         String description = null;
         String thumbnailUrl = null;
         Double order = null;
         String deletedAt = null;

         while(reading) {
            // Index -1 ends the loop. If an index is seen twice, it is decoded again with the
            // earlier value passed in, and the same bit is set again.
            int index = comp.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               universeId = (String)comp.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, universeId);
               mask |= 1;
               break;
            case 1:
               slug = (String)comp.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slug);
               mask |= 2;
               break;
            case 2:
               name = (String)comp.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
               mask |= 4;
               break;
            case 3:
               description = (String)comp.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
               mask |= 8;
               break;
            case 4:
               thumbnailUrl = (String)comp.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, thumbnailUrl);
               mask |= 16;
               break;
            case 5:
               order = (Double)comp.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, order);
               mask |= 32;
               break;
            case 6:
               deletedAt = (String)comp.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deletedAt);
               mask |= 64;
               break;
            default:
               // Any index outside 0 to 6 goes to throwUnknownIndex, and no object is built.
               UnknownFieldHandler.throwUnknownIndex(index);
               return null;
            }
         }

         // Runs only after the decoder has reported -1, and before the object is built.
         comp.endStructure(descriptor);
         return new UpdateGalaxyDto(mask, universeId, slug, name, description, thumbnailUrl, order, deletedAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UpdateGalaxyDto obj) {
         // An element is written when shouldEncodeElementDefault returns true or the value differs
         // from its default, which is null for the strings and 0.0 for order. When defaults are
         // not requested, an object with all strings null and order 0.0 produces an empty
         // structure.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor) || obj.universeId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj.universeId);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.slug != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.slug);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.name != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, obj.name);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.description != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj.description);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, obj.thumbnailUrl);
         }

         // order is tested against its 0.0 default rather than null, matching what the constructor
         // fills in when order is missing.
         if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(obj.order, 0.0D)) {
            output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, obj.order);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.deletedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, obj.deletedAt);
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
         // Untyped bridge: any argument that is not an UpdateGalaxyDto fails the cast with
         // ClassCastException.
         serialize(encoder, (UpdateGalaxyDto)obj);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return UpdateGalaxyDto.$serializer.INSTANCE;
      }
   }
}
