/*
 * A field-less route value: every AboutUsRoute equals every other and hashes to one fixed
 * constant, so any two instances are interchangeable, and INSTANCE is a shared one.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.EnumSerializers;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.SerializerFactory;
import unnamed.Serializable;

@Serializable
public final class AboutUsRoute {
    public static final AboutUsRoute INSTANCE = new AboutUsRoute();
    public static final Lazy serializerLazy = EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerFactory(0));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutUsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 136985162;
    }

    @Override
    public final String toString() {
        return "AboutUsRoute";
    }

    /**
     * Returns whatever serializerLazy holds, cast to KSerializer; the holder is created in the
     * static initializer and shared by all calls.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
