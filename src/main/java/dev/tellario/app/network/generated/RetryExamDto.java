/*
 * Holds one optional, nullable Boolean, viaAd, with a serializer that reads and writes it.
 * deserialize sets bit 1 in seenFields when viaAd appears, and the (int, Boolean) constructor uses
 * false when that bit is clear. serialize leaves viaAd out when it equals false, unless
 * composite.d0 says otherwise, and absence decodes back to false, so false survives a round trip.
 * No element is required, so an empty input gives viaAd false.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class RetryExamDto {
   public static final Companion Companion = new Companion();
   /**
    * The field can hold true, false or null, and the three are kept distinct in equals, hashCode
    * and serialization.
    */
   public final Boolean viaAd;

   // seenFields holds one bit per property that was present in the input; an absent viaAd defaults to false
   public RetryExamDto(int seenFields, Boolean viaAd) {
      super();
      // Worked case: an empty object gives seenFields 0, so viaAd is false; an explicit null gives
      // seenFields 1 and keeps null.
      if ((seenFields & 1) == 0) {
         this.viaAd = false;
      } else {
         this.viaAd = viaAd;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetryExamDto)) {
         return false;
      } else {
         RetryExamDto dto = (RetryExamDto)other;
         return Intrinsics.areEqual(this.viaAd, dto.viaAd);
      }
   }

   public int hashCode() {
      Boolean viaAd = this.viaAd;
      int hash;
      // A null viaAd hashes to 0, so it stays distinct from Boolean.FALSE, whose hash is non-zero.
      if (viaAd == null) {
         hash = 0;
      } else {
         hash = viaAd.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "RetryExamDto(viaAd=" + this.viaAd + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.RetryExamDto", instance, 1);
         // The true flag marks viaAd as optional, which matches the constructor's default of false
         // instead of an error.
         generated.addElement("viaAd", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         // The serializer is nullable because an explicit null in the input is kept as null, not
         // replaced by false.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
      }

      public RetryExamDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Boolean viaAd = null;
         boolean reading = true;
         int seenFields = 0;

         int index;
         while (reading) {
            index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               // Only index 0 exists; any other index aborts decoding with an unknown-field error.
               if (index != 0) {
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
               }

               // If viaAd appears more than once, the previous value is passed in and the last
               // decoded value wins.
               viaAd = (Boolean)composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, viaAd);
               seenFields |= 1;
            }
         }

         composite.endStructure(descriptor);
         // The constructor picks false when bit 1 was never set.
         return new RetryExamDto(seenFields, viaAd);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public void serialize(Encoder encoder, RetryExamDto value) {
         Boolean viaAd = value.viaAd;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // Only a value equal to false can be skipped, since absence reads back as false; true and
         // null are always written, because dropping null would turn it into false on the next
         // read.
         if (composite.d0(descriptor) || !Intrinsics.areEqual(viaAd, false)) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, viaAd);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (RetryExamDto)value);
      }
   }

   public static final class Companion {
      public KSerializer serializer() {
         // Returns the shared singleton serializer.
         return $serializer.INSTANCE;
      }
   }
}
