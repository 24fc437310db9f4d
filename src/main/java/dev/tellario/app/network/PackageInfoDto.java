/*
 * Describes a package by a required name plus an optional import name and description, and
 * converts it to and from kotlinx.serialization formats. deserialize reads elements into locals,
 * marks each decoded index in a bit mask and passes it to the mask constructor. That constructor
 * throws through MissingFieldHandler when name is absent and nulls any optional property whose bit
 * is clear. A second constructor builds an instance from the name alone. serialize always writes
 * name and writes the other two only when non-null or when the format asks for defaults.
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
public final class PackageInfoDto {
   public static final Companion Companion = new Companion();
   public final String name;
   public final String importName;
   public final String description;

   // Bit 0 of seenMask (name) is required; the optional properties stay null when their bit is missing.
   public PackageInfoDto(int seenMask, String name, String importName, String description) {
      // Example: input with only description gives mask 4; 4 & 1 is 0, so the handler is called
      // with required mask 1 and no object is built.
      if (1 != (seenMask & 1)) {
         MissingFieldHandler.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.name = name;
      if ((seenMask & 2) == 0) {
         this.importName = null;
      } else {
         this.importName = importName;
      }
      if ((seenMask & 4) == 0) {
         this.description = null;
         return;
      }
      this.description = description;
   }

   /**
    * For direct use: importName and description are set to null, the same result decoding gives
    * when only name is present.
    */
   public PackageInfoDto(String name) {
      this.name = name;
      this.importName = null;
      this.description = null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageInfoDto)) {
         return false;
      } else {
         PackageInfoDto that = (PackageInfoDto)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.importName, that.importName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }

   @Override
   public int hashCode() {
      // name is hashed without a null check as the required property, while the optional strings
      // contribute 0 when null; with name only, the result is nameHash * 31 * 31.
      int nameHash = this.name.hashCode();
      int importNameHash = this.importName == null ? 0 : this.importName.hashCode();
      return (nameHash * 31 + importNameHash) * 31 + (this.description == null ? 0 : this.description.hashCode());
   }

   @Override
   public String toString() {
      return "PackageInfoDto(name=" + this.name + ", importName=" + this.importName + ", description=" + this.description + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PackageInfoDto.$serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         INSTANCE = new $serializer();
         GeneratedDescriptor builder = new GeneratedDescriptor("dev.tellario.app.network.PackageInfoDto", INSTANCE, 3);
         // name is added with false and the other two with true, in step with the constructor
         // requiring only bit 0.
         builder.addElement("name", false);
         builder.addElement("importName", true);
         builder.addElement("description", true);
         descriptor = builder;
      }

      private $serializer() {}

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // name uses the bare string serializer; the two optional properties are wrapped with
         // BuiltinSerializers.nullable.
         return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
      }

      @Override
      public PackageInfoDto deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seenMask = 0;
         String name = null;
         String importName = null;
         String description = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the loop; a repeated key is decoded again and its value replaces the earlier
            // one.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // name goes through decodeStringElement, while importName and description use
                  // the nullable element decoder with StringSerializer.
                  name = input.decodeStringElement(serialDesc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  importName = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, importName);
                  seenMask |= 2;
                  break;
               case 2:
                  description = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, description);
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
         return new PackageInfoDto(seenMask, name, importName, description);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, PackageInfoDto value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // name is always written; with shouldEncodeDefaults false, an instance built by the
         // one-argument constructor encodes as the name element alone.
         output.encodeStringElement(serialDesc, 0, value.name);
         if (output.shouldEncodeDefaults(serialDesc) || value.importName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.importName);
         }

         if (output.shouldEncodeDefaults(serialDesc) || value.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.description);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PackageInfoDto) value);
      }
   }
}
