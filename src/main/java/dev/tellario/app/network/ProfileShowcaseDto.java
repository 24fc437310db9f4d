/*
 * Holds a list of showcase projects and a display limit, with value-based equality and a kotlinx
 * serializer. The defaults are an empty list and a limit of 6, applied both by the no-argument
 * constructor and by the mask constructor that deserialize calls. The list serializer comes from
 * the static $childSerializers array. Its first entry is created lazily and shared by
 * childSerializers, deserialize and serialize.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerInitializer;
import unnamed.UnknownFieldHandler;

/** Projects shown on a profile, with a display limit. */
@Serializable
public final class ProfileShowcaseDto {
    /**
     * Raw List whose elements are decoded and encoded by the serializer held in
     * $childSerializers[0].
     */
    public final List projects;
    /**
     * Defaults to 6 when the input has no limit element.
     */
    public final int limit;

    /**
     * Used by ProfileOverviewDto as the default showcase and as the comparison value in its
     * serialize.
     */
    public ProfileShowcaseDto() {
        this.projects = EmptyList.INSTANCE;
        this.limit = 6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileShowcaseDto)) {
            return false;
        }
        ProfileShowcaseDto that = (ProfileShowcaseDto) other;
        if (!Intrinsics.areEqual(this.projects, that.projects)) {
            return false;
        }
        if (this.limit != that.limit) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * listHash + limit; if the empty list gives 1, as the List contract specifies,
     * the default instance hashes to 31 + 6 = 37.
     */
    @Override
    public final int hashCode() {
        int hash = this.projects.hashCode();
        hash = (31 * hash) + Integer.hashCode(this.limit);
        return hash;
    }

    @Override
    public final String toString() {
        return "ProfileShowcaseDto(projects=" + this.projects + ", limit=" + this.limit + ")";
    }

    public static final Companion Companion = new Companion();

    /**
     * Arguments come as limit then projects, unlike the field order, and bit 1 marks projects as
     * read while bit 2 marks limit. mask0 2 with limit 3 gives an empty list and limit 3, while
     * mask0 0 ignores both arguments and gives the defaults.
     */
    public ProfileShowcaseDto(int mask0, int limit, List projects) {
        if ((mask0 & 1) == 0) {
            this.projects = EmptyList.INSTANCE;
        } else {
            this.projects = projects;
        }
        if ((mask0 & 2) == 0) {
            this.limit = 6;
        } else {
            this.limit = limit;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer dtoSerializer = new $serializer();
            INSTANCE = dtoSerializer;
            // Index 0 is projects and index 1 is limit, the order used by childSerializers,
            // deserialize and serialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.ProfileShowcaseDto", dtoSerializer, 2);
            generatedDescriptor.addElement("projects", true);
            generatedDescriptor.addElement("limit", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here forces the lazy list serializer to be created on first use.
            return new KSerializer[] {
                (KSerializer) ProfileShowcaseDto.$childSerializers[0].getValue(),
                IntSerializer.INSTANCE
            };
        }

        @Override
        public final ProfileShowcaseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            // Reads the shared lazy array once, so every projects element in this call uses the
            // same serializer.
            Lazy[] serializers = ProfileShowcaseDto.$childSerializers;
            List projects = null;
            // Starts at 0, but the constructor replaces it with 6 whenever bit 2 stays clear, so
            // an absent limit never ends up as 0.
            int limit = 0;
            int mask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        projects = (List) decoder2.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), projects);
                        mask0 |= 1;
                        break;
                    case 1:
                        limit = decoder2.decodeIntElement(descriptor, 1);
                        mask0 |= 2;
                        break;
                    // Any index outside 0..1 goes to UnknownFieldHandler; if that call returns,
                    // deserialize returns null.
                    default:
                        UnknownFieldHandler.handleUnknownField(index);
                        return null;
                }
            }
            decoder2.endStructure(descriptor);
            return new ProfileShowcaseDto(mask0, limit, projects);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        public final void serialize(Encoder encoder, ProfileShowcaseDto self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            Lazy[] serializers = ProfileShowcaseDto.$childSerializers;
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.projects, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.projects);
            }
            // Write fields if encoder has no default values feature or 'self' differ
            // from default.
            if (encoder2.shouldEncodeElementDefault(serialDesc) || self.limit != 6) {
                encoder2.encodeIntElement(1, self.limit, serialDesc);
            }
            encoder2.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfileShowcaseDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // The projects serializer is created lazily; the limit needs none here.
        SerializerInitializer initializer = new SerializerInitializer(18);
        // Slot 1 stays null because limit is handled with IntSerializer.INSTANCE directly; the
        // code reads only slot 0.
        Lazy[] serializers = new Lazy[2];
        serializers[0] = LazyKt.lazy(LazyMode.PUBLICATION, initializer);
        serializers[1] = null;
        $childSerializers = serializers;
    }

    /**
     * Indexed by element position and read by the childSerializers, deserialize and serialize
     * methods of $serializer.
     */
    public static final Lazy[] $childSerializers;
}
