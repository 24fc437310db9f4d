/*
 * Holds one code-box block of an EditorJS document, made of an id, a type string and a CodeBoxData
 * payload, and converts it to and from any kotlinx.serialization format. The nested $serializer
 * writes the three properties at descriptor indices 0, 1 and 2 through write$Self. It reads them
 * back, either in fixed order or by index, into a bitmask that the mask-taking constructor checks
 * before any field is set. The descriptor's serial name "codeBox" is what the EditorJSBlock sealed
 * serializer matches to pick this class. The descriptor, childSerializers, write$Self and
 * deserialize must all list the same elements at the same indices.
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
public final class CodeBlock extends EditorJSBlock
{
    public static final int $stable = 0;
    public static final CodeBlock.Companion Companion = new CodeBlock.Companion(null);
    private final String id;
    private final String type;
    private final CodeBoxData data;

    /**
     * This is the deserialization path. In seenFields, bit i is set for each element i that was
     * read, so no null checks run here; the marker parameter only keeps this signature apart from
     * the public one.
     */
    public CodeBlock(int seenFields, String id, String type, CodeBoxData data, SerializationConstructorMarker serializationConstructorMarker)
    {
        super(seenFields, serializationConstructorMarker);
        // id, type and data are all required
        if (7 != (seenFields & 7))
        {
            // Example: input with only id and data gives seenFields 0b101 = 5; 5 & 7 is 5, not 7,
            // so this throws a missing-field error that names "type" from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * For code that builds blocks directly; each argument must be non-null, or Intrinsics throws
     * before any field is assigned.
     */
    public CodeBlock(String id, String type, CodeBoxData data)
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
     * Writes elements in descriptor order. The base call writes nothing because EditorJSBlock has
     * no serialized properties, and the data element is handed to the CodeBoxData serializer.
     */
    public static final void write$Self(CodeBlock block, CompositeEncoder output, SerialDescriptor descriptor)
    {
        EditorJSBlock.write$Self(block, output, descriptor);
        output.encodeStringElement(descriptor, 0, block.getId());
        output.encodeStringElement(descriptor, 1, block.getType());
        output.encodeSerializableElement(descriptor, 2, CodeBoxData.Companion.serializer(), block.data);
    }

    public final CodeBoxData getData()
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

        public final KSerializer<CodeBlock> serializer()
        {
            return CodeBlock.$serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton; every CodeBlock is encoded and decoded through this one instance and
     * its shared descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<CodeBlock>
    {
        public static final int $stable = 0;
        /**
         * Declared above the static block, so it is assigned first; the descriptor constructor
         * below receives INSTANCE and would otherwise get null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer()
        {
        }

        static
        {
            final PluginGeneratedSerialDescriptor serialDesc;
            // 3 is the element count; each false flag marks its element as not optional, which
            // matches the full mask of 7.
            serialDesc = new PluginGeneratedSerialDescriptor("codeBox", (GeneratedSerializer)CodeBlock.$serializer.INSTANCE, 3);
            serialDesc.addElement( "id", false);
            serialDesc.addElement( "type", false);
            serialDesc.addElement( "data", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            // Order must match the descriptor indices: two StringSerializers for id and type, then
            // the CodeBoxData serializer for data.
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)CodeBoxData.Companion.serializer() };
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
        public CodeBlock deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor;
            String s = null;
            Object o = null;
            descriptor = getDescriptor();
            final CompositeDecoder beginStructure;
            beginStructure = decoder.beginStructure(descriptor);
            final boolean sequentially;
            // True only when the format promises every element in descriptor order. The fast
            // branch then reads all three and sets the mask to 7 without asking for indices.
            sequentially = beginStructure.decodeSequentially();
            final int n = 1;
            int n5;
            String stringElement;
            if (sequentially)
            {
                s = beginStructure.decodeStringElement( descriptor, 0);
                // Here o briefly holds the type string; it is moved into stringElement, and o is
                // reused for the data object.
                o = beginStructure.decodeStringElement( descriptor, n);
                final Object decodeSerializableElement = beginStructure.decodeSerializableElement( descriptor, 2, (KSerializer)CodeBoxData.Companion.serializer(), null);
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
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices 0, 1 and 2
                    // each set their own bit, and any other index raises UnknownFieldException.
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
                            // If data appears twice, the earlier value is passed as the previous
                            // value; a repeated id or type string is simply overwritten.
                            o = beginStructure.decodeSerializableElement( descriptor, 2, (KSerializer)CodeBoxData.Companion.serializer(), o);
                            n5 |= 0x4;
                        }
                    }
                    else
                    {
                        n3 = 0;
                    }
                }
            }
            // endStructure runs before the constructor's mask check, so a missing field is
            // reported only after the whole object has been consumed.
            beginStructure.endStructure(descriptor);
            return new CodeBlock(n5, s, stringElement, (CodeBoxData)o, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final CodeBlock codeBlock)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(codeBlock, "value");
            final SerialDescriptor descriptor;
            descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure;
            beginStructure = encoder.beginStructure(descriptor);
            // write$Self must sit between beginStructure and endStructure so that its elements are
            // written inside this object's structure.
            CodeBlock.write$Self(codeBlock, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
