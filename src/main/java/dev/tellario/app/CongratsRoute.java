/*
 * Holds an earned-gem count as a serializable value whose only element is optional, with a default
 * of 0. The $serializer reads element 0 if it is present and records it in a one-bit mask. The
 * mask-taking constructor stores the value read or falls back to 0, so no input is rejected for a
 * missing field. Writing may leave out a count of 0, and reading that back yields 0 again, so a
 * round trip preserves equality.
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
import unnamed.IntSerializer;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class CongratsRoute {
   public static final Companion Companion = new Companion();
   public final int earnedGems;

   // Used by the serializer; earnedGems defaults to 0 when it was not read.
   public CongratsRoute(int seenMask, int earnedGems) {
      // There is no missing-field check here: an empty input gives mask 0 and an earnedGems of 0.
      if ((seenMask & 1) == 0) {
         this.earnedGems = 0;
      } else {
         this.earnedGems = earnedGems;
      }

   }

   /**
    * Takes any int, negatives included, without a check.
    */
   public CongratsRoute(int earnedGems) {
      super();
      this.earnedGems = earnedGems;
   }

   public String toString() {
      return "CongratsRoute(earnedGems=" + this.earnedGems + ")";
   }

   public int hashCode() {
      // Hashing and equality depend only on the count, so CongratsRoute(5) equals any other
      // CongratsRoute(5).
      return Integer.hashCode(this.earnedGems);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CongratsRoute)) {
         return false;
      } else {
         return this.earnedGems == ((CongratsRoute)other).earnedGems;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return CongratsRoute.$serializer.INSTANCE;
      }
   }

   @qd2
   public static final class $serializer implements GeneratedSerializer {
      public static final CongratsRoute.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE};
      }

      @Override
      public CongratsRoute deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         boolean reading = true;
         int seenMask = 0;
         int earnedGems = 0;

         while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop and 0 is the only known element. Any other index goes to
            // UnknownFieldHandler.fail, and null is returned before the structure is ended.
            if (index != -1) {
               if (index != 0) {
                  UnknownFieldHandler.fail(index);
                  return null;
               }

               earnedGems = input.decodeIntElement(serialDescriptor, 0);
               seenMask |= 1;
            } else {
               reading = false;
            }
         }

         input.endStructure(serialDescriptor);
         // For example, an input with earnedGems 12 gives mask 1 and a count of 12, while an input
         // without the element gives mask 0 and a count of 0.
         return new CongratsRoute(seenMask, earnedGems);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CongratsRoute value) {
         // Read once up front for the default check below.
         int earnedGems = value.earnedGems;
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // the default 0 is written only when the encoder asks for defaults
         if (output.d0(serialDescriptor) || earnedGems != 0) {
            output.r(0, value.earnedGems, serialDescriptor);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CongratsRoute)value);
      }

      static {
         CongratsRoute.$serializer serializer = new CongratsRoute.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.CongratsRoute", serializer, 1);
         // true marks the element optional, which matches the defaulting in the mask constructor.
         generatedDescriptor.addElement("earnedGems", true);
         descriptor = generatedDescriptor;
         $stable = 8;
      }
   }
}
