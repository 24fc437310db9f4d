/*
 * Holds a required reason and an optional, nullable notes string, with a serializer that reads and
 * writes both. deserialize sets bit 1 for reason and bit 2 for notes in seenFields, and the (int,
 * Reason, String) constructor requires bit 1 and sets notes to null when bit 2 is clear. serialize
 * always writes reason but writes notes only in some cases, so a null notes can be left out and
 * still read back as null. The (Reason, String) constructor builds instances directly, with no
 * presence check.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Reason;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ReportDto {
   public static final Companion Companion = new Companion();
   public final Reason reason;
   public final String notes;
   /**
    * Slot 0 lazily holds the Reason serializer; slot 1 is null because notes uses StringSerializer
    * directly.
    */
   public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(8)), null};

   /**
    * Direct construction stores both values without any presence check; notes may be null.
    */
   public ReportDto(Reason reason, String notes) {
      super();
      this.reason = reason;
      this.notes = notes;
   }

   // seenFields holds one bit per property that was present in the input
   public ReportDto(int seenFields, Reason reason, String notes) {
      super();
      // Worked masks: 1 keeps reason and sets notes to null, 3 keeps both, and 2 (notes but no
      // reason) raises the missing-field error.
      if ((seenFields & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         // Reached only if the call above returns; throw null then raises a NullPointerException,
         // so no instance exists without reason.
         throw null;
      } else {
         this.reason = reason;
         // A clear bit 2 means notes was absent, so notes becomes null, the same value that
         // serialize may leave out.
         if ((seenFields & 2) == 0) {
            this.notes = null;
         } else {
            this.notes = notes;
         }
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportDto)) {
         return false;
      } else {
         ReportDto dto = (ReportDto)other;
         // Reasons are compared by reference with !=, not with equals, before notes is compared.
         if (this.reason != dto.reason) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, dto.notes);
         }
      }
   }

   public int hashCode() {
      int reasonHash = this.reason.hashCode();
      String notes = this.notes;
      int notesHash;
      if (notes == null) {
         notesHash = 0;
      } else {
         notesHash = notes.hashCode();
      }

      // Combines the two hashes the usual way; a null notes adds 0, so with notes absent the
      // result is reasonHash * 31.
      return reasonHash * 31 + notesHash;
   }

   public String toString() {
      return "ReportDto(reason=" + this.reason + ", notes=" + this.notes + ")";
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.generated.ReportDto", instance, 2);
         generated.addElement("reason", false);
         // Index 0 reason is flagged false and index 1 notes true, matching the constructor, which
         // requires reason and defaults notes.
         generated.addElement("notes", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         // Index 1 wraps StringSerializer as nullable, because notes may be null in both the input
         // and the object.
         return new KSerializer[]{(KSerializer)ReportDto.serializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public ReportDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String notes = null;
         Reason reason = null;
         boolean reading = true;
         int seenFields = 0;

         int index;
         while (reading) {
            index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
               }

               // Notes is decoded as nullable, so an explicit null in the input still sets bit 2
               // and gives notes null.
               notes = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, notes);
               seenFields |= 2;
            } else {
               reason = (Reason)composite.decodeSerializableElement(descriptor, 0, (KSerializer)ReportDto.serializers[0].getValue(), reason);
               seenFields |= 1;
            }
         }

         composite.endStructure(descriptor);
         // The constructor applies the rules: reason is required, and notes falls back to null
         // when bit 2 is unset.
         return new ReportDto(seenFields, reason, notes);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public void serialize(Encoder encoder, ReportDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         KSerializer reasonSerializer = (KSerializer)ReportDto.serializers[0].getValue();
         Reason reason = value.reason;
         String notes = value.notes;
         composite.encodeSerializableElement(descriptor, 0, reasonSerializer, reason);
         // Notes is written when composite.d0(descriptor) returns true or notes is non-null;
         // otherwise it is skipped, and decoding restores it as null.
         if (composite.d0(descriptor) || notes != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, notes);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ReportDto)value);
      }
   }

   public static final class Companion {
      public KSerializer serializer() {
         return ReportDto.$serializer.INSTANCE;
      }
   }
}
