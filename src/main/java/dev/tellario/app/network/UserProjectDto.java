/*
 * Describes a user's project, with required id and title plus description, language, visibility,
 * run and fork counts, a hidden flag and an optional publish time, and maps it to and from a
 * nine-element serialized structure. The nested $serializer holds one static descriptor whose
 * element order (id 0 through publishedAt 8) ties together childSerializers, the deserialize
 * switch, the serialize steps and the seen bits 1 through 256. Deserialize collects values and a
 * bit mask, then the mask constructor rejects input missing id or title and fills every other
 * absent field with a fixed fallback. Serialize omits fields that equal those fallbacks unless d0
 * returns true, so an omitted field comes back with the same value.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UserProjectDto {
   public final String id;
   public final String title;
   public final String description;
   public final String language;
   public final String visibility;
   public final int runCount;
   public final int forkCount;
   public final boolean hidden;
   public final String publishedAt;
   /**
    * Shared Companion; serializer() returns $serializer.INSTANCE, the one serializer for this
    * class.
    */
   public static final Companion Companion = new Companion();

   // Used by the serializer; "id" and "title" (bits 0 and 1) are required, the rest fall back to defaults.
   public UserProjectDto(int seen, String id, String title, String description, String language, String visibility, int runCount, int forkCount, boolean hidden, String publishedAt) {
      if (3 != (seen & 3)) {
         MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      // id and title are stored without a bit check because the check above only lets through
      // masks with both bits set.
      this.id = id;
      this.title = title;
      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 8) == 0) {
         // An absent language falls back to "python"; serialize skips writing "python" under the
         // same rule, so the two must be changed together.
         this.language = "python";
      } else {
         this.language = language;
      }

      if ((seen & 16) == 0) {
         // An absent visibility falls back to "public", the same value serialize compares against
         // before writing.
         this.visibility = "public";
      } else {
         this.visibility = visibility;
      }

      if ((seen & 32) == 0) {
         // Missing counts fall back to 0 and a missing hidden flag to false, matching the values
         // serialize omits.
         this.runCount = 0;
      } else {
         this.runCount = runCount;
      }

      if ((seen & 64) == 0) {
         this.forkCount = 0;
      } else {
         this.forkCount = forkCount;
      }

      if ((seen & 128) == 0) {
         this.hidden = false;
      } else {
         this.hidden = hidden;
      }

      if ((seen & 256) == 0) {
         this.publishedAt = null;
         return;
      }

      this.publishedAt = publishedAt;
   }

   @Override
   public final String toString() {
      // Fields appear in declaration order, and a null description or publishedAt prints as
      // "null".
      StringBuilder builder = (new StringBuilder()).append("UserProjectDto(id=").append(this.id).append(", title=").append(this.title).append(", description=").append(this.description).append(", language=").append(this.language).append(", visibility=");
      String visibility = this.visibility;
      int runCount = this.runCount;
      return builder.append(visibility).append(", runCount=").append(runCount).append(", forkCount=").append(this.forkCount).append(", hidden=").append(this.hidden).append(", publishedAt=").append(this.publishedAt).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, id then title, description, language, visibility,
      // runCount, forkCount, hidden and publishedAt, feeding the running value and the factor 31
      // to each helper; only the nullable description and publishedAt are null-checked here and
      // count as 0 when null.
      int result = HashUtils.hashString(this.id.hashCode() * 31, 31, this.title);
      String description = this.description;
      int withTexts = HashUtils.hashString(HashUtils.hashString((result + (description == null ? 0 : description.hashCode())) * 31, 31, this.language), 31, this.visibility);
      int withRunCount = StringConcat.hashInt(this.runCount, withTexts, 31);
      int withHidden = HashUtils.hashBoolean(StringConcat.hashInt(this.forkCount, withRunCount, 31), 31, this.hidden);
      String publishedAt = this.publishedAt;
      return withHidden + (publishedAt != null ? publishedAt.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserProjectDto)) {
         return false;
      } else {
         UserProjectDto dto = (UserProjectDto)other;
         // Compares fields in declaration order and stops at the first difference; strings go
         // through Intrinsics.areEqual, ints and the boolean through ==.
         if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, dto.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.language, dto.language)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visibility, dto.visibility)) {
            return false;
         } else if (this.runCount != dto.runCount) {
            return false;
         } else if (this.forkCount != dto.forkCount) {
            return false;
         } else if (this.hidden != dto.hidden) {
            return false;
         } else {
            return Intrinsics.areEqual(this.publishedAt, dto.publishedAt);
         }
      }
   }

   @SyntheticDeclaration
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer string = StringSerializer.INSTANCE;
         // Order must match element indices: id, title, language and visibility use the plain
         // string serializer, description and publishedAt the nullable one, then two int
         // serializers and a boolean one.
         return new KSerializer[]{string, string, BuiltinSerializers.getNullable(string), string, string, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.getNullable(string)};
      }

      @Override
      public final UserProjectDto deserialize(Decoder decoder) {
         boolean decoding = true;
         // Locals start at the same zero values the mask constructor would replace, so an element
         // that never arrives cannot leak into the object.
         String publishedAt = null;
         String id = null;
         String title = null;
         String description = null;
         String language = null;
         String visibility = null;
         int seen = 0;
         int runCount = 0;
         int forkCount = 0;
         boolean hidden = false;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // Reads until the decoder returns -1; each known index stores its value and sets its bit,
         // 1 for id up to 256 for publishedAt, and a repeated key overwrites the earlier value.
         while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // Required and non-null elements use the typed element readers, while description
               // and publishedAt use the nullable serializer with the earlier value passed as the
               // last argument.
               id = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               description = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
               seen |= 4;
               break;
            case 3:
               language = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               visibility = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               runCount = composite.decodeIntElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               forkCount = composite.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               hidden = composite.decodeBooleanElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               publishedAt = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, publishedAt);
               seen |= 256;
               break;
            default:
               // An index outside 0 through 8 is handed to UnknownFieldHandler.unknownField and no
               // project is built.
               UnknownFieldHandler.unknownField(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         // For example input with id, title and runCount 4 gives seen = 1 | 2 | 32 = 35, so the
         // constructor keeps those three and fills description null, language "python", visibility
         // "public", forkCount 0, hidden false and publishedAt null.
         return new UserProjectDto(seen, id, title, description, language, visibility, runCount, forkCount, hidden, publishedAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UserProjectDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         String id = value.id;
         String publishedAt = value.publishedAt;
         boolean hidden = value.hidden;
         int forkCount = value.forkCount;
         int runCount = value.runCount;
         String visibility = value.visibility;
         String language = value.language;
         String description = value.description;
         // id and title are written every time, since deserialize requires both.
         composite.encodeStringElement(descriptor, 0, id);
         composite.encodeStringElement(descriptor, 1, value.title);
         // Each remaining field is written when d0 returns true for the descriptor or the value
         // differs from its fallback: non-null for the nullable strings, not "python" or "public",
         // non-zero counts, or hidden true.
         if (composite.d0(descriptor) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
         }

         if (composite.d0(descriptor) || !Intrinsics.areEqual(language, "python")) {
            composite.encodeStringElement(descriptor, 3, language);
         }

         if (composite.d0(descriptor) || !Intrinsics.areEqual(visibility, "public")) {
            composite.encodeStringElement(descriptor, 4, visibility);
         }

         if (composite.d0(descriptor) || runCount != 0) {
            // The element index 5, the value and the descriptor are passed to r in that order;
            // index 6 follows the same pattern for forkCount.
            composite.r(5, runCount, descriptor);
         }

         if (composite.d0(descriptor) || forkCount != 0) {
            composite.r(6, forkCount, descriptor);
         }

         if (composite.d0(descriptor) || hidden) {
            composite.encodeBooleanElement(descriptor, 7, hidden);
         }

         if (composite.d0(descriptor) || publishedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, publishedAt);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UserProjectDto)value);
      }

      static {
         // Nine elements; only id and title are added with false, matching the two bits the mask
         // constructor requires, and each name's position must match its index elsewhere in this
         // serializer.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.UserProjectDto", INSTANCE, 9);
         generated.addElement("id", false);
         generated.addElement("title", false);
         generated.addElement("description", true);
         generated.addElement("language", true);
         generated.addElement("visibility", true);
         generated.addElement("runCount", true);
         generated.addElement("forkCount", true);
         generated.addElement("hidden", true);
         generated.addElement("publishedAt", true);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return UserProjectDto.$serializer.INSTANCE;
      }
   }
}
