/*
 * Holds one project file as a path and its text content, together with a kotlinx.serialization
 * serializer. deserialize records which of the two elements arrived in a presence mask and passes
 * it to the mask constructor, which throws unless both are present. serialize always writes both
 * elements. The two-argument constructor builds instances directly with no mask check.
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
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ProjectFileDto {
    public static final Companion Companion = new Companion();
    public final String path;
    public final String content;

    /**
     * Constructor used by deserialize. Both bits must be set; for example, mask 1 (path only)
     * gives 1 & 3 = 1, not 3, so construction fails.
     */
    public ProjectFileDto(int mask, String path, String content) {
        // path and content are required
        if (3 != (mask & 3)) {
            MissingFieldHandler.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.path = path;
        this.content = content;
    }

    /**
     * For direct construction in code; it stores both values as given, with no presence check.
     */
    public ProjectFileDto(String path, String content) {
        this.path = path;
        this.content = content;
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order gives path index 0 and mask bit 1, and content index 1 and mask bit 2;
            // both are flagged non-optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProjectFileDto", INSTANCE, 2);
            generatedDescriptor.addElement("path", false);
            generatedDescriptor.addElement("content", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Non-nullable string serializers in element order, matching the two
            // decodeStringElement calls.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ProjectFileDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            boolean decoding = true;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String path = null;
            String content = null;
            int mask = 0;
            while (decoding) {
                // Reads until -1; elements may come in any order, and a repeated element
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    path = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    content = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to throwUnknownField.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ProjectFileDto(mask, path, content);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No default-skipping checks are needed, since neither element has a default; both are
         * always written in index order.
         */
        public final void serialize(Encoder encoder, ProjectFileDto obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, obj.path);
            composite.encodeStringElement(serialDescriptor, 1, obj.content);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProjectFileDto) obj);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectFileDto)) {
            return false;
        }
        ProjectFileDto projectFileDto = (ProjectFileDto) obj;
        return Intrinsics.areEqual(this.path, projectFileDto.path) && Intrinsics.areEqual(this.content, projectFileDto.content);
    }

    @Override
    public final int hashCode() {
        // Combines path * 31 with content, matching the two fields compared in equals; both fields
        // are dereferenced, which the mask check makes sure are set for decoded instances.
        return this.content.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProjectFileDto(path=" + this.path + ", content=" + this.content + ")";
    }
}
