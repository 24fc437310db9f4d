/*
 * Carries an update for a project as three nullable strings, title, visibility and description,
 * and converts it to and from a three-element serialized structure. The nested $serializer builds
 * one static descriptor in its static block; the element order there (title 0, visibility 1,
 * description 2) must match the indices in deserialize and serialize and the bits 1, 2 and 4 that
 * deserialize collects and the mask constructor reads. Callers reach the shared $serializer
 * through Companion.serializer, and value equality and hashing cover all three fields.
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
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateProjectRequest {
   public final String title;
   public final String visibility;
   public final String description;
   /**
    * Shared Companion; its serializer() returns $serializer.INSTANCE, so every caller gets the
    * same serializer and descriptor.
    */
   public static final Companion Companion = new Companion();

   // Used by the serializer; each bit of seen marks one field as present.
   public UpdateProjectRequest(int seen, String title, String visibility, String description) {
      if ((seen & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 2) == 0) {
         this.visibility = null;
      } else {
         this.visibility = visibility;
      }

      if ((seen & 4) == 0) {
         this.description = null;
         return;
      }

      this.description = description;
   }

   /**
    * Plain constructor for callers; any of the three may be null, and serialize then leaves that
    * element out unless d0 returns true.
    */
   public UpdateProjectRequest(String title, String visibility, String description) {
      this.title = title;
      this.visibility = visibility;
      this.description = description;
   }

   @Override
   public final String toString() {
      // String concatenation prints nulls as "null", for example "UpdateProjectRequest(title=Demo,
      // visibility=null, description=null)".
      return "UpdateProjectRequest(title=" + this.title + ", visibility=" + this.visibility + ", description=" + this.description + ")";
   }

   @Override
   public final int hashCode() {
      // Fields fold in declaration order with factor 31 and null as 0; for example title "a" with
      // the other two null gives 97 * 31 = 3007, then (3007 + 0) * 31 = 93217, then + 0 = 93217.
      int result = this.title == null ? 0 : this.title.hashCode();
      result = result * 31;
      result = (result + (this.visibility == null ? 0 : this.visibility.hashCode())) * 31;
      int descriptionHash = this.description == null ? 0 : this.description.hashCode();
      return result + descriptionHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateProjectRequest)) {
         return false;
      } else {
         UpdateProjectRequest request = (UpdateProjectRequest)other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual lets null match only null.
         if (!Intrinsics.areEqual(this.title, request.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visibility, request.visibility)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, request.description);
         }
      }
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
         // Three nullable string serializers in descriptor order, one per element, since each
         // field may be null.
         return new KSerializer[]{BuiltinSerializers.getNullable(string), BuiltinSerializers.getNullable(string), BuiltinSerializers.getNullable(string)};
      }

      @Override
      public final UpdateProjectRequest deserialize(Decoder decoder) {
         boolean decoding = true;
         Object title = null;
         Object visibility = null;
         Object description = null;
         int seen = 0;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Loops until the decoder reports -1; each known index stores its value and ORs in its
         // bit, so seen ends up naming exactly the keys that appeared, and a repeated key
         // overwrites the earlier value.
         while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The value decoded so far is passed as the last argument; a title key that never
               // appears leaves title null and bit 1 clear.
               title = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
               seen |= 1;
               break;
            case 1:
               visibility = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, visibility);
               seen |= 2;
               break;
            case 2:
               description = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
               seen |= 4;
               break;
            default:
               // Indices other than -1 through 2 go to UnknownFieldHandler.unknownField and the
               // method returns null without building a request.
               UnknownFieldHandler.unknownField(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         // The mask constructor nulls every field whose bit is missing; for example input with
         // only visibility gives seen = 2.
         return new UpdateProjectRequest(seen, (String)title, (String)visibility, (String)description);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UpdateProjectRequest value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         String title = value.title;
         String visibility = value.visibility;
         String description = value.description;
         // Each element is written when d0 returns true for the descriptor or its value is
         // non-null, so with d0 false a request with only a title produces a single element.
         if (composite.d0(descriptor) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
         }

         if (composite.d0(descriptor) || visibility != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, visibility);
         }

         if (composite.d0(descriptor) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UpdateProjectRequest)value);
      }

      static {
         // The count 3 and the name order must stay in step with childSerializers, the deserialize
         // cases and the seen bits; every element is added with true.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.UpdateProjectRequest", INSTANCE, 3);
         generated.addElement("title", true);
         generated.addElement("visibility", true);
         generated.addElement("description", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return UpdateProjectRequest.$serializer.INSTANCE;
      }
   }
}
