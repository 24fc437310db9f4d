/*
 * Holds one bookmark record and the serializer that turns it into and out of a structured format.
 * Decoding runs through $serializer.deserialize, which reads elements by index into locals and
 * records each one in a bit mask. It then calls the mask-taking constructor, which throws if a
 * required field is missing and sets unseen optional fields to null. Encoding always writes the
 * four required fields and writes the six optional ones only when they are non-null or the encoder
 * asks for defaults. The $childSerializers array is shared by childSerializers, deserialize and
 * serialize to get the serializer for the type field.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.SerializableClass;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.Type;
import unnamed.TypeInitializer;
import unnamed.UnknownFieldHandler;
import unnamed.JsonElementSerializer;

@SerializableClass
public final class BookmarkEntity {
   /**
    * Static entry point through which callers get the $serializer singleton.
    */
   public static final BookmarkEntity.Companion Companion = new BookmarkEntity.Companion();
   public final String id;
   public final Type type;
   public final String title;
   public final String createdAt;
   public final b planetId;
   public final b slideId;
   public final b collectionId;
   public final BookmarkCollectionRef collection;
   public final b subtitle;
   public final b note;
   /**
    * Indexed like the descriptor elements, and only slot 1 (type) is filled, because every other
    * element is handled directly by a fixed serializer inside $serializer. Wrapping it in Lazy
    * means the enum serializer is built on first use rather than when the class loads.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, EnumSerializers.lazy(LazyMode.PUBLICATION, new TypeInitializer(3)), null, null, null, null, null, null, null, null};

   /**
    * Bit i of seen is set when descriptor element i was decoded, so the mask 15 covers indices 0
    * to 3. For example, seen = 19 (bits 0, 1 and 4) gives 19 & 15 = 3, not 15, so it throws
    * because title and createdAt are missing. With seen = 31 the check passes, planetId is stored,
    * and the other optional fields become null.
    */
   public BookmarkEntity(int seen, String id, Type type, String title, String createdAt, b planetId, b slideId, b collectionId, BookmarkCollectionRef collection, b subtitle, b note) {
      // id, type, title and createdAt are required
      if (15 != (seen & 15)) {
         MissingFieldHandler.throwMissingFieldException(seen, 15, BookmarkEntity.$serializer.INSTANCE.getDescriptor());
         // The throw ends this branch, so the compiler does not require the final fields to be
         // assigned on this path.
         throw null;
      } else {
         this.id = id;
         this.type = type;
         this.title = title;
         this.createdAt = createdAt;
         // When a bit is clear, the argument is ignored and the field is null. An absent key and
         // an explicit null therefore both end up as null.
         if ((seen & 16) == 0) {
            this.planetId = null;
         } else {
            this.planetId = planetId;
         }

         if ((seen & 32) == 0) {
            this.slideId = null;
         } else {
            this.slideId = slideId;
         }

         if ((seen & 64) == 0) {
            this.collectionId = null;
         } else {
            this.collectionId = collectionId;
         }

         if ((seen & 128) == 0) {
            this.collection = null;
         } else {
            this.collection = collection;
         }

         if ((seen & 256) == 0) {
            this.subtitle = null;
         } else {
            this.subtitle = subtitle;
         }

         if ((seen & 512) == 0) {
            this.note = null;
         } else {
            this.note = note;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookmarkEntity)) {
         return false;
      } else {
         BookmarkEntity entity = (BookmarkEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (this.type != entity.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, entity.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planetId, entity.planetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slideId, entity.slideId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectionId, entity.collectionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collection, entity.collection)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, entity.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, entity.note)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31, covering the same fields
      // that equals compares so equal objects hash the same. id and type are dereferenced
      // directly, so they must be non-null. Optional fields contribute 0 when null.
      int idHash = this.id.hashCode() * 31;
      int result = HashUtils.addHash(HashUtils.addHash((this.type.hashCode() + idHash) * 31, 31, this.title), 31, this.createdAt);
      b planetId = this.planetId;
      result = (result + (planetId == null ? 0 : planetId.hashCode())) * 31;
      b slideId = this.slideId;
      result = (result + (slideId == null ? 0 : slideId.hashCode())) * 31;
      b collectionId = this.collectionId;
      result = (result + (collectionId == null ? 0 : collectionId.hashCode())) * 31;
      BookmarkCollectionRef collection = this.collection;
      result = (result + (collection == null ? 0 : collection.hashCode())) * 31;
      b subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      b note = this.note;
      return result + (note != null ? note.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists the fields in declaration order. The title value, the createdAt label and value, and
      // the planetId label are appended in a single appendFields call.
      StringBuilder builder = new StringBuilder("BookmarkEntity(id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", title=");
      StringBuilders.appendFields(builder, this.title, ", createdAt=", this.createdAt, ", planetId=");
      builder.append(this.planetId);
      builder.append(", slideId=");
      builder.append(this.slideId);
      builder.append(", collectionId=");
      builder.append(this.collectionId);
      builder.append(", collection=");
      builder.append(this.collection);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(")");
      return builder.toString();
   }

   @SynthesizedDeclaration
   public static final class $serializer implements GeneratedSerializer {
      public static final BookmarkEntity.$serializer INSTANCE = new BookmarkEntity.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The order of the addElement calls fixes each element's index, and that index is used by
         // the decode switch, the encode calls and the bits of the seen mask. Reordering these
         // calls would break all three. The boolean marks an element as optional: false for the
         // first four and true for the last six.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.BookmarkEntity", INSTANCE, 10);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("type", false);
         generatedDescriptor.addElement("title", false);
         generatedDescriptor.addElement("createdAt", false);
         generatedDescriptor.addElement("planetId", true);
         generatedDescriptor.addElement("slideId", true);
         generatedDescriptor.addElement("collectionId", true);
         generatedDescriptor.addElement("collection", true);
         generatedDescriptor.addElement("subtitle", true);
         generatedDescriptor.addElement("note", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = BookmarkEntity.$childSerializers;
         Object[] serializers = new KSerializer[10];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = childSerializers[1].getValue();
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
         serializers[4] = BuiltinSerializers.nullable(elementSerializer);
         serializers[5] = BuiltinSerializers.nullable(elementSerializer);
         serializers[6] = BuiltinSerializers.nullable(elementSerializer);
         serializers[7] = BuiltinSerializers.nullable(BookmarkCollectionRef.$serializer.INSTANCE);
         serializers[8] = BuiltinSerializers.nullable(elementSerializer);
         serializers[9] = BuiltinSerializers.nullable(elementSerializer);
         return (KSerializer[])serializers;
      }

      @Override
      public final BookmarkEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = BookmarkEntity.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = BookmarkEntity.$childSerializers;
         b note = null;
         b subtitle = null;
         boolean reading = true;
         BookmarkCollectionRef collection = null;
         int seen = 0;
         String id = null;
         Type type = null;
         String title = null;
         String createdAt = null;
         b planetId = null;
         b slideId = null;
         b collectionId = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The type read so far is passed as the previous value to
               // decodeSerializableElement.
               type = (Type)composite.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), type);
               seen |= 2;
               break;
            case 2:
               title = composite.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               createdAt = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               planetId = (b)composite.decodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, planetId);
               seen |= 16;
               break;
            case 5:
               slideId = (b)composite.decodeNullableSerializableElement(descriptor, 5, JsonElementSerializer.INSTANCE, slideId);
               seen |= 32;
               break;
            case 6:
               collectionId = (b)composite.decodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, collectionId);
               seen |= 64;
               break;
            case 7:
               collection = (BookmarkCollectionRef)composite.decodeNullableSerializableElement(descriptor, 7, BookmarkCollectionRef.$serializer.INSTANCE, collection);
               seen |= 128;
               break;
            case 8:
               subtitle = (b)composite.decodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, subtitle);
               seen |= 256;
               break;
            case 9:
               note = (b)composite.decodeNullableSerializableElement(descriptor, 9, JsonElementSerializer.INSTANCE, note);
               seen |= 512;
               break;
            default:
               // An index outside 0 to 9 is reported through throwUnknownField instead of being
               // skipped.
               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }
         }

         // The structure is closed before construction, so a missing-field exception from the
         // constructor is raised only after the whole input object has been read.
         composite.endStructure(descriptor);
         return new BookmarkEntity(seen, id, type, title, createdAt, planetId, slideId, collectionId, collection, subtitle, note);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Values are read from the object into locals first, then written in index order 0 to 9.
       */
      public final void serialize(Encoder encoder, BookmarkEntity value) {
         SerialDescriptor descriptor = BookmarkEntity.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = BookmarkEntity.$childSerializers;
         String id = value.id;
         b note = value.note;
         b subtitle = value.subtitle;
         BookmarkCollectionRef collection = value.collection;
         b collectionId = value.collectionId;
         b slideId = value.slideId;
         b planetId = value.planetId;
         composite.encodeStringElement(descriptor, 0, id);
         composite.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), value.type);
         composite.encodeStringElement(descriptor, 2, value.title);
         composite.encodeStringElement(descriptor, 3, value.createdAt);
         // optional fields are written when set or when defaults must be encoded
         if (composite.shouldEncodeElementDefault(descriptor) || planetId != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, planetId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || slideId != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, JsonElementSerializer.INSTANCE, slideId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || collectionId != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, collectionId);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || collection != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, BookmarkCollectionRef.$serializer.INSTANCE, collection);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, subtitle);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || note != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, JsonElementSerializer.INSTANCE, note);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BookmarkEntity)value);
      }
   }

   public static final class Companion {
      /**
       * Returns the same singleton every time, so callers share one descriptor.
       */
      public final KSerializer serializer() {
         return BookmarkEntity.$serializer.INSTANCE;
      }
   }
}
