/*
 * Holds one gem transaction as an immutable value and converts it to and from a structured format
 * through the nested $serializer. Decoding reads elements in any order into locals and records
 * each element read as one bit in an int mask. It passes the mask and values to the mask-checking
 * constructor, which rejects a missing required field and nulls any absent optional one. Encoding
 * writes the seven required elements in index order and skips the three optional ones when null
 * unless the output asks for defaults, so a null optional survives a round trip as an absent
 * element.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonObjectSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilderHelpers;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Single gem mutation record.
 */
@Serializable()
public final class GemTransactionEntity {

   /**
    * Static entry point whose serializer() returns the shared $serializer.INSTANCE, so callers
    * need not reach into the nested class.
    */
   public static final GemTransactionEntity.Companion Companion = new GemTransactionEntity.Companion();
   /**
    * Written and read under the element name "id" at index 0, not "transactionId"; toString uses
    * the same "id" label.
    */
   public final String transactionId;
   public final String userId;
   public final String type;
   public final double amount;
   public final double balanceAfter;
   public final String source;
   public final String createdAt;
   /**
    * sourceId, description and metadata are the optional elements 7 to 9 and are null whenever
    * their bit is clear in the constructor's mask.
    */
   public final String sourceId;
   public final String description;
   public final JsonObject metadata;

   /**
    * Bit i of seen1 marks element i of the descriptor as present; bits 0 to 6 (mask 0x7f, value
    * 127) are the required ones. For example seen1 = 0x17f passes the check and yields sourceId
    * null, description taken from the argument and metadata null, while seen1 = 0x7e (no id) fails
    * it.
    */
   public GemTransactionEntity(int seen1, String transactionId, String userId, String type, double amount,
         double balanceAfter, String source, String createdAt, String sourceId, String description,
         JsonObject metadata) {
      // the first seven fields are required
      if (127 != (seen1 & 0x7f)) {
         // If the handler ever returns instead of throwing, the following throw null raises a
         // NullPointerException, so no object is built with a required element missing.
         MissingFieldHandler.throwMissingFieldException(seen1, 127, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.transactionId = transactionId;
      this.userId = userId;
      this.type = type;
      this.amount = amount;
      this.balanceAfter = balanceAfter;
      this.source = source;
      this.createdAt = createdAt;
      // For an optional element the argument is ignored when its bit is clear, so passing a value
      // only takes effect if the matching bit is also set.
      if ((seen1 & 0x80) == 0) {
         this.sourceId = null;
      } else {
         this.sourceId = sourceId;
      }
      if ((seen1 & 0x100) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
      if ((seen1 & 0x200) == 0) {
         this.metadata = null;
         return;
      }
      this.metadata = metadata;
   }

   @Override()
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GemTransactionEntity)) {
         return false;
      }
      GemTransactionEntity entity = (GemTransactionEntity) other;
      if (!Intrinsics.areEqual(transactionId, entity.transactionId)) {
         return false;
      }
      if (!Intrinsics.areEqual(userId, entity.userId)) {
         return false;
      }
      if (!Intrinsics.areEqual(type, entity.type)) {
         return false;
      }
      // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0; the same
      // rule applies to balanceAfter below.
      if (Double.compare(amount, entity.amount) != 0) {
         return false;
      }
      if (Double.compare(balanceAfter, entity.balanceAfter) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(source, entity.source)) {
         return false;
      }
      if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(sourceId, entity.sourceId)) {
         return false;
      }
      if (!Intrinsics.areEqual(description, entity.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(metadata, entity.metadata)) {
         return false;
      }
      return true;
   }

