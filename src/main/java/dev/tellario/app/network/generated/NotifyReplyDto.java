/*
 * Carries an optional text preview and an optional image flag, and converts them to and from an
 * encoded form. $serializer describes two elements, both registered with the flag true. Its
 * deserialize records which elements arrived in a bit mask, and the constructor sets any element
 * whose bit is clear to null. serialize leaves out a null element unless the encoder's d0 call
 * returns true.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.qd2;

@Serializable
public final class NotifyReplyDto {
  public static final Companion Companion;

  public final String preview;
  public final Boolean isImage;

  static {
    Companion = new Companion();
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return NotifyReplyDto.$serializer.INSTANCE;
    }

  }

  /**
   * Parameter order is (seen, isImage, preview), the reverse of the field and element order, and
   * deserialize calls it in that order, so the two must change together. Bit 1 stands for preview
   * (element 0) and bit 2 for isImage (element 1); for example, seen = 2 keeps isImage and leaves
   * preview null.
   */
  public NotifyReplyDto(int seen, Boolean isImage, String preview) {

    if ((seen & 1) == 0) {
      this.preview = null;
    }  else {
      this.preview = preview;
    }

    if ((seen & 2) == 0) {
      this.isImage = null;
    }  else {
      this.isImage = isImage;
    }
  }

  @Override
  public final boolean equals(Object that) {
    boolean result = true;
    if (this != that) {
      if (!(that instanceof NotifyReplyDto)) {
        return false;
      }  else {
        NotifyReplyDto other = (NotifyReplyDto)that;
        if (!Intrinsics.x(this.preview, other.preview)) {
          return false;
        }  else {
          return Intrinsics.x(this.isImage, other.isImage) ? result : false;
        }
      }
    }  else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    String preview = this.preview;
    int isImageHash = 0;
    int previewHash;
    if (preview == null) {
      previewHash = 0;
    }  else {
      previewHash = preview.hashCode();
    }

    Boolean isImage = this.isImage;
    if (isImage != null) {
      isImageHash = isImage.hashCode();
    }

    return previewHash * 31 + isImageHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("NotifyReplyDto(preview=");
    builder.append(this.preview);
    builder.append(", isImage=");
    builder.append(this.isImage);
    builder.append(")");
    return builder.toString();
  }

  @qd2
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      // Index 0 is preview and index 1 is isImage; these indexes determine the seen bits 1 and 2
      // and the index arguments in serialize.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.NotifyReplyDto", instance, 2);
      generatedDescriptor.k("preview", true);
      generatedDescriptor.k("isImage", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.n;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Each element's serializer is passed through BuiltinSerializers.A, whereas deserialize and
      // serialize hand StringSerializer.a and BooleanSerializer.a directly to R and D.
      return new KSerializer[] { BuiltinSerializers.A(StringSerializer.a), BuiltinSerializers.A(BooleanSerializer.a) };
    }

    @Override
    public final NotifyReplyDto deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
      String preview = null;
      Boolean isImage = null;
      int seen = 0;
      boolean running = true;

      int index;
      while (running) {
        // Loops until the index is -1. Index 0 reads preview and sets bit 1, index 1 reads isImage
        // and sets bit 2, and any other index is passed to UnknownFieldHandler.c, after which
        // deserialize returns null without calling b.
        index = compositeDecoder.K(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              UnknownFieldHandler.c(index);
              return null;
            }

            KSerializer booleanSerializer = (KSerializer)BooleanSerializer.a;
            Boolean decodedIsImage = (Boolean)compositeDecoder.R(descriptor, 1, booleanSerializer, isImage);
            seen |= 2;
            isImage = decodedIsImage;
          } else {
            KSerializer stringSerializer = (KSerializer)StringSerializer.a;
            String decodedPreview = (String)compositeDecoder.R(descriptor, 0, stringSerializer, preview);
            seen |= 1;
            preview = decodedPreview;
          }
        } else{
          running = false;
        }
      }

      compositeDecoder.b(descriptor);
      // Passes isImage before preview to match the constructor's parameter order.
      return new NotifyReplyDto(seen, isImage, preview);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return this.descriptor;
    }

    public final void serialize(Encoder encoder, NotifyReplyDto value) {
      boolean encodeIsImage = false;
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.c(descriptor);
      Boolean isImage = value.isImage;
      String preview = value.preview;
      // Optional fields are written only when set or when defaults must be encoded
      boolean encodePreview;
      // preview is skipped only when d0 returns false and preview is null, so a non-null preview
      // is written whatever d0 returns.
      if (!compositeEncoder.d0(descriptor) && preview == null) {
        encodePreview = false;
      }  else{
        encodePreview = true;
      }

      if (encodePreview) {
        StringSerializer stringSerializer = StringSerializer.a;
        compositeEncoder.D(descriptor, 0, stringSerializer, preview);
      }

      // isImage follows the same rule, written as a positive test: it is written when d0 returns
      // true or the value is non-null, and otherwise encodeIsImage stays false.
      if (compositeEncoder.d0(descriptor) || isImage != null) {
        encodeIsImage = true;
      }

      if (encodeIsImage) {
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        compositeEncoder.D(descriptor, 1, booleanSerializer, isImage);
      }

      compositeEncoder.b(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (NotifyReplyDto)value);
    }
  }
}
