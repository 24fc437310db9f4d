/*
 * Holds an "explain more" block whose data is a nested EditorJs document, alongside an id and a
 * type string, and converts it through kotlinx.serialization. The nested $serializer encodes id,
 * type and data at indices 0, 1 and 2 via write$Self. On decoding, it collects the same three
 * elements into a bitmask that the mask-taking constructor requires to be complete. The serial
 * name "explainMore" is how the EditorJSBlock sealed serializer recognizes this class on input.
 * Any new property has to be added consistently to the descriptor, childSerializers, write$Self,
 * deserialize and the mask of 7.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ExplainMoreBlock extends EditorJSBlock {
    public static final ExplainMoreBlock.Companion Companion = new ExplainMoreBlock.Companion(null);
    public static final int $stable = 8;
    private final String id;
    private final String type;
    private final EditorJs data;

    /**
     * Reached only from deserialize. Bits 0, 1 and 2 of seenFields record whether id, type and
     * data were read, and the marker argument just separates this overload.
     */
    public ExplainMoreBlock(int seenFields, String id, String type, EditorJs data, SerializationConstructorMarker serializationConstructorMarker) {
        super(seenFields, serializationConstructorMarker);
        // id, type and data are all required
        if (7 != (seenFields & 7)) {
            // Example: if data is absent, seenFields is 0b011 = 3, and 3 & 7 = 3 differs from 7,
            // so this throws a missing-field error that names "data".
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Direct construction; Intrinsics throws on any null argument before the fields are set.
     */
    public ExplainMoreBlock(String id, String type, EditorJs data) {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Elements go out in index order. The EditorJs serializer handles the nested document, and the
     * base call contributes no elements.
     */
    public static final void write$Self(ExplainMoreBlock block, CompositeEncoder output, SerialDescriptor descriptor) {
        EditorJSBlock.write$Self(block, output, descriptor);
        output.encodeStringElement(descriptor, 0, block.getId());
        output.encodeStringElement(descriptor, 1, block.getType());
        output.encodeSerializableElement(descriptor, 2, EditorJs.Companion.serializer(), block.data);
    }

    public final EditorJs getData() {
        return data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ExplainMoreBlock> serializer() {
            return ExplainMoreBlock.$serializer.INSTANCE;
        }
    }

    /**
     * A single shared instance that does all encoding and decoding of ExplainMoreBlock with one
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<ExplainMoreBlock> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc;
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor on the next line receives it.
            INSTANCE = new $serializer();
            // There are three elements, each marked not optional, so all three bits are required.
            serialDesc = new PluginGeneratedSerialDescriptor("explainMore", (GeneratedSerializer) $serializer.INSTANCE, 3);
            serialDesc.addElement("id", false);
            serialDesc.addElement("type", false);
            serialDesc.addElement("data", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions must match the descriptor indices: id and type as strings, then the
            // EditorJs serializer for data.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) EditorJs.Companion.serializer()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
        }

        @Override
        public ExplainMoreBlock deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor;
            String s = null;
            Object o = null;
            descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure;
            beginStructure = decoder.beginStructure(descriptor);
            final boolean sequentially;
            // When the format guarantees ordered, complete input, the first branch reads all three
            // elements in sequence and fills the mask with 7 directly.
            sequentially = beginStructure.decodeSequentially();
            final int n = 1;
            int n5;
            String stringElement;
            if (sequentially) {
                s = beginStructure.decodeStringElement(descriptor, 0);
                // The type string passes through o before moving to stringElement, after which o
                // holds the decoded EditorJs.
                o = beginStructure.decodeStringElement(descriptor, n);
                final Object decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) EditorJs.Companion.serializer(), null);
                n5 = 7;
                stringElement = (String) o;
                o = decodeSerializableElement;
            } else {
                int n3 = n;
                n5 = 0;
                stringElement = null;
                while (n3 != 0) {
                    final int elementIndex;
                    // The loop stops at -1 (DECODE_DONE); indices 0 to 2 set bits 1, 2 and 4, and
                    // anything else throws UnknownFieldException.
                    elementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            s = beginStructure.decodeStringElement(descriptor, 0);
                            n5 |= 0x1;
                        } else if (elementIndex == n) {
                            stringElement = beginStructure.decodeStringElement(descriptor, n);
                            n5 |= 0x2;
                        } else {
                            if (elementIndex != 2) {
                                throw new UnknownFieldException(elementIndex);
                            }
                            // A data element seen earlier is handed back as the previous value if
                            // the element repeats; strings are just overwritten.
                            o = beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) EditorJs.Companion.serializer(), o);
                            n5 |= 0x4;
                        }
                    } else {
                        n3 = 0;
                    }
                }
            }
            // The structure is closed before the constructor validates the mask, so missing fields
            // are reported after all input is read.
            beginStructure.endStructure(descriptor);
            return new ExplainMoreBlock(n5, s, stringElement, (EditorJs) o, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(final Encoder encoder, final ExplainMoreBlock explainMoreBlock) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(explainMoreBlock, "value");
            final SerialDescriptor descriptor;
            descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure;
            beginStructure = encoder.beginStructure(descriptor);
            // Element writes happen between beginStructure and endStructure, inside this object's
            // structure.
            ExplainMoreBlock.write$Self(explainMoreBlock, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
