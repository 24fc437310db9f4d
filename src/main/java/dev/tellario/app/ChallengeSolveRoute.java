/*
 * Wraps a single slug string as a serializable value. The $serializer reads the one element into a
 * local, marks it in a bit mask, and passes both to the mask-taking constructor. That constructor
 * refuses to build the object if slug was never read. Writing emits slug as element 0, and
 * equality, hashing and toString depend only on slug.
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
public final class ChallengeSolveRoute {
   public static final Companion Companion = new Companion();
   public final String slug;

   // Used by the serializer; each bit of seenMask marks a field that was read.
   public ChallengeSolveRoute(int seenMask, String slug) {
      // slug is required, so any mask without bit 1 fails here, for example 0 when the input held
      // no elements.
      if ((seenMask & 1) == 0) {
         MissingFieldHandler.throwMissingFields(seenMask, 1, ChallengeSolveRoute.$serializer.INSTANCE.getDescriptor());
         // If throwMissingFields returns, throw null raises a NullPointerException instead of
         // building an object without a slug.
         throw null;
      }

      this.slug = slug;
   }

   /**
    * Takes slug as given, with no check.
    */
   public ChallengeSolveRoute(String slug) {
      super();
      this.slug = slug;
   }

   public String toString() {
      return "ChallengeSolveRoute(slug=" + this.slug + ")";
   }

   public int hashCode() {
      // Dereferences slug, so slug must be non-null.
      return this.slug.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeSolveRoute)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.slug, ((ChallengeSolveRoute)other).slug);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ChallengeSolveRoute.$serializer.INSTANCE;
      }
   }

   @qd2
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Assigned in the static block before the descriptor, which is built around this instance.
       */
      public static final ChallengeSolveRoute.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public ChallengeSolveRoute deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         boolean reading = true;
         int seenMask = 0;
         String slug = null;

         while (reading) {
            // The loop ends when decodeElementIndex yields -1, and index 0 is the only known
            // element.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  slug = input.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  break;
               default:
                  // Any other index goes to UnknownFieldHandler.fail, and null is returned without
                  // ending the structure.
                  UnknownFieldHandler.fail(index);
                  return null;
            }
         }

         input.endStructure(serialDescriptor);
         return new ChallengeSolveRoute(seenMask, slug);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ChallengeSolveRoute value) {
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // slug is always written, so a decoded copy always has bit 1 set.
         output.encodeStringElement(serialDescriptor, 0, value.slug);
         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ChallengeSolveRoute)value);
      }

      static {
         ChallengeSolveRoute.$serializer serializer = new ChallengeSolveRoute.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.ChallengeSolveRoute", serializer, 1);
         // The false flag makes slug required, which matches the check in the mask constructor.
         generatedDescriptor.addElement("slug", false);
         descriptor = generatedDescriptor;
         $stable = 8;
      }
   }
}
