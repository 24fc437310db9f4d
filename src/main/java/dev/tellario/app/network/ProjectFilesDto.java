/*
 * Carries a revision number together with a project's list of ProjectFileDto entries, with a
 * kotlinx.serialization serializer. The list serializer sits in the static lazySerializers array
 * at the files element's position, and childSerializers, deserialize and serialize all fetch it
 * from there. Both elements are required: deserialize builds a presence mask and the mask
 * constructor throws unless both bits are set. serialize writes both elements unconditionally.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerSupplier;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ProjectFilesDto {
    public static final Companion Companion = new Companion();
    public final int revision;
    /**
     * Indexed by element. Slot 0 is null because revision uses IntSerializer directly, and slot 1
     * supplies the serializer for the files list, so the three serializer methods share one
     * source.
     */
    public static final Lazy[] lazySerializers = {null, EnumSerializers.createEnum(LazyMode.PUBLICATION, new SerializerSupplier(19))};
    public final List<ProjectFileDto> files;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton; INSTANCE is initialised before the static block that passes it to
         * GeneratedDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order gives revision index 0 and mask bit 1, and files index 1 and mask bit
            // 2; both are flagged non-optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProjectFilesDto", INSTANCE, 2);
            generatedDescriptor.addElement("revision", false);
            generatedDescriptor.addElement("files", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must return serializers in element order: IntSerializer for revision, then the list
            // serializer from slot 1.
            Lazy[] lazies = ProjectFilesDto.lazySerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazies[1].getValue()};
        }

        @Override
        public final ProjectFilesDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazies = ProjectFilesDto.lazySerializers;
            boolean decoding = true;
            // Stays null until element 1 is decoded, and is passed back as the previous value to
            // decodeSerializableElement.
            List list = null;
            int mask = 0;
            int revision = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Index 1 decodes the list and sets bit 2, index 0 decodes revision and sets
                    // bit 1, and any other index goes to throwUnknownField.
                    if (index != 0) {
                        if (index == 1) {
                            list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), list);
                            mask |= 2;
                        } else {
                            UnknownFieldHandler.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        revision = composite.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask lets the constructor verify that both elements appeared.
            return new ProjectFilesDto(mask, revision, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProjectFilesDto obj) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazies = ProjectFilesDto.lazySerializers;
            // revision goes through r with the index first; files is always encoded with the same
            // slot-1 serializer used for decoding.
            composite.r(0, obj.revision, serialDescriptor);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), obj.files);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ProjectFilesDto) obj);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only constructor, so every instance passes the mask check. For example, mask 1 (revision
     * only) gives 1 & 3 = 1, not 3, and construction fails.
     */
    public ProjectFilesDto(int mask, int revision, List<ProjectFileDto> list) {
        // revision and files are required
        if (3 != (mask & 3)) {
            MissingFieldHandler.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.files = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectFilesDto)) {
            return false;
        }
        ProjectFilesDto projectFilesDto = (ProjectFilesDto) obj;
        return this.revision == projectFilesDto.revision && Intrinsics.areEqual(this.files, projectFilesDto.files);
    }

    @Override
    public final int hashCode() {
        // Combines revision * 31 with the list's hash, covering exactly the fields compared in
        // equals.
        return this.files.hashCode() + (Integer.hashCode(this.revision) * 31);
    }

    @Override
    public final String toString() {
        return "ProjectFilesDto(revision=" + this.revision + ", files=" + this.files + ")";
    }
}
