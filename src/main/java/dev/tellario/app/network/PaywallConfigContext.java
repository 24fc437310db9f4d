/*
 * Describes a context of a required requestedPlatform and optional locale and appVersion, with a
 * kotlinx.serialization serializer. Its only constructor takes a presence mask. Code that builds
 * an instance, deserialize included, must pass that mask: bit 1 is required, and the other fields
 * default to null. serialize always writes requestedPlatform. It writes each optional string only
 * when it is non-null or output.d0 returns true. childSerializers wraps the optional positions in
 * du7.L, unlike position 0.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.a71;
import unnamed.c71;
import unnamed.du7;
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
public final class PaywallConfigContext {
   public final String requestedPlatform;
   public final String locale;
   public final String appVersion;
   public static final PaywallConfigContext.Companion Companion = new PaywallConfigContext.Companion();

   // Used by the serializer; seen1 holds one bit per decoded field, optional ones default to null.
   public PaywallConfigContext(int seen1, String requestedPlatform, String locale, String appVersion) {
      // Only bit 1 (requestedPlatform) is checked. If it is missing, sk6.B is called and throw
      // null raises NullPointerException should it return.
      if (1 != (seen1 & 1)) {
         sk6.B(seen1, 1, PaywallConfigContext.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.requestedPlatform = requestedPlatform;
      // For example, input with requestedPlatform and appVersion only gives seen1 = 1 | 4 = 5.
      // Here 5 & 2 = 0, so locale is set to null, while 5 & 4 = 4 keeps appVersion.
      if ((seen1 & 2) == 0) {
         this.locale = null;
      } else {
         this.locale = locale;
      }

      if ((seen1 & 4) == 0) {
         this.appVersion = null;
      } else {
         this.appVersion = appVersion;
      }

   }

   public final String toString() {
      return "PaywallConfigContext(requestedPlatform=" + this.requestedPlatform + ", locale=" + this.locale + ", appVersion=" + this.appVersion + ")";
   }

   public final int hashCode() {
      int result = this.requestedPlatform.hashCode();
      // A null optional field adds 0, so the hash still works when locale or appVersion is absent.
      // requestedPlatform is dereferenced directly, so it must not be null.
      result = result * 31 + (this.locale == null ? 0 : this.locale.hashCode());
      result = result * 31 + (this.appVersion == null ? 0 : this.appVersion.hashCode());
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaywallConfigContext)) {
         return false;
      } else {
         PaywallConfigContext context = (PaywallConfigContext)other;
         if (!w24.o(this.requestedPlatform, context.requestedPlatform)) {
            return false;
         } else if (!w24.o(this.locale, context.locale)) {
            return false;
         } else {
            return w24.o(this.appVersion, context.appVersion);
         }
      }
   }

   @sy1
   public static final class $serializer implements ia3 {
      public static final PaywallConfigContext.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PaywallConfigContext.$serializer instance = new PaywallConfigContext.$serializer();
         INSTANCE = instance;
         // The true flags on locale and appVersion line up with the bits the constructor treats as
         // optional, and the false flag with the required bit 1.
         uk6 serialDesc = new uk6("dev.tellario.app.network.PaywallConfigContext", (ia3)instance, 3);
         serialDesc.k("requestedPlatform", false);
         serialDesc.k("locale", true);
         serialDesc.k("appVersion", true);
         descriptor = (SerialDescriptor)serialDesc;
      }

      public final void serialize(Encoder encoder, PaywallConfigContext value) {
         SerialDescriptor desc = descriptor;
         c71 output = encoder.beginStructure(desc);
         output.C(desc, 0, value.requestedPlatform);
         // A null locale is skipped unless output.d0 returns true. When it is skipped, decoding
         // leaves bit 2 clear and the constructor sets locale back to null.
         if (output.d0(desc) || value.locale != null) {
            output.D(desc, 1, za8.a, value.locale);
         }

         if (output.d0(desc) || value.appVersion != null) {
            output.D(desc, 2, za8.a, value.appVersion);
         }

         output.b(desc);
      }

      public final PaywallConfigContext deserialize(Decoder decoder) {
         String requestedPlatform = null;
         String locale = null;
         String appVersion = null;
         SerialDescriptor desc = descriptor;
         a71 input = decoder.beginStructure(desc);
         int seenMask = 0;
         boolean reading = true;

         while(reading) {
            int index = input.K(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  requestedPlatform = input.G(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  // Optional elements are read with R and za8.a, where the required one uses G.
                  // Whatever R returns is stored, and bit 2 is set.
                  locale = (String)input.R(desc, 1, za8.a, locale);
                  seenMask |= 2;
                  break;
               case 2:
                  appVersion = (String)input.R(desc, 2, za8.a, appVersion);
                  seenMask |= 4;
                  break;
               default:
                  eq4.d(index);
                  // Any index other than -1, 0, 1 or 2 goes to eq4.d, and the method returns null.
                  return null;
            }
         }

         input.b(desc);
         return new PaywallConfigContext(seenMask, requestedPlatform, locale, appVersion);
      }

      public KSerializer[] typeParametersSerializers() {
         return mu0.l;
      }

      public final KSerializer[] childSerializers() {
         za8 stringSerializer = za8.a;
         // Position 0 is plain za8.a, while positions 1 and 2 are wrapped by du7.L. This matches
         // serialize writing the optional elements through D rather than C.
         return new KSerializer[]{(KSerializer)stringSerializer, du7.L((KSerializer)stringSerializer), du7.L((KSerializer)stringSerializer)};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Serves callers that hold a plain Object; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (PaywallConfigContext)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)PaywallConfigContext.$serializer.INSTANCE;
      }
   }
}
