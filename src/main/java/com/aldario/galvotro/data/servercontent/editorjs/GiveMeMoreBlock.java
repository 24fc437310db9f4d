/*
 * Models a content block with an id, a type string and nested EditorJs content, and converts it to
 * and from kotlinx.serialization formats under the serial name "giveMeMore". This name differs in
 * letter case from the "givememore" used by GiveMeMore2Block. The $serializer singleton describes
 * three required elements (id, type, data) at indices 0 to 2, and delegates data to the EditorJs
 * serializer. serialize goes through the static write$Self. deserialize tracks which elements
 * arrived in a three-bit mask that the marker constructor checks before assigning fields.
 * Companion.serializer exposes the singleton.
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
public final class GiveMeMoreBlock extends EditorJSBlock {
   private final String id;
   private final String type;
   private final EditorJs data;
   public static final int $stable;
   public static final GiveMeMoreBlock.Companion Companion = new GiveMeMoreBlock.Companion((DefaultConstructorMarker)null);

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Returns the nested EditorJs content that is encoded and decoded as element 2.
    */
   public final EditorJs getData() {
      return this.data;
   }

   /**
    * Writes the base part through EditorJSBlock.write$Self, then the three own elements in
    * descriptor index order.
    */
   public static final void write$Self(GiveMeMoreBlock $this, CompositeEncoder output, SerialDescriptor serialDesc) {
      EditorJSBlock.write$Self((EditorJSBlock)$this, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, $this.getId());
      output.encodeStringElement(serialDesc, 1, $this.getType());
      // data goes through EditorJs's own serializer, so its contents appear as a nested structure
      // under element 2 rather than as fields of this block.
      output.encodeSerializableElement(serialDesc, 2, EditorJs.Companion.serializer(), $this.data);
   }

   /**
    * Construction from code: all three arguments are checked, and a null one is rejected with an
    * exception.
    */
   public GiveMeMoreBlock(String id, String type, EditorJs data) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(data, "data");
      this.id = id;
      this.type = type;
      this.data = data;
   }

   // Used by the generated serializer; seen1 flags which fields were read.
   public GiveMeMoreBlock(int seen1, String id, String type, EditorJs data, SerializationConstructorMarker serializationConstructorMarker) {
      super(seen1, serializationConstructorMarker);
      // Bits 0, 1 and 2 stand for id, type and data, so all three present means 7. If data is
      // absent, seen1 = 1 | 2 = 3, and 3 & 7 = 3 is not 7, so the missing-field exception is
      // thrown.
      if (7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, GiveMeMoreBlock.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.type = type;
      this.data = data;
   }

   static {
      $stable = 8;
   }

   public static final class $serializer implements GeneratedSerializer<GiveMeMoreBlock> {
      public static final GiveMeMoreBlock.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Serializers listed by element index: two strings, then the EditorJs serializer for
         // data.
         return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, EditorJs.Companion.serializer()};
      }

      @Override
      public GiveMeMoreBlock deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String type = null;
         EditorJs data = null;
         int seen = 0;
         // In sequential mode every element arrives in index order, so each is read once and the
         // mask is set straight to 7.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            // null is passed as the previous value because nothing has been decoded for data at
            // this point.
            data = input.decodeSerializableElement(descriptor, 2, EditorJs.Companion.serializer(), null);
            seen = 7;
         } else {
            boolean reading = true;

            while(reading) {
               // The loop runs until the decoder returns -1, its end-of-structure value. Elements
               // may come in any order, and each one sets its own bit.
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
                     // The data value from an earlier occurrence, if any, is passed as the
                     // previous value, and the result replaces it. A repeated data key therefore
                     // leaves the last decoded result in place.
                     data = input.decodeSerializableElement(descriptor, 2, EditorJs.Companion.serializer(), data);
                     seen |= 4;
                     break;
                  default:
                     // An index outside 0 to 2 stops decoding with an unknown-field error.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is finished before the mask is checked in the constructor.
         input.endStructure(descriptor);
         GiveMeMoreBlock block = new GiveMeMoreBlock(seen, id, type, data, (SerializationConstructorMarker)null);
         return block;
      }

      @Override
      public void serialize(Encoder encoder, GiveMeMoreBlock value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         GiveMeMoreBlock.write$Self(value, output, descriptor);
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
         // Creates the singleton and its descriptor once at class load: serial name "giveMeMore",
         // three elements, all required.
         GiveMeMoreBlock.$serializer serializer = new GiveMeMoreBlock.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("giveMeMore", serializer, 3);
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
       * Gives callers the single $serializer instance for this block type.
       */
      public final KSerializer<GiveMeMoreBlock> serializer() {
         return GiveMeMoreBlock.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
