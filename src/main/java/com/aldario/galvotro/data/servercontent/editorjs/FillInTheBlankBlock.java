/*
 * Holds a fill-in-the-blank block, made of an id, a type string and a FillInTheBlankData payload,
 * and converts it through kotlinx.serialization. The nested $serializer encodes the three
 * properties at indices 0, 1 and 2 via write$Self. On decoding, it records each element read as a
 * bit of a mask, and the mask-taking constructor rejects the object unless all three bits are set.
 * The serial name "fillintheblanks" is the key the EditorJSBlock sealed serializer uses to choose
 * this class. The descriptor, childSerializers, write$Self and both decode branches must stay
 * aligned on element order and count.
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
public final class FillInTheBlankBlock extends EditorJSBlock
{
    public static final FillInTheBlankBlock.Companion Companion = new FillInTheBlankBlock.Companion(null);
    public static final int $stable = 8;
    private final String id;
    private final String type;
    private final FillInTheBlankData data;

    /**
     * Called by deserialize. Bits 0, 1 and 2 of seenFields stand for id, type and data, and fields
     * are assigned without null checks once the mask passes.
     */
    public FillInTheBlankBlock(int seenFields, String id, String type, FillInTheBlankData data, SerializationConstructorMarker serializationConstructorMarker)
    {
        super(seenFields, serializationConstructorMarker);
        // id, type and data are all required
        if (7 != (seenFields & 7))
        {
            // Example: data missing gives seenFields 0b011 = 3, and 3 & 7 = 3, not 7, so a
            // missing-field error that names "data" is thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Builds a block in code; Intrinsics rejects any null argument by throwing before the fields
     * are assigned.
     */
    public FillInTheBlankBlock(String id, String type, FillInTheBlankData data)
    {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * Writes id, type and data at indices 0, 1 and 2. The data element goes through the
     * FillInTheBlankData serializer, and the base step adds nothing.
     */
    public static final void write$Self(FillInTheBlankBlock block, CompositeEncoder output, SerialDescriptor descriptor)
    {
        EditorJSBlock.write$Self(block, output, descriptor);
        output.encodeStringElement(descriptor, 0, block.getId());
        output.encodeStringElement(descriptor, 1, block.getType());
        output.encodeSerializableElement(descriptor, 2, FillInTheBlankData.Companion.serializer(), block.data);
    }

    public final FillInTheBlankData getData()
    {
        return data;
    }

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public String getType()
    {
        return type;
    }
    
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public final KSerializer<FillInTheBlankBlock> serializer()
        {
            return FillInTheBlankBlock.$serializer.INSTANCE;
        }
    }
    
    /**
     * One stateless instance serves every FillInTheBlankBlock, sharing the descriptor built in the
     * static block.
     */
    public static final class $serializer implements GeneratedSerializer<FillInTheBlankBlock>
    {
        public static final int $stable = 0;
        /**
         * Assigned before the static block runs, since the descriptor constructor there takes
         * INSTANCE as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer()
        {
        }

        static
        {
            final PluginGeneratedSerialDescriptor serialDesc;
            // Three elements, each added as not optional, so a complete decode yields mask 7.
            serialDesc = new PluginGeneratedSerialDescriptor("fillintheblanks", (GeneratedSerializer)FillInTheBlankBlock.$serializer.INSTANCE, 3);
            serialDesc.addElement( "id", false);
            serialDesc.addElement( "type", false);
            serialDesc.addElement( "data", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            // Entries line up with descriptor indices: two string serializers, then the
            // FillInTheBlankData serializer.
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)FillInTheBlankData.Companion.serializer() };
        }

        @Override
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public FillInTheBlankBlock deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor;
            String s = null;
            Object o = null;
            descriptor = getDescriptor();
            final CompositeDecoder beginStructure;
            beginStructure = decoder.beginStructure(descriptor);
            final boolean sequentially;
            // If the format vouches for in-order, complete input, all three are read directly and
            // the mask becomes 7 without index lookups.
            sequentially = beginStructure.decodeSequentially();
            final int n = 1;
            int n5;
            String stringElement;
            if (sequentially)
            {
                s = beginStructure.decodeStringElement( descriptor, 0);
                // o holds the type string only until it is copied into stringElement; o then holds
                // the decoded payload.
                o = beginStructure.decodeStringElement( descriptor, n);
                final Object decodeSerializableElement = beginStructure.decodeSerializableElement( descriptor, 2, (KSerializer)FillInTheBlankData.Companion.serializer(), null);
                n5 = 7;
                stringElement = (String)o;
                o = decodeSerializableElement;
            }
            else
            {
                int n3 = n;
                n5 = 0;
                stringElement = null;
                while (n3 != 0)
                {
                    final int elementIndex;
                    // The loop runs until -1 (DECODE_DONE). Indices 0, 1 and 2 set bits 1, 2 and
                    // 4, and any other index throws UnknownFieldException.
                    elementIndex = beginStructure.decodeElementIndex( descriptor);
                    if (elementIndex != -1)
                    {
                        if (elementIndex == 0)
                        {
                            s = beginStructure.decodeStringElement( descriptor, 0);
                            n5 |= 0x1;
                        }
                        else if (elementIndex == n)
                        {
                            stringElement = beginStructure.decodeStringElement( descriptor, n);
                            n5 |= 0x2;
                        }
                        else
                        {
                            if (elementIndex != 2)
                            {
                                throw new UnknownFieldException(elementIndex);
                            }
                            // For a repeated data element, the earlier decoded value is passed as
                            // the previous value; repeated strings are replaced.
                            o = beginStructure.decodeSerializableElement( descriptor, 2, (KSerializer)FillInTheBlankData.Companion.serializer(), o);
                            n5 |= 0x4;
                        }
                    }
                    else
                    {
                        n3 = 0;
                    }
                }
            }
            // Finishing the structure before construction means the mask check happens only after
            // all input for this object is read.
            beginStructure.endStructure(descriptor);
            return new FillInTheBlankBlock(n5, s, stringElement, (FillInTheBlankData)o, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final FillInTheBlankBlock fillInTheBlankBlock)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fillInTheBlankBlock, "value");
            final SerialDescriptor descriptor;
            descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure;
            beginStructure = encoder.beginStructure(descriptor);
            // Element writes must fall between beginStructure and endStructure to belong to this
            // object's structure.
            FillInTheBlankBlock.write$Self(fillInTheBlankBlock, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
