/*
 * A field-less route value: every BookmarksRoute equals every other and hashes to one fixed
 * constant, so any two instances are interchangeable, and INSTANCE is a shared one.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.DescriptorFactory;
import unnamed.EnumSerializers;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Serializable;

@Serializable
public final class BookmarksRoute {
    public static final BookmarksRoute INSTANCE = new BookmarksRoute();
    public static final Lazy serializerLazy = EnumSerializers.lazy(LazyMode.PUBLICATION, new DescriptorFactory(5));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarksRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -523445352;
    }

    @Override
    public final String toString() {
        return "BookmarksRoute";
    }

    /**
     * Returns whatever serializerLazy holds, cast to KSerializer; the holder is created in the
     * static initializer and shared by all calls.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
