/*
 * Wraps one required integer, count, and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton. The descriptor has a single element. deserialize loops
 * until the decoder signals the end, marking bit 1 when count is read. The constructor rejects any
 * mask without that bit, so there is no default count.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.IntStrings;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumUnseenNoticeCountEntity {
   public final int count;
   public static final Companion Companion = new Companion();

   /**
    * Bit 1 of seen0 means count was decoded. Without it, the missing-field handler is invoked and
    * throw null ends the branch, so the final field never stays unassigned on a normal exit.
    */
   public ForumUnseenNoticeCountEntity(int seen0, int count) {
      super();
      if ((seen0 & 1) != 0) {
         this.count = count;
      } else {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumUnseenNoticeCountEntity)) {
         return false;
      }
      ForumUnseenNoticeCountEntity entity = (ForumUnseenNoticeCountEntity) o;
      return count == entity.count;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so equal counts give equal hashes, consistent
      // with equals.
      return Integer.hashCode(count);
   }

   @Override
   public final String toString() {
      // A count of 3 yields ForumUnseenNoticeCountEntity(count=3).
      return IntStrings.wrap(count, "ForumUnseenNoticeCountEntity(count=", ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public final ForumUnseenNoticeCountEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = true;
         int seen1 = 0;
         int count = 0;

         decodeLoop:
         while(done) {
            // -1 ends the loop. Index 0 reads count and sets bit 1. Any other index goes to the
            // unknown-field handler and returns no entity.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  done = false;
                  break decodeLoop;
               case 0:
                  count = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               default:
                  UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                  return null;
            }
         }

         input.endStructure(descriptor);
         // If the input had no count, seen1 stays 0 and this call ends in the missing-field
         // handler.
         return new ForumUnseenNoticeCountEntity(seen1, count);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ForumUnseenNoticeCountEntity value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // count is written unconditionally because it is required and has no default to omit.
         output.encodeIntElement(0, value.count, descriptor);
         output.endStructure(descriptor);
      }

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ForumUnseenNoticeCountEntity", instance, 1);
         // The false flag marks count as not optional, matching the constructor's check of bit 1.
         generatedDescriptor.addElement("count", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ForumUnseenNoticeCountEntity) o);
      }
   }
}
