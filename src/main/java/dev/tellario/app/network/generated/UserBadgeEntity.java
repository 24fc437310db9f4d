/*
 * Models a badge unlocked by a user and converts it to and from a structured format through
 * kotlinx.serialization. The nested serializer handles seven elements by fixed index. The
 * descriptor, childSerializers, deserialize and serialize all use that same order, so any field
 * change must be mirrored in all four. Decoding collects the values plus a bitmask of which
 * elements appeared, and the constructor checks that mask before assigning fields. Only the badge
 * element is optional, and it becomes null when absent.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.SerializerFactory;
import unnamed.SourceType;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UserBadgeEntity {
   public static final Companion Companion = new Companion();
   /**
    * Holds per-element serializers that need lazy creation, indexed like the descriptor; only slot
    * 3, for sourceType, is filled. PUBLICATION mode lets racing threads each run the factory, and
    * the first published result is the one kept for all callers.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(0)), null, null, null};
   public final String id;
   public final String userId;
   public final String badgeId;
   public final SourceType sourceType;
   public final String sourceId;
   public final String unlockedAt;
   public final BadgeEntity badge;

   /**
    * Called by the deserializer with a mask where bit n is set when element n was read. Example:
    * all seven present gives 127 and passes. A payload without sourceId gives 127 - 16 = 111, and
    * 111 & 63 = 47, which is not 63, so the missing-field exception is raised with the mask, the
    * expected 63 and the descriptor.
    */
   public UserBadgeEntity(int seen, String id, String userId, String badgeId, SourceType sourceType, String sourceId, String unlockedAt, BadgeEntity badge) {
      // seen holds one bit per property present in the input; the first six are required
      if (63 != (seen & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, UserBadgeEntity.$serializer.INSTANCE.getDescriptor());
         // Ends this path, so the final fields are assigned only in the else branch; if the helper
         // ever returned, this line would raise a NullPointerException.
         throw null;
      } else {
         this.id = id;
         this.userId = userId;
         this.badgeId = badgeId;
         this.sourceType = sourceType;
         this.sourceId = sourceId;
         this.unlockedAt = unlockedAt;
         // Bit 64 marks badge. When it is clear, the argument is ignored and the field is set to
         // null whatever was passed.
         if ((seen & 64) == 0) {
            this.badge = null;
         } else {
            this.badge = badge;
         }

      }
   }

   /**
    * Compares the seven fields in declaration order and returns false at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserBadgeEntity)) {
         return false;
      } else {
         UserBadgeEntity entity = (UserBadgeEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, entity.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeId, entity.badgeId)) {
            return false;
         } else if (this.sourceType != entity.sourceType) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceId, entity.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unlockedAt, entity.unlockedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.badge, entity.badge);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same fields that equals uses with multiplier 31, so equal objects hash alike.
      // hashCode is called directly on the six required fields, which are expected to be non-null;
      // only badge is null-checked, and it adds 0 when absent.
      return (((((this.id.hashCode() * 31 + this.userId.hashCode()) * 31 + this.badgeId.hashCode()) * 31 + this.sourceType.hashCode()) * 31 + this.sourceId.hashCode()) * 31 + this.unlockedAt.hashCode()) * 31 + (this.badge == null ? 0 : this.badge.hashCode());
   }

   @Override
   public final String toString() {
      return "UserBadgeEntity(id=" + this.id + ", userId=" + this.userId + ", badgeId=" + this.badgeId + ", sourceType=" + this.sourceType + ", sourceId=" + this.sourceId + ", unlockedAt=" + this.unlockedAt + ", badge=" + this.badge + ")";
   }

   /**
    * Has no instance state; everything it uses lives in the two static fields set once by the
    * static initializer.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final UserBadgeEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = UserBadgeEntity.$childSerializers;
         // Position i must hold the serializer for element i. sourceType's serializer comes from
         // the shared lazy slot, and badge is wrapped as nullable to match its optional element.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BadgeEntity.$serializer.INSTANCE)};
      }

      /**
       * Reads elements in whatever order the decoder reports them, stores each in a local and sets
       * its bit in seen; the constructor then validates the collected mask.
       */
      @Override
      public final UserBadgeEntity deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         Lazy[] lazySerializers = UserBadgeEntity.$childSerializers;
         int seen = 0;
         String id = null;
         String userId = null;
         String badgeId = null;
         SourceType sourceType = null;
         String sourceId = null;
         String unlockedAt = null;
         BadgeEntity badge = null;
         boolean reading = true;

         while(reading) {
            // Gives the next element index present in the input, or -1 once the structure has been
            // fully read.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  userId = input.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  badgeId = input.decodeStringElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  // The previously decoded sourceType is passed as the old value, so a repeated
                  // key is decoded with that value available. The plain string cases simply
                  // overwrite on a repeat.
                  sourceType = (SourceType)input.decodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), sourceType);
                  seen |= 8;
                  break;
               case 4:
                  sourceId = input.decodeStringElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  unlockedAt = input.decodeStringElement(serialDescriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  // An explicit null in the input still sets bit 64, so the field ends up null
                  // whether badge was null or absent.
                  badge = (BadgeEntity)input.decodeNullableSerializableElement(serialDescriptor, 6, BadgeEntity.$serializer.INSTANCE, badge);
                  seen |= 64;
                  break;
               // Any index outside 0 to 6 is handed to the unknown-field handler.
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // Closes the structure after the loop ends, before the constructor checks the mask.
         input.endStructure(serialDescriptor);
         return new UserBadgeEntity(seen, id, userId, badgeId, sourceType, sourceId, unlockedAt, badge);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements in index order, and the six required values are written unconditionally.
       * badge is read into a local first, so the same value is both tested and written.
       */
      public final void serialize(Encoder encoder, UserBadgeEntity value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         Lazy[] lazySerializers = UserBadgeEntity.$childSerializers;
         BadgeEntity badge = value.badge;
         output.encodeStringElement(serialDescriptor, 0, value.id);
         output.encodeStringElement(serialDescriptor, 1, value.userId);
         output.encodeStringElement(serialDescriptor, 2, value.badgeId);
         // Uses the same lazily created serializer as decoding, keeping both directions symmetric.
         output.encodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), value.sourceType);
         output.encodeStringElement(serialDescriptor, 4, value.sourceId);
         output.encodeStringElement(serialDescriptor, 5, value.unlockedAt);
         // the optional badge is written when defaults are encoded or when it is set
         if (output.d0(serialDescriptor) || badge != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, BadgeEntity.$serializer.INSTANCE, badge);
         }

         output.endStructure(serialDescriptor);
      }

      /**
       * The class has no type parameters, so there are no serializers to supply.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Untyped entry point; a value of any other type fails the cast with ClassCastException
       * before encoding starts.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UserBadgeEntity)value);
      }

      private $serializer() {
      }

      static {
         // The descriptor is constructed with this serializer object, so the object is created and
         // published as INSTANCE first.
         UserBadgeEntity.$serializer serializer = new UserBadgeEntity.$serializer();
         INSTANCE = serializer;
         // The element count 7 must equal the number of addElement calls that follow.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.UserBadgeEntity", serializer, 7);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("userId", false);
         generatedDescriptor.addElement("badgeId", false);
         generatedDescriptor.addElement("sourceType", false);
         generatedDescriptor.addElement("sourceId", false);
         generatedDescriptor.addElement("unlockedAt", false);
         // The second argument marks optional elements. Only badge is true, matching the
         // constructor's treatment of bit 64 as the single non-required bit.
         generatedDescriptor.addElement("badge", true);
         descriptor = generatedDescriptor;
      }
   }

   /**
    * Entry point callers use to obtain the serializer; it returns the one shared instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return UserBadgeEntity.$serializer.INSTANCE;
      }
   }
}
