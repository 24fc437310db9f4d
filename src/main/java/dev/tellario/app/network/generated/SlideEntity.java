/*
 * Represents one slide record and converts it to and from a structured format through the nested
 * $serializer object. Decoding runs through $serializer.deserialize. It reads elements by index,
 * records each one in a bit mask, and passes that mask to the constructor. The constructor
 * requires the first fourteen properties and sets the last seven to null when they are absent.
 * Encoding writes the same indices in order and skips null optional values unless defaults are
 * encoded. The descriptor, the child serializer list, the shared lazy serializer array and the
 * mask bits all depend on one index order.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.SerializerFactory;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SlideType;
import unnamed.StringAppenders;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideEntity {
    /**
     * Gives callers the serializer through Companion.serializer(), which returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Lazy serializers indexed by property position. Only slot 4 (slideType) and slot 20
     * (translations) are filled. Every reader looks them up by those indices, so the array must
     * have 21 slots that stay aligned with the descriptor.
     */
    public static final Lazy[] serializers;
    /**
     * Written and read under the serial name "id", not "slideId", as the descriptor and toString
     * show.
     */
    public final String slideId;
    public final String planetId;
    public final String slug;
    public final double order;
    public final SlideType slideType;
    public final String difficulty;
    public final double gemReward;
    public final double heartCost;
    public final double estimatedMinutes;
    public final boolean isRequired;
    public final boolean isPublished;
    public final String version;
    public final String createdAt;
    public final String updatedAt;
    public final String title;
    /**
     * Serialized through JsonElementSerializer; equals compares it with its own equals, and
     * hashCode goes through its a member.
     */
    public final c content;
    public final String interactionType;
    public final c interactionData;
    public final String legacyMid;
    public final String deletedAt;
    /**
     * Raw List, so the element type is fixed only by the serializer held in slot 20 of
     * serializers.
     */
    public final java.util.List translations;

    static {
        // Both factories are wrapped by EnumSerializers.lazy with the same mode, so the
        // serializers are obtained later through getValue() and are not used here.
        SerializerFactory slideTypeFactory = new SerializerFactory(11);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, EnumSerializers.lazy(mode, slideTypeFactory), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, EnumSerializers.lazy(mode, new SerializerFactory(12))};
    }

    /**
     * Called by deserialize with seen holding bit n for each decoded descriptor index n. Required
     * values are stored as given. Each optional value is kept only when its bit is set; otherwise
     * the field becomes null even if an argument was passed. Example: a payload with every
     * required key plus title gives seen 0x7fff, so title is kept and the other six optional
     * fields are null.
     */
    public SlideEntity(int seen, String slideId, String planetId, String slug, double order, SlideType slideType,
            String difficulty, double gemReward, double heartCost, double estimatedMinutes, boolean isRequired,
            boolean isPublished, String version, String createdAt, String updatedAt, String title, c content,
            String interactionType, c interactionData, String legacyMid, String deletedAt, List translations) {
        // the first 14 properties are required
        if (16383 != (seen & 0x3fff)) {
            // Example: a payload lacking updatedAt (index 13) gives seen 0x1fff, and 0x1fff &
            // 0x3fff differs from 0x3fff, so this path is taken and the mask, expected mask and
            // descriptor are handed to the handler.
            MissingFieldHandler.throwMissingFields(seen, 16383, $serializer.INSTANCE.getDescriptor());
            // Ends this path for the compiler, so the final fields need no assignment here. If the
            // handler ever returned, this line would raise a NullPointerException.
            throw null;
        }
        this.slideId = slideId;
        this.planetId = planetId;
        this.slug = slug;
        this.order = order;
        this.slideType = slideType;
        this.difficulty = difficulty;
        this.gemReward = gemReward;
        this.heartCost = heartCost;
        this.estimatedMinutes = estimatedMinutes;
        this.isRequired = isRequired;
        this.isPublished = isPublished;
        this.version = version;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Bit 0x4000 is index 14 (title). The checks that follow test bits 15 to 20 in descriptor
        // order.
        if ((seen & 0x4000) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((0x8000 & seen) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((0x10000 & seen) == 0) {
            this.interactionType = null;
        } else {
            this.interactionType = interactionType;
        }
        if ((0x20000 & seen) == 0) {
            this.interactionData = null;
        } else {
            this.interactionData = interactionData;
        }
        if ((0x40000 & seen) == 0) {
            this.legacyMid = null;
        } else {
            this.legacyMid = legacyMid;
        }
        if ((0x80000 & seen) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
        if ((seen & 0x100000) == 0) {
            this.translations = null;
            // The early return keeps the final field from being assigned twice.
            return;
        }
        this.translations = translations;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every property in declaration order and stops at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideEntity)) {
            return false;
        }
        SlideEntity entity = (SlideEntity) other;
        if (!Intrinsics.areEqual(slideId, entity.slideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(planetId, entity.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, entity.slug)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(order, entity.order) != 0) {
            return false;
        }
        // slideType is compared by reference, not with equals.
        if (slideType != entity.slideType) {
            return false;
        }
        if (!Intrinsics.areEqual(difficulty, entity.difficulty)) {
            return false;
        }
        if (Double.compare(gemReward, entity.gemReward) != 0) {
            return false;
        }
        if (Double.compare(heartCost, entity.heartCost) != 0) {
            return false;
        }
        if (Double.compare(estimatedMinutes, entity.estimatedMinutes) != 0) {
            return false;
        }
        if (isRequired != entity.isRequired) {
            return false;
        }
        if (isPublished != entity.isPublished) {
            return false;
        }
        if (!Intrinsics.areEqual(version, entity.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, entity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, entity.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(interactionType, entity.interactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(interactionData, entity.interactionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyMid, entity.legacyMid)) {
            return false;
        }
        if (!Intrinsics.areEqual(deletedAt, entity.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(translations, entity.translations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Required fields are hashed without null checks, so slideId and slideType must be
        // non-null here or a NullPointerException follows. The chain starts from slideId and folds
        // in each next field with multiplier 31, in the order equals uses.
        int head = HashUtils.hashDouble(HashUtils.hashString(HashUtils.hashString(slideId.hashCode() * 31, 31, planetId), 31, slug), 31, order);
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(
                HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashDouble(HashUtils.hashString((slideType.hashCode() + head) * 31,
                31, difficulty), 31, gemReward), 31, heartCost), 31, estimatedMinutes), 31, isRequired), 31, isPublished), 31,
                version), 31, createdAt), 31, updatedAt);
        // Each optional field adds 0 when null, and then the running total is multiplied by 31.
        // Example: with all optional fields null, the value from the required fields is multiplied
        // by 31 six times.
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        // Hashes content through its a member instead of calling hashCode on content itself.
        result = (result + (content == null ? 0 : content.a.hashCode())) * 31;
        result = (result + (interactionType == null ? 0 : interactionType.hashCode())) * 31;
        result = (result + (interactionData == null ? 0 : interactionData.a.hashCode())) * 31;
        result = (result + (legacyMid == null ? 0 : legacyMid.hashCode())) * 31;
        result = (result + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        // The last field is added without another multiply.
        return result + (translations != null ? translations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels slideId as "id" to match its serial name; optional fields print as null when
        // absent.
        StringBuilder builder = StringBuilders.startBuilder("SlideEntity(id=", slideId, ", planetId=", planetId, ", slug=");
        builder.append(slug);
        builder.append(", order=");
        builder.append(order);
        builder.append(", slideType=");
        builder.append(slideType);
        builder.append(", difficulty=");
        builder.append(difficulty);
        StringAppenders.appendDouble(builder, ", gemReward=", gemReward, ", heartCost=");
        builder.append(heartCost);
        StringAppenders.appendDouble(builder, ", estimatedMinutes=", estimatedMinutes, ", isRequired=");
        StringBuilders.appendBooleans(builder, isRequired, ", isPublished=", isPublished, ", version=");
        StringBuilders.appendStrings(builder, version, ", createdAt=", createdAt, ", updatedAt=");
        StringBuilders.appendStrings(builder, updatedAt, ", title=", title, ", content=");
        return builder.append(content).append(", interactionType=").append(interactionType).append(", interactionData=")
                .append(interactionData).append(", legacyMid=").append(legacyMid).append(", deletedAt=").append(deletedAt)
                .append(", translations=").append(translations).append(")").toString();
    }

    /**
     * Singleton that maps SlideEntity to and from the 21-element descriptor built below.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerFactory = new $serializer();
            INSTANCE = serializerFactory;
            // Capacity 21 matches the number of addElement calls. The element order here fixes the
            // indices used by childSerializers, deserialize, serialize and the constructor's bit
            // mask.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideEntity", serializerFactory, 21);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("planetId", false);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("order", false);
            generatedDescriptor.addElement("slideType", false);
            generatedDescriptor.addElement("difficulty", false);
            generatedDescriptor.addElement("gemReward", false);
            generatedDescriptor.addElement("heartCost", false);
            generatedDescriptor.addElement("estimatedMinutes", false);
            generatedDescriptor.addElement("isRequired", false);
            generatedDescriptor.addElement("isPublished", false);
            generatedDescriptor.addElement("version", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            // The true flag marks title and the six elements after it as optional, which matches
            // the constructor requiring only bits 0 to 13.
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("content", true);
            generatedDescriptor.addElement("interactionType", true);
            generatedDescriptor.addElement("interactionData", true);
            generatedDescriptor.addElement("legacyMid", true);
            generatedDescriptor.addElement("deletedAt", true);
            generatedDescriptor.addElement("translations", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = SlideEntity.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, (KSerializer) lazyArr[4].getValue(), stringSerializer, doubleSerializer, doubleSerializer, doubleSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) lazyArr[20].getValue())};
        }

        @Override
        public final SlideEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // All element reads go through this composite decoder, which is closed by endStructure
            // before the object is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SlideEntity.serializers;
            // Locals start at 0.0, false or null. Those defaults reach a built object only for
            // optional fields, because a missing required field fails the constructor's mask
            // check.
            double order = 0.0;
            double gemReward = 0.0;
            double heartCost = 0.0;
            double estimatedMinutes = 0.0;
            String deletedAt = null;
            String legacyMid = null;
            c interactionData = null;
            String interactionType = null;
            List translations = null;
            String title = null;
            c content = null;
            // seen collects bit (1 << index) for each element the decoder reports.
            int seen = 0;
            String id = null;
            String planetId = null;
            String slug = null;
            SlideType slideType = null;
            String difficulty = null;
            boolean isRequired = false;
            boolean isPublished = false;
            String version = null;
            String createdAt = null;
            String updatedAt = null;
            boolean decoding = true;
            // Loops until the decoder reports index -1. Keys may arrive in any order, and a
            // repeated key overwrites the earlier value while its bit stays set.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                int bit;
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    // Cases 0 to 14 set their bit directly and continue; cases 15 to 20 put their
                    // bit in bit and reach the shared OR after the switch.
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        planetId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        slug = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        order = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current slideType is passed as the previous value, as the other
                        // serializable reads do with their own locals.
                        slideType = (SlideType) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), slideType);
                        seen |= 0x10;
                        continue;
                    case 5:
                        difficulty = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        gemReward = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        heartCost = compositeDecoder.decodeDoubleElement(serialDescriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        estimatedMinutes = compositeDecoder.decodeDoubleElement(serialDescriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        isRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        isPublished = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        // Nullable read: an explicit null in the input still sets bit 0x4000, so
                        // the constructor keeps null, the same result as an absent key.
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, title);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        content = (c) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, JsonElementSerializer.INSTANCE, content);
                        // 32768 is 1 << 15, the bit for index 15; the following cases use 1 << 16
                        // through 1 << 20.
                        bit = 32768;
                        break;
                    case 16:
                        interactionType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, interactionType);
                        bit = 65536;
                        break;
                    case 17:
                        interactionData = (c) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, JsonElementSerializer.INSTANCE, interactionData);
                        bit = 131072;
                        break;
                    case 18:
                        legacyMid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, legacyMid);
                        bit = 262144;
                        break;
                    case 19:
                        deletedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, deletedAt);
                        bit = 524288;
                        break;
                    case 20:
                        translations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) lazyArr[20].getValue(), translations);
                        bit = 1048576;
                        break;
                    default:
                        // Any index outside -1 to 20 is handed to the unknown-field handler.
                        UnknownFieldHandler.throwUnknownField(index);
                        // Reached only if the handler returns, in which case decoding yields null.
                        return null;
                }
                // Only cases 15 to 20 reach this OR; the others skip it with continue.
                seen |= bit;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Passes the mask first so the constructor can reject missing required fields and null
            // out unset optional ones.
            return new SlideEntity(seen, id, planetId, slug, order, slideType, difficulty, gemReward, heartCost, estimatedMinutes, isRequired, isPublished, version, createdAt, updatedAt, title, content, interactionType, interactionData, legacyMid, deletedAt, translations);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the fourteen required elements unconditionally in index order, then each optional
         * element only when it is non-null or the encoder asks for defaults. An omitted null
         * decodes back as null, so a round trip keeps the value.
         */
        public final void serialize(Encoder encoder, SlideEntity value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SlideEntity.serializers;
            String slideId = value.slideId;
            // Optional values are read into locals once and reused for both the null test and the
            // write.
            List translations = value.translations;
            String deletedAt = value.deletedAt;
            String legacyMid = value.legacyMid;
            c interactionData = value.interactionData;
            String interactionType = value.interactionType;
            c content = value.content;
            String title = value.title;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, slideId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.planetId);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.slug);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, value.order);
            // Slot 4 of the shared array supplies the same slideType serializer that
            // childSerializers and deserialize use.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), value.slideType);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.difficulty);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 6, value.gemReward);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 7, value.heartCost);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 8, value.estimatedMinutes);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value.isRequired);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, value.isPublished);
            compositeEncoder.encodeStringElement(serialDescriptor, 11, value.version);
            compositeEncoder.encodeStringElement(serialDescriptor, 12, value.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 13, value.updatedAt);
            // optional properties are written only when set or when defaults are encoded
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, title);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || content != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, JsonElementSerializer.INSTANCE, content);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || interactionType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, interactionType);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || interactionData != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, JsonElementSerializer.INSTANCE, interactionData);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || legacyMid != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, legacyMid);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || deletedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, deletedAt);
            }
            // translations uses the serializer from slot 20 directly; a null value is written only
            // when defaults are encoded.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || translations != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) lazyArr[20].getValue(), translations);
            }
            // Closes the structure opened above, after every element has been written.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SlideEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton; no new serializer is created per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
