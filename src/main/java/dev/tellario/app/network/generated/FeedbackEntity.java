/*
 * Holds one feedback record and converts it to and from a structured format through the nested
 * $serializer. Its eight elements sit at fixed indices 0 to 7: id, userId, message, category,
 * resolved, createdAt, resolvedAt and resolvedBy. The descriptor, childSerializers, the decode
 * switch, the encode sequence and the serializers array all use this same order. Decoding records
 * each element it reads as one bit in a mask and hands that mask to the constructor. The
 * constructor requires the first six elements and fills the last two with null when they are
 * absent, while encoding writes the six required elements every time and skips null optional ones
 * unless the encoder asks for defaults.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Category;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerLambda;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class FeedbackEntity {
    /**
     * Companion.serializer() returns the $serializer singleton, which is the entry point callers
     * use to get this type's serializer.
     */
    public static final Companion Companion = new Companion();
    // Only the category element needs a lazily created serializer.
    public static final Lazy[] serializers = new Lazy[] {
        null, null, null, EnumSerializers.enumLazy(LazyMode.PUBLICATION, new SerializerLambda(10)), null, null, null, null
    };
    public final String id;
    public final String userId;
    public final String message;
    public final Category category;
    public final boolean resolved;
    public final String createdAt;
    /**
     * resolvedAt and resolvedBy are the only fields that may be null, and they are null whenever
     * their element was absent when decoding.
     */
    public final String resolvedAt;
    public final String resolvedBy;

    public static final class Companion {
        public final KSerializer serializer() {
            return FeedbackEntity.$serializer.INSTANCE;
        }
    }

    /**
     * The $serializer singleton holds no per-call state; INSTANCE and the descriptor are built
     * once in the static block below, so every call shares them.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        /**
         * Returns one serializer per element in index order; the last two are wrapped as nullable
         * to match the optional String fields, and position 3 reuses the lazy category serializer
         * from serializers[3].
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) FeedbackEntity.serializers[3].getValue(),
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }
        /**
         * Reads elements in whatever order the decoder reports them until it signals the end with
         * -1, then builds the object; whether required elements are present is checked in the
         * constructor, not here.
         */
        @Override
        public final FeedbackEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String id = null;
            String userId = null;
            String message = null;
            Category category = null;
            String resolvedAt = null;
            String createdAt = null;
            String resolvedBy = null;
            // Bit i is set when element i is read, so a complete input yields 255, and one lacking
            // resolvedAt and resolvedBy yields 63.
            int seen = 0;
            boolean resolved = false;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        message = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Passes the category read so far as the previous value, and uses the same
                        // serializer from slot 3 that serialize uses.
                        category = (Category) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) FeedbackEntity.serializers[3].getValue(), category);
                        seen |= 8;
                        break;
                    case 4:
                        resolved = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // An explicit null here still sets bit 64, so the constructor keeps the
                        // null as given rather than treating the element as absent.
                        resolvedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, resolvedAt);
                        seen |= 64;
                        break;
                    case 7:
                        resolvedBy = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, resolvedBy);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is handed to UnknownFieldHandler; the return
                        // covers the case where that call comes back.
                        UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            // endStructure closes the structure that beginStructure opened and must run after the
            // loop, before the object is built.
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the constructor, which rejects the input when any of bits 0 to 5 is
            // clear.
            return new FeedbackEntity(seen, id, userId, message, category, resolved, createdAt, resolvedAt, resolvedBy);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * Writes the six required elements in index order without null checks, then writes the two
         * optional ones only when a condition holds.
         */
        public final void serialize(Encoder encoder, FeedbackEntity value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String resolvedBy = value.resolvedBy;
            String resolvedAt = value.resolvedAt;
            beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.userId);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.message);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) FeedbackEntity.serializers[3].getValue(), value.category);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, value.resolved);
            beginStructure.encodeStringElement(serialDescriptor, 5, value.createdAt);
            // A null resolvedAt is left out unless the encoder wants defaults; decoding that
            // output leaves bit 64 clear, and the constructor stores null again, so the value
            // survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || resolvedAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, resolvedAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || resolvedBy != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, resolvedBy);
            }
            beginStructure.endStructure(serialDescriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackEntity) value);
        }
        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as an argument.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.FeedbackEntity", INSTANCE, 8);
            // The order of these calls fixes element indices 0 to 7; the boolean marks an element
            // optional, and it is true only for resolvedAt and resolvedBy, matching the
            // constructor's bits 64 and 128.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("userId", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("category", false);
            generatedDescriptor.addElement("resolved", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("resolvedAt", true);
            generatedDescriptor.addElement("resolvedBy", true);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * This is the decoding constructor, and seen is the bit mask built by deserialize.
     */
    public FeedbackEntity(int seen, String id, String userId, String message, Category category, boolean resolved, String createdAt, String resolvedAt, String resolvedBy) {
        // 63 covers bits 0 to 5, the required elements. For example, a payload without createdAt
        // gives seen 31, and 31 & 63 is 31, not 63, so construction fails.
        if ((seen & 63) != 63) {
            MissingFieldHandler.throwMissingField(seen, 63, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so the constructor never completes with a
            // required element missing, even if throwMissingField returns.
            throw null;
        }
        this.id = id;
        this.userId = userId;
        this.message = message;
        this.category = category;
        this.resolved = resolved;
        this.createdAt = createdAt;
        // Bits 64 and 128 alone decide whether the decoded value is kept; when a bit is clear the
        // field is set to null whatever the argument holds.
        if ((seen & 64) == 0) {
            this.resolvedAt = null;
        } else {
            this.resolvedAt = resolvedAt;
        }
        if ((seen & 128) == 0) {
            this.resolvedBy = null;
        } else {
            this.resolvedBy = resolvedBy;
        }
    }

    /**
     * Compares all eight fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackEntity)) {
            return false;
        }
        FeedbackEntity feedbackEntity = (FeedbackEntity) obj;
        if (!Intrinsics.areEqual(this.id, feedbackEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, feedbackEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, feedbackEntity.message)) {
            return false;
        }
        // category is compared by reference with !=, unlike the string fields, which go through
        // Intrinsics.areEqual.
        if (this.category != feedbackEntity.category) {
            return false;
        }
        if (this.resolved != feedbackEntity.resolved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, feedbackEntity.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolvedAt, feedbackEntity.resolvedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.resolvedBy, feedbackEntity.resolvedBy);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one hash in declaration order, scaling the running value by 31 at
        // each step; head covers id, userId and message, and tail continues with category,
        // resolved and createdAt.
        int head = HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, 31, this.userId), 31, this.message);
        int tail = HashUtils.combineString(HashUtils.combineBoolean((this.category.hashCode() + head) * 31, 31, this.resolved), 31, this.createdAt);
        // A null resolvedAt or resolvedBy contributes 0, so with both null the result is tail *
        // 31.
        int withResolvedAt = (tail + (this.resolvedAt == null ? 0 : this.resolvedAt.hashCode())) * 31;
        return withResolvedAt + (this.resolvedBy != null ? this.resolvedBy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as FeedbackEntity(id=..., ..., resolvedBy=...),
        // and a null optional field prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("FeedbackEntity(id=").append(this.id).append(", userId=").append(this.userId).append(", message=");
        sb.append(this.message).append(", category=").append(this.category).append(", resolved=").append(this.resolved).append(", createdAt=");
        sb.append(this.createdAt).append(", resolvedAt=").append(this.resolvedAt).append(", resolvedBy=").append(this.resolvedBy).append(')');
        return sb.toString();
    }
}
