/*
 * Describes a code execution request made of a language, a list of files and optional standard
 * input, with serialization through the nested $serializer singleton. The files list has its own
 * serializer, held lazily at index 1 of the static serializers array to match its element index.
 * childSerializers and both the encode and decode paths read it from there. language and files are
 * required and stdin is optional, so the seen-mask constructor rejects input missing either of the
 * first two and sets stdin to null when it is absent.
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
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.BuiltinSerializers;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class CreateExecutionRequest {

    public static final Companion Companion = new Companion();
    public final String language;
    public final List files;
    public final String stdin;

    static {
        // Only the files element needs its own serializer; it is created lazily on first use.
        final SerializerFactory factory = new SerializerFactory(22);
        // Slots 0 and 2 stay null because language and stdin use StringSerializer directly. Only
        // slot 1 is ever read, and its position must track the files element index.
        serializers = new Lazy[] { null, Lazies.lazy(LazyMode.PUBLICATION, factory), null };
    }

    /**
     * The parameter order is seen1, language, stdin, files, which differs from the field order,
     * and deserialize passes its locals in this order. Mask 0x3 requires bit 1 (language) and bit
     * 2 (files). Example: seen1 = 5 fails because 5 & 3 = 1, while seen1 = 3 passes and leaves
     * stdin null.
     */
    public CreateExecutionRequest(final int seen1, final String language, final String stdin, final List files) {
        if (0x3 != (seen1 & 0x3)) {
            MissingFieldHandler.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.language = language;
        this.files = files;
        if ((seen1 & 0x4) == 0x0) {
            this.stdin = null;
        }
        else {
            this.stdin = stdin;
        }
    }

    /**
     * App-side constructor. stdin always starts as null here, and only the deserializing
     * constructor can set it.
     */
    public CreateExecutionRequest(final String language, final List files) {
        this.language = language;
        this.files = files;
        this.stdin = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateExecutionRequest)) {
            return false;
        }
        final CreateExecutionRequest that = (CreateExecutionRequest)other;
        if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, that.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stdin, that.stdin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // language is hashed without a null check as a required element. The hash of stdin, or 0
        // when it is null, is then added to the combined value without a further multiply.
        int result = HashUtils.combine(this.language.hashCode() * 31, 31, this.files);
        result = result + ((this.stdin == null) ? 0 : this.stdin.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text up to the stdin label here and leaves the tail to StringBuilders.finish,
        // with stdin and the closing parenthesis.
        final StringBuilder builder = new StringBuilder("CreateExecutionRequest(language=").append(this.language).append(", files=")
                .append(this.files).append(", stdin=");
        return StringBuilders.finish(this.stdin, ")", builder);
    }

    /**
     * Declared after the static block that fills it; Java allows that block to assign it. It has
     * one slot per descriptor element.
     */
    public static final Lazy[] serializers;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            final GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.CreateExecutionRequest", $serializer.INSTANCE, 3);
            generated.addElement("language", false);
            generated.addElement("files", false);
            generated.addElement("stdin", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Calling getValue here resolves the lazy entry, so the files serializer is created no
            // later than the first request for child serializers.
            return new KSerializer[] { stringSerializer, (KSerializer)CreateExecutionRequest.serializers[1].getValue(), BuiltinSerializers.nullable(stringSerializer) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public final CreateExecutionRequest deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            final Lazy[] lazySerializers = CreateExecutionRequest.serializers;
            boolean reading = true;
            int seen = 0;
            String language = null;
            List files = null;
            String stdin = null;
            while (reading) {
                final int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                }
                else if (elementIndex == 0) {
                    language = composite.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (elementIndex == 1) {
                    // files is decoded with decodeSerializableElement, a non-nullable read,
                    // through the list serializer held at index 1.
                    files = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), files);
                    seen |= 0x2;
                }
                else if (elementIndex == 2) {
                    stdin = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, stdin);
                    seen |= 0x4;
                }
                else {
                    // Any index outside 0 to 2 goes to UnknownFieldHandler. The return null is
                    // reached only if the handler returns normally.
                    UnknownFieldHandler.throwUnknownField(elementIndex);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            return new CreateExecutionRequest(seen, language, stdin, files);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final CreateExecutionRequest value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            final Lazy[] lazySerializers = CreateExecutionRequest.serializers;
            composite.encodeStringElement(descriptor, 0, value.language);
            // files is written unconditionally, like language, since both are required. Only stdin
            // is conditional.
            composite.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), value.files);
            if (composite.shouldEncodeElementDefault(descriptor) || value.stdin != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.stdin);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (CreateExecutionRequest) value);
        }
    }
}
