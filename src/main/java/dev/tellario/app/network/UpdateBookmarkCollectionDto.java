/*
 * Holds an optional new name and description for a bookmark collection and maps it to and from a
 * two-element serialized structure. The nested $serializer owns one static descriptor whose
 * element order (name at index 0, description at 1) fixes the indices that deserialize and
 * serialize use and the bits of the seen mask passed to the mask constructor. Companion.serializer
 * hands out the single $serializer instance, so all callers share that descriptor.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateBookmarkCollectionDto {
   /**
    * Single Companion instance; its serializer() returns $serializer.INSTANCE, so every lookup
    * gets the same serializer object.
    */
   public static final Companion Companion = new Companion();
   public final String name;
   public final String description;

   // Used by the serializer; bit 0 marks "name" as present, bit 1 "description".
   public UpdateBookmarkCollectionDto(int seen, String name, String description) {
      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.description = null;
         return;
      }

      this.description = description;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateBookmarkCollectionDto)) {
         return false;
      } else {
         UpdateBookmarkCollectionDto dto = (UpdateBookmarkCollectionDto)other;
         // Name is checked first and description only if the names match; Intrinsics.areEqual lets
         // a null field match only another null.
         if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, dto.description);
         }
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      // A null field adds 0; for example name "a" with no description gives 97 * 31 + 0 = 3007.
      int result = (name == null ? 0 : name.hashCode()) * 31;
      String description = this.description;
      return result + (description != null ? description.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("UpdateBookmarkCollectionDto(name=", this.name, ", description=", this.description, ")");
   }

   /**
    * Sets only the name; description stays null, so serialize leaves it out unless d0 returns true
    * for the descriptor.
    */
   public UpdateBookmarkCollectionDto(String name) {
      this.name = name;
      this.description = null;
   }

   @SyntheticDeclaration
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer string = StringSerializer.INSTANCE;
         // One nullable string serializer per element, in descriptor order, because either field
         // may be null.
         return new KSerializer[]{BuiltinSerializers.getNullable(string), BuiltinSerializers.getNullable(string)};
      }

      @Override
      public final UpdateBookmarkCollectionDto deserialize(Decoder decoder) {
         boolean decoding = true;
         Object name = null;
         Object description = null;
         int seen = 0;
         SerialDescriptor descriptor = $serializer.descriptor;
         // Elements are read in whatever order the decoder reports them until it returns -1; each
         // known index stores its value and sets its bit, so a repeated key overwrites the earlier
         // value while the bit stays set.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The value read so far is passed as the last argument; if the key never appears,
               // name stays null and bit 0 stays clear.
               name = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
               seen |= 1;
               break;
            case 1:
               description = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
               seen |= 2;
               break;
            default:
               // Any index other than -1, 0 or 1 is handed to UnknownFieldHandler.unknownField and
               // no object is built.
               UnknownFieldHandler.unknownField(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         // The mask constructor turns each missing bit into null; for example input with only
         // description gives seen = 2.
         return new UpdateBookmarkCollectionDto(seen, (String)name, (String)description);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UpdateBookmarkCollectionDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         String description = value.description;
         String name = value.name;
         // A null name is written only when d0 returns true for the descriptor; a non-null name is
         // written every time.
         if (composite.d0(descriptor) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
         }

         if (composite.d0(descriptor) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UpdateBookmarkCollectionDto)value);
      }

      static {
         // The names and their order must match indices 0 and 1 in deserialize and serialize; both
         // elements are added with true.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.UpdateBookmarkCollectionDto", INSTANCE, 2);
         generated.addElement("name", true);
         generated.addElement("description", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
