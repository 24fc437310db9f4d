/*
 * Wraps one optional publish note and converts it to and from a one-element kotlinx.serialization
 * structure. deserialize sets the single $seen bit when the note element appears. The constructor
 * keeps the note only when that bit is set and stores null otherwise. serialize writes the note
 * when it is non-null or when the encoder asks for defaults, so a null note is normally omitted
 * and decodes back to null.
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
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class PublishContentDto {
  public static final Companion Companion = new Companion();

  public final String publishNote;

  /**
   * With one element, $seen is either 0 or 1. A value of 0 yields a null note even if a note
   * argument is passed.
   */
  public PublishContentDto(int $seen, String publishNote) {
    if (($seen & 1) == 0) {
      this.publishNote = null;
      return;
    }
    this.publishNote = publishNote;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PublishContentDto)) {
      return false;
    }
    PublishContentDto dto = (PublishContentDto) o;
    if (!Intrinsics.areEqual(publishNote, dto.publishNote)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String publishNote = this.publishNote;
    if (publishNote == null) {
      return 0;
    }
    return publishNote.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.concat("PublishContentDto(publishNote=", publishNote, ")");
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
      // Index 0 is the only element and is flagged as optional.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.PublishContentDto", INSTANCE, 1);
      generatedDescriptor.addElement("publishNote", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public final PublishContentDto deserialize(Decoder $decoder) {
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeDecoder $output = $decoder.beginStructure($serialDesc);
      boolean $done = false;
      String publishNote = null;
      int $seen = 0;
      while (!$done) {
        int $index;
        switch ($index = $output.decodeElementIndex($serialDesc)) {
          case -1:
            $done = true;
            break;

          case 0:
            publishNote = (String) $output.decodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE, publishNote);
            // Plain assignment works here instead of OR because bit 0 is the only bit; a repeated
            // element still leaves $seen at 1.
            $seen = 1;
            break;

          default:
            // Any index other than 0 or -1 goes to the unknown-field handler.
            UnknownFieldHandler.throwUnknownField($index);
            return null;
        }
      }
      $output.endStructure($serialDesc);
      return new PublishContentDto($seen, publishNote);
    }

    public final void serialize(Encoder $encoder, PublishContentDto $this) {
      SerialDescriptor $serialDesc = getDescriptor();
      CompositeEncoder $output = $encoder.beginStructure($serialDesc);
      // Omitted when null unless defaults are requested, which matches the null the constructor
      // supplies for a clear bit.
      if (
          $output.shouldEncodeDefaults($serialDesc) || $this.publishNote != null) $output.encodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE,
              $this.publishNote);
      $output.endStructure($serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (PublishContentDto) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // A single nullable string serializer for element 0.
      return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }
  }
}
