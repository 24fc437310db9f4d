/*
 * Holds one forum reply as an immutable value and converts it to and from a serialized form with
 * kotlinx.serialization. The nested $serializer describes seventeen elements in a fixed index
 * order. deserialize fills local variables and a bit mask of the indices it has seen, then passes
 * both to the mask-taking constructor. That constructor requires the first twelve elements and
 * sets any absent optional element to null. serialize writes the same indices back and skips null
 * optional fields unless defaults are encoded, while $childSerializers supplies the list and
 * reaction serializers at matching indices. equals, hashCode and toString cover all seventeen
 * fields.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerSupplier;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.UserReaction;

@Serializable
public final class ForumReplyEntity {
   /**
    * Callers reach the single $serializer instance through Companion.serializer().
    */
   public static final ForumReplyEntity.Companion Companion = new ForumReplyEntity.Companion();
   /**
    * Slots line up with the descriptor's element indices. Only slots 8, 9 and 10 (the three lists)
    * and slot 16 (userReaction) hold lazily built serializers. The other slots stay null because
    * those indices use fixed serializer instances, so calling getValue on one of them would throw
    * a NullPointerException. Any new index that reads from this array needs its own entry here.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(21)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(22)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(23)), null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(24))};
   public final String id;
   public final String postId;
   public final String body;
   public final boolean isAccepted;
   public final boolean isEdited;
   public final double totalReactions;
   public final String createdAt;
   public final String updatedAt;
   public final List attachments;
   public final List mentionedUserIds;
   public final List hashtags;
   public final ForumReactionCountsEntity reactionCounts;
   /**
    * The five fields from here down are optional. They are null whenever their element was absent
    * from decoded input; the seen1 constructor decides this.
    */
   public final String codeBlock;
   public final String codeLanguage;
   public final String editedAt;
   public final ForumAuthorEntity author;
   public final UserReaction userReaction;

   // A cleared bit in the mask takes the given value; isAccepted is then set to true.
   public static ForumReplyEntity copy$default(final ForumReplyEntity original, final double totalReactions, final ForumReactionCountsEntity reactionCounts, final UserReaction userReaction, final int mask) {
      // Starts as true because the method takes no isAccepted argument. A cleared bit 8 therefore
      // yields true, not a caller value.
      boolean newIsAccepted = true;
      // Example: mask 2056 (8 + 2048) keeps isAccepted and reactionCounts from original, and uses
      // the passed totalReactions and userReaction.
      if ((mask & 8) != 0) {
         newIsAccepted = original.isAccepted;
      }

      // Each bit is 1 shifted by the field's constructor position: 8 is position 3, 32 is
      // totalReactions at 5, 2048 is reactionCounts at 11 and 65536 is userReaction at 16.
      double newTotalReactions = totalReactions;
      if ((mask & 32) != 0) {
         newTotalReactions = original.totalReactions;
      }

      ForumReactionCountsEntity newReactionCounts = reactionCounts;
      if ((mask & 2048) != 0) {
         newReactionCounts = original.reactionCounts;
      }

      UserReaction newUserReaction = userReaction;
      if ((mask & 65536) != 0) {
         newUserReaction = original.userReaction;
      }

      // Every other field is passed over by reference, so the copy shares its lists, author and
      // strings with original.
      return new ForumReplyEntity(original.id, original.postId, original.body, newIsAccepted, original.isEdited, newTotalReactions, original.createdAt, original.updatedAt, original.attachments, original.mentionedUserIds, original.hashtags, newReactionCounts, original.codeBlock, original.codeLanguage, original.editedAt, original.author, newUserReaction);
   }

   @Override
   public final String toString() {
      // Null optional fields print as the text null. Lists and nested entities print through their
      // own toString.
      return "ForumReplyEntity(id=" + this.id + ", postId=" + this.postId + ", body=" + this.body + ", isAccepted=" + this.isAccepted + ", isEdited=" + this.isEdited + ", totalReactions=" + this.totalReactions + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", attachments=" + this.attachments + ", mentionedUserIds=" + this.mentionedUserIds + ", hashtags=" + this.hashtags + ", reactionCounts=" + this.reactionCounts + ", codeBlock=" + this.codeBlock + ", codeLanguage=" + this.codeLanguage + ", editedAt=" + this.editedAt + ", author=" + this.author + ", userReaction=" + this.userReaction + ")";
   }

   @Override
   public final int hashCode() {
      // Folds fields 0 to 10 in declaration order, starting from id's hash times 31. Each step
      // passes 31 to a HashUtils helper picked by field type. id is dereferenced directly, so it
      // must be non-null.
      int result = HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashString(HashUtils.hashString(HashUtils.hashDouble(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.postId), 31, this.body), 31, this.isAccepted), 31, this.isEdited), 31, this.totalReactions), 31, this.createdAt), 31, this.updatedAt), 31, this.attachments), 31, this.mentionedUserIds), 31, this.hashtags);
      // reactionCounts is hashed without a null check, so it must be non-null here. Each of the
      // five optional fields after it adds 0 when null, which agrees with equals treating two
      // nulls as equal.
      result = (this.reactionCounts.hashCode() + result) * 31;
      result = (result + (this.codeBlock == null ? 0 : this.codeBlock.hashCode())) * 31;
      result = (result + (this.codeLanguage == null ? 0 : this.codeLanguage.hashCode())) * 31;
      result = (result + (this.editedAt == null ? 0 : this.editedAt.hashCode())) * 31;
      result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
      // The last field is added without the trailing multiply by 31.
      return result + (this.userReaction == null ? 0 : this.userReaction.hashCode());
   }

   @Override
   public final boolean equals(final Object other) {
      // Same reference short-circuits every field comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof ForumReplyEntity)) {
         return false;
      } else {
         ForumReplyEntity that = (ForumReplyEntity)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postId, that.postId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else if (this.isAccepted != that.isAccepted) {
            return false;
         } else if (this.isEdited != that.isEdited) {
            return false;
         } else if (Double.compare(this.totalReactions, that.totalReactions) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mentionedUserIds, that.mentionedUserIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hashtags, that.hashtags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reactionCounts, that.reactionCounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codeBlock, that.codeBlock)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codeLanguage, that.codeLanguage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedAt, that.editedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, that.author)) {
            return false;
         } else {
            // userReaction is compared by reference with == rather than areEqual; two nulls count
            // as equal.
            return this.userReaction == that.userReaction;
         }
      }
   }

   /**
    * Stores every argument as given, with no null or range checks. Code building replies directly
    * must supply non-null required fields, since hashCode and serialize dereference them.
    */
   public ForumReplyEntity(final String id, final String postId, final String body, final boolean isAccepted, final boolean isEdited, final double totalReactions, final String createdAt, final String updatedAt, final List attachments, final List mentionedUserIds, final List hashtags, final ForumReactionCountsEntity reactionCounts, final String codeBlock, final String codeLanguage, final String editedAt, final ForumAuthorEntity author, final UserReaction userReaction) {
      this.id = id;
      this.postId = postId;
      this.body = body;
      this.isAccepted = isAccepted;
      this.isEdited = isEdited;
      this.totalReactions = totalReactions;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.attachments = attachments;
      this.mentionedUserIds = mentionedUserIds;
      this.hashtags = hashtags;
      this.reactionCounts = reactionCounts;
      this.codeBlock = codeBlock;
      this.codeLanguage = codeLanguage;
      this.editedAt = editedAt;
      this.author = author;
      this.userReaction = userReaction;
   }

   // Used by the serializer; seen1 marks which fields were present, the first twelve are required.
   public ForumReplyEntity(final int seen1, final String id, final String postId, final String body, final boolean isAccepted, final boolean isEdited, final double totalReactions, final String createdAt, final String updatedAt, final List attachments, final List mentionedUserIds, final List hashtags, final ForumReactionCountsEntity reactionCounts, final String codeBlock, final String codeLanguage, final String editedAt, final ForumAuthorEntity author, final UserReaction userReaction) {
      // 4095 sets bits 0 to 11, one per required field. Example: seen1 = 20479 (4095 + 16384)
      // passes, keeps editedAt and nulls the other four optional fields. seen1 = 4093 lacks bit 1
      // (postId) and goes to throwMissingFields, which gets the mask, the required mask and the
      // descriptor.
      if (4095 != (seen1 & 4095)) {
         MissingFieldHandler.throwMissingFields(seen1, 4095, ForumReplyEntity.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.postId = postId;
      this.body = body;
      this.isAccepted = isAccepted;
      this.isEdited = isEdited;
      this.totalReactions = totalReactions;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.attachments = attachments;
      this.mentionedUserIds = mentionedUserIds;
      this.hashtags = hashtags;
      this.reactionCounts = reactionCounts;
      // An absent optional field is forced to null even if an argument was passed, so the mask
      // decides, not the argument.
      if ((seen1 & 4096) == 0) {
         this.codeBlock = null;
      } else {
         this.codeBlock = codeBlock;
      }

      if ((seen1 & 8192) == 0) {
         this.codeLanguage = null;
      } else {
         this.codeLanguage = codeLanguage;
      }

      if ((seen1 & 16384) == 0) {
         this.editedAt = null;
      } else {
         this.editedAt = editedAt;
      }

      if ((32768 & seen1) == 0) {
         this.author = null;
      } else {
         this.author = author;
      }

      if ((65536 & seen1) == 0) {
         this.userReaction = null;
      } else {
         this.userReaction = userReaction;
      }

   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumReplyEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor is given
         // this instance.
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The count 17 must match the number of addElement calls. Each element's position is the
         // index used by childSerializers, deserialize, serialize and the seen bits.
         GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumReplyEntity", instance, 17);
         desc.addElement("id", false);
         desc.addElement("postId", false);
         desc.addElement("body", false);
         desc.addElement("isAccepted", false);
         desc.addElement("isEdited", false);
         desc.addElement("totalReactions", false);
         desc.addElement("createdAt", false);
         desc.addElement("updatedAt", false);
         desc.addElement("attachments", false);
         desc.addElement("mentionedUserIds", false);
         desc.addElement("hashtags", false);
         desc.addElement("reactionCounts", false);
         // The true flag marks elements 12 to 16 as optional, matching bits 4096 to 65536, which
         // the seen1 constructor lets be absent.
         desc.addElement("codeBlock", true);
         desc.addElement("codeLanguage", true);
         desc.addElement("editedAt", true);
         desc.addElement("author", true);
         desc.addElement("userReaction", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = ForumReplyEntity.$childSerializers;
         // Entries must stay in descriptor order. The last five are wrapped with nullable so they
         // accept null. The list and userReaction serializers come from lazy slots 8, 9, 10 and
         // 16.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)lazySerializers[8].getValue(), (KSerializer)lazySerializers[9].getValue(), (KSerializer)lazySerializers[10].getValue(), ForumReactionCountsEntity.$serializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(ForumAuthorEntity.$serializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)lazySerializers[16].getValue())};
      }

      @Override
      public final ForumReplyEntity deserialize(final Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] lazySerializers = ForumReplyEntity.$childSerializers;
         // Each element read ORs in 1 shifted by its index; for example, reading body (index 2)
         // sets 4. The constructor checks the finished mask.
         int seen = 0;
         String id = null;
         String postId = null;
         String body = null;
         // These starting values only remain for absent elements. The constructor then throws for
         // a missing required element and replaces an optional one with null.
         boolean isAccepted = false;
         boolean isEdited = false;
         double totalReactions = 0.0;
         String createdAt = null;
         String updatedAt = null;
         List attachments = null;
         List mentionedUserIds = null;
         List hashtags = null;
         ForumReactionCountsEntity reactionCounts = null;
         String codeBlock = null;
         String codeLanguage = null;
         String editedAt = null;
         ForumAuthorEntity author = null;
         UserReaction userReaction = null;
         boolean reading = true;

         // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
         // repeated index overwrites the earlier value.
         while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  postId = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  body = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  isAccepted = input.decodeBooleanElement(serialDesc, 3);
                  seen |= 8;
                  break;
               case 4:
                  isEdited = input.decodeBooleanElement(serialDesc, 4);
                  seen |= 16;
                  break;
               case 5:
                  totalReactions = input.decodeDoubleElement(serialDesc, 5);
                  seen |= 32;
                  break;
               case 6:
                  createdAt = input.decodeStringElement(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  updatedAt = input.decodeStringElement(serialDesc, 7);
                  seen |= 128;
                  break;
               case 8:
                  // The value decoded so far is passed in as the previous value; on a first read
                  // it is null.
                  attachments = (List)input.decodeSerializableElement(serialDesc, 8, (KSerializer)lazySerializers[8].getValue(), attachments);
                  seen |= 256;
                  break;
               case 9:
                  mentionedUserIds = (List)input.decodeSerializableElement(serialDesc, 9, (KSerializer)lazySerializers[9].getValue(), mentionedUserIds);
                  seen |= 512;
                  break;
               case 10:
                  hashtags = (List)input.decodeSerializableElement(serialDesc, 10, (KSerializer)lazySerializers[10].getValue(), hashtags);
                  seen |= 1024;
                  break;
               case 11:
                  reactionCounts = (ForumReactionCountsEntity)input.decodeSerializableElement(serialDesc, 11, ForumReactionCountsEntity.$serializer.INSTANCE, reactionCounts);
                  seen |= 2048;
                  break;
               case 12:
                  codeBlock = (String)input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, codeBlock);
                  seen |= 4096;
                  break;
               case 13:
                  codeLanguage = (String)input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, codeLanguage);
                  seen |= 8192;
                  break;
               case 14:
                  editedAt = (String)input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, editedAt);
                  seen |= 16384;
                  break;
               case 15:
                  author = (ForumAuthorEntity)input.decodeNullableSerializableElement(serialDesc, 15, ForumAuthorEntity.$serializer.INSTANCE, author);
                  seen |= 32768;
                  break;
               case 16:
                  userReaction = (UserReaction)input.decodeNullableSerializableElement(serialDesc, 16, (KSerializer)lazySerializers[16].getValue(), userReaction);
                  seen |= 65536;
                  break;
               // Any index outside 0 to 16 goes to throwUnknownField, and no object is built.
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         // endStructure runs before the constructor checks required fields, so the structure is
         // closed even when a required field then turns out to be missing.
         input.endStructure(serialDesc);
         return new ForumReplyEntity(seen, id, postId, body, isAccepted, isEdited, totalReactions, createdAt, updatedAt, attachments, mentionedUserIds, hashtags, reactionCounts, codeBlock, codeLanguage, editedAt, author, userReaction);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Elements 0 to 11 are written without conditions and in index order, so every required
       * field always appears in the output.
       */
      public final void serialize(final Encoder encoder, final ForumReplyEntity value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] lazySerializers = ForumReplyEntity.$childSerializers;
         output.encodeStringElement(serialDesc, 0, value.id);
         output.encodeStringElement(serialDesc, 1, value.postId);
         output.encodeStringElement(serialDesc, 2, value.body);
         output.encodeBooleanElement(serialDesc, 3, value.isAccepted);
         output.encodeBooleanElement(serialDesc, 4, value.isEdited);
         output.encodeDoubleElement(serialDesc, 5, value.totalReactions);
         output.encodeStringElement(serialDesc, 6, value.createdAt);
         output.encodeStringElement(serialDesc, 7, value.updatedAt);
         output.encodeSerializableElement(serialDesc, 8, (KSerializer)lazySerializers[8].getValue(), value.attachments);
         output.encodeSerializableElement(serialDesc, 9, (KSerializer)lazySerializers[9].getValue(), value.mentionedUserIds);
         output.encodeSerializableElement(serialDesc, 10, (KSerializer)lazySerializers[10].getValue(), value.hashtags);
         output.encodeSerializableElement(serialDesc, 11, ForumReactionCountsEntity.$serializer.INSTANCE, value.reactionCounts);
         // Optional fields are written when set or when defaults are to be encoded
         if (output.shouldEncodeDefaults(serialDesc) || value.codeBlock != null) {
            // Each of these five blocks tests shouldEncodeDefaults again, with the same
            // descriptor.
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, value.codeBlock);
         }

         if (output.shouldEncodeDefaults(serialDesc) || value.codeLanguage != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.codeLanguage);
         }

         if (output.shouldEncodeDefaults(serialDesc) || value.editedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, value.editedAt);
         }

         if (output.shouldEncodeDefaults(serialDesc) || value.author != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, ForumAuthorEntity.$serializer.INSTANCE, value.author);
         }

         // A skipped null optional field decodes back to null through its cleared seen bit in the
         // seen1 constructor.
         if (output.shouldEncodeDefaults(serialDesc) || value.userReaction != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, (KSerializer)lazySerializers[16].getValue(), value.userReaction);
         }

         // Closes the structure opened by beginStructure; every element must be written before
         // this call.
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so the array is empty.
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(final Encoder encoder, final Object value) {
         // Bridge for the untyped interface method. A value of any other type fails the cast with
         // ClassCastException.
         serialize(encoder, (ForumReplyEntity)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Always returns the same singleton built in the $serializer static initializer.
         return ForumReplyEntity.$serializer.INSTANCE;
      }
   }
}
