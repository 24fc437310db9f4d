/*
 * Holds one slide record as an immutable value with twenty-four fields and converts it to and from
 * a structured serial format. The nested serializer's descriptor lists the fields in a fixed
 * order. That order sets each field's element index, its bit in the presence mask and its slot in
 * the child-serializer arrays, so all four must change together. Decoding gathers values and a
 * mask, then hands both to the mask-taking constructor, which rejects missing required fields and
 * fills defaults for absent optional ones. Encoding skips optional fields that hold those same
 * defaults unless the encoder asks for defaults, and the companion exposes the serializer
 * singleton.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Appenders;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Difficulty;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.SlideType;
import unnamed.Status;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideV2Entity {
    /**
     * Entry point for obtaining the serializer without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor index (24 in all). Only indexes 4, 5, 10 and 14 (slideType,
     * difficulty, status, blocks) hold a Lazy; the rest are null because childSerializers,
     * deserialize and serialize use fixed serializer singletons for those indexes and never read
     * these slots.
     */
    public static final Lazy[] $childSerializers;
    public final String id;
    public final String planetId;
    public final String slug;
    public final double order;
    public final SlideType slideType;
    public final Difficulty difficulty;
    public final double estimatedMinutes;
    public final boolean isRequired;
    public final boolean isCoreConcept;
    public final boolean isPublished;
    public final Status status;
    /**
     * Optional when decoding; holds 0.0 whenever the input had no version element.
     */
    public final double version;
    public final String createdAt;
    public final String updatedAt;
    public final List blocks;
    /**
     * This and every field below are optional in the descriptor. All default to null when absent
     * except launchesGame, which defaults to FALSE.
     */
    public final String title;
    /**
     * Nullable wrapper rather than a primitive, so it can carry three states. An explicit null
     * from input stays null, while an absent element becomes FALSE.
     */
    public final Boolean launchesGame;
    public final String celebrationHeadline;
    public final String celebrationMessage;
    public final String celebrationQuote;
    public final String publishedAt;
    public final String legacyMid;
    public final String deletedAt;
    public final SlideV2InteractionEntity interaction;

    static {
        // The serializers behind these lazies are not built until first getValue, so loading this
        // class does not build the enum and list serializers.
        SerializerFactory slideTypeFactory = new SerializerFactory(18);
        LazyMode mode = LazyMode.PUBLICATION;
        // Positions must line up with the descriptor indexes: slot 4 is slideType, 5 difficulty,
        // 10 status and 14 blocks, exactly where childSerializers, deserialize and serialize read
        // them.
        $childSerializers = new Lazy[]{null, null, null, null, LazyFactory.lazy(mode, slideTypeFactory),
                LazyFactory.lazy(mode, new SerializerFactory(19)), null, null, null, null,
                LazyFactory.lazy(mode, new SerializerFactory(20)), null, null, null,
                LazyFactory.lazy(mode, new SerializerFactory(21)), null, null, null, null, null, null,
                null, null, null};
    }

    /**
     * Builds an instance from decoded parts. Bit n of mask says whether the element at descriptor
     * index n was present. For an optional field whose bit is clear, the passed argument is
     * ignored and the default is stored instead.
     */
    public SlideV2Entity(int mask, String id, String planetId, String slug, double order, SlideType slideType,
            Difficulty difficulty, double estimatedMinutes, boolean isRequired, boolean isCoreConcept,
            boolean isPublished, Status status, double version, String createdAt, String updatedAt, List blocks,
            String title, Boolean launchesGame, String celebrationHeadline, String celebrationMessage,
            String celebrationQuote, String publishedAt, String legacyMid, String deletedAt,
            SlideV2InteractionEntity interaction) {
        // Fields 0-10 and 12-14 are required; the rest fall back to defaults
        if (30719 != (mask & 0x77ff)) {
            // Reached when any required bit is clear. For example, input lacking only blocks gives
            // mask & 0x77ff = 0x37ff, so the comparison fails before any field is assigned.
            MissingFieldHandler.throwMissingFields(mask, 30719, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.planetId = planetId;
        this.slug = slug;
        this.order = order;
        this.slideType = slideType;
        this.difficulty = difficulty;
        this.estimatedMinutes = estimatedMinutes;
        this.isRequired = isRequired;
        this.isCoreConcept = isCoreConcept;
        this.isPublished = isPublished;
        this.status = status;
        // Bit 11 is the only optional bit inside the low range that the required check skips, so
        // version needs its own default here.
        this.version = (mask & 0x800) == 0 ? 0.0 : version;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.blocks = blocks;
        // Bits 15 through 23 follow the descriptor order title, launchesGame, celebrationHeadline,
        // celebrationMessage, celebrationQuote, publishedAt, legacyMid, deletedAt, interaction,
        // each with bit value 1 << index.
        if ((0x8000 & mask) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        // Absent means FALSE, but a present element keeps whatever was decoded, including null.
        // This asymmetry matters to serialize, which treats only FALSE as the default.
        this.launchesGame = (0x10000 & mask) == 0 ? Boolean.FALSE : launchesGame;
        if ((0x20000 & mask) == 0) {
            this.celebrationHeadline = null;
        } else {
            this.celebrationHeadline = celebrationHeadline;
        }
        if ((0x40000 & mask) == 0) {
            this.celebrationMessage = null;
        } else {
            this.celebrationMessage = celebrationMessage;
        }
        if ((0x80000 & mask) == 0) {
            this.celebrationQuote = null;
        } else {
            this.celebrationQuote = celebrationQuote;
        }
        if ((0x100000 & mask) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((0x200000 & mask) == 0) {
            this.legacyMid = null;
        } else {
            this.legacyMid = legacyMid;
        }
        if ((0x400000 & mask) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = deletedAt;
        }
        // The early return is only a branch exit; interaction is assigned exactly once on either
        // path, as a final field requires.
        if ((mask & 0x800000) == 0) {
            this.interaction = null;
            return;
        }
        this.interaction = interaction;
    }

    /**
     * Compares all 24 fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SlideV2Entity)) {
            return false;
        }
        SlideV2Entity entity = (SlideV2Entity) o;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(planetId, entity.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, entity.slug)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0.
        // This keeps equals consistent with the Double-based hashing of the same fields.
        if (Double.compare(order, entity.order) != 0) {
            return false;
        }
        // slideType, difficulty and status are compared by reference, so equal values must be the
        // same instance.
        if (slideType != entity.slideType) {
            return false;
        }
        if (difficulty != entity.difficulty) {
            return false;
        }
        if (Double.compare(estimatedMinutes, entity.estimatedMinutes) != 0) {
            return false;
        }
        if (isRequired != entity.isRequired) {
            return false;
        }
        if (isCoreConcept != entity.isCoreConcept) {
            return false;
        }
        if (isPublished != entity.isPublished) {
            return false;
        }
        if (status != entity.status) {
            return false;
        }
        if (Double.compare(version, entity.version) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, entity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, entity.updatedAt)) {
            return false;
        }
        // Delegates to the list's own equality, so two slides with equal block elements in the
        // same order compare equal.
        if (!Intrinsics.areEqual(blocks, entity.blocks)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(launchesGame, entity.launchesGame)) {
            return false;
        }
        if (!Intrinsics.areEqual(celebrationHeadline, entity.celebrationHeadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(celebrationMessage, entity.celebrationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(celebrationQuote, entity.celebrationQuote)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, entity.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyMid, entity.legacyMid)) {
            return false;
        }
        if (!Intrinsics.areEqual(deletedAt, entity.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(interaction, entity.interaction)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order as equals, multiplying the running value by 31 at each step
     * so that field order affects the result.
     */
    @Override
    public final int hashCode() {
        // The chain starts from id's hash, so id must be non-null here. title and the other
        // optional fields further down are null-checked instead.
        int headHash = HashUtils.mixDouble(HashUtils.mixString(HashUtils.mixString(id.hashCode() * 31, 31, planetId),
                31, this.slug), 31, order);
        // Enum hashes are added without a null guard, so slideType, difficulty and status must be
        // set; the required-field check in the constructor makes them present after decoding.
        int slideTypeHash = (slideType.hashCode() + headHash) * 31;
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixDouble(
                (difficulty.hashCode() + slideTypeHash) * 31, 31, this.estimatedMinutes), 31, this.isRequired), 31,
                this.isCoreConcept), 31, isPublished);
        int blocksHash = HashUtils.mixObject(HashUtils.mixString(HashUtils.mixString(HashUtils.mixDouble(
                (status.hashCode() + flagsHash) * 31, 31, version), 31, createdAt), 31, updatedAt), 31, blocks);
        int nullHash = 0;
        String title = this.title;
        // Example: with title null, titleHash is simply blocksHash * 31, so a missing title still
        // shifts the later fields' positions in the hash.
        int titleHash = (blocksHash + (title == null ? 0 : title.hashCode())) * 31;
        Boolean launchesGame = this.launchesGame;
        int launchesGameHash = (titleHash + (launchesGame == null ? 0 : launchesGame.hashCode())) * 31;
        String celebrationHeadline = this.celebrationHeadline;
        int headlineHash = (launchesGameHash + (celebrationHeadline == null ? 0 : celebrationHeadline.hashCode())) * 31;
        String celebrationMessage = this.celebrationMessage;
        int messageHash = (headlineHash + (celebrationMessage == null ? 0 : celebrationMessage.hashCode())) * 31;
        String celebrationQuote = this.celebrationQuote;
        int quoteHash = (messageHash + (celebrationQuote == null ? 0 : celebrationQuote.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        int publishedAtHash = (quoteHash + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        String legacyMid = this.legacyMid;
        int legacyMidHash = (publishedAtHash + (legacyMid == null ? 0 : legacyMid.hashCode())) * 31;
        String deletedAt = this.deletedAt;
        int deletedAtHash = (legacyMidHash + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        SlideV2InteractionEntity interaction = this.interaction;
        // The last field is added without a final multiply by 31, ending the chain.
        return deletedAtHash + (interaction != null ? interaction.hashCode() : nullHash);
    }

    /**
     * Renders every field as name=value in declaration order inside SlideV2Entity(...). Null
     * optional fields print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("SlideV2Entity(id=", id, ", planetId=", planetId, ", slug=");
        builder.append(slug);
        builder.append(", order=");
        builder.append(order);
        builder.append(", slideType=");
        builder.append(slideType);
        builder.append(", difficulty=");
        builder.append(difficulty);
        // Helper calls append label, value and the next label in one step, so the separators stay
        // in the same sequence as the plain append calls around them.
        Appenders.appendDouble(builder, ", estimatedMinutes=", estimatedMinutes, ", isRequired=");
        StringBuilders.appendBooleans(builder, isRequired, ", isCoreConcept=", isCoreConcept, ", isPublished=");
        builder.append(isPublished);
        builder.append(", status=");
        builder.append(status);
        builder.append(", version=");
        builder.append(version);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", blocks=");
        builder.append(blocks);
        builder.append(", title=");
        builder.append(title);
        builder.append(", launchesGame=");
        builder.append(launchesGame);
        StringBuilders.appendStrings(builder, ", celebrationHeadline=", celebrationHeadline, ", celebrationMessage=",
                celebrationMessage);
        StringBuilders.appendStrings(builder, ", celebrationQuote=", celebrationQuote, ", publishedAt=", publishedAt);
        StringBuilders.appendStrings(builder, ", legacyMid=", legacyMid, ", deletedAt=", deletedAt);
        // interaction is rendered through its own toString, so nested content depends on
        // SlideV2InteractionEntity.
        return builder.append(", interaction=").append(interaction).append(")").toString();
    }

    /**
     * Stateless singleton that reads and writes SlideV2Entity through the descriptor built below.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 24 elements. The order of addElement calls fixes each element index used by
            // decode, encode, the mask bits and both child-serializer arrays.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideV2Entity",
                    INSTANCE, 24);
            generated.addElement("id", false);
            generated.addElement("planetId", false);
            generated.addElement("slug", false);
            generated.addElement("order", false);
            generated.addElement("slideType", false);
            generated.addElement("difficulty", false);
            generated.addElement("estimatedMinutes", false);
            generated.addElement("isRequired", false);
            generated.addElement("isCoreConcept", false);
            generated.addElement("isPublished", false);
            generated.addElement("status", false);
            // The true flag marks an element optional. These flags mirror the constructor's mask
            // check: exactly the elements marked false are in 0x77ff.
            generated.addElement("version", true);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            generated.addElement("blocks", false);
            // Indexes 15 to 23 are all optional; each one's absence leaves its default in place.
            generated.addElement("title", true);
            generated.addElement("launchesGame", true);
            generated.addElement("celebrationHeadline", true);
            generated.addElement("celebrationMessage", true);
            generated.addElement("celebrationQuote", true);
            generated.addElement("publishedAt", true);
            generated.addElement("legacyMid", true);
            generated.addElement("deletedAt", true);
            generated.addElement("interaction", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Returns a fresh 24-slot array indexed like the descriptor, so callers can inspect the
         * serializer of each element.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = SlideV2Entity.$childSerializers;
            Object[] serializers = new KSerializer[24];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[3] = doubleSerializer;
            // Enum and list slots come from the shared lazies, so repeated calls reuse the same
            // serializer instances.
            serializers[4] = childSerializers[4].getValue();
            serializers[5] = childSerializers[5].getValue();
            serializers[6] = doubleSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = booleanSerializer;
            serializers[9] = booleanSerializer;
            serializers[10] = childSerializers[10].getValue();
            // version is optional but not nullable, so it gets the plain double serializer rather
            // than a nullable wrapper.
            serializers[11] = doubleSerializer;
            serializers[12] = stringSerializer;
            serializers[13] = stringSerializer;
            serializers[14] = childSerializers[14].getValue();
            // Every optional element except version is wrapped as nullable, matching
            // decodeNullableSerializableElement in deserialize.
            serializers[15] = BuiltinSerializers.nullable(stringSerializer);
            serializers[16] = BuiltinSerializers.nullable(booleanSerializer);
            serializers[17] = BuiltinSerializers.nullable(stringSerializer);
            serializers[18] = BuiltinSerializers.nullable(stringSerializer);
            serializers[19] = BuiltinSerializers.nullable(stringSerializer);
            serializers[20] = BuiltinSerializers.nullable(stringSerializer);
            serializers[21] = BuiltinSerializers.nullable(stringSerializer);
            serializers[22] = BuiltinSerializers.nullable(stringSerializer);
            // Uses the nested entity's own serializer singleton rather than a lazy slot.
            serializers[23] = BuiltinSerializers.nullable(SlideV2InteractionEntity.$serializer.INSTANCE);
            return (KSerializer[]) serializers;
        }

        /**
         * Reads elements in whatever order the input supplies, records each one's presence in
         * mask, then lets the constructor validate and apply defaults.
         */
        @Override
        public final SlideV2Entity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = SlideV2Entity.$childSerializers;
            // Placeholders for elements that never appear. The constructor either rejects them
            // (required) or overwrites them with defaults (optional), so these starting values
            // never reach a returned object.
            double estimatedMinutes = 0.0;
            double version = 0.0;
            double order = 0.0;
            String celebrationHeadline = null;
            Boolean launchesGame = null;
            String title = null;
            List blocks = null;
            String celebrationMessage = null;
            Difficulty difficulty = null;
            Status status = null;
            int mask = 0;
            String celebrationQuote = null;
            String publishedAt = null;
            String legacyMid = null;
            String deletedAt = null;
            SlideV2InteractionEntity interaction = null;
            SlideType slideType = null;
            boolean isRequired = false;
            boolean isCoreConcept = false;
            boolean isPublished = false;
            String createdAt = null;
            String updatedAt = null;
            // Loop flag: stays 1 until the decoder signals the end of the structure.
            int reading = 1;
            String id = null;
            String planetId = null;
            String slug = null;
            while (reading != 0) {
                // Each call yields the next element's descriptor index, or -1 when the structure
                // has no more elements.
                int index = input.decodeElementIndex(descriptor);
                int bit;
                switch (index) {
                    // End of input: leave the loop and fall through to endStructure and
                    // construction.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        planetId = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        slug = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        order = input.decodeDoubleElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        // The value read so far for this element is passed back in, so a repeated
                        // element is decoded with the earlier value available.
                        slideType = (SlideType) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) childSerializers[4].getValue(), slideType);
                        mask |= 0x10;
                        continue;
                    case 5:
                        difficulty = (Difficulty) input.decodeSerializableElement(descriptor, 5,
                                (KSerializer) childSerializers[5].getValue(), difficulty);
                        mask |= 0x20;
                        continue;
                    case 6:
                        estimatedMinutes = input.decodeDoubleElement(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    case 7:
                        isRequired = input.decodeBooleanElement(descriptor, 7);
                        mask |= 0x80;
                        continue;
                    case 8:
                        isCoreConcept = input.decodeBooleanElement(descriptor, 8);
                        mask |= 0x100;
                        continue;
                    case 9:
                        isPublished = input.decodeBooleanElement(descriptor, 9);
                        mask |= 0x200;
                        continue;
                    case 10:
                        status = (Status) input.decodeSerializableElement(descriptor, 10,
                                (KSerializer) childSerializers[10].getValue(), status);
                        mask |= 0x400;
                        continue;
                    // Setting 0x800 tells the constructor to keep this value instead of
                    // substituting 0.0.
                    case 11:
                        version = input.decodeDoubleElement(descriptor, 11);
                        mask |= 0x800;
                        continue;
                    case 12:
                        createdAt = input.decodeStringElement(descriptor, 12);
                        mask |= 0x1000;
                        continue;
                    case 13:
                        updatedAt = input.decodeStringElement(descriptor, 13);
                        mask |= 0x2000;
                        continue;
                    case 14:
                        blocks = (List) input.decodeSerializableElement(descriptor, 14,
                                (KSerializer) childSerializers[14].getValue(), blocks);
                        mask |= 0x4000;
                        continue;
                    // Cases 15 through 23 record their bit in bit and break to the shared mask
                    // update, while cases 0 to 14 set mask themselves and continue. For example,
                    // 32768 is 0x8000, bit 15 for title.
                    case 15:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 15,
                                StringSerializer.INSTANCE, title);
                        bit = 32768;
                        break;
                    case 16:
                        launchesGame = (Boolean) input.decodeNullableSerializableElement(descriptor, 16,
                                BooleanSerializer.INSTANCE, launchesGame);
                        bit = 65536;
                        break;
                    case 17:
                        celebrationHeadline = (String) input.decodeNullableSerializableElement(descriptor, 17,
                                StringSerializer.INSTANCE, celebrationHeadline);
                        bit = 131072;
                        break;
                    case 18:
                        celebrationMessage = (String) input.decodeNullableSerializableElement(descriptor, 18,
                                StringSerializer.INSTANCE, celebrationMessage);
                        bit = 262144;
                        break;
                    case 19:
                        celebrationQuote = (String) input.decodeNullableSerializableElement(descriptor, 19,
                                StringSerializer.INSTANCE, celebrationQuote);
                        bit = 524288;
                        break;
                    case 20:
                        publishedAt = (String) input.decodeNullableSerializableElement(descriptor, 20,
                                StringSerializer.INSTANCE, publishedAt);
                        bit = 1048576;
                        break;
                    case 21:
                        legacyMid = (String) input.decodeNullableSerializableElement(descriptor, 21,
                                StringSerializer.INSTANCE, legacyMid);
                        bit = 2097152;
                        break;
                    case 22:
                        deletedAt = (String) input.decodeNullableSerializableElement(descriptor, 22,
                                StringSerializer.INSTANCE, deletedAt);
                        bit = 4194304;
                        break;
                    case 23:
                        interaction = (SlideV2InteractionEntity) input.decodeNullableSerializableElement(descriptor,
                                23, SlideV2InteractionEntity.$serializer.INSTANCE, interaction);
                        bit = 8388608;
                        break;
                    // An index outside 0 to 23 is not a known element, so decoding stops through
                    // the unknown-field handler.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
                // Only the break-based cases reach here; -1 and cases 0 to 14 continue the loop
                // before this line.
                mask |= bit;
            }
            // The structure is closed before construction, so a missing-field failure in the
            // constructor happens after the input has been fully consumed.
            input.endStructure(descriptor);
            // Argument order must match the constructor's parameter order exactly, because most
            // neighbours share a type and a swap would compile unnoticed.
            return new SlideV2Entity(mask, id, planetId, slug, order, slideType, difficulty, estimatedMinutes,
                    isRequired, isCoreConcept, isPublished, status, version, createdAt, updatedAt, blocks, title,
                    launchesGame, celebrationHeadline, celebrationMessage, celebrationQuote, publishedAt, legacyMid,
                    deletedAt, interaction);
        }

        /**
         * Same descriptor instance for every call, shared by encode and decode.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in descriptor index order. Required elements are always written;
         * optional ones are skipped when they hold the value the constructor would restore on
         * decode.
         */
        public final void serialize(Encoder encoder, SlideV2Entity entity) {
            SlideV2InteractionEntity interaction = entity.interaction;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = SlideV2Entity.$childSerializers;
            String id = entity.id;
            String deletedAt = entity.deletedAt;
            String legacyMid = entity.legacyMid;
            String publishedAt = entity.publishedAt;
            String celebrationQuote = entity.celebrationQuote;
            String celebrationMessage = entity.celebrationMessage;
            String celebrationHeadline = entity.celebrationHeadline;
            Boolean launchesGame = entity.launchesGame;
            String title = entity.title;
            double version = entity.version;
            // Indexes 0 to 10 and 12 to 14 are written unconditionally, matching the required bits
            // of 0x77ff.
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, entity.planetId);
            output.encodeStringElement(descriptor, 2, entity.slug);
            output.encodeDoubleElement(descriptor, 3, entity.order);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(),
                    entity.slideType);
            output.encodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(),
                    entity.difficulty);
            output.encodeDoubleElement(descriptor, 6, entity.estimatedMinutes);
            output.encodeBooleanElement(descriptor, 7, entity.isRequired);
            output.encodeBooleanElement(descriptor, 8, entity.isCoreConcept);
            output.encodeBooleanElement(descriptor, 9, entity.isPublished);
            output.encodeSerializableElement(descriptor, 10, (KSerializer) childSerializers[10].getValue(),
                    entity.status);
            // Double.compare means -0.0 is written even without defaults, since it differs from
            // 0.0. Writing it keeps a round trip equal under equals.
            if (output.shouldEncodeDefaults(descriptor) || Double.compare(version, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 11, version);
            }
            output.encodeStringElement(descriptor, 12, entity.createdAt);
            output.encodeStringElement(descriptor, 13, entity.updatedAt);
            output.encodeSerializableElement(descriptor, 14, (KSerializer) childSerializers[14].getValue(),
                    entity.blocks);
            // A null title is omitted unless defaults are requested; decoding then leaves title
            // null, the same value.
            if (output.shouldEncodeDefaults(descriptor) || title != null) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, title);
            }
            // The default here is FALSE, not null. A null launchesGame is therefore written
            // explicitly, and decoding keeps it null instead of turning it into FALSE.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(launchesGame, Boolean.FALSE)) {
                output.encodeNullableSerializableElement(descriptor, 16, BooleanSerializer.INSTANCE, launchesGame);
            }
            if (output.shouldEncodeDefaults(descriptor) || celebrationHeadline != null) {
                output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE,
                        celebrationHeadline);
            }
            if (output.shouldEncodeDefaults(descriptor) || celebrationMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE,
                        celebrationMessage);
            }
            if (output.shouldEncodeDefaults(descriptor) || celebrationQuote != null) {
                output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, celebrationQuote);
            }
            if (output.shouldEncodeDefaults(descriptor) || publishedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, publishedAt);
            }
            if (output.shouldEncodeDefaults(descriptor) || legacyMid != null) {
                output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, legacyMid);
            }
            if (output.shouldEncodeDefaults(descriptor) || deletedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, deletedAt);
            }
            // Last optional element; once it is done, the structure is closed with no further
            // elements.
            if (output.shouldEncodeDefaults(descriptor) || interaction != null) {
                output.encodeNullableSerializableElement(descriptor, 23, SlideV2InteractionEntity.$serializer.INSTANCE,
                        interaction);
            }
            // Must follow all element writes so the encoder can finish the structure.
            output.endStructure(descriptor);
        }

        /**
         * SlideV2Entity has no type parameters, so there are none to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Untyped entry point from the serializer interface; any object that is not a
         * SlideV2Entity fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SlideV2Entity) o);
        }
    }

    /**
     * Static-style holder whose serializer() returns the same singleton used throughout this file.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
