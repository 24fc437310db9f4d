/*
 * Immutable planet record with ten required fields and twenty-five optional ones, plus the
 * serializer that moves it to and from encoder and decoder streams. Decoding reads element indices
 * from the decoder, fills one local per field and sets one presence bit per index across two int
 * masks. It then calls the mask-taking constructor, which rejects input missing any of the first
 * ten elements and stores null for each absent optional one. Encoding writes elements in index
 * order 0 to 34 and skips null optional ones unless the encoder asks for them. Field order,
 * element indices, mask bits, the descriptor's element list, childSerializers and the
 * fieldSerializers slots all share one numbering and must stay aligned.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b;

import unnamed.BuiltinSerializers;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumSerializerProvider;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.PlanetType;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Every field is final and set only by the single mask-taking constructor, so each instance comes
 * from deserialize or from a direct call that supplies its own presence masks.
 */
@Serializable
public final class PlanetEntity {
    /**
     * Shared singleton whose only job is to hand out PlanetEntitySerializer.INSTANCE through
     * serializer().
     */
    public final static Companion Companion = new Companion();
    /**
     * Slots are indexed by element index; only slots 6, 31, 32 and 33 hold a Lazy, and
     * deserialize, serialize and childSerializers call getValue() on exactly those. Calling
     * getValue() on any other slot would throw NullPointerException, so a new field that needs its
     * own serializer must also get a non-null slot at its index.
     */
    public final static Lazy[] fieldSerializers;

    /**
     * Fields id through updatedAt are element indices 0 to 9, the required group; the constructor
     * only stores them once all ten presence bits are set.
     */
    public final String id;
    public final String galaxyId;
    public final String slug;
    /**
     * Primitive double with no null state; when index 3 is absent, the mask check rejects the
     * input before this field could keep its 0.0 placeholder.
     */
    public final double order;
    public final boolean isPublished;
    public final String version;
    /**
     * Index 6, the only required field decoded and encoded through a serializer from
     * fieldSerializers rather than a built-in one.
     */
    public final PlanetType planetType;
    public final boolean isPremium;
    public final String createdAt;
    public final String updatedAt;
    /**
     * From here on every field is optional, indices 10 to 34; each one ends up null both when its
     * element was missing and when the input carried an explicit null.
     */
    public final String parentPlanetId;
    public final String name;
    public final String description;
    public final String difficulty;
    /**
     * The optional numeric fields are boxed Double so that null can mean absent; a plain double
     * could not tell absent from 0.0.
     */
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
     * Declared with type b and read and written through JsonElementSerializer.INSTANCE at index
     * 23.
     */
    public final b gameConfig;
    public final String badgeId;
    public final String sectionImage;
    public final Double legacyId;
    public final String legacyContent;
    public final String certificateTemplateId;
    public final String certificateCourseName;
    public final String deletedAt;
    /**
     * Raw List types: the element type is whatever the lazy serializers in slots 31, 32 and 33
     * produce, and nothing in this class checks it.
     */
    public final List translations;
    public final List slides;
    public final List subPlanets;
    /**
     * Index 34, the last element; its presence bit is bit 2 of the second mask, next to slides and
     * subPlanets.
     */
    public final Double totalGemReward;

