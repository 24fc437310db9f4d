/*
 * Wraps one required list, products, and converts it to and from an encoded form. While decoding,
 * $serializer.deserialize reads element indices in a loop, records products in the seenFields
 * mask, and passes the mask to the (int, List) constructor, which throws if products never
 * appeared. While encoding, products is always written. The lazily built serializer in
 * serializers[0] is shared by childSerializers, deserialize and serialize, so any change to that
 * slot affects all three.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ReplaceDefaultProductsDto {
   public static final Companion Companion = new Companion();
   public final List products;
   /**
    * Index 0 holds the serializer for products; it is built on the first getValue() and then
    * reused.
    */
   public static final Lazy[] serializers = new Lazy[]{
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(7))
   };

   // seenFields holds one bit per property that was present in the input
   public ReplaceDefaultProductsDto(int seenFields, List products) {
      super();
      // Bit 1 is products: a mask of 0 means the key was missing and the error is raised, while a
      // mask of 1 stores the decoded list.
      if ((seenFields & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         // If throwMissingFieldException returns, this throws a NullPointerException, so the
         // constructor cannot finish with products unset.
         throw null;
      } else {
         this.products = products;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReplaceDefaultProductsDto)) {
         return false;
      } else {
         ReplaceDefaultProductsDto dto = (ReplaceDefaultProductsDto)other;
         return Intrinsics.areEqual(this.products, dto.products);
      }
   }

   public int hashCode() {
      return this.products.hashCode();
   }

   public String toString() {
      return "ReplaceDefaultProductsDto(products=" + this.products + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The descriptor has a single element, products, at index 0; the false flag marks it as
         // required, which matches the constructor's check.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.ReplaceDefaultProductsDto", instance, 1);
         generated.addElement("products", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         // Entries follow the descriptor's index order, so position 0 is the serializer for
         // products.
         return new KSerializer[]{(KSerializer)ReplaceDefaultProductsDto.serializers[0].getValue()};
      }

      public ReplaceDefaultProductsDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         List products = null;
         boolean reading = true;
         int seenFields = 0;

         int index;
         while (reading) {
            index = composite.decodeElementIndex(descriptor);
            // A -1 means no elements are left; any index other than 0 is rejected as an unknown
            // field and decoding stops.
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
               }

               // When products appears more than once, the earlier list is passed in as the
               // previous value and the new result replaces it.
               products = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)ReplaceDefaultProductsDto.serializers[0].getValue(), products);
               seenFields |= 1;
            }
         }

         composite.endStructure(descriptor);
         // The constructor checks seenFields, so a missing products key fails there rather than in
         // this loop.
         return new ReplaceDefaultProductsDto(seenFields, products);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // No type parameters exist, so an empty serializer array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public void serialize(Encoder encoder, ReplaceDefaultProductsDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeSerializableElement(descriptor, 0, (KSerializer)ReplaceDefaultProductsDto.serializers[0].getValue(), value.products);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped overload: the cast throws a ClassCastException for any other type, then the
         // call goes to the typed serialize.
         serialize(encoder, (ReplaceDefaultProductsDto)value);
      }
   }

   public static final class Companion {
      public KSerializer serializer() {
         // Every call returns the same singleton.
         return $serializer.INSTANCE;
      }
   }
}
