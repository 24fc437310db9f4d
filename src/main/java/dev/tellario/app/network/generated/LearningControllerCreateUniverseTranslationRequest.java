/*
 * Models a request body with two optional properties, a language code string and an arbitrary JSON
 * content value. The nested $serializer converts it to and from a serialized form. Decoding
 * collects each property along with a bit in a mask, then passes both to the mask-taking
 * constructor, which keeps an argument only when its bit is set. Encoding writes each property
 * only when it is non-null or the writer asks for defaults, so either field of an instance may be
 * null. Companion.serializer exposes the one shared serializer instance.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class LearningControllerCreateUniverseTranslationRequest {
    public static final Companion Companion = new Companion();
    public final String languageCode;
    public final JsonElement content;

    // seenFields is a bit mask of the properties present in the decoded input
    public LearningControllerCreateUniverseTranslationRequest(int seenFields, String languageCode, JsonElement content) {
        // Bit 1 marks languageCode as read; without it the argument is dropped, so seenFields 2
        // with languageCode "x" still leaves languageCode null.
        if ((seenFields & 1) == 0) {
            this.languageCode = null;
        } else {
            this.languageCode = languageCode;
        }
        // Bit 2 marks content and follows the same rule as bit 1.
        if ((seenFields & 2) == 0) {
            this.content = null;
            return;
        }
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningControllerCreateUniverseTranslationRequest)) {
            return false;
        }
        LearningControllerCreateUniverseTranslationRequest request = (LearningControllerCreateUniverseTranslationRequest) other;
        if (!Intrinsics.areEqual(languageCode, request.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, request.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String languageCode = this.languageCode;
        // A null field contributes 0, so with both fields null the hash is 0 * 31 + 0 = 0.
        int result = (languageCode == null ? 0 : languageCode.hashCode()) * 31;
        JsonElement content = this.content;
        return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LearningControllerCreateUniverseTranslationRequest(languageCode=" + languageCode + ", content=" + content + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must match the addElement calls below and the index range
            // handled by deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "dev.tellario.app.network.generated.LearningControllerCreateUniverseTranslationRequest",
                    INSTANCE, 2);
            // The true flag marks the element as optional, matching the constructor, which accepts
            // a missing bit for both fields.
            generatedDescriptor.addElement("languageCode", true);
            generatedDescriptor.addElement("content", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order, both wrapped as nullable to match the
            // nullable encode and decode calls.
            return new KSerializer[]{BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializers.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final LearningControllerCreateUniverseTranslationRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // reading stays 1 until decodeElementIndex returns -1, which ends the structure;
            // elements may arrive in any order.
            int reading = 1;
            int seenFields = 0;
            String languageCode = null;
            JsonElement content = null;
            while (reading != 0) {
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Index 0 falls through to the languageCode branch below, index 1 reads
                    // content, and any other index goes to UnknownFieldHandler instead of being
                    // stored.
                    if (index != 0) {
                        if (index == 1) {
                            // The current value is passed in as the previous one; a repeated key
                            // decodes again and ORs the same bit, so the mask is unchanged.
                            content = (JsonElement) reader.decodeNullableSerializableElement(descriptor, 1,
                                    JsonElementSerializer.INSTANCE, content);
                            seenFields |= 2;
                            continue;
                        }
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                    languageCode = (String) reader.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, languageCode);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure pairs with the beginStructure call above and runs before the instance
            // is built.
            reader.endStructure(descriptor);
            return new LearningControllerCreateUniverseTranslationRequest(seenFields, languageCode, content);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LearningControllerCreateUniverseTranslationRequest request) {
            JsonElement content = request.content;
            String languageCode = request.languageCode;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // A null property is skipped unless the writer asks for defaults, so a request with
            // only languageCode set is written as one element.
            if (writer.shouldEncodeElementDefault(descriptor) || languageCode != null) {
                writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, languageCode);
            }
            if (writer.shouldEncodeElementDefault(descriptor) || content != null) {
                writer.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, content);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridges the untyped interface method to the typed overload; a value of any other class
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LearningControllerCreateUniverseTranslationRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
