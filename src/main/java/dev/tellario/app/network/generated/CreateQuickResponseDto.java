/*
 * Holds a quick response's title, body, optional category and an isActive flag that defaults to
 * true, and converts it to and from a structured encoding. The nested serializer decodes elements
 * into locals, setting one bit per element in a mask, and the mask-checking constructor requires
 * title and body. That constructor fills absent elements with defaults: null for category and
 * Boolean.TRUE for isActive. Encoding mirrors those defaults by leaving out a null category and an
 * isActive equal to TRUE unless the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.BuiltinSerializers;
import unnamed.EmptySerializers;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.MissingFieldHandler;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerMarker;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@SerializableModel
public final class CreateQuickResponseDto {
   public static final Companion Companion = new Companion();
   public final String title;
   public final String body;
   public final String category;
   /**
    * Boxed, so null is a possible value distinct from the TRUE default that the decoding
    * constructor supplies.
    */
   public final Boolean isActive;

   /**
    * Compares all four fields through Equality.areEqual in declaration order, returning false at
    * the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateQuickResponseDto)) {
         return false;
      } else {
         CreateQuickResponseDto that = (CreateQuickResponseDto)other;
         if (!Equality.areEqual(this.title, that.title)) {
            return false;
         } else if (!Equality.areEqual(this.body, that.body)) {
            return false;
         } else if (!Equality.areEqual(this.category, that.category)) {
            return false;
         } else {
            return Equality.areEqual(this.isActive, that.isActive);
         }
      }
   }

   /**
    * title is dereferenced directly, so it must be non-null. category and isActive each add 0 when
    * null, and the total is multiplied by 31 before category is added.
    */
   @Override
   public final int hashCode() {
      int result = HashUtils.addHash(this.title.hashCode() * 31, 31, this.body);
      result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
      int activeHash;
      if (this.isActive == null) {
         activeHash = 0;
      } else {
         activeHash = this.isActive.hashCode();
      }

      result += activeHash;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreateQuickResponseDto(title=");
      builder.append(this.title).append(", body=").append(this.body).append(", category=").append(this.category).append(", isActive=").append(this.isActive).append(')');
      return builder.toString();
   }

   /**
    * Called by deserialize with the element mask; the only way to build this type in the shown
    * code.
    */
   public CreateQuickResponseDto(int seen, String title, String body, String category, Boolean isActive) {
      // each bit of seen marks a decoded element; title and body are required
      if (3 != (seen & 3)) {
         MissingFieldHandler.handle(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.title = title;
         this.body = body;
         if ((seen & 4) == 0) {
            this.category = null;
         } else {
            this.category = category;
         }

         // Example: input with only title and body gives seen = 3, so isActive becomes
         // Boolean.TRUE; input that also has an explicit null isActive gives seen = 11, and the
         // null is kept.
         if ((seen & 8) == 0) {
            this.isActive = Boolean.TRUE;
         } else {
            this.isActive = isActive;
         }

      }
   }

   @SerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = INSTANCE;
         // Four elements, with only title and body non-optional, which matches the required mask 3
         // in the constructor.
         GeneratedDescriptor elements = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateQuickResponseDto", serializer, 4);
         elements.addElement("title", false);
         elements.addElement("body", false);
         elements.addElement("category", true);
         elements.addElement("isActive", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, BuiltinSerializers.nullable(StringValueSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE)};
         return serializers;
      }

      /**
       * Loops until decodeElementIndex returns -1, storing each element in a local and setting its
       * bit. An unknown index goes to UnknownFieldHandler, and the method then returns null.
       */
      @Override
      public final CreateQuickResponseDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int seen = 0;
         String title = null;
         String body = null;
         String category = null;
         Boolean isActive = null;

         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  title = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  body = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  category = (String)input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, category);
                  seen |= 4;
                  break;
               case 3:
                  isActive = (Boolean)input.decodeNullableSerializableElement(descriptor, 3, BooleanValueSerializer.INSTANCE, isActive);
                  seen |= 8;
                  break;
               default:
                  UnknownFieldHandler.handle(index);
                  return null;
            }
         }

         input.endStructure(descriptor);
         return new CreateQuickResponseDto(seen, title, body, category, isActive);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CreateQuickResponseDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.title);
         output.encodeStringElement(descriptor, 1, value.body);
         if (output.shouldEncodeElementDefault(descriptor) || value.category != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, value.category);
         }

         // isActive is skipped only when it equals Boolean.TRUE, the same value the constructor
         // supplies when the element is absent. A false or null value is written every time, so
         // decoding does not turn it into TRUE.
         if (output.shouldEncodeElementDefault(descriptor) || !Equality.areEqual(value.isActive, Boolean.TRUE)) {
            output.encodeNullableSerializableElement(descriptor, 3, BooleanValueSerializer.INSTANCE, value.isActive);
         }

         output.endStructure(descriptor);
      }

      /**
       * Bridge for the untyped PluginSerializer call; the cast throws a ClassCastException for any
       * other type.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreateQuickResponseDto)value);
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
