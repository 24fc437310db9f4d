/*
 * Holds a tag as two required strings, id and name, and converts it with kotlinx.serialization.
 * Both elements use the built-in StringSerializer, so there are no lazily held child serializers.
 * Decoding sets bit 1 for id and bit 2 for name, and the constructor checks the mask against 3.
 * Equality, hashing and text form all use both fields in the order id, name.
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
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumTagEntity {
   public static final ForumTagEntity.Companion Companion = new ForumTagEntity.Companion();
   public final String id;
   public final String name;

   /**
    * 3 is binary 11. For example, input with only id gives seen0 = 1, and 1 & 3 = 1, which is not
    * 3, so the missing-field handler is called.
    */
   public ForumTagEntity(int seen0, String id, String name) {
      if(3 != (seen0 & 3)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 3, ForumTagEntity.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.name = name;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumTagEntity)) {
         return false;
      }
      ForumTagEntity entity = (ForumTagEntity) o;
      if (!Intrinsics.areEqual(this.id, entity.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, entity.name)) {
         return false;
      }
      return true;
   }

   /**
    * Computed as 31 * id.hashCode() + name.hashCode(). For example, id "a" (hash 97) and name "b"
    * (hash 98) give 97 * 31 + 98 = 3105.
    */
   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      return this.name.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Yields ForumTagEntity(id=..., name=...).
      return StringConcat.concat("ForumTagEntity(id=", this.id, ", name=", this.name, ")");
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumTagEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      /**
       * Returns a new array on every call, one StringSerializer per element in descriptor order.
       */
      public KSerializer[] childSerializers() {
         return (new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE});
      }

      /**
       * Reads indices until -1. Index 0 sets bit 1 and index 1 sets bit 2, so the order of
       * elements in the input does not matter. A repeated element replaces the earlier value, and
       * unknown indices go to UnknownFieldHandler.
       */
      public ForumTagEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         int seen$0 = 0;
         CompositeDecoder it = decoder.beginStructure(descriptor);
         String id = null;
         String name = null;
         boolean reading = true;

         int index;
         while(reading) {
            index = it.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = it.decodeStringElement(descriptor, 0);
                  seen$0 |= 1;
                  break;
               case 1:
                  name = it.decodeStringElement(descriptor, 1);
                  seen$0 |= 2;
                  break;
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         it.endStructure(descriptor);
         return new ForumTagEntity(seen$0, id, name);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes id and then name, in the index order fixed by the descriptor.
       */
      public void serialize(Encoder encoder, ForumTagEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder it = encoder.beginStructure(descriptor);
         it.encodeStringElement(descriptor, 0, value.id);
         it.encodeStringElement(descriptor, 1, value.name);
         it.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ForumTagEntity) o);
      }

      private $serializer() {
      }

      static {
         // Registers id at index 0 and name at index 1, both required. The switch cases in
         // deserialize and the encode calls depend on this order.
         INSTANCE = new ForumTagEntity.$serializer();
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumTagEntity", INSTANCE, 2);
         generated.addElement("id", false);
         generated.addElement("name", false);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ForumTagEntity.$serializer.INSTANCE;
      }
   }
}