    /**
     * mask1 carries presence bits for indices 0 to 31 and mask2 for indices 32 to 34, so index k
     * maps to bit k % 32 of mask k / 32. Arguments whose bit is clear are ignored and the field
     * becomes null.
     */
    public PlanetEntity(int mask1, int mask2, String id, String galaxyId, String slug, double order, boolean isPublished, String version, PlanetType planetType, boolean isPremium, String createdAt, String updatedAt, String parentPlanetId, String name, String description, String difficulty, Double estimatedMinutes, Double timeLimitMinutes, Double maxAttempts, Double bonusGemReward, Double completionGemReward, Double passingScore, String iconUrl, String coverImageUrl, String gameType, b gameConfig, String badgeId, String sectionImage, Double legacyId, String legacyContent, String certificateTemplateId, String certificateCourseName, String deletedAt, List translations, List slides, List subPlanets, Double totalGemReward) {
        // 1023 is bits 0 to 9 set, one per required index. With only galaxyId missing, mask1 &
        // 1023 is 1021, which fails the check; with all ten present, any optional bits above bit 9
        // do not affect the result.
        if ((mask1 & 1023) != 1023) {
            // Both masks are passed with the expected pattern {1023, 0}; mask2 expects 0 because
            // none of indices 32 to 34 is required. The descriptor is fetched only on this failure
            // path, so element names are available to the handler.
            MissingFieldHandler.handle(new int[]{mask1, mask2}, new int[]{1023, 0}, PlanetEntity.PlanetEntitySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.galaxyId = galaxyId;
        this.slug = slug;
        this.order = order;
        this.isPublished = isPublished;
        this.version = version;
        this.planetType = planetType;
        this.isPremium = isPremium;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Optional index k below 31 tests bit 2^k; here index 10 gives 1024. Example: mask1 = 1023
        // | 2048 keeps name but sets parentPlanetId to null even when a non-null value was passed
        // in.
        if ((mask1 & 1024) == 0) {
            this.parentPlanetId = null;
        } else {
            this.parentPlanetId = parentPlanetId;
        }

        // Index 11 maps to 2^11 = 2048; each following block doubles the constant for the next
        // index, up to 2^30 = 1073741824 for deletedAt.
        if ((mask1 & 2048) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((mask1 & 4096) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((mask1 & 8192) == 0) {
            this.difficulty = null;
        } else {
            this.difficulty = difficulty;
        }

        if ((mask1 & 16384) == 0) {
            this.estimatedMinutes = null;
        } else {
            this.estimatedMinutes = estimatedMinutes;
        }

        if ((mask1 & 32768) == 0) {
            this.timeLimitMinutes = null;
        } else {
            this.timeLimitMinutes = timeLimitMinutes;
        }

        if ((mask1 & 65536) == 0) {
            this.maxAttempts = null;
        } else {
            this.maxAttempts = maxAttempts;
        }

        if ((mask1 & 131072) == 0) {
            this.bonusGemReward = null;
        } else {
            this.bonusGemReward = bonusGemReward;
        }

        if ((mask1 & 262144) == 0) {
            this.completionGemReward = null;
        } else {
            this.completionGemReward = completionGemReward;
        }

        if ((mask1 & 524288) == 0) {
            this.passingScore = null;
        } else {
            this.passingScore = passingScore;
        }

        if ((mask1 & 1048576) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }

        if ((mask1 & 2097152) == 0) {
            this.coverImageUrl = null;
        } else {
            this.coverImageUrl = coverImageUrl;
        }

        if ((mask1 & 4194304) == 0) {
            this.gameType = null;
        } else {
            this.gameType = gameType;
        }

        if ((mask1 & 8388608) == 0) {
            this.gameConfig = null;
        } else {
            this.gameConfig = gameConfig;
        }

        if ((mask1 & 16777216) == 0) {
            this.badgeId = null;
        } else {
            this.badgeId = badgeId;
        }

        if ((mask1 & 33554432) == 0) {
            this.sectionImage = null;
        } else {
            this.sectionImage = sectionImage;
        }

        if ((mask1 & 67108864) == 0) {
            this.legacyId = null;
        } else {
            this.legacyId = legacyId;
        }

        if ((mask1 & 134217728) == 0) {
            this.legacyContent = null;
        } else {
            this.legacyContent = legacyContent;
        }

        if ((mask1 & 268435456) == 0) {
            this.certificateTemplateId = null;
        } else {
            this.certificateTemplateId = certificateTemplateId;
        }

        if ((mask1 & 536870912) == 0) {
            this.certificateCourseName = null;
        } else {
            this.certificateCourseName = certificateCourseName;
        }

        if ((mask1 & 1073741824) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }

        // Index 31 is the sign bit, and 2^31 does not fit in a positive int literal, so
        // Integer.MIN_VALUE (0x80000000) is used as the mask.
        if ((mask1 & Integer.MIN_VALUE) == 0) {
            this.translations = null;
        } else {
            this.translations = translations;
        }

        // Indices 32 and above use mask2 with bit k - 32, so slides at index 32 tests bit 0 (value
        // 1).
        if ((mask2 & 1) == 0) {
            this.slides = null;
        } else {
            this.slides = slides;
        }

        if ((mask2 & 2) == 0) {
            this.subPlanets = null;
        } else {
            this.subPlanets = subPlanets;
        }

        // totalGemReward at index 34 tests mask2 bit 2, value 4, the last bit either mask uses.
        if ((mask2 & 4) == 0) {
            this.totalGemReward = null;
        } else {
            this.totalGemReward = totalGemReward;
        }
    }

    /**
     * Compares all 35 fields in declaration order and returns false at the first one that differs,
     * so two instances are equal only when every field matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlanetEntity)) {
            return false;
        } else {
            PlanetEntity that = (PlanetEntity) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.galaxyId, that.galaxyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            } else if (Double.compare(this.order, that.order) != 0) {
                return false;
            } else if (this.isPublished != that.isPublished) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, that.version)) {
                return false;
            } else if (this.planetType != that.planetType) {
                return false;
            } else if (this.isPremium != that.isPremium) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentPlanetId, that.parentPlanetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.difficulty, that.difficulty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.estimatedMinutes, that.estimatedMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeLimitMinutes, that.timeLimitMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxAttempts, that.maxAttempts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bonusGemReward, that.bonusGemReward)) {
                return false;
            } else if (!Intrinsics.areEqual(this.completionGemReward, that.completionGemReward)) {
                return false;
            } else if (!Intrinsics.areEqual(this.passingScore, that.passingScore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverImageUrl, that.coverImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameType, that.gameType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameConfig, that.gameConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badgeId, that.badgeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionImage, that.sectionImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legacyId, that.legacyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legacyContent, that.legacyContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.certificateTemplateId, that.certificateTemplateId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.certificateCourseName, that.certificateCourseName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deletedAt, that.deletedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.translations, that.translations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slides, that.slides)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subPlanets, that.subPlanets)) {
                return false;
            } else {
                // The last comparison's result is returned directly, so reaching this branch means
                // all earlier fields already matched.
                return Intrinsics.areEqual(this.totalGemReward, that.totalGemReward);
            }
        }
    }

    /**
     * Starts from id and folds every field in declaration order with multiplier 31, covering the
     * same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        // id.hashCode() is called without a null check, as is planetType.hashCode() below, so
        // hashing an instance with a null required reference field throws NullPointerException.
        int hash = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashDouble(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.galaxyId), 31, this.slug), 31, this.order), 31, this.isPublished), 31, this.version);
        hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashBoolean((this.planetType.hashCode() + hash) * 31, 31, this.isPremium), 31, this.createdAt), 31, this.updatedAt);
        // Each optional field adds its hash, or 0 when null, and then multiplies by 31, so a null
        // field still shifts the positions of the fields after it.
        hash = (hash + (this.parentPlanetId == null ? 0 : this.parentPlanetId.hashCode())) * 31;
        hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hash = (hash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hash = (hash + (this.difficulty == null ? 0 : this.difficulty.hashCode())) * 31;
        hash = (hash + (this.estimatedMinutes == null ? 0 : this.estimatedMinutes.hashCode())) * 31;
        hash = (hash + (this.timeLimitMinutes == null ? 0 : this.timeLimitMinutes.hashCode())) * 31;
        hash = (hash + (this.maxAttempts == null ? 0 : this.maxAttempts.hashCode())) * 31;
        hash = (hash + (this.bonusGemReward == null ? 0 : this.bonusGemReward.hashCode())) * 31;
        hash = (hash + (this.completionGemReward == null ? 0 : this.completionGemReward.hashCode())) * 31;
        hash = (hash + (this.passingScore == null ? 0 : this.passingScore.hashCode())) * 31;
        hash = (hash + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31;
        hash = (hash + (this.coverImageUrl == null ? 0 : this.coverImageUrl.hashCode())) * 31;
        hash = (hash + (this.gameType == null ? 0 : this.gameType.hashCode())) * 31;
        hash = (hash + (this.gameConfig == null ? 0 : this.gameConfig.hashCode())) * 31;
        hash = (hash + (this.badgeId == null ? 0 : this.badgeId.hashCode())) * 31;
        hash = (hash + (this.sectionImage == null ? 0 : this.sectionImage.hashCode())) * 31;
        hash = (hash + (this.legacyId == null ? 0 : this.legacyId.hashCode())) * 31;
        hash = (hash + (this.legacyContent == null ? 0 : this.legacyContent.hashCode())) * 31;
        hash = (hash + (this.certificateTemplateId == null ? 0 : this.certificateTemplateId.hashCode())) * 31;
        hash = (hash + (this.certificateCourseName == null ? 0 : this.certificateCourseName.hashCode())) * 31;
        hash = (hash + (this.deletedAt == null ? 0 : this.deletedAt.hashCode())) * 31;
        hash = (hash + (this.translations == null ? 0 : this.translations.hashCode())) * 31;
        hash = (hash + (this.slides == null ? 0 : this.slides.hashCode())) * 31;
        hash = (hash + (this.subPlanets == null ? 0 : this.subPlanets.hashCode())) * 31;
        // The final field is added without a last multiply by 31, which closes the fold.
        return hash + (this.totalGemReward == null ? 0 : this.totalGemReward.hashCode());
    }

    /**
     * Builds a single line of the form PlanetEntity(id=..., galaxyId=..., ...) listing all 35
     * fields in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("PlanetEntity(id=", this.id, ", galaxyId=", this.galaxyId, ", slug=");
        builder.append(this.slug).append(", order=");
        builder.append(this.order).append(", isPublished=");
        builder.append(this.isPublished).append(", version=");
        builder.append(this.version).append(", planetType=");
        builder.append(this.planetType).append(", isPremium=");
        builder.append(this.isPremium);
        StringBuilders.appendPairs(builder, ", createdAt=", this.createdAt, ", updatedAt=", this.updatedAt);
        StringBuilders.appendPairs(builder, ", parentPlanetId=", this.parentPlanetId, ", name=", this.name);
        StringBuilders.appendPairs(builder, ", description=", this.description, ", difficulty=", this.difficulty);
        // Null boxed numbers are passed to StringBuilder.append(Object), which prints them as the
        // text null rather than throwing.
        builder.append(", estimatedMinutes=").append(this.estimatedMinutes).append(", timeLimitMinutes=");
        builder.append(this.timeLimitMinutes).append(", maxAttempts=");
        builder.append(this.maxAttempts).append(", bonusGemReward=");
        builder.append(this.bonusGemReward).append(", completionGemReward=");
        builder.append(this.completionGemReward).append(", passingScore=");
        builder.append(this.passingScore);
        StringBuilders.appendPairs(builder, ", iconUrl=", this.iconUrl, ", coverImageUrl=", this.coverImageUrl);
        builder.append(", gameType=").append(this.gameType).append(", gameConfig=");
        builder.append(this.gameConfig);
        StringBuilders.appendPairs(builder, ", badgeId=", this.badgeId, ", sectionImage=", this.sectionImage);
        builder.append(", legacyId=").append(this.legacyId).append(", legacyContent=");
        builder.append(this.legacyContent);
        StringBuilders.appendPairs(builder, ", certificateTemplateId=", this.certificateTemplateId, ", certificateCourseName=", this.certificateCourseName);
        builder.append(", deletedAt=").append(this.deletedAt).append(", translations=");
        builder.append(this.translations).append(", slides=");
        builder.append(this.slides).append(", subPlanets=");
        // The closing parenthesis is appended after the last field, totalGemReward.
        builder.append(this.subPlanets).append(", totalGemReward=").append(this.totalGemReward).append(")");
        return builder.toString();
    }

    static {
        // Lazily created serializers for the enum field (6) and the list fields (31-33)
        fieldSerializers = new Lazy[]{null, null, null, null, null, null, EnumSerializers.lazy(LazyMode.PUBLICATION, new EnumSerializerProvider(29)),
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(0)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(1)), EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerProvider(2)), null};
    }

    /**
     * Stateless singleton that converts between PlanetEntity and a structured stream; all of its
     * state is the static INSTANCE and descriptor set up in its static block.
     */
    @Serializer
    public static final class PlanetEntitySerializer implements GeneratedSerializer {
        /**
         * Assigned in the static block before the descriptor is built, so the descriptor can
         * receive it as its owning serializer.
         */
        public final static PlanetEntitySerializer INSTANCE;
        /**
         * Describes 35 elements in index order 0 to 34; it is shared by deserialize, serialize and
         * getDescriptor, and the constructor also uses it when reporting missing fields.
         */
        private final static SerialDescriptor descriptor;

        /**
         * Private so the static block's instance is the only one.
         */
        private PlanetEntitySerializer() {}

        /**
         * PlanetEntity has no type parameters, so there are no per-parameter serializers to
         * report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Reads elements in whatever order the decoder yields them, then builds the entity in one
         * constructor call so all validation happens in one place.
         */
        @Override
        public final PlanetEntity deserialize(Decoder input) {
            SerialDescriptor descriptor = PlanetEntitySerializer.descriptor;
            // Opens the composite read; the matching endStructure call comes after the loop and
            // must stay before the entity is built.
            CompositeDecoder decoder = input.beginStructure(descriptor);
            String id = null;
            String galaxyId = null;
            String slug = null;
            // Placeholder values for required primitives; they only reach the entity when the
            // matching bit is set, because a missing one fails the constructor's mask check.
            double order = 0.0;
            boolean isPublished = false;
            String version = null;
            PlanetType planetType = null;
            boolean isPremium = false;
            String createdAt = null;
            String updatedAt = null;
            String parentPlanetId = null;
            String name = null;
            String description = null;
            String difficulty = null;
            Double estimatedMinutes = null;
            Double timeLimitMinutes = null;
            Double maxAttempts = null;
            Double bonusGemReward = null;
            Double completionGemReward = null;
            Double passingScore = null;
            String iconUrl = null;
            String coverImageUrl = null;
            String gameType = null;
            b gameConfig = null;
            String badgeId = null;
            String sectionImage = null;
            Double legacyId = null;
            String legacyContent = null;
            String certificateTemplateId = null;
            String certificateCourseName = null;
            String deletedAt = null;
            List translations = null;
            List slides = null;
            List subPlanets = null;
            Double totalGemReward = null;
            boolean reading = true;
            // One presence bit per element index: mask collects indices 0 to 31 and mask2 collects
            // 32 to 34, matching the constructor's layout.
            int mask = 0;
            int mask2 = 0;

            while (reading) {
                // Each call returns the next element index found in the input, or -1 when the
                // structure ends; input order does not need to match index order.
                int i = decoder.decodeElementIndex(descriptor);
                switch (i) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated element simply overwrites the local, and setting the bit
                        // again changes nothing, so the last occurrence wins.
                        id = decoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        galaxyId = decoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        slug = decoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        order = decoder.decodeDoubleElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        isPublished = decoder.decodeBooleanElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        version = decoder.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Uses the lazily created serializer in slot 6 and passes the current
                        // local as the previous value, as every serializable-element decode here
                        // does.
                        planetType = (PlanetType) decoder.decodeSerializableElement(descriptor, 6, (KSerializer) fieldSerializers[6].getValue(), planetType);
                        mask |= 64;
                        break;
                    case 7:
                        isPremium = decoder.decodeBooleanElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        createdAt = decoder.decodeStringElement(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        updatedAt = decoder.decodeStringElement(descriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        // An explicit null in the input still sets bit 10, and the constructor
                        // then stores null, which is the same result as a missing element.
                        parentPlanetId = (String) decoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, parentPlanetId);
                        mask |= 1024;
                        break;
                    case 11:
                        name = (String) decoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, name);
                        mask |= 2048;
                        break;
                    case 12:
                        description = (String) decoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, description);
                        mask |= 4096;
                        break;
                    case 13:
                        difficulty = (String) decoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, difficulty);
                        mask |= 8192;
                        break;
                    case 14:
                        estimatedMinutes = (Double) decoder.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, estimatedMinutes);
                        mask |= 16384;
                        break;
                    case 15:
                        timeLimitMinutes = (Double) decoder.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, timeLimitMinutes);
                        mask |= 32768;
                        break;
                    case 16:
                        maxAttempts = (Double) decoder.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, maxAttempts);
                        mask |= 65536;
                        break;
                    case 17:
                        bonusGemReward = (Double) decoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, bonusGemReward);
                        mask |= 131072;
                        break;
                    case 18:
                        completionGemReward = (Double) decoder.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, completionGemReward);
                        mask |= 262144;
                        break;
                    case 19:
                        passingScore = (Double) decoder.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, passingScore);
                        mask |= 524288;
                        break;
                    case 20:
                        iconUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, iconUrl);
                        mask |= 1048576;
                        break;
                    case 21:
                        coverImageUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, coverImageUrl);
                        mask |= 2097152;
                        break;
                    case 22:
                        gameType = (String) decoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, gameType);
                        mask |= 4194304;
                        break;
                    case 23:
                        // gameConfig goes through JsonElementSerializer.INSTANCE and is cast to b.
                        gameConfig = (b) decoder.decodeNullableSerializableElement(descriptor, 23, JsonElementSerializer.INSTANCE, gameConfig);
                        mask |= 8388608;
                        break;
                    case 24:
                        badgeId = (String) decoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, badgeId);
                        mask |= 16777216;
                        break;
                    case 25:
                        sectionImage = (String) decoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, sectionImage);
                        mask |= 33554432;
                        break;
                    case 26:
                        legacyId = (Double) decoder.decodeNullableSerializableElement(descriptor, 26, DoubleSerializer.INSTANCE, legacyId);
                        mask |= 67108864;
                        break;
                    case 27:
                        legacyContent = (String) decoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, legacyContent);
                        mask |= 134217728;
                        break;
                    case 28:
                        certificateTemplateId = (String) decoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, certificateTemplateId);
                        mask |= 268435456;
                        break;
                    case 29:
                        certificateCourseName = (String) decoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, certificateCourseName);
                        mask |= 536870912;
                        break;
                    case 30:
                        deletedAt = (String) decoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, deletedAt);
                        mask |= 1073741824;
                        break;
                    case 31:
                        translations = (List) decoder.decodeNullableSerializableElement(descriptor, 31, (KSerializer) fieldSerializers[31].getValue(), translations);
                        // Integer.MIN_VALUE sets bit 31, recording index 31 in the first mask.
                        mask |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        // From index 32 on, presence bits go into mask2, starting again from bit
                        // 0.
                        slides = (List) decoder.decodeNullableSerializableElement(descriptor, 32, (KSerializer) fieldSerializers[32].getValue(), slides);
                        mask2 |= 1;
                        break;
                    case 33:
                        subPlanets = (List) decoder.decodeNullableSerializableElement(descriptor, 33, (KSerializer) fieldSerializers[33].getValue(), subPlanets);
                        mask2 |= 2;
                        break;
                    case 34:
                        totalGemReward = (Double) decoder.decodeNullableSerializableElement(descriptor, 34, DoubleSerializer.INSTANCE, totalGemReward);
                        mask2 |= 4;
                        break;
                    default:
                        // Any index other than -1 and 0 to 34 is passed to UnknownFieldHandler
                        // with the raw index; the method then returns null without calling
                        // endStructure.
                        UnknownFieldHandler.handle(i);
                        return null;
                }
            }

            decoder.endStructure(descriptor);
            // The argument order must match the constructor exactly, masks first; swapping two
            // same-typed arguments such as name and description would compile and still silently
            // exchange the values.
            return new PlanetEntity(mask, mask2, id, galaxyId, slug, order, isPublished, version, planetType, isPremium, createdAt, updatedAt, parentPlanetId, name, description, difficulty, estimatedMinutes, timeLimitMinutes, maxAttempts, bonusGemReward, completionGemReward, passingScore, iconUrl, coverImageUrl, gameType, gameConfig, badgeId, sectionImage, legacyId, legacyContent, certificateTemplateId, certificateCourseName, deletedAt, translations, slides, subPlanets, totalGemReward);
        }

        /**
         * Returns the shared static descriptor set up in the static block below.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order: the ten required ones unconditionally, then each
         * optional one behind its own condition.
         */
        public final void serialize(Encoder output, PlanetEntity value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder composite = output.beginStructure(serialDesc);
            // The required elements 0 to 9 are always written, including order and the two
            // booleans, whatever their values.
            composite.encodeStringElement(serialDesc, 0, value.id);
            composite.encodeStringElement(serialDesc, 1, value.galaxyId);
            composite.encodeStringElement(serialDesc, 2, value.slug);
            composite.encodeDoubleElement(serialDesc, 3, value.order);
            composite.encodeBooleanElement(serialDesc, 4, value.isPublished);
            composite.encodeStringElement(serialDesc, 5, value.version);
            // The same slot-6 Lazy that deserialize uses, so the enum is written and read with the
            // same serializer.
            KSerializer kSerializer = (KSerializer)fieldSerializers[6].getValue();
            composite.encodeSerializableElement(serialDesc, 6, kSerializer, value.planetType);
            composite.encodeBooleanElement(serialDesc, 7, value.isPremium);
            composite.encodeStringElement(serialDesc, 8, value.createdAt);
            composite.encodeStringElement(serialDesc, 9, value.updatedAt);
            String text;
            // An optional element is written when shouldEncodeElementDefault(serialDesc) returns
            // true or the value is non-null. When the call returns false and parentPlanetId is
            // null, the element is skipped; decoding that output leaves bit 10 clear, and the
            // constructor again stores null, so the value survives the round trip.
            if (composite.shouldEncodeElementDefault(serialDesc) || value.parentPlanetId != null) {
                text = value.parentPlanetId;
                composite.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.name != null) {
                text = value.name;
                composite.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.description != null) {
                text = value.description;
                composite.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.difficulty != null) {
                text = value.difficulty;
                composite.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, text);
            }

            Double number;
            if (composite.shouldEncodeElementDefault(serialDesc) || value.estimatedMinutes != null) {
                number = value.estimatedMinutes;
                composite.encodeNullableSerializableElement(serialDesc, 14, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.timeLimitMinutes != null) {
                number = value.timeLimitMinutes;
                composite.encodeNullableSerializableElement(serialDesc, 15, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.maxAttempts != null) {
                number = value.maxAttempts;
                composite.encodeNullableSerializableElement(serialDesc, 16, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.bonusGemReward != null) {
                number = value.bonusGemReward;
                composite.encodeNullableSerializableElement(serialDesc, 17, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.completionGemReward != null) {
                number = value.completionGemReward;
                composite.encodeNullableSerializableElement(serialDesc, 18, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.passingScore != null) {
                number = value.passingScore;
                composite.encodeNullableSerializableElement(serialDesc, 19, DoubleSerializer.INSTANCE, number);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.iconUrl != null) {
                text = value.iconUrl;
                composite.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.coverImageUrl != null) {
                text = value.coverImageUrl;
                composite.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.gameType != null) {
                text = value.gameType;
                composite.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, text);
            }

            b json;
            if (composite.shouldEncodeElementDefault(serialDesc) || value.gameConfig != null) {
                json = value.gameConfig;
                // gameConfig is written with the same JsonElementSerializer.INSTANCE that
                // deserialize uses at index 23.
                composite.encodeNullableSerializableElement(serialDesc, 23, JsonElementSerializer.INSTANCE, json);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.badgeId != null) {
                text = value.badgeId;
                composite.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.sectionImage != null) {
                text = value.sectionImage;
                composite.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, text);
            }

            Double legacyIdNumber;
            if (composite.shouldEncodeElementDefault(serialDesc) || value.legacyId != null) {
                legacyIdNumber = value.legacyId;
                composite.encodeNullableSerializableElement(serialDesc, 26, DoubleSerializer.INSTANCE, legacyIdNumber);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.legacyContent != null) {
                text = value.legacyContent;
                composite.encodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.certificateTemplateId != null) {
                text = value.certificateTemplateId;
                composite.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.certificateCourseName != null) {
                text = value.certificateCourseName;
                composite.encodeNullableSerializableElement(serialDesc, 29, StringSerializer.INSTANCE, text);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.deletedAt != null) {
                text = value.deletedAt;
                composite.encodeNullableSerializableElement(serialDesc, 30, StringSerializer.INSTANCE, text);
            }

            KSerializer listSerializer;
            List list;
            if (composite.shouldEncodeElementDefault(serialDesc) || value.translations != null) {
                // Slots 31 to 33 supply the list serializers, matching deserialize; their
                // getValue() is only called when the element is about to be written.
                listSerializer = (KSerializer)fieldSerializers[31].getValue();
                list = value.translations;
                composite.encodeNullableSerializableElement(serialDesc, 31, listSerializer, list);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.slides != null) {
                listSerializer = (KSerializer)fieldSerializers[32].getValue();
                list = value.slides;
                composite.encodeNullableSerializableElement(serialDesc, 32, listSerializer, list);
            }

            if (composite.shouldEncodeElementDefault(serialDesc) || value.subPlanets != null) {
                listSerializer = (KSerializer)fieldSerializers[33].getValue();
                list = value.subPlanets;
                composite.encodeNullableSerializableElement(serialDesc, 33, listSerializer, list);
            }

            // Reuses the number local declared for the earlier Double fields; the local is
            // rewritten before each use.
            if (composite.shouldEncodeElementDefault(serialDesc) || value.totalGemReward != null) {
                number = value.totalGemReward;
                composite.encodeNullableSerializableElement(serialDesc, 34, DoubleSerializer.INSTANCE, number);
            }

            // Closes the composite write opened by beginStructure at the start of the method.
            composite.endStructure(serialDesc);
        }

        /**
         * Accepts an untyped value and casts it to PlanetEntity; any other type fails with
         * ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (PlanetEntity) value);
        }

        /**
         * Returns 35 serializers in element index order: plain ones for the ten required indices,
         * then ones wrapped by BuiltinSerializers.nullable for indices 10 to 34. Entries 6 and 31
         * to 33 come from fieldSerializers, the same as in deserialize and serialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)fieldSerializers[6].getValue(), (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer)fieldSerializers[31].getValue()), BuiltinSerializers.nullable((KSerializer)fieldSerializers[32].getValue()), BuiltinSerializers.nullable((KSerializer)fieldSerializers[33].getValue()), BuiltinSerializers.nullable((KSerializer)DoubleSerializer.INSTANCE)};
        }

        static {
            // The instance is created and published first because the GeneratedDescriptor
            // constructor takes it as an argument.
            PlanetEntitySerializer instance = new PlanetEntitySerializer();
            INSTANCE = instance;
            // 35 is the element count and must equal the number of addElement calls below, as well
            // as the length of childSerializers and fieldSerializers.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.PlanetEntity", (GeneratedSerializer)instance, 35);
            // The second argument marks whether an element is optional; false here and for the
            // next nine elements makes indices 0 to 9 required, matching the 1023 mask.
            generated.addElement("id", false);
            generated.addElement("galaxyId", false);
            generated.addElement("slug", false);
            generated.addElement("order", false);
            generated.addElement("isPublished", false);
            generated.addElement("version", false);
            generated.addElement("planetType", false);
            generated.addElement("isPremium", false);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            // Indices 10 to 34 are added as optional, the same set the constructor nulls out when
            // its bits are clear and serialize may skip.
            generated.addElement("parentPlanetId", true);
            generated.addElement("name", true);
            generated.addElement("description", true);
            generated.addElement("difficulty", true);
            generated.addElement("estimatedMinutes", true);
            generated.addElement("timeLimitMinutes", true);
            generated.addElement("maxAttempts", true);
            generated.addElement("bonusGemReward", true);
            generated.addElement("completionGemReward", true);
            generated.addElement("passingScore", true);
            generated.addElement("iconUrl", true);
            generated.addElement("coverImageUrl", true);
            generated.addElement("gameType", true);
            generated.addElement("gameConfig", true);
            generated.addElement("badgeId", true);
            generated.addElement("sectionImage", true);
            generated.addElement("legacyId", true);
            generated.addElement("legacyContent", true);
            generated.addElement("certificateTemplateId", true);
            generated.addElement("certificateCourseName", true);
            generated.addElement("deletedAt", true);
            generated.addElement("translations", true);
            generated.addElement("slides", true);
            generated.addElement("subPlanets", true);
            generated.addElement("totalGemReward", true);
            // Stored last, once all 35 elements are added, so the descriptor only becomes
            // reachable after it is complete.
            descriptor = (SerialDescriptor)generated;
        }
    }

    /**
     * Static access point for this class's serializer; it holds no state of its own.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton every call, so callers share one descriptor and one set
            // of lazy field serializers.
            return (KSerializer)PlanetEntity.PlanetEntitySerializer.INSTANCE;
        }
    }
}
