/*
 * Defines a Mermaid block as a kotlinx.serialization type with two required string elements, id
 * and type, under the serial name "mermaid", and no data element. $serializer.deserialize reads
 * the strings together with a bit mask of the ones it found. It passes both to the masked
 * constructor, which throws if either bit is missing. Writing goes through $serializer.serialize,
 * which opens a structure and delegates to write$Self. Index 0 means id and index 1 means type in
 * the descriptor, childSerializers, deserialize and write$Self, and the four must agree.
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
public final class MermaidBlock extends EditorJSBlock {
     public static final int $stable = 0;
    public static final MermaidBlock.Companion Companion = new MermaidBlock.Companion(null);
    private final String id;
    private final String type;

    // Used by the generated serializer; bits in seen mark the fields that were decoded.
    public MermaidBlock(int seen, String id, String type, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, serializationConstructorMarker);
        // Mask 3 is bit 1 for id and bit 2 for type. For example, input carrying only id gives
        // seen 1, and 1 & 3 is 1, not 3, so the missing-field exception is raised against the
        // "mermaid" descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
    }

    /**
     * Constructor for code that builds a block directly; it performs no mask check.
     */
    public MermaidBlock(String id, String type) {
        super(null);
        this.id = id;
        this.type = type;
    }

    // Writes the base block fields, then this block's fields.
    public static final void write$Self(MermaidBlock self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The base class part is written before id (index 0) and type (index 1).
        EditorJSBlock.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 0, self.getId());
        output.encodeStringElement(serialDesc, 1, self.getType());
    }

    @Override 
    public String getId() {
        return this.id;
    }

    @Override 
    public String getType() {
        return this.type;
    }

    public static final class $serializer implements GeneratedSerializer<MermaidBlock> {
         public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerVar = INSTANCE;
            // Two elements, neither optional, so deserialization requires both.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mermaid", $serializerVar, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two string serializers in index order, id then type.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MermaidBlock deserialize(Decoder decoder) {
            String id;
            int i;
            String type;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads both strings in descriptor order and sets the mask to 3
            // directly.
            if (beginStructure.decodeSequentially()) {
                String id2 = beginStructure.decodeStringElement(descriptor2, 0);
                id = id2;
                type = beginStructure.decodeStringElement(descriptor2, 1);
                i = 3;
            } else {
                // The loop sets bit 1 or bit 2 as each index arrives and stops at -1; an element
                // never sent leaves its bit clear for the constructor to reject.
                boolean reading = true;
                i = 0;
                id = null;
                String type2 = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 throws.
                        throw new UnknownFieldException(index);
                    } else {
                        type2 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    }
                }
                type = type2;
            }
            // The structure must be closed before the block is constructed from the collected
            // values.
            beginStructure.endStructure(descriptor2);
            return new MermaidBlock(i, id, type, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, MermaidBlock value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            MermaidBlock.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }


        /**
         * Always returns the shared $serializer instance.
         */
        public final KSerializer<MermaidBlock> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
