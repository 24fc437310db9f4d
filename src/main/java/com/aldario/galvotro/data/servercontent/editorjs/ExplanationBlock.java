/*
 * Holds an explanation block that carries only an id and a type string, with no data payload, and
 * converts it through kotlinx.serialization. The nested $serializer writes the two strings at
 * indices 0 and 1 via write$Self. It reads them back into a two-bit mask that the mask-taking
 * constructor requires to equal 3. The descriptor's serial name "explanation" lets the
 * EditorJSBlock sealed serializer select this class. Adding a property means updating the
 * descriptor count, childSerializers, write$Self, the decode branches and the mask together.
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
public final class ExplanationBlock extends EditorJSBlock
{
    public static final int $stable = 0;
    public static final ExplanationBlock.Companion Companion = new ExplanationBlock.Companion(null);
    private final String id;
    private final String type;

    /**
     * The deserialization constructor. Bit 0 of seenFields means id was read and bit 1 means type
     * was read; values are stored without null checks.
     */
    public ExplanationBlock(int seenFields, String id, String type, SerializationConstructorMarker serializationConstructorMarker)
    {
        super(seenFields, serializationConstructorMarker);
        // id and type are both required
        if (3 != (seenFields & 3))
        {
            // Example: input with only type gives seenFields 0b10 = 2; 2 & 3 = 2 differs from 3,
            // so a missing-field error that names "id" is thrown.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
    }

    /**
     * For direct construction; a null id or type makes Intrinsics throw before assignment.
     */
    public ExplanationBlock(String id, String type)
    {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }

    /**
     * Writes id then type at indices 0 and 1; the base call writes nothing.
     */
    public static final void write$Self(ExplanationBlock block, CompositeEncoder output, SerialDescriptor descriptor)
    {
        EditorJSBlock.write$Self(block, output, descriptor);
        output.encodeStringElement(descriptor, 0, block.getId());
        output.encodeStringElement(descriptor, 1, block.getType());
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

        public final KSerializer<ExplanationBlock> serializer()
        {
            return ExplanationBlock.$serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<ExplanationBlock>
    {
        public static final int $stable = 0;
        /**
         * Initialized before the static block, which passes INSTANCE to the descriptor
         * constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer()
        {
        }

        static
        {
            final PluginGeneratedSerialDescriptor serialDesc;
            // The element count is 2, and both elements are non-optional, matching the mask of 3.
            serialDesc = new PluginGeneratedSerialDescriptor("explanation", (GeneratedSerializer)ExplanationBlock.$serializer.INSTANCE, 2);
            serialDesc.addElement( "id", false);
            serialDesc.addElement( "type", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            // Two string serializers, in the same order as the descriptor's id and type elements.
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
        }

        @Override
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
        }

        @Override
        public ExplanationBlock deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor;
            String s = null;
            String stringElement = null;
            descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure;
            beginStructure = decoder.beginStructure(descriptor);
            final boolean sequentially;
            // With ordered input guaranteed, both strings are read in turn and the mask is set to
            // 3 outright.
            sequentially = beginStructure.decodeSequentially();
            final int n = 1;
            int n2;
            if (sequentially)
            {
                s = beginStructure.decodeStringElement( descriptor, 0);
                stringElement = beginStructure.decodeStringElement( descriptor, n);
                n2 = 3;
            }
            else
            {
                int n3 = n;
                n2 = 0;
                while (n3 != 0)
                {
                    final int elementIndex;
                    // -1 (DECODE_DONE) ends the loop; index 0 sets bit 1, index 1 sets bit 2.
                    elementIndex = beginStructure.decodeElementIndex( descriptor);
                    if (elementIndex != -1)
                    {
                        if (elementIndex == 0)
                        {
                            s = beginStructure.decodeStringElement( descriptor, 0);
                            n2 |= 0x1;
                        }
                        else
                        {
                            // With only two elements, any index that is not 0 must be 1; anything
                            // else raises UnknownFieldException. A repeated id or type keeps the
                            // later value.
                            if (elementIndex != n)
                            {
                                throw new UnknownFieldException(elementIndex);
                            }
                            stringElement = beginStructure.decodeStringElement( descriptor, n);
                            n2 |= 0x2;
                        }
                    }
                    else
                    {
                        n3 = 0;
                    }
                }
            }
            // Closing the structure first means the constructor's mask check sees everything that
            // was read.
            beginStructure.endStructure(descriptor);
            return new ExplanationBlock(n2, s, stringElement, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final ExplanationBlock explanationBlock)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(explanationBlock, "value");
            final SerialDescriptor descriptor;
            descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure;
            beginStructure = encoder.beginStructure(descriptor);
            // Keeps the element writes inside this object's structure, between begin and end.
            ExplanationBlock.write$Self(explanationBlock, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
