/*
 * Holds one required list, slideIds, and turns it to and from an encoded form. Decoding runs
 * through $serializer.deserialize, which walks the element indices, marks each field it finds in
 * the seenFields bit mask, and passes that mask to the (int, List) constructor, which rejects
 * input that lacks slideIds. Encoding always writes slideIds. The list serializer sits lazily in
 * serializers[0] and is shared by childSerializers, deserialize and serialize.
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
public final class ReorderSlidesDto {
   public static final Companion Companion = new Companion();
   public final List slideIds;
   /**
    * Slot 0 lines up with element index 0 (slideIds); the serializer is built on the first
    * getValue() and reused after that.
    */
   public static final Lazy[] serializers = new Lazy[]{
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(5))
   };

   // seenFields holds one bit per property that was present in the input
   public ReorderSlidesDto(int seenFields, List slideIds) {
      super();
      // Bit 1 stands for slideIds: an empty object gives seenFields 0 and raises the missing-field
      // error, while seenFields 1 stores the list.
      if ((seenFields & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         // If the call above ever returns, throw null raises a NullPointerException, so no
         // instance is built without slideIds.
         throw null;
      } else {
         this.slideIds = slideIds;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReorderSlidesDto)) {
         return false;
      } else {
         ReorderSlidesDto dto = (ReorderSlidesDto)other;
         return Intrinsics.areEqual(this.slideIds, dto.slideIds);
      }
   }

   public int hashCode() {
      return this.slideIds.hashCode();
   }

   public String toString() {
      return "ReorderSlidesDto(slideIds=" + this.slideIds + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // One element, so slideIds is index 0 in the descriptor, in childSerializers and in the
         // decode loop; the false flag matches the constructor's demand that slideIds be present.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.ReorderSlidesDto", instance, 1);
         generated.addElement("slideIds", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      /**
       * The array order must follow the descriptor indices, so entry 0 is the slideIds serializer.
       */
      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)ReorderSlidesDto.serializers[0].getValue()};
      }

      public ReorderSlidesDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         List slideIds = null;
         boolean reading = true;
         int seenFields = 0;

         int index;
         while (reading) {
            index = composite.decodeElementIndex(descriptor);
            // A -1 from decodeElementIndex ends the loop; any index other than 0 has no matching
            // property and aborts decoding.
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
               }

               // If slideIds appears twice, the earlier list is passed back in and the decoded
               // result replaces it; the bit is set both times.
               slideIds = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)ReorderSlidesDto.serializers[0].getValue(), slideIds);
               seenFields |= 1;
            }
         }

         composite.endStructure(descriptor);
         // Whether slideIds was seen is checked by the constructor, not by this loop.
         return new ReorderSlidesDto(seenFields, slideIds);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no serializers to supply.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public void serialize(Encoder encoder, ReorderSlidesDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeSerializableElement(descriptor, 0, (KSerializer)ReorderSlidesDto.serializers[0].getValue(), value.slideIds);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point: anything that is not a ReorderSlidesDto fails the cast with a
         // ClassCastException.
         serialize(encoder, (ReorderSlidesDto)value);
      }
   }

   public static final class Companion {
      public KSerializer serializer() {
         // Callers get the same singleton every time, along with its shared descriptor.
         return $serializer.INSTANCE;
      }
   }
}
