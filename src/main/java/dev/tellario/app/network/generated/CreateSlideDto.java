/*
 * Describes a slide-creation payload of fourteen values, two required and twelve optional with
 * fixed defaults, and carries its own serializer. The nested $serializer always writes planetId
 * and slug, and writes each optional value only when it differs from its default or when the
 * encoder asks for defaults. Reading collects values in any order and tracks the keys received in
 * an int bitmask. The fifteen-argument constructor checks that mask for the two required bits and
 * uses it to pick defaults for absent keys. The default constants therefore appear in both
 * serialize and the constructor and must change together. Companion.serializer() returns the one
 * $serializer instance.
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
import unnamed.InteractionType;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerProvider;
import unnamed.SlideType;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateSlideDto {
    public static final Companion Companion = new Companion();
    public static final Lazy[] typeSerializers;
    /**
     * content and interactionData are both read and written with JsonElementSerializer, at element
     * indices 5 and 7.
     */
    public final b content;
    public final String difficulty;
    /**
     * The boxed Double, Boolean and String optionals can end up null when the input carries an
     * explicit null; the constructor substitutes a default only for absent keys.
     */
    public final Double estimatedMinutes;
    public final Double gemReward;
    public final Double heartCost;
    public final InteractionType interactionType;
    public final b interactionData;
    public final SlideType slideType;
    public final Boolean isRequired;
    public final String legacyMid;
    public final Double order;
    public final String planetId;
    public final String slug;
    public final String title;

    // Lazily created serializers by field index; null entries use fixed serializers
    static {
        SerializerProvider provider = new SerializerProvider(15);
        LazyMode mode = LazyMode.PUBLICATION;
        // Slots 3 and 6 line up with the descriptor elements slideType and interactionType; both
        // are fetched through getValue() each time they are used.
        typeSerializers = new Lazy[]{null, null, null, Lazies.lazy(mode, provider), null, null, Lazies.lazy(mode, new SerializerProvider(16)), null, null, null, null, null,
                null, null};
    }

    /**
     * Returns the single $serializer instance, the same object the static block passes to
     * GeneratedDescriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Assigned before the static block below runs, so the descriptor is built with a non-null
         * INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = typeSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One DoubleSerializer instance serves order, gemReward, heartCost and
            // estimatedMinutes.
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Array positions must match descriptor indices 0 to 13: plain string serializers for
            // planetId and slug, then nullable serializers for the twelve optional elements, with
            // the lazy ones at 3 and 6.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable((KSerializer) lazyArr[3].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazyArr[6].getValue()), BuiltinSerializers.nullable(JsonElementSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateSlideDto", INSTANCE, 14);
            // Only planetId and slug are added with false, matching the required mask 3 that the
            // constructor checks; the order of the addElement calls fixes every element index used
            // below.
            desc.addElement("planetId", false);
            desc.addElement("slug", false);
            desc.addElement("order", true);
            desc.addElement("slideType", true);
            desc.addElement("title", true);
            desc.addElement("content", true);
            desc.addElement("interactionType", true);
            desc.addElement("interactionData", true);
            desc.addElement("difficulty", true);
            desc.addElement("gemReward", true);
            desc.addElement("heartCost", true);
            desc.addElement("estimatedMinutes", true);
            desc.addElement("isRequired", true);
            desc.addElement("legacyMid", true);
            descriptor = desc;
        }

        public final void serialize(Encoder encoder, CreateSlideDto createSlideDto) {
            encoder.getClass();
            // getClass() makes a null encoder or DTO throw NullPointerException before
            // beginStructure.
            createSlideDto.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder outputComposite = encoder.beginStructure(desc);
            Lazy[] lazyArr = typeSerializers;
            outputComposite.encodeStringElement(desc, 0, createSlideDto.planetId);
            outputComposite.encodeStringElement(desc, 1, createSlideDto.slug);
            // Each optional value is skipped when it equals the constructor's default and the
            // encoder does not ask for defaults. For order, 0.0 is omitted, while 2.0 or an
            // explicit null is written, since neither equals 0.0.
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.order, 0.0d)) {
                outputComposite.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, createSlideDto.order);
            }
            // slideType is compared by reference with SlideType.CONTENT, the default the
            // constructor assigns.
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.slideType != SlideType.CONTENT) {
                outputComposite.encodeNullableSerializableElement(desc, 3, (KSerializer) lazyArr[3].getValue(), createSlideDto.slideType);
            }
            // Values whose default is null, such as title, are omitted when null, so decoding
            // yields null again.
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.title != null) {
                outputComposite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, createSlideDto.title);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.content != null) {
                outputComposite.encodeNullableSerializableElement(desc, 5, JsonElementSerializer.INSTANCE, createSlideDto.content);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.interactionType != null) {
                outputComposite.encodeNullableSerializableElement(desc, 6, (KSerializer) lazyArr[6].getValue(), createSlideDto.interactionType);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.interactionData != null) {
                outputComposite.encodeNullableSerializableElement(desc, 7, JsonElementSerializer.INSTANCE, createSlideDto.interactionData);
            }
            // The string default is "medium"; a null difficulty does not equal it, so it is
            // written as an explicit null and decodes back to null rather than "medium".
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.difficulty, "medium")) {
                outputComposite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, createSlideDto.difficulty);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.gemReward, 0.0d)) {
                outputComposite.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, createSlideDto.gemReward);
            }
            // heartCost defaults to 1.0 and estimatedMinutes below to 5.0; these constants must
            // stay in step with the constructor's Double.valueOf values.
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.heartCost, 1.0d)) {
                outputComposite.encodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, createSlideDto.heartCost);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.estimatedMinutes, 5.0d)) {
                outputComposite.encodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, createSlideDto.estimatedMinutes);
            }
            // isRequired is omitted only when it equals Boolean.TRUE; false and null are both
            // written.
            if (outputComposite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(createSlideDto.isRequired, Boolean.TRUE)) {
                outputComposite.encodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, createSlideDto.isRequired);
            }
            if (outputComposite.shouldEncodeElementDefault(desc) || createSlideDto.legacyMid != null) {
                outputComposite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, createSlideDto.legacyMid);
            }
            // endStructure closes the structure after all fourteen checks, which run in index
            // order 0 to 13.
            outputComposite.endStructure(desc);
        }

        /**
         * Takes keys in any order and any subset; the constructor, not this method, fills in the
         * defaults.
         */
        @Override
        public final CreateSlideDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy[] lazyArr = typeSerializers;
            // Each local mirrors one descriptor element and stays null unless its key arrives.
            String str = null;
            String str2 = null;
            Double d = null;
            SlideType slideType = null;
            String str3 = null;
            b bVar = null;
            InteractionType interactionType = null;
            b bVar2 = null;
            String str4 = null;
            Double d2 = null;
            Double d3 = null;
            Double d4 = null;
            Boolean bool = null;
            String str5 = null;
            boolean z = true;
            // Presence mask: element index n sets bit 1 << n, so planetId is 1, slug 2 and
            // legacyMid 8192. Input carrying planetId, slug and heartCost gives 1 | 2 | 1024 =
            // 1027.
            int i = 0;
            // The loop runs until the decoder reports -1, so the mask alone records which keys
            // were seen.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    // -1 from decodeElementIndex means no elements remain and stops the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // planetId and slug use decodeStringElement directly, with no nullable
                        // wrapper, matching their plain string serializers in childSerializers.
                        str = beginStructure.decodeStringElement(desc, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(desc, 1);
                        i |= 2;
                        break;
                    case 2:
                        // Each nullable decode receives the value decoded so far and its result
                        // replaces it, so a repeated key leaves the last result, and its bit is
                        // already set.
                        d = (Double) beginStructure.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, d);
                        i |= 4;
                        break;
                    case 3:
                        slideType = (SlideType) beginStructure.decodeNullableSerializableElement(desc, 3, (KSerializer) lazyArr[3].getValue(), slideType);
                        i |= 8;
                        break;
                    case 4:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, str3);
                        i |= 16;
                        break;
                    case 5:
                        bVar = (b) beginStructure.decodeNullableSerializableElement(desc, 5, JsonElementSerializer.INSTANCE, bVar);
                        i |= 32;
                        break;
                    case 6:
                        interactionType = (InteractionType) beginStructure.decodeNullableSerializableElement(desc, 6, (KSerializer) lazyArr[6].getValue(), interactionType);
                        i |= 64;
                        break;
                    case 7:
                        bVar2 = (b) beginStructure.decodeNullableSerializableElement(desc, 7, JsonElementSerializer.INSTANCE, bVar2);
                        i |= 128;
                        break;
                    case 8:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, str4);
                        i |= 256;
                        break;
                    case 9:
                        d2 = (Double) beginStructure.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, d2);
                        i |= 512;
                        break;
                    case 10:
                        d3 = (Double) beginStructure.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, d3);
                        i |= 1024;
                        break;
                    case 11:
                        d4 = (Double) beginStructure.decodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, d4);
                        i |= 2048;
                        break;
                    case 12:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 12, BooleanSerializer.INSTANCE, bool);
                        i |= 4096;
                        break;
                    case 13:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, str5);
                        i |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 goes to throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(desc);
            // The mask and all fourteen locals go to the constructor in descriptor order.
            return new CreateSlideDto(i, str, str2, d, slideType, str3, bVar, interactionType, bVar2, str4, d2, d3, d4, bool, str5);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CreateSlideDto) o);
        }
    }

    public CreateSlideDto(int i, String str, String str2, Double d, SlideType slideType, String str3, b bVar, InteractionType interactionType, b bVar2, String str4, Double d2, Double d3, Double d4, Boolean bool, String str5) {
        // Bits 1 and 2 must both be set: for mask 1027, 1027 & 3 = 3 passes, while a mask of 1
        // (slug absent) gives 1 & 3 = 1 and reaches throwMissingField with expected mask 3.
        if (3 != (i & 3)) {
            MissingFieldHandler.throwMissingField(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.planetId = str;
        this.slug = str2;
        // Each optional value follows one rule: a clear bit means an absent key and the default is
        // used, and a set bit keeps the decoded value even if it is null. With mask 1027, order
        // gets 0.0 because 1027 & 4 = 0, and heartCost keeps its decoded value because 1027 & 1024
        // = 1024.
        if ((i & 4) == 0) {
            this.order = 0.0d;
        } else {
            this.order = d;
        }
        if ((i & 8) == 0) {
            // An absent slideType becomes SlideType.CONTENT, the same constant that serialize
            // compares against.
            this.slideType = SlideType.CONTENT;
        } else {
            this.slideType = slideType;
        }
        if ((i & 16) == 0) {
            this.title = null;
        } else {
            this.title = str3;
        }
        if ((i & 32) == 0) {
            this.content = null;
        } else {
            this.content = bVar;
        }
        if ((i & 64) == 0) {
            this.interactionType = null;
        } else {
            this.interactionType = interactionType;
        }
        if ((i & 128) == 0) {
            this.interactionData = null;
        } else {
            this.interactionData = bVar2;
        }
        if ((i & 256) == 0) {
            // Must match the "medium" that serialize compares difficulty with; otherwise a default
            // value would be written out instead of omitted.
            this.difficulty = "medium";
        } else {
            this.difficulty = str4;
        }
        if ((i & 512) == 0) {
            this.gemReward = 0.0d;
        } else {
            this.gemReward = d2;
        }
        if ((i & 1024) == 0) {
            // An absent heartCost becomes 1.0 and an absent estimatedMinutes below becomes 5.0,
            // the values that serialize leaves out.
            this.heartCost = Double.valueOf(1.0d);
        } else {
            this.heartCost = d3;
        }
        if ((i & 2048) == 0) {
            this.estimatedMinutes = Double.valueOf(5.0d);
        } else {
            this.estimatedMinutes = d4;
        }
        if ((i & 4096) == 0) {
            // An absent isRequired becomes Boolean.TRUE; an explicit null in the input sets bit
            // 4096 and stays null.
            this.isRequired = Boolean.TRUE;
        } else {
            this.isRequired = bool;
        }
        // legacyMid is the last element, with bit 8192 = 1 << 13.
        if ((i & 8192) == 0) {
            this.legacyMid = null;
        } else {
            this.legacyMid = str5;
        }
    }

    /**
     * Compares all fourteen values; slideType and interactionType are compared by reference, the
     * rest with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSlideDto)) {
            return false;
        }
        CreateSlideDto createSlideDto = (CreateSlideDto) obj;
        if (!Intrinsics.areEqual(this.planetId, createSlideDto.planetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, createSlideDto.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, createSlideDto.order)) {
            return false;
        }
        if (this.slideType != createSlideDto.slideType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, createSlideDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, createSlideDto.content)) {
            return false;
        }
        if (this.interactionType != createSlideDto.interactionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interactionData, createSlideDto.interactionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficulty, createSlideDto.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gemReward, createSlideDto.gemReward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartCost, createSlideDto.heartCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedMinutes, createSlideDto.estimatedMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRequired, createSlideDto.isRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyMid, createSlideDto.legacyMid)) {
            return false;
        }
        return true;
    }

    /**
     * planetId and slug seed the hash through HashUtils.addHash; each later value is added to the
     * running total, counting 0 for null, and the sum is multiplied by 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashUtils.addHash(this.planetId.hashCode() * 31, 31, this.slug);
        int hashCode2 = 0;
        Double d = this.order;
        int hashCode3 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        SlideType slideType = this.slideType;
        int hashCode4 = (hashCode3 + (slideType == null ? 0 : slideType.hashCode())) * 31;
        String str = this.title;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        b bVar = this.content;
        int hashCode6 = (hashCode5 + (bVar == null ? 0 : bVar.hashCode())) * 31;
        InteractionType interactionType = this.interactionType;
        int hashCode7 = (hashCode6 + (interactionType == null ? 0 : interactionType.hashCode())) * 31;
        b bVar2 = this.interactionData;
        int hashCode8 = (hashCode7 + (bVar2 == null ? 0 : bVar2.hashCode())) * 31;
        String str2 = this.difficulty;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d2 = this.gemReward;
        int hashCode10 = (hashCode9 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.heartCost;
        int hashCode11 = (hashCode10 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.estimatedMinutes;
        int hashCode12 = (hashCode11 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Boolean bool = this.isRequired;
        int hashCode13 = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.legacyMid;
        // legacyMid is the only value added without a following multiply; hashCode2 stays 0 when
        // legacyMid is null.
        if (str3 != null) {
            hashCode2 = str3.hashCode();
        }
        return hashCode13 + hashCode2;
    }

    /**
     * Output follows descriptor order, as in CreateSlideDto(planetId=..., slug=..., order=0.0,
     * ...); StringBuilder.append writes null values as the word null.
     */
    @Override
    public final String toString() {
        String str = this.planetId;
        String str2 = this.slug;
        Double d = this.order;
        SlideType slideType = this.slideType;
        String str3 = this.title;
        b bVar = this.content;
        InteractionType interactionType = this.interactionType;
        b bVar2 = this.interactionData;
        String str4 = this.difficulty;
        Double d2 = this.gemReward;
        Double d3 = this.heartCost;
        Double d4 = this.estimatedMinutes;
        Boolean bool = this.isRequired;
        String str5 = this.legacyMid;
        // StringBuilders.concat supplies the prefix with planetId and slug, and each remaining
        // value is appended after its label, ending with the closing parenthesis.
        StringBuilder sb = StringBuilders.concat("CreateSlideDto(planetId=", str, ", slug=", str2, ", order=");
        sb.append(d);
        sb.append(", slideType=");
        sb.append(slideType);
        sb.append(", title=");
        sb.append(str3);
        sb.append(", content=");
        sb.append(bVar);
        sb.append(", interactionType=");
        sb.append(interactionType);
        sb.append(", interactionData=");
        sb.append(bVar2);
        sb.append(", difficulty=");
        sb.append(str4);
        sb.append(", gemReward=");
        sb.append(d2);
        sb.append(", heartCost=");
        sb.append(d3);
        sb.append(", estimatedMinutes=");
        sb.append(d4);
        sb.append(", isRequired=");
        sb.append(bool);
        sb.append(", legacyMid=");
        sb.append(str5);
        sb.append(")");
        return sb.toString();
    }
}
