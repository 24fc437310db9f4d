/*
 * The abstract base of every EditorJS block type. It has no serialized state of its own, only id
 * and type accessors that each subclass implements. Its companion returns the sealed serializer
 * built by BlockSerializerInitializer, created the first time it is requested and then reused.
 */
package com.aldario.galvotro.data.servercontent.editorjs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public abstract class EditorJSBlock
{
    public static final int $stable = 0;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
        // PUBLICATION mode lets the initializer run on several threads at once, but only the first
        // result is stored and returned to every caller.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BlockSerializerInitializer.INSTANCE);
    }

    private EditorJSBlock() {}

    /**
     * Subclass deserialization constructors call this one; seenFields is ignored because the base
     * adds no elements.
     */
    public EditorJSBlock(int seenFields, SerializationConstructorMarker serializationConstructorMarker) {}

    public EditorJSBlock(DefaultConstructorMarker marker)
    {
        this();
    }

    /**
     * Writes nothing, since the base has no properties; subclasses call it before writing their
     * own elements.
     */
    public static final void write$Self(EditorJSBlock block, CompositeEncoder output, SerialDescriptor descriptor) {}

    public abstract String getId();

    public abstract String getType();

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        private final KSerializer getCachedSerializer()
        {
            return (KSerializer)EditorJSBlock.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<EditorJSBlock> serializer()
        {
            return (KSerializer)this.getCachedSerializer();
        }
    }
}
