/*
 * Holds a list of build commands and a single run command, with a kotlinx.serialization
 * serializer. childSerializers, serialize and deserialize each read the list's serializer from
 * lazySerializers[0]. runCommand is written and read as a String element through za8.a. Decoding
 * gathers both fields with a two-bit mask and passes them to the mask-checking constructor, whose
 * parameter order differs from the public constructor's.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LambdaGroup;
import unnamed.a71;
import unnamed.ak4;
import unnamed.c71;
import unnamed.eq4;
import unnamed.ia3;
import unnamed.kn4;
import unnamed.mu0;
import unnamed.pt7;
import unnamed.sk6;
import unnamed.sy1;
import unnamed.uk6;
import unnamed.w24;
import unnamed.wi;
import unnamed.za8;

@pt7
public final class GlotRunInstructions {
   public final List buildCommands;
   public final String runCommand;
   // Lazily created serializers per property; null where the property needs none.
   public static final ak4[] lazySerializers = new ak4[]{wi.C(kn4.PUBLICATION, new LambdaGroup(27)), null};
   public static final GlotRunInstructions.Companion Companion = new GlotRunInstructions.Companion();

   // Used by the serializer; seen1 holds one bit per decoded field.
   public GlotRunInstructions(String runCommand, int seen1, List buildCommands) {
      // Both bits are required. For example, a payload with only runCommand gives seen1 = 2, and 2
      // & 3 = 2, which is not 3, so construction stops here.
      if (3 != (seen1 & 3)) {
         sk6.B(seen1, 3, GlotRunInstructions.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.buildCommands = buildCommands;
      this.runCommand = runCommand;
   }

   /**
    * Nothing here checks for null. hashCode dereferences both fields, so a null passed here makes
    * hashCode throw NullPointerException later.
    */
   public GlotRunInstructions(List buildCommands, String runCommand) {
      this.buildCommands = buildCommands;
      this.runCommand = runCommand;
   }

   public final String toString() {
      return "GlotRunInstructions(buildCommands=" + this.buildCommands + ", runCommand=" + this.runCommand + ")";
   }

   public final int hashCode() {
      int result = this.buildCommands.hashCode();
      result = result * 31 + this.runCommand.hashCode();
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlotRunInstructions)) {
         return false;
      } else {
         GlotRunInstructions instructions = (GlotRunInstructions)other;
         if (!w24.o(this.buildCommands, instructions.buildCommands)) {
            return false;
         } else {
            return w24.o(this.runCommand, instructions.runCommand);
         }
      }
   }

   @sy1
   public static final class $serializer implements ia3 {
      public static final GlotRunInstructions.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         GlotRunInstructions.$serializer instance = new GlotRunInstructions.$serializer();
         INSTANCE = instance;
         uk6 serialDesc = new uk6("dev.tellario.app.network.GlotRunInstructions", (ia3)instance, 2);
         serialDesc.k("buildCommands", false);
         serialDesc.k("runCommand", false);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // getValue on slot 0 supplies the serializer for buildCommands at index 0; index 1 uses
         // za8.a.
         return new KSerializer[]{(KSerializer)GlotRunInstructions.lazySerializers[0].getValue(), za8.a};
      }

      public final void serialize(Encoder encoder, GlotRunInstructions value) {
         SerialDescriptor desc = descriptor;
         c71 output = encoder.beginStructure(desc);
         output.l(desc, 0, (KSerializer)GlotRunInstructions.lazySerializers[0].getValue(), value.buildCommands);
         output.C(desc, 1, value.runCommand);
         output.b(desc);
      }

      public final GlotRunInstructions deserialize(Decoder decoder) {
         List buildCommands = null;
         String runCommand = null;
         SerialDescriptor desc = descriptor;
         a71 input = decoder.beginStructure(desc);
         // The array is read into a local once, but slot 0's getValue is called each time index 0
         // appears.
         ak4[] serializers = GlotRunInstructions.lazySerializers;
         int seenMask = 0;
         boolean reading = true;

         while(reading) {
            int index = input.K(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  buildCommands = (List)input.V(desc, 0, (KSerializer)serializers[0].getValue(), buildCommands);
                  seenMask |= 1;
                  break;
               case 1:
                  runCommand = input.G(desc, 1);
                  seenMask |= 2;
                  break;
               default:
                  eq4.d(index);
                  // Any index other than -1, 0 or 1 goes to eq4.d, and the method returns null
                  // without building an object.
                  return null;
            }
         }

         input.b(desc);
         // The arguments follow the serializer constructor's order, not the public one's.
         return new GlotRunInstructions(runCommand, seenMask, buildCommands);
      }

      public KSerializer[] typeParametersSerializers() {
         return mu0.l;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GlotRunInstructions)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)GlotRunInstructions.$serializer.INSTANCE;
      }
   }
}
