/*
 * Holds a request made of a list of files and a stdin string, and converts it to and from a
 * kotlinx.serialization format. The nested serializer describes two optional elements: files at
 * index 0 and stdin at index 1. deserialize reads them in whatever order they arrive and records
 * each one it sees as a bit in a mask. It then passes that mask to the mask constructor, which
 * fills any gap with an empty list or an empty string. serialize writes the same indices and skips
 * a value equal to its default unless the output asks for defaults, so a skipped element decodes
 * back to that same default.
 */
package dev.tellario.app.network;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

@Serializable
public final class GlotCompileRequest {
    public static final Companion Companion = new Companion();
    public final List files;
    public final String stdin;
    /**
     * Slot 0 holds the serializer for the files list, built lazily and shared by every instance.
     * Slot 1 is null because stdin uses the string serializer directly. PUBLICATION mode lets
     * threads race to build the value, but all of them see the single value that gets published.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(25)), null};

    // Bits of seen mark which properties were present; missing ones take their defaults.
    public GlotCompileRequest(String stdin, int seen, List list) {
        // Example: input that holds only stdin gives seen 2. Since 2 & 1 is 0, files becomes the
        // empty list and stdin keeps its decoded value.
        this.files = (seen & 1) == 0 ? EmptyList.INSTANCE : list;
        this.stdin = (seen & 2) == 0 ? "" : stdin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlotCompileRequest)) {
            return false;
        }
        GlotCompileRequest glotCompileRequest = (GlotCompileRequest) other;
        return Intrinsics.areEqual(this.files, glotCompileRequest.files) && Intrinsics.areEqual(this.stdin, glotCompileRequest.stdin);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * files hash + stdin hash, from the same two fields that equals compares.
        return this.stdin.hashCode() + (this.files.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GlotCompileRequest(files=" + this.files + ", stdin=" + this.stdin + ")";
    }

    /**
     * Stores the caller's list reference as given and sets stdin to the empty-string default. No
     * mask is involved, so files is never replaced by the empty list here.
     */
    public GlotCompileRequest(ArrayList files) {
        this.files = files;
        this.stdin = "";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count of 2 and the order of the addElement calls fix the indices: files is 0 and
            // stdin is 1. These match mask bits 1 and 2 in deserialize and the indices in
            // serialize, so reordering one means changing all of them. The true flag marks each
            // element as optional.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.GlotCompileRequest", $serializer, 2);
            $serialDesc.addElement("files", true);
            $serialDesc.addElement("stdin", true);
            descriptor = $serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must follow the element indices: the files list serializer first,
            // then the string serializer.
            return new KSerializer[]{(KSerializer) GlotCompileRequest.$childSerializers[0].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final GlotCompileRequest deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any structure
            // is opened.
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder inputComposite = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = GlotCompileRequest.$childSerializers;
            String stdin = null;
            List files = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // The -1 index ends the loop. Any other index is handled by its own branch, and
                // that branch sets its bit in mask.
                int index = inputComposite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current files value is passed back in, so a repeated files element sees
                    // the earlier value. The bit is simply set again.
                    files = (List) inputComposite.decodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), files);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 and 1 is rejected here. The null return after it only
                    // satisfies the method's return type.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    stdin = inputComposite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                }
            }
            inputComposite.endStructure(descriptor2);
            // An input with no elements leaves mask at 0, which gives the empty list for files and
            // the empty string for stdin.
            return new GlotCompileRequest(stdin, mask, files);
        }

        public final void serialize(Encoder encoder, GlotCompileRequest value) {
            encoder.getClass();
            value.getClass();
            String stdin = value.stdin;
            List files = value.files;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = GlotCompileRequest.$childSerializers;
            // Default values are only written when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor2) || !Intrinsics.areEqual(files, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), files);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !Intrinsics.areEqual(stdin, "")) {
                output.encodeStringElement(descriptor2, 1, stdin);
            }
            // Closes the structure opened by beginStructure. Every element write has to happen
            // between the two calls.
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GlotCompileRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
