/*
 * Holds a health-check response with four optional fields, a status string and three maps, and
 * converts it through the nested $serializer. The map serializers sit in a static array of lazy
 * values indexed like the descriptor elements. childSerializers, deserialize and serialize each
 * fetch them from that array when needed. Because every element is optional, decoding an empty
 * structure yields an object with all four fields null, and encoding skips each null field unless
 * defaults are requested.
 */
package dev.tellario.app.network.generated;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.SerializerFactory;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable()
public final class HealthControllerCheck200Response {

   public static final HealthControllerCheck200Response.Companion Companion = new HealthControllerCheck200Response.Companion();
   /**
    * Slot 0 is null because status uses StringSerializer directly; slots 1 to 3 line up with the
    * element indices of info, error and details and are read through getValue() in the serializer.
    */
   public static final Lazy[] lazySerializers;
   public final String status;
   public final Map info;
   public final Map error;
   public final Map details;

   static {
      // serializers of the map fields, built on first use
      SerializerFactory infoFactory = new SerializerFactory(18);
      LazyMode mode = LazyMode.PUBLICATION;
      lazySerializers = new Lazy[]{null, Lazies.lazy(mode, infoFactory), Lazies.lazy(mode, new SerializerFactory(19)),
            Lazies.lazy(mode, new SerializerFactory(20))};
   }

   /**
    * No mask check here: all four elements are optional, so seen1 only chooses between the
    * argument and null for each field. For example seen1 = 0x5 keeps status and error and sets
    * info and details to null, and seen1 = 0 gives all nulls.
    */
   public HealthControllerCheck200Response(int seen1, String status, Map info, Map error, Map details) {
      if ((seen1 & 1) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
      if ((seen1 & 2) == 0) {
         this.info = null;
      } else {
         this.info = info;
      }
      if ((seen1 & 4) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }
      if ((seen1 & 8) == 0) {
         this.details = null;
         return;
      }
      this.details = details;
   }

   @Override()
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HealthControllerCheck200Response)) {
         return false;
      }
      HealthControllerCheck200Response response = (HealthControllerCheck200Response) other;
      if (!Intrinsics.areEqual(status, response.status)) {
         return false;
      }
      if (!Intrinsics.areEqual(info, response.info)) {
         return false;
      }
      if (!Intrinsics.areEqual(error, response.error)) {
         return false;
      }
      if (!Intrinsics.areEqual(details, response.details)) {
         return false;
      }
      return true;
   }

   @Override()
   public final int hashCode() {
      // Each field adds 0 when null, and the total is multiplied by 31 before each next field is
      // added.
      String status = this.status;
      int result = (status == null ? 0 : status.hashCode()) * 31;
      Map info = this.info;
      int withInfo = (result + (info == null ? 0 : info.hashCode())) * 31;
      Map error = this.error;
      int withError = (withInfo + (error == null ? 0 : error.hashCode())) * 31;
      Map details = this.details;
      return withError + (details != null ? details.hashCode() : 0);
   }

   @Override()
   public final String toString() {
      return "HealthControllerCheck200Response(status=" + status + ", info=" + info + ", error=" + error
            + ", details=" + details + ")";
   }

   @Serializer()
   public static final class $serializer implements GeneratedSerializer {

      public static final HealthControllerCheck200Response.$serializer INSTANCE = new HealthControllerCheck200Response.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // All four elements are marked optional (true), matching a constructor that has no
         // required bits.
         GeneratedDescriptor generated = new GeneratedDescriptor(
               "dev.tellario.app.network.generated.HealthControllerCheck200Response", INSTANCE, 4);
         generated.addElement("status", true);
         generated.addElement("info", true);
         generated.addElement("error", true);
         generated.addElement("details", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      /**
       * Every element gets a nullable wrapper, and the three map entries come from lazySerializers
       * slots 1 to 3.
       */
      @Override()
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = HealthControllerCheck200Response.lazySerializers;
         return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE),
               BuiltinSerializers.nullable((KSerializer) lazySerializers[1].getValue()),
               BuiltinSerializers.nullable((KSerializer) lazySerializers[2].getValue()),
               BuiltinSerializers.nullable((KSerializer) lazySerializers[3].getValue())};
      }

      /**
       * Nested ifs dispatch on the element index: -1 stops, 0 to 3 decode status, info, error and
       * details with their prior value passed in, and any other index returns null via the
       * unknown-field handler.
       */
      @Override()
      public final HealthControllerCheck200Response deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = HealthControllerCheck200Response.lazySerializers;
         int reading = 1;
         int seen = 0;
         String status = null;
         Map info = null;
         Map error = null;
         Map details = null;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           details = (Map) input.decodeNullableSerializableElement(descriptor, 3,
                                 (KSerializer) lazySerializers[3].getValue(), details);
                           seen |= 8;
                           continue;
                        }
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                     }
                     error = (Map) input.decodeNullableSerializableElement(descriptor, 2,
                           (KSerializer) lazySerializers[2].getValue(), error);
                     seen |= 4;
                     continue;
                  }
                  info = (Map) input.decodeNullableSerializableElement(descriptor, 1,
                        (KSerializer) lazySerializers[1].getValue(), info);
                  seen |= 2;
                  continue;
               }
               status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                     status);
               seen |= 1;
               continue;
            }
            reading = 0;
         }
         input.endStructure(descriptor);
         // An element that never arrived keeps its bit clear, so the constructor stores null for
         // it.
         return new HealthControllerCheck200Response(seen, status, info, error, details);
      }

      @Override()
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Each field is written only when non-null or when defaults are requested, each map through
       * the serializer held in its lazy slot.
       */
      public final void serialize(Encoder encoder, HealthControllerCheck200Response response) {
         Map details = response.details;
         Map error = response.error;
         Map info = response.info;
         String status = response.status;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = HealthControllerCheck200Response.lazySerializers;
         if (output.shouldEncodeDefaults(descriptor) || status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
         }
         if (output.shouldEncodeDefaults(descriptor) || info != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), info);
         }
         if (output.shouldEncodeDefaults(descriptor) || error != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), error);
         }
         if (output.shouldEncodeDefaults(descriptor) || details != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(),
                  details);
         }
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
         serialize(encoder, (HealthControllerCheck200Response) value);
      }
   }

   public static final class Companion {

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
