/*
 * Wraps a single required list named words for kotlinx.serialization. The nested $serializer
 * decodes it through a lazily held list serializer, records bit 1 when the list is seen and passes
 * that mask to the constructor, which checks it. Encoding always writes the list. Equality,
 * hashing and text form all delegate to the list.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerLambda;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumSpamWordsEntity {
   public static final ForumSpamWordsEntity.Companion Companion = new ForumSpamWordsEntity.Companion();
   public final List words;
   /**
    * One slot for the lazily built serializer of the words list. The same slot is read by
    * childSerializers, deserialize and serialize.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerLambda(29))};

   /**
    * The mask must have bit 1 set, meaning words was decoded. A seen0 of 0, from input without the
    * element, fails the check and calls the missing-field handler.
    */
   public ForumSpamWordsEntity(int seen0, List words) {
      if(1 != (seen0 & 1)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, ForumSpamWordsEntity.$serializer.INSTANCE.getDescriptor());
      }

      this.words = words;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumSpamWordsEntity)) {
         return false;
      }
      ForumSpamWordsEntity entity = (ForumSpamWordsEntity) o;
      if (!Intrinsics.areEqual(this.words, entity.words)) {
         return false;
      }
      return true;
   }

   /**
    * Equal to the list's own hash, so two entities with equal lists hash alike, as equals
    * requires.
    */
   @Override
   public final int hashCode() {
      return this.words.hashCode();
   }

   @Override
   public final String toString() {
      // Yields text such as ForumSpamWordsEntity(words=[...]), using the list's own toString.
      return "ForumSpamWordsEntity(words=" + this.words + ")";
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumSpamWordsEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      /**
       * Returns a fresh one-element array each call. The serializer inside comes from the shared
       * lazy slot.
       */
      public KSerializer[] childSerializers() {
         Lazy[] childSerializers = ForumSpamWordsEntity.$childSerializers;
         return new KSerializer[]{(KSerializer)childSerializers[0].getValue()};
      }

      /**
       * Loops until the decoder reports -1. Index 0 decodes the list, passing the previous value
       * in case the element repeats, and sets bit 1. Any other index goes to UnknownFieldHandler.
       */
      public ForumSpamWordsEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         int seen$0 = 0;
         CompositeDecoder it = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = ForumSpamWordsEntity.$childSerializers;
         List words = null;
         boolean reading = true;

         int index;
         while(reading) {
            index = it.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  words = (List)it.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), words);
                  seen$0 |= 1;
                  break;
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         it.endStructure(descriptor);
         return new ForumSpamWordsEntity(seen$0, words);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Always writes the list as element 0 with the same lazy serializer used for decoding.
       */
      public void serialize(Encoder encoder, ForumSpamWordsEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder it = encoder.beginStructure(descriptor);
         it.encodeSerializableElement(descriptor, 0, (KSerializer)ForumSpamWordsEntity.$childSerializers[0].getValue(), value.words);
         it.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ForumSpamWordsEntity) o);
      }

      private $serializer() {
      }

      static {
         // A one-element descriptor whose only element is required, matching the constructor's
         // check of bit 1.
         INSTANCE = new ForumSpamWordsEntity.$serializer();
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumSpamWordsEntity", INSTANCE, 1);
         generated.addElement("words", false);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ForumSpamWordsEntity.$serializer.INSTANCE;
      }
   }
}
