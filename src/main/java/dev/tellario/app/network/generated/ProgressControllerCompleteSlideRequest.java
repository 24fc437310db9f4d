/*
 * Carries an optional score, time spent in seconds and expected version for a slide-completion
 * request, and converts it to and from a three-element kotlinx.serialization structure. All three
 * elements are nullable Integers that may be absent, so nothing is required and the constructor
 * never throws. The $seen mask from deserialize only decides which fields keep their decoded
 * value. serialize omits any null field unless the encoder asks for defaults, and an absent
 * element decodes back to null, so absent and explicit null look the same after a round trip.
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
import unnamed.GeneratedSerializerMarker;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ProgressControllerCompleteSlideRequest {
  public static final Companion Companion = new Companion();

  public final Integer score;

  public final Integer timeSpentSeconds;

  public final Integer expectedVersion;

  /**
   * Bit 0 keeps score, bit 1 keeps timeSpentSeconds and bit 2 keeps expectedVersion; a clear bit
   * forces null. Example: if deserialize sees only score, it passes mask 1, so the other two
   * fields are null whatever arguments arrive.
   */
  public ProgressControllerCompleteSlideRequest(int $seen, Integer score, Integer timeSpentSeconds, Integer expectedVersion) {
    if (($seen & 1) == 0) {
      this.score = null;
    } else {
      this.score = score;
    }
    if (($seen & 2) == 0) {
      this.timeSpentSeconds = null;
    } else {
      this.timeSpentSeconds = timeSpentSeconds;
    }
    if (($seen & 4) == 0) {
      this.expectedVersion = null;
      return;
    }
    this.expectedVersion = expectedVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProgressControllerCompleteSlideRequest)) {
      return false;
    }
    ProgressControllerCompleteSlideRequest request = (ProgressControllerCompleteSlideRequest) o;
    if (!Intrinsics.areEqual(score, request.score)) {
      return false;
    }
    if (!Intrinsics.areEqual(timeSpentSeconds, request.timeSpentSeconds)) {
      return false;
    }
    if (!Intrinsics.areEqual(expectedVersion, request.expectedVersion)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Integer score = this.score;
    int i = (score == null ? 0 : score.hashCode()) * 31;
    Integer timeSpentSeconds = this.timeSpentSeconds;
    int i1 = (i + (timeSpentSeconds == null ? 0 : timeSpentSeconds.hashCode())) * 31;
    Integer expectedVersion = this.expectedVersion;
    return i1 + (expectedVersion != null ? expectedVersion.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ProgressControllerCompleteSlideRequest(score=" + score + ", timeSpentSeconds=" + timeSpentSeconds + ", expectedVersion="
        + expectedVersion + ")";
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @GeneratedSerializerMarker
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // Positions 0 to 2 are the element indices and $seen bits used below; all three are flagged
      // as optional.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.ProgressControllerCompleteSlideRequest", INSTANCE, 3);
      generatedDescriptor.addElement("score", true);
      generatedDescriptor.addElement("timeSpentSeconds", true);
      generatedDescriptor.addElement("expectedVersion", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public final ProgressControllerCompleteSlideRequest deserialize(Decoder $decoder) {
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeDecoder $output = $decoder.beginStructure($serialDesc);
      boolean $done = false;
      Integer score = null;
      Integer timeSpentSeconds = null;
      Integer expectedVersion = null;
      int $seen = 0;
      while (!$done) {
        int $index;
        switch ($index = $output.decodeElementIndex($serialDesc)) {
          case -1:
            $done = true;
            break;

          case 0:
            score = (Integer) $output.decodeNullableSerializableElement($serialDesc, 0, IntSerializer.INSTANCE, score);
            $seen |= 1;
            break;

          case 1:
            timeSpentSeconds = (Integer) $output.decodeNullableSerializableElement($serialDesc, 1, IntSerializer.INSTANCE, timeSpentSeconds);
            $seen |= 2;
            break;

          case 2:
            expectedVersion = (Integer) $output.decodeNullableSerializableElement($serialDesc, 2, IntSerializer.INSTANCE, expectedVersion);
            $seen |= 4;
            break;

          default:
            // Any index other than -1 to 2 goes to the unknown-field handler.
            UnknownFieldHandler.throwUnknownField($index);
            return null;
        }
      }
      $output.endStructure($serialDesc);
      return new ProgressControllerCompleteSlideRequest($seen, score, timeSpentSeconds, expectedVersion);
    }

    public final void serialize(Encoder $encoder, ProgressControllerCompleteSlideRequest $this) {
      // Each field is written only when it is non-null or when the encoder asks for defaults, so
      // by default an all-null request becomes an empty structure.
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeEncoder $output = $encoder.beginStructure($serialDesc);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.score != null) $output.encodeNullableSerializableElement($serialDesc, 0, IntSerializer.INSTANCE,
              $this.score);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.timeSpentSeconds != null) $output.encodeNullableSerializableElement($serialDesc, 1, IntSerializer.INSTANCE,
              $this.timeSpentSeconds);
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.expectedVersion != null) $output.encodeNullableSerializableElement($serialDesc, 2, IntSerializer.INSTANCE,
              $this.expectedVersion);
      $output.endStructure($serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (ProgressControllerCompleteSlideRequest) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
    }
  }
}