   @Override()
   public final int hashCode() {
      // Folds the seven required fields in declaration order through HashUtils with multiplier 31,
      // starting from transactionId.hashCode() * 31, so the result follows the same field order as
      // equals.
      int result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixDouble(HashUtils.mixDouble(
            HashUtils.mixString(HashUtils.mixString(transactionId.hashCode() * 31, 31, userId), 31, type), 31,
            amount), 31, balanceAfter), 31, source), 31, createdAt);
      // Optional fields add 0 when null, and the running total is multiplied by 31 before each
      // next field is added.
      String sourceId = this.sourceId;
      int withSourceId = (result + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
      String description = this.description;
      int withDescription = (withSourceId + (description == null ? 0 : description.hashCode())) * 31;
      JsonObject metadata = this.metadata;
      return withDescription + (metadata != null ? metadata.hashCode() : 0);
   }

   @Override()
   public final String toString() {
      // Builds a readable form that labels transactionId as id; optional fields print as null when
      // absent.
      StringBuilder builder = StringBuilders.newBuilder("GemTransactionEntity(id=", transactionId, ", userId=", userId,
            ", type=");
      builder.append(type);
      builder.append(", amount=");
      builder.append(amount);
      StringBuilderHelpers.appendDouble(builder, ", balanceAfter=", balanceAfter, ", source=");
      StringBuilders.appendAll(builder, source, ", createdAt=", createdAt, ", sourceId=");
      StringBuilders.appendAll(builder, sourceId, ", description=", description, ", metadata=");
      return builder.append(metadata).append(")").toString();
   }

   /**
    * Stateless singleton serializer whose element indices 0 to 9 tie together the descriptor,
    * childSerializers, the deserialize bits and the serialize calls, so all four must change
    * together.
    */
   @Serializer()
   public static final class $serializer implements GeneratedSerializer {

      public static final GemTransactionEntity.$serializer INSTANCE = new GemTransactionEntity.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Built once during class initialization with 10 elements; the boolean passed to
         // addElement is true only for sourceId, description and metadata, matching the
         // constructor's required mask 0x7f for the first seven.
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.GemTransactionEntity",
               INSTANCE, 10);
         generated.addElement("id", false);
         generated.addElement("userId", false);
         generated.addElement("type", false);
         generated.addElement("amount", false);
         generated.addElement("balanceAfter", false);
         generated.addElement("source", false);
         generated.addElement("createdAt", false);
         generated.addElement("sourceId", true);
         generated.addElement("description", true);
         generated.addElement("metadata", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      /**
       * Returns one serializer per element in descriptor order; the optional elements get nullable
       * wrappers so a null value can be written or read.
       */
      @Override()
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer sourceIdSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer descriptionSerializer = BuiltinSerializers.nullable(stringSerializer);
         KSerializer metadataSerializer = BuiltinSerializers.nullable(JsonObjectSerializer.INSTANCE);
         KSerializer[] serializers = new KSerializer[10];
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         // Indices 3 and 4 share DoubleSerializer for amount and balanceAfter.
         serializers[4] = serializers[3] = DoubleSerializer.INSTANCE;
         serializers[5] = stringSerializer;
         serializers[6] = stringSerializer;
         serializers[7] = sourceIdSerializer;
         serializers[8] = descriptionSerializer;
         serializers[9] = metadataSerializer;
         return serializers;
      }

      /**
       * Loops until decodeElementIndex returns -1, so elements may arrive in any order. A repeated
       * element overwrites the earlier value, and for the nullable ones the previous value is
       * passed in as the prior value.
       */
      @Override()
      public final GemTransactionEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         double amount = 0.0;
         double balanceAfter = 0.0;
         JsonObject metadata = null;
         int reading = 1;
         String sourceId = null;
         String description = null;
         // Bit mask of decoded elements, adding 1 << index for each; for example reading id, type
         // and amount gives 0x1 | 0x4 | 0x8 = 0xd.
         int seen = 0;
         String transactionId = null;
         String userId = null;
         String type = null;
         String source = null;
         String createdAt = null;
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  continue;
               case 0:
                  transactionId = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  userId = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  type = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  amount = input.decodeDoubleElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  balanceAfter = input.decodeDoubleElement(descriptor, 4);
                  seen |= 0x10;
                  continue;
               case 5:
                  source = input.decodeStringElement(descriptor, 5);
                  seen |= 0x20;
                  continue;
               case 6:
                  createdAt = input.decodeStringElement(descriptor, 6);
                  seen |= 0x40;
                  continue;
               case 7:
                  sourceId = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                        sourceId);
                  seen |= 0x80;
                  continue;
               case 8:
                  description = (String) input.decodeNullableSerializableElement(descriptor, 8,
                        StringSerializer.INSTANCE, description);
                  seen |= 0x100;
                  continue;
               case 9:
                  metadata = (JsonObject) input.decodeNullableSerializableElement(descriptor, 9,
                        JsonObjectSerializer.INSTANCE, metadata);
                  seen |= 0x200;
                  continue;
               // Any index outside 0 to 9 goes to the unknown-field handler, and decoding returns
               // null without reaching endStructure.
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }
         input.endStructure(descriptor);
         // The constructor, not this loop, checks whether required elements were seen, so input
         // lacking any of the first seven fails there.
         return new GemTransactionEntity(seen, transactionId, userId, type, amount, balanceAfter, source, createdAt,
               sourceId, description, metadata);
      }

      @Override()
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements in index order inside one beginStructure and endStructure pair.
       */
      public final void serialize(Encoder encoder, GemTransactionEntity entity) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String transactionId = entity.transactionId;
         JsonObject metadata = entity.metadata;
         String description = entity.description;
         String sourceId = entity.sourceId;
         output.encodeStringElement(descriptor, 0, transactionId);
         output.encodeStringElement(descriptor, 1, entity.userId);
         output.encodeStringElement(descriptor, 2, entity.type);
         output.encodeDoubleElement(descriptor, 3, entity.amount);
         output.encodeDoubleElement(descriptor, 4, entity.balanceAfter);
         output.encodeStringElement(descriptor, 5, entity.source);
         output.encodeStringElement(descriptor, 6, entity.createdAt);
         // An optional element is skipped when null unless the encoder asks for defaults, in which
         // case an explicit null is written.
         if (output.shouldEncodeDefaults(descriptor) || sourceId != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sourceId);
         }
         if (output.shouldEncodeDefaults(descriptor) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, description);
         }
         if (output.shouldEncodeDefaults(descriptor) || metadata != null) {
            output.encodeNullableSerializableElement(descriptor, 9, JsonObjectSerializer.INSTANCE, metadata);
         }
         output.endStructure(descriptor);
      }

      @Override()
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      /**
       * Untyped bridge for the serializer interface; a value of another type fails the cast with
       * ClassCastException.
       */
      @Override()
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GemTransactionEntity) value);
      }
   }

   public static final class Companion {

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
