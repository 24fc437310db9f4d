/*
 * Holds one slide interaction record with seven required fields and two optional text fields, and
 * converts it to and from a serialized form. The nested $serializer reads elements in any order
 * and records each seen element as a bit in a mask. It then passes that mask to the constructor,
 * which rejects missing required fields and sets absent optional ones to null. Encoding writes
 * fields in index order and skips null optional fields unless defaults are requested. Element
 * index, mask bit and fieldSerializers slot must stay aligned, because childSerializers,
 * deserialize and serialize all rely on that order.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSupplier;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.InteractionType;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Mode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SlideV2InteractionEntity {
    /**
     * Shared entry point whose serializer() always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots indexed like the descriptor elements. Only slots 2
     * (interactionType) and 3 (mode) are filled, with lazies so those serializers are built on
     * first use. The other slots stay null because their serializers are picked directly as fixed
     * singletons.
     */
    public static final Lazy[] fieldSerializers;
    public final String id;
    public final String slideId;
    public final InteractionType interactionType;
    public final Mode mode;
    /**
     * Encoded and decoded through JsonElementSerializer at element index 4.
     */
    public final c data;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Null when the input had no hint element; on output it is omitted when null unless the
     * encoder asks for defaults.
     */
    public final String hint;
    public final String explanation;

    static {
        EnumSupplier interactionTypeSupplier = new EnumSupplier(25);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Both lazies share one LazyMode. Slot positions must match element indices, since
        // deserialize, serialize and childSerializers read serializers[2] and serializers[3]
        // directly.
        fieldSerializers = new Lazy[]{null, null, LazyKt.lazy(lazyMode, interactionTypeSupplier), LazyKt.lazy(lazyMode, new EnumSupplier(26)), null, null, null, null, null};
    }

    /**
     * Called by deserialize with a mask of the elements actually read: id=1, slideId=2,
     * interactionType=4, mode=8, data=16, createdAt=32, updatedAt=64, hint=128, explanation=256.
     */
    public SlideV2InteractionEntity(int seenMask, String id, String slideId, InteractionType interactionType, Mode mode,
            c data, String createdAt, String updatedAt, String hint, String explanation) {
        // the first seven fields are required
        if (127 != (seenMask & 127)) {
            // 127 is bits 0–6 together. Example: input with everything but slideId gives mask 125,
            // and 125 & 127 = 125, so the handler is called with the seen mask, the required mask
            // and the descriptor.
            MissingFieldHandler.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.slideId = slideId;
        this.interactionType = interactionType;
        this.mode = mode;
        this.data = data;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Optional fields become null when their bit is clear. Example: mask 383 (127 | 256)
        // passes the required check. Because 383 & 128 = 0, hint is null, and because 383 & 256 =
        // 256, explanation keeps its value.
        if ((seenMask & 128) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        if ((seenMask & 256) == 0) {
            this.explanation = null;
        } else {
            this.explanation = explanation;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideV2InteractionEntity)) {
            return false;
        }
        SlideV2InteractionEntity slideV2InteractionEntity = (SlideV2InteractionEntity) obj;
        if (!Intrinsics.areEqual(this.id, slideV2InteractionEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slideId, slideV2InteractionEntity.slideId)) {
            return false;
        }
        // Enum fields are compared by identity; the rest go through Intrinsics.areEqual, so two
        // null hints count as equal.
        if (this.interactionType != slideV2InteractionEntity.interactionType) {
            return false;
        }
        if (this.mode != slideV2InteractionEntity.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, slideV2InteractionEntity.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, slideV2InteractionEntity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, slideV2InteractionEntity.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, slideV2InteractionEntity.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanation, slideV2InteractionEntity.explanation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31, matching the fields equals
        // compares. id, interactionType and mode are dereferenced directly, while hint and
        // explanation add 0 when null.
        int result = HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.slideId);
        result = (this.interactionType.hashCode() + result) * 31;
        result = (this.mode.hashCode() + result) * 31;
        result = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithContent(this.data.a, result, 31), 31, this.createdAt), 31, this.updatedAt);
        String str = this.hint;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.explanation;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces SlideV2InteractionEntity(id=…, slideId=…, interactionType=…, mode=…, data=…,
        // createdAt=…, updatedAt=…, hint=…, explanation=…).
        StringBuilder sb = StringBuilders.newBuilder("SlideV2InteractionEntity(id=", this.id, ", slideId=", this.slideId, ", interactionType=");
        sb.append(this.interactionType);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        StringBuilders.appendParts(sb, this.updatedAt, ", hint=", this.hint, ", explanation=");
        return StringBuilders.appendAndToString(this.explanation, ")", sb);
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SlideV2InteractionEntity", INSTANCE, 9);
            // The order of these calls fixes each field's index and mask bit. The second argument
            // is true only for hint and explanation, the two fields the constructor treats as
            // optional.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("slideId", false);
            generatedDescriptor.addElement("interactionType", false);
            generatedDescriptor.addElement("mode", false);
            generatedDescriptor.addElement("data", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("updatedAt", false);
            generatedDescriptor.addElement("hint", true);
            generatedDescriptor.addElement("explanation", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SlideV2InteractionEntity.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), JsonElementSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
        }

        @Override
        public final SlideV2InteractionEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = SlideV2InteractionEntity.fieldSerializers;
            String explanation = null;
            boolean reading = true;
            String hint = null;
            int seenMask = 0;
            String id = null;
            String slideId = null;
            InteractionType interactionType = null;
            Mode mode = null;
            c data = null;
            String createdAt = null;
            String updatedAt = null;
            // Reads elements in whatever order the decoder reports until it returns -1. Each case
            // stores the value and sets that element's bit, so a repeated key overwrites the
            // earlier value and leaves the mask unchanged.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        slideId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // The value read so far is passed back as the previous one, so a repeated
                        // interactionType key is decoded with the earlier result at hand.
                        interactionType = (InteractionType) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), interactionType);
                        seenMask |= 4;
                        continue;
                    case 3:
                        mode = (Mode) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), mode);
                        seenMask |= 8;
                        continue;
                    case 4:
                        data = (c) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, data);
                        seenMask |= 16;
                        continue;
                    case 5:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        hint = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, hint);
                        seenMask |= 128;
                        continue;
                    case 8:
                        explanation = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, explanation);
                        seenMask |= 256;
                        continue;
                    // Any index outside 0–8 is handed to UnknownFieldHandler.throwUnknownField.
                    default:
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before construction, so the constructor's missing-field
            // check runs only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new SlideV2InteractionEntity(seenMask, id, slideId, interactionType, mode, data, createdAt, updatedAt, hint, explanation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes required elements 0–6 every time, in index order. data goes through
         * JsonElementSerializer, and the two enums use the lazily built serializers from
         * fieldSerializers.
         */
        public final void serialize(Encoder encoder, SlideV2InteractionEntity slideV2InteractionEntity) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = SlideV2InteractionEntity.fieldSerializers;
            String id = slideV2InteractionEntity.id;
            String explanation = slideV2InteractionEntity.explanation;
            String hint = slideV2InteractionEntity.hint;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, slideV2InteractionEntity.slideId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), slideV2InteractionEntity.interactionType);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), slideV2InteractionEntity.mode);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, slideV2InteractionEntity.data);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, slideV2InteractionEntity.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 6, slideV2InteractionEntity.updatedAt);
            // A null hint is left out unless the encoder asks for defaults; on decode, an absent
            // hint becomes null again, so the round trip holds.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || hint != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, hint);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || explanation != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, explanation);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SlideV2InteractionEntity) value);
        }
    }

    public static final class Companion {
        /**
         * Always the same $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
