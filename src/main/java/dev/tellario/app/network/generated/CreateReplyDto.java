/*
 * Holds a reply's body with optional code, code language, attachment IDs and mentioned user IDs,
 * and converts it to and from a structured encoding. The nested serializer decodes elements in any
 * order into locals and marks each one in a bit mask. It passes both to a constructor that
 * requires body and sets each absent optional element to null. Encoding always writes body and
 * writes each optional element only when it is non-null or the encoder asks for defaults, so null
 * fields are left out and come back as null. The two list serializers are created lazily and kept
 * in a static array indexed by element.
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
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class CreateReplyDto {
   /**
    * Slots 3 and 4 hold lazy serializers for attachmentIds and mentionedUserIds; slots 0 to 2 are
    * null and must not be read.
    */
   public static final LazyValue[] $childSerializers;
   public static final Companion Companion = new Companion();
   public final String body;
   public final String codeBlock;
   public final String codeLanguage;
   public final List attachmentIds;
   public final List mentionedUserIds;

   static {
      // lazily created serializers for the two list elements; the other elements use fixed serializers
      $childSerializers = new LazyValue[]{null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(12)), LazyFactory.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider(13))};
   }

   /**
    * Builds a reply for sending with codeLanguage left null. Attachment IDs must be passed as an
    * ArrayList but are stored as a List.
    */
   public CreateReplyDto(String body, String codeBlock, ArrayList attachmentIds, List mentionedUserIds) {
      this.body = body;
      this.codeBlock = codeBlock;
      this.codeLanguage = null;
      this.attachmentIds = attachmentIds;
      this.mentionedUserIds = mentionedUserIds;
   }

   /**
    * Compares the five fields in declaration order through Equality.areEqual, returning false at
    * the first mismatch; hashCode uses the same five fields.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateReplyDto)) {
         return false;
      } else {
         CreateReplyDto that = (CreateReplyDto)other;
         if (!Equality.areEqual(this.body, that.body)) {
            return false;
         } else if (!Equality.areEqual(this.codeBlock, that.codeBlock)) {
            return false;
         } else if (!Equality.areEqual(this.codeLanguage, that.codeLanguage)) {
            return false;
         } else if (!Equality.areEqual(this.attachmentIds, that.attachmentIds)) {
            return false;
         } else {
            return Equality.areEqual(this.mentionedUserIds, that.mentionedUserIds);
         }
      }
   }

   /**
    * body is dereferenced directly and must be non-null. Each nullable field adds 0 when null, and
    * the total is multiplied by 31 before each later field is added.
    */
   @Override
   public final int hashCode() {
      int result = this.body.hashCode() * 31;
      result = (result + (this.codeBlock == null ? 0 : this.codeBlock.hashCode())) * 31;
      result = (result + (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode())) * 31;
      result = (result + (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode())) * 31;
      return result + (this.mentionedUserIds == null ? 0 : this.mentionedUserIds.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreateReplyDto(body=");
      builder.append(this.body).append(", codeBlock=").append(this.codeBlock).append(", codeLanguage=").append(this.codeLanguage).append(", attachmentIds=").append(this.attachmentIds).append(", mentionedUserIds=").append(this.mentionedUserIds).append(')');
      return builder.toString();
   }

   /**
    * Called by deserialize. A field whose bit in seen is clear becomes null, whatever argument was
    * passed for it.
    */
   public CreateReplyDto(int seen, String body, String codeBlock, String codeLanguage, List attachmentIds, List mentionedUserIds) {
      // each bit of seen marks a decoded element; only body is required
      if (1 != (seen & 1)) {
         // Runs when bit 0 is clear, meaning body was never decoded; the handler receives the
         // mask, the required mask 1 and the descriptor.
         MissingFieldHandler.handle(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.body = body;
         // Example: decoding only body and mentionedUserIds gives seen = 1|16 = 17. 17 & 1 is 1,
         // so the check passes; codeBlock, codeLanguage and attachmentIds become null, and 17 & 16
         // is 16, so the mentioned IDs are kept.
         if ((seen & 2) == 0) {
            this.codeBlock = null;
         } else {
            this.codeBlock = codeBlock;
         }

         if ((seen & 4) == 0) {
            this.codeLanguage = null;
         } else {
            this.codeLanguage = codeLanguage;
         }

         if ((seen & 8) == 0) {
            this.attachmentIds = null;
         } else {
            this.attachmentIds = attachmentIds;
         }

         if ((seen & 16) == 0) {
            this.mentionedUserIds = null;
         } else {
            this.mentionedUserIds = mentionedUserIds;
         }

      }
   }

   /**
    * Singleton serializer for CreateReplyDto; its descriptor is built once, in a static block,
    * from the element names in field order.
    */
   @SerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = INSTANCE;
         // The count 5 must match the number of addElement calls. body is the only non-optional
         // element, which matches the required mask 1 in the constructor.
         GeneratedDescriptor elements = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateReplyDto", serializer, 5);
         elements.addElement("body", false);
         elements.addElement("codeBlock", true);
         elements.addElement("codeLanguage", true);
         elements.addElement("attachmentIds", true);
         elements.addElement("mentionedUserIds", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.ARRAY;
      }

      /**
       * Returns one serializer per element in descriptor order, wrapping each optional element
       * with BuiltinSerializers.nullable. Reading slots 3 and 4 creates the list serializers on
       * first use.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] lazySerializers = CreateReplyDto.$childSerializers;
         KSerializer[] serializers = new KSerializer[]{StringValueSerializer.INSTANCE, BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)lazySerializers[3].getValue()), BuiltinSerializers.nullable((KSerializer)lazySerializers[4].getValue())};
         return serializers;
      }

      /**
       * Takes elements in whatever order the decoder reports them until index -1, passing each
       * local's current value as the previous one, then builds the result through the
       * mask-checking constructor.
       */
      @Override
      public final CreateReplyDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] $childSerializers = CreateReplyDto.$childSerializers;
         boolean decoding = true;
         // Bit i is set when element i is decoded, so the constructor can tell an absent element
         // from one decoded as null.
         int seen = 0;
         String body = null;
         String codeBlock = null;
         String codeLanguage = null;
         List attachmentIds = null;
         List mentionedUserIds = null;

         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  body = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  codeBlock = (String)input.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, codeBlock);
                  seen |= 2;
                  break;
               case 2:
                  codeLanguage = (String)input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, codeLanguage);
                  seen |= 4;
                  break;
               case 3:
                  attachmentIds = (List)input.decodeNullableSerializableElement(descriptor, 3, (KSerializer)$childSerializers[3].getValue(), attachmentIds);
                  seen |= 8;
                  break;
               case 4:
                  mentionedUserIds = (List)input.decodeNullableSerializableElement(descriptor, 4, (KSerializer)$childSerializers[4].getValue(), mentionedUserIds);
                  seen |= 16;
                  break;
               // Any index outside -1 to 4 goes to UnknownFieldHandler, and the method then
               // returns null without calling endStructure.
               default:
                  UnknownFieldHandler.handle(index);
                  return null;
            }
         }

         // Reached only after index -1 ends the loop; the constructor's required-element check
         // runs after endStructure.
         input.endStructure(descriptor);
         return new CreateReplyDto(seen, body, codeBlock, codeLanguage, attachmentIds, mentionedUserIds);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Always writes body. Each optional element is written only when the encoder asks for
       * defaults or the value is non-null, so a null field is left out; on decode its bit stays
       * clear and it becomes null again.
       */
      public final void serialize(Encoder encoder, CreateReplyDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] $childSerializers = CreateReplyDto.$childSerializers;
         output.encodeStringElement(descriptor, 0, value.body);
         if (output.shouldEncodeElementDefault(descriptor) || value.codeBlock != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, value.codeBlock);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.codeLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, value.codeLanguage);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.attachmentIds != null) {
            // Reading slot 3 creates the attachment ID list serializer on first use; slot 4 does
            // the same for mentioned user IDs below.
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer)$childSerializers[3].getValue(), value.attachmentIds);
         }

         if (output.shouldEncodeElementDefault(descriptor) || value.mentionedUserIds != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)$childSerializers[4].getValue(), value.mentionedUserIds);
         }

         output.endStructure(descriptor);
      }

      /**
       * Bridge for the untyped PluginSerializer call; the cast throws a ClassCastException for any
       * other type.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreateReplyDto)value);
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
