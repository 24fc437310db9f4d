/*
 * Pairs a reply body text with a list of attachments and provides its serializer. The attachments
 * serializer sits in slot 1 of $childSerializers. encode, decode and childSerializers all read it
 * through getValue, so they share whatever instance that slot holds. body goes through the string
 * calls directly. Decoding collects both fields with a seen mask, and the mask-checking
 * constructor rejects input that lacks either.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.Lazy;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.AttachmentsSerializerFactory;
import unnamed.LazyMode;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class TicketReplyRequest {
   public static final Companion Companion = new Companion();
   // lazily created serializers per field; body uses the plain string serializer
   public static final Lazy[] $childSerializers;
   public final String body;
   public final List attachments;

   static {
      AttachmentsSerializerFactory factory = new AttachmentsSerializerFactory(12);
      // Slot 0 is null and never read, because body is handled by decodeStringElement and
      // encodeStringElement without a lookup.
      $childSerializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, factory)};
   }

   /**
    * Used by deserialize. Note the parameter order is body, seen, attachments, which differs from
    * the field order.
    */
   public TicketReplyRequest(String body, int seen, List attachments) {
      // both fields are required
      if (3 != (seen & 3)) {
         // Mask 3 covers bit 0 (body) and bit 1 (attachments). For example, seen 1 means
         // attachments never arrived, so 3 != 1 and the handler is called.
         MissingFieldHandler.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.body = body;
      this.attachments = attachments;
   }

   /**
    * For requests built in code; both values are stored as given.
    */
   public TicketReplyRequest(String body, List attachments) {
      this.body = body;
      this.attachments = attachments;
   }

   @Override
   public final String toString() {
      // Renders the list through its own toString.
      return "TicketReplyRequest(body=" + this.body + ", attachments=" + this.attachments + ")";
   }

   @Override
   public final int hashCode() {
      // The body's hash times 31 plus the list's hash, covering the same two fields equals
      // compares.
      int bodyHash = this.body.hashCode() * 31;
      return this.attachments.hashCode() + bodyHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TicketReplyRequest)) {
         return false;
      } else {
         TicketReplyRequest request = (TicketReplyRequest)other;
         if (!Intrinsics.areEqual(this.body, request.body)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.attachments, request.attachments);
         }
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name here is the full class name, unlike the short names the sync events
         // use; both elements are required.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.TicketReplyRequest", INSTANCE, 2);
         generated.addElement("body", false);
         generated.addElement("attachments", false);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final TicketReplyRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = TicketReplyRequest.$childSerializers;
         boolean running = true;
         int seen = 0;
         String body = null;
         List attachments = null;

         while(running) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               body = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // Looks up the attachments serializer from the slot each time index 1 is read,
               // passing the previous list along.
               attachments = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), attachments);
               seen |= 2;
               break;
            default:
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new TicketReplyRequest(body, seen, attachments);
      }

      /**
       * Writes body, then attachments, through the same slot the decoder uses, so both directions
       * agree on the list format.
       */
      public final void serialize(Encoder encoder, TicketReplyRequest value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = TicketReplyRequest.$childSerializers;
         composite.encodeStringElement(descriptor, 0, value.body);
         composite.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), value.attachments);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = TicketReplyRequest.$childSerializers;
         // Index 0 uses StringSerializer directly because slot 0 of $childSerializers is null.
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Empty because the class has no type parameters.
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; any other class fails the cast.
         serialize(encoder, (TicketReplyRequest) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
