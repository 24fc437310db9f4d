/*
 * Carries the fields for creating a slide and converts them to and from kotlinx.serialization
 * encoders and decoders. The nested $serializer describes thirteen elements in a fixed index
 * order, and childSerializers, deserialize, serialize and the mask-taking constructor all depend
 * on that same order. Decoding records each element it reads as one bit in a mask. The constructor
 * uses that mask to require planetId and slug and to fill defaults for the rest. Encoding skips
 * any optional value equal to its default unless the encoder asks for defaults, so decoding the
 * output fills the same value back in.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Difficulty;
import unnamed.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.EnumValuesSupplier;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SlideType;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

/**
 * Payload for creating a slide within a planet.
 */
@Serializable
public final class CreateSlideV2Dto {
    /**
     * Entry point for obtaining the serializer: Companion.serializer() hands back the shared
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum-typed properties, indexed by element position
    public static final Lazy[] enumSerializers;

    /**
     * Required element 0; if it is not decoded, the constructor reports a missing field instead of
     * building an object.
     */
    public final String planetId;

    /**
     * Required element 1, checked together with planetId through the low two bits of the presence
     * mask.
     */
    public final String slug;

    /**
     * Element 2; it falls back to 0.0 when not decoded, and a value of 0.0 is left out when
     * encoding unless defaults are requested.
     */
    public final Double order;

    /**
     * Element 3; it defaults to SlideType.CONTENT and is read and written through the lazy
     * serializer in enumSerializers slot 3.
     */
    public final SlideType slideType;

    /**
     * Element 4; it stays null when absent and is written only when non-null or when defaults are
     * requested.
     */
    public final String title;

    /**
     * Element 5; it defaults to Difficulty.MEDIUM and uses the lazy serializer in enumSerializers
     * slot 5.
     */
    public final Difficulty difficulty;

    /**
     * Element 6; it defaults to 5.0 when not decoded.
     */
    public final Double estimatedMinutes;

    /**
     * Element 7; it defaults to true, so only an explicit false or null is written when defaults
     * are not requested.
     */
    public final Boolean isRequired;

    /**
     * Element 8; it is null when absent.
     */
    public final Boolean isCoreConcept;

    /**
     * Elements 9 to 11 (headline, message and quote) all default to null and are left out of the
     * output while null.
     */
    public final String celebrationHeadline;

    public final String celebrationMessage;

    public final String celebrationQuote;

    /**
     * Element 12; it defaults to false when absent.
     */
    public final Boolean launchesGame;

