/*
 * Holds twelve optional slide properties and the kotlinx.serialization serializer that reads and
 * writes them by name. Deserialize puts each decoded element into a local, records which elements
 * appeared in a bitmask, and hands both to the constructor, which fills absent properties with
 * defaults. Serialize skips any property equal to its constructor default unless the encoder asks
 * for defaults, so both sets of defaults must stay identical for values to survive a write and a
 * read. The two enum properties take serializers from a lazily built array filled in the static
 * initializer. The others use the built-in string, double and boolean serializers as nullable
 * elements.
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
import unnamed.EnumSerializers;
import unnamed.EnumSupplier;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.SlideType;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;
import unnamed.Serializer;

@Serializable
public final class UpdateSlideV2Dto {

    /**
     * Static entry point whose serializer() hands back the single $serializer instance, so every
     * caller shares one descriptor and one set of child serializers.
     */
    public static final Companion Companion = new Companion();
    /**
     * All twelve properties use reference types, so any of them can hold null even where the
     * constructor's default for a missing property is non-null.
     */
    public final String slug;
    /**
     * Becomes 0.0 only when the key is absent; a key present with an explicit null sets its seen
     * bit, so the constructor keeps null here.
     */
    public final Double order;
    public final SlideType slideType;
    public final String title;
    public final Difficulty difficulty;
    public final Double estimatedMinutes;
    public final Boolean isRequired;
    public final Boolean isCoreConcept;
    public final String celebrationHeadline;
    public final String celebrationMessage;
    public final String celebrationQuote;
    public final Boolean launchesGame;

    /**
     * Per-element serializers indexed by descriptor position; only slots 2 and 4, the two enum
     * properties, are filled, and childSerializers, deserialize and serialize each read exactly
     * those two slots.
     */
    public static final Lazy[] $childSerializers;

    // Each bit in seen marks a property that was present in the input; missing ones get their defaults.
    public UpdateSlideV2Dto(int seen, String slug, Double order, SlideType slideType, String title, Difficulty difficulty, Double estimatedMinutes, Boolean isRequired, Boolean isCoreConcept, String celebrationHeadline, String celebrationMessage, String celebrationQuote, Boolean launchesGame) {
        // Example: input holding only slug and title gives seen = 1 | 8 = 9, so order becomes 0.0,
        // slideType CONTENT, difficulty MEDIUM, estimatedMinutes 5.0, isRequired TRUE,
        // launchesGame FALSE, and the remaining properties null.
        if ((seen & 1) == 0) {
            slug = null;
        }
        this.slug = slug;
        // Bit n stands for descriptor element n, so adding or reordering a property means changing
        // these masks, the bits set in deserialize and the default checks in serialize together.
        if ((seen & 2) == 0) {
            order = 0.0d;
        }
        this.order = order;
        // These non-null defaults must equal the values serialize compares against, or a property
        // omitted on output would read back as something else.
        if ((seen & 4) == 0) {
            slideType = SlideType.CONTENT;
        }
        this.slideType = slideType;
        if ((seen & 8) == 0) {
            title = null;
        }
        this.title = title;
        if ((seen & 16) == 0) {
            difficulty = Difficulty.MEDIUM;
        }
        this.difficulty = difficulty;
        if ((seen & 32) == 0) {
            estimatedMinutes = 5.0d;
        }
        this.estimatedMinutes = estimatedMinutes;
        if ((seen & 64) == 0) {
            isRequired = Boolean.TRUE;
        }
        this.isRequired = isRequired;
        if ((seen & 128) == 0) {
            isCoreConcept = null;
        }
        this.isCoreConcept = isCoreConcept;
        if ((seen & 256) == 0) {
            celebrationHeadline = null;
        }
        this.celebrationHeadline = celebrationHeadline;
        if ((seen & 512) == 0) {
            celebrationMessage = null;
        }
        this.celebrationMessage = celebrationMessage;
        if ((seen & 1024) == 0) {
            celebrationQuote = null;
        }
        this.celebrationQuote = celebrationQuote;
        if ((seen & 2048) == 0) {
            launchesGame = Boolean.FALSE;
        }
        this.launchesGame = launchesGame;
    }

    /**
     * Built once in its static block; the descriptor's element order fixes the indexes 0 to 11
     * that the decode switch, the encode calls, childSerializers and the seen bits all share.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO takes no type parameters, so there are no serializers to supply here.
            return EmptySerializers.EMPTY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares the serial name and twelve elements; the order of the addElement calls
            // assigns each name its index, and the true flag marks each element optional, which
            // lets missing keys fall back to the constructor defaults.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateSlideV2Dto", instance, 12);
            generatedSerialDescriptor.addElement("slug", true);
            generatedSerialDescriptor.addElement("order", true);
            generatedSerialDescriptor.addElement("slideType", true);
            generatedSerialDescriptor.addElement("title", true);
            generatedSerialDescriptor.addElement("difficulty", true);
            generatedSerialDescriptor.addElement("estimatedMinutes", true);
            generatedSerialDescriptor.addElement("isRequired", true);
            generatedSerialDescriptor.addElement("isCoreConcept", true);
            generatedSerialDescriptor.addElement("celebrationHeadline", true);
            generatedSerialDescriptor.addElement("celebrationMessage", true);
            generatedSerialDescriptor.addElement("celebrationQuote", true);
            generatedSerialDescriptor.addElement("launchesGame", true);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Private so that the INSTANCE created in the static block is the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = UpdateSlideV2Dto.$childSerializers;
            // Positions must line up with the descriptor indexes; each child is wrapped as
            // nullable, matching the nullable decode and encode calls, and the enum slots resolve
            // their lazy serializers at this point.
            return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(StringSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final UpdateSlideV2Dto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UpdateSlideV2Dto.$childSerializers;
            boolean reading = true;
            // Locals start at null and collect values as their keys arrive; the seen mask, not the
            // locals, tells the constructor which keys were present, because a present key can
            // still decode to null.
            int seen = 0;
            String slug = null;
            Double order = null;
            SlideType slideType = null;
            String title = null;
            Difficulty difficulty = null;
            Double estimatedMinutes = null;
            Boolean isRequired = null;
            Boolean isCoreConcept = null;
            String celebrationHeadline = null;
            String celebrationMessage = null;
            String celebrationQuote = null;
            Boolean launchesGame = null;
            // Keys are handled in whatever order the decoder reports them, so the descriptor
            // index, not the position in the input, picks the target variable.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 from decodeElementIndex marks the end of the structure; it stops the loop
                    // without touching seen.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed in as the previous one; if a key appears
                        // twice, the later decoded value replaces the variable and the bit stays
                        // set.
                        slug = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, slug);
                        seen |= 1;
                        continue;
                    case 1:
                        order = (Double) input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, order);
                        seen |= 2;
                        continue;
                    case 2:
                        // Enum elements decode through the lazily built serializers held in slots
                        // 2 and 4 of $childSerializers.
                        slideType = (SlideType) input.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), slideType);
                        seen |= 4;
                        continue;
                    case 3:
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                        seen |= 8;
                        continue;
                    case 4:
                        difficulty = (Difficulty) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), difficulty);
                        seen |= 16;
                        continue;
                    case 5:
                        estimatedMinutes = (Double) input.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, estimatedMinutes);
                        seen |= 32;
                        continue;
                    case 6:
                        isRequired = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isRequired);
                        seen |= 64;
                        continue;
                    case 7:
                        isCoreConcept = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isCoreConcept);
                        seen |= 128;
                        continue;
                    case 8:
                        celebrationHeadline = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, celebrationHeadline);
                        seen |= 256;
                        continue;
                    case 9:
                        celebrationMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, celebrationMessage);
                        seen |= 512;
                        continue;
                    case 10:
                        celebrationQuote = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, celebrationQuote);
                        seen |= 1024;
                        continue;
                    case 11:
                        launchesGame = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, launchesGame);
                        seen |= 2048;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 11 is passed to
                        // UnknownFieldHandler.throwUnknownField, and no DTO is built from that
                        // input.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed only after the loop has seen -1, before the object is built.
            input.endStructure(serialDescriptor);
            // Construction goes through the mask-taking constructor, so absent properties get the
            // same defaults that serialize leaves out.
            return new UpdateSlideV2Dto(seen, slug, order, slideType, title, difficulty, estimatedMinutes, isRequired, isCoreConcept, celebrationHeadline, celebrationMessage, celebrationQuote, launchesGame);
        }

        // Properties still holding their default value are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, UpdateSlideV2Dto value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UpdateSlideV2Dto.$childSerializers;
            // Each property is written when the encoder requests defaults or when its value
            // differs from the constructor default, which is null here, so a null slug is left out
            // unless defaults are requested.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.slug != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.slug);
            }
            // Order is compared with 0.0 as boxed objects, so a null order does not match the
            // default and is written out as an explicit null.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual((Object) value.order, (Object) 0.0d)) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.order);
            }
            // Enums compare by identity with CONTENT; null or any other constant is written.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.slideType != SlideType.CONTENT) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.slideType);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.difficulty != Difficulty.MEDIUM) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), value.difficulty);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual((Object) value.estimatedMinutes, (Object) 5.0d)) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, value.estimatedMinutes);
            }
            // A null isRequired is not TRUE, so it is written as null; reading that present null
            // back keeps isRequired null instead of restoring TRUE.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.isRequired, Boolean.TRUE)) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, value.isRequired);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.isCoreConcept != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, value.isCoreConcept);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.celebrationHeadline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.celebrationHeadline);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.celebrationMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.celebrationMessage);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.celebrationQuote != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.celebrationQuote);
            }
            // launchesGame is left out only when it equals FALSE; TRUE or null is written.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.launchesGame, Boolean.FALSE)) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, value.launchesGame);
            }
            // endStructure runs whether or not any element was written, so a DTO holding only
            // defaults encodes as an empty structure.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload from the interface; it casts and delegates, so passing anything
            // that is not an UpdateSlideV2Dto throws ClassCastException.
            serialize(encoder, (UpdateSlideV2Dto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Builds $childSerializers once when the class loads; the slots other than 2 and 4 stay
        // null because those properties use the built-in string, double and boolean serializers
        // directly.
        EnumSupplier enumSupplier = new EnumSupplier(17);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets threads that race on a first read each compute the serializer,
        // while all of them end up seeing one published value.
        $childSerializers = new Lazy[]{null, null, EnumSerializers.lazyEnum(lazyThreadSafetyMode, enumSupplier), null, EnumSerializers.lazyEnum(lazyThreadSafetyMode, new EnumSupplier(18)), null, null, null, null, null, null, null};
    }

    @Override
    public final String toString() {
        // Lists all twelve properties in descriptor order; null properties print as null through
        // string concatenation.
        return "UpdateSlideV2Dto(slug=" + this.slug + ", order=" + this.order + ", slideType=" + this.slideType + ", title=" + this.title + ", difficulty=" + this.difficulty + ", estimatedMinutes=" + this.estimatedMinutes + ", isRequired=" + this.isRequired + ", isCoreConcept=" + this.isCoreConcept + ", celebrationHeadline=" + this.celebrationHeadline + ", celebrationMessage=" + this.celebrationMessage + ", celebrationQuote=" + this.celebrationQuote + ", launchesGame=" + this.launchesGame + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the twelve properties in descriptor order, multiplying by 31 at each step and
        // counting null as 0, so objects that are equal under equals hash alike.
        return ((((((((((((((((((((((this.slug == null ? 0 : this.slug.hashCode()) * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31) + (this.slideType == null ? 0 : this.slideType.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.difficulty == null ? 0 : this.difficulty.hashCode())) * 31) + (this.estimatedMinutes == null ? 0 : this.estimatedMinutes.hashCode())) * 31) + (this.isRequired == null ? 0 : this.isRequired.hashCode())) * 31) + (this.isCoreConcept == null ? 0 : this.isCoreConcept.hashCode())) * 31) + (this.celebrationHeadline == null ? 0 : this.celebrationHeadline.hashCode())) * 31) + (this.celebrationMessage == null ? 0 : this.celebrationMessage.hashCode())) * 31) + (this.celebrationQuote == null ? 0 : this.celebrationQuote.hashCode())) * 31) + (this.launchesGame != null ? this.launchesGame.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another UpdateSlideV2Dto can be equal; the instanceof test also rejects null.
        if (!(obj instanceof UpdateSlideV2Dto)) {
            return false;
        }
        UpdateSlideV2Dto updateSlideV2Dto = (UpdateSlideV2Dto) obj;
        // Enums compare by identity and every other property through Intrinsics.areEqual; all
        // twelve must agree, in the same order that hashCode folds them.
        return Intrinsics.areEqual(this.slug, updateSlideV2Dto.slug) && Intrinsics.areEqual((Object) this.order, (Object) updateSlideV2Dto.order) && this.slideType == updateSlideV2Dto.slideType && Intrinsics.areEqual(this.title, updateSlideV2Dto.title) && this.difficulty == updateSlideV2Dto.difficulty && Intrinsics.areEqual((Object) this.estimatedMinutes, (Object) updateSlideV2Dto.estimatedMinutes) && Intrinsics.areEqual(this.isRequired, updateSlideV2Dto.isRequired) && Intrinsics.areEqual(this.isCoreConcept, updateSlideV2Dto.isCoreConcept) && Intrinsics.areEqual(this.celebrationHeadline, updateSlideV2Dto.celebrationHeadline) && Intrinsics.areEqual(this.celebrationMessage, updateSlideV2Dto.celebrationMessage) && Intrinsics.areEqual(this.celebrationQuote, updateSlideV2Dto.celebrationQuote) && Intrinsics.areEqual(this.launchesGame, updateSlideV2Dto.launchesGame);
    }
}
