/*
 * Holds a language, a name and an optional note, and converts them to and from
 * kotlinx.serialization formats. deserialize tracks decoded indices in a bit mask. The mask
 * constructor demands bits 0 and 1 and leaves note null unless bit 2 is set. The three-argument
 * constructor stores all values as given, for callers building an instance directly. serialize
 * always writes language and name, and writes note only when it is non-null or the format asks for
 * defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PackageRequestBody {
   public static final Companion Companion = new Companion();
   public final String language;
   public final String name;
   public final String note;

   // Bits 0 and 1 of seenMask (language, name) are required; note stays null when its bit is missing.
   public PackageRequestBody(int seenMask, String language, String name, String note) {
      // Example: only language and note present gives 1 | 4 = 5; 5 & 3 is 1, not 3, so the handler
      // receives 5 and reports name as missing.
      if (3 != (seenMask & 3)) {
         MissingFieldHandler.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.language = language;
      this.name = name;
      if ((seenMask & 4) == 0) {
         this.note = null;
         return;
      }
      this.note = note;
   }

   /**
    * Unlike the mask constructor, note is stored as passed, so a null argument and an absent key
    * both end up as null.
    */
   public PackageRequestBody(String language, String name, String note) {
      this.language = language;
      this.name = name;
      this.note = note;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageRequestBody)) {
         return false;
      } else {
         PackageRequestBody that = (PackageRequestBody)other;
         if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.note, that.note);
         }
      }
   }

   @Override
   public int hashCode() {
      // language and name are hashed without null checks as the required properties, and note adds
      // 0 when null; with note null, the result is languageHash * 961 + nameHash * 31.
      int languageHash = this.language.hashCode();
      int nameHash = this.name.hashCode();
      int noteHash = this.note == null ? 0 : this.note.hashCode();
      return (languageHash * 31 + nameHash) * 31 + noteHash;
   }

   @Override
   public String toString() {
      return "PackageRequestBody(language=" + this.language + ", name=" + this.name + ", note=" + this.note + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PackageRequestBody.$serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         INSTANCE = new PackageRequestBody.$serializer();
         GeneratedDescriptor builder = new GeneratedDescriptor("dev.tellario.app.network.PackageRequestBody", INSTANCE, 3);
         // false marks language and name as required, matching bits 0 and 1 in the constructor
         // check; note is added with true.
         builder.addElement("language", false);
         builder.addElement("name", false);
         builder.addElement("note", true);
         descriptor = builder;
      }

      private $serializer() {}

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Index order: two bare string serializers, then a nullable one for note.
         return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
      }

      @Override
      public PackageRequestBody deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seenMask = 0;
         String language = null;
         String name = null;
         String note = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the loop; a key seen twice is decoded again and the later value is kept.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  language = input.decodeStringElement(serialDesc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(serialDesc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  note = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, note);
                  seenMask |= 4;
                  break;
               default:
                  // An index outside 0 to 2 goes to throwUnknownField; should that call return,
                  // deserialize yields null.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(serialDesc);
         return new PackageRequestBody(seenMask, language, name, note);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, PackageRequestBody value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // language and name are always written in index order; with defaults off and note null,
         // the output has only those two keys, which still satisfies the constructor on decode.
         output.encodeStringElement(serialDesc, 0, value.language);
         output.encodeStringElement(serialDesc, 1, value.name);
         if (output.shouldEncodeDefaults(serialDesc) || value.note != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.note);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PackageRequestBody) value);
      }
   }
}
