/*
 * Holds the user part of a public profile: a required string id, five optional strings that
 * default to null, and two flags that default to false. The nested $serializer singleton, reached
 * through Companion.serializer, decodes elements in any order and sets one bit per element in an
 * int mask. The constructor then uses that mask to pick either the value read or the default for
 * each field. Encoding always writes id and writes the rest only when non-null or true, unless the
 * format requests defaults, so omitted elements decode back to the same values. Element indices,
 * mask bits, child serializers and constructor parameters all follow one order.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicProfileUserDto {
   /**
    * Entry point for callers; serializer() returns the single $serializer instance.
    */
   public static final PublicProfileUserDto.Companion Companion = new PublicProfileUserDto.Companion();
   public final String id;
   public final String fullName;
   public final String avatarUrl;
   public final String bio;
   public final String countryCode;
   public final boolean isPremium;
   public final boolean isModerator;
   public final String joinedAt;

   // Each bit of seen0 marks a property that was present in the input; absent ones get their defaults.
   public PublicProfileUserDto(int seen0, String id, String fullName, String avatarUrl, String bio, String countryCode, boolean isPremium, boolean isModerator, String joinedAt) {
      // id, bit 1, is the only required element, so any mask lacking it goes to
      // MissingFieldHandler. Example: a mask of 32, from input holding only isPremium, takes this
      // branch.
      if (1 != (seen0 & 1)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, PublicProfileUserDto.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      // The remaining bits are 1 << index: fullName 2, avatarUrl 4, bio 8, countryCode 16,
      // isPremium 32, isModerator 64, joinedAt 128. Example: seen0 = 33 keeps id and isPremium and
      // sets the other six to null or false.
      if ((seen0 & 2) == 0) {
         // A field that arrived as an explicit null still sets its bit, yet it ends up equal to
         // this default, so a reader cannot tell the two cases apart.
         this.fullName = null;
      } else {
         this.fullName = fullName;
      }

      if ((seen0 & 4) == 0) {
         this.avatarUrl = null;
      } else {
         this.avatarUrl = avatarUrl;
      }

      if ((seen0 & 8) == 0) {
         this.bio = null;
      } else {
         this.bio = bio;
      }

      if ((seen0 & 16) == 0) {
         this.countryCode = null;
      } else {
         this.countryCode = countryCode;
      }

      if ((seen0 & 32) == 0) {
         this.isPremium = false;
      } else {
         this.isPremium = isPremium;
      }

      if ((seen0 & 64) == 0) {
         this.isModerator = false;
      } else {
         this.isModerator = isModerator;
      }

      if ((seen0 & 128) == 0) {
         this.joinedAt = null;
      } else {
         this.joinedAt = joinedAt;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PublicProfileUserDto)) {
         return false;
      } else {
         PublicProfileUserDto that = (PublicProfileUserDto)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bio, that.bio)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
         } else if (this.isPremium != that.isPremium) {
            return false;
         } else if (this.isModerator != that.isModerator) {
            return false;
         } else {
            return Intrinsics.areEqual(this.joinedAt, that.joinedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each null string adds 0 in place of its hash, while id is hashed directly because it is
      // required. Equal objects get equal hashes because equals uses the same fields.
      int result = this.id.hashCode();
      result = result * 31 + (this.fullName == null ? 0 : this.fullName.hashCode());
      result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
      result = result * 31 + (this.bio == null ? 0 : this.bio.hashCode());
      result = result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
      result = result * 31 + Boolean.hashCode(this.isPremium);
      result = result * 31 + Boolean.hashCode(this.isModerator);
      result = result * 31 + (this.joinedAt == null ? 0 : this.joinedAt.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "PublicProfileUserDto(id=" + this.id + ", fullName=" + this.fullName + ", avatarUrl=" + this.avatarUrl + ", bio=" + this.bio + ", countryCode=" + this.countryCode + ", isPremium=" + this.isPremium + ", isModerator=" + this.isModerator + ", joinedAt=" + this.joinedAt + ")";
   }

   @GeneratedApi
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Eight elements in the order shared with the switch and the mask; id is the only one
         // added as non-optional.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PublicProfileUserDto", INSTANCE, 8);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("fullName", true);
         generatedDescriptor.addElement("avatarUrl", true);
         generatedDescriptor.addElement("bio", true);
         generatedDescriptor.addElement("countryCode", true);
         generatedDescriptor.addElement("isPremium", true);
         generatedDescriptor.addElement("isModerator", true);
         generatedDescriptor.addElement("joinedAt", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer fullNameSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer avatarUrlSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer bioSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer countryCodeSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer joinedAtSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer[] serializers = new KSerializer[8];
         serializers[0] = stringSerializer;
         serializers[1] = fullNameSerializer;
         serializers[2] = avatarUrlSerializer;
         serializers[3] = bioSerializer;
         serializers[4] = countryCodeSerializer;
         serializers[6] = serializers[5] = BooleanSerializer.INSTANCE;
         serializers[7] = joinedAtSerializer;
         return serializers;
      }

      @Override
      public final PublicProfileUserDto deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         boolean readMore = true;
         int seen = 0;
         boolean isPremium = false;
         boolean isModerator = false;
         String id = null;
         String fullName = null;
         String avatarUrl = null;
         String bio = null;
         String countryCode = null;
         String joinedAt = null;
         while (readMore) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  readMore = false;
                  break;
               case 0:
                  // id is read as a non-null string, matching the plain serializer listed for it.
                  id = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Optional strings are read with the nullable decoder, so a null in the input is
                  // accepted and still marks the element as seen.
                  fullName = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, fullName);
                  seen |= 2;
                  break;
               case 2:
                  avatarUrl = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, avatarUrl);
                  seen |= 4;
                  break;
               case 3:
                  bio = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, bio);
                  seen |= 8;
                  break;
               case 4:
                  countryCode = (String)input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, countryCode);
                  seen |= 16;
                  break;
               case 5:
                  isPremium = input.decodeBooleanElement(serialDesc, 5);
                  seen |= 32;
                  break;
               case 6:
                  isModerator = input.decodeBooleanElement(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  joinedAt = (String)input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, joinedAt);
                  seen |= 128;
                  break;
               default:
                  // Any index other than -1 to 7 goes to UnknownFieldHandler.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }
         input.endStructure(serialDesc);
         // The mask, not the locals, decides which values survive; the constructor replaces unseen
         // locals with defaults.
         return new PublicProfileUserDto(seen, id, fullName, avatarUrl, bio, countryCode, isPremium, isModerator, joinedAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PublicProfileUserDto self) {
         // id is written every time, and each other element is skipped when it holds its default,
         // null or false, unless shouldEncodeDefaults says otherwise. Example: id "u1" with
         // isPremium true and everything else at its default writes elements 0 and 5, which decode
         // to seen = 33.
         SerialDescriptor serialDesc = $serializer.descriptor;
         StructureEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, self.id);
         if (output.shouldEncodeDefaults(serialDesc) || self.fullName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.fullName);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.avatarUrl);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.bio != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.bio);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.countryCode);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.isPremium) {
            output.encodeBooleanElement(serialDesc, 5, self.isPremium);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.isModerator) {
            output.encodeBooleanElement(serialDesc, 6, self.isModerator);
         }

         if (output.shouldEncodeDefaults(serialDesc) || self.joinedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.joinedAt);
         }

         // Closes the structure opened above and must follow every element write.
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no serializers to supply.
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of any other type fails the cast with
         // ClassCastException.
         serialize(encoder, (PublicProfileUserDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PublicProfileUserDto.$serializer.INSTANCE;
      }
   }
}
