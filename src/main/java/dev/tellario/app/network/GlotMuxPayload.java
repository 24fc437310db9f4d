/*
 * Carries run instructions, a list of files and an optional stdin, and converts them to and from a
 * kotlinx.serialization format. Three required elements sit at indices 0 to 2. runInstructions
 * uses GlotRunInstructions' serializer, files uses a lazily built list serializer held in
 * $childSerializers, and stdin uses a nullable string serializer. deserialize gathers the elements
 * into a three-bit mask, and the mask constructor throws a missing-field error unless all three
 * were seen. That means stdin must be present in the input even when its value is null.
 * GlotMuxData nests this whole structure as its payload element.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

@Serializable
public final class GlotMuxPayload {
    public static final Companion Companion = new Companion();
    public final GlotRunInstructions runInstructions;
    public final List files;
    public final String stdin;
    /**
     * Only slot 1, for files, holds a lazily built serializer. Slots 0 and 2 are null because
     * runInstructions and stdin name their serializers directly. PUBLICATION mode lets concurrent
     * first uses race, but only one value is published.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(26)), null};

    public GlotMuxPayload(GlotRunInstructions runInstructions, List files, String stdin) {
        // Only files gets the getClass null check. runInstructions and stdin are stored as passed,
        // and stdin is nullable in the serialized form.
        files.getClass();
        this.runInstructions = runInstructions;
        this.files = files;
        this.stdin = stdin;
    }

    // All properties are required; bits of seen mark which ones were present.
    public GlotMuxPayload(int seen, GlotRunInstructions runInstructions, List files, String stdin) {
        // All three low bits must be set. Seen 7 passes. Input without stdin gives seen 3, and
        // since 3 & 7 is 3 rather than 7, construction throws even though stdin may be null.
        if (7 != (seen & 7)) {
            PluginExceptions.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throwing null would still stop construction before any
            // field is assigned.
            throw null;
        }
        this.runInstructions = runInstructions;
        this.files = files;
        this.stdin = stdin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlotMuxPayload)) {
            return false;
        }
        GlotMuxPayload that = (GlotMuxPayload) other;
        return Intrinsics.areEqual(this.runInstructions, that.runInstructions) && Intrinsics.areEqual(this.files, that.files) && Intrinsics.areEqual(this.stdin, that.stdin);
    }

    @Override
    public final int hashCode() {
        // hashWith receives 31 times the runInstructions hash, the multiplier 31 and the files
        // list. The stdin hash is then added, with a null stdin counting as 0.
        int hash = DataClassHelpers.hashWith(this.runInstructions.hashCode() * 31, 31, this.files);
        return hash + (this.stdin == null ? 0 : this.stdin.hashCode());
    }

    @Override
    public final String toString() {
        return "GlotMuxPayload(runInstructions=" + this.runInstructions + ", files=" + this.files + ", stdin=" + this.stdin + ")";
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
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.GlotMuxPayload", $serializer, 3);
            // The false flag makes every element required. The order of these calls fixes
            // runInstructions at 0, files at 1 and stdin at 2, matching mask bits 1, 2 and 4.
            $serialDesc.addElement("runInstructions", false);
            $serialDesc.addElement("files", false);
            $serialDesc.addElement("stdin", false);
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
            Lazy[] lazySerializers = GlotMuxPayload.$childSerializers;
            // Array order follows the element indices, and only the stdin entry accepts null.
            return new KSerializer[]{GlotRunInstructions.$serializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final GlotMuxPayload deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder inputComposite = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = GlotMuxPayload.$childSerializers;
            GlotRunInstructions runInstructions = null;
            List files = null;
            String stdin = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = inputComposite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    runInstructions = (GlotRunInstructions) inputComposite.decodeSerializableElement(descriptor2, 0, GlotRunInstructions.$serializer.INSTANCE, runInstructions);
                    mask |= 1;
                } else if (index == 1) {
                    // files is decoded with the same lazy serializer from slot 1 that serialize
                    // uses to write it.
                    files = (List) inputComposite.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), files);
                    mask |= 2;
                } else if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // A null stdin in the input still sets bit 4, and that bit is what the
                    // required-field check looks for.
                    stdin = (String) inputComposite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, stdin);
                    mask |= 4;
                }
            }
            inputComposite.endStructure(descriptor2);
            // If any of the three bits is missing from mask, this constructor throws instead of
            // returning a partial payload.
            return new GlotMuxPayload(mask, runInstructions, files, stdin);
        }

        public final void serialize(Encoder encoder, GlotMuxPayload value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = GlotMuxPayload.$childSerializers;
            output.encodeSerializableElement(descriptor2, 0, GlotRunInstructions.$serializer.INSTANCE, value.runInstructions);
            output.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), value.files);
            // stdin is written through the nullable path, so a null is written as null instead of
            // being left out. This keeps the required element present when the output is decoded
            // again.
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.stdin);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GlotMuxPayload) value);
        }
    }
}
