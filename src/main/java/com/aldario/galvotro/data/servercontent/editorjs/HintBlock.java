/*
 * Models a content block that carries just an id and a type string, and converts it to and from
 * kotlinx.serialization formats under the serial name "hint". The $serializer singleton owns a
 * descriptor with id at index 0 and type at index 1, both required. Encoding runs through the
 * static write$Self inside a structure opened by serialize. Decoding collects both strings, marks
 * each in a bit mask, and passes them to the marker constructor, which throws if the mask is
 * incomplete. Companion.serializer returns the same singleton.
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
public final class HintBlock extends EditorJSBlock {
   private final String id;
   private final String type;
   public static final int $stable = 0;
   public static final HintBlock.Companion Companion = new HintBlock.Companion((DefaultConstructorMarker)null);

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Lets the base class write its part through EditorJSBlock.write$Self, then writes id and type
    * at indices 0 and 1, matching the descriptor's element order.
    */
   public static final void write$Self(HintBlock $this, CompositeEncoder output, SerialDescriptor serialDesc) {
      EditorJSBlock.write$Self((EditorJSBlock)$this, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, $this.getId());
      output.encodeStringElement(serialDesc, 1, $this.getType());
   }

   /**
    * Construction from code: both arguments are checked, and a null one is rejected before any
    * field is set.
    */
   public HintBlock(String id, String type) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      this.id = id;
      this.type = type;
   }

   // Used by the generated serializer; seen1 flags which fields were read.
   public HintBlock(int seen1, String id, String type, SerializationConstructorMarker serializationConstructorMarker) {
      super(seen1, serializationConstructorMarker);
      // Bit 0 is id and bit 1 is type, and both are required, so the mask must include 3. For
      // example, a payload carrying only type gives seen1 = 2, and 2 & 3 = 2, so a missing-field
      // exception is thrown with this descriptor.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, HintBlock.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.type = type;
   }

   public static final class $serializer implements GeneratedSerializer<HintBlock> {
      public static final HintBlock.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One string serializer per element, in index order: id, then type.
         return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public HintBlock deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String type = null;
         int seen = 0;
         // When the format promises in-order delivery of all elements, both strings are read by
         // index and the mask is set to 3 directly.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            seen = 3;
         } else {
            boolean reading = true;

            while(reading) {
               // The decoder reports element indices in any order until it returns -1. Each known
               // index stores its string and sets its bit, and a repeated field keeps the later
               // value.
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
                  // Indices other than 0 and 1 end decoding with an unknown-field error.
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed first, and the constructor then rejects an incomplete mask.
         input.endStructure(descriptor);
         HintBlock block = new HintBlock(seen, id, type, (SerializationConstructorMarker)null);
         return block;
      }

      @Override
      public void serialize(Encoder encoder, HintBlock value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         HintBlock.write$Self(value, output, descriptor);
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
         // Runs once at class load and creates the singleton and its descriptor: serial name
         // "hint", two elements, both required.
         HintBlock.$serializer serializer = new HintBlock.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("hint", serializer, 2);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("type", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared $serializer instance used to encode or decode hint blocks.
       */
      public final KSerializer<HintBlock> serializer() {
         return HintBlock.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
