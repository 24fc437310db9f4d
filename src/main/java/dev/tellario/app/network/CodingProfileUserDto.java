/*
 * Holds a user reference from a coding profile as an immutable value with value-based equality,
 * and carries its own serializer. Decoding runs through $serializer.deserialize, which reads
 * elements in whatever order the format delivers them and records each one in a bit mask. It then
 * passes that mask to the four-argument constructor, which rejects input lacking "id" and sets the
 * two optional elements to null when they were absent. Encoding writes "id" every time, and writes
 * the optional elements only when they are non-null or the format asks for defaults.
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
public final class CodingProfileUserDto {
   /**
    * Companion.serializer() hands out the single shared $serializer instance, so callers never
    * build one themselves.
    */
   public static final Companion Companion = new Companion();
   public final String userId;
   public final String fullName;
   public final String avatarUrl;

   // bit n of seen1 tells whether element n was present in the input
   public CodingProfileUserDto(int seen1, String userId, String fullName, String avatarUrl) {
      // Element 0 ("id") is registered as non-optional, so a clear bit 0 means the input lacked
      // it, and construction stops here instead of storing a missing identifier. With seen1 = 6
      // (fullName and avatarUrl present, id absent), this branch is taken.
      if ((seen1 & 1) == 0) {
         MissingFieldHandler.throwMissingField(seen1, 1, CodingProfileUserDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.userId = userId;
      // An optional element that did not arrive is set to null regardless of the argument, so the
      // stored value depends only on what was decoded.
      if ((seen1 & 2) == 0) {
         this.fullName = null;
      } else {
         this.fullName = fullName;
      }

      if ((seen1 & 4) == 0) {
         this.avatarUrl = null;
      } else {
         this.avatarUrl = avatarUrl;
      }
   }

   @Override
   public final String toString() {
      return "CodingProfileUserDto(id=" + this.userId + ", fullName=" + this.fullName + ", avatarUrl=" + this.avatarUrl + ")";
   }

   @Override
   public final int hashCode() {
      // Each optional field contributes 0 when null, which matches equals treating two nulls as
      // equal.
      int result = this.userId.hashCode();
      result = result * 31 + (this.fullName == null ? 0 : this.fullName.hashCode());
      return result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CodingProfileUserDto)) {
         return false;
      } else {
         CodingProfileUserDto that = (CodingProfileUserDto)other;
         if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final CodingProfileUserDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // The descriptor is built once, when the class loads, with three elements in constructor
         // order. The boolean marks which elements may be absent, and the indices 0-2 must match
         // the switch in deserialize and the seen bits.
         CodingProfileUserDto.$serializer serializer = new CodingProfileUserDto.$serializer();
         INSTANCE = serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CodingProfileUserDto", serializer, 3);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("fullName", true);
         generatedDescriptor.addElement("avatarUrl", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
      }

      @Override
      public final CodingProfileUserDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         String userId = null;
         String fullName = null;
         String avatarUrl = null;
         boolean reading = true;
         int seen = 0;

         while (reading) {
            // The format returns the index of the next element present, in any order, or -1 when
            // the structure ends. A repeated element overwrites the earlier value and leaves its
            // bit set.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  userId = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The current value is passed in as the element's previous value. An explicit
                  // null is accepted and still counts as present.
                  fullName = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fullName);
                  seen |= 2;
                  break;
               case 2:
                  avatarUrl = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatarUrl);
                  seen |= 4;
                  break;
               default:
                  // Any index other than -1, 0, 1 or 2 goes to the unknown-field handler, and no
                  // object is built.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // The mask decides in the constructor which values are kept. For example, input with only
         // id gives seen = 1, so fullName and avatarUrl end up null.
         input.endStructure(serialDescriptor);
         return new CodingProfileUserDto(seen, userId, fullName, avatarUrl);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CodingProfileUserDto value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         String userId = value.userId;
         String avatarUrl = value.avatarUrl;
         String fullName = value.fullName;
         output.encodeStringElement(serialDescriptor, 0, userId);
         // A null optional element is left out unless the format asks for defaults. On reading,
         // its clear bit restores the same null, so the round trip gives an equal object.
         if (output.shouldEncodeElementDefault(serialDescriptor) || fullName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fullName);
         }

         if (output.shouldEncodeElementDefault(serialDescriptor) || avatarUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatarUrl);
         }

         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This is the untyped entry point of the serializer interface; the cast fails for
         // anything that is not a CodingProfileUserDto.
         serialize(encoder, (CodingProfileUserDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return CodingProfileUserDto.$serializer.INSTANCE;
      }
   }
}
