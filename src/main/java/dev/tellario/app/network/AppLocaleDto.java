/*
 * Describes one selectable locale: a code and display name that must be present, plus an optional
 * flag string and a default-selection boolean. The nested serializer decodes by element index and
 * tracks a four-bit mask; the constructor demands only the first two bits and fills the others
 * with null and false when absent. On output the two optional elements are written only when the
 * encoder asks for defaults or the value differs from its default.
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
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AppLocaleDto {
   public final String code;
   public final String name;
   public final String flag;
   public final boolean isDefault;
   public static final Companion Companion = new Companion();

   // Used by the serializer; code and name are required, flag and isDefault fall back to defaults.
   public AppLocaleDto(int seen0, String code, String name, String flag, boolean isDefault) {
      // Only code and name are required, so the check masks with 3. Example: input with code, name
      // and isDefault gives mask 1 | 2 | 8 = 11, and 11 & 3 = 3 passes.
      if ((seen0 & 3) != 3) {
         MissingFieldHandler.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.code = code;
         this.name = name;
         // Bit 4 unset means flag was absent, so it becomes null; in the example 11 & 4 = 0,
         // giving a null flag.
         if ((seen0 & 4) == 0) {
            this.flag = null;
         } else {
            this.flag = flag;
         }

         // Bit 8 tracks isDefault; in the example 11 & 8 = 8, so the decoded value is kept, while
         // an absent one becomes false.
         if ((seen0 & 8) == 0) {
            this.isDefault = false;
         } else {
            this.isDefault = isDefault;
         }

      }
   }

   @Override
   public final String toString() {
      return "AppLocaleDto(code=" + this.code + ", name=" + this.name + ", flag=" + this.flag + ", isDefault=" + this.isDefault + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.code.hashCode();
      result = result * 31 + this.name.hashCode();
      // A null flag contributes 0, so hashing does not fail for locales without one.
      result = result * 31 + (this.flag == null ? 0 : this.flag.hashCode());
      result = result * 31 + Boolean.hashCode(this.isDefault);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppLocaleDto)) {
         return false;
      } else {
         AppLocaleDto dto = (AppLocaleDto)other;
         if (!Intrinsics.areEqual(this.code, dto.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flag, dto.flag)) {
            return false;
         } else {
            // The strings, including the nullable flag, go through areEqual; the boolean is
            // compared directly.
            return this.isDefault == dto.isDefault;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return AppLocaleDto.$serializer.INSTANCE;
      }
   }

   @GeneratedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final AppLocaleDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         AppLocaleDto.$serializer serializer = new AppLocaleDto.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.AppLocaleDto", serializer, 4);
         generatedDescriptor.addElement("code", false);
         generatedDescriptor.addElement("name", false);
         // true marks flag and isDefault as optional, matching the defaults applied in the
         // constructor.
         generatedDescriptor.addElement("flag", true);
         generatedDescriptor.addElement("isDefault", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The flag slot wraps the string serializer so it also accepts null, matching the
         // nullable decode and encode calls.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final AppLocaleDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite_decoder = decoder.beginStructure(descriptor);
         boolean done = false;
         int bitMask0 = 0;
         int index = 0;
         String code = null;
         String name = null;
         String flag = null;
         boolean isDefault = false;

         while(!done) {
            // Decoding stops at -1; each known index stores one value and sets its bit.
            index = composite_decoder.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  code = composite_decoder.decodeStringElement(descriptor, 0);
                  bitMask0 |= 1;
                  break;
               case 1:
                  name = composite_decoder.decodeStringElement(descriptor, 1);
                  bitMask0 |= 2;
                  break;
               case 2:
                  // The nullable read lets an explicit null in the input set bit 4, so a present
                  // null and an absent flag both end up null.
                  flag = (String)composite_decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, flag);
                  bitMask0 |= 4;
                  break;
               case 3:
                  isDefault = composite_decoder.decodeBooleanElement(descriptor, 3);
                  bitMask0 |= 8;
                  break;
               default:
                  // An index outside 0 to 3 is passed to the unknown-field handler.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         composite_decoder.endStructure(descriptor);
         // Locals for absent fields stay null or false, and the constructor decides from the mask
         // which ones count as missing.
         return new AppLocaleDto(bitMask0, code, name, flag, isDefault);
      }

      public final void serialize(Encoder encoder, AppLocaleDto value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite_output = encoder.beginStructure(descriptor);
         composite_output.encodeStringElement(descriptor, 0, value.code);
         composite_output.encodeStringElement(descriptor, 1, value.name);
         // A null flag is left out unless the encoder asks for defaults, so the output omits it
         // and decoding rebuilds it as null.
         if (composite_output.shouldEncodeElementDefault(descriptor) || value.flag != null) {
            composite_output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.flag);
         }

         // Likewise false is skipped by default, and on decoding its absence yields false again,
         // so a round trip keeps the value.
         if (composite_output.shouldEncodeElementDefault(descriptor) || value.isDefault) {
            composite_output.encodeBooleanElement(descriptor, 3, value.isDefault);
         }

         composite_output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point that casts and calls the typed serialize.
         serialize(encoder, (AppLocaleDto) value);
      }
   }
}
