/*
 * Holds a public profile response as nine immutable fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which
 * Companion.serializer hands out. Decoding walks the element indices the decoder reports and
 * records each one that arrived as a bit in an int. It passes that mask to the constructor, which
 * rejects a missing user and fills every other absent field with a default. Encoding always writes
 * user and writes each other field only when it differs from that same default or the format asks
 * for defaults, so the two sides must keep identical defaults. Element order is shared by the
 * descriptor, the child serializer array, the decode switch, the mask bits and the constructor
 * parameters.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerSupplier;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublicProfileDto {
   /**
    * Entry point for callers; serializer() returns the same $serializer.INSTANCE on every call.
    */
   public static final PublicProfileDto.Companion Companion = new PublicProfileDto.Companion();
   // Only the milestones list needs a lazily created serializer.
   public static final Lazy[] $childSerializers = new Lazy[]{(Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(25))};
   public final PublicProfileUserDto user;
   public final boolean isOwn;
   public final ProfilePrivacyDto privacy;
   public final PublicLearningDto learning;
   public final PublicCodingDto coding;
   public final PublicPlaygroundDto playground;
   public final PublicForumDto forum;
   public final PublicSkillsDto skills;
   public final List milestones;

   // Each bit of seen0 marks a property that was present in the input; absent ones get their defaults.
   public PublicProfileDto(int seen0, PublicProfileUserDto user, boolean isOwn, ProfilePrivacyDto privacy, PublicLearningDto learning, PublicCodingDto coding, PublicPlaygroundDto playground, PublicForumDto forum, PublicSkillsDto skills, List milestones) {
      // Bit 1 is user, the only element declared non-optional, so a missing user goes to
      // MissingFieldHandler with the mask and descriptor instead of getting a default. Example:
      // seen0 = 128 (only skills read) has bit 1 clear and takes this branch.
      if (1 != (seen0 & 1)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 1, PublicProfileDto.$serializer.INSTANCE.getDescriptor());
      }

      this.user = user;
      // Bits follow element order as 1 << index: isOwn is index 1 and bit 2, privacy is bit 4, and
      // so on up to milestones, index 8 and bit 256. Example: seen0 = 129 keeps user and skills
      // from the arguments and defaults the other seven.
      if ((seen0 & 2) == 0) {
         this.isOwn = false;
      } else {
         this.isOwn = isOwn;
      }

      if ((seen0 & 4) == 0) {
         // This default must match the value serialize compares privacy against, or an omitted
         // field would decode to something other than what was written; the same holds for each
         // default below.
         this.privacy = new ProfilePrivacyDto(false, false, false);
      } else {
         this.privacy = privacy;
      }

      if ((seen0 & 8) == 0) {
         this.learning = new PublicLearningDto();
      } else {
         this.learning = learning;
      }

      if ((seen0 & 16) == 0) {
         this.coding = new PublicCodingDto();
      } else {
         this.coding = coding;
      }

      if ((seen0 & 32) == 0) {
         this.playground = new PublicPlaygroundDto();
      } else {
         this.playground = playground;
      }

      if ((seen0 & 64) == 0) {
         this.forum = new PublicForumDto();
      } else {
         this.forum = forum;
      }

      if ((seen0 & 128) == 0) {
         this.skills = new PublicSkillsDto();
      } else {
         this.skills = skills;
      }

      if ((seen0 & 256) == 0) {
         // Absent milestones become the shared EmptyList.INSTANCE rather than null, which is also
         // the value serialize treats as not worth writing.
         this.milestones = EmptyList.INSTANCE;
      } else {
         this.milestones = milestones;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PublicProfileDto)) {
         return false;
      } else {
         PublicProfileDto that = (PublicProfileDto)other;
         if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
         } else if (this.isOwn != that.isOwn) {
            return false;
         } else if (!Intrinsics.areEqual(this.privacy, that.privacy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.learning, that.learning)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coding, that.coding)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playground, that.playground)) {
            return false;
         } else if (!Intrinsics.areEqual(this.forum, that.forum)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skills, that.skills)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.milestones, that.milestones);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals with a multiplier of 31, so equal objects
      // hash equally; each object field is dereferenced directly, so this expects every field to
      // be non-null.
      int result = this.user.hashCode();
      result = result * 31 + Boolean.hashCode(this.isOwn);
      result = result * 31 + this.privacy.hashCode();
      result = result * 31 + this.learning.hashCode();
      result = result * 31 + this.coding.hashCode();
      result = result * 31 + this.playground.hashCode();
      result = result * 31 + this.forum.hashCode();
      result = result * 31 + this.skills.hashCode();
      result = result * 31 + this.milestones.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "PublicProfileDto(user=" + this.user + ", isOwn=" + this.isOwn + ", privacy=" + this.privacy + ", learning=" + this.learning + ", coding=" + this.coding + ", playground=" + this.playground + ", forum=" + this.forum + ", skills=" + this.skills + ", milestones=" + this.milestones + ")";
   }

   @GeneratedApi
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Registers nine elements, and the position of each addElement call becomes the element
         // index used by decodeElementIndex, the switch below and the mask bit. The second
         // argument marks whether the element may be left out; only user is required.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.PublicProfileDto", INSTANCE, 9);
         generatedDescriptor.addElement("user", false);
         generatedDescriptor.addElement("isOwn", true);
         generatedDescriptor.addElement("privacy", true);
         generatedDescriptor.addElement("learning", true);
         generatedDescriptor.addElement("coding", true);
         generatedDescriptor.addElement("playground", true);
         generatedDescriptor.addElement("forum", true);
         generatedDescriptor.addElement("skills", true);
         generatedDescriptor.addElement("milestones", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = PublicProfileDto.$childSerializers;
         return new KSerializer[]{PublicProfileUserDto.$serializer.INSTANCE, BooleanSerializer.INSTANCE, ProfilePrivacyDto.$serializer.INSTANCE, PublicLearningDto.$serializer.INSTANCE, PublicCodingDto.$serializer.INSTANCE, PublicPlaygroundDto.$serializer.INSTANCE, PublicForumDto.$serializer.INSTANCE, PublicSkillsDto.$serializer.INSTANCE, (KSerializer)childSerializers[8].getValue()};
      }

      @Override
      public final PublicProfileDto deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] childSerializers = PublicProfileDto.$childSerializers;
         boolean readMore = true;
         int seen = 0;
         PublicProfileUserDto user = null;
         boolean isOwn = false;
         ProfilePrivacyDto privacy = null;
         PublicLearningDto learning = null;
         PublicCodingDto coding = null;
         PublicPlaygroundDto playground = null;
         PublicForumDto forum = null;
         PublicSkillsDto skills = null;
         List milestones = null;
         while (readMore) {
            // The decoder reports which element comes next, in whatever order the input holds
            // them, and returns -1 when the structure is finished. Example: input with skills,
            // then user, yields 7, then 0, then -1, leaving seen = 129.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  readMore = false;
                  break;
               case 0:
                  // The value read so far for this element is handed in as the previous value.
                  user = (PublicProfileUserDto)input.decodeSerializableElement(serialDesc, 0, PublicProfileUserDto.$serializer.INSTANCE, user);
                  seen |= 1;
                  break;
               case 1:
                  isOwn = input.decodeBooleanElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  privacy = (ProfilePrivacyDto)input.decodeSerializableElement(serialDesc, 2, ProfilePrivacyDto.$serializer.INSTANCE, privacy);
                  seen |= 4;
                  break;
               case 3:
                  learning = (PublicLearningDto)input.decodeSerializableElement(serialDesc, 3, PublicLearningDto.$serializer.INSTANCE, learning);
                  seen |= 8;
                  break;
               case 4:
                  coding = (PublicCodingDto)input.decodeSerializableElement(serialDesc, 4, PublicCodingDto.$serializer.INSTANCE, coding);
                  seen |= 16;
                  break;
               case 5:
                  playground = (PublicPlaygroundDto)input.decodeSerializableElement(serialDesc, 5, PublicPlaygroundDto.$serializer.INSTANCE, playground);
                  seen |= 32;
                  break;
               case 6:
                  forum = (PublicForumDto)input.decodeSerializableElement(serialDesc, 6, PublicForumDto.$serializer.INSTANCE, forum);
                  seen |= 64;
                  break;
               case 7:
                  skills = (PublicSkillsDto)input.decodeSerializableElement(serialDesc, 7, PublicSkillsDto.$serializer.INSTANCE, skills);
                  seen |= 128;
                  break;
               case 8:
                  milestones = (List)input.decodeSerializableElement(serialDesc, 8, (KSerializer)childSerializers[8].getValue(), milestones);
                  seen |= 256;
                  break;
               default:
                  // Any index other than -1 to 8 goes to UnknownFieldHandler.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }
         // endStructure runs only after -1 is seen, so the decoder closes the structure before the
         // object is built.
         input.endStructure(serialDesc);
         return new PublicProfileDto(seen, user, isOwn, privacy, learning, coding, playground, forum, skills, milestones);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PublicProfileDto self) {
         // user is written every time, and each other element is skipped when it equals its
         // constructor default unless shouldEncodeDefaults asks for defaults. Example: a profile
         // whose only non-default besides user is isOwn = true writes elements 0 and 1 only.
         SerialDescriptor serialDesc = $serializer.descriptor;
         StructureEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] childSerializers = PublicProfileDto.$childSerializers;
         output.encodeSerializableElement(serialDesc, 0, PublicProfileUserDto.$serializer.INSTANCE, self.user);
         if (output.shouldEncodeDefaults(serialDesc) || self.isOwn) {
            output.encodeBooleanElement(serialDesc, 1, self.isOwn);
         }

         // A fresh default is built and compared with areEqual, so whether privacy is left out
         // depends on how ProfilePrivacyDto defines equality, not on identity; the section checks
         // below work the same way.
         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.privacy, new ProfilePrivacyDto(false, false, false))) {
            output.encodeSerializableElement(serialDesc, 2, ProfilePrivacyDto.$serializer.INSTANCE, self.privacy);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.learning, new PublicLearningDto())) {
            output.encodeSerializableElement(serialDesc, 3, PublicLearningDto.$serializer.INSTANCE, self.learning);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.coding, new PublicCodingDto())) {
            output.encodeSerializableElement(serialDesc, 4, PublicCodingDto.$serializer.INSTANCE, self.coding);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.playground, new PublicPlaygroundDto())) {
            output.encodeSerializableElement(serialDesc, 5, PublicPlaygroundDto.$serializer.INSTANCE, self.playground);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.forum, new PublicForumDto())) {
            output.encodeSerializableElement(serialDesc, 6, PublicForumDto.$serializer.INSTANCE, self.forum);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.skills, new PublicSkillsDto())) {
            output.encodeSerializableElement(serialDesc, 7, PublicSkillsDto.$serializer.INSTANCE, self.skills);
         }

         if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.milestones, EmptyList.INSTANCE)) {
            // Uses the lazily built milestones serializer; a list equal to EmptyList.INSTANCE is
            // left out.
            output.encodeSerializableElement(serialDesc, 8, (KSerializer)childSerializers[8].getValue(), self.milestones);
         }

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
         serialize(encoder, (PublicProfileDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PublicProfileDto.$serializer.INSTANCE;
      }
   }
}
