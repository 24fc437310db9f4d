/*
 * Holds 25 immutable values, two of them required, and converts them to and from a structured
 * format through a serializer built on a 25-element descriptor. Deserialization reads elements in
 * whatever order the decoder reports them, records each one seen as a bit in an int mask, and
 * hands the mask and the values to the mask-taking constructor. That constructor rejects input
 * lacking the two required strings and fills defaults for the rest. Serialization writes the
 * required strings, then each optional element only when it differs from the default the
 * constructor would supply, so omitted values come back unchanged on a round trip. Element index,
 * mask bit, childSerializers slot and lazy serializer slot all share one ordering, so they must
 * change together.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.PlanetType;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreatePlanetDto {
    /**
     * Entry point for callers that need the serializer; its serializer() method returns the single
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serializer holders indexed by descriptor element position. A null slot means that element's
     * serializer is named directly in childSerializers, deserialize and serialize, and those
     * methods read only slot 6.
     */
    public static final Lazy[] serializers;
    /**
     * Required element 0, tracked by mask bit 0x1. It has no default, so a mask without this bit
     * makes the constructor throw.
     */
    public final String galaxyId;
    /**
     * Required element 1, tracked by mask bit 0x2, checked together with galaxyId through mask 3.
     */
    public final String slug;
    public final String parentPlanetId;
    public final String name;
    public final String description;
    /**
     * Element 5. When absent it becomes 0.0 rather than null, and serialize omits it when it
     * equals 0.0. An explicit null in the input still sets bit 0x20 and is stored as null.
     */
    public final Double order;
    /**
     * Element 6, read and written with the serializer held in slot 6 of serializers. When absent
     * it becomes PlanetType.REGULAR, which is also the value serialize leaves out.
     */
    public final PlanetType planetType;
    public final String difficulty;
    public final Double estimatedMinutes;
    public final Double timeLimitMinutes;
    public final Double maxAttempts;
    public final Double bonusGemReward;
    public final Double completionGemReward;
    public final Double passingScore;
    public final String iconUrl;
    public final String coverImageUrl;
    public final String gameType;
    /**
     * Element 17, read and written with JsonElementSerializer. Absent input leaves it null.
     */
    public final b gameConfig;
    public final String badgeId;
    public final String sectionImage;
    /**
     * Element 20. When absent it becomes Boolean.FALSE, the same value serialize treats as the
     * default to omit.
     */
    public final Boolean isPremium;
    public final Double legacyId;
    public final String legacyContent;
    public final String certificateTemplateId;
    /**
     * Element 24, the last one. Its bit is 1 << 24 = 0x1000000, the highest bit the mask uses, so
     * all 25 bits fit in an int.
     */
    public final String certificateCourseName;

    static {
        // Only planetType (index 6) uses a lazily created serializer.
        SerializerFactory planetTypeSerializer = new SerializerFactory(5);
        // The array has 25 slots so that its indices line up with the 25 descriptor elements. A
        // new element therefore needs a new slot here as well as in the descriptor.
        serializers = new Lazy[]{null, null, null, null, null, null,
                LazyFactory.lazy(LazyMode.PUBLICATION, planetTypeSerializer), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Builds an instance from a presence mask in which bit i (1 << i) set means element i was read
     * and its argument holds the value read, which may be null. For each clear bit the argument is
     * ignored and replaced by a default: null for most fields, 0.0 for order, PlanetType.REGULAR
     * for planetType and Boolean.FALSE for isPremium. For example, seen1 = 0x43 keeps galaxyId,
     * slug and planetType from the arguments, sets order to 0.0 and isPremium to FALSE, and sets
     * the other twenty fields to null.
     */
    public CreatePlanetDto(int seen1, String galaxyId, String slug, String parentPlanetId, String name,
            String description, Double order, PlanetType planetType, String difficulty, Double estimatedMinutes,
            Double timeLimitMinutes, Double maxAttempts, Double bonusGemReward, Double completionGemReward,
            Double passingScore, String iconUrl, String coverImageUrl, String gameType, b gameConfig,
            String badgeId, String sectionImage, Boolean isPremium, Double legacyId, String legacyContent,
            String certificateTemplateId, String certificateCourseName) {
        // Each bit of seen1 marks a field that was present; galaxyId and slug are required.
        if (3 != (seen1 & 3)) {
            // With seen1 = 1 only galaxyId was read: 1 & 3 = 1, which is not 3. The handler is
            // therefore given the mask, the required pattern 3 and the descriptor, so it can work
            // out which required element is absent.
            MissingFieldHandler.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch even if the handler returns, because throwing null raises a
            // NullPointerException. As a result the constructor never goes on to build an object
            // without both required values.
            throw null;
        }
        // Assigned without a bit test, because passing the check above means both bit 0x1 and bit
        // 0x2 are set.
        this.galaxyId = galaxyId;
        this.slug = slug;
        if ((seen1 & 4) == 0) {
            this.parentPlanetId = null;
        } else {
            this.parentPlanetId = parentPlanetId;
        }
        if ((seen1 & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 0x10) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // Unlike the string fields, an absent order becomes 0.0. This matches the value serialize
        // leaves out.
        if ((seen1 & 0x20) == 0) {
            this.order = 0.0;
        } else {
            this.order = order;
        }
        // Bit 0x40 is element 6. An absent planetType falls back to REGULAR, not null.
        if ((seen1 & 0x40) == 0) {
            this.planetType = PlanetType.REGULAR;
        } else {
            this.planetType = planetType;
        }
        if ((seen1 & 0x80) == 0) {
            this.difficulty = null;
        } else {
            this.difficulty = difficulty;
        }
        if ((seen1 & 0x100) == 0) {
            this.estimatedMinutes = null;
        } else {
            this.estimatedMinutes = estimatedMinutes;
        }
        if ((seen1 & 0x200) == 0) {
            this.timeLimitMinutes = null;
        } else {
            this.timeLimitMinutes = timeLimitMinutes;
        }
        if ((seen1 & 0x400) == 0) {
            this.maxAttempts = null;
        } else {
            this.maxAttempts = maxAttempts;
        }
        if ((seen1 & 0x800) == 0) {
            this.bonusGemReward = null;
        } else {
            this.bonusGemReward = bonusGemReward;
        }
        if ((seen1 & 0x1000) == 0) {
            this.completionGemReward = null;
        } else {
            this.completionGemReward = completionGemReward;
        }
        if ((seen1 & 0x2000) == 0) {
            this.passingScore = null;
        } else {
            this.passingScore = passingScore;
        }
        if ((seen1 & 0x4000) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((0x8000 & seen1) == 0) {
            this.coverImageUrl = null;
        } else {
            this.coverImageUrl = coverImageUrl;
        }
        if ((0x10000 & seen1) == 0) {
            this.gameType = null;
        } else {
            this.gameType = gameType;
        }
        if ((0x20000 & seen1) == 0) {
            this.gameConfig = null;
        } else {
            this.gameConfig = gameConfig;
        }
        if ((0x40000 & seen1) == 0) {
            this.badgeId = null;
        } else {
            this.badgeId = badgeId;
        }
        if ((0x80000 & seen1) == 0) {
            this.sectionImage = null;
        } else {
            this.sectionImage = sectionImage;
        }
        // The same bit test written as a conditional expression. Bit 0x100000 is 1 << 20, element
        // 20, and its default is FALSE.
        this.isPremium = (0x100000 & seen1) == 0 ? Boolean.FALSE : isPremium;
        if ((0x200000 & seen1) == 0) {
            this.legacyId = null;
        } else {
            this.legacyId = legacyId;
        }
        if ((0x400000 & seen1) == 0) {
            this.legacyContent = null;
        } else {
            this.legacyContent = legacyContent;
        }
        if ((0x800000 & seen1) == 0) {
            this.certificateTemplateId = null;
        } else {
            this.certificateTemplateId = certificateTemplateId;
        }
        // On the default branch the last element returns early, so the assignment below runs only
        // when bit 0x1000000 is set.
        if ((seen1 & 0x1000000) == 0) {
            this.certificateCourseName = null;
            return;
        }
        this.certificateCourseName = certificateCourseName;
    }

    /**
     * Value equality over all 25 fields in declaration order, returning false at the first pair
     * that differs. The identity check first skips the whole walk when an object is compared with
     * itself.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or any other type fails this instanceof test, so the method returns
        // false before any field is read.
        if (!(o instanceof CreatePlanetDto)) {
            return false;
        }
        CreatePlanetDto dto = (CreatePlanetDto) o;
        if (!Intrinsics.areEqual(galaxyId, dto.galaxyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, dto.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentPlanetId, dto.parentPlanetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, dto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(order, dto.order)) {
            return false;
        }
        // Only planetType is compared with != (reference identity); every other field goes through
        // Intrinsics.areEqual.
        if (planetType != dto.planetType) {
            return false;
        }
        if (!Intrinsics.areEqual(difficulty, dto.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(estimatedMinutes, dto.estimatedMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeLimitMinutes, dto.timeLimitMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAttempts, dto.maxAttempts)) {
            return false;
        }
        if (!Intrinsics.areEqual(bonusGemReward, dto.bonusGemReward)) {
            return false;
        }
        if (!Intrinsics.areEqual(completionGemReward, dto.completionGemReward)) {
            return false;
        }
        if (!Intrinsics.areEqual(passingScore, dto.passingScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, dto.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverImageUrl, dto.coverImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameType, dto.gameType)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameConfig, dto.gameConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(badgeId, dto.badgeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionImage, dto.sectionImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(isPremium, dto.isPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyId, dto.legacyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyContent, dto.legacyContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificateTemplateId, dto.certificateTemplateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(certificateCourseName, dto.certificateCourseName)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same 25 fields that equals compares, in the same order, so adding a field to
     * one method means adding it to the other.
     */
    @Override
    public final int hashCode() {
        // galaxyId.hashCode() is called without a null test, unlike every field from
        // parentPlanetId onward. slug is passed to HashUtils.combine as the second term.
        int result = HashUtils.combine(galaxyId.hashCode() * 31, 31, slug);
        // Contributes 0 in place of the last field's hash when certificateCourseName is null.
        int nullHash = 0;
        String parentPlanetId = this.parentPlanetId;
        // Each optional field adds its hashCode, or 0 when null, and the sum is then multiplied by
        // 31 before the next field. For example, with a running result r and a null
        // parentPlanetId, this line yields r * 31.
        result = (result + (parentPlanetId == null ? 0 : parentPlanetId.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Double order = this.order;
        result = (result + (order == null ? 0 : order.hashCode())) * 31;
        PlanetType planetType = this.planetType;
        // The planetType term is hashed like the others even though equals compares it by
        // identity.
        result = (result + (planetType == null ? 0 : planetType.hashCode())) * 31;
        String difficulty = this.difficulty;
        result = (result + (difficulty == null ? 0 : difficulty.hashCode())) * 31;
        Double estimatedMinutes = this.estimatedMinutes;
        result = (result + (estimatedMinutes == null ? 0 : estimatedMinutes.hashCode())) * 31;
        Double timeLimitMinutes = this.timeLimitMinutes;
        result = (result + (timeLimitMinutes == null ? 0 : timeLimitMinutes.hashCode())) * 31;
        Double maxAttempts = this.maxAttempts;
        result = (result + (maxAttempts == null ? 0 : maxAttempts.hashCode())) * 31;
        Double bonusGemReward = this.bonusGemReward;
        result = (result + (bonusGemReward == null ? 0 : bonusGemReward.hashCode())) * 31;
        Double completionGemReward = this.completionGemReward;
        result = (result + (completionGemReward == null ? 0 : completionGemReward.hashCode())) * 31;
        Double passingScore = this.passingScore;
        result = (result + (passingScore == null ? 0 : passingScore.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String coverImageUrl = this.coverImageUrl;
        result = (result + (coverImageUrl == null ? 0 : coverImageUrl.hashCode())) * 31;
        String gameType = this.gameType;
        result = (result + (gameType == null ? 0 : gameType.hashCode())) * 31;
        b gameConfig = this.gameConfig;
        result = (result + (gameConfig == null ? 0 : gameConfig.hashCode())) * 31;
        String badgeId = this.badgeId;
        result = (result + (badgeId == null ? 0 : badgeId.hashCode())) * 31;
        String sectionImage = this.sectionImage;
        result = (result + (sectionImage == null ? 0 : sectionImage.hashCode())) * 31;
        Boolean isPremium = this.isPremium;
        result = (result + (isPremium == null ? 0 : isPremium.hashCode())) * 31;
        Double legacyId = this.legacyId;
        result = (result + (legacyId == null ? 0 : legacyId.hashCode())) * 31;
        String legacyContent = this.legacyContent;
        result = (result + (legacyContent == null ? 0 : legacyContent.hashCode())) * 31;
        String certificateTemplateId = this.certificateTemplateId;
        result = (result + (certificateTemplateId == null ? 0 : certificateTemplateId.hashCode())) * 31;
        String certificateCourseName = this.certificateCourseName;
        // The final field is added without a trailing * 31, so it is the only term not multiplied
        // again.
        return result + (certificateCourseName != null ? certificateCourseName.hashCode() : nullHash);
    }

    /**
     * Renders every field in declaration order as label=value pairs inside CreatePlanetDto( and ).
     * Label strings and field values are handed over alternately, so each label comes right before
     * its value.
     */
    @Override
    public final String toString() {
        // The arguments run label, value, label, value, label. The value for the trailing
        // parentPlanetId label is therefore supplied by the next call.
        StringBuilder builder = StringBuilders.start("CreatePlanetDto(galaxyId=", galaxyId, ", slug=", slug,
                ", parentPlanetId=");
        StringBuilders.appendFields(builder, parentPlanetId, ", name=", name, ", description=");
        builder.append(description);
        builder.append(", order=");
        builder.append(order);
        builder.append(", planetType=");
        builder.append(planetType);
        builder.append(", difficulty=");
        builder.append(difficulty);
        builder.append(", estimatedMinutes=");
        builder.append(estimatedMinutes);
        builder.append(", timeLimitMinutes=");
        builder.append(timeLimitMinutes);
        builder.append(", maxAttempts=");
        builder.append(maxAttempts);
        builder.append(", bonusGemReward=");
        builder.append(bonusGemReward);
        builder.append(", completionGemReward=");
        builder.append(completionGemReward);
        builder.append(", passingScore=");
        builder.append(passingScore);
        builder.append(", iconUrl=");
        // The iconUrl label was appended just above, so the helper's argument list starts with
        // iconUrl's value.
        StringBuilders.appendFields(builder, iconUrl, ", coverImageUrl=", coverImageUrl, ", gameType=");
        builder.append(gameType);
        builder.append(", gameConfig=");
        builder.append(gameConfig);
        builder.append(", badgeId=");
        StringBuilders.appendFields(builder, badgeId, ", sectionImage=", sectionImage, ", isPremium=");
        builder.append(isPremium);
        builder.append(", legacyId=");
        builder.append(legacyId);
        builder.append(", legacyContent=");
        StringBuilders.appendFields(builder, legacyContent, ", certificateTemplateId=", certificateTemplateId,
                ", certificateCourseName=");
        // The last value and the closing parenthesis go to finish, whose result is the returned
        // text.
        return StringBuilders.finish(certificateCourseName, ")", builder);
    }

    /**
     * Singleton serializer that maps instances to the 25 descriptor elements. Each element index
     * serves as the descriptor position and, in deserialize, as the bit position 1 << index in the
     * presence mask passed to the constructor.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already non-null when the descriptor is
         * created with it as the owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are added in field order, which fixes their indices at 0 to 24. The second
            // argument is false only for galaxyId and slug, the two elements the constructor
            // requires through mask 3.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "dev.tellario.app.network.generated.CreatePlanetDto", INSTANCE, 25);
            generatedDescriptor.addElement("galaxyId", false);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("parentPlanetId", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("order", true);
            generatedDescriptor.addElement("planetType", true);
            generatedDescriptor.addElement("difficulty", true);
            generatedDescriptor.addElement("estimatedMinutes", true);
            generatedDescriptor.addElement("timeLimitMinutes", true);
            generatedDescriptor.addElement("maxAttempts", true);
            generatedDescriptor.addElement("bonusGemReward", true);
            generatedDescriptor.addElement("completionGemReward", true);
            generatedDescriptor.addElement("passingScore", true);
            generatedDescriptor.addElement("iconUrl", true);
            generatedDescriptor.addElement("coverImageUrl", true);
            generatedDescriptor.addElement("gameType", true);
            generatedDescriptor.addElement("gameConfig", true);
            generatedDescriptor.addElement("badgeId", true);
            generatedDescriptor.addElement("sectionImage", true);
            generatedDescriptor.addElement("isPremium", true);
            generatedDescriptor.addElement("legacyId", true);
            generatedDescriptor.addElement("legacyContent", true);
            generatedDescriptor.addElement("certificateTemplateId", true);
            generatedDescriptor.addElement("certificateCourseName", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        /**
         * Returns one serializer per element in index order. The two required strings get plain
         * StringSerializer, and the other 23 get nullable wrappers; planetType's serializer comes
         * from slot 6 and gameConfig uses JsonElementSerializer. Reordering entries here without
         * reordering the descriptor would pair elements with the wrong serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = CreatePlanetDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer parentPlanetIdSerializer = BuiltinSerializers.nullable(stringSerializer);
            KSerializer nameSerializer = BuiltinSerializers.nullable(stringSerializer);
            KSerializer descriptionSerializer = BuiltinSerializers.nullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, parentPlanetIdSerializer, nameSerializer,
                    descriptionSerializer, BuiltinSerializers.nullable(doubleSerializer),
                    BuiltinSerializers.nullable((KSerializer) serializers[6].getValue()),
                    BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(doubleSerializer),
                    BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer),
                    BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer),
                    BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(stringSerializer),
                    BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer),
                    BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE),
                    BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer),
                    BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(stringSerializer),
                    BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
        }

        /**
         * Reads elements until the decoder returns index -1, storing each value in a local and
         * setting bit 1 << index in seen. It then builds the object through the mask constructor,
         * which applies the defaults and the required-field check.
         */
        @Override
        public final CreatePlanetDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = CreatePlanetDto.serializers;
            String certificateCourseName = null;
            String certificateTemplateId = null;
            String legacyContent = null;
            Double legacyId = null;
            Double completionGemReward = null;
            Boolean isPremium = null;
            // Presence mask. It starts at 0, so any element never read keeps its bit clear and
            // receives the constructor's default.
            int seen = 0;
            Double passingScore = null;
            String iconUrl = null;
            String coverImageUrl = null;
            String gameType = null;
            b gameConfig = null;
            String badgeId = null;
            String sectionImage = null;
            // Loop flag, set to 0 only by index -1.
            int decoding = 1;
            String galaxyId = null;
            String slug = null;
            String parentPlanetId = null;
            String name = null;
            String description = null;
            Double order = null;
            PlanetType planetType = null;
            String difficulty = null;
            Double estimatedMinutes = null;
            Double timeLimitMinutes = null;
            Double maxAttempts = null;
            Double bonusGemReward = null;
            while (decoding != 0) {
                // Indices are descriptor positions and can arrive in any order. If one repeats,
                // the later value overwrites the local and the already-set bit stays as it is.
                int index = composite.decodeElementIndex(descriptor);
                int bit;
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The required strings are decoded as plain string elements, not through
                        // the nullable path every other case uses.
                        galaxyId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        slug = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current local is passed back as the previous value for this element.
                        // It is still null unless this element was already read.
                        parentPlanetId = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, parentPlanetId);
                        seen |= 4;
                        continue;
                    case 3:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, name);
                        seen |= 8;
                        continue;
                    case 4:
                        description = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, description);
                        seen |= 0x10;
                        continue;
                    case 5:
                        order = (Double) composite.decodeNullableSerializableElement(descriptor, 5,
                                DoubleSerializer.INSTANCE, order);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // Uses the serializer from slot 6 of serializers, the same one
                        // childSerializers and serialize use for this element.
                        planetType = (PlanetType) composite.decodeNullableSerializableElement(descriptor, 6,
                                (KSerializer) serializers[6].getValue(), planetType);
                        seen |= 0x40;
                        continue;
                    case 7:
                        difficulty = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, difficulty);
                        seen |= 0x80;
                        continue;
                    case 8:
                        estimatedMinutes = (Double) composite.decodeNullableSerializableElement(descriptor, 8,
                                DoubleSerializer.INSTANCE, estimatedMinutes);
                        seen |= 0x100;
                        continue;
                    case 9:
                        timeLimitMinutes = (Double) composite.decodeNullableSerializableElement(descriptor, 9,
                                DoubleSerializer.INSTANCE, timeLimitMinutes);
                        seen |= 0x200;
                        continue;
                    case 10:
                        maxAttempts = (Double) composite.decodeNullableSerializableElement(descriptor, 10,
                                DoubleSerializer.INSTANCE, maxAttempts);
                        seen |= 0x400;
                        continue;
                    case 11:
                        bonusGemReward = (Double) composite.decodeNullableSerializableElement(descriptor, 11,
                                DoubleSerializer.INSTANCE, bonusGemReward);
                        seen |= 0x800;
                        continue;
                    case 12:
                        completionGemReward = (Double) composite.decodeNullableSerializableElement(descriptor, 12,
                                DoubleSerializer.INSTANCE, completionGemReward);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        passingScore = (Double) composite.decodeNullableSerializableElement(descriptor, 13,
                                DoubleSerializer.INSTANCE, passingScore);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        iconUrl = (String) composite.decodeNullableSerializableElement(descriptor, 14,
                                StringSerializer.INSTANCE, iconUrl);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        coverImageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 15,
                                StringSerializer.INSTANCE, coverImageUrl);
                        // From index 15 onward, the bit is kept in a local and ORed in after the
                        // switch. Here 32768 is 1 << 15 = 0x8000, the same value the constructor
                        // tests for coverImageUrl.
                        bit = 32768;
                        break;
                    case 16:
                        gameType = (String) composite.decodeNullableSerializableElement(descriptor, 16,
                                StringSerializer.INSTANCE, gameType);
                        bit = 65536;
                        break;
                    case 17:
                        // The value decoded with JsonElementSerializer is cast to b before it is
                        // stored.
                        gameConfig = (b) composite.decodeNullableSerializableElement(descriptor, 17,
                                JsonElementSerializer.INSTANCE, gameConfig);
                        bit = 131072;
                        break;
                    case 18:
                        badgeId = (String) composite.decodeNullableSerializableElement(descriptor, 18,
                                StringSerializer.INSTANCE, badgeId);
                        bit = 262144;
                        break;
                    case 19:
                        sectionImage = (String) composite.decodeNullableSerializableElement(descriptor, 19,
                                StringSerializer.INSTANCE, sectionImage);
                        bit = 524288;
                        break;
                    case 20:
                        isPremium = (Boolean) composite.decodeNullableSerializableElement(descriptor, 20,
                                BooleanSerializer.INSTANCE, isPremium);
                        bit = 1048576;
                        break;
                    case 21:
                        legacyId = (Double) composite.decodeNullableSerializableElement(descriptor, 21,
                                DoubleSerializer.INSTANCE, legacyId);
                        bit = 2097152;
                        break;
                    case 22:
                        legacyContent = (String) composite.decodeNullableSerializableElement(descriptor, 22,
                                StringSerializer.INSTANCE, legacyContent);
                        bit = 4194304;
                        break;
                    case 23:
                        certificateTemplateId = (String) composite.decodeNullableSerializableElement(descriptor, 23,
                                StringSerializer.INSTANCE, certificateTemplateId);
                        bit = 8388608;
                        break;
                    case 24:
                        certificateCourseName = (String) composite.decodeNullableSerializableElement(descriptor, 24,
                                StringSerializer.INSTANCE, certificateCourseName);
                        // 1 << 24 = 16777216 = 0x1000000, the top bit the constructor checks.
                        bit = 16777216;
                        break;
                    default:
                        // Any index that is neither -1 nor 0 to 24 goes to the handler. The return
                        // null ends the method if the handler returns, and in either case
                        // endStructure is not reached.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
                // Only the cases that break, 15 to 24, reach this line; cases 0 to 14 set their
                // own bit and continue.
                seen |= bit;
            }
            // Closes the structure before the object is built, so the decoder has finished this
            // object even if the constructor then throws for an absent galaxyId or slug.
            composite.endStructure(descriptor);
            // Absent required elements are detected here, inside the constructor, not during the
            // loop.
            return new CreatePlanetDto(seen, galaxyId, slug, parentPlanetId, name, description, order, planetType,
                    difficulty, estimatedMinutes, timeLimitMinutes, maxAttempts, bonusGemReward, completionGemReward,
                    passingScore, iconUrl, coverImageUrl, gameType, gameConfig, badgeId, sectionImage, isPremium,
                    legacyId, legacyContent, certificateTemplateId, certificateCourseName);
        }

        /**
         * Returns the shared descriptor, built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes galaxyId and slug unconditionally, then tests and writes each optional element in
         * index order, all between one beginStructure and endStructure pair.
         */
        public final void serialize(Encoder encoder, CreatePlanetDto dto) {
            String certificateCourseName = dto.certificateCourseName;
            String certificateTemplateId = dto.certificateTemplateId;
            String legacyContent = dto.legacyContent;
            Double legacyId = dto.legacyId;
            Boolean isPremium = dto.isPremium;
            String sectionImage = dto.sectionImage;
            String badgeId = dto.badgeId;
            b gameConfig = dto.gameConfig;
            String gameType = dto.gameType;
            String coverImageUrl = dto.coverImageUrl;
            String iconUrl = dto.iconUrl;
            Double passingScore = dto.passingScore;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = CreatePlanetDto.serializers;
            String galaxyId = dto.galaxyId;
            Double completionGemReward = dto.completionGemReward;
            Double bonusGemReward = dto.bonusGemReward;
            Double maxAttempts = dto.maxAttempts;
            Double timeLimitMinutes = dto.timeLimitMinutes;
            Double estimatedMinutes = dto.estimatedMinutes;
            String difficulty = dto.difficulty;
            PlanetType planetType = dto.planetType;
            Double order = dto.order;
            String description = dto.description;
            String name = dto.name;
            String parentPlanetId = dto.parentPlanetId;
            // The required strings have no default test and are always written.
            composite.encodeStringElement(descriptor, 0, galaxyId);
            composite.encodeStringElement(descriptor, 1, dto.slug);
            // Optional fields are written only when they differ from their defaults, unless the format asks otherwise.
            if (composite.shouldEncodeElementDefault(descriptor) || parentPlanetId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, parentPlanetId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || name != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || description != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
            }
            // order is compared with its non-null default 0.0. An object with order 0.0 and
            // planetType REGULAR writes neither element, and reading that output back leaves bits
            // 0x20 and 0x40 clear, so the constructor restores 0.0 and REGULAR.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(order, 0.0)) {
                composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, order);
            }
            // Compared with REGULAR by reference, the same default the constructor supplies for a
            // clear bit 0x40.
            if (composite.shouldEncodeElementDefault(descriptor) || planetType != PlanetType.REGULAR) {
                composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(),
                        planetType);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || difficulty != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, difficulty);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || estimatedMinutes != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE,
                        estimatedMinutes);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || timeLimitMinutes != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE,
                        timeLimitMinutes);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || maxAttempts != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, maxAttempts);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || bonusGemReward != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE,
                        bonusGemReward);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || completionGemReward != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE,
                        completionGemReward);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || passingScore != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, passingScore);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || iconUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, iconUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || coverImageUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, coverImageUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || gameType != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, gameType);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || gameConfig != null) {
                // Written with JsonElementSerializer, matching the deserializer used for element
                // 17.
                composite.encodeNullableSerializableElement(descriptor, 17, JsonElementSerializer.INSTANCE,
                        gameConfig);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || badgeId != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, badgeId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || sectionImage != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, sectionImage);
            }
            // isPremium is left out when it equals Boolean.FALSE, the constructor's default for a
            // clear bit 0x100000.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(isPremium, Boolean.FALSE)) {
                composite.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, isPremium);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || legacyId != null) {
                composite.encodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, legacyId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || legacyContent != null) {
                composite.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, legacyContent);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || certificateTemplateId != null) {
                composite.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE,
                        certificateTemplateId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || certificateCourseName != null) {
                composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE,
                        certificateCourseName);
            }
            // Pairs with beginStructure above, closing this object in the encoder.
            composite.endStructure(descriptor);
        }

        /**
         * There are no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Bridge for callers holding an Object. The cast throws ClassCastException for an argument
         * of any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CreatePlanetDto) o);
        }
    }

    /**
     * Gives access to the singleton serializer through CreatePlanetDto.Companion without going
     * through $serializer directly.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
