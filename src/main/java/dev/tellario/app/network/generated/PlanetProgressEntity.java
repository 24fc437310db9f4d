/*
 * Holds one record of progress on a planet and converts it to and from a kotlinx.serialization
 * structure of 19 elements. The order of elements in the $serializer descriptor gives each element
 * its index. That index is also the bit position in the $seen mask that deserialize builds and
 * that the bit-mask constructor reads. Elements 1 to 10 must be present or construction fails; the
 * others fall back to null, or to 0.0 for version, and serialize leaves them out while they hold
 * that fallback unless the encoder asks for defaults. Companion.serializer hands out the one
 * $serializer instance, and slot 18 of $childSerializers supplies the list serializer that
 * decoding, encoding and childSerializers all read.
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
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.StringBuilderUtils;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PlanetProgressEntity {
  public static final Companion Companion = new Companion();

  // Only newlyUnlockedBadges (index 18) has a lazily created serializer
  public static final Lazy[] $childSerializers;

  /**
   * Null whenever the input carries no id element.
   */
  public final String id;

  public final String userId;

  public final String planetId;

  public final double progressPercent;

  public final boolean completed;

  public final double masteryScore;

  public final double slidesCompleted;

  public final double totalSlides;

  public final double attemptCount;

  public final double bestScore;

  public final double totalTimeSpent;

  /**
   * Becomes 0.0 when absent from input, and serialize skips it while it is exactly 0.0.
   */
  public final double version;

  public final String createdAt;

  public final String updatedAt;

  public final String completedAt;

  public final String currentSlideId;

  public final String startedAt;

  public final String lastAccessedAt;

  /**
   * Raw List type; its elements are handled by the serializer held in slot 18 of
   * $childSerializers.
   */
  public final List newlyUnlockedBadges;

  static {
    // Built in the static initializer so the array exists before any serializer method reads it.
    // Callers reach the slot's value only through getValue.
    SerializerInitializer initializer = new SerializerInitializer(4);
    $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, LazyFactory.lazy(LazyMode.PUBLICATION, initializer)};
  }

  /**
   * Bit-mask constructor that deserialize calls: bit n of $seen is set when element n was read. An
   * optional element whose bit is clear gets its default even if a different argument is passed,
   * so a caller must set the bit for every optional value it wants kept.
   */
  public PlanetProgressEntity(int $seen, String id, String userId, String planetId, double progressPercent, boolean completed, double masteryScore, double slidesCompleted, double totalSlides, double attemptCount, double bestScore, double totalTimeSpent, double version, String createdAt, String updatedAt, String completedAt, String currentSlideId, String startedAt, String lastAccessedAt, List newlyUnlockedBadges) {
    // userId through totalTimeSpent (bits 1 to 10) are required
    if (2046 != ($seen & 0x7fe)) {
      // Example: a mask of 0x7FB lacks bit 2 (planetId). 0x7FB & 0x7FE is 0x7FA, or 2042, which
      // differs from 2046, so the handler receives the mask, the expected bits and the descriptor
      // to report from.
      MissingFieldHandler.throwMissingField($seen, 2046, $serializer.INSTANCE.getDescriptor());
      // Makes this branch end abruptly under Java's definite-assignment rules, so the final fields
      // need no assignment on this path.
      throw null;
    }
    if (($seen & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    // Required fields are copied without further checks; the mask test above has already enforced
    // their presence.
    this.userId = userId;
    this.planetId = planetId;
    this.progressPercent = progressPercent;
    this.completed = completed;
    this.masteryScore = masteryScore;
    this.slidesCompleted = slidesCompleted;
    this.totalSlides = totalSlides;
    this.attemptCount = attemptCount;
    this.bestScore = bestScore;
    this.totalTimeSpent = totalTimeSpent;
    // An absent version becomes 0.0, the same value serialize treats as the default and omits.
    this.version = ($seen & 0x800) == 0 ? 0.0 : version;
    if (($seen & 0x1000) == 0) {
      this.createdAt = null;
    } else {
      this.createdAt = createdAt;
    }
    if (($seen & 0x2000) == 0) {
      this.updatedAt = null;
    } else {
      this.updatedAt = updatedAt;
    }
    if (($seen & 0x4000) == 0) {
      this.completedAt = null;
    } else {
      this.completedAt = completedAt;
    }
    if ((0x8000 & $seen) == 0) {
      this.currentSlideId = null;
    } else {
      this.currentSlideId = currentSlideId;
    }
    if ((0x10000 & $seen) == 0) {
      this.startedAt = null;
    } else {
      this.startedAt = startedAt;
    }
    if ((0x20000 & $seen) == 0) {
      this.lastAccessedAt = null;
    } else {
      this.lastAccessedAt = lastAccessedAt;
    }
    if (($seen & 0x40000) == 0) {
      this.newlyUnlockedBadges = null;
      return;
    }
    this.newlyUnlockedBadges = newlyUnlockedBadges;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlanetProgressEntity)) {
      return false;
    }
    PlanetProgressEntity entity = (PlanetProgressEntity) o;
    if (!Intrinsics.areEqual(id, entity.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(userId, entity.userId)) {
      return false;
    }
    if (!Intrinsics.areEqual(planetId, entity.planetId)) {
      return false;
    }
    if (Double.compare(progressPercent, entity.progressPercent) != 0) {
      return false;
    }
    if (completed != entity.completed) {
      return false;
    }
    if (Double.compare(masteryScore, entity.masteryScore) != 0) {
      return false;
    }
    if (Double.compare(slidesCompleted, entity.slidesCompleted) != 0) {
      return false;
    }
    if (Double.compare(totalSlides, entity.totalSlides) != 0) {
      return false;
    }
    if (Double.compare(attemptCount, entity.attemptCount) != 0) {
      return false;
    }
    if (Double.compare(bestScore, entity.bestScore) != 0) {
      return false;
    }
    if (Double.compare(totalTimeSpent, entity.totalTimeSpent) != 0) {
      return false;
    }
    if (Double.compare(version, entity.version) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(updatedAt, entity.updatedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(completedAt, entity.completedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(currentSlideId, entity.currentSlideId)) {
      return false;
    }
    if (!Intrinsics.areEqual(startedAt, entity.startedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(lastAccessedAt, entity.lastAccessedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(newlyUnlockedBadges, entity.newlyUnlockedBadges)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    String id = this.id;
    int hash = HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addDoubleHash(HashUtils.addBooleanHash(HashUtils.addDoubleHash(HashUtils.addStringHash(HashUtils.addStringHash((id == null ? 0 : id.hashCode()) * 31,
        31, userId), 31, planetId), 31, progressPercent), 31, completed), 31, masteryScore), 31, slidesCompleted), 31, totalSlides), 31, attemptCount), 31, bestScore), 31, totalTimeSpent), 31, version);
    String createdAt = this.createdAt;
    int i1 = (hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
    String updatedAt = this.updatedAt;
    int i2 = (i1 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
    String completedAt = this.completedAt;
    int i3 = (i2 + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
    String currentSlideId = this.currentSlideId;
    int i4 = (i3 + (currentSlideId == null ? 0 : currentSlideId.hashCode())) * 31;
    String startedAt = this.startedAt;
    int i5 = (i4 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
    String lastAccessedAt = this.lastAccessedAt;
    int i6 = (i5 + (lastAccessedAt == null ? 0 : lastAccessedAt.hashCode())) * 31;
    List newlyUnlockedBadges = this.newlyUnlockedBadges;
    // The last field is added without a trailing multiply; i is still 0 here and stands for a null
    // list.
    return i6 + (newlyUnlockedBadges != null ? newlyUnlockedBadges.hashCode() : i);
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilders.builderOf("PlanetProgressEntity(id=", id, ", userId=", userId, ", planetId=");
    builder.append(planetId);
    builder.append(", progressPercent=");
    builder.append(progressPercent);
    builder.append(", completed=");
    builder.append(completed);
    builder.append(", masteryScore=");
    builder.append(masteryScore);
    StringBuilderUtils.appendLabeledDouble(builder, ", slidesCompleted=", slidesCompleted, ", totalSlides=");
    builder.append(totalSlides);
    StringBuilderUtils.appendLabeledDouble(builder, ", attemptCount=", attemptCount, ", bestScore=");
    builder.append(bestScore);
    StringBuilderUtils.appendLabeledDouble(builder, ", totalTimeSpent=", totalTimeSpent, ", version=");
    builder.append(version);
    builder.append(", createdAt=");
    builder.append(createdAt);
    StringBuilders.appendAll(builder, ", updatedAt=", updatedAt, ", completedAt=", completedAt);
    StringBuilders.appendAll(builder, ", currentSlideId=", currentSlideId, ", startedAt=", startedAt);
    return builder.append(", lastAccessedAt=").append(lastAccessedAt).append(", newlyUnlockedBadges=").append(newlyUnlockedBadges).append(")")
        .toString();
  }

  public static final class Companion {
    /**
     * Returns the single shared $serializer.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @GeneratedSerializerMarker
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // Declares 19 elements. Each addElement call's position is the element index used in
      // deserialize's switch, in serialize and as the bit in $seen, so the order must match the
      // constructor's parameter order. The flag is true exactly for the elements the constructor
      // defaults.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.PlanetProgressEntity", INSTANCE, 19);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("userId", false);
      generatedDescriptor.addElement("planetId", false);
      generatedDescriptor.addElement("progressPercent", false);
      generatedDescriptor.addElement("completed", false);
      generatedDescriptor.addElement("masteryScore", false);
      generatedDescriptor.addElement("slidesCompleted", false);
      generatedDescriptor.addElement("totalSlides", false);
      generatedDescriptor.addElement("attemptCount", false);
      generatedDescriptor.addElement("bestScore", false);
      generatedDescriptor.addElement("totalTimeSpent", false);
      generatedDescriptor.addElement("version", true);
      generatedDescriptor.addElement("createdAt", true);
      generatedDescriptor.addElement("updatedAt", true);
      generatedDescriptor.addElement("completedAt", true);
      generatedDescriptor.addElement("currentSlideId", true);
      generatedDescriptor.addElement("startedAt", true);
      generatedDescriptor.addElement("lastAccessedAt", true);
      generatedDescriptor.addElement("newlyUnlockedBadges", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public final PlanetProgressEntity deserialize(Decoder $decoder) {
      // Reads elements in whatever order the decoder reports them, stores each in a local and sets
      // bit 1 << index in $seen; index -1 ends the loop. The starting values of null, 0.0 and
      // false never reach the object: an absent required element makes the constructor throw, and
      // an absent optional one is replaced by its default.
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeDecoder $output = $decoder.beginStructure($serialDesc);
      Lazy[] $childSerializers = PlanetProgressEntity.$childSerializers;
      boolean $done = false;
      String id = null;
      String userId = null;
      String planetId = null;
      double progressPercent = 0.0d;
      boolean completed = false;
      double masteryScore = 0.0d;
      double slidesCompleted = 0.0d;
      double totalSlides = 0.0d;
      double attemptCount = 0.0d;
      double bestScore = 0.0d;
      double totalTimeSpent = 0.0d;
      double version = 0.0d;
      String createdAt = null;
      String updatedAt = null;
      String completedAt = null;
      String currentSlideId = null;
      String startedAt = null;
      String lastAccessedAt = null;
      List newlyUnlockedBadges = null;
      int $seen = 0;
      while (!$done) {
        int $index;
        switch ($index = $output.decodeElementIndex($serialDesc)) {
          case -1:
            $done = true;
            break;

          case 0:
            // Nullable elements pass the current local as the last argument. The bit is set even
            // when the decoded value is null.
            id = (String) $output.decodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE, id);
            $seen |= 1;
            break;

          case 1:
            // Required strings are decoded through the non-null string element call.
            userId = $output.decodeStringElement($serialDesc, 1);
            $seen |= 2;
            break;

          case 2:
            planetId = $output.decodeStringElement($serialDesc, 2);
            $seen |= 4;
            break;

          case 3:
            progressPercent = $output.decodeDoubleElement($serialDesc, 3);
            $seen |= 8;
            break;

          case 4:
            completed = $output.decodeBooleanElement($serialDesc, 4);
            $seen |= 16;
            break;

          case 5:
            masteryScore = $output.decodeDoubleElement($serialDesc, 5);
            $seen |= 32;
            break;

          case 6:
            slidesCompleted = $output.decodeDoubleElement($serialDesc, 6);
            $seen |= 64;
            break;

          case 7:
            totalSlides = $output.decodeDoubleElement($serialDesc, 7);
            $seen |= 128;
            break;

          case 8:
            attemptCount = $output.decodeDoubleElement($serialDesc, 8);
            $seen |= 256;
            break;

          case 9:
            bestScore = $output.decodeDoubleElement($serialDesc, 9);
            $seen |= 512;
            break;

          case 10:
            totalTimeSpent = $output.decodeDoubleElement($serialDesc, 10);
            $seen |= 1024;
            break;

          case 11:
            version = $output.decodeDoubleElement($serialDesc, 11);
            $seen |= 2048;
            break;

          case 12:
            createdAt = (String) $output.decodeNullableSerializableElement($serialDesc, 12, StringSerializer.INSTANCE, createdAt);
            $seen |= 4096;
            break;

          case 13:
            updatedAt = (String) $output.decodeNullableSerializableElement($serialDesc, 13, StringSerializer.INSTANCE, updatedAt);
            $seen |= 8192;
            break;

          case 14:
            completedAt = (String) $output.decodeNullableSerializableElement($serialDesc, 14, StringSerializer.INSTANCE, completedAt);
            $seen |= 16384;
            break;

          case 15:
            currentSlideId = (String) $output.decodeNullableSerializableElement($serialDesc, 15, StringSerializer.INSTANCE, currentSlideId);
            $seen |= 32768;
            break;

          case 16:
            startedAt = (String) $output.decodeNullableSerializableElement($serialDesc, 16, StringSerializer.INSTANCE, startedAt);
            $seen |= 65536;
            break;

          case 17:
            lastAccessedAt = (String) $output.decodeNullableSerializableElement($serialDesc, 17, StringSerializer.INSTANCE, lastAccessedAt);
            $seen |= 131072;
            break;

          case 18:
            // The list serializer comes from slot 18 of the shared lazy array.
            newlyUnlockedBadges = (List) $output.decodeNullableSerializableElement($serialDesc, 18, (KSerializer) $childSerializers[18].getValue(), newlyUnlockedBadges);
            $seen |= 262144;
            break;

          default:
            // Any index outside -1 to 18 goes to the unknown-field handler; the return null ends
            // the method on that path.
            UnknownFieldHandler.throwUnknownField($index);
            return null;
        }
      }
      $output.endStructure($serialDesc);
      // Passes $seen to the bit-mask constructor, which throws if any of bits 1 to 10 is unset.
      return new PlanetProgressEntity($seen, id, userId, planetId, progressPercent, completed, masteryScore, slidesCompleted, totalSlides, attemptCount, bestScore, totalTimeSpent, version, createdAt, updatedAt, completedAt, currentSlideId, startedAt, lastAccessedAt, newlyUnlockedBadges);
    }

    public final void serialize(Encoder $encoder, PlanetProgressEntity $this) {
      // Writes elements in index order. Elements 1 to 10 are always written. Each optional element
      // is written only when the encoder asks for defaults or the value differs from its default,
      // and deserialize fills that same default back in when the element is absent.
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeEncoder $output = $encoder.beginStructure($serialDesc);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.id != null) $output.encodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE,
              $this.id);
      $output.encodeStringElement($serialDesc, 1, $this.userId);
      $output.encodeStringElement($serialDesc, 2, $this.planetId);
      $output.encodeDoubleElement($serialDesc, 3, $this.progressPercent);
      $output.encodeBooleanElement($serialDesc, 4, $this.completed);
      $output.encodeDoubleElement($serialDesc, 5, $this.masteryScore);
      $output.encodeDoubleElement($serialDesc, 6, $this.slidesCompleted);
      $output.encodeDoubleElement($serialDesc, 7, $this.totalSlides);
      $output.encodeDoubleElement($serialDesc, 8, $this.attemptCount);
      $output.encodeDoubleElement($serialDesc, 9, $this.bestScore);
      $output.encodeDoubleElement($serialDesc, 10, $this.totalTimeSpent);
      if (
          $output.shouldEncodeDefaults($serialDesc) || Double.compare($this.version, 0.0d) != 0) $output.encodeDoubleElement($serialDesc, 11, $this.version);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.createdAt != null) $output.encodeNullableSerializableElement($serialDesc, 12, StringSerializer.INSTANCE,
              $this.createdAt);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.updatedAt != null) $output.encodeNullableSerializableElement($serialDesc, 13, StringSerializer.INSTANCE,
              $this.updatedAt);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.completedAt != null) $output.encodeNullableSerializableElement($serialDesc, 14, StringSerializer.INSTANCE,
              $this.completedAt);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.currentSlideId != null) $output.encodeNullableSerializableElement($serialDesc, 15, StringSerializer.INSTANCE,
              $this.currentSlideId);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.startedAt != null) $output.encodeNullableSerializableElement($serialDesc, 16, StringSerializer.INSTANCE,
              $this.startedAt);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.lastAccessedAt != null) $output.encodeNullableSerializableElement($serialDesc, 17, StringSerializer.INSTANCE,
              $this.lastAccessedAt);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.newlyUnlockedBadges != null) $output.encodeNullableSerializableElement($serialDesc, 18, (KSerializer) $childSerializers[18].getValue(),
              $this.newlyUnlockedBadges);
      $output.endStructure($serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (PlanetProgressEntity) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = PlanetProgressEntity.$childSerializers;
      return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) childSerializers[18].getValue())};
    }
  }
}
