/*
 * Builds, when asked, the one polymorphic serializer for the whole EditorJSBlock hierarchy.
 * EditorJSBlock hands INSTANCE to a lazy holder, which calls invoke the first time the serializer
 * is requested. The result pairs each concrete block class with that class's own $serializer. It
 * then picks the subclass by the serial name in that class's descriptor.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * A zero-argument function object; the 0 passed to the Lambda constructor is that arity.
 */
final class BlockSerializerInitializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>>
{
    public static final BlockSerializerInitializer INSTANCE;

    static {
        INSTANCE = new BlockSerializerInitializer();
    }

    BlockSerializerInitializer() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The two arrays are paired by position, so the n-th KClass is encoded and decoded with
        // the n-th serializer, and both hold thirteen entries. A new block type must go into both
        // arrays at the same index. On input, a subclass is chosen by its descriptor's serial
        // name, such as "codeBox" for CodeBlock.
        return new SealedClassSerializer("com.aldario.galvotro.data.servercontent.editorjs.EditorJSBlock", Reflection.getOrCreateKotlinClass(EditorJSBlock.class), new KClass[] { Reflection.getOrCreateKotlinClass(CodeBlock.class), Reflection.getOrCreateKotlinClass(ExplainMoreBlock.class), Reflection.getOrCreateKotlinClass(ExplanationBlock.class), Reflection.getOrCreateKotlinClass(FillInTheBlankBlock.class), Reflection.getOrCreateKotlinClass(GiveMeMore2Block.class), Reflection.getOrCreateKotlinClass(GiveMeMoreBlock.class), Reflection.getOrCreateKotlinClass(HintBlock.class), Reflection.getOrCreateKotlinClass(ImageBlock.class), Reflection.getOrCreateKotlinClass(ListBlock.class), Reflection.getOrCreateKotlinClass(MCQBlock.class), Reflection.getOrCreateKotlinClass(MermaidBlock.class), Reflection.getOrCreateKotlinClass(ParagraphBlock.class), Reflection.getOrCreateKotlinClass(QuoteBlock.class) }, new KSerializer[] { CodeBlock.$serializer.INSTANCE, ExplainMoreBlock.$serializer.INSTANCE, ExplanationBlock.$serializer.INSTANCE, FillInTheBlankBlock.$serializer.INSTANCE, GiveMeMore2Block.$serializer.INSTANCE, GiveMeMoreBlock.$serializer.INSTANCE, HintBlock.$serializer.INSTANCE, ImageBlock.$serializer.INSTANCE, ListBlock.$serializer.INSTANCE, MCQBlock.$serializer.INSTANCE, MermaidBlock.$serializer.INSTANCE, ParagraphBlock.$serializer.INSTANCE, QuoteBlock.$serializer.INSTANCE }, new Annotation[0]);
    }
}
