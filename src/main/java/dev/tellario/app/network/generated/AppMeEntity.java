/*
 * Holds a user profile with a required id and authType plus ten optional properties, and converts
 * the object to and from a structured encoding. The nested $serializer reads elements by index
 * into locals and records bit 1 << index for each one. It then calls the bitmask constructor,
 * which requires bits 1 and 2 and sets every optional field whose bit is clear to null. serialize
 * writes the elements in the same order and leaves out null optional ones unless d0 returns true.
 * $childSerializers supplies the serializers for authType, gender, roles and permissions through
 * Lazy slots, which childSerializers, deserialize and serialize all read.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AuthType;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Gender;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.PluginGenerated;
import unnamed.Serializable;
import unnamed.SerializerProvider;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AppMeEntity {
   public static final Companion Companion = new Companion();
   /**
    * Twelve slots, indexed like the descriptor elements. Only slots 1, 8, 10 and 11 are filled;
    * the rest are null, and the serializer never reads them.
    */
   public static final Lazy[] $childSerializers;
   public final String id;
   public final AuthType authType;
   public final String email;
   /**
    * isPremium and isGuest are boxed Booleans so that an absent value can be null rather than
    * false.
    */
   public final Boolean isPremium;
   public final Boolean isGuest;
   public final String fullName;
   public final String avatarUrl;
   public final String countryCode;
   public final Gender gender;
   public final String role;
   /**
    * roles and permissions are raw Lists, and their element type is fixed only by the serializers
    * in slots 10 and 11.
    */
   public final List roles;
   public final List permissions;

   // Each bit of seenFields marks a property that was present in the decoded input.
   public AppMeEntity(int seenFields, String id, AuthType authType, String email, Boolean isPremium, Boolean isGuest, String fullName, String avatarUrl, String countryCode, Gender gender, String role, List roles, List permissions) {
      // Mask 3 requires id (bit 1) and authType (bit 2). For example, input carrying id and email
      // but no authType gives seenFields 1 | 4 = 5, and 5 & 3 = 1, so the missing-field path runs.
      if (3 != (seenFields & 3)) {
         MissingFieldHandler.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.authType = authType;
      // Each optional property at element index i, from 2 to 11, uses bit 1 << i, from 4 for email
      // up to 2048 for permissions. A clear bit stores null whatever argument was passed.
      if ((seenFields & 4) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }
      if ((seenFields & 8) == 0) {
         this.isPremium = null;
      } else {
         this.isPremium = isPremium;
      }
      if ((seenFields & 16) == 0) {
         this.isGuest = null;
      } else {
         this.isGuest = isGuest;
      }
      if ((seenFields & 32) == 0) {
         this.fullName = null;
      } else {
         this.fullName = fullName;
      }
      if ((seenFields & 64) == 0) {
         this.avatarUrl = null;
      } else {
         this.avatarUrl = avatarUrl;
      }
      // countryCode is element 7, so its bit is 1 << 7 = 128.
      if ((seenFields & 128) == 0) {
         this.countryCode = null;
      } else {
         this.countryCode = countryCode;
      }
      if ((seenFields & 256) == 0) {
         this.gender = null;
      } else {
         this.gender = gender;
      }
      if ((seenFields & 512) == 0) {
         this.role = null;
      } else {
         this.role = role;
      }
      if ((seenFields & 1024) == 0) {
         this.roles = null;
      } else {
         this.roles = roles;
      }
      if ((seenFields & 2048) == 0) {
         this.permissions = null;
         return;
      }
      this.permissions = permissions;
   }

   @Override
   public final boolean equals(Object other) {
      // All twelve properties are compared in declaration order, stopping at the first difference,
      // and hashCode folds in the same twelve.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppMeEntity)) {
         return false;
      } else {
         AppMeEntity entity = (AppMeEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (this.authType != entity.authType) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, entity.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPremium, entity.isPremium)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isGuest, entity.isGuest)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, entity.fullName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, entity.avatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, entity.countryCode)) {
            return false;
         } else if (this.gender != entity.gender) {
            return false;
         } else if (!Intrinsics.areEqual(this.role, entity.role)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roles, entity.roles)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.permissions, entity.permissions);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id.hashCode() and authType.hashCode() are called without a null check, so both required
      // properties must be non-null before hashing.
      int result = this.id.hashCode();
      // Rolling hash: for each property in declaration order, result becomes result * 31 + that
      // property's hash, and a null optional property adds 0.
      result = (result * 31 + this.authType.hashCode()) * 31;
      String text = this.email;
      // noHash is the 0 used when permissions is null at the end.
      byte noHash = 0;
      int emailHash;
      if (text == null) {
         emailHash = 0;
      } else {
         emailHash = text.hashCode();
      }

      result = (result + emailHash) * 31;
      Boolean flag = this.isPremium;
      int fieldHash;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      flag = this.isGuest;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.fullName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.avatarUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.countryCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Gender genderValue = this.gender;
      if (genderValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = genderValue.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.role;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      List list = this.roles;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.permissions;
      if (list == null) {
         fieldHash = noHash;
      } else {
         fieldHash = list.hashCode();
      }

      // The last property is added without a trailing * 31, so the result is the usual 31-based
      // polynomial over the twelve hashes.
      return result + fieldHash;
   }

   @Override
   public final String toString() {
      String id = this.id;
      AuthType authType = this.authType;
      String email = this.email;
      Boolean isPremium = this.isPremium;
      Boolean isGuest = this.isGuest;
      String fullName = this.fullName;
      String avatarUrl = this.avatarUrl;
      String countryCode = this.countryCode;
      Gender gender = this.gender;
      String role = this.role;
      List roles = this.roles;
      List permissions = this.permissions;
      // Produces AppMeEntity(id=..., authType=..., ...) with properties in declaration order, and
      // null values print as null.
      StringBuilder builder = new StringBuilder();
      builder.append("AppMeEntity(id=");
      builder.append(id);
      builder.append(", authType=");
      builder.append(authType);
      builder.append(", email=");
      builder.append(email);
      builder.append(", isPremium=");
      builder.append(isPremium);
      builder.append(", isGuest=");
      builder.append(isGuest);
      builder.append(", fullName=");
      builder.append(fullName);
      builder.append(", avatarUrl=");
      // The avatarUrl value, the countryCode label and value, and the gender label go through
      // StringBuilders.appendPairs instead of separate append calls; the next line appends the
      // gender value.
      StringBuilders.appendPairs(builder, avatarUrl, ", countryCode=", countryCode, ", gender=");
      builder.append(gender);
      builder.append(", role=");
      builder.append(role);
      builder.append(", roles=");
      builder.append(roles);
      builder.append(", permissions=");
      builder.append(permissions);
      builder.append(")");
      return builder.toString();
   }

   static {
      // Slots 1, 8, 10 and 11 each hold EnumSerializers.lazy with LazyMode.PUBLICATION around a
      // SerializerProvider. A slot index must equal its element index in the descriptor, because
      // every reader uses childSerializers[index].
      Object[] serializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(16)), null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(17)), null, EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(18)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(19))};
      $childSerializers = (Lazy[])serializers;
   }

   @PluginGenerated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         Lazy[] childSerializers = AppMeEntity.$childSerializers;
         // Array order follows element indices 0 to 11. id and authType are not wrapped, every
         // optional element is wrapped with BuiltinSerializers.nullable, and slots 1, 8, 10 and 11
         // come from $childSerializers.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue(), (KSerializer)BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)childSerializers[8].getValue()), (KSerializer)BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializers.nullable((KSerializer)childSerializers[10].getValue()), (KSerializer)BuiltinSerializers.nullable((KSerializer)childSerializers[11].getValue())};
      }

      @Override
      public final AppMeEntity deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The Lazy array is read once into a local and reused for every authType, gender, roles
         // and permissions element.
         Lazy[] childSerializers = AppMeEntity.$childSerializers;
         int seenFields = 0;
         Object authType = null;
         int reading = 1;
         Object permissions = null;
         Object roles = null;
         Object role = null;
         Object gender = null;
         Object countryCode = null;
         Object avatarUrl = null;
         Object fullName = null;
         Object isGuest = null;
         Object isPremium = null;
         Object email = null;
         Object id = null;

         while (reading != 0) {
            // Loops until decodeElementIndex returns -1. Each index from 0 to 11 stores its value
            // and ORs in 1 << index, and the value decoded so far is passed back as the previous
            // value.
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  id = input.decodeStringElement(this.getDescriptor(), 0);
                  seenFields |= 1;
                  break;
               case 1:
                  // authType uses the serializer from slot 1 and, unlike the optional elements, is
                  // decoded without a nullable wrapper.
                  authType = input.decodeSerializableElement(this.getDescriptor(), 1, (KSerializer)childSerializers[1].getValue(), authType);
                  seenFields |= 2;
                  break;
               case 2:
                  email = input.decodeNullableSerializableElement(this.getDescriptor(), 2, (KSerializer)StringSerializer.INSTANCE, email);
                  seenFields |= 4;
                  break;
               case 3:
                  isPremium = input.decodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer)BooleanSerializer.INSTANCE, isPremium);
                  seenFields |= 8;
                  break;
               case 4:
                  isGuest = input.decodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer)BooleanSerializer.INSTANCE, isGuest);
                  seenFields |= 16;
                  break;
               case 5:
                  fullName = input.decodeNullableSerializableElement(this.getDescriptor(), 5, (KSerializer)StringSerializer.INSTANCE, fullName);
                  seenFields |= 32;
                  break;
               case 6:
                  avatarUrl = input.decodeNullableSerializableElement(this.getDescriptor(), 6, (KSerializer)StringSerializer.INSTANCE, avatarUrl);
                  seenFields |= 64;
                  break;
               case 7:
                  countryCode = input.decodeNullableSerializableElement(this.getDescriptor(), 7, (KSerializer)StringSerializer.INSTANCE, countryCode);
                  seenFields |= 128;
                  break;
               case 8:
                  // gender, roles and permissions take their serializers from slots 8, 10 and 11
                  // through getValue() on every read.
                  gender = input.decodeNullableSerializableElement(this.getDescriptor(), 8, (KSerializer)childSerializers[8].getValue(), gender);
                  seenFields |= 256;
                  break;
               case 9:
                  role = input.decodeNullableSerializableElement(this.getDescriptor(), 9, (KSerializer)StringSerializer.INSTANCE, role);
                  seenFields |= 512;
                  break;
               case 10:
                  roles = input.decodeNullableSerializableElement(this.getDescriptor(), 10, (KSerializer)childSerializers[10].getValue(), roles);
                  seenFields |= 1024;
                  break;
               case 11:
                  permissions = input.decodeNullableSerializableElement(this.getDescriptor(), 11, (KSerializer)childSerializers[11].getValue(), permissions);
                  seenFields |= 2048;
                  break;
               default:
                  // An index outside 0 to 11 is handed to UnknownFieldHandler.throwUnknownField.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(this.getDescriptor());
         // Values are cast back from Object. The constructor then checks mask 3 and discards any
         // optional value whose bit is clear.
         return new AppMeEntity(seenFields, (String)id, (AuthType)authType, (String)email, (Boolean)isPremium, (Boolean)isGuest, (String)fullName, (String)avatarUrl, (String)countryCode, (Gender)gender, (String)role, (List)roles, (List)permissions);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, AppMeEntity value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         Lazy[] childSerializers = AppMeEntity.$childSerializers;
         // id and authType are always written, with no null check, in line with their required
         // status.
         output.encodeStringElement(this.getDescriptor(), 0, value.id);
         output.encodeSerializableElement(this.getDescriptor(), 1, (KSerializer)childSerializers[1].getValue(), value.authType);
         // Each optional property is written only if it is non-null or if d0 returns true for this
         // descriptor. So, with d0 false, a profile with only id and authType set writes two
         // elements and reads back with seenFields 3 and ten nulls.
         if (output.d0(this.getDescriptor()) || value.email != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 2, (KSerializer)StringSerializer.INSTANCE, value.email);
         }

         if (output.d0(this.getDescriptor()) || value.isPremium != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 3, (KSerializer)BooleanSerializer.INSTANCE, value.isPremium);
         }

         if (output.d0(this.getDescriptor()) || value.isGuest != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 4, (KSerializer)BooleanSerializer.INSTANCE, value.isGuest);
         }

         if (output.d0(this.getDescriptor()) || value.fullName != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 5, (KSerializer)StringSerializer.INSTANCE, value.fullName);
         }

         if (output.d0(this.getDescriptor()) || value.avatarUrl != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 6, (KSerializer)StringSerializer.INSTANCE, value.avatarUrl);
         }

         if (output.d0(this.getDescriptor()) || value.countryCode != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 7, (KSerializer)StringSerializer.INSTANCE, value.countryCode);
         }

         if (output.d0(this.getDescriptor()) || value.gender != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 8, (KSerializer)childSerializers[8].getValue(), value.gender);
         }

         if (output.d0(this.getDescriptor()) || value.role != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 9, (KSerializer)StringSerializer.INSTANCE, value.role);
         }

         if (output.d0(this.getDescriptor()) || value.roles != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 10, (KSerializer)childSerializers[10].getValue(), value.roles);
         }

         if (output.d0(this.getDescriptor()) || value.permissions != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 11, (KSerializer)childSerializers[11].getValue(), value.permissions);
         }

         output.endStructure(this.getDescriptor());
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppMeEntity)value);
      }

      static {
         // INSTANCE is set before the descriptor is built, and 12 is the element count, matching
         // the addElement calls below.
         GeneratedSerializer serializer = new $serializer();
         INSTANCE = (AppMeEntity.$serializer)serializer;
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AppMeEntity", serializer, 12);
         // Elements are added in index order 0 to 11. Only id and authType pass false, matching
         // the two bits of mask 3, while the ten optional elements pass true.
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("authType", false);
         generatedDescriptor.addElement("email", true);
         generatedDescriptor.addElement("isPremium", true);
         generatedDescriptor.addElement("isGuest", true);
         generatedDescriptor.addElement("fullName", true);
         generatedDescriptor.addElement("avatarUrl", true);
         generatedDescriptor.addElement("countryCode", true);
         generatedDescriptor.addElement("gender", true);
         generatedDescriptor.addElement("role", true);
         generatedDescriptor.addElement("roles", true);
         generatedDescriptor.addElement("permissions", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<AppMeEntity> serializer() {
         // Returns the single shared $serializer created in its static initializer.
         return (KSerializer)AppMeEntity.$serializer.INSTANCE;
      }
   }
}
