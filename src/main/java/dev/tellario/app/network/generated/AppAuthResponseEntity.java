/*
 * Holds the user, access token, refresh token and two optional values of type b from an
 * authentication response, and converts the object to and from a structured encoding. The nested
 * $serializer reads elements by index. deserialize collects each value and sets one bit per
 * element seen, then passes both to the bitmask constructor. That constructor checks the required
 * bits and sets absent optional fields to null. serialize writes the same five elements in the
 * same index order and skips null optional ones unless d0 on the encoder returns true.
 * Companion.serializer hands out the single shared $serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonValueSerializer;
import unnamed.MissingFieldHandler;
import unnamed.PluginGenerated;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AppAuthResponseEntity {
   public static final Companion Companion = new Companion();
   public final AppUserEntity user;
   public final String accessToken;
   public final String refreshToken;
   /**
    * Optional: stays null when element 3 was absent from the input, that is, when bit 8 is clear.
    */
   public final b legacyMigration;
   /**
    * Optional: stays null when element 4 was absent from the input, that is, when bit 16 is clear.
    */
   public final b legacySubscriptionMigration;

   // Each bit of seenFields marks a property that was present in the decoded input.
   public AppAuthResponseEntity(int seenFields, AppUserEntity user, String accessToken, String refreshToken, b legacyMigration, b legacySubscriptionMigration) {
      // Bits 1, 2 and 4 mark user, accessToken and refreshToken, so mask 7 requires all three. For
      // example, input with only user and accessToken yields seenFields 3, and 3 & 7 = 3, which
      // differs from 7, so the missing-field path runs with this class's descriptor.
      if (7 != (seenFields & 7)) {
         MissingFieldHandler.throwMissingFields(seenFields, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.user = user;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      // An absent element 3 (bit 8 clear) is stored as null even if a value was passed, so a
      // caller must set the bit to keep legacyMigration.
      if ((seenFields & 8) == 0) {
         this.legacyMigration = null;
      } else {
         this.legacyMigration = legacyMigration;
      }
      // The same rule applies to element 4 with bit 16.
      if ((seenFields & 16) == 0) {
         this.legacySubscriptionMigration = null;
         return;
      }
      this.legacySubscriptionMigration = legacySubscriptionMigration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppAuthResponseEntity)) {
         return false;
      } else {
         AppAuthResponseEntity entity = (AppAuthResponseEntity)other;
         // All five properties are compared with Intrinsics.areEqual in declaration order,
         // returning at the first mismatch; hashCode covers the same five, and the two must change
         // together.
         if (!Intrinsics.areEqual(this.user, entity.user)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessToken, entity.accessToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.refreshToken, entity.refreshToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.legacyMigration, entity.legacyMigration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.legacySubscriptionMigration, entity.legacySubscriptionMigration);
         }
      }
   }

   @Override
   public final int hashCode() {
      // user.hashCode() is called directly, so user must be non-null here, while the two tokens
      // are folded in through HashUtils.combine with multiplier 31.
      int result = HashUtils.combine(HashUtils.combine(this.user.hashCode() * 31, 31, this.accessToken), 31, this.refreshToken);
      b migration = this.legacyMigration;
      int subscriptionHash = 0;
      int migrationHash;
      // A null optional value contributes 0 to the hash.
      if (migration == null) {
         migrationHash = 0;
      } else {
         migrationHash = migration.hashCode();
      }

      migration = this.legacySubscriptionMigration;
      if (migration != null) {
         subscriptionHash = migration.hashCode();
      }

      // The sum with the first optional hash is multiplied by 31 before the second is added, so
      // swapping the two optional values usually changes the result.
      return (result + migrationHash) * 31 + subscriptionHash;
   }

   @Override
   public final String toString() {
      AppUserEntity user = this.user;
      String accessToken = this.accessToken;
      String refreshToken = this.refreshToken;
      b legacyMigration = this.legacyMigration;
      b legacySubscriptionMigration = this.legacySubscriptionMigration;
      // Renders as AppAuthResponseEntity(user=..., accessToken=..., ...) in declaration order, and
      // null optional values print as null.
      StringBuilder builder = new StringBuilder();
      builder.append("AppAuthResponseEntity(user=");
      builder.append(user);
      builder.append(", accessToken=");
      builder.append(accessToken);
      builder.append(", refreshToken=");
      builder.append(refreshToken);
      builder.append(", legacyMigration=");
      builder.append(legacyMigration);
      builder.append(", legacySubscriptionMigration=");
      builder.append(legacySubscriptionMigration);
      builder.append(")");
      return builder.toString();
   }

   @PluginGenerated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // Element serializers follow descriptor index order 0 to 4. The two optional elements are
         // wrapped in BuiltinSerializers.nullable so they can carry null. Reordering this array
         // without also changing the descriptor and the switch indices breaks the mapping.
         return (KSerializer<?>[])(new KSerializer[]{AppUserEntity.$serializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializers.nullable((KSerializer)JsonValueSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)JsonValueSerializer.INSTANCE)});
      }

      @Override
      public final AppAuthResponseEntity deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         Object accessToken = null;
         Object refreshToken = null;
         Object legacyMigration = null;
         Object legacySubscriptionMigration = null;
         Object user = null;
         // reading stays 1 until decodeElementIndex reports -1, and seenFields gathers bit 1 <<
         // index for each element read.
         int reading = 1;
         int seenFields = 0;

         while (reading != 0) {
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  // The value decoded so far is passed back in, so a repeated element receives the
                  // earlier value, and its bit is simply set again.
                  user = input.decodeSerializableElement(this.getDescriptor(), 0, (KSerializer)AppUserEntity.$serializer.INSTANCE, user);
                  seenFields |= 1;
                  break;
               case 1:
                  accessToken = input.decodeStringElement(this.getDescriptor(), 1);
                  seenFields |= 2;
                  break;
               case 2:
                  refreshToken = input.decodeStringElement(this.getDescriptor(), 2);
                  seenFields |= 4;
                  break;
               case 3:
                  legacyMigration = input.decodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer)JsonValueSerializer.INSTANCE, legacyMigration);
                  seenFields |= 8;
                  break;
               case 4:
                  legacySubscriptionMigration = input.decodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer)JsonValueSerializer.INSTANCE, legacySubscriptionMigration);
                  seenFields |= 16;
                  break;
               default:
                  // Any index outside 0 to 4 is handed to UnknownFieldHandler.throwUnknownField.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // The required-field mask is checked by the constructor only after endStructure, so a
         // missing required element is detected once the whole structure has been read.
         input.endStructure(this.getDescriptor());
         return new AppAuthResponseEntity(seenFields, (AppUserEntity)user, (String)accessToken, (String)refreshToken, (b)legacyMigration, (b)legacySubscriptionMigration);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements in index order, and the three required elements are always written without
       * a null check.
       */
      public final void serialize(Encoder encoder, AppAuthResponseEntity value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.encodeSerializableElement(this.getDescriptor(), 0, AppUserEntity.$serializer.INSTANCE, value.user);
         output.encodeStringElement(this.getDescriptor(), 1, value.accessToken);
         output.encodeStringElement(this.getDescriptor(), 2, value.refreshToken);
         // Element 3 is written when legacyMigration is non-null or when d0 returns true for this
         // descriptor. Otherwise it is left out, and decoding the output back leaves bit 8 clear,
         // which yields null.
         if (output.d0(this.getDescriptor()) || value.legacyMigration != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer)JsonValueSerializer.INSTANCE, value.legacyMigration);
         }

         if (output.d0(this.getDescriptor()) || value.legacySubscriptionMigration != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer)JsonValueSerializer.INSTANCE, value.legacySubscriptionMigration);
         }

         output.endStructure(this.getDescriptor());
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppAuthResponseEntity)value);
      }

      static {
         // INSTANCE is assigned before the descriptor is built, and the descriptor receives the
         // serializer with 5 as its element count, which must match the addElement calls below.
         GeneratedSerializer serializer = new $serializer();
         INSTANCE = (AppAuthResponseEntity.$serializer)serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AppAuthResponseEntity", serializer, 5);
         // Elements are added in index order 0 to 4. The flag is false for the three properties
         // covered by mask 7 and true for the two that the constructor defaults to null.
         generatedDescriptor.addElement("user", false);
         generatedDescriptor.addElement("accessToken", false);
         generatedDescriptor.addElement("refreshToken", false);
         generatedDescriptor.addElement("legacyMigration", true);
         generatedDescriptor.addElement("legacySubscriptionMigration", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<AppAuthResponseEntity> serializer() {
         // Returns the one shared $serializer instance created in its static initializer.
         return (KSerializer)AppAuthResponseEntity.$serializer.INSTANCE;
      }
   }
}
