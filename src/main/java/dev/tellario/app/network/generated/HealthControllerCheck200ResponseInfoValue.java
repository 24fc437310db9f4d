/*
 * Holds a single required status string and converts it through the nested $serializer. Decoding
 * accepts only element 0, sets the mask to 1 once it is read, and leaves the constructor to reject
 * input without it. Encoding always writes the status.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable()
public final class HealthControllerCheck200ResponseInfoValue {

   public static final HealthControllerCheck200ResponseInfoValue.Companion Companion = new HealthControllerCheck200ResponseInfoValue.Companion();
   public final String status;

   /**
    * seen1 must have bit 0 set; seen1 = 0, from input lacking status, fails the check.
    */
   public HealthControllerCheck200ResponseInfoValue(int seen1, String status) {
      // the status is required
      if (1 != (seen1 & 1)) {
         // If the handler returns, throw null aborts construction with a NullPointerException.
         MissingFieldHandler.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.status = status;
   }

   @Override()
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HealthControllerCheck200ResponseInfoValue)) {
         return false;
      }
      HealthControllerCheck200ResponseInfoValue value = (HealthControllerCheck200ResponseInfoValue) other;
      if (!Intrinsics.areEqual(status, value.status)) {
         return false;
      }
      return true;
   }

   @Override()
   public final int hashCode() {
      // No null branch, unlike the optional fields of the other types, since status is a required
      // element.
      return status.hashCode();
   }

   @Override()
   public final String toString() {
      return StringBuilders.concat("HealthControllerCheck200ResponseInfoValue(status=", status, ")");
   }

   @Serializer()
   public static final class $serializer implements GeneratedSerializer {

      public static final HealthControllerCheck200ResponseInfoValue.$serializer INSTANCE = new HealthControllerCheck200ResponseInfoValue.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // One element, status, marked not optional (false).
         GeneratedDescriptor generated = new GeneratedDescriptor(
               "dev.tellario.app.network.generated.HealthControllerCheck200ResponseInfoValue", INSTANCE, 1);
         generated.addElement("status", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override()
      public final KSerializer[] childSerializers() {
         // A plain non-nullable StringSerializer, since status is required.
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      /**
       * Only index 0 is accepted; -1 ends the loop, and any other index goes to the unknown-field
       * handler and returns null.
       */
      @Override()
      public final HealthControllerCheck200ResponseInfoValue deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int reading = 1;
         int seen = 0;
         String status = null;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  status = input.decodeStringElement(descriptor, 0);
                  // Plain assignment rather than |= is enough because bit 0 is the only bit.
                  seen = 1;
                  continue;
               }
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
            reading = 0;
         }
         input.endStructure(descriptor);
         return new HealthControllerCheck200ResponseInfoValue(seen, status);
      }

      @Override()
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * status is written unconditionally, with no defaults check, because it is required.
       */
      public final void serialize(Encoder encoder, HealthControllerCheck200ResponseInfoValue value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.status);
         output.endStructure(descriptor);
      }

      @Override()
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      /**
       * Untyped bridge for the serializer interface; a value of another type fails the cast with
       * ClassCastException.
       */
      @Override()
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (HealthControllerCheck200ResponseInfoValue) value);
      }
   }

   public static final class Companion {

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
