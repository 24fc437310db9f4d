/*
 * Wraps a single GlotCompileResponse in a data field, with a kotlinx.serialization serializer for
 * it. The class has only the mask-checking constructor, so every instance comes from code that
 * supplies a mask, as deserialize does after marking data's arrival with bit 1. Encoding writes
 * the one element at index 0 through GlotCompileResponse.$serializer.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.a71;
import unnamed.c71;
import unnamed.eq4;
import unnamed.ia3;
import unnamed.mu0;
import unnamed.pt7;
import unnamed.sk6;
import unnamed.sy1;
import unnamed.uk6;
import unnamed.w24;

@pt7
public final class GlotMuxResponse {
   public final GlotCompileResponse data;
   public static final GlotMuxResponse.Companion Companion = new GlotMuxResponse.Companion();

   // Used by the serializer; seen1 holds one bit per decoded field.
   public GlotMuxResponse(int seen1, GlotCompileResponse data) {
      // The data field is required. A payload without it leaves seen1 at 0, and 0 & 1 = 0, so
      // construction stops here. If sk6.B returns, throw null raises a NullPointerException.
      if (1 != (seen1 & 1)) {
         sk6.B(seen1, 1, GlotMuxResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.data = data;
   }

   public final String toString() {
      return "GlotMuxResponse(data=" + this.data + ")";
   }

   public final int hashCode() {
      // The hash is exactly the wrapped response's hash; a null data makes this throw
      // NullPointerException.
      return this.data.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlotMuxResponse)) {
         return false;
      } else {
         GlotMuxResponse response = (GlotMuxResponse)other;
         if (!w24.o(this.data, response.data)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @sy1
   public static final class $serializer implements ia3 {
      public static final GlotMuxResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         GlotMuxResponse.$serializer instance = new GlotMuxResponse.$serializer();
         INSTANCE = instance;
         // Only one element is registered, so 0 is the only field index that serialize and
         // deserialize handle.
         uk6 serialDesc = new uk6("dev.tellario.app.network.GlotMuxResponse", (ia3)instance, 1);
         serialDesc.k("data", false);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{GlotCompileResponse.$serializer.INSTANCE};
      }

      public final void serialize(Encoder encoder, GlotMuxResponse value) {
         SerialDescriptor desc = descriptor;
         c71 output = encoder.beginStructure(desc);
         output.l(desc, 0, GlotCompileResponse.$serializer.INSTANCE, value.data);
         output.b(desc);
      }

      public final GlotMuxResponse deserialize(Decoder decoder) {
         GlotCompileResponse data = null;
         SerialDescriptor desc = descriptor;
         a71 input = decoder.beginStructure(desc);
         int seenMask = 0;
         boolean reading = true;

         while(reading) {
            // Index -1 ends the loop. Any index other than 0 goes to eq4.d, and the method then
            // returns null instead of an object.
            int index = input.K(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The nested object is read with GlotCompileResponse's own serializer, the same
                  // one childSerializers reports for index 0.
                  data = (GlotCompileResponse)input.V(desc, 0, GlotCompileResponse.$serializer.INSTANCE, data);
                  seenMask |= 1;
                  break;
               default:
                  eq4.d(index);
                  return null;
            }
         }

         input.b(desc);
         return new GlotMuxResponse(seenMask, data);
      }

      public KSerializer[] typeParametersSerializers() {
         return mu0.l;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Serves callers that hold a plain Object; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (GlotMuxResponse)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)GlotMuxResponse.$serializer.INSTANCE;
      }
   }
}
