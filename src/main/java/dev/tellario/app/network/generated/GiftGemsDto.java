/*
 * Holds a gem gift request with a required amount and an optional note, and converts it through
 * the nested $serializer. Decoding records the amount as bit 1 and the note as bit 2 in a mask
 * that the constructor checks. Encoding always writes the amount and omits a null note unless
 * defaults are requested.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Request body for gifting gems.
 */
@Serializable()
public final class GiftGemsDto {

   public static final GiftGemsDto.Companion Companion = new GiftGemsDto.Companion();
   public final double amount;
   public final String note;

   /**
    * The parameter order (note, amount) differs from the element order (amount at index 0, note at
    * index 1), so arguments must follow this signature. With seen1 = 1 the note is null whatever
    * is passed; with seen1 = 2 the missing amount fails the check.
    */
   public GiftGemsDto(int seen1, String note, double amount) {
      // the amount is required
      if (1 != (seen1 & 1)) {
         // If the handler returns, throw null still aborts construction with a
         // NullPointerException.
         MissingFieldHandler.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.amount = amount;
      if ((seen1 & 2) == 0) {
         this.note = null;
         return;
      }
      this.note = note;
   }

   @Override()
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GiftGemsDto)) {
         return false;
      }
      GiftGemsDto dto = (GiftGemsDto) other;
      // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with the
      // Double.hashCode used in hashCode.
      if (Double.compare(amount, dto.amount) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(note, dto.note)) {
         return false;
      }
      return true;
   }

   @Override()
   public final int hashCode() {
      // Amount hash times 31 plus the note hash, with 0 for a null note.
      int result = Double.hashCode(amount) * 31;
      String note = this.note;
      return result + (note == null ? 0 : note.hashCode());
   }

   @Override()
   public final String toString() {
      return "GiftGemsDto(amount=" + amount + ", note=" + note + ")";
   }

   @Serializer()
   public static final class $serializer implements GeneratedSerializer {

      public static final GiftGemsDto.$serializer INSTANCE = new GiftGemsDto.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Two elements: amount required, note optional (true).
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.GiftGemsDto", INSTANCE,
               2);
         generated.addElement("amount", false);
         generated.addElement("note", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override()
      public final KSerializer[] childSerializers() {
         KSerializer noteSerializer = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         return new KSerializer[]{DoubleSerializer.INSTANCE, noteSerializer};
      }

      /**
       * Nested ifs dispatch on the element index: -1 ends the loop, 0 reads amount, 1 reads note,
       * and anything else goes to the unknown-field handler and returns null.
       */
      @Override()
      public final GiftGemsDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         double amount = 0.0;
         int reading = 1;
         int seen = 0;
         String note = null;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     note = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                           note);
                     seen |= 2;
                     continue;
                  }
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
               }
               amount = input.decodeDoubleElement(descriptor, 0);
               seen |= 1;
               continue;
            }
            reading = 0;
         }
         input.endStructure(descriptor);
         // A missing amount is detected by the constructor's mask check, not by this loop.
         return new GiftGemsDto(seen, note, amount);
      }

      @Override()
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, GiftGemsDto dto) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         double amount = dto.amount;
         String note = dto.note;
         output.encodeDoubleElement(descriptor, 0, amount);
         // A null note is left out unless the encoder requests defaults.
         if (output.shouldEncodeDefaults(descriptor) || note != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, note);
         }
         output.endStructure(descriptor);
      }

      @Override()
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override()
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GiftGemsDto) value);
      }
   }

   public static final class Companion {

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
