/*
 * Models a file as a name and a content string, and converts it to and from a
 * kotlinx.serialization format through the nested $serializer singleton. Decoding walks the
 * element indices the decoder reports and records each field it reads as a bit in a mask. It then
 * passes that mask to the mask-taking constructor, which rejects input that lacks either field.
 * Encoding always writes both fields in descriptor order. Companion.serializer() returns the same
 * singleton, and equals, hashCode and toString cover both fields.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ExecutionFileDto {
    public final String name;

    public final String content;

    // Constructors
    // Used by the serializer; each bit of seenMask marks a field that was read.
    public ExecutionFileDto(int seenMask, String name, String content) {
        // Both low bits must be set: name sets 1 and content sets 2. If content is absent the mask
        // is 1, and 1 & 3 = 1 is not 3, so throwMissingFields reports the gap against the
        // descriptor.
        if (3 != (seenMask & 3)) {
            MissingFieldHandler.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.content = content;
    }

    /**
     * Direct constructor for code that builds the object itself; it does no mask check.
     */
    public ExecutionFileDto(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer.INSTANCE rather than building a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block below, so INSTANCE is already set when it is passed to
         * GeneratedDescriptor; Java runs static initialisers in text order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ExecutionFileDto", INSTANCE, 2);
            final GeneratedDescriptor descriptorBuilder = generatedDescriptor;
            // The order of the addElement calls fixes the element indices, with name at 0 and
            // content at 1. These match the switch cases in deserialize and the indices in
            // serialize, so reordering these calls would swap the fields. The false flag marks
            // neither field as optional.
            descriptorBuilder.addElement("name", false);
            descriptorBuilder.addElement("content", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in the same index order as the descriptor.
            KSerializer[] serializers = {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final ExecutionFileDto deserialize(Decoder decoder) {
            // Throws NullPointerException when decoder is null, before any decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            int i = 0;
            boolean decoding = true;
            int index = 0;
            String name = null;
            String content = null;
            while (decoding) {
                // The decoder chooses the order. -1 ends the loop, and a field that arrives twice
                // simply overwrites its earlier value.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    }
                    case 1: {
                        content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    }
                    default: {
                        // Any index other than 0 or 1 is handed to
                        // UnknownFieldHandler.throwUnknownField.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor learns which fields arrived from the mask i, not from whether name
            // or content is still null.
            return new ExecutionFileDto(i, name, content);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, ExecutionFileDto executionFileDto) {
            encoder.getClass();
            // Both arguments are null-checked this way before encoding begins.
            executionFileDto.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            final String name = executionFileDto.name;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, name);
            final String content = executionFileDto.content;
            compositeEncoder.encodeStringElement(serialDescriptor, 1, content);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExecutionFileDto) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutionFileDto executionFileDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, executionFileDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, executionFileDto.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold. For name "a" (hash 97) and content "b" (hash 98) the result is 97 *
        // 31 + 98 = 3105.
        int result = name.hashCode();
        result = result * 31;
        result = result + content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // For name "a" and content "b" this yields ExecutionFileDto(name=a, content=b).
        return StringConcat.concat("ExecutionFileDto(name=", name, ", content=", content, ")");
    }
}
