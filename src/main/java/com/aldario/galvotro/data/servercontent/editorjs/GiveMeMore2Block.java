/*
 * Models a content block that holds only an id and a type string, and converts it to and from any
 * kotlinx.serialization format under the serial name "givememore". The nested $serializer
 * singleton holds one descriptor with two required elements: id at index 0 and type at index 1.
 * serialize opens a structure and lets the static write$Self fill it in. deserialize gathers the
 * elements, records each arrival as a bit in a mask, and hands everything to the marker
 * constructor, which throws when a bit is missing. Companion.serializer returns that same
 * singleton.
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
public final class GiveMeMore2Block extends EditorJSBlock {
   private final String id;
   private final String type;
   public static final int $stable = 0;
   public static final GiveMeMore2Block.Companion Companion = new GiveMeMore2Block.Companion((DefaultConstructorMarker)null);

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Lets EditorJSBlock.write$Self write the base part first, then writes id and type at indices 0
    * and 1. These indices must match the addElement order in the static initializer, because the
    * decoder uses the same indices to decide which local each value goes into.
    */
   public static final void write$Self(GiveMeMore2Block $this, CompositeEncoder output, SerialDescriptor serialDesc) {
      EditorJSBlock.write$Self((EditorJSBlock)$this, output, serialDesc);
      output.encodeStringElement(serialDesc, 0, $this.getId());
      output.encodeStringElement(serialDesc, 1, $this.getType());
   }

   /**
    * Construction from code: each argument is checked, and a null one is rejected with an
    * exception before any field is assigned.
    */
   public GiveMeMore2Block(String id, String type) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      this.id = id;
      this.type = type;
   }

   // Used by the generated serializer; seen1 flags which fields were read.
   public GiveMeMore2Block(int seen1, String id, String type, SerializationConstructorMarker serializationConstructorMarker) {
      // The base class receives the same mask before this class checks its own bits.
      super(seen1, serializationConstructorMarker);
      // Bit 0 is id and bit 1 is type, so a complete read leaves the low two bits at 3. For
      // example, a payload with only id gives seen1 = 1, and 1 & 3 = 1, so the missing-field
      // exception is raised with this descriptor and expected mask 3.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, GiveMeMore2Block.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.type = type;
   }

   public static final class $serializer implements GeneratedSerializer<GiveMeMore2Block> {
      public static final GiveMeMore2Block.$serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;
      public static final int $stable = 0;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Element serializers in descriptor index order: id, then type, both plain strings.
         return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public GiveMeMore2Block deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         String type = null;
         int seen = 0;
         // A format that answers true here supplies every element in index order, so both strings
         // are read directly and the mask is set to 3 without asking for indices.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            type = input.decodeStringElement(descriptor, 1);
            seen = 3;
         } else {
            boolean reading = true;

            while(reading) {
               // -1 is the library's end-of-structure value and stops the loop. Each known index
               // stores its value and ORs in its bit, so a field sent twice keeps the later value
               // and the mask is unchanged.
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
                  // Any other index, such as one reported for a name the descriptor lacks, aborts
                  // decoding with an unknown-field error.
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor checks the mask, so a missing-field
         // failure is raised only after the whole object has been read.
         input.endStructure(descriptor);
         GiveMeMore2Block block = new GiveMeMore2Block(seen, id, type, (SerializationConstructorMarker)null);
         return block;
      }

      @Override
      public void serialize(Encoder encoder, GiveMeMore2Block value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         GiveMeMore2Block.write$Self(value, output, descriptor);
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
         // "givememore", two elements, neither marked optional.
         GiveMeMore2Block.$serializer serializer = new GiveMeMore2Block.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("givememore", serializer, 2);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("type", false);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared $serializer instance, which callers pass to a format to encode or
       * decode this block.
       */
      public final KSerializer<GiveMeMore2Block> serializer() {
         return GiveMeMore2Block.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
