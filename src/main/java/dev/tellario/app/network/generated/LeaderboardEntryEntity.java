/*
 * Holds one leaderboard row with thirteen required fields (three id strings, eight double metrics
 * and two more strings) and three optional ones (a nested user, a rank and a previous rank), and
 * converts it to and from any kotlinx.serialization format. The nested $serializer describes
 * sixteen elements in one fixed index order. Its deserialize reads elements in whatever order the
 * format delivers them and records each one as a bit in a mask, then passes the values and the
 * mask to the mask-taking constructor. That constructor rejects a row missing any required bit and
 * sets an optional field to null when its bit is unset. serialize writes the same indices back and
 * skips null optional fields unless the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderAppenders;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.BuiltinSerializers;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LeaderboardEntryEntity {
   /**
    * Lets callers obtain the serializer through the class without naming the nested $serializer
    * type.
    */
   public static final LeaderboardEntryEntity.Companion Companion = new LeaderboardEntryEntity.Companion();
   /**
    * Stored under the element name "id" at index 0, not "entryId", so payloads must use that key.
    */
   public final String entryId;
   public final String leaderboardId;
   public final String userId;
   /**
    * The eight double metrics sit at indices 3 through 10 and have no defaults, so a payload that
    * lacks one fails construction instead of reading as 0.0.
    */
   public final double masteryScore;
   public final double completionRate;
   public final double streakBonus;
   public final double totalPoints;
   public final double planetsCompleted;
   public final double slidesCompleted;
   public final double averageAttempts;
   public final double totalTimeSpent;
   public final String lastUpdatedAt;
   public final String createdAt;
   /**
    * The last three fields are optional (indices 13 to 15) and are null whenever their element was
    * absent from the input.
    */
   public final LeaderboardUserEntity user;
   public final Double rank;
   public final Double previousRank;

   /**
    * Bit i of seen stands for descriptor index i, so the caller must set exactly the bits of the
    * elements it actually supplied; deserialize below builds that mask.
    */
   public LeaderboardEntryEntity(int seen, String entryId, String leaderboardId, String userId, double masteryScore, double completionRate, double streakBonus, double totalPoints, double planetsCompleted, double slidesCompleted, double averageAttempts, double totalTimeSpent, String lastUpdatedAt, String createdAt, LeaderboardUserEntity user, Double rank, Double previousRank) {
      // The first 13 fields are required; each set bit marks a field that was present.
      if (8191 != (seen & 0x1fff)) {
         // Worked example: a payload missing only createdAt (bit 12, value 4096) gives seen &
         // 0x1fff = 4095, which is not 8191, so the handler receives both masks and the descriptor
         // and can name the missing element.
         MissingFieldHandler.throwMissingFieldException(seen, 8191, LeaderboardEntryEntity.$serializer.INSTANCE.getDescriptor());
         // Runs only if the handler call returns; throwing null raises a NullPointerException, so
         // no instance is ever built without its required fields.
         throw null;
      }
      this.entryId = entryId;
      this.leaderboardId = leaderboardId;
      this.userId = userId;
      this.masteryScore = masteryScore;
      this.completionRate = completionRate;
      this.streakBonus = streakBonus;
      this.totalPoints = totalPoints;
      this.planetsCompleted = planetsCompleted;
      this.slidesCompleted = slidesCompleted;
      this.averageAttempts = averageAttempts;
      this.totalTimeSpent = totalTimeSpent;
      this.lastUpdatedAt = lastUpdatedAt;
      this.createdAt = createdAt;
      // Bit 13 (0x2000) marks user; when it is unset the argument is ignored and the field becomes
      // null.
      if ((seen & 0x2000) == 0) {
         this.user = null;
      } else {
         this.user = user;
      }
      if ((seen & 0x4000) == 0) {
         this.rank = null;
      } else {
         this.rank = rank;
      }
      if ((seen & 0x8000) == 0) {
         this.previousRank = null;
         return;
      }
      this.previousRank = previousRank;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LeaderboardEntryEntity)) {
         return false;
      }
      LeaderboardEntryEntity entity = (LeaderboardEntryEntity) other;
      if (!Intrinsics.areEqual(entryId, entity.entryId)) {
         return false;
      }
      if (!Intrinsics.areEqual(leaderboardId, entity.leaderboardId)) {
         return false;
      }
      if (!Intrinsics.areEqual(userId, entity.userId)) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
      // keeps equals consistent with hashing the boxed doubles.
      if (Double.compare(masteryScore, entity.masteryScore) != 0) {
         return false;
      }
      if (Double.compare(completionRate, entity.completionRate) != 0) {
         return false;
      }
      if (Double.compare(streakBonus, entity.streakBonus) != 0) {
         return false;
      }
      if (Double.compare(totalPoints, entity.totalPoints) != 0) {
         return false;
      }
      if (Double.compare(planetsCompleted, entity.planetsCompleted) != 0) {
         return false;
      }
      if (Double.compare(slidesCompleted, entity.slidesCompleted) != 0) {
         return false;
      }
      if (Double.compare(averageAttempts, entity.averageAttempts) != 0) {
         return false;
      }
      if (Double.compare(totalTimeSpent, entity.totalTimeSpent) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(lastUpdatedAt, entity.lastUpdatedAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
         return false;
      }
      // Delegates to LeaderboardUserEntity.equals, so two rows match only if their nested users
      // match field by field; two null users also match.
      if (!Intrinsics.areEqual(user, entity.user)) {
         return false;
      }
      if (!Intrinsics.areEqual(rank, entity.rank)) {
         return false;
      }
      if (!Intrinsics.areEqual(previousRank, entity.previousRank)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, passing multiplier 31 to each mix call; entryId is
      // dereferenced directly, so a null entryId throws NullPointerException here.
      int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixString(HashUtils.mixString(entryId.hashCode() * 31, 31, leaderboardId), 31,
            userId), 31, masteryScore), 31, completionRate), 31, streakBonus), 31, totalPoints), 31, planetsCompleted), 31, slidesCompleted), 31, averageAttempts), 31, totalTimeSpent), 31, lastUpdatedAt), 31, createdAt);
      LeaderboardUserEntity user = this.user;
      // A null optional field contributes 0 before the multiply by 31, so an absent user and an
      // absent rank still shift the hash differently.
      int withUser = (result + (user == null ? 0 : user.hashCode())) * 31;
      Double rank = this.rank;
      int withRank = (withUser + (rank == null ? 0 : rank.hashCode())) * 31;
      Double previousRank = this.previousRank;
      // The last field is added without a further multiply, matching the usual h = 31 * h + x
      // pattern.
      return withRank + (previousRank != null ? previousRank.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Labels entryId as "id", matching its serial name rather than the field name.
      StringBuilder builder = StringBuilders.newBuilder("LeaderboardEntryEntity(id=", entryId, ", leaderboardId=", leaderboardId, ", userId=");
      builder.append(userId);
      builder.append(", masteryScore=");
      builder.append(masteryScore);
      BuilderAppenders.appendDouble(builder, ", completionRate=", completionRate, ", streakBonus=");
      builder.append(streakBonus);
      BuilderAppenders.appendDouble(builder, ", totalPoints=", totalPoints, ", planetsCompleted=");
      builder.append(planetsCompleted);
      BuilderAppenders.appendDouble(builder, ", slidesCompleted=", slidesCompleted, ", averageAttempts=");
      builder.append(averageAttempts);
      BuilderAppenders.appendDouble(builder, ", totalTimeSpent=", totalTimeSpent, ", lastUpdatedAt=");
      StringBuilders.appendStrings(builder, lastUpdatedAt, ", createdAt=", createdAt, ", user=");
      // StringBuilder.append(Object) prints null optional fields as the text "null".
      return builder.append(user).append(", rank=").append(rank).append(", previousRank=").append(previousRank).append(")").toString();
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      /**
       * One shared instance with a private constructor; the Companion and the user row's parent
       * both reference it.
       */
      public static final LeaderboardEntryEntity.$serializer INSTANCE = new LeaderboardEntryEntity.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The element count and the order of the addElement calls fix the indices used by
         // childSerializers, the deserialize switch, the seen bits and serialize; reordering one
         // without the others misassigns fields.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.LeaderboardEntryEntity", INSTANCE, 16);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("leaderboardId", false);
         generatedDescriptor.addElement("userId", false);
         generatedDescriptor.addElement("masteryScore", false);
         generatedDescriptor.addElement("completionRate", false);
         generatedDescriptor.addElement("streakBonus", false);
         generatedDescriptor.addElement("totalPoints", false);
         generatedDescriptor.addElement("planetsCompleted", false);
         generatedDescriptor.addElement("slidesCompleted", false);
         generatedDescriptor.addElement("averageAttempts", false);
         generatedDescriptor.addElement("totalTimeSpent", false);
         generatedDescriptor.addElement("lastUpdatedAt", false);
         generatedDescriptor.addElement("createdAt", false);
         // The true flag marks an element optional, which matches the constructor treating bits 13
         // to 15 as not required.
         generatedDescriptor.addElement("user", true);
         generatedDescriptor.addElement("rank", true);
         generatedDescriptor.addElement("previousRank", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         KSerializer userSerializer = BuiltinSerializers.getNullable(LeaderboardUserEntity.$serializer.INSTANCE);
         KSerializer rankSerializer = BuiltinSerializers.getNullable(doubleSerializer);
         KSerializer previousRankSerializer = BuiltinSerializers.getNullable(doubleSerializer);
         KSerializer[] serializers = new KSerializer[16];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = doubleSerializer;
         serializers[4] = doubleSerializer;
         serializers[5] = doubleSerializer;
         serializers[6] = doubleSerializer;
         serializers[7] = doubleSerializer;
         serializers[8] = doubleSerializer;
         serializers[9] = doubleSerializer;
         serializers[10] = doubleSerializer;
         serializers[11] = stringSerializer;
         serializers[12] = stringSerializer;
         serializers[13] = userSerializer;
         serializers[14] = rankSerializer;
         serializers[15] = previousRankSerializer;
         return serializers;
      }

      @Override
      public final LeaderboardEntryEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Loops until the decoder reports the end, so elements may arrive in any order and each
         // case only stores its value.
         boolean reading = true;
         String entryId = null;
         String leaderboardId = null;
         String userId = null;
         // These zero and null values are placeholders only; a required field left at its
         // placeholder also leaves its bit unset, and the constructor then rejects the row.
         double masteryScore = 0.0;
         double completionRate = 0.0;
         double streakBonus = 0.0;
         double totalPoints = 0.0;
         double planetsCompleted = 0.0;
         double slidesCompleted = 0.0;
         double averageAttempts = 0.0;
         double totalTimeSpent = 0.0;
         String lastUpdatedAt = null;
         String createdAt = null;
         LeaderboardUserEntity user = null;
         Double rank = null;
         Double previousRank = null;
         // Accumulates one bit per decoded element, 1 << index; a repeated element sets the same
         // bit again and its later value replaces the earlier one.
         int seen = 0;

         while(reading) {
            // An index of -1 means the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               entryId = input.decodeStringElement(descriptor, 0);
               // Example: after reading id, leaderboardId and userId, seen is 1 | 2 | 4 = 7.
               seen |= 1;
               break;
            case 1:
               leaderboardId = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               userId = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               masteryScore = input.decodeDoubleElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               completionRate = input.decodeDoubleElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               streakBonus = input.decodeDoubleElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               totalPoints = input.decodeDoubleElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               planetsCompleted = input.decodeDoubleElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               slidesCompleted = input.decodeDoubleElement(descriptor, 8);
               seen |= 256;
               break;
            case 9:
               averageAttempts = input.decodeDoubleElement(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               totalTimeSpent = input.decodeDoubleElement(descriptor, 10);
               seen |= 1024;
               break;
            case 11:
               lastUpdatedAt = input.decodeStringElement(descriptor, 11);
               seen |= 2048;
               break;
            case 12:
               createdAt = input.decodeStringElement(descriptor, 12);
               seen |= 4096;
               break;
            case 13:
               // The nullable serializer accepts an explicit null; the bit is still set, but the
               // resulting null field is the same as when the element is absent.
               user = (LeaderboardUserEntity)input.decodeSerializableElement(descriptor, 13, BuiltinSerializers.getNullable(LeaderboardUserEntity.$serializer.INSTANCE), user);
               seen |= 8192;
               break;
            case 14:
               rank = (Double)input.decodeSerializableElement(descriptor, 14, BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), rank);
               seen |= 16384;
               break;
            case 15:
               previousRank = (Double)input.decodeSerializableElement(descriptor, 15, BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), previousRank);
               seen |= 32768;
               break;
            default:
               // An index outside 0 to 15 goes to the unknown-field handler instead of being
               // stored.
               UnknownFieldHandler.throwUnknownFieldException(index);
               return null;
            }
         }

         // The structure is closed before the constructor checks the mask, so a missing-field
         // failure happens after all input for this object has been read.
         input.endStructure(descriptor);
         return new LeaderboardEntryEntity(seen, entryId, leaderboardId, userId, masteryScore, completionRate, streakBonus, totalPoints, planetsCompleted, slidesCompleted, averageAttempts, totalTimeSpent, lastUpdatedAt, createdAt, user, rank, previousRank);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LeaderboardEntryEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Double previousRank = value.previousRank;
         Double rank = value.rank;
         LeaderboardUserEntity user = value.user;
         // The thirteen required elements are always written, in index order.
         output.encodeStringElement(descriptor, 0, value.entryId);
         output.encodeStringElement(descriptor, 1, value.leaderboardId);
         output.encodeStringElement(descriptor, 2, value.userId);
         output.encodeDoubleElement(descriptor, 3, value.masteryScore);
         output.encodeDoubleElement(descriptor, 4, value.completionRate);
         output.encodeDoubleElement(descriptor, 5, value.streakBonus);
         output.encodeDoubleElement(descriptor, 6, value.totalPoints);
         output.encodeDoubleElement(descriptor, 7, value.planetsCompleted);
         output.encodeDoubleElement(descriptor, 8, value.slidesCompleted);
         output.encodeDoubleElement(descriptor, 9, value.averageAttempts);
         output.encodeDoubleElement(descriptor, 10, value.totalTimeSpent);
         output.encodeStringElement(descriptor, 11, value.lastUpdatedAt);
         output.encodeStringElement(descriptor, 12, value.createdAt);
         // A null optional element is skipped unless the encoder requests defaults; on decode the
         // absent element becomes null again, so the row round-trips unchanged.
         if (output.shouldEncodeElementDefault(descriptor) || user != null) {
            output.encodeNullableSerializableElement(descriptor, 13, LeaderboardUserEntity.$serializer.INSTANCE, user);
         }

         if (output.shouldEncodeElementDefault(descriptor) || rank != null) {
            output.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, rank);
         }

         if (output.shouldEncodeElementDefault(descriptor) || previousRank != null) {
            output.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, previousRank);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no parameter serializers to supply.
         return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge that casts and delegates; passing any other type throws
         // ClassCastException.
         serialize(encoder, (LeaderboardEntryEntity) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LeaderboardEntryEntity.$serializer.INSTANCE;
      }
   }
}
