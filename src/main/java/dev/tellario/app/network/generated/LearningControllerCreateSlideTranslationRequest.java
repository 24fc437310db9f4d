/*
 * Request body carrying an optional language code and an optional content value kept as a raw
 * JsonElement tree, converted with kotlinx.serialization. Neither element is required, so an empty
 * object decodes to an instance with both fields null, and the constructor never rejects input.
 * The nested $serializer records present elements in a two-bit mask on decode. On encode it writes
 * only non-null fields unless the encoder asks for defaults. Because content is a JsonElement, it
 * is carried through untouched rather than mapped to a typed structure.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.BuiltinSerializers;
import unnamed.JsonElementSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LearningControllerCreateSlideTranslationRequest {
   public static final LearningControllerCreateSlideTranslationRequest.Companion Companion = new LearningControllerCreateSlideTranslationRequest.Companion();
   /**
    * Both fields are nullable and default to null when their element is absent.
    */
   public final String languageCode;
   public final JsonElement content;

   /**
    * Worked values: seen = 0 gives both fields null, seen = 2 keeps only content, and seen = 3
    * keeps both.
    */
   public LearningControllerCreateSlideTranslationRequest(int seen, String languageCode, JsonElement content) {
      // Both fields are optional; each set bit marks a field that was present.
      if ((seen & 1) == 0) {
         this.languageCode = null;
      } else {
         this.languageCode = languageCode;
      }
      if ((seen & 2) == 0) {
         this.content = null;
         return;
      }
      this.content = content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LearningControllerCreateSlideTranslationRequest)) {
         return false;
      }
      LearningControllerCreateSlideTranslationRequest request = (LearningControllerCreateSlideTranslationRequest) other;
      if (!Intrinsics.areEqual(languageCode, request.languageCode)) {
         return false;
      }
      if (!Intrinsics.areEqual(content, request.content)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String languageCode = this.languageCode;
      // A null field hashes as 0, so an instance with both fields null hashes to 0.
      int result = (languageCode == null ? 0 : languageCode.hashCode()) * 31;
      JsonElement content = this.content;
      return result + (content != null ? content.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Plain concatenation prints null fields as the text "null".
      return "LearningControllerCreateSlideTranslationRequest(languageCode=" + languageCode + ", content=" + content + ")";
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final LearningControllerCreateSlideTranslationRequest.$serializer INSTANCE = new LearningControllerCreateSlideTranslationRequest.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Both elements are flagged optional, which matches the constructor having no required
         // bits.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.LearningControllerCreateSlideTranslationRequest", INSTANCE, 2);
         generatedDescriptor.addElement("languageCode", true);
         generatedDescriptor.addElement("content", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Index 0 is the nullable string serializer and index 1 the nullable JSON element
         // serializer, in descriptor order.
         return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(JsonElementSerializer.INSTANCE)};
      }

      @Override
      public final LearningControllerCreateSlideTranslationRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         String languageCode = null;
         JsonElement content = null;
         int seen = 0;

         while(reading) {
            // Loops until the decoder returns -1; elements may arrive in either order.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // An explicit null language code sets bit 0 and yields null, the same result as an
               // absent element.
               languageCode = (String)input.decodeSerializableElement(descriptor, 0, BuiltinSerializers.getNullable(StringSerializer.INSTANCE), languageCode);
               seen |= 1;
               break;
            case 1:
               content = (JsonElement)input.decodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, content);
               seen |= 2;
               break;
            default:
               UnknownFieldHandler.throwUnknownFieldException(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new LearningControllerCreateSlideTranslationRequest(seen, languageCode, content);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LearningControllerCreateSlideTranslationRequest value) {
         // Both fields are read before the structure is opened; the order of these reads has no
         // effect on the output.
         JsonElement content = value.content;
         String languageCode = value.languageCode;
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Each field is written only when non-null or when the encoder requests defaults, so a
         // default instance encodes as an empty object.
         if (output.shouldEncodeElementDefault(descriptor) || languageCode != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, languageCode);
         }

         if (output.shouldEncodeElementDefault(descriptor) || content != null) {
            output.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, content);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge that casts and delegates; any other type throws ClassCastException.
         serialize(encoder, (LearningControllerCreateSlideTranslationRequest) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LearningControllerCreateSlideTranslationRequest.$serializer.INSTANCE;
      }
   }
}
