/*
 * Carries a language name and a piece of code as one immutable value, and supplies the
 * kotlinx.serialization serializer that writes and reads it. The $serializer.serialize method
 * writes both strings as elements 0 and 1. The deserialize method reads them in whatever order the
 * decoder yields and records each one in a bit mask. It then passes that mask to the bit-mask
 * constructor, which refuses to build the object unless both strings arrived. The element order in
 * the descriptor, the indexes in serialize and deserialize, and the order of childSerializers must
 * all agree.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SubmitCodeRequest {
    public static final Companion Companion = new Companion();
    public final String language;
    public final String code;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubmitCodeRequest)) return false;
        
        SubmitCodeRequest request = (SubmitCodeRequest) o;
        if (!Intrinsics.areEqual(language, request.language)) return false;
        if (!Intrinsics.areEqual(code, request.code)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each; the result is 31
        // times the language hash plus the code hash.
        return code.hashCode() + (language.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringConcat.concat("SubmitCodeRequest(language=", language, ", code=", code, ")");
    }

    // Used by the serializer; seen has one bit per decoded field.
    public SubmitCodeRequest(int seen, String language, String code) {
        // Bit 1 stands for language and bit 2 for code, so both present gives 3; for example seen
        // = 1 (code absent) masks to 1 and goes to throwMissing with the required mask 3.
        if (3 != (seen & 3)) {
            MissingFieldHandler.throwMissing(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Should throwMissing return, throwing null raises a NullPointerException, so no
            // object is ever built with a field missing.
            throw null;
        }
        this.language = language;
        this.code = code;
    }

    public SubmitCodeRequest(String language, String code) {
        this.language = language;
        this.code = code;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor desc = new GeneratedDescriptor(
                    "dev.tellario.app.network.SubmitCodeRequest", INSTANCE, 2);
            desc.addElement("language", false);
            desc.addElement("code", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubmitCodeRequest value) {
            SerialDescriptor desc = descriptor;
            StructureEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.language);
            composite.encodeStringElement(desc, 1, value.code);
            composite.endStructure(desc);
        }

        @Override
        public SubmitCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean loop = true;
            String language = null;
            String code = null;
            int bitmask = 0;

            while (loop) {
                // The decoder returns -1 once the structure has no more elements, which ends the
                // loop.
                int index = composite.decodeElementIndex(desc);
                int field = 1;
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index other than 0, 1 or -1 goes to UnknownFieldHandler.handle;
                            // if that call returns, deserialize gives back null.
                            UnknownFieldHandler.handle(index);
                            return null;
                        }
                        code = composite.decodeStringElement(desc, 1);
                        field = 2;
                    } else {
                        language = composite.decodeStringElement(desc, 0);
                        field = 1;
                    }
                    // This ORs in 1 for language or 2 for code, so once both elements have been
                    // read, in either order, the mask is 3.
                    bitmask = field | bitmask;
                } else {
                    loop = false;
                }
            }
            composite.endStructure(desc);
            return new SubmitCodeRequest(bitmask, language, code);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSer, stringSer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubmitCodeRequest) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SubmitCodeRequest.$serializer.INSTANCE;
        }
    }
}
