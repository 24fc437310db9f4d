/*
 * Models an image content block with an id, a type string and an ImageBlockData payload, and
 * converts it to and from kotlinx.serialization formats under the serial name "image". The
 * $serializer singleton describes three required elements at indices 0 to 2, and hands data to
 * ImageBlockData's serializer. serialize wraps the static write$Self in a structure. deserialize
 * gathers the three elements into locals and a bit mask, and the marker constructor refuses to
 * build the block unless every bit is set. Companion.serializer exposes the singleton.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ImageBlock extends EditorJSBlock {
   private final String id;
   private final String type;
   private final ImageBlockData data;
   public static final int $stable = 0;
   public static final ImageBlock.Companion Companion = new ImageBlock.Companion((DefaultConstructorMarker)null);

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Returns the ImageBlockData payload, which is element 2 of the serialized form.
    */
   public final ImageBlockData getData() {
      return this.data;
   }

   /**
    * Lets the base class write its part through EditorJSBlock.write$Self, then writes id, type and
    * data in descriptor index order.
    */
   public static final void write$Self(ImageBlock $this, CompositeEncoder output, SerialDescriptor serialDesc) {
      EditorJSBlock.write$Self((EditorJSBlock)$this, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, $this.getId());
      output.encodeStringElement(serialDesc, 1, $this.getType());
      // data is written through ImageBlockData's serializer, so it appears as a nested structure
      // under element 2.
      output.encodeSerializableElement(serialDesc, 2, ImageBlockData.Companion.serializer(), $this.data);
   }

   /**
    * Construction from code: each of the three arguments is null-checked, and a null one raises an
    * exception.
    */
   public ImageBlock(String id, String type, ImageBlockData data) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(data, "data");
      this.id = id;
      this.type = type;
      this.data = data;
   }

   // Used by the generated serializer; seen1 flags which fields were read.
   public ImageBlock(int seen1, String id, String type, ImageBlockData data, SerializationConstructorMarker serializationConstructorMarker) {
      super(seen1, serializationConstructorMarker);
      // Bits 0, 1 and 2 mark id, type and data, and all are required, so the mask must contain 7.
      // For example, if only id and data were read, seen1 = 1 | 4 = 5, and 5 & 7 = 5, so the
      // missing-field exception is thrown.
      if (7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, ImageBlock.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.type = type;
      this.data = data;
   }

   public static final class $serializer implements GeneratedSerializer<ImageBlock> {
      public static final ImageBlock.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Serializers in element index order: two strings, then ImageBlockData's serializer.
         return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ImageBlockData.Companion.serializer()};
      }

      @Override
      public ImageBlock deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String type = null;
         ImageBlockData data = null;
         int seen = 0;
         // A sequential-capable format delivers all three elements in order, so they are read
         // directly and the mask becomes 7.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            // null serves as the previous value, since data has not been decoded yet.
            data = input.decodeSerializableElement(descriptor, 2, ImageBlockData.Companion.serializer(), null);
            seen = 7;
         } else {
            boolean reading = true;

            while(reading) {
               // Indices arrive in whatever order the input has them until -1 signals the end.
               // Each one sets its bit after the value is stored.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     id = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     type = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     // Any data decoded earlier is passed as the previous value, and the new
                     // result replaces it.
                     data = input.decodeSerializableElement(descriptor, 2, ImageBlockData.Companion.serializer(), data);
                     seen |= 4;
                     break;
                  default:
                     // An index other than 0, 1 or 2 aborts decoding with an unknown-field error.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is finished before the constructor validates the mask.
         input.endStructure(descriptor);
         ImageBlock block = new ImageBlock(seen, id, type, data, (SerializationConstructorMarker)null);
         return block;
      }

      @Override
      public void serialize(Encoder encoder, ImageBlock value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         ImageBlock.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // Creates the singleton and its descriptor once at class load: serial name "image", three
         // elements, none optional.
         ImageBlock.$serializer serializer = new ImageBlock.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("image", serializer, 3);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("data", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the single $serializer instance for encoding and decoding image blocks.
       */
      public final KSerializer<ImageBlock> serializer() {
         return ImageBlock.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
