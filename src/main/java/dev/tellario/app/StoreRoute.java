/*
 * Field-less route with one shared instance, INSTANCE. serializer hands back a serializer that
 * ObjectSerializerInit creates on first request and that cachedSerializer holds from then on.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.EnumSerializers;
import unnamed.LazyValue;
import unnamed.ObjectSerializerInit;
import unnamed.SerializableClass;
import unnamed.LazyMode;

@SerializableClass
public final class StoreRoute {
    public static final StoreRoute INSTANCE = new StoreRoute();
    public static final LazyValue cachedSerializer = EnumSerializers.lazy(LazyMode.PUBLICATION, new ObjectSerializerInit(8));

    public final KSerializer serializer() {
        // Goes through the lazy holder each time, so the serializer is built on first use, not
        // when the class loads.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All StoreRoute objects are equal to each other, so one fixed value keeps hashing
        // consistent with equals.
        return -439871180;
    }

    @Override
    public final String toString() {
        return "StoreRoute";
    }
}
