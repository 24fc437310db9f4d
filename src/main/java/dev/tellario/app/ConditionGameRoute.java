/*
 * Pairs a slideId with a planetId as a serializable value in which both fields are required. The
 * $serializer reads the two string elements in whatever order the decoder reports them, setting
 * bit 1 for slideId and bit 2 for planetId. It passes the mask to a constructor that rejects the
 * value unless both bits are set. Writing emits both elements unconditionally, so anything it
 * produces reads back as an equal object.
 */
package dev.tellario.app;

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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class ConditionGameRoute {
   public static final Companion Companion = new Companion();
   public final String slideId;
   public final String planetId;

   // Used by the serializer; each bit of seenMask marks a field that was read.
   public ConditionGameRoute(int seenMask, String slideId, String planetId) {
      // The value 3 requires both bits. Reading only slideId gives mask 1, and 1 & 3 = 1 fails;
      // reading only planetId gives mask 2 and fails the same way.
      if ((seenMask & 3) != 3) {
         MissingFieldHandler.throwMissingFields(seenMask, 3, ConditionGameRoute.$serializer.INSTANCE.getDescriptor());
         // If throwMissingFields returns, throw null raises a NullPointerException, so no
         // half-filled object escapes.
         throw null;
      }

      this.slideId = slideId;
      this.planetId = planetId;
   }

   /**
    * Stores both strings without checks.
    */
   public ConditionGameRoute(String slideId, String planetId) {
      super();
      this.slideId = slideId;
      this.planetId = planetId;
   }

   public String toString() {
      return "ConditionGameRoute(slideId=" + this.slideId + ", planetId=" + this.planetId + ")";
   }

   public int hashCode() {
      // Both fields are dereferenced, so neither may be null. slideId is weighted by 31 before
      // planetId is added, so swapping the two values generally changes the hash.
      int result = this.slideId.hashCode();
      return result * 31 + this.planetId.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConditionGameRoute)) {
         return false;
      } else {
         ConditionGameRoute route = (ConditionGameRoute)other;
         // slideId is compared first, and a mismatch returns false before planetId is examined.
         if (!Intrinsics.areEqual(this.slideId, route.slideId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.planetId, route.planetId);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ConditionGameRoute.$serializer.INSTANCE;
      }
   }

   @qd2
   public static final class $serializer implements GeneratedSerializer {
      public static final ConditionGameRoute.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Two string serializers in element order: slideId first, then planetId.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public ConditionGameRoute deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         boolean reading = true;
         int seenMask = 0;
         String slideId = null;
         String planetId = null;

         while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  slideId = input.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  planetId = input.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 goes to UnknownFieldHandler.fail, and null is
                  // returned without ending the structure.
                  UnknownFieldHandler.fail(index);
                  return null;
            }
         }

         input.endStructure(serialDescriptor);
         return new ConditionGameRoute(seenMask, slideId, planetId);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ConditionGameRoute value) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // The element indices here must match the addElement order in the static block.
         output.encodeStringElement(serialDescriptor, 0, value.slideId);
         output.encodeStringElement(serialDescriptor, 1, value.planetId);
         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ConditionGameRoute)value);
      }

      static {
         ConditionGameRoute.$serializer serializer = new ConditionGameRoute.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.ConditionGameRoute", serializer, 2);
         // false on both elements marks them required, in line with the mask value 3.
         generatedDescriptor.addElement("slideId", false);
         generatedDescriptor.addElement("planetId", false);
         descriptor = generatedDescriptor;
         $stable = 8;
      }
   }
}
