/*
 * Converts a link preview record to and from kotlinx.serialization formats. The record has a
 * required url and four nullable strings (title, description, image, siteName) that default to
 * null. The nested $serializer singleton owns one SerialDescriptor, built in its static block, and
 * that descriptor's element indices 0 to 4 drive both the decode loop and the encode order.
 * deserialize collects values plus a bit mask of which indices appeared, then hands both to the
 * mask-checking constructor. Companion.serializer exposes the same singleton, and equals, hashCode
 * and toString all cover the same five fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.BuiltinSerializers;

@Serializable
public final class ForumLinkPreviewEntity {
   public final String description;
   public final String image;
   public final String siteName;
   public final String title;
   public final String url;
   public static final Companion Companion = new Companion();

   /**
    * Bit 1 << i of seen0 records that serial element i was decoded: 1 is url, 2 title, 4
    * description, 8 image and 16 siteName. Only url is required; without bit 1 the missing-field
    * handler is called. For example, seen0 = 9 keeps url and image and sets title, description and
    * siteName to null, ignoring whatever was passed for them.
    */
   public ForumLinkPreviewEntity(int seen0, String url, String title, String description, String image, String siteName) {
      super();
      if ((seen0 & 1) != 0) {
         this.url = url;
         if ((seen0 & 2) == 0) {
            this.title = (String)null;
         } else {
            this.title = title;
         }

         if ((seen0 & 4) == 0) {
            this.description = (String)null;
         } else {
            this.description = description;
         }

         if ((seen0 & 8) == 0) {
            this.image = (String)null;
         } else {
            this.image = image;
         }

         if ((seen0 & 16) == 0) {
            this.siteName = (String)null;
         } else {
            this.siteName = siteName;
         }

      } else {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         // throw null ends this branch if the handler ever returns, so the constructor cannot
         // finish normally with final fields unassigned.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumLinkPreviewEntity)) {
         return false;
      }
      ForumLinkPreviewEntity entity = (ForumLinkPreviewEntity) o;
      // Fields are checked in serial index order, and the method returns false at the first
      // mismatch.
      if (!Intrinsics.areEqual(url, entity.url)) {
         return false;
      }
      if (!Intrinsics.areEqual(title, entity.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(description, entity.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(image, entity.image)) {
         return false;
      }
      if (!Intrinsics.areEqual(siteName, entity.siteName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the five fields in the same order equals checks them, multiplying by 31 between
      // steps. url is hashed without a null check, while each null optional field adds 0.
      int result = url.hashCode() * 31;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      return result + (siteName != null ? siteName.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces text of the form ForumLinkPreviewEntity(url=..., title=..., description=...,
      // image=..., siteName=...), split across three helper calls.
      StringBuilder builder = StringBuilders.startBuilder("ForumLinkPreviewEntity(url=", url, ", title=", title, ", description=");
      StringBuilders.appendPair(builder, description, ", image=", image, ", siteName=");
      return StringBuilders.finish(siteName, ")", builder);
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Callers hand this shared instance to a format to encode or decode this type.
         return $serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      /**
       * Set once in the static block and read by every method, so encoding and decoding agree on
       * element names and indices.
       */
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Array position must match element index: index 0 (url) uses the plain string
         // serializer, and indices 1 to 4 use nullable string serializers.
         return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final ForumLinkPreviewEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         // beginStructure is paired with endStructure after the loop; values decoded in between go
         // into locals that start as null.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = true;
         int seen1 = 0;
         String url = null;
         String title = null;
         String description = null;
         String image = null;
         String siteName = null;

         decodeLoop:
         while(done) {
            // The decoder returns element indices in whatever order the input supplies them, and
            // -1 once the structure is exhausted, which ends the labelled loop. Each case records
            // its bit, so reading url then image gives seen1 = 1 | 8 = 9.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  done = false;
                  break decodeLoop;
               case 0:
                  url = input.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  // The current local is passed as the previous value and replaced by whatever the
                  // decoder returns, so a repeated key keeps the later result.
                  title = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                  seen1 |= 2;
                  break;
               case 2:
                  description = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                  seen1 |= 4;
                  break;
               case 3:
                  image = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, image);
                  seen1 |= 8;
                  break;
               case 4:
                  siteName = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, siteName);
                  seen1 |= 16;
                  break;
               default:
                  // An index outside 0 to 4 goes to the unknown-field handler, and no entity is
                  // built.
                  UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                  return null;
            }
         }

         input.endStructure(descriptor);
         // Defaults are not filled here; the constructor applies null for absent optional fields
         // and rejects input without url.
         return new ForumLinkPreviewEntity(seen1, url, title, description, image, siteName);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ForumLinkPreviewEntity value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String url = value.url;
         String title = value.title;
         String description = value.description;
         String image = value.image;
         String siteName = value.siteName;
         // url is always written. Each optional field is written only when the encoder asks for
         // defaults or the field is non-null; otherwise a null title is left out instead of being
         // written as null.
         output.encodeStringElement(descriptor, 0, url);
         if (output.shouldEncodeElementDefault(descriptor) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
         }

         if (output.shouldEncodeElementDefault(descriptor) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
         }

         if (output.shouldEncodeElementDefault(descriptor) || image != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, image);
         }

         if (output.shouldEncodeElementDefault(descriptor) || siteName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, siteName);
         }

         output.endStructure(descriptor);
      }

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Gives the serial name and an element count of 5. The order of addElement calls below
         // fixes indices 0 to 4, and the boolean marks an element optional, so only url is
         // required, matching bit 1 in the constructor check.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ForumLinkPreviewEntity", instance, 5);
         generatedDescriptor.addElement("url", false);
         generatedDescriptor.addElement("title", true);
         generatedDescriptor.addElement("description", true);
         generatedDescriptor.addElement("image", true);
         generatedDescriptor.addElement("siteName", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so the array is empty.
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         // Casts the untyped interface argument to call the typed serialize; a value of another
         // type fails the cast with ClassCastException.
         serialize(encoder, (ForumLinkPreviewEntity) o);
      }
   }
}
