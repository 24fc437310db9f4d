/*
 * Holds the outcome of a run as stdout, stderr and error text, and converts it to and from a
 * kotlinx.serialization format. The serializer describes three optional elements in index order:
 * stdout, stderr, error. deserialize collects whichever elements appear into a bit mask, and the
 * mask constructor supplies defaults for the rest: empty strings for stdout and error, and null
 * for stderr. serialize mirrors this, skipping any field equal to its default unless the output
 * asks for defaults. stderr is the only nullable field, which is why it has its own nullable
 * serializer, a null-aware hash and separate nullable encode and decode calls.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

@Serializable
public final class GlotCompileResponse {
    public static final Companion Companion = new Companion();
    public final String stdout;
    /**
     * The only field that can be null. It defaults to null rather than an empty string, so readers
     * must handle both null and text.
     */
    public final String stderr;
    public final String error;

    // Bits of seen mark which properties were present; missing ones take their defaults.
    public GlotCompileResponse(int seen, String stdout, String stderr, String error) {
        // Example: input with stdout and error but no stderr gives seen 5 (1 | 4). Since 5 & 2 is
        // 0, stderr becomes null while the other two fields keep their decoded text.
        if ((seen & 1) == 0) {
            this.stdout = "";
        } else {
            this.stdout = stdout;
        }
        if ((seen & 2) == 0) {
            this.stderr = null;
        } else {
            this.stderr = stderr;
        }
        if ((seen & 4) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlotCompileResponse)) {
            return false;
        }
        GlotCompileResponse glotCompileResponse = (GlotCompileResponse) other;
        return Intrinsics.areEqual(this.stdout, glotCompileResponse.stdout) && Intrinsics.areEqual(this.stderr, glotCompileResponse.stderr) && Intrinsics.areEqual(this.error, glotCompileResponse.error);
    }

    @Override
    public final int hashCode() {
        // Computed as ((31 * stdout hash) + stderr hash) * 31 + error hash. A null stderr counts
        // as 0, so a response without stderr can still be hashed.
        return this.error.hashCode() + (((this.stdout.hashCode() * 31) + (this.stderr == null ? 0 : this.stderr.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "GlotCompileResponse(stdout=" + this.stdout + ", stderr=" + this.stderr + ", error=" + this.error + ")";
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
            // The order of the addElement calls fixes the indices at stdout 0, stderr 1 and error
            // 2, matching mask bits 1, 2 and 4. The true flag marks all three as optional.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("dev.tellario.app.network.GlotCompileResponse", $serializer, 3);
            $serialDesc.addElement("stdout", true);
            $serialDesc.addElement("stderr", true);
            $serialDesc.addElement("error", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The middle entry is wrapped as nullable because stderr may hold null. The order of
            // entries matches the element indices.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), stringSerializer};
        }

        @Override
        public final GlotCompileResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder inputComposite = decoder.beginStructure(descriptor2);
            String error = null;
            String stdout = null;
            int mask0 = 0;
            boolean reading = true;
            String stderr = null;
            while (reading) {
                int index = inputComposite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    stdout = inputComposite.decodeStringElement(descriptor2, 0);
                    mask0 |= 1;
                } else if (index == 1) {
                    // stderr is decoded through the nullable path, so an explicit null in the
                    // input is accepted. It still sets bit 2, which means the constructor keeps
                    // the decoded value instead of applying the default. The prior value is passed
                    // in for repeated elements.
                    stderr = (String) inputComposite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, stderr);
                    mask0 |= 2;
                } else if (index != 2) {
                    // Any index above 2 is rejected. The null return only satisfies the return
                    // type.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    error = inputComposite.decodeStringElement(descriptor2, 2);
                    mask0 |= 4;
                }
            }
            inputComposite.endStructure(descriptor2);
            // An input with no elements leaves mask0 at 0, which produces stdout "", stderr null
            // and error "".
            return new GlotCompileResponse(mask0, stdout, stderr, error);
        }

        public final void serialize(Encoder encoder, GlotCompileResponse value) {
            encoder.getClass();
            value.getClass();
            String error = value.error;
            String stderr = value.stderr;
            String stdout = value.stdout;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Default values are only written when the format asks for them.
            if (output.shouldEncodeElementDefault(descriptor2) || !Intrinsics.areEqual(stdout, "")) {
                output.encodeStringElement(descriptor2, 0, stdout);
            }
            // stderr's default is null, so it is written only when it is non-null or when defaults
            // are requested. In that second case it may still be null, which is why it goes
            // through the nullable encode.
            if (output.shouldEncodeElementDefault(descriptor2) || stderr != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, stderr);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !Intrinsics.areEqual(error, "")) {
                output.encodeStringElement(descriptor2, 2, error);
            }
            // Closes the structure opened by beginStructure once all three elements are handled.
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GlotCompileResponse) value);
        }
    }
}
