/*
 * Models a request made of an action string and a GlotMuxData payload, with a
 * kotlinx.serialization serializer for it. Callers usually build it with the one-argument
 * constructor. Decoding goes through $serializer.deserialize, which collects fields into locals,
 * tracks which ones arrived in a bit mask, and hands both to the mask-checking constructor. The
 * descriptor built in the static block puts action at index 0 and data at index 1, and serialize
 * and deserialize both depend on those indices.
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
import unnamed.za8;

@pt7
public final class GlotMuxRequest {
   public final String action;
   public final GlotMuxData data;
   public static final GlotMuxRequest.Companion Companion = new GlotMuxRequest.Companion();

   // Used by the serializer; seen1 holds one bit per decoded field.
   public GlotMuxRequest(int seen1, String action, GlotMuxData data) {
      // Both fields are required, so the mask must hold bit 1 (action) and bit 2 (data). For
      // example, a payload with only action gives seen1 = 1, and 1 & 3 = 1, so this branch runs.
      // If sk6.B returns, throw null raises a NullPointerException, so no half-filled object is
      // built.
      if (3 != (seen1 & 3)) {
         sk6.B(seen1, 3, GlotMuxRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.action = action;
      this.data = data;
   }

   /**
    * The action is always "run" on this path; only the serializer path can give another action.
    */
   public GlotMuxRequest(GlotMuxData data) {
      this.action = "run";
      this.data = data;
   }

   public final String toString() {
      return "GlotMuxRequest(action=" + this.action + ", data=" + this.data + ")";
   }

   public final int hashCode() {
      // Both fields are dereferenced, so a null action or data makes this throw
      // NullPointerException. The 31 multiplier mixes the two hashes in field order.
      int result = this.action.hashCode();
      result = result * 31 + this.data.hashCode();
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlotMuxRequest)) {
         return false;
      } else {
         GlotMuxRequest request = (GlotMuxRequest)other;
         if (!w24.o(this.action, request.action)) {
            return false;
         } else if (!w24.o(this.data, request.data)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @sy1
   public static final class $serializer implements ia3 {
      public static final GlotMuxRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         GlotMuxRequest.$serializer instance = new GlotMuxRequest.$serializer();
         INSTANCE = instance;
         // The element count 2 must match the two k calls below. Their order sets the indices 0
         // and 1 used in serialize and deserialize. Both calls pass false, in line with the
         // constructor requiring both fields.
         uk6 serialDesc = new uk6("dev.tellario.app.network.GlotMuxRequest", (ia3)instance, 2);
         serialDesc.k("action", false);
         serialDesc.k("data", false);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{za8.a, GlotMuxData.$serializer.INSTANCE};
      }

      public final void serialize(Encoder encoder, GlotMuxRequest value) {
         SerialDescriptor desc = descriptor;
         c71 output = encoder.beginStructure(desc);
         output.C(desc, 0, value.action);
         output.l(desc, 1, GlotMuxData.$serializer.INSTANCE, value.data);
         output.b(desc);
      }

      public final GlotMuxRequest deserialize(Decoder decoder) {
         String action = null;
         GlotMuxData data = null;
         SerialDescriptor desc = descriptor;
         a71 input = decoder.beginStructure(desc);
         int seenMask = 0;
         boolean reading = true;

         while(reading) {
            // The loop ends on index -1. Index 0 or 1 stores its field and sets its bit. Any other
            // index goes to eq4.d, and the method then returns null.
            int index = input.K(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  action = input.G(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  data = (GlotMuxData)input.V(desc, 1, GlotMuxData.$serializer.INSTANCE, data);
                  seenMask |= 2;
                  break;
               default:
                  eq4.d(index);
                  return null;
            }
         }

         input.b(desc);
         // The loop does not check for missing fields; the constructor enforces that both bits are
         // set.
         return new GlotMuxRequest(seenMask, action, data);
      }

      public KSerializer[] typeParametersSerializers() {
         return mu0.l;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Serves callers that hold a plain Object; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (GlotMuxRequest)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)GlotMuxRequest.$serializer.INSTANCE;
      }
   }
}
