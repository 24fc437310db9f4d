/*
 * Holds one moderation report and converts it to and from kotlinx.serialization formats through
 * the nested $serializer singleton. Five elements (id, reporterId, reason, resolved, createdAt)
 * are required and five nullable strings are optional. Decoding collects each element by its index
 * and sets one bit per element in an int mask. The mask is then passed to the constructor, which
 * checks the required bits and nulls any optional field whose bit is clear. Encoding always writes
 * the required elements and writes an optional one only when it is non-null or the format asks for
 * defaults. The order of addElement calls in the static descriptor block defines the element
 * indices, so it must match the switch cases, the mask bits and the encode calls.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.ForumReportReason;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerLambda;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumReportEntity {
   /**
    * Lets callers get the class's serializer without naming $serializer directly.
    */
   public static final ForumReportEntity.Companion Companion = new ForumReportEntity.Companion();
   public final String id;
   public final String reporterId;
   public final ForumReportReason reason;
   public final boolean resolved;
   public final String createdAt;
   public final String postId;
   public final String replyId;
   public final String notes;
   public final String resolvedAt;
   public final String resolvedBy;
   /**
    * Per-element serializer slots, indexed like the descriptor. Only slot 2 (reason) needs a
    * lazily built serializer; the null slots belong to elements that use StringSerializer or
    * BooleanSerializer directly.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{
      null,
      null,
      EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerLambda(26)),
      null,
      null,
      null,
      null,
      null,
      null,
      null
   };

   /**
    * seen0 is a bit mask in which bit n means element n was decoded. 31 (binary 11111) covers
    * elements 0 to 4, the required ones. For example, seen0 = 11 (binary 01011) lacks bit 2
    * (reason) and bit 4 (createdAt), so 11 & 31 = 11, which is not 31, and the missing-field
    * handler is called.
    */
   public ForumReportEntity(int seen0, String id, String reporterId, ForumReportReason reason, boolean resolved, String createdAt, String postId, String replyId, String notes, String resolvedAt, String resolvedBy) {
      if(31 != (seen0 & 31)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 31, ForumReportEntity.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.reporterId = reporterId;
      this.reason = reason;
      this.resolved = resolved;
      this.createdAt = createdAt;
      // Bits 32, 64, 128, 256 and 512 stand for optional elements 5 to 9. When a bit is clear the
      // field becomes null whatever argument was passed. For example, seen0 = 31 | 128 = 159 keeps
      // notes and nulls the other four optional fields.
      if((seen0 & 32) == 0) {
         this.postId = null;
      } else {
         this.postId = postId;
      }

      if((seen0 & 64) == 0) {
         this.replyId = null;
      } else {
         this.replyId = replyId;
      }

      if((seen0 & 128) == 0) {
         this.notes = null;
      } else {
         this.notes = notes;
      }

      if((seen0 & 256) == 0) {
         this.resolvedAt = null;
      } else {
         this.resolvedAt = resolvedAt;
      }

      if((seen0 & 512) == 0) {
         this.resolvedBy = null;
      } else {
         this.resolvedBy = resolvedBy;
      }

   }

   /**
    * Compares all ten fields in declaration order and stops at the first difference. reason is
    * compared by reference and resolved as a primitive.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumReportEntity)) {
         return false;
      }
      ForumReportEntity entity = (ForumReportEntity) o;
      if (!Intrinsics.areEqual(this.id, entity.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.reporterId, entity.reporterId)) {
         return false;
      }
      if (this.reason != entity.reason) {
         return false;
      }
      if (this.resolved != entity.resolved) {
         return false;
      }
      if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.postId, entity.postId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.replyId, entity.replyId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.notes, entity.notes)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.resolvedAt, entity.resolvedAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.resolvedBy, entity.resolvedBy)) {
         return false;
      }
      return true;
   }

   /**
    * Folds the fields in the same order as equals with the multiplier 31, so equal objects hash
    * equally. A null optional field contributes 0. Each line multiplies by 31 after adding its own
    * field, and the last field is added without multiplying, which gives the usual 31 * h + x
    * chain.
    */
   @Override
   public final int hashCode() {
      int result = HashUtils.hashString(this.id.hashCode() * 31, 31, this.reporterId);
      result = HashUtils.hashString(HashUtils.hashBoolean((this.reason.hashCode() + result) * 31, 31, this.resolved), 31, this.createdAt);
      result = (result + (this.postId == null ? 0 : this.postId.hashCode())) * 31;
      result = (result + (this.replyId == null ? 0 : this.replyId.hashCode())) * 31;
      result = (result + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
      result = (result + (this.resolvedAt == null ? 0 : this.resolvedAt.hashCode())) * 31;
      return result + (this.resolvedBy != null ? this.resolvedBy.hashCode() : 0);
   }

   /**
    * Builds text of the form ForumReportEntity(id=..., reporterId=..., reason=..., ...,
    * resolvedBy=...) with all ten fields in declaration order.
    */
   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.builderOf("ForumReportEntity(id=", this.id, ", reporterId=", this.reporterId, ", reason=");
      builder.append(this.reason);
      builder.append(", resolved=");
      builder.append(this.resolved);
      builder.append(", createdAt=");
      StringBuilders.appendAll(builder, this.createdAt, ", postId=", this.postId, ", replyId=");
      StringBuilders.appendAll(builder, this.replyId, ", notes=", this.notes, ", resolvedAt=");
      return StringConcat.appendAndBuild(builder, this.resolvedAt, ", resolvedBy=", this.resolvedBy, ")");
   }

   /**
    * Stateless apart from the static INSTANCE and descriptor. Both are set once in the static
    * block below.
    */
   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumReportEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      /**
       * Returns one serializer per element in descriptor order. Slots 5 to 9 wrap StringSerializer
       * as nullable so that an explicit null can be read or written for the optional fields.
       */
      public KSerializer[] childSerializers() {
         Lazy[] childSerializers = ForumReportEntity.$childSerializers;
         KSerializer[] serializers = new KSerializer[10];
         serializers[0] = StringSerializer.INSTANCE;
         serializers[1] = StringSerializer.INSTANCE;
         serializers[2] = (KSerializer)childSerializers[2].getValue();
         serializers[3] = BooleanSerializer.INSTANCE;
         serializers[4] = StringSerializer.INSTANCE;
         serializers[5] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         serializers[6] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         serializers[7] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         serializers[8] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         serializers[9] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         return serializers;
      }

      /**
       * Asks the decoder for element indices until it returns -1, so fields may arrive in any
       * order. Each case stores its value and sets its bit, and the finished mask goes to the
       * constructor for the required-field check. An index that repeats replaces the earlier
       * value. Serializable elements receive the previous value as the old-value argument. For
       * example, input carrying the five required fields plus notes yields seen$0 = 1|2|4|8|16|128
       * = 159.
       */
      public ForumReportEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         int seen$0 = 0;
         CompositeDecoder it = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = ForumReportEntity.$childSerializers;
         String id = null;
         String reporterId = null;
         ForumReportReason reason = null;
         // These starting values are placeholders; only the mask tells the constructor which of
         // them were actually decoded.
         boolean resolved = false;
         String createdAt = null;
         String postId = null;
         String replyId = null;
         String notes = null;
         String resolvedAt = null;
         String resolvedBy = null;
         boolean reading = true;

         int index;
         while(reading) {
            index = it.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = it.decodeStringElement(descriptor, 0);
                  seen$0 |= 1;
                  break;
               case 1:
                  reporterId = it.decodeStringElement(descriptor, 1);
                  seen$0 |= 2;
                  break;
               case 2:
                  reason = (ForumReportReason)it.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), reason);
                  seen$0 |= 4;
                  break;
               case 3:
                  resolved = it.decodeBooleanElement(descriptor, 3);
                  seen$0 |= 8;
                  break;
               case 4:
                  createdAt = it.decodeStringElement(descriptor, 4);
                  seen$0 |= 16;
                  break;
               case 5:
                  postId = (String)it.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, postId);
                  seen$0 |= 32;
                  break;
               case 6:
                  replyId = (String)it.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, replyId);
                  seen$0 |= 64;
                  break;
               case 7:
                  notes = (String)it.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, notes);
                  seen$0 |= 128;
                  break;
               case 8:
                  resolvedAt = (String)it.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, resolvedAt);
                  seen$0 |= 256;
                  break;
               case 9:
                  resolvedBy = (String)it.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, resolvedBy);
                  seen$0 |= 512;
                  break;
               // Indices outside 0 to 9 go to UnknownFieldHandler. The return null is reached only
               // if that call returns normally.
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // The structure is closed only after the loop has seen -1, before the object is built.
         it.endStructure(descriptor);
         return new ForumReportEntity(seen$0, id, reporterId, reason, resolved, createdAt, postId, replyId, notes, resolvedAt, resolvedBy);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements 0 to 4 unconditionally and in index order, using the same lazy reason
       * serializer that deserialize uses.
       */
      public void serialize(Encoder encoder, ForumReportEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder it = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = ForumReportEntity.$childSerializers;
         it.encodeStringElement(descriptor, 0, value.id);
         it.encodeStringElement(descriptor, 1, value.reporterId);
         it.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), value.reason);
         it.encodeBooleanElement(descriptor, 3, value.resolved);
         it.encodeStringElement(descriptor, 4, value.createdAt);
         // Optional fields are written only when set, unless the format asks for defaults.
         if (it.shouldEncodeDefaults(descriptor) || value.postId != null) {
            it.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.postId);
         }
         if (it.shouldEncodeDefaults(descriptor) || value.replyId != null) {
            it.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.replyId);
         }
         if (it.shouldEncodeDefaults(descriptor) || value.notes != null) {
            it.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.notes);
         }
         if (it.shouldEncodeDefaults(descriptor) || value.resolvedAt != null) {
            it.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.resolvedAt);
         }
         if (it.shouldEncodeDefaults(descriptor) || value.resolvedBy != null) {
            it.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.resolvedBy);
         }
         it.endStructure(descriptor);
      }

      /**
       * Empty, since ForumReportEntity declares no type parameters.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      /**
       * Untyped bridge to the typed overload. A value of another class fails the cast with
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ForumReportEntity) o);
      }

      private $serializer() {
      }

      static {
         // The serial name and the count of 10 must agree with the addElement calls that follow.
         // The boolean argument marks an element optional: true for elements 5 to 9, which matches
         // the bits 32 to 512 that the constructor treats as optional.
         INSTANCE = new ForumReportEntity.$serializer();
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumReportEntity", INSTANCE, 10);
         generated.addElement("id", false);
         generated.addElement("reporterId", false);
         generated.addElement("reason", false);
         generated.addElement("resolved", false);
         generated.addElement("createdAt", false);
         generated.addElement("postId", true);
         generated.addElement("replyId", true);
         generated.addElement("notes", true);
         generated.addElement("resolvedAt", true);
         generated.addElement("resolvedBy", true);
         descriptor = generated;
      }
   }

   /**
    * Its serializer() returns the same singleton that the constructor uses for its descriptor.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return ForumReportEntity.$serializer.INSTANCE;
      }
   }
}
