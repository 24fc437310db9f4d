/*
 * Records a language with per-language solve and project counts and converts it with
 * kotlinx.serialization through the nested $serializer singleton. language is required, while
 * solves and projects default to 0. deserialize collects values and a seen mask, and the mask
 * constructor applies the defaults. serialize omits zero counts unless the encoder asks for
 * defaults.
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
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LanguageSkillDto {
   public final String language;
   public final int projects;
   public final int solves;
   public static final Companion Companion = new Companion();

   /**
    * After seen0, the parameters are ordered solves, language, projects, which differs from the
    * serial index order language (0), solves (1), projects (2). Bit 1 is language, 2 is solves and
    * 4 is projects. For example, seen0 = 5 keeps language and projects and sets solves to 0; any
    * mask without bit 1 goes to the missing-field handler.
    */
   public LanguageSkillDto(int seen0, int solves, String language, int projects) {
      super();
      if ((seen0 & 1) != 0) {
         this.language = language;
         if ((seen0 & 2) == 0) {
            this.solves = 0;
         } else {
            this.solves = solves;
         }

         if ((seen0 & 4) == 0) {
            this.projects = 0;
         } else {
            this.projects = projects;
         }

      } else {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         // throw null ends this branch if the handler returns, so the final fields are never left
         // unassigned on a normal exit.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LanguageSkillDto)) {
         return false;
      }
      LanguageSkillDto dto = (LanguageSkillDto) o;
      // language is compared first, then the two counts, stopping at the first difference.
      if (!Intrinsics.areEqual(language, dto.language)) {
         return false;
      }
      if (solves != dto.solves) {
         return false;
      }
      return projects == dto.projects;
   }

   @Override
   public final int hashCode() {
      // language is hashed without a null check and multiplied by 31, then solves is mixed in
      // through the helper and projects is added last.
      int result = language.hashCode() * 31;
      result = StringConcat.mixInt(solves, result, 31);
      return Integer.hashCode(projects) + result;
   }

   @Override
   public final String toString() {
      // Produces text of the form LanguageSkillDto(language=..., solves=..., projects=...).
      StringBuilder builder = StringConcat.startBuilder(solves, "LanguageSkillDto(language=", language, ", solves=", ", projects=");
      return StringConcat.finishInt(projects, ")", builder);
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
         // Order must match the indices: a string serializer for language, then int serializers
         // for solves and projects.
         return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final LanguageSkillDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = true;
         int seen1 = 0;
         String language = null;
         int solves = 0;
         int projects = 0;

         decodeLoop:
         while(done) {
            // -1 ends the loop, and each index sets its bit. Reading language then solves gives
            // seen1 = 3, and projects stays 0.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  done = false;
                  break decodeLoop;
               case 0:
                  language = input.decodeStringElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  solves = input.decodeIntElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  projects = input.decodeIntElement(descriptor, 2);
                  seen1 |= 4;
                  break;
               default:
                  // Any index other than 0 to 2 goes to the unknown-field handler, and no DTO is
                  // returned.
                  UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                  return null;
            }
         }

         input.endStructure(descriptor);
         // The difference between serial order and constructor order is absorbed here by passing
         // solves before language.
         return new LanguageSkillDto(seen1, solves, language, projects);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LanguageSkillDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String language = value.language;
         int solves = value.solves;
         int projects = value.projects;
         output.encodeStringElement(descriptor, 0, language);
         // Zero is the default for both counts, so a 0 is omitted unless the encoder requests
         // defaults, while language above is always written.
         if (output.shouldEncodeElementDefault(descriptor) || solves != 0) {
            output.encodeIntElement(1, solves, descriptor);
         }

         if (output.shouldEncodeElementDefault(descriptor) || projects != 0) {
            output.encodeIntElement(2, projects, descriptor);
         }

         output.endStructure(descriptor);
      }

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.LanguageSkillDto", instance, 3);
         // Only language is marked not optional, matching the constructor's check of bit 1.
         generatedDescriptor.addElement("language", false);
         generatedDescriptor.addElement("solves", true);
         generatedDescriptor.addElement("projects", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         // Casts the untyped argument to call the typed serialize; another type fails with
         // ClassCastException.
         serialize(encoder, (LanguageSkillDto) o);
      }
   }
}
