/*
 * Models a paywall definition as an immutable value with seventeen properties, and pairs it with a
 * kotlinx.serialization serializer that reads and writes it by element index. Decoding in
 * $serializer.deserialize reads elements in any order and records each one it sees as a bit in a
 * mask. It then hands that mask to the constructor, which rejects input missing any of the first
 * four properties and fills defaults for the other thirteen. Encoding walks the same indices in
 * order and skips optional properties that still hold their default, unless the encoder asks for
 * defaults. The static serializers array is shared by both directions for the placement, products
 * and status element types.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.Checks;
import unnamed.DataClassSupport;
import unnamed.DoubleSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HiddenApi;
import unnamed.JsonObjectSerializer;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.MissingFieldErrors;
import unnamed.PaywallPlacement;
import unnamed.PaywallStatus;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerInitializer;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@Serializable
public final class CreatePaywallDto {
   /**
    * Only key, name, placement and products are required. The others may be null; when they are
    * absent from decoded input, the constructor sets status to DRAFT, priority to 0.0 and the rest
    * to null.
    */
   public final String audienceRule;
   public final String badgeText;
   public final String defaultCtaLabel;
   public final String defaultHeadline;
   public final String defaultSubheadline;
   public final String disclaimerText;
   public final String endAt;
   public final String key;
   /**
    * Free-form JSON object, decoded and encoded with JsonObjectSerializer at element index 16.
    */
   public final JsonObject localeCopy;
   public final String name;
   /**
    * Boxed so that an explicit null from the input can be kept; 0.0 is what the constructor uses
    * when the element is absent.
    */
   public final Double priority;
   public final PaywallPlacement placement;
   /**
    * Raw List whose element type is decided by the lazily created serializer at index 3 of
    * serializers.
    */
   public final List products;
   public final String savingsLabel;
   public final String startAt;
   public final PaywallStatus status;
   public final String strikeThroughText;
   // Lazily created serializers for placement, products and status; the other properties use built-in ones.
   public static final Lazy[] serializers = new Lazy[]{(Lazy)null, (Lazy)null, Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(14)), Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(15)), Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16)), (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null, (Lazy)null};
   /**
    * Single companion through which callers look up this class's serializer.
    */
   public static final CreatePaywallDto.Companion Companion = new CreatePaywallDto.Companion();

   // Each bit of seen marks a property that was present in the decoded input; absent ones get their defaults.
   public CreatePaywallDto(int seen, String key, String name, PaywallPlacement placement, List products, PaywallStatus status, String audienceRule, Double priority, String startAt, String endAt, String defaultHeadline, String defaultSubheadline, String defaultCtaLabel, String badgeText, String strikeThroughText, String savingsLabel, String disclaimerText, JsonObject localeCopy) {
      // The mask 15 covers bits 1, 2, 4 and 8, which stand for key, name, placement and products,
      // the elements that have no default. For example, seen = 23 gives 23 & 15 = 7, so the
      // products bit is missing. The mask, the expected bits and the descriptor are then passed to
      // the missing-field helper.
      if (15 != (seen & 15)) {
         MissingFieldErrors.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
         // Ends this path, so the assignments below run only when all four required bits are set.
         throw null;
      }

      this.key = key;
      this.name = name;
      this.placement = placement;
      this.products = products;
      // A clear bit means the element never appeared, so its default is used. A set bit keeps the
      // decoded value, even an explicit null. For status the default is DRAFT, the same value
      // serialize treats as omittable.
      if ((seen & 16) == 0) {
         this.status = PaywallStatus.DRAFT;
      } else {
         this.status = status;
      }

      if ((seen & 32) == 0) {
         this.audienceRule = null;
      } else {
         this.audienceRule = audienceRule;
      }

      if ((seen & 64) == 0) {
         // An absent priority becomes 0.0, which is the value serialize compares against before it
         // skips writing priority.
         this.priority = (double)0.0F;
      } else {
         this.priority = priority;
      }

      if ((seen & 128) == 0) {
         this.startAt = null;
      } else {
         this.startAt = startAt;
      }

      if ((seen & 256) == 0) {
         this.endAt = null;
      } else {
         this.endAt = endAt;
      }

      if ((seen & 512) == 0) {
         this.defaultHeadline = null;
      } else {
         this.defaultHeadline = defaultHeadline;
      }

      if ((seen & 1024) == 0) {
         this.defaultSubheadline = null;
      } else {
         this.defaultSubheadline = defaultSubheadline;
      }

      if ((seen & 2048) == 0) {
         this.defaultCtaLabel = null;
      } else {
         this.defaultCtaLabel = defaultCtaLabel;
      }

      if ((seen & 4096) == 0) {
         this.badgeText = null;
      } else {
         this.badgeText = badgeText;
      }

      if ((seen & 8192) == 0) {
         this.strikeThroughText = null;
      } else {
         this.strikeThroughText = strikeThroughText;
      }

      if ((seen & 16384) == 0) {
         this.savingsLabel = null;
      } else {
         this.savingsLabel = savingsLabel;
      }

      // An absent disclaimerText stays null, the same default serialize checks before writing it.
      if ((seen & '耀') == 0) {
         this.disclaimerText = null;
      } else {
         this.disclaimerText = disclaimerText;
      }

      // localeCopy uses bit 65536, the highest of the seventeen, which case 16 in deserialize
      // sets.
      if ((seen & 65536) == 0) {
         this.localeCopy = null;
      } else {
         this.localeCopy = localeCopy;
      }

   }

   /**
    * Compares all seventeen properties in declaration order and stops at the first difference.
    * placement and status are compared by reference; every other property goes through
    * Checks.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatePaywallDto)) {
         return false;
      } else {
         CreatePaywallDto dto = (CreatePaywallDto)other;
         if (!Checks.areEqual(this.key, dto.key)) {
            return false;
         } else if (!Checks.areEqual(this.name, dto.name)) {
            return false;
         } else if (this.placement != dto.placement) {
            return false;
         } else if (!Checks.areEqual(this.products, dto.products)) {
            return false;
         } else if (this.status != dto.status) {
            return false;
         } else if (!Checks.areEqual(this.audienceRule, dto.audienceRule)) {
            return false;
         } else if (!Checks.areEqual(this.priority, dto.priority)) {
            return false;
         } else if (!Checks.areEqual(this.startAt, dto.startAt)) {
            return false;
         } else if (!Checks.areEqual(this.endAt, dto.endAt)) {
            return false;
         } else if (!Checks.areEqual(this.defaultHeadline, dto.defaultHeadline)) {
            return false;
         } else if (!Checks.areEqual(this.defaultSubheadline, dto.defaultSubheadline)) {
            return false;
         } else if (!Checks.areEqual(this.defaultCtaLabel, dto.defaultCtaLabel)) {
            return false;
         } else if (!Checks.areEqual(this.badgeText, dto.badgeText)) {
            return false;
         } else if (!Checks.areEqual(this.strikeThroughText, dto.strikeThroughText)) {
            return false;
         } else if (!Checks.areEqual(this.savingsLabel, dto.savingsLabel)) {
            return false;
         } else if (!Checks.areEqual(this.disclaimerText, dto.disclaimerText)) {
            return false;
         } else {
            return Checks.areEqual(this.localeCopy, dto.localeCopy);
         }
      }
   }

   /**
    * Folds the properties in the same order equals uses. Each step adds one property's hash to the
    * running value and multiplies the sum by 31. The last property, localeCopy, is added without a
    * final multiply. Each nullable property contributes 0 when it is null.
    */
   @Override
   public final int hashCode() {
      // key and placement are dereferenced directly, so they must be non-null here; the properties
      // after products go through explicit null checks.
      int hashCode = DataClassSupport.hashWithString(this.key.hashCode() * 31, 31, this.name);
      hashCode = DataClassSupport.hashWithList((this.placement.hashCode() + hashCode) * 31, 31, this.products);
      PaywallStatus status = this.status;
      int hashCode2;
      if (status == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = status.hashCode();
      }

      // For example, with status null and a running value h, the next value is (h + 0) * 31, so a
      // null status still shifts the hash one position.
      hashCode = (hashCode + hashCode2) * 31;
      String value = this.audienceRule;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      Double priority = this.priority;
      if (priority == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = priority.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.startAt;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.endAt;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.defaultHeadline;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.defaultSubheadline;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.defaultCtaLabel;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.badgeText;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.strikeThroughText;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.savingsLabel;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      value = this.disclaimerText;
      if (value == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = value.hashCode();
      }

      hashCode = (hashCode + hashCode2) * 31;
      JsonObject localeCopy = this.localeCopy;
      if (localeCopy == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = localeCopy.hashCode();
      }

      return hashCode + hashCode2;
   }

   /**
    * Builds CreatePaywallDto(key=..., name=..., ...) with every property in declaration order.
    * Properties passed to StringBuilder.append print as null when they are null.
    */
   @Override
   public final String toString() {
      var key = this.key;
      var name = this.name;
      PaywallPlacement placement = this.placement;
      List products = this.products;
      PaywallStatus status = this.status;
      String audienceRule = this.audienceRule;
      Double priority = this.priority;
      var startAt = this.startAt;
      var endAt = this.endAt;
      var defaultHeadline = this.defaultHeadline;
      var defaultSubheadline = this.defaultSubheadline;
      var defaultCtaLabel = this.defaultCtaLabel;
      var badgeText = this.badgeText;
      var strikeThroughText = this.strikeThroughText;
      var savingsLabel = this.savingsLabel;
      var disclaimerText = this.disclaimerText;
      JsonObject localeCopy = this.localeCopy;
      StringBuilder builder = DataClassSupport.startToString("CreatePaywallDto(key=", key, ", name=", name, ", placement=");
      builder.append(placement);
      builder.append(", products=");
      builder.append(products);
      builder.append(", status=");
      builder.append(status);
      builder.append(", audienceRule=");
      builder.append(audienceRule);
      builder.append(", priority=");
      builder.append(priority);
      builder.append(", startAt=");
      builder.append(startAt);
      builder.append(", endAt=");
      // From endAt on, each helper call passes a value, the next label, a value and the label
      // after it, so labels and values stay in declaration order.
      DataClassSupport.appendFields(builder, endAt, ", defaultHeadline=", defaultHeadline, ", defaultSubheadline=");
      DataClassSupport.appendFields(builder, defaultSubheadline, ", defaultCtaLabel=", defaultCtaLabel, ", badgeText=");
      DataClassSupport.appendFields(builder, badgeText, ", strikeThroughText=", strikeThroughText, ", savingsLabel=");
      DataClassSupport.appendFields(builder, savingsLabel, ", disclaimerText=", disclaimerText, ", localeCopy=");
      builder.append(localeCopy);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Returns the single $serializer instance instead of building a new serializer on each call.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return CreatePaywallDto.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless serializer shared through INSTANCE. Its descriptor lists the seventeen element
    * names, and their positions are the indices both deserialize and serialize use.
    */
   @HiddenApi
   public static final class $serializer implements GeneratedSerializer {
      public static final CreatePaywallDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         CreatePaywallDto.$serializer instance = new CreatePaywallDto.$serializer();
         INSTANCE = instance;
         // The descriptor receives the serializer instance and an element count of 17, which
         // matches the number of addElement calls below.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreatePaywallDto", instance, 17);
         // The order of these calls fixes the indices used in childSerializers, deserialize,
         // serialize and the constructor's bit positions, so reordering them would misassign bits.
         // The boolean marks the elements that may be absent. It is false for exactly the four
         // elements the constructor requires and true for the thirteen it gives defaults.
         generatedDescriptor.addElement("key", false);
         generatedDescriptor.addElement("name", false);
         generatedDescriptor.addElement("placement", false);
         generatedDescriptor.addElement("products", false);
         generatedDescriptor.addElement("status", true);
         generatedDescriptor.addElement("audienceRule", true);
         generatedDescriptor.addElement("priority", true);
         generatedDescriptor.addElement("startAt", true);
         generatedDescriptor.addElement("endAt", true);
         generatedDescriptor.addElement("defaultHeadline", true);
         generatedDescriptor.addElement("defaultSubheadline", true);
         generatedDescriptor.addElement("defaultCtaLabel", true);
         generatedDescriptor.addElement("badgeText", true);
         generatedDescriptor.addElement("strikeThroughText", true);
         generatedDescriptor.addElement("savingsLabel", true);
         generatedDescriptor.addElement("disclaimerText", true);
         generatedDescriptor.addElement("localeCopy", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // On first use, getValue on the lazy entries builds the placement, products and status
         // serializers; later calls return the values already built.
         Lazy[] serializers = CreatePaywallDto.serializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer)serializers[2].getValue(), (KSerializer)serializers[3].getValue(), SerializerUtils.nullable((KSerializer)serializers[4].getValue()), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(DoubleSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(JsonObjectSerializer.INSTANCE)};
      }

      @Override
      public final CreatePaywallDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = CreatePaywallDto.$serializer.descriptor;
         StructureDecoder input = decoder.beginStructure(descriptor);
         Lazy[] serializers = CreatePaywallDto.serializers;
         String defaultCtaLabel = null;
         String defaultSubheadline = null;
         String defaultHeadline = null;
         String endAt = null;
         String badgeText = null;
         String startAt = null;
         // seen starts empty, and element i sets bit 2 to the power i. For example, reading only
         // key and status gives 1 | 16 = 17.
         int seen = 0;
         String strikeThroughText = null;
         String savingsLabel = null;
         String disclaimerText = null;
         JsonObject localeCopy = null;
         PaywallStatus status = null;
         String audienceRule = null;
         Double priority = null;
         boolean reading = true;
         String key = null;
         String name = null;
         PaywallPlacement placement = null;
         List products = null;
         // Elements may arrive in any order or more than once. A repeat overwrites the local, and
         // the decode calls receive the current value as the previous one.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            int flag;
            switch (index) {
               // -1 signals the end of the structure. The continue then leaves the loop because
               // reading is now false.
               case -1:
                  reading = false;
                  continue;
               case 0:
                  key = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  name = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  // The placement decoded so far, null on first sight, is passed as the previous
                  // value for this element.
                  placement = (PaywallPlacement)input.decodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), placement);
                  seen |= 4;
                  continue;
               case 3:
                  products = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), products);
                  seen |= 8;
                  continue;
               case 4:
                  status = (PaywallStatus)input.decodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), status);
                  seen |= 16;
                  continue;
               case 5:
                  audienceRule = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, audienceRule);
                  seen |= 32;
                  continue;
               case 6:
                  priority = (Double)input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, priority);
                  seen |= 64;
                  continue;
               case 7:
                  startAt = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, startAt);
                  seen |= 128;
                  continue;
               case 8:
                  endAt = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, endAt);
                  seen |= 256;
                  continue;
               case 9:
                  defaultHeadline = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, defaultHeadline);
                  seen |= 512;
                  continue;
               case 10:
                  defaultSubheadline = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, defaultSubheadline);
                  seen |= 1024;
                  continue;
               case 11:
                  defaultCtaLabel = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, defaultCtaLabel);
                  seen |= 2048;
                  continue;
               case 12:
                  badgeText = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, badgeText);
                  seen |= 4096;
                  continue;
               case 13:
                  strikeThroughText = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, strikeThroughText);
                  seen |= 8192;
                  continue;
               case 14:
                  savingsLabel = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, savingsLabel);
                  seen |= 16384;
                  continue;
               // Cases 15 and 16 leave the switch with break and set their bit after it, which has
               // the same effect as the continue paths: case 15 sets 32768 and case 16 sets 65536.
               case 15:
                  disclaimerText = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, disclaimerText);
                  flag = 32768;
                  break;
               case 16:
                  localeCopy = (JsonObject)input.decodeNullableSerializableElement(descriptor, 16, JsonObjectSerializer.INSTANCE, localeCopy);
                  flag = 65536;
                  break;
               // Any index outside 0 to 16 is reported as an unknown field. The return is reached
               // only if that call returns.
               default:
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
            seen |= flag;
         }
         // The structure is closed before construction, so a missing required element is reported
         // only after all input for this object has been read.
         input.endStructure(descriptor);
         // Locals for elements that were never seen are still null here; the constructor replaces
         // them with defaults according to seen.
         return new CreatePaywallDto(seen, key, name, placement, products, status, audienceRule, priority, startAt, endAt, defaultHeadline, defaultSubheadline, defaultCtaLabel, badgeText, strikeThroughText, savingsLabel, disclaimerText, localeCopy);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes the four required elements unconditionally. Each optional element is written only
       * when it differs from its constructor default or when shouldEncodeDefaults is true. An
       * omitted element therefore comes back as that same default when decoded.
       */
      public final void serialize(Encoder encoder, CreatePaywallDto dto) {
         JsonObject localeCopy = dto.localeCopy;
         String disclaimerText = dto.disclaimerText;
         String savingsLabel = dto.savingsLabel;
         SerialDescriptor descriptor = CreatePaywallDto.$serializer.descriptor;
         StructureEncoder output = encoder.beginStructure(descriptor);
         Lazy[] serializers = CreatePaywallDto.serializers;
         String key = dto.key;
         String strikeThroughText = dto.strikeThroughText;
         String badgeText = dto.badgeText;
         String defaultCtaLabel = dto.defaultCtaLabel;
         String defaultSubheadline = dto.defaultSubheadline;
         String defaultHeadline = dto.defaultHeadline;
         String endAt = dto.endAt;
         String startAt = dto.startAt;
         Double priority = dto.priority;
         String audienceRule = dto.audienceRule;
         PaywallStatus status = dto.status;
         output.encodeStringElement(descriptor, 0, key);
         output.encodeStringElement(descriptor, 1, dto.name);
         output.encodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), dto.placement);
         output.encodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), dto.products);
         // status is skipped only when it is DRAFT. An explicit null status is not DRAFT, so it is
         // written as null.
         if (output.shouldEncodeDefaults(descriptor) || status != PaywallStatus.DRAFT) {
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), status);
         }
         if (output.shouldEncodeDefaults(descriptor) || audienceRule != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, audienceRule);
         }
         // priority is skipped only when Checks.areEqual reports it equal to 0.0, the value the
         // constructor gives an absent priority.
         if (output.shouldEncodeDefaults(descriptor) || !Checks.areEqual(priority, 0.0)) {
            output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, priority);
         }
         // startAt and the string elements after it default to null, so they are written only when
         // they are non-null or defaults are requested.
         if (output.shouldEncodeDefaults(descriptor) || startAt != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, startAt);
         }
         if (output.shouldEncodeDefaults(descriptor) || endAt != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, endAt);
         }
         if (output.shouldEncodeDefaults(descriptor) || defaultHeadline != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, defaultHeadline);
         }
         if (output.shouldEncodeDefaults(descriptor) || defaultSubheadline != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, defaultSubheadline);
         }
         if (output.shouldEncodeDefaults(descriptor) || defaultCtaLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, defaultCtaLabel);
         }
         if (output.shouldEncodeDefaults(descriptor) || badgeText != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, badgeText);
         }
         if (output.shouldEncodeDefaults(descriptor) || strikeThroughText != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, strikeThroughText);
         }
         if (output.shouldEncodeDefaults(descriptor) || savingsLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, savingsLabel);
         }
         if (output.shouldEncodeDefaults(descriptor) || disclaimerText != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, disclaimerText);
         }
         // localeCopy also defaults to null, so it is written only when it holds an object or
         // defaults are requested.
         if (output.shouldEncodeDefaults(descriptor) || localeCopy != null) {
            output.encodeNullableSerializableElement(descriptor, 16, JsonObjectSerializer.INSTANCE, localeCopy);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreatePaywallDto)value);
      }
   }
}
