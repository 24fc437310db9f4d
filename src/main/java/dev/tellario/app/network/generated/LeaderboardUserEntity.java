/*
 * Holds the user attached to a leaderboard row: a required id plus optional full name, avatar URL
 * and country code strings, converted with kotlinx.serialization. deserialize collects elements
 * into a four-bit mask. The constructor requires bit 0 and sets each other field to null when its
 * bit is unset. serialize always writes the id and writes the others only when non-null or when
 * the encoder asks for defaults. LeaderboardEntryEntity's serializer uses this class's serializer
 * instance for its element 13.
 */
package dev.tellario.app.network.generated;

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
import unnamed.BuiltinSerializers;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LeaderboardUserEntity {
   public static final LeaderboardUserEntity.Companion Companion = new LeaderboardUserEntity.Companion();
   /**
    * Stored under the element name "id" at index 0.
    */
   public final String entryId;
   public final String fullName;
   public final String avatarUrl;
   public final String countryCode;

   /**
    * Bits 0 to 3 match the descriptor indices; for example seen = 5 (id and avatarUrl) leaves
    * fullName and countryCode null whatever arguments are passed.
    */
   public LeaderboardUserEntity(int seen, String entryId, String fullName, String avatarUrl, String countryCode) {
      // Only the id is required; each set bit marks a field that was present.
      if (1 != (seen & 1)) {
         // Reached when bit 0 is unset, for example seen = 14, where every optional field is
         // present but the id is missing.
         MissingFieldHandler.throwMissingFieldException(seen, 1, LeaderboardUserEntity.$serializer.INSTANCE.getDescriptor());
         // Runs only if the handler call returns; throwing null raises a NullPointerException, so
         // construction cannot finish without an id.
         throw null;
      }
      this.entryId = entryId;
      if ((seen & 2) == 0) {
         this.fullName = null;
      } else {
         this.fullName = fullName;
      }
      if ((seen & 4) == 0) {
         this.avatarUrl = null;
      } else {
         this.avatarUrl = avatarUrl;
      }
      if ((seen & 8) == 0) {
         this.countryCode = null;
         return;
      }
      this.countryCode = countryCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LeaderboardUserEntity)) {
         return false;
      }
      LeaderboardUserEntity entity = (LeaderboardUserEntity) other;
      if (!Intrinsics.areEqual(entryId, entity.entryId)) {
         return false;
      }
      if (!Intrinsics.areEqual(fullName, entity.fullName)) {
         return false;
      }
      if (!Intrinsics.areEqual(avatarUrl, entity.avatarUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(countryCode, entity.countryCode)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the 31-multiplier chain with the id's hash; a null entryId would throw
      // NullPointerException here.
      int result = entryId.hashCode() * 31;
      String fullName = this.fullName;
      // Null optional strings contribute 0, so an all-null user hashes as entryId.hashCode() *
      // 29791 (31 cubed), with integer overflow wrapping.
      int withFullName = (result + (fullName == null ? 0 : fullName.hashCode())) * 31;
      String avatarUrl = this.avatarUrl;
      int withAvatarUrl = (withFullName + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
      String countryCode = this.countryCode;
      return withAvatarUrl + (countryCode != null ? countryCode.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels entryId as "id" to match its serial name; null fields print as "null".
      return StringConcat.appendAndFinish(StringBuilders.newBuilder("LeaderboardUserEntity(id=", entryId, ", fullName=", fullName, ", avatarUrl="), avatarUrl, ", countryCode=", countryCode,
            ")");
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final LeaderboardUserEntity.$serializer INSTANCE = new LeaderboardUserEntity.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // This element order fixes the indices and mask bits used in childSerializers,
         // deserialize and serialize.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.LeaderboardUserEntity", INSTANCE, 4);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("fullName", true);
         generatedDescriptor.addElement("avatarUrl", true);
         generatedDescriptor.addElement("countryCode", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Only the id uses the non-null string serializer; the other three accept an explicit
         // null.
         return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
      }

      @Override
      public final LeaderboardUserEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         String entryId = null;
         String fullName = null;
         String avatarUrl = null;
         String countryCode = null;
         int seen = 0;

         while(reading) {
            // An index of -1 ends the loop; any index above 3 goes to the unknown-field handler.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               entryId = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // An explicit null still sets bit 1, but the field ends up null just as when the
               // element is absent.
               fullName = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fullName);
               seen |= 2;
               break;
            case 2:
               avatarUrl = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarUrl);
               seen |= 4;
               break;
            case 3:
               countryCode = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, countryCode);
               seen |= 8;
               break;
            default:
               UnknownFieldHandler.throwUnknownFieldException(index);
               return null;
            }
         }

         input.endStructure(descriptor);
         return new LeaderboardUserEntity(seen, entryId, fullName, avatarUrl, countryCode);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LeaderboardUserEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String entryId = value.entryId;
         String countryCode = value.countryCode;
         String avatarUrl = value.avatarUrl;
         String fullName = value.fullName;
         output.encodeStringElement(descriptor, 0, entryId);
         // A null optional string is skipped unless defaults are requested; decoding restores it
         // as null, so the object round-trips.
         if (output.shouldEncodeElementDefault(descriptor) || fullName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fullName);
         }

         if (output.shouldEncodeElementDefault(descriptor) || avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarUrl);
         }

         if (output.shouldEncodeElementDefault(descriptor) || countryCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, countryCode);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge that casts and delegates; any other type throws ClassCastException.
         serialize(encoder, (LeaderboardUserEntity) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LeaderboardUserEntity.$serializer.INSTANCE;
      }
   }
}
