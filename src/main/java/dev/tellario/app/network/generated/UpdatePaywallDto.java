/*
 * Holds the optional fields of a paywall update and converts it to and from kotlinx.serialization
 * structures. Any of the seventeen fields may be absent. The nested $serializer reads elements in
 * whatever order the decoder reports them and sets one bit per element seen in an int mask. It
 * then hands the values and the mask to the constructor, which keeps a value only when its bit is
 * set and otherwise uses that field's default. Writing runs the other way and skips any field
 * still at its default unless the encoder asks for defaults; Companion.serializer() is the way in
 * to the single $serializer instance.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.DoubleElementSerializer;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.JsonObjectElementSerializer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Placement;
import unnamed.PluginSerializer;
import unnamed.SerialModel;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.SerializerSupplier;
import unnamed.Serializers;
import unnamed.Status;
import unnamed.StringElementSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SynthesizedDeclaration;

/**
 * Every field is public and final and is set only by the mask-taking constructor, so a changed
 * update means building a new object.
 */
@SerialModel
public final class UpdatePaywallDto {

    /**
     * Single static Companion whose serializer() is how callers obtain the $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String badgeText;
    public final String defaultCtaLabel;
    public final String defaultHeadline;
    public final String defaultSubheadline;
    public final String disclaimerText;
    public final String endAt;
    public final String key;
    /**
     * Free-form JSON object kept as given and read or written through JsonObjectElementSerializer.
     */
    public final JsonObject localeCopy;
    public final String name;
    public final String savingsLabel;
    public final Placement placement;
    /**
     * Raw List whose element type is decided by the lazily created serializer at
     * $childSerializers[16]; null means the products element was missing or explicitly null.
     */
    public final List products;
    /**
     * Defaults to 0.0 rather than null when the priority element is missing, but stays null when
     * the input gives an explicit null.
     */
    public final Double priority;
    public final String startAt;
    /**
     * Defaults to Status.DRAFT when the status element is missing; an explicit null in the input
     * is kept as null.
     */
    public final Status status;
    public final String strikeThroughText;
    public final String audienceRule;
    // Lazily created serializers for the status, placement and products elements
    public static final LazyValue[] $childSerializers = {null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(27)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(28)), null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(29))};

    /**
     * Its serializer() returns the INSTANCE created once in $serializer's static initialiser, so
     * every call yields that same object.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return UpdatePaywallDto.$serializer.INSTANCE;
        }
    }

    /**
     * Bit n of i says whether element n was present, with 0 for key through 16 for products, the
     * descriptor's order; a clear bit discards the passed argument and uses the default instead.
     * Example: i = 5 sets bits 0 and 2, so key and status are kept, name becomes null even if one
     * was passed, and priority becomes 0.0. A set bit with a null argument keeps null, so a
     * decoded null status stays null rather than DRAFT.
     */
    public UpdatePaywallDto(int i, String key, String name, Status status, Placement placement, String audienceRule, Double priority, String startAt, String endAt, String defaultHeadline, String defaultSubheadline, String defaultCtaLabel, String badgeText, String strikeThroughText, String savingsLabel, String disclaimerText, JsonObject localeCopy, List products) {
        this.key = (i & 1) == 0 ? null : key;
        this.name = (i & 2) == 0 ? null : name;
        this.status = (i & 4) == 0 ? Status.DRAFT : status;
        if ((i & 8) == 0) {
            this.placement = null;
        } else {
            this.placement = placement;
        }
        if ((i & 16) == 0) {
            this.audienceRule = null;
        } else {
            this.audienceRule = audienceRule;
        }
        // The default here is a boxed 0.0, not null, which is the same value serialize checks
        // against before skipping priority.
        this.priority = (i & 32) == 0 ? Double.valueOf(0.0d) : priority;
        if ((i & 64) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((i & 128) == 0) {
            this.endAt = null;
        } else {
            this.endAt = endAt;
        }
        if ((i & 256) == 0) {
            this.defaultHeadline = null;
        } else {
            this.defaultHeadline = defaultHeadline;
        }
        if ((i & 512) == 0) {
            this.defaultSubheadline = null;
        } else {
            this.defaultSubheadline = defaultSubheadline;
        }
        if ((i & 1024) == 0) {
            this.defaultCtaLabel = null;
        } else {
            this.defaultCtaLabel = defaultCtaLabel;
        }
        if ((i & 2048) == 0) {
            this.badgeText = null;
        } else {
            this.badgeText = badgeText;
        }
        if ((i & 4096) == 0) {
            this.strikeThroughText = null;
        } else {
            this.strikeThroughText = strikeThroughText;
        }
        if ((i & 8192) == 0) {
            this.savingsLabel = null;
        } else {
            this.savingsLabel = savingsLabel;
        }
        if ((i & 16384) == 0) {
            this.disclaimerText = null;
        } else {
            this.disclaimerText = disclaimerText;
        }
        if ((i & 32768) == 0) {
            this.localeCopy = null;
        } else {
            this.localeCopy = localeCopy;
        }
        // Bit 65536 is 1 << 16, the highest bit the mask uses; any bits above it have no effect.
        if ((i & 65536) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }
    }

    /**
     * Two instances are equal only when all seventeen fields match; status and placement are
     * compared by reference with ==, the rest through Equality.areEqual. The fields compared are
     * the same ones hashCode combines, which keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePaywallDto)) {
            return false;
        }
        UpdatePaywallDto updatePaywallDto = (UpdatePaywallDto) other;
        if (Equality.areEqual(this.key, updatePaywallDto.key) && Equality.areEqual(this.name, updatePaywallDto.name) && this.status == updatePaywallDto.status && this.placement == updatePaywallDto.placement && Equality.areEqual(this.audienceRule, updatePaywallDto.audienceRule) && Equality.areEqual(this.priority, updatePaywallDto.priority) && Equality.areEqual(this.startAt, updatePaywallDto.startAt) && Equality.areEqual(this.endAt, updatePaywallDto.endAt) && Equality.areEqual(this.defaultHeadline, updatePaywallDto.defaultHeadline) && Equality.areEqual(this.defaultSubheadline, updatePaywallDto.defaultSubheadline) && Equality.areEqual(this.defaultCtaLabel, updatePaywallDto.defaultCtaLabel) && Equality.areEqual(this.badgeText, updatePaywallDto.badgeText) && Equality.areEqual(this.strikeThroughText, updatePaywallDto.strikeThroughText) && Equality.areEqual(this.savingsLabel, updatePaywallDto.savingsLabel) && Equality.areEqual(this.disclaimerText, updatePaywallDto.disclaimerText) && Equality.areEqual(this.localeCopy, updatePaywallDto.localeCopy) && Equality.areEqual(this.products, updatePaywallDto.products)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        int productsHash = 0;
        // Uses the usual 31-multiplier scheme over the fields in declaration order, with each null
        // field contributing 0; int overflow wraps silently. With every field null the result is
        // 0.
        int hash = ((key == null ? 0 : key.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode());
        Status status = this.status;
        // The trailing * 31 is applied here, so the next line only adds the placement hash before
        // multiplying again.
        int hashWithStatus = ((hash * 31) + (status == null ? 0 : status.hashCode())) * 31;
        Placement placement = this.placement;
        int hashWithAudience = ((hashWithStatus + (placement == null ? 0 : placement.hashCode())) * 31) + (this.audienceRule == null ? 0 : this.audienceRule.hashCode());
        Double priority = this.priority;
        // Folds priority through localeCopy in the same pattern and ends with * 31, leaving room
        // for products to be added last.
        int hashWithLocale = ((((((((((((((((((((((hashWithAudience * 31) + (priority == null ? 0 : priority.hashCode())) * 31) + (this.startAt == null ? 0 : this.startAt.hashCode())) * 31) + (this.endAt == null ? 0 : this.endAt.hashCode())) * 31) + (this.defaultHeadline == null ? 0 : this.defaultHeadline.hashCode())) * 31) + (this.defaultSubheadline == null ? 0 : this.defaultSubheadline.hashCode())) * 31) + (this.defaultCtaLabel == null ? 0 : this.defaultCtaLabel.hashCode())) * 31) + (this.badgeText == null ? 0 : this.badgeText.hashCode())) * 31) + (this.strikeThroughText == null ? 0 : this.strikeThroughText.hashCode())) * 31) + (this.savingsLabel == null ? 0 : this.savingsLabel.hashCode())) * 31) + (this.disclaimerText == null ? 0 : this.disclaimerText.hashCode())) * 31) + (this.localeCopy == null ? 0 : this.localeCopy.hashCode())) * 31;
        List products = this.products;
        // A null products list contributes 0, the value productsHash already holds.
        if (products != null) {
            productsHash = products.hashCode();
        }
        return hashWithLocale + productsHash;
    }

    @Override
    public final String toString() {
        // Prints every field in descriptor order; a null field appears as the text null, and
        // localeCopy uses its own toString.
        return "UpdatePaywallDto(key=" + this.key + ", name=" + this.name + ", status=" + this.status + ", placement=" + this.placement + ", audienceRule=" + this.audienceRule + ", priority=" + this.priority + ", startAt=" + this.startAt + ", endAt=" + this.endAt + ", defaultHeadline=" + this.defaultHeadline + ", defaultSubheadline=" + this.defaultSubheadline + ", defaultCtaLabel=" + this.defaultCtaLabel + ", badgeText=" + this.badgeText + ", strikeThroughText=" + this.strikeThroughText + ", savingsLabel=" + this.savingsLabel + ", disclaimerText=" + this.disclaimerText + ", localeCopy=" + this.localeCopy + ", products=" + this.products + ")";
    }


    /**
     * Converts UpdatePaywallDto to and from kotlinx.serialization encoders and decoders; it keeps
     * no state besides the static descriptor, and the private constructor leaves INSTANCE as its
     * only object.
     */
    @SynthesizedDeclaration
    public static final class $serializer implements PluginSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;


        static {
            // The descriptor is given the serializer object as an argument, so the instance is
            // created first; 17 is the element count and has to match the number of addElement
            // calls below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdatePaywallDto", serializer, 17);
            // Call order fixes the element indices, 0 for key through 16 for products. The same
            // numbers appear in $childSerializers, childSerializers, deserialize, serialize and
            // the constructor's bit mask, so adding or reordering an element means changing all of
            // them together. The true flag is passed for every element, in line with every field
            // having a default.
            descriptorBuilder.addElement("key", true);
            descriptorBuilder.addElement("name", true);
            descriptorBuilder.addElement("status", true);
            descriptorBuilder.addElement("placement", true);
            descriptorBuilder.addElement("audienceRule", true);
            descriptorBuilder.addElement("priority", true);
            descriptorBuilder.addElement("startAt", true);
            descriptorBuilder.addElement("endAt", true);
            descriptorBuilder.addElement("defaultHeadline", true);
            descriptorBuilder.addElement("defaultSubheadline", true);
            descriptorBuilder.addElement("defaultCtaLabel", true);
            descriptorBuilder.addElement("badgeText", true);
            descriptorBuilder.addElement("strikeThroughText", true);
            descriptorBuilder.addElement("savingsLabel", true);
            descriptorBuilder.addElement("disclaimerText", true);
            descriptorBuilder.addElement("localeCopy", true);
            descriptorBuilder.addElement("products", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }


        /**
         * Returns one serializer per element in index order, each wrapped by Serializers.nullable
         * since any field may hold null. Entries 2, 3 and 16 come from the lazy $childSerializers
         * array, whose getValue creates the serializer on first use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = UpdatePaywallDto.$childSerializers;
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            // Index 5 uses DoubleElementSerializer and index 15 uses JsonObjectElementSerializer;
            // every other slot shares the one string serializer.
            return new KSerializer[]{Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable((KSerializer) childSerializers[2].getValue()), Serializers.nullable((KSerializer) childSerializers[3].getValue()), Serializers.nullable(stringSerializer), Serializers.nullable(DoubleElementSerializer.INSTANCE), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(JsonObjectElementSerializer.INSTANCE), Serializers.nullable((KSerializer) childSerializers[16].getValue())};
        }


        /**
         * Reads elements until the decoder signals the end and stores each one in a local while
         * recording its index in seen. It then builds the object from seen, so missing elements
         * get their defaults.
         */
        @Override
        public final UpdatePaywallDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.beginStructure(serialDescriptor);
            LazyValue[] childSerializers = UpdatePaywallDto.$childSerializers;
            // Every local starts null; the constructor swaps an unread null for the field default
            // only because that element's bit in seen stays clear.
            String key = null;
            String name = null;
            Status status = null;
            Placement placement = null;
            String audienceRule = null;
            Double priority = null;
            String startAt = null;
            String endAt = null;
            String defaultHeadline = null;
            String defaultSubheadline = null;
            String defaultCtaLabel = null;
            String badgeText = null;
            String strikeThroughText = null;
            String savingsLabel = null;
            String disclaimerText = null;
            JsonObject localeCopy = null;
            List products = null;
            boolean reading = true;
            // Bit n is set once element n is read, even when its value is null, which is what lets
            // an explicit null differ from a missing element.
            int seen = 0;
            while (reading) {
                // Indices arrive in whatever order the decoder reports them, and -1 ends the loop.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed along as the element's previous value.
                        key = (String) structure.decodeNullableSerializableElement(serialDescriptor, 0, StringElementSerializer.INSTANCE, key);
                        seen |= 1;
                        break;
                    case 1:
                        name = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, StringElementSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        // Status and placement are decoded with the lazy serializers at indices 2
                        // and 3 of $childSerializers.
                        status = (Status) structure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), status);
                        seen |= 4;
                        break;
                    case 3:
                        placement = (Placement) structure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), placement);
                        seen |= 8;
                        break;
                    case 4:
                        audienceRule = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringElementSerializer.INSTANCE, audienceRule);
                        seen |= 16;
                        break;
                    case 5:
                        priority = (Double) structure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleElementSerializer.INSTANCE, priority);
                        seen |= 32;
                        break;
                    case 6:
                        startAt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 6, StringElementSerializer.INSTANCE, startAt);
                        seen |= 64;
                        break;
                    case 7:
                        endAt = (String) structure.decodeNullableSerializableElement(serialDescriptor, 7, StringElementSerializer.INSTANCE, endAt);
                        seen |= 128;
                        break;
                    case 8:
                        defaultHeadline = (String) structure.decodeNullableSerializableElement(serialDescriptor, 8, StringElementSerializer.INSTANCE, defaultHeadline);
                        seen |= 256;
                        break;
                    case 9:
                        defaultSubheadline = (String) structure.decodeNullableSerializableElement(serialDescriptor, 9, StringElementSerializer.INSTANCE, defaultSubheadline);
                        seen |= 512;
                        break;
                    case 10:
                        defaultCtaLabel = (String) structure.decodeNullableSerializableElement(serialDescriptor, 10, StringElementSerializer.INSTANCE, defaultCtaLabel);
                        seen |= 1024;
                        break;
                    case 11:
                        badgeText = (String) structure.decodeNullableSerializableElement(serialDescriptor, 11, StringElementSerializer.INSTANCE, badgeText);
                        seen |= 2048;
                        break;
                    case 12:
                        strikeThroughText = (String) structure.decodeNullableSerializableElement(serialDescriptor, 12, StringElementSerializer.INSTANCE, strikeThroughText);
                        seen |= 4096;
                        break;
                    case 13:
                        savingsLabel = (String) structure.decodeNullableSerializableElement(serialDescriptor, 13, StringElementSerializer.INSTANCE, savingsLabel);
                        seen |= 8192;
                        break;
                    case 14:
                        disclaimerText = (String) structure.decodeNullableSerializableElement(serialDescriptor, 14, StringElementSerializer.INSTANCE, disclaimerText);
                        seen |= 16384;
                        break;
                    case 15:
                        localeCopy = (JsonObject) structure.decodeNullableSerializableElement(serialDescriptor, 15, JsonObjectElementSerializer.INSTANCE, localeCopy);
                        seen |= 32768;
                        break;
                    case 16:
                        // Products uses the lazy serializer at index 16, the last element and the
                        // highest bit of seen.
                        products = (List) structure.decodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) childSerializers[16].getValue(), products);
                        seen |= 65536;
                        break;
                    // An index outside -1 to 16 is passed to SerializationErrors.unknownField, and
                    // the method then returns null without calling endStructure.
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            // Runs only after the decoder has returned -1, so the whole structure has been
            // consumed before the object is built.
            structure.endStructure(serialDescriptor);
            // Example: input holding only name sets seen to 2, so the result has that name, status
            // DRAFT, priority 0.0 and every other field null.
            return new UpdatePaywallDto(seen, key, name, status, placement, audienceRule, priority, startAt, endAt, defaultHeadline, defaultSubheadline, defaultCtaLabel, badgeText, strikeThroughText, savingsLabel, disclaimerText, localeCopy, products);
        }


        /**
         * Returns the descriptor built once in the static block; serialize and deserialize both
         * use its element indices.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        /**
         * Writes elements in index order, each one only when the encoder is set to encode defaults
         * or the value differs from what the constructor would use for a missing element. A
         * skipped element decodes back to that same default, so a round trip keeps the values.
         */
        public final void serialize(Encoder encoder, UpdatePaywallDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.beginStructure(serialDescriptor);
            LazyValue[] childSerializers = UpdatePaywallDto.$childSerializers;
            // Elements still holding their default value are written only when defaults are encoded
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.key != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 0, StringElementSerializer.INSTANCE, value.key);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.name != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, StringElementSerializer.INSTANCE, value.name);
            }
            // Status is written whenever it is not Status.DRAFT, including when it is null, so a
            // null status reads back as null rather than DRAFT.
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.status != Status.DRAFT) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), value.status);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.placement != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), value.placement);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.audienceRule != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 4, StringElementSerializer.INSTANCE, value.audienceRule);
            }
            // Priority is compared with 0.0 through Equality.areEqual rather than with null,
            // because 0.0 is its default for a missing element.
            if (structure.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(value.priority, 0.0)) {
                structure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleElementSerializer.INSTANCE, value.priority);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.startAt != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 6, StringElementSerializer.INSTANCE, value.startAt);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.endAt != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 7, StringElementSerializer.INSTANCE, value.endAt);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.defaultHeadline != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 8, StringElementSerializer.INSTANCE, value.defaultHeadline);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.defaultSubheadline != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 9, StringElementSerializer.INSTANCE, value.defaultSubheadline);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.defaultCtaLabel != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 10, StringElementSerializer.INSTANCE, value.defaultCtaLabel);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.badgeText != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 11, StringElementSerializer.INSTANCE, value.badgeText);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.strikeThroughText != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 12, StringElementSerializer.INSTANCE, value.strikeThroughText);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.savingsLabel != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 13, StringElementSerializer.INSTANCE, value.savingsLabel);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.disclaimerText != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 14, StringElementSerializer.INSTANCE, value.disclaimerText);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.localeCopy != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 15, JsonObjectElementSerializer.INSTANCE, value.localeCopy);
            }
            if (structure.shouldEncodeDefaults(serialDescriptor) || value.products != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) childSerializers[16].getValue(), value.products);
            }
            // Closes the structure opened by beginStructure, whether or not any element was
            // written.
            structure.endStructure(serialDescriptor);
        }


        /**
         * UpdatePaywallDto has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point that casts to UpdatePaywallDto; any other type fails with
         * ClassCastException before beginStructure is reached.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdatePaywallDto) value);
        }
    }
}
