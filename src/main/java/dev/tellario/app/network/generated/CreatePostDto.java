/*
 * Carries the fields of a request to create a post and converts it to and from a structured
 * encoding through a nested serializer. Decoding reads elements into locals, records each one
 * found as a bit in an int mask, and passes values and mask to a constructor that rejects a
 * missing type, title or body and sets each absent optional element to null. Encoding always
 * writes type, title and body, and writes each optional element only when it is non-null or the
 * encoder asks for defaults. Serializers for type and the three lists are built lazily and shared
 * through a static array indexed by element position.
 */
package dev.tellario.app.network.generated;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ChildSerializerProvider;
import unnamed.EmptySerializers;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFieldHandler;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerMarker;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.Type;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class CreatePostDto {
   /**
    * Indexed by element position, matching the descriptor: slots 0, 6, 7 and 8 hold lazy
    * serializers and the others are null, so only those four indices may be read with getValue().
    */
   public static final LazyValue[] $childSerializers;
   public static final Companion Companion = new Companion();
   public final Type type;
   public final String title;
   public final String body;
   public final String codeBlock;
   public final String codeLanguage;
   public final String cohortTag;
   /**
    * The three lists are raw List types; their element serializers come from $childSerializers
    * slots 6 to 8.
    */
   public final List tags;
   public final List attachmentIds;
   public final List mentionedUserIds;
   /**
    * Only the decoding constructor can set this; the public constructor leaves it null.
    */
   public final String postedAsProfileId;

   static {
      // lazily created serializers for elements 0 and 6 to 8; the other elements use fixed serializers
      $childSerializers = new LazyValue[]{LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(7)), null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(8)), LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(9)), LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(10)), null};
   }

   /**
    * Builds a value for sending. postedAsProfileId is fixed to null, and the attachment IDs must
    * be passed as an ArrayList although the field is stored as a List.
    */
   public CreatePostDto(Type type, String title, String body, String codeBlock, String codeLanguage, String cohortTag, List tags, ArrayList attachmentIds, List mentionedUserIds) {
      this.type = type;
      this.title = title;
      this.body = body;
      this.codeBlock = codeBlock;
      this.codeLanguage = codeLanguage;
      this.cohortTag = cohortTag;
      this.tags = tags;
      this.attachmentIds = attachmentIds;
      this.mentionedUserIds = mentionedUserIds;
      this.postedAsProfileId = null;
   }

   /**
    * Compares type by reference with != and every other field through Equality.areEqual, returning
    * false at the first mismatch; all ten fields take part, so hashCode must keep using the same
    * set of fields.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatePostDto)) {
         return false;
      } else {
         CreatePostDto that = (CreatePostDto)other;
         if (this.type != that.type) {
            return false;
         } else if (!Equality.areEqual(this.title, that.title)) {
            return false;
         } else if (!Equality.areEqual(this.body, that.body)) {
            return false;
         } else if (!Equality.areEqual(this.codeBlock, that.codeBlock)) {
            return false;
         } else if (!Equality.areEqual(this.codeLanguage, that.codeLanguage)) {
            return false;
         } else if (!Equality.areEqual(this.cohortTag, that.cohortTag)) {
            return false;
         } else if (!Equality.areEqual(this.tags, that.tags)) {
            return false;
         } else if (!Equality.areEqual(this.attachmentIds, that.attachmentIds)) {
            return false;
         } else if (!Equality.areEqual(this.mentionedUserIds, that.mentionedUserIds)) {
            return false;
         } else {
            return Equality.areEqual(this.postedAsProfileId, that.postedAsProfileId);
         }
      }
   }

   /**
    * Folds the fields in declaration order, multiplying the running total by 31 before each later
    * field is added; nullable fields add 0 when null, but type is dereferenced directly, so type
    * must be non-null here.
    */
   @Override
   public final int hashCode() {
      int result = HashUtils.addHash(HashUtils.addHash(this.type.hashCode() * 31, 31, this.title), 31, this.body);
      result = (result + (this.codeBlock == null ? 0 : this.codeBlock.hashCode())) * 31;
      result = (result + (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode())) * 31;
      result = (result + (this.cohortTag == null ? 0 : this.cohortTag.hashCode())) * 31;
      result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
      result = (result + (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode())) * 31;
      result = (result + (this.mentionedUserIds == null ? 0 : this.mentionedUserIds.hashCode())) * 31;
      return result + (this.postedAsProfileId == null ? 0 : this.postedAsProfileId.hashCode());
   }

   /**
    * Lists every field in declaration order; null fields print as "null" through
    * StringBuilder.append.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreatePostDto(type=");
      builder.append(this.type).append(", title=").append(this.title).append(", body=").append(this.body).append(", codeBlock=").append(this.codeBlock).append(", codeLanguage=").append(this.codeLanguage).append(", cohortTag=").append(this.cohortTag).append(", tags=").append(this.tags).append(", attachmentIds=").append(this.attachmentIds).append(", mentionedUserIds=").append(this.mentionedUserIds).append(", postedAsProfileId=").append(this.postedAsProfileId).append(')');
      return builder.toString();
   }

   /**
    * Called by deserialize with the element mask; an optional field keeps its argument only when
    * its bit is set, and otherwise it becomes null whatever was passed.
    */
   public CreatePostDto(int seen, Type type, String title, String body, String codeBlock, String codeLanguage, String cohortTag, List tags, List attachmentIds, List mentionedUserIds, String postedAsProfileId) {
      // each bit of seen marks a decoded element; the first three elements are required
      if (7 != (seen & 7)) {
         // Runs when any of bits 0 to 2 is clear; the handler receives the mask, the required mask
         // 7 and the descriptor.
         MissingFieldHandler.handle(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.type = type;
         this.title = title;
         this.body = body;
         // Example: if only type, title, body and tags were decoded, seen is 1|2|4|64 = 71; 71 & 7
         // is 7, so the check passes; 71 & 8 is 0, so codeBlock becomes null; 71 & 64 is 64, so
         // tags is kept.
         if ((seen & 8) == 0) {
            this.codeBlock = null;
         } else {
            this.codeBlock = codeBlock;
         }

         if ((seen & 16) == 0) {
            this.codeLanguage = null;
         } else {
            this.codeLanguage = codeLanguage;
         }

         if ((seen & 32) == 0) {
            this.cohortTag = null;
         } else {
            this.cohortTag = cohortTag;
         }

         if ((seen & 64) == 0) {
            this.tags = null;
         } else {
            this.tags = tags;
         }

         if ((seen & 128) == 0) {
            this.attachmentIds = null;
         } else {
            this.attachmentIds = attachmentIds;
         }

         if ((seen & 256) == 0) {
            this.mentionedUserIds = null;
         } else {
            this.mentionedUserIds = mentionedUserIds;
         }

         // Bit 512 stands for element 9. Each bit here must stay in step with the descriptor order
         // and with the matching seen |= in deserialize.
         if ((seen & 512) == 0) {
            this.postedAsProfileId = null;
         } else {
            this.postedAsProfileId = postedAsProfileId;
         }

      }
   }

   /**
    * Singleton serializer for CreatePostDto; its descriptor is built once, in a static block, from
    * the element names in field order.
    */
   @SerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = INSTANCE;
         // The serial name is the class's full name, and the count 10 must equal the number of
         // addElement calls. The boolean on each element marks it optional, which matches the
         // three bits the decoding constructor requires.
         GeneratedDescriptor elements = new GeneratedDescriptor("dev.tellario.app.network.generated.CreatePostDto", serializer, 10);
         elements.addElement("type", false);
         elements.addElement("title", false);
         elements.addElement("body", false);
         elements.addElement("codeBlock", true);
         elements.addElement("codeLanguage", true);
         elements.addElement("cohortTag", true);
         elements.addElement("tags", true);
         elements.addElement("attachmentIds", true);
         elements.addElement("mentionedUserIds", true);
         elements.addElement("postedAsProfileId", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.ARRAY;
      }

      /**
       * Returns one serializer per element in descriptor order. Optional elements are wrapped with
       * BuiltinSerializers.nullable, and reading slots 0 and 6 to 8 creates their lazy serializers
       * on first use.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] lazySerializers = CreatePostDto.$childSerializers;
         KSerializer[] serializers = new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)lazySerializers[6].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[7].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[8].getValue()), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE)};
         return serializers;
      }

      /**
       * Takes elements in whatever order the decoder reports them until it returns index -1,
       * passing each local's current value as the previous one. A repeated index reassigns the
       * local, and the result is then built through the mask-checking constructor.
       */
      @Override
      public final CreatePostDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] $childSerializers = CreatePostDto.$childSerializers;
         boolean decoding = true;
         // Bit i is set when element i is decoded, so the constructor can tell an absent element
         // from one decoded as null.
         int seen = 0;
         Type type = null;
         String title = null;
         String body = null;
         String codeBlock = null;
         String codeLanguage = null;
         String cohortTag = null;
         List tags = null;
         List attachmentIds = null;
         List mentionedUserIds = null;
         String postedAsProfileId = null;

         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  type = (Type)input.decodeSerializableElement(descriptor, 0, (KSerializer)$childSerializers[0].getValue(), type);
                  seen |= 1;
                  break;
               case 1:
                  title = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  body = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  codeBlock = (String)input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, codeBlock);
                  seen |= 8;
                  break;
               case 4:
                  codeLanguage = (String)input.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, codeLanguage);
                  seen |= 16;
                  break;
               case 5:
                  cohortTag = (String)input.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, cohortTag);
                  seen |= 32;
                  break;
               case 6:
                  tags = (List)input.decodeNullableSerializableElement(descriptor, 6, (KSerializer)$childSerializers[6].getValue(), tags);
                  seen |= 64;
                  break;
               case 7:
                  attachmentIds = (List)input.decodeNullableSerializableElement(descriptor, 7, (KSerializer)$childSerializers[7].getValue(), attachmentIds);
                  seen |= 128;
                  break;
               case 8:
                  mentionedUserIds = (List)input.decodeNullableSerializableElement(descriptor, 8, (KSerializer)$childSerializers[8].getValue(), mentionedUserIds);
                  seen |= 256;
                  break;
               case 9:
                  postedAsProfileId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringValueSerializer.INSTANCE, postedAsProfileId);
                  seen |= 512;
                  break;
               // Any index outside -1 to 9 goes to UnknownFieldHandler, and the method then
               // returns null without calling endStructure.
               default:
                  UnknownFieldHandler.handle(index);
                  return null;
            }
         }

         input.endStructure(descriptor);
         return new CreatePostDto(seen, type, title, body, codeBlock, codeLanguage, cohortTag, tags, attachmentIds, mentionedUserIds, postedAsProfileId);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Always writes type, title and body. Each optional element is written only when the encoder
       * asks for defaults or the value is non-null, so a null field is left out; on decode its bit
       * stays clear and the constructor sets it back to null.
       */
      public final void serialize(Encoder encoder, CreatePostDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] $childSerializers = CreatePostDto.$childSerializers;
         // Reading slot 0 creates the type serializer on first use.
         output.encodeSerializableElement(descriptor, 0, (KSerializer)$childSerializers[0].getValue(), value.type);
         output.encodeStringElement(descriptor, 1, value.title);
         output.encodeStringElement(descriptor, 2, value.body);
         if (output.shouldEncodeElementDefault(descriptor) || value.codeBlock != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, value.codeBlock);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.codeLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, value.codeLanguage);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.cohortTag != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, value.cohortTag);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.tags != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (KSerializer)$childSerializers[6].getValue(), value.tags);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.attachmentIds != null) {
            output.encodeNullableSerializableElement(descriptor, 7, (KSerializer)$childSerializers[7].getValue(), value.attachmentIds);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.mentionedUserIds != null) {
            output.encodeNullableSerializableElement(descriptor, 8, (KSerializer)$childSerializers[8].getValue(), value.mentionedUserIds);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.postedAsProfileId != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringValueSerializer.INSTANCE, value.postedAsProfileId);
         }

         output.endStructure(descriptor);
      }

      /**
       * Bridge for the untyped PluginSerializer call; a value that is not a CreatePostDto fails
       * the cast with a ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreatePostDto)value);
      }
   }

   /**
    * Static accessor that returns the single $serializer instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
