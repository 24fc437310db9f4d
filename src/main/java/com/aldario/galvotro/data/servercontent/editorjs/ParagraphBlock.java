/*
 * Defines a paragraph block as a kotlinx.serialization type with three required elements under the
 * serial name "paragraph". Unlike the sibling blocks, its element order is type, id, data, and
 * both constructors take their arguments in that order. $serializer.deserialize gathers the
 * elements and a bit mask of those it found, then calls the masked constructor, which throws
 * unless all three bits are set. Serialization opens a structure and delegates to write$Self, so
 * the indices 0 to 2 must agree across the descriptor, childSerializers, deserialize and
 * write$Self.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ParagraphBlock extends EditorJSBlock {
     public static final int $stable = 0;
    public static final ParagraphBlock.Companion Companion = new ParagraphBlock.Companion(null);
    private final ParagraphData data;
    private final String id;
    private final String type;

    // Used by the generated serializer; bits in seen mark the fields that were decoded.
    public ParagraphBlock(int seen, String type, String id, ParagraphData data, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, serializationConstructorMarker);
        // Mask 7 is bit 1 for type, bit 2 for id and bit 4 for data. For example, input with only
        // type and id gives seen 3, and 3 & 7 is 3, so the "paragraph" descriptor is reported as
        // missing a field.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.id = id;
        this.data = data;
    }

    /**
     * The first argument is type, not id, so callers used to the other blocks must swap their
     * order; there is no mask check here.
     */
    public ParagraphBlock(String type, String id, ParagraphData data) {
        super(null);
        this.type = type;
        this.id = id;
        this.data = data;
    }

    // Writes the base block fields, then this block's fields.
    public static final void write$Self(ParagraphBlock self, CompositeEncoder output, SerialDescriptor serialDesc) {
        EditorJSBlock.write$Self(self, output, serialDesc);
        // Here type is index 0 and id is index 1, matching this descriptor rather than the
        // id-first order of the other blocks.
        output.encodeStringElement(serialDesc, 0, self.getType());
        output.encodeStringElement(serialDesc, 1, self.getId());
        output.encodeSerializableElement(serialDesc, 2, ParagraphData.Companion.serializer(), self.data);
    }

    public final ParagraphData getData() {
        return this.data;
    }

    @Override 
    public String getId() {
        return this.id;
    }

    @Override 
    public String getType() {
        return this.type;
    }

    public static final class $serializer implements GeneratedSerializer<ParagraphBlock> {
         public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerVar = INSTANCE;
            // Elements are added in the order type, id, data, and none of them is optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("paragraph", $serializerVar, 3);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two string serializers, then the data serializer, in element index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ParagraphData.Companion.serializer()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ParagraphBlock deserialize(Decoder decoder) {
            String id;
            Object data;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The mask starts at 7 for the sequential branch, which always reads all three
            // elements; the other branch resets it to 0 and builds it up bit by bit.
            int i = 7;
            String type = null;
            // In sequential mode the format delivers elements in descriptor order, so type, id and
            // data are read in turn.
            if (beginStructure.decodeSequentially()) {
                String decodedType = beginStructure.decodeStringElement(descriptor2, 0);
                id = beginStructure.decodeStringElement(descriptor2, 1);
                data = beginStructure.decodeSerializableElement(descriptor2, 2, ParagraphData.Companion.serializer(), (Object) null);
                type = decodedType;
            } else {
                // Indices are read until -1; each known index sets its bit, so a missing element
                // leaves its bit clear for the constructor check.
                boolean reading = true;
                i = 0;
                String id2 = null;
                Object data2 = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The bit is set before the read, but if the read throws, the whole decode
                        // fails anyway, so this order changes nothing.
                        i |= 1;
                        type = beginStructure.decodeStringElement(descriptor2, 0);
                    } else if (index == 1) {
                        id2 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else if (index != 2) {
                        // Any index outside 0 to 2 throws.
                        throw new UnknownFieldException(index);
                    } else {
                        // The earlier data2 is passed as the previous value; a repeated data
                        // element is decoded again and the later result is kept.
                        data2 = beginStructure.decodeSerializableElement(descriptor2, 2, ParagraphData.Companion.serializer(), data2);
                        i |= 4;
                    }
                }
                id = id2;
                data = data2;
            }
            beginStructure.endStructure(descriptor2);
            // Arguments go in the order type then id to match the constructor signature.
            return new ParagraphBlock(i, type, id, (ParagraphData) data, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ParagraphBlock value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ParagraphBlock.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }


        public final KSerializer<ParagraphBlock> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
