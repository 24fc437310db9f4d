/*
 * Holds one support ticket read from the network and converts it to and from the serialized form
 * through the nested serializer. Decoding reads elements in any order, records each element it
 * sees as a bit in an int mask, and hands that mask to the constructor, which throws when a
 * required field is missing and fills defaults for the others. Encoding always writes the required
 * elements but skips an optional one that holds its default unless the encoder asks for defaults,
 * so a skipped value decodes back to the same default. The descriptor, built once in a static
 * block, fixes the element order that the bit positions, switch cases and serializer array all
 * share.
 */
package dev.tellario.app.network;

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
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringConcat;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.GeneratedSerializer;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SupportTicketEntity {
  /**
   * Exposes the serializer singleton so callers can get it from the class itself.
   */
  public static final Companion Companion = new Companion();

  public final String id;

  public final int number;

  public final String subject;

  public final String category;

  public final String status;

  /**
   * Set to "NORMAL" when absent from the input, and that value is left out when encoding unless
   * defaults are requested.
   */
  public final String priority;

  /**
   * Set to false when absent, and false is not written unless defaults are requested.
   */
  public final boolean userHasUnread;

  /**
   * Required, unlike resolvedAt and closedAt below, so decoding fails without it.
   */
  public final String lastMessageAt;

  /**
   * Null when absent, and null is not written unless defaults are requested; closedAt,
   * lastMessagePreview and lastMessageAuthor follow the same rule.
   */
  public final String resolvedAt;

  public final String closedAt;

  public final String createdAt;

  public final String lastMessagePreview;

  public final String lastMessageAuthor;

  /**
   * The seen mask comes from deserialize: bit n set means element n of the descriptor was read.
   * For an optional element whose bit is clear, the passed argument is discarded and the default
   * is stored instead.
   */
  public SupportTicketEntity(int seen, String id, int number, String subject, String category, String status, String priority, boolean userHasUnread, String lastMessageAt, String resolvedAt, String closedAt, String createdAt, String lastMessagePreview, String lastMessageAuthor) {
    // 0x49f marks the required fields; every one of them must be present
    if (1183 != (seen & 0x49f)) {
      // Example: if only createdAt (index 10, bit 0x400) is missing, seen & 0x49f gives 0x9f,
      // which is not 1183, so this throws with the mask and the descriptor.
      MissingFieldHandler.throwMissingFieldException(seen, 1183, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.number = number;
    this.subject = subject;
    this.category = category;
    this.status = status;
    // Bit 0x20 is index 5, priority. With seen = 0x49f (required fields only), priority becomes
    // "NORMAL", userHasUnread becomes false and the four nullable strings become null.
    if ((seen & 0x20) == 0) {
      this.priority = "NORMAL";
    } else {
      this.priority = priority;
    }
    if ((seen & 0x40) == 0) {
      this.userHasUnread = false;
    } else {
      this.userHasUnread = userHasUnread;
    }
    this.lastMessageAt = lastMessageAt;
    if ((seen & 0x100) == 0) {
      this.resolvedAt = null;
    } else {
      this.resolvedAt = resolvedAt;
    }
    if ((seen & 0x200) == 0) {
      this.closedAt = null;
    } else {
      this.closedAt = closedAt;
    }
    this.createdAt = createdAt;
    if ((seen & 0x800) == 0) {
      this.lastMessagePreview = null;
    } else {
      this.lastMessagePreview = lastMessagePreview;
    }
    if ((seen & 0x1000) == 0) {
      this.lastMessageAuthor = null;
    } else {
      this.lastMessageAuthor = lastMessageAuthor;
    }
  }

  /**
   * Compares all thirteen fields in declaration order and stops at the first difference. The int
   * and boolean fields use !=, and the strings go through Intrinsics.areEqual.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SupportTicketEntity)) {
      return false;
    }
    SupportTicketEntity that = (SupportTicketEntity) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (this.number != that.number) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subject, that.subject)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.category, that.category)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, that.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.priority, that.priority)) {
      return false;
    }
    if (this.userHasUnread != that.userHasUnread) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastMessageAt, that.lastMessageAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.resolvedAt, that.resolvedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.closedAt, that.closedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastMessagePreview, that.lastMessagePreview)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastMessageAuthor, that.lastMessageAuthor)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into a running value with multiplier 31, in the same order as equals, so
   * tickets with equal fields get equal hashes. The id is dereferenced directly, so a ticket built
   * with a null id throws here.
   */
  @Override
  public final int hashCode() {
    int hashCode = this.id.hashCode() * 31;
    int result = HashUtils.addStringHash(HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(StringConcat.addIntHash(this.number, hashCode, 31), 31, this.subject), 31, this.category), 31, this.status), 31, this.priority), 31, this.userHasUnread), 31, this.lastMessageAt);
    // Each nullable field adds 0 when null and its own hash otherwise, and the sum is then
    // multiplied by 31 before the next field goes in.
    String resolved = this.resolvedAt;
    int resolvedHash = (result + (resolved == null ? 0 : resolved.hashCode())) * 31;
    String closed = this.closedAt;
    int closedHash = HashUtils.addStringHash((resolvedHash + (closed == null ? 0 : closed.hashCode())) * 31, 31, this.createdAt);
    String lastMessagePreview = this.lastMessagePreview;
    int lastMessagePreviewHash = (closedHash + (lastMessagePreview == null ? 0 : lastMessagePreview.hashCode())) * 31;
    String lastMessageAuthor = this.lastMessageAuthor;
    // The last field is added without a trailing multiply by 31.
    return lastMessagePreviewHash + (lastMessageAuthor == null ? 0 : lastMessageAuthor.hashCode());
  }

  @Override
  public final String toString() {
    // Produces a string of the form SupportTicketEntity(id=..., number=..., subject=..., ...)
    // listing the fields in declaration order. Each helper call appends the values between the
    // label strings passed to it.
    StringBuilder sb = StringConcat.startBuilder(this.number, "SupportTicketEntity(id=", this.id, ", number=", ", subject=");
    StringBuilders.appendFields(sb, this.subject, ", category=", this.category, ", status=");
    StringBuilders.appendFields(sb, this.status, ", priority=", this.priority, ", userHasUnread=");
    StringBuilders.appendBooleanFields(", lastMessageAt=", this.lastMessageAt, ", resolvedAt=", sb, this.userHasUnread);
    StringBuilders.appendFields(sb, this.resolvedAt, ", closedAt=", this.closedAt, ", createdAt=");
    StringBuilders.appendFields(sb, this.createdAt, ", lastMessagePreview=", this.lastMessagePreview, ", lastMessageAuthor=");
    return StringBuilders.finish(this.lastMessageAuthor, ")", sb);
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
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullable = BuiltinSerializers.nullable(stringSerializer);
      KSerializer nullable2 = BuiltinSerializers.nullable(stringSerializer);
      KSerializer nullable3 = BuiltinSerializers.nullable(stringSerializer);
      KSerializer nullable4 = BuiltinSerializers.nullable(stringSerializer);
      return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, nullable, nullable2, stringSerializer, nullable3, nullable4};
    }

    @Override
    public final SupportTicketEntity deserialize(Decoder decoder) {
      String lastMessagePreview = null;
      // Calling getClass() dereferences decoder, so a null decoder fails with NullPointerException
      // before any reading starts.
      decoder.getClass();
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean userHasUnread = false;
      int number = 0;
      // Each index read sets bit 1 << index here. A local whose bit stays clear is either rejected
      // by the constructor's required check or replaced by a default.
      int seen = 0;
      String id = null;
      String subject = null;
      String category = null;
      String status = null;
      String priority = null;
      String createdAt = null;
      String lastMessageAuthor = null;
      String lastMessageAt = null;
      String resolvedAt = null;
      String closedAt = null;
      boolean reading = true;
      while (reading) {
        // Returns the next element index found in the input, in whatever order the elements
        // arrive, or -1 when the structure is finished.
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
            number = composite.decodeIntElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            subject = composite.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            category = composite.decodeStringElement(descriptor, 3);
            seen |= 8;
            break;
          case 4:
            status = composite.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
          case 5:
            priority = composite.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
          case 6:
            userHasUnread = composite.decodeBooleanElement(descriptor, 6);
            seen |= 64;
            break;
          case 7:
            lastMessageAt = composite.decodeStringElement(descriptor, 7);
            seen |= 128;
            break;
          case 8:
            // The nullable decode also receives the value read so far for this element, and it
            // still sets the bit when the input holds an explicit null, so the stored field is
            // then null rather than a default.
            resolvedAt = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, resolvedAt);
            seen |= 256;
            break;
          case 9:
            closedAt = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, closedAt);
            seen |= 512;
            break;
          case 10:
            createdAt = composite.decodeStringElement(descriptor, 10);
            seen |= 1024;
            break;
          case 11:
            lastMessagePreview = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, lastMessagePreview);
            seen |= 2048;
            break;
          case 12:
            lastMessageAuthor = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, lastMessageAuthor);
            seen |= 4096;
            break;
          default:
            // An index outside 0 to 12 goes to the unknown-field handler instead of being silently
            // skipped.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      // Closes the structure only after the loop has seen -1, so the decoder has consumed every
      // element first.
      composite.endStructure(descriptor);
      // Validation happens in the constructor, not here: a missing required element throws there.
      return new SupportTicketEntity(seen, id, number, subject, category, status, priority, userHasUnread, lastMessageAt, resolvedAt, closedAt, createdAt, lastMessagePreview, lastMessageAuthor);
    }

    /**
     * Writes the required elements unconditionally and writes an optional one only when it differs
     * from its default or the encoder asks for defaults. Because the constructor restores the same
     * defaults for an element it did not see, a round trip gives back an equal ticket.
     */
    public final void serialize(Encoder encoder, SupportTicketEntity value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String id = value.id;
      String lastMessageAuthor = value.lastMessageAuthor;
      String lastMessagePreview = value.lastMessagePreview;
      String closedAt = value.closedAt;
      String resolvedAt = value.resolvedAt;
      boolean userHasUnread = value.userHasUnread;
      String priority = value.priority;
      composite.encodeStringElement(descriptor, 0, id);
      composite.encodeInt(1, value.number, descriptor);
      composite.encodeStringElement(descriptor, 2, value.subject);
      composite.encodeStringElement(descriptor, 3, value.category);
      composite.encodeStringElement(descriptor, 4, value.status);
      // Example: with shouldEncodeDefaults false, priority "NORMAL" is not written at all, while
      // any other value, such as "LOW", is written as element 5.
      if (composite.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(priority, "NORMAL")) {
        composite.encodeStringElement(descriptor, 5, priority);
      }
      if (composite.shouldEncodeDefaults(descriptor) || userHasUnread) {
        composite.encodeBooleanElement(descriptor, 6, userHasUnread);
      }
      composite.encodeStringElement(descriptor, 7, value.lastMessageAt);
      // A null resolvedAt is omitted rather than written as an explicit null, unless defaults are
      // requested.
      if (composite.shouldEncodeDefaults(descriptor) || resolvedAt != null) {
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, resolvedAt);
      }
      if (composite.shouldEncodeDefaults(descriptor) || closedAt != null) {
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, closedAt);
      }
      composite.encodeStringElement(descriptor, 10, value.createdAt);
      if (composite.shouldEncodeDefaults(descriptor) || lastMessagePreview != null) {
        composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, lastMessagePreview);
      }
      if (composite.shouldEncodeDefaults(descriptor) || lastMessageAuthor != null) {
        composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, lastMessageAuthor);
      }
      composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method. Passing anything other than a SupportTicketEntity
      // throws ClassCastException.
      serialize(encoder, (SupportTicketEntity) value);
    }

    static {
      // The serial name and count of 13 elements fix the structure. The boolean passed to
      // addElement marks an element as optional, and those elements are exactly the bits outside
      // the 0x49f required mask.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.SupportTicketEntity", INSTANCE, 13);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("number", false);
      generatedDescriptor.addElement("subject", false);
      generatedDescriptor.addElement("category", false);
      generatedDescriptor.addElement("status", false);
      generatedDescriptor.addElement("priority", true);
      generatedDescriptor.addElement("userHasUnread", true);
      generatedDescriptor.addElement("lastMessageAt", false);
      generatedDescriptor.addElement("resolvedAt", true);
      generatedDescriptor.addElement("closedAt", true);
      generatedDescriptor.addElement("createdAt", false);
      generatedDescriptor.addElement("lastMessagePreview", true);
      generatedDescriptor.addElement("lastMessageAuthor", true);
      descriptor = generatedDescriptor;
    }
  }

  public static final class Companion {
    /**
     * Always returns the same serializer singleton.
     */
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
