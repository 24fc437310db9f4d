/*
 * Models a list content block with an id, a type string and a ListBlockData payload, and converts
 * it to and from kotlinx.serialization formats under the serial name "list". The $serializer
 * singleton defines three required elements at indices 0 to 2, and delegates data to
 * ListBlockData's serializer. serialize runs the static write$Self inside a structure. deserialize
 * records each element it reads in a bit mask, which the marker constructor checks before
 * assigning fields, so an incomplete payload fails instead of producing a partial block.
 * Companion.serializer returns the singleton.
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
public final class ListBlock extends EditorJSBlock {
   private final String id;
   private final String type;
   private final ListBlockData data;
   public static final int $stable;
   public static final ListBlock.Companion Companion = new ListBlock.Companion((DefaultConstructorMarker)null);

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Returns the ListBlockData payload, encoded and decoded as element 2.
    */
   public final ListBlockData getData() {
      return this.data;
   }

   /**
    * Delegates first to EditorJSBlock.write$Self for the base part, then writes the three own
    * elements at the indices the descriptor assigns.
    */
   public static final void write$Self(ListBlock $this, CompositeEncoder output, SerialDescriptor serialDesc) {
      EditorJSBlock.write$Self((EditorJSBlock)$this, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, $this.getId());
      output.encodeStringElement(serialDesc, 1, $this.getType());
      // ListBlockData's serializer writes data as a nested structure under element 2.
      output.encodeSerializableElement(serialDesc, 2, ListBlockData.Companion.serializer(), $this.data);
   }

   /**
    * Construction from code: id, type and data are each null-checked, and a null one throws before
    * assignment.
    */
   public ListBlock(String id, String type, ListBlockData data) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(data, "data");
      this.id = id;
      this.type = type;
      this.data = data;
   }

   // Used by the generated serializer; seen1 flags which fields were read.
   public ListBlock(int seen1, String id, String type, ListBlockData data, SerializationConstructorMarker serializationConstructorMarker) {
      super(seen1, serializationConstructorMarker);
      // id, type and data own bits 0, 1 and 2, so a complete read gives 7. For example, a payload
      // without id gives seen1 = 2 | 4 = 6, and 6 & 7 = 6, which triggers the missing-field
      // exception.
      if (7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, ListBlock.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.type = type;
      this.data = data;
   }

   static {
      $stable = 8;
   }

   public static final class $serializer implements GeneratedSerializer<ListBlock> {
      public static final ListBlock.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Serializers by element index: two strings, then ListBlockData's serializer for data.
         return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ListBlockData.Companion.serializer()};
      }

      @Override
      public ListBlock deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String type = null;
         ListBlockData data = null;
         int seen = 0;
         // When the format guarantees in-order, complete input, the three elements are read
         // directly and the mask is set to 7.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            // null is given as the previous value because data is decoded here for the first time.
            data = input.decodeSerializableElement(descriptor, 2, ListBlockData.Companion.serializer(), null);
            seen = 7;
         } else {
            boolean reading = true;

            while(reading) {
               // The loop asks for the next index until the decoder returns -1. Each recognised
               // index stores its value and sets its bit.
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
                     // Passes any data decoded earlier as the previous value, and the result
                     // overwrites it, so a repeated key leaves the last result.
                     data = input.decodeSerializableElement(descriptor, 2, ListBlockData.Companion.serializer(), data);
                     seen |= 4;
                     break;
                  default:
                     // Indices beyond the three known elements stop decoding with an unknown-field
                     // error.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor checks that all three bits are present.
         input.endStructure(descriptor);
         ListBlock block = new ListBlock(seen, id, type, data, (SerializationConstructorMarker)null);
         return block;
      }

      @Override
      public void serialize(Encoder encoder, ListBlock value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         ListBlock.write$Self(value, output, descriptor);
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
         // Creates the singleton and its descriptor once at class load: serial name "list", three
         // elements, all required.
         ListBlock.$serializer serializer = new ListBlock.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("list", serializer, 3);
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
       * Returns the shared $serializer instance for list blocks.
       */
      public final KSerializer<ListBlock> serializer() {
         return ListBlock.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
