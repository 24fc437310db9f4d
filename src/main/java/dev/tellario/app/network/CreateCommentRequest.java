/*
 * Carries a comment body with an optional parent comment id and a spoiler flag, and maps it to and
 * from a kotlinx.serialization format through the nested $serializer singleton. body is the only
 * required element. deserialize records which elements it read in a seen bitmask, and the
 * constructor taking that mask rejects input without body and falls back to null for parentId and
 * false for isSpoiler. serialize always writes body but skips a null parentId and a false
 * isSpoiler unless the encoder asks for defaults, so those skipped values must stay equal to the
 * constructor's fallbacks.
 */
package dev.tellario.app.network;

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
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcatTail;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateCommentRequest {

    public static final Companion Companion = new Companion();
    public final String body;
    public final String parentId;
    public final boolean isSpoiler;

    /**
     * Called by deserialize with seen1 bits body 1, parentId 2 and isSpoiler 4, and bit 1 is
     * required. With seen1 = 6 the call goes to MissingFieldHandler, and the throw null after it
     * ensures construction never finishes. With seen1 = 1, parentId is null and isSpoiler is
     * false.
     */
    public CreateCommentRequest(final String body, final int seen1, final String parentId, final boolean isSpoiler) {
        if (0x1 != (seen1 & 0x1)) {
            MissingFieldHandler.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.body = body;
        if ((seen1 & 0x2) == 0x0) {
            this.parentId = null;
        }
        else {
            this.parentId = parentId;
        }
        if ((seen1 & 0x4) == 0x0) {
            this.isSpoiler = false;
        }
        else {
            this.isSpoiler = isSpoiler;
        }
    }

    /**
     * Direct constructor for app code. It performs no checks, so body must be non-null for
     * hashCode to work.
     */
    public CreateCommentRequest(final String body, final String parentId, final boolean isSpoiler) {
        this.body = body;
        this.parentId = parentId;
        this.isSpoiler = isSpoiler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCommentRequest)) {
            return false;
        }
        final CreateCommentRequest that = (CreateCommentRequest)other;
        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
        }
        // isSpoiler is a primitive, so it is compared with == rather than through Intrinsics.
        return this.isSpoiler == that.isSpoiler;
    }

    @Override
    public final int hashCode() {
        // body is hashed without a null check because it is the one required element. parentId
        // contributes 0 when null.
        int result = this.body.hashCode();
        result = result * 31 + ((this.parentId == null) ? 0 : this.parentId.hashCode());
        result = result * 31 + Boolean.hashCode(this.isSpoiler);
        return result;
    }

    @Override
    public final String toString() {
        return StringConcatTail.appendBoolean(StringBuilders.begin("CreateCommentRequest(body=", this.body, ", parentId=", this.parentId, ", isSpoiler="), this.isSpoiler, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // body is added with false and the other two with true, in line with the constructor
            // requiring only bit 1.
            final GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CreateCommentRequest", $serializer.INSTANCE, 3);
            generated.addElement("body", false);
            generated.addElement("parentId", true);
            generated.addElement("isSpoiler", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the element indices: body uses the plain StringSerializer,
            // parentId its nullable form, and isSpoiler BooleanSerializer.
            return new KSerializer[] { stringSerializer, BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final CreateCommentRequest deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // The locals start at the same fallbacks the constructor uses, but the constructor
            // decides from seen, not from these values.
            boolean isSpoiler = false;
            String body = null;
            String parentId = null;
            while (reading) {
                final int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                }
                else if (elementIndex == 0) {
                    // body is read with decodeStringElement, a non-nullable read, unlike parentId.
                    body = composite.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (elementIndex == 1) {
                    parentId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, parentId);
                    seen |= 0x2;
                }
                else if (elementIndex == 2) {
                    isSpoiler = composite.decodeBooleanElement(descriptor, 2);
                    seen |= 0x4;
                }
                else {
                    UnknownFieldHandler.throwUnknownField(elementIndex);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            return new CreateCommentRequest(body, seen, parentId, isSpoiler);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final CreateCommentRequest value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.body);
            if (composite.shouldEncodeElementDefault(descriptor) || value.parentId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.parentId);
            }
            // A false isSpoiler counts as the default and is omitted, so readers must treat a
            // missing key as false, as the constructor does.
            if (composite.shouldEncodeElementDefault(descriptor) || value.isSpoiler) {
                composite.encodeBooleanElement(descriptor, 2, value.isSpoiler);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (CreateCommentRequest) value);
        }
    }
}