    /**
     * Compares all thirteen fields. Boxed numbers, booleans and strings go through
     * Intrinsics.areEqual, while the two enum fields are compared by reference, which is enough
     * because each enum constant is a single instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateSlideV2Dto)) return false;
        CreateSlideV2Dto that = (CreateSlideV2Dto) other;
        if (!Intrinsics.areEqual(this.planetId, that.planetId)) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        if (!Intrinsics.areEqual(this.order, that.order)) return false;
        if (this.slideType != that.slideType) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.difficulty != that.difficulty) return false;
        if (!Intrinsics.areEqual(this.estimatedMinutes, that.estimatedMinutes)) return false;
        if (!Intrinsics.areEqual(this.isRequired, that.isRequired)) return false;
        if (!Intrinsics.areEqual(this.isCoreConcept, that.isCoreConcept)) return false;
        if (!Intrinsics.areEqual(this.celebrationHeadline, that.celebrationHeadline)) return false;
        if (!Intrinsics.areEqual(this.celebrationMessage, that.celebrationMessage)) return false;
        if (!Intrinsics.areEqual(this.celebrationQuote, that.celebrationQuote)) return false;
        if (!Intrinsics.areEqual(this.launchesGame, that.launchesGame)) return false;
        return true;
    }

    /**
     * Folds each field into a running total, multiplying by 31 between steps so field order
     * affects the result; a null optional field adds 0. planetId has no null guard here, unlike
     * the later fields.
     */
    @Override
    public int hashCode() {
        // HashUtils.combine mixes in planetId and slug first. Each following line adds one field
        // and then multiplies by 31, and the last field is added without a final multiply.
        int result = HashUtils.combine(planetId.hashCode() * 31, 31, slug);
        result = (result + (order != null ? order.hashCode() : 0)) * 31;
        result = (result + (slideType != null ? slideType.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (difficulty != null ? difficulty.hashCode() : 0)) * 31;
        result = (result + (estimatedMinutes != null ? estimatedMinutes.hashCode() : 0)) * 31;
        result = (result + (isRequired != null ? isRequired.hashCode() : 0)) * 31;
        result = (result + (isCoreConcept != null ? isCoreConcept.hashCode() : 0)) * 31;
        result = (result + (celebrationHeadline != null ? celebrationHeadline.hashCode() : 0)) * 31;
        result = (result + (celebrationMessage != null ? celebrationMessage.hashCode() : 0)) * 31;
        result = (result + (celebrationQuote != null ? celebrationQuote.hashCode() : 0)) * 31;
        return result + (launchesGame != null ? launchesGame.hashCode() : 0);
    }

    /**
     * Builds data-class style text such as CreateSlideV2Dto(planetId=p1, slug=intro, order=0.0,
     * slideType=CONTENT, ...), listing the fields in declaration order; null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.createBuilder("CreateSlideV2Dto(planetId=", planetId, ", slug=", slug, ", order=");
        sb.append(order);
        sb.append(", slideType="); sb.append(slideType);
        sb.append(", title="); sb.append(title);
        sb.append(", difficulty="); sb.append(difficulty);
        sb.append(", estimatedMinutes="); sb.append(estimatedMinutes);
        sb.append(", isRequired="); sb.append(isRequired);
        sb.append(", isCoreConcept="); sb.append(isCoreConcept);
        sb.append(", celebrationHeadline="); sb.append(celebrationHeadline);
        // Appends the message, the quote label, the quote and the launchesGame label in one call;
        // the pieces must stay in this order so the output keeps following the field order.
        sb.append(", celebrationMessage="); StringBuilders.appendAll(sb, celebrationMessage, ", celebrationQuote=", celebrationQuote, ", launchesGame=");
        sb.append(launchesGame);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns the singleton $serializer, so every caller shares one descriptor and one set of
     * child serializers.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return CreateSlideV2Dto.$serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes the thirteen elements by index; the indices used here must match the
     * addElement order in the static block below.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        /**
         * Built once in the static initializer and returned by getDescriptor for every encode and
         * decode.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Lists one serializer per element in index order. planetId and slug use the plain string
         * serializer, every other element is wrapped as nullable, and slots 3 and 5 take the enum
         * serializers from the shared lazy array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) CreateSlideV2Dto.enumSerializers[3].getValue()), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) CreateSlideV2Dto.enumSerializers[5].getValue()), BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * The DTO has no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        /**
         * Reads elements in whatever order the decoder yields them. Each value is kept in a local,
         * and bit 1 << index is set in seen. Everything then goes to the mask-checking
         * constructor, which supplies defaults and rejects input that lacks planetId or slug.
         */
        @Override
        public final CreateSlideV2Dto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazies = CreateSlideV2Dto.enumSerializers;
            // Bit n set means element n was present. For example, input holding only planetId,
            // slug and title gives 1 | 2 | 16 = 19.
            int seen = 0;
            String planetId = null;
            String slug = null;
            Object order = null;
            Object slideType = null;
            Object title = null;
            Object difficulty = null;
            Object estimatedMinutes = null;
            Object isRequired = null;
            Object isCoreConcept = null;
            Object celebrationHeadline = null;
            Object celebrationMessage = null;
            Object celebrationQuote = null;
            Object launchesGame = null;
            boolean decoding = true;
            while (decoding) {
                // A result of -1 ends the loop, meaning no elements remain; any other value is
                // taken as an element index from the descriptor.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        planetId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        slug = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // If a key appears more than once, it is decoded again and the later value
                        // replaces the local, with the earlier one passed in as the previous
                        // value.
                        order = input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, order);
                        seen |= 4;
                        break;
                    case 3:
                        // The enum serializer is created on first use through the lazy in slot 3;
                        // slot 5 works the same way for difficulty.
                        slideType = input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), slideType);
                        seen |= 8;
                        break;
                    case 4:
                        title = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
                        seen |= 16;
                        break;
                    case 5:
                        difficulty = input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), difficulty);
                        seen |= 32;
                        break;
                    case 6:
                        estimatedMinutes = input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, estimatedMinutes);
                        seen |= 64;
                        break;
                    case 7:
                        isRequired = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isRequired);
                        seen |= 128;
                        break;
                    case 8:
                        isCoreConcept = input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, isCoreConcept);
                        seen |= 256;
                        break;
                    case 9:
                        celebrationHeadline = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, celebrationHeadline);
                        seen |= 512;
                        break;
                    case 10:
                        celebrationMessage = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, celebrationMessage);
                        seen |= 1024;
                        break;
                    case 11:
                        celebrationQuote = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, celebrationQuote);
                        seen |= 2048;
                        break;
                    case 12:
                        launchesGame = input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, launchesGame);
                        seen |= 4096;
                        break;
                    // An index outside 0 to 12 goes to UnknownFieldHandler.report, and the method
                    // returns without closing the structure or building an object.
                    default:
                        UnknownFieldHandler.report(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The Object locals are cast back to their field types. Elements never seen are still
            // null here and are replaced by defaults in the constructor, since their bits are
            // clear.
            return new CreateSlideV2Dto(seen, planetId, slug, (Double) order, (SlideType) slideType, (String) title, (Difficulty) difficulty, (Double) estimatedMinutes, (Boolean) isRequired, (Boolean) isCoreConcept, (String) celebrationHeadline, (String) celebrationMessage, (String) celebrationQuote, (Boolean) launchesGame);
        }

        /**
         * Always writes planetId and slug. Each optional element is written only when the encoder
         * asks for defaults or when the value differs from the default the constructor would fill
         * in, so decoding the output rebuilds an equal object.
         */
        public final void serialize(Encoder encoder, CreateSlideV2Dto createSlideV2Dto) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazies = CreateSlideV2Dto.enumSerializers;
            output.encodeStringElement(descriptor, 0, createSlideV2Dto.planetId);
            output.encodeStringElement(descriptor, 1, createSlideV2Dto.slug);
            // For example, with defaults not requested, an order of 0.0 is skipped, while 2.0 or
            // null differs from 0.0 and is written.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(createSlideV2Dto.order, 0.0)) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, createSlideV2Dto.order);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.slideType != SlideType.CONTENT) {
                output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), createSlideV2Dto.slideType);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.title != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, createSlideV2Dto.title);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.difficulty != Difficulty.MEDIUM) {
                output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), createSlideV2Dto.difficulty);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(createSlideV2Dto.estimatedMinutes, 5.0)) {
                output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, createSlideV2Dto.estimatedMinutes);
            }
            // With a default of true, isRequired is written when it is false or null and omitted
            // when it is true.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(createSlideV2Dto.isRequired, Boolean.TRUE)) {
                output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, createSlideV2Dto.isRequired);
            }
            // Fields whose default is null, such as isCoreConcept and the three celebration texts,
            // are written only when non-null.
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.isCoreConcept != null) {
                output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, createSlideV2Dto.isCoreConcept);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.celebrationHeadline != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, createSlideV2Dto.celebrationHeadline);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.celebrationMessage != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, createSlideV2Dto.celebrationMessage);
            }
            if (output.shouldEncodeElementDefault(descriptor) || createSlideV2Dto.celebrationQuote != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, createSlideV2Dto.celebrationQuote);
            }
            // With a default of false, launchesGame is written when it is true or null.
            if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(createSlideV2Dto.launchesGame, Boolean.FALSE)) {
                output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, createSlideV2Dto.launchesGame);
            }
            output.endStructure(descriptor);
        }

        /**
         * Untyped entry used through the serializer interface; it casts and delegates, so a value
         * of any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateSlideV2Dto) value);
        }

        static {
            // The instance is created before the descriptor because the descriptor is given a
            // reference to it.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares thirteen elements, and the second addElement argument marks each one
            // optional. Only planetId and slug are marked required, matching the mask 3 tested by
            // the constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateSlideV2Dto", $serializer, 13);
            generatedDescriptor.addElement("planetId", false);
            generatedDescriptor.addElement("slug", false);
            generatedDescriptor.addElement("order", true);
            generatedDescriptor.addElement("slideType", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("difficulty", true);
            generatedDescriptor.addElement("estimatedMinutes", true);
            generatedDescriptor.addElement("isRequired", true);
            generatedDescriptor.addElement("isCoreConcept", true);
            generatedDescriptor.addElement("celebrationHeadline", true);
            generatedDescriptor.addElement("celebrationMessage", true);
            generatedDescriptor.addElement("celebrationQuote", true);
            generatedDescriptor.addElement("launchesGame", true);
            descriptor = generatedDescriptor;
        }
    }

    static {
        // Only slots 3 and 5 hold lazies, matching the element indices of slideType and
        // difficulty. The other slots are null and are never read.
        EnumValuesSupplier slideTypeSupplier = new EnumValuesSupplier(19);
        LazyMode mode = LazyMode.PUBLICATION;
        enumSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, slideTypeSupplier), null, LazyKt.lazy(mode, new EnumValuesSupplier(20)), null, null, null, null, null, null, null};
    }

    /**
     * Called by deserialize with the presence mask seen0. Both low bits must be set; otherwise
     * MissingFieldHandler reports the missing required fields against the descriptor. Each
     * optional field takes its argument only when its bit is set and otherwise gets its default,
     * so a decoded explicit null stays null rather than becoming the default.
     */
    public CreateSlideV2Dto(int seen0, String planetId, String slug, Double order, SlideType slideType, String title, Difficulty difficulty, Double estimatedMinutes, Boolean isRequired, Boolean isCoreConcept, String celebrationHeadline, String celebrationMessage, String celebrationQuote, Boolean launchesGame) {
        // bits 0 and 1 mark the required planetId and slug
        if (3 == (seen0 & 3)) {
            this.planetId = planetId;
            this.slug = slug;
            // Example: with seen0 = 3 only the required fields arrived. order becomes 0.0,
            // slideType CONTENT, difficulty MEDIUM, estimatedMinutes 5.0, isRequired true and
            // launchesGame false, and the remaining fields are null.
            if ((seen0 & 4) == 0) {
                this.order = 0.0;
            } else {
                this.order = order;
            }
            if ((seen0 & 8) == 0) {
                this.slideType = SlideType.CONTENT;
            } else {
                this.slideType = slideType;
            }
            if ((seen0 & 16) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }
            if ((seen0 & 32) == 0) {
                this.difficulty = Difficulty.MEDIUM;
            } else {
                this.difficulty = difficulty;
            }
            if ((seen0 & 64) == 0) {
                this.estimatedMinutes = 5.0;
            } else {
                this.estimatedMinutes = estimatedMinutes;
            }
            if ((seen0 & 128) == 0) {
                this.isRequired = true;
            } else {
                this.isRequired = isRequired;
            }
            if ((seen0 & 256) == 0) {
                this.isCoreConcept = null;
            } else {
                this.isCoreConcept = isCoreConcept;
            }
            if ((seen0 & 512) == 0) {
                this.celebrationHeadline = null;
            } else {
                this.celebrationHeadline = celebrationHeadline;
            }
            if ((seen0 & 1024) == 0) {
                this.celebrationMessage = null;
            } else {
                this.celebrationMessage = celebrationMessage;
            }
            if ((seen0 & 2048) == 0) {
                this.celebrationQuote = null;
            } else {
                this.celebrationQuote = celebrationQuote;
            }
            if ((seen0 & 4096) == 0) {
                this.launchesGame = false;
                return;
            } else {
                this.launchesGame = launchesGame;
                return;
            }
        }
        // Reached when (seen0 & 3) != 3. For example, seen0 = 5 carries planetId and order but no
        // slug; 3 is passed as the mask of required bits.
        MissingFieldHandler.report(seen0, 3, $serializer.INSTANCE.getDescriptor());
        // Throwing here means the constructor always ends in an exception on this path, even if
        // report returns normally.
        throw null;
    }
}
