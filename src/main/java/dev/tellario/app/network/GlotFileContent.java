/*
 * Holds a named piece of file content, a name plus its text, and converts it to and from a
 * kotlinx.serialization format. Both elements are required: name at index 0 and content at index
 * 1. The public constructor rejects null arguments. The mask constructor that deserialize calls
 * throws a missing-field error unless both bits were seen. Because nothing is optional, serialize
 * writes both strings every time and never checks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringHelpers;
import unnamed.StringSerializer;

@Serializable
public final class GlotFileContent {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String content;

    public GlotFileContent(String name, String content) {
        // getClass throws NullPointerException on a null argument, so objects built this way never
        // have a null field.
        name.getClass();
        content.getClass();
        this.name = name;
        this.content = content;
    }

    // Both properties are required; bits of seen mark which ones were present.
    public GlotFileContent(int seen, String name, String content) {
        // Both low bits must be set. Seen 3 passes, while seen 1 (name only) or seen 2 (content
        // only) gives seen & 3 different from 3 and fails. The helper receives seen, the required
        // mask 3 and the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throwing null would still stop construction before
            // either field is assigned.
            throw null;
        }
        this.name = name;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlotFileContent)) {
            return false;
        }
        GlotFileContent that = (GlotFileContent) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * name hash + content hash, from the same fields that equals compares.
        return this.content.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("GlotFileContent(name=", this.name, ", content=", this.content, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.GlotFileContent", $serializer, 2);
            // The false flag marks each element as required, which is why the mask constructor
            // demands both bits. The order of these calls gives name index 0 and content index 1.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final GlotFileContent deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder inputComposite = decoder.beginStructure(descriptor2);
            String name = null;
            String content = null;
            int mask0 = 0;
            boolean reading = true;
            while (reading) {
                int index = inputComposite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = inputComposite.decodeStringElement(descriptor2, 0);
                    mask0 |= 1;
                } else if (index != 1) {
                    // An unknown index is rejected here, before the required-field check in the
                    // constructor is ever reached.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    content = inputComposite.decodeStringElement(descriptor2, 1);
                    mask0 |= 2;
                }
            }
            inputComposite.endStructure(descriptor2);
            // A missing element is caught inside this constructor call, not in the loop, so the
            // loop accepts any subset of the two elements.
            return new GlotFileContent(mask0, name, content);
        }

        public final void serialize(Encoder encoder, GlotFileContent value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Both elements are required, so both are always written, in index order, with no
            // default check.
            output.encodeStringElement(descriptor2, 0, value.name);
            output.encodeStringElement(descriptor2, 1, value.content);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GlotFileContent) value);
        }
    }
}
