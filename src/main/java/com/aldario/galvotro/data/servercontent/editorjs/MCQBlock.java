/*
 * Defines a quote block as a kotlinx.serialization type with three required elements, id, type and
 * data, under the serial name "quote". $serializer.deserialize reads the elements together with a
 * bit mask of the ones it found. It hands both to the masked constructor, which throws unless all
 * three bits are set. $serializer.serialize opens a structure and delegates to write$Self. Element
 * indices 0, 1 and 2 mean id, type and data in the descriptor, childSerializers, deserialize and
 * write$Self alike, so a change to one has to be made in all four.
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
public final class MCQBlock extends EditorJSBlock {
    /**
     * Single holder for the serializer accessor, built through the marker constructor with a null
     * marker.
     */
    public static final MCQBlock.Companion Companion = new MCQBlock.Companion(null);
     public static final int $stable = 8;
    private final MCQBlockData data;
    private final String id;
    private final String type;

    // Used by the generated serializer; bits in seen mark the fields that were decoded.
    public MCQBlock(int seen, String id, String type, MCQBlockData data, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, serializationConstructorMarker);
        // Mask 7 is bit 1 for id, bit 2 for type and bit 4 for data. For example, input with only
        // id and data gives seen 5, and 5 & 7 is 5, not 7, so the missing-field exception is
        // thrown against the "mcq" descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Constructor for building a block in code; there is no mask here, so nothing checks the
     * values and they are stored as given.
     */
    public MCQBlock(String id, String type, MCQBlockData data) {
        super(null);
        this.id = id;
        this.type = type;
        this.data = data;
    }

    // Writes the base block fields, then this block's fields.
    public static final void write$Self(MCQBlock self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The base class writes its part first; the indices below follow the descriptor order id,
        // type, data and must move with it.
        EditorJSBlock.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 0, self.getId());
        output.encodeStringElement(serialDesc, 1, self.getType());
        output.encodeSerializableElement(serialDesc, 2, MCQBlockData.Companion.serializer(), self.data);
    }

    public final MCQBlockData getData() {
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

    public static final class $serializer implements GeneratedSerializer<MCQBlock> {
         public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerVar = INSTANCE;
            // Serial name "mcq" with three elements; the false flag on each addElement marks it as
            // not optional, which is why every path demands all three.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mcq", $serializerVar, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers must appear in element index order: two strings, then the data
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, MCQBlockData.Companion.serializer()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MCQBlock deserialize(Decoder decoder) {
            String id;
            int i;
            String type;
            Object data2;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in descriptor order, so all
            // three are read in turn and the mask is set to 7 outright.
            if (beginStructure.decodeSequentially()) {
                String id3 = beginStructure.decodeStringElement(descriptor2, 0);
                String type2 = beginStructure.decodeStringElement(descriptor2, 1);
                id = id3;
                data2 = beginStructure.decodeSerializableElement(descriptor2, 2, MCQBlockData.Companion.serializer(), (Object) null);
                type = type2;
                i = 7;
            } else {
                // Otherwise indices are requested one at a time until -1 signals the end; each
                // known index sets its own bit, so an element absent from the input leaves its bit
                // clear for the constructor check.
                boolean reading = true;
                i = 0;
                String id4 = null;
                String type3 = null;
                Object data3 = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (index == 1) {
                        type3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else if (index != 2) {
                        // Any index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // The earlier data3 is passed as the previous value, so if data appears
                        // twice it is decoded again and the later result is kept.
                        data3 = beginStructure.decodeSerializableElement(descriptor2, 2, MCQBlockData.Companion.serializer(), data3);
                        i |= 4;
                    }
                }
                id = id4;
                data2 = data3;
                type = type3;
            }
            // The structure is closed after every element is read and before the object is built,
            // so the format can finish consuming it.
            beginStructure.endStructure(descriptor2);
            return new MCQBlock(i, id, type, (MCQBlockData) data2, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, MCQBlock value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            MCQBlock.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }


        /**
         * Always returns the one shared $serializer instance.
         */
        public final KSerializer<MCQBlock> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
