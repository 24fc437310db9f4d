/*
 * Defines a notification-template variant payload with a required title and body and an optional
 * isActive flag, together with its serializer. Decoding sets one mask bit per element it reads:
 * title is 1, body is 2 and isActive is 4. The mask constructor requires the first two bits and
 * sets isActive to TRUE when bit 4 is missing. Encoding always writes title and body, but writes
 * isActive only when it is not TRUE or when the encoder asks for defaults, so an omitted value
 * decodes back as TRUE.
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
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.Synthesized;
import unnamed.UnknownFieldHandler;

/**
 * The field order (title, body, isActive) matches the element indices 0, 1 and 2 used by the
 * descriptor, the mask bits and childSerializers.
 */
@Serializable
public final class CreateNotificationTemplateVariantDto {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String body;
    public final Boolean isActive;

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Declares three elements, with only isActive marked as optional. Any new element
            // needs a matching index in deserialize, serialize and childSerializers, a new mask
            // bit, and an updated count.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.CreateNotificationTemplateVariantDto", INSTANCE, 3);
            generatedDescriptor.add("title", false);
            generatedDescriptor.add("body", false);
            generatedDescriptor.add("isActive", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final CreateNotificationTemplateVariantDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // For example, input with only title and body gives mask 3, which makes the
            // constructor set isActive to TRUE.
            int mask = 0;
            String title = null;
            String body = null;
            Boolean isActive = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    body = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    // Uses the nullable decode, so an explicit null is kept as null and still sets
                    // bit 4. The TRUE default therefore does not replace it.
                    isActive = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isActive);
                    mask |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 goes to throwUnknown, and no object is
                    // returned.
                    UnknownFieldHandler.throwUnknown(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new CreateNotificationTemplateVariantDto(mask, title, body, isActive);
        }

        /**
         * Title and body are encoded as strings with no check, so both must be non-null.
         */
        public final void serialize(Encoder encoder, CreateNotificationTemplateVariantDto createNotificationTemplateVariantDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, createNotificationTemplateVariantDto.title);
            beginStructure.encodeStringElement(serialDescriptor, 1, createNotificationTemplateVariantDto.body);
            // isActive is written only when it differs from its default, unless defaults are requested
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(createNotificationTemplateVariantDto.isActive, Boolean.TRUE)) {
                // Both false and null are written. A null written here decodes back as null, not
                // as TRUE.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, createNotificationTemplateVariantDto.isActive);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge that casts the value to this class before delegating. Any other type
         * fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateNotificationTemplateVariantDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        /**
         * Returns the per-element serializers in index order. Only isActive is wrapped as
         * nullable, matching how it is decoded and encoded.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
        }
    }

    /**
     * Static entry point that returns the shared serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // mask has one bit per element present in the input; title and body are required
    public CreateNotificationTemplateVariantDto(int mask, String title, String body, Boolean isActive) {
        // Both low bits (1+2 = 3) must be set. A mask of 5 (body missing) gives 5 & 3 = 1, so
        // throwMissing is called.
        if (3 != (mask & 3)) {
            MissingFieldHandler.throwMissing(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.body = body;
        if ((mask & 4) == 0) {
            this.isActive = Boolean.TRUE;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNotificationTemplateVariantDto)) {
            return false;
        }
        CreateNotificationTemplateVariantDto createNotificationTemplateVariantDto = (CreateNotificationTemplateVariantDto) obj;
        return Intrinsics.areEqual(this.title, createNotificationTemplateVariantDto.title) && Intrinsics.areEqual(this.body, createNotificationTemplateVariantDto.body) && Intrinsics.areEqual(this.isActive, createNotificationTemplateVariantDto.isActive);
    }

    @Override
    public final int hashCode() {
        // Folds title and body with multiplier 31 and adds isActive's hash, or 0 when isActive is
        // null. The code calls hashCode on title directly, so title must be non-null.
        int combine = HashUtils.combine(this.title.hashCode() * 31, 31, this.body);
        Boolean bool = this.isActive;
        return combine + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        // Produces a string of the form "CreateNotificationTemplateVariantDto(title=..., body=...,
        // isActive=...)" from the three fields in order.
        StringBuilder builder = StringBuilders.newBuilder("CreateNotificationTemplateVariantDto(title=", this.title, ", body=", this.body, ", isActive=");
        builder.append(this.isActive);
        builder.append(")");
        return builder.toString();
    }
}
