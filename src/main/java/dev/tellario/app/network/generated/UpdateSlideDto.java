/*
 * Carries a slide update of fourteen optional elements and converts it to and from a structured
 * encoding through the nested $serializer. Deserialization reads elements in whatever order the
 * decoder reports them, sets one mask bit per element found, and passes everything to the mask
 * constructor. That constructor fills each absent element with null or a fixed default.
 * Serialization mirrors it: an element is skipped when it equals the value the constructor would
 * fill in, unless the encoder asks for defaults. The two enum elements take their serializers from
 * the shared serializers array, which childSerializers, deserialize and serialize all read.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.EnumValuesSupplier;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.InteractionType;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.SlideType;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateSlideDto {
    /**
     * Element index, mask bit and switch case must line up with the descriptor: slug is element 0
     * (bit 1), order is element 1 (bit 2), and so on up to deletedAt at element 13 (bit 0x2000).
     */
    public final String slug;
    /**
     * Boxed, so an explicit null in the input survives as null, while an absent order becomes 0.0.
     */
    public final Double order;
    public final SlideType slideType;
    public final String title;
    /**
     * Kept as an undecoded JSON tree; null when absent or when the input gives null.
     */
    public final JsonElement content;
    public final InteractionType interactionType;
    public final JsonElement interactionData;
    public final String difficulty;
    public final Double gemReward;
    public final Double heartCost;
    public final Double estimatedMinutes;
    public final Boolean isRequired;
    public final String legacyMid;
    public final JsonElement deletedAt;
    public static final Companion Companion = new Companion();
    // Lazily created serializers of the enum elements, indexed by element position.
    public static final Lazy[] serializers;

    static {
        // Only positions 2 (slideType) and 5 (interactionType) hold lazy holders; the other twelve
        // entries are null and are never read, because those elements use fixed serializers. A new
        // enum element needs its holder at its own position here.
        serializers = new Lazy[]{null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumValuesSupplier(13)), null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumValuesSupplier(14)), null, null, null, null, null, null, null, null};
    }

    // Bit n of mask is set when element n was present in the input.
    public UpdateSlideDto(int mask, String slug, Double order, SlideType slideType, String title, JsonElement content, InteractionType interactionType, JsonElement interactionData, String difficulty, Double gemReward, Double heartCost, Double estimatedMinutes, Boolean isRequired, String legacyMid, JsonElement deletedAt) {
        // Worked case: input with only title and heartCost gives mask 8 | 0x200 = 0x208. slug,
        // content, interactionType, interactionData, legacyMid and deletedAt become null. order
        // 0.0, slideType CONTENT, difficulty "medium", gemReward 0.0, estimatedMinutes 5.0 and
        // isRequired TRUE are filled in.
        if((mask & 1) == 0) {
            this.slug = null;
        }
        else {
            this.slug = slug;
        }
        // The default applies only when the mask bit is clear; an element present with an explicit
        // null keeps null here rather than 0.0.
        this.order = (mask & 2) == 0 ? Double.valueOf(0.0) : order;
        this.slideType = (mask & 4) == 0 ? SlideType.CONTENT : slideType;
        if((mask & 8) == 0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if((mask & 16) == 0) {
            this.content = null;
        }
        else {
            this.content = content;
        }
        if((mask & 0x20) == 0) {
            this.interactionType = null;
        }
        else {
            this.interactionType = interactionType;
        }
        if((mask & 0x40) == 0) {
            this.interactionData = null;
        }
        else {
            this.interactionData = interactionData;
        }
        this.difficulty = (mask & 0x80) == 0 ? "medium" : difficulty;
        this.gemReward = (mask & 0x100) == 0 ? Double.valueOf(0.0) : gemReward;
        // These defaults must stay equal to the values compared in serialize; otherwise a value
        // dropped on encoding would come back different on decoding.
        this.heartCost = (mask & 0x200) == 0 ? Double.valueOf(1.0) : heartCost;
        this.estimatedMinutes = (mask & 0x400) == 0 ? Double.valueOf(5.0) : estimatedMinutes;
        this.isRequired = (mask & 0x800) == 0 ? Boolean.TRUE : isRequired;
        if((mask & 0x1000) == 0) {
            this.legacyMid = null;
        }
        else {
            this.legacyMid = legacyMid;
        }
        // The last element; the early return after assigning null only skips the final assignment
        // below.
        if((mask & 0x2000) == 0) {
            this.deletedAt = null;
            return;
        }
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UpdateSlideDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.slug, ((UpdateSlideDto)other).slug)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.order, ((UpdateSlideDto)other).order)) {
            return false;
        }
        // The two enum fields compare by identity; every other field goes through
        // Intrinsics.areEqual.
        if(this.slideType != ((UpdateSlideDto)other).slideType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((UpdateSlideDto)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.content, ((UpdateSlideDto)other).content)) {
            return false;
        }
        if(this.interactionType != ((UpdateSlideDto)other).interactionType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.interactionData, ((UpdateSlideDto)other).interactionData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.difficulty, ((UpdateSlideDto)other).difficulty)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.gemReward, ((UpdateSlideDto)other).gemReward)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.heartCost, ((UpdateSlideDto)other).heartCost)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.estimatedMinutes, ((UpdateSlideDto)other).estimatedMinutes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.isRequired, ((UpdateSlideDto)other).isRequired)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.legacyMid, ((UpdateSlideDto)other).legacyMid)) {
            return false;
        }
        return Intrinsics.areEqual(this.deletedAt, ((UpdateSlideDto)other).deletedAt);
    }

    @Override
    public final int hashCode() {
        int deletedAtHash = 0;
        String slug = this.slug;
        // Folds the fields in declaration order as (previous + fieldHash) * 31, with each null
        // counting as 0, so objects equal under equals get the same hash. deletedAt is added last
        // without a further multiply.
        int slugPart = (slug == null ? 0 : slug.hashCode()) * 0x1F;
        Double order = this.order;
        int orderPart = (slugPart + (order == null ? 0 : order.hashCode())) * 0x1F;
        SlideType slideType = this.slideType;
        int slideTypePart = (orderPart + (slideType == null ? 0 : slideType.hashCode())) * 0x1F;
        String title = this.title;
        int titlePart = (slideTypePart + (title == null ? 0 : title.hashCode())) * 0x1F;
        JsonElement content = this.content;
        int contentPart = (titlePart + (content == null ? 0 : content.hashCode())) * 0x1F;
        InteractionType interactionType = this.interactionType;
        int interactionTypePart = (contentPart + (interactionType == null ? 0 : interactionType.hashCode())) * 0x1F;
        JsonElement interactionData = this.interactionData;
        int interactionDataPart = (interactionTypePart + (interactionData == null ? 0 : interactionData.hashCode())) * 0x1F;
        String difficulty = this.difficulty;
        int difficultyPart = (interactionDataPart + (difficulty == null ? 0 : difficulty.hashCode())) * 0x1F;
        Double gemReward = this.gemReward;
        int gemRewardPart = (difficultyPart + (gemReward == null ? 0 : gemReward.hashCode())) * 0x1F;
        Double heartCost = this.heartCost;
        int heartCostPart = (gemRewardPart + (heartCost == null ? 0 : heartCost.hashCode())) * 0x1F;
        Double estimatedMinutes = this.estimatedMinutes;
        int estimatedMinutesPart = (heartCostPart + (estimatedMinutes == null ? 0 : estimatedMinutes.hashCode())) * 0x1F;
        Boolean isRequired = this.isRequired;
        int isRequiredPart = (estimatedMinutesPart + (isRequired == null ? 0 : isRequired.hashCode())) * 0x1F;
        String legacyMid = this.legacyMid;
        int legacyMidPart = (isRequiredPart + (legacyMid == null ? 0 : legacyMid.hashCode())) * 0x1F;
        JsonElement deletedAt = this.deletedAt;
        if(deletedAt != null) {
            deletedAtHash = deletedAt.hashCode();
        }
        return legacyMidPart + deletedAtHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through Java string concatenation.
        return "UpdateSlideDto(slug=" + this.slug + ", order=" + this.order + ", slideType=" + this.slideType + ", title=" + this.title + ", content=" + this.content + ", interactionType=" + this.interactionType + ", interactionData=" + this.interactionData + ", difficulty=" + this.difficulty + ", gemReward=" + this.gemReward + ", heartCost=" + this.heartCost + ", estimatedMinutes=" + this.estimatedMinutes + ", isRequired=" + this.isRequired + ", legacyMid=" + this.legacyMid + ", deletedAt=" + this.deletedAt + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares fourteen elements, all marked optional. The order of the addElement calls
            // defines indexes 0 to 13, which the case labels, mask bits, childSerializers
            // positions and encode indexes all rely on, so reordering only here would map values
            // to the wrong fields.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateSlideDto", INSTANCE, 14);
            generatedDescriptor.addElement("slug", true);
            generatedDescriptor.addElement("order", true);
            generatedDescriptor.addElement("slideType", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("content", true);
            generatedDescriptor.addElement("interactionType", true);
            generatedDescriptor.addElement("interactionData", true);
            generatedDescriptor.addElement("difficulty", true);
            generatedDescriptor.addElement("gemReward", true);
            generatedDescriptor.addElement("heartCost", true);
            generatedDescriptor.addElement("estimatedMinutes", true);
            generatedDescriptor.addElement("isRequired", true);
            generatedDescriptor.addElement("legacyMid", true);
            generatedDescriptor.addElement("deletedAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Positions 2 and 5 take the enum serializers from the lazy array; every entry is
            // wrapped as nullable to match the nullable fields.
            return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(((KSerializer)UpdateSlideDto.serializers[2].getValue())), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(((KSerializer)UpdateSlideDto.serializers[5].getValue())), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final UpdateSlideDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Local reference to the lazy array, used by the two enum cases below.
            Lazy[] lazySerializers = UpdateSlideDto.serializers;
            // Every local starts null and is overwritten only by an element the decoder reports;
            // the mask tells the constructor which nulls were really read.
            String slug = null;
            Double gemReward = null;
            Double estimatedMinutes = null;
            Double heartCost = null;
            Boolean isRequired = null;
            String difficulty = null;
            JsonElement data = null;
            InteractionType type = null;
            JsonElement content = null;
            String title = null;
            SlideType slideType = null;
            Double order = null;
            String legacyMid = null;
            JsonElement deletedAt = null;
            boolean reading = true;
            int mask = 0;
            // Loops until decodeElementIndex returns -1; each index n from 0 to 13 decodes one
            // element with its serializer and sets bit 1 << n, so index 9 sets 0x200.
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        slug = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, slug);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        order = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, order);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        // Uses the lazy holder at position 2, the same one that childSerializers
                        // and serialize read for slideType.
                        slideType = (SlideType)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ((KSerializer)lazySerializers[2].getValue()), slideType);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        title = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        content = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, content);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        // Uses the lazy holder at position 5 for interactionType; the local is
                        // named type.
                        type = (InteractionType)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ((KSerializer)lazySerializers[5].getValue()), type);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        data = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, data);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        difficulty = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, difficulty);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        gemReward = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, gemReward);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        heartCost = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, heartCost);
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        estimatedMinutes = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, estimatedMinutes);
                        mask |= 0x400;
                        break;
                    }
                    case 11: {
                        isRequired = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, isRequired);
                        mask |= 0x800;
                        break;
                    }
                    case 12: {
                        legacyMid = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, legacyMid);
                        mask |= 0x1000;
                        break;
                    }
                    case 13: {
                        deletedAt = (JsonElement)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, JsonElementSerializer.INSTANCE, deletedAt);
                        mask |= 0x2000;
                        break;
                    }
                    default: {
                        // Indexes outside 0 to 13 go to UnknownFieldHandler.throwUnknownField, and
                        // no object is built.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The argument order follows the constructor, not the order of the local declarations:
            // type and data carry interactionType and interactionData.
            return new UpdateSlideDto(mask, slug, order, slideType, title, content, type, data, difficulty, gemReward, heartCost, estimatedMinutes, isRequired, legacyMid, deletedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, UpdateSlideDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Each element is written when the encoder asks for defaults or when its value differs
            // from what the constructor fills in for an absent element: null for most fields, and
            // the fixed defaults for order, slideType, difficulty, gemReward, heartCost,
            // estimatedMinutes and isRequired.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.slug != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.slug);
            }
            // Example: order 0.0 is skipped and decodes back to 0.0 through the unset mask bit. A
            // null order differs from 0.0, so it is written as an explicit null and decodes back
            // to null.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.order, 0.0)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value.order);
            }
            // A slideType of CONTENT is omitted; any other value, null included, is written.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.slideType != SlideType.CONTENT) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ((KSerializer)UpdateSlideDto.serializers[2].getValue()), value.slideType);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.title != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.content != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, value.content);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.interactionType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ((KSerializer)UpdateSlideDto.serializers[5].getValue()), value.interactionType);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.interactionData != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, JsonElementSerializer.INSTANCE, value.interactionData);
            }
            // Compared against "medium", the constructor's default for difficulty.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.difficulty, "medium")) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.difficulty);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.gemReward, 0.0)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.gemReward);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.heartCost, 1.0)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.heartCost);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.estimatedMinutes, 5.0)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, value.estimatedMinutes);
            }
            // isRequired FALSE or null is written; TRUE is omitted unless the encoder asks for
            // defaults.
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.isRequired, Boolean.TRUE)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.isRequired);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.legacyMid != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.legacyMid);
            }
            if(compositeEncoder.shouldEncodeDefaults(descriptor) || value.deletedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 13, JsonElementSerializer.INSTANCE, value.deletedAt);
            }
            // Closes the structure after all fourteen checks; written elements appear in index
            // order because the encode calls run in that order.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast throws ClassCastException for any value that is not an
            // UpdateSlideDto.
            serialize(encoder, (UpdateSlideDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
