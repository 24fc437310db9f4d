/*
 * Holds one message of a support ticket and converts it to and from the serialized form through
 * the nested serializer. Decoding sets a bit per element seen and lets the constructor throw on a
 * missing required field or fill defaults for the rest; encoding skips optional elements that hold
 * their default. The attachments list is handled by a serializer kept in a static array of lazily
 * built entries, reached at index 3 from childSerializers, deserialize and serialize alike. The
 * admin element nests SupportTicketAgentEntity through that type's own serializer.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerLambda;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.GeneratedSerializer;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SupportTicketMessageEntity {
  public static final Companion Companion = new Companion();

  /**
   * Holds per-element serializer slots indexed like the descriptor. Only slot 3 (attachments) is
   * filled; the other slots are null and must not be read.
   */
  public static final Lazy[] serializers;

  public final String id;

  public final String authorType;

  public final String body;

  /**
   * Set to EmptyList.INSTANCE when absent, and a list equal to that is left out when encoding
   * unless defaults are requested.
   */
  public final List attachments;

  public final String createdAt;

  /**
   * Null when absent, and null is not written unless defaults are requested.
   */
  public final SupportTicketAgentEntity admin;

  /**
   * Required bits 0x17 = 23 are indices 0, 1, 2 and 4: id, authorType, body and createdAt. A
   * message that arrives without attachments or admin has seen = 0x17, so attachments becomes
   * EmptyList.INSTANCE and admin becomes null.
   */
  public SupportTicketMessageEntity(int seen, String id, String authorType, String body, List attachments, String createdAt, SupportTicketAgentEntity admin) {
    // 0x17 marks the required fields; every one of them must be present
    if (23 != (seen & 0x17)) {
      MissingFieldHandler.throwMissingFieldException(seen, 23, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.authorType = authorType;
    this.body = body;
    if ((seen & 8) == 0) {
      this.attachments = EmptyList.INSTANCE;
    } else {
      this.attachments = attachments;
    }
    this.createdAt = createdAt;
    if ((seen & 0x20) == 0) {
      this.admin = null;
    } else {
      this.admin = admin;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SupportTicketMessageEntity)) {
      return false;
    }
    SupportTicketMessageEntity that = (SupportTicketMessageEntity) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.authorType, that.authorType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.body, that.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.admin, that.admin)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 31 between fields, in the same order as equals. The admin field, which can be
    // null, is added last and contributes 0 when null, while id is dereferenced directly.
    int hashCode = HashUtils.addStringHash(HashUtils.addObjectHash(HashUtils.addStringHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.authorType), 31, this.body), 31, this.attachments), 31, this.createdAt);
    SupportTicketAgentEntity supportTicketAgentEntity = this.admin;
    return hashCode + (supportTicketAgentEntity == null ? 0 : supportTicketAgentEntity.hashCode());
  }

  @Override
  public final String toString() {
    // Produces a string of the form SupportTicketMessageEntity(id=..., authorType=..., body=...,
    // attachments=..., createdAt=..., admin=...).
    StringBuilder sb = StringBuilders.builderOf("SupportTicketMessageEntity(id=", this.id, ", authorType=", this.authorType, ", body=");
    sb.append(this.body);
    sb.append(", attachments=");
    sb.append(this.attachments);
    sb.append(", createdAt=");
    sb.append(this.createdAt);
    sb.append(", admin=");
    sb.append(this.admin);
    sb.append(")");
    return sb.toString();
  }

  @Serializer
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
      Lazy[] lazyArr = SupportTicketMessageEntity.serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazyArr[3].getValue(), stringSerializer, BuiltinSerializers.nullable(SupportTicketAgentEntity.$serializer.INSTANCE)};
    }

    @Override
    public final SupportTicketMessageEntity deserialize(Decoder decoder) {
      // Calling getClass() makes a null decoder fail with NullPointerException before reading
      // begins.
      decoder.getClass();
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazyArr = SupportTicketMessageEntity.serializers;
      int seen = 0;
      String id = null;
      String authorType = null;
      String body = null;
      List list = null;
      String createdAt = null;
      SupportTicketAgentEntity supportTicketAgentEntity = null;
      boolean reading = true;
      while (reading) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            id = composite.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            authorType = composite.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            body = composite.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            // The attachments list is decoded with the lazily built serializer and receives the
            // list read so far as its previous value.
            list = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
            seen |= 8;
            break;
          case 4:
            createdAt = composite.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
          case 5:
            // Delegates to the agent type's own serializer, and an explicit null in the input
            // stores null while still setting bit 0x20.
            supportTicketAgentEntity = (SupportTicketAgentEntity) composite.decodeNullableSerializableElement(descriptor, 5, SupportTicketAgentEntity.$serializer.INSTANCE, supportTicketAgentEntity);
            seen |= 32;
            break;
          default:
            // Any index outside 0 to 5 goes to the unknown-field handler.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      composite.endStructure(descriptor);
      // The constructor, not this method, rejects a missing required element.
      return new SupportTicketMessageEntity(seen, id, authorType, body, list, createdAt, supportTicketAgentEntity);
    }

    public final void serialize(Encoder encoder, SupportTicketMessageEntity value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] lazyArr = SupportTicketMessageEntity.serializers;
      String id = value.id;
      SupportTicketAgentEntity supportTicketAgentEntity = value.admin;
      List list = value.attachments;
      composite.encodeStringElement(descriptor, 0, id);
      composite.encodeStringElement(descriptor, 1, value.authorType);
      composite.encodeStringElement(descriptor, 2, value.body);
      // Leaves attachments out when it equals EmptyList.INSTANCE and defaults are not requested;
      // decoding then restores that same empty list.
      if (composite.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
        composite.encodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
      }
      composite.encodeStringElement(descriptor, 4, value.createdAt);
      // A null admin is omitted unless defaults are requested, and it decodes back to null.
      if (composite.shouldEncodeDefaults(descriptor) || supportTicketAgentEntity != null) {
        composite.encodeNullableSerializableElement(descriptor, 5, SupportTicketAgentEntity.$serializer.INSTANCE, supportTicketAgentEntity);
      }
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method. A value of any other type throws
      // ClassCastException.
      serialize(encoder, (SupportTicketMessageEntity) value);
    }

    static {
      // Sets six elements in the order the switch and bit positions use. Only attachments and
      // admin are optional, matching the bits outside the 0x17 mask.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SupportTicketMessageEntity", INSTANCE, 6);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("authorType", false);
      generatedDescriptor.addElement("body", false);
      generatedDescriptor.addElement("attachments", true);
      generatedDescriptor.addElement("createdAt", false);
      generatedDescriptor.addElement("admin", true);
      descriptor = generatedDescriptor;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  static {
    // The serializers array is filled when the class initializes, but the provider only builds the
    // attachments serializer on the first getValue() call.
    SerializerLambda serializerProvider = new SerializerLambda(18);
    serializers = new Lazy[]{null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, serializerProvider), null, null};
  }
}
