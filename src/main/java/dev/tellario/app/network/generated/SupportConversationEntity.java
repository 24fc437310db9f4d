/*
 * Holds one support conversation record and converts it to and from a structured serial format
 * through the nested $serializer singleton, which Companion.serializer() returns. Decoding reads
 * elements in whatever order the decoder reports them and records each one as a bit in a mask. It
 * then hands the values and the mask to the int-first constructor. That constructor rejects a
 * record that lacks any of the six required elements and sets the two optional ones to null when
 * they are absent. Encoding writes the required elements in descriptor order and skips a null
 * optional element unless the encoder asks for defaults. The status serializer is fetched through
 * the shared lazyChildSerializers array, which childSerializers, deserialize and serialize all
 * use.
 */
package dev.tellario.app.network.generated;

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
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LazySerializerInitializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.SupportConversationStatus;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SupportConversationEntity {
   /**
    * Single instance through which callers reach the serializer.
    */
   public static final Companion Companion = new Companion();
   public static final Lazy[] lazyChildSerializers;
   public final String id;
   public final String userId;
   public final SupportConversationStatus status;
   public final String nakamaChannelId;
   public final String createdAt;
   public final String updatedAt;
   public final String assignedAdminId;
   public final String closedAt;

   static {
      LazySerializerInitializer statusInitializer = new LazySerializerInitializer(15);
      // Indexed by descriptor element position. Only slot 2 (status) holds a lazy serializer and
      // every other slot is null, so getValue may only be called on slot 2.
      lazyChildSerializers = new Lazy[]{null, null, Lazies.lazy(LazyMode.PUBLICATION, statusInitializer), null, null, null, null, null};
   }

   /**
    * Bit i of seen is set when element i of the descriptor was decoded. For example, reading every
    * element except closedAt gives 127. That passes the required check because 127 & 63 = 63, and
    * it leaves closedAt null because 127 & 128 = 0.
    */
   public SupportConversationEntity(int seen, String id, String userId, SupportConversationStatus status, String nakamaChannelId, String createdAt, String updatedAt, String assignedAdminId, String closedAt) {
      // the six lowest bits mark the required fields, all of which must have been read
      if (63 != (seen & 63)) {
         MissingFieldHandler.throwMissingFields(seen, 63, $serializer.INSTANCE.getDescriptor());
         // If the handler returns, the language-level throw raises a NullPointerException, so the
         // field assignments are never reached while a required element is unread.
         throw null;
      }
      this.id = id;
      this.userId = userId;
      this.status = status;
      this.nakamaChannelId = nakamaChannelId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      // An absent optional element becomes null whatever argument was passed, so the null default
      // does not depend on the caller.
      if ((seen & 64) == 0) {
         this.assignedAdminId = null;
      } else {
         this.assignedAdminId = assignedAdminId;
      }

      if ((seen & 128) == 0) {
         this.closedAt = null;
      } else {
         this.closedAt = closedAt;
      }
   }

   @Override
   public final int hashCode() {
      // Required fields are hashed without null checks and combined with the multiply-by-31 step;
      // only the two optional fields add 0 when null.
      int result = this.id.hashCode();
      result = result * 31 + this.userId.hashCode();
      result = result * 31 + this.status.hashCode();
      result = result * 31 + this.nakamaChannelId.hashCode();
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + this.updatedAt.hashCode();
      result = result * 31 + (this.assignedAdminId == null ? 0 : this.assignedAdminId.hashCode());
      return result * 31 + (this.closedAt == null ? 0 : this.closedAt.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SupportConversationEntity)) return false;
      SupportConversationEntity that = (SupportConversationEntity) other;
      if (!Intrinsics.areEqual(this.id, that.id)) return false;
      if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
      // Status is compared by reference rather than through areEqual.
      if (this.status != that.status) return false;
      if (!Intrinsics.areEqual(this.nakamaChannelId, that.nakamaChannelId)) return false;
      if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
      if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
      if (!Intrinsics.areEqual(this.assignedAdminId, that.assignedAdminId)) return false;
      return Intrinsics.areEqual(this.closedAt, that.closedAt);
   }

   @Override
   public final String toString() {
      return "SupportConversationEntity(id=" + this.id + ", userId=" + this.userId + ", status=" + this.status + ", nakamaChannelId=" + this.nakamaChannelId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", assignedAdminId=" + this.assignedAdminId + ", closedAt=" + this.closedAt + ")";
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Shared stateless singleton; its static block builds the descriptor once for every use.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Eight elements are declared. Their order fixes the element indices used by
         // childSerializers, deserialize and serialize, and the bit values in the constructor's
         // mask.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SupportConversationEntity", INSTANCE, 8);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("userId", false);
         generatedDescriptor.addElement("status", false);
         generatedDescriptor.addElement("nakamaChannelId", false);
         generatedDescriptor.addElement("createdAt", false);
         generatedDescriptor.addElement("updatedAt", false);
         // The true flag marks only the two elements that the constructor and serialize treat as
         // optional; the first six stay required.
         generatedDescriptor.addElement("assignedAdminId", true);
         generatedDescriptor.addElement("closedAt", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = SupportConversationEntity.lazyChildSerializers;
         Object[] serializers = new KSerializer[8];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         // Status is the only element whose serializer comes from the lazy array.
         serializers[2] = lazySerializers[2].getValue();
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         serializers[5] = stringSerializer;
         serializers[6] = BuiltinSerializers.nullable(stringSerializer);
         serializers[7] = BuiltinSerializers.nullable(stringSerializer);
         return (KSerializer[]) serializers;
      }

      @Override
      public final SupportConversationEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SupportConversationEntity.lazyChildSerializers;
         boolean decoding = true;
         // Locals start as null and seen starts at 0. Each decoded element fills its local and
         // sets its bit, so an element that is never reported stays null with its bit clear.
         String closedAt = null;
         String id = null;
         String userId = null;
         SupportConversationStatus status = null;
         String nakamaChannelId = null;
         String createdAt = null;
         String updatedAt = null;
         String assignedAdminId = null;
         int seen = 0;
         while (decoding) {
            // The decoder reports element indices in input order, not descriptor order, and -1
            // ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  userId = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  // The value decoded so far is passed as the previous value; a repeated status
                  // element replaces it and sets the same bit again.
                  status = (SupportConversationStatus) input.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), status);
                  seen |= 4;
                  continue;
               case 3:
                  nakamaChannelId = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  createdAt = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  continue;
               case 5:
                  updatedAt = input.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  continue;
               case 6:
                  // An optional element may carry an explicit null. Its bit is set either way, and
                  // the constructor then keeps the null.
                  assignedAdminId = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, assignedAdminId);
                  seen |= 64;
                  continue;
               case 7:
                  closedAt = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, closedAt);
                  seen |= 128;
                  continue;
               default:
                  // Any index other than -1 and 0 to 7 goes to the unknown-field handler; the
                  // return null only ends the method if that handler returns.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }
         // The structure is closed before construction, so a missing required element is only
         // reported by the constructor after all input has been consumed.
         input.endStructure(descriptor);
         return new SupportConversationEntity(seen, id, userId, status, nakamaChannelId, createdAt, updatedAt, assignedAdminId, closedAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SupportConversationEntity value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SupportConversationEntity.lazyChildSerializers;
         String id = value.id;
         String closedAt = value.closedAt;
         String assignedAdminId = value.assignedAdminId;
         // Required elements are always written, in descriptor order.
         output.encodeStringElement(descriptor, 0, id);
         output.encodeStringElement(descriptor, 1, value.userId);
         output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.status);
         output.encodeStringElement(descriptor, 3, value.nakamaChannelId);
         output.encodeStringElement(descriptor, 4, value.createdAt);
         output.encodeStringElement(descriptor, 5, value.updatedAt);
         // A null optional element is left out unless the encoder asks for defaults. When the
         // output is read back, the element's bit stays clear and the constructor turns it back
         // into null, so the round trip gives an equal object.
         if (output.shouldEncodeDefaults(descriptor) || assignedAdminId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, assignedAdminId);
         }

         if (output.shouldEncodeDefaults(descriptor) || closedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, closedAt);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The entity has no type parameters, so no argument serializers are supplied.
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SupportConversationEntity) value);
      }
   }

   public static final class Companion {
      /**
       * Returns the same $serializer singleton on every call.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
