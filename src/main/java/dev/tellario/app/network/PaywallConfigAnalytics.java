/*
 * Carries two required strings, eventsIngestPath and description, with a kotlinx.serialization
 * serializer that writes them as elements 0 and 1 in that order. Deserialization stores whichever
 * elements arrive and records each with a mask bit. The constructor then refuses input that lacks
 * either one. equals and hashCode compare and combine the two fields in that same order.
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
public final class PaywallConfigAnalytics {
   public final String eventsIngestPath;
   public final String description;
   public static final PaywallConfigAnalytics.Companion Companion = new PaywallConfigAnalytics.Companion();

   // Used by the serializer; seen1 holds one bit per decoded field.
   public PaywallConfigAnalytics(int seen1, String eventsIngestPath, String description) {
      // Both strings are required. For example, a payload with only description gives seen1 = 2,
      // and 2 & 3 = 2, which is not 3, so sk6.B is called. If it returns, throw null raises
      // NullPointerException.
      if (3 != (seen1 & 3)) {
         sk6.B(seen1, 3, PaywallConfigAnalytics.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.eventsIngestPath = eventsIngestPath;
      this.description = description;
   }

   public final String toString() {
      return "PaywallConfigAnalytics(eventsIngestPath=" + this.eventsIngestPath + ", description=" + this.description + ")";
   }

   public final int hashCode() {
      // Both fields are dereferenced, so this throws NullPointerException if either one is null.
      // The path's hash is multiplied by 31 before the description's hash is added.
      int result = this.eventsIngestPath.hashCode();
      result = result * 31 + this.description.hashCode();
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaywallConfigAnalytics)) {
         return false;
      } else {
         PaywallConfigAnalytics analytics = (PaywallConfigAnalytics)other;
         if (!w24.o(this.eventsIngestPath, analytics.eventsIngestPath)) {
            return false;
         } else {
            // Once the paths match, the result is just the comparison of the descriptions.
            return w24.o(this.description, analytics.description);
         }
      }
   }

   @sy1
   public static final class $serializer implements ia3 {
      public static final PaywallConfigAnalytics.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PaywallConfigAnalytics.$serializer instance = new PaywallConfigAnalytics.$serializer();
         INSTANCE = instance;
         // The count 2 must match the two k calls below. Both pass false, in line with the
         // constructor requiring bits 1 and 2.
         uk6 serialDesc = new uk6("dev.tellario.app.network.PaywallConfigAnalytics", (ia3)instance, 2);
         serialDesc.k("eventsIngestPath", false);
         serialDesc.k("description", false);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Both elements use za8.a, matching the two C calls in serialize and the two G calls in
         // deserialize.
         return new KSerializer[]{za8.a, za8.a};
      }

      public final void serialize(Encoder encoder, PaywallConfigAnalytics value) {
         SerialDescriptor desc = descriptor;
         c71 output = encoder.beginStructure(desc);
         output.C(desc, 0, value.eventsIngestPath);
         output.C(desc, 1, value.description);
         output.b(desc);
      }

      public final PaywallConfigAnalytics deserialize(Decoder decoder) {
         String eventsIngestPath = null;
         String description = null;
         SerialDescriptor desc = descriptor;
         a71 input = decoder.beginStructure(desc);
         int seenMask = 0;
         boolean reading = true;

         while(reading) {
            // Index -1 ends the loop. Indices 0 and 1 set bits 1 and 2. Any other index goes to
            // eq4.d, and the method returns null.
            int index = input.K(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  eventsIngestPath = input.G(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  description = input.G(desc, 1);
                  seenMask |= 2;
                  break;
               default:
                  eq4.d(index);
                  return null;
            }
         }

         input.b(desc);
         // A missing element shows up here as a clear mask bit, and the constructor acts on it.
         return new PaywallConfigAnalytics(seenMask, eventsIngestPath, description);
      }

      public KSerializer[] typeParametersSerializers() {
         return mu0.l;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PaywallConfigAnalytics)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)PaywallConfigAnalytics.$serializer.INSTANCE;
      }
   }
}
