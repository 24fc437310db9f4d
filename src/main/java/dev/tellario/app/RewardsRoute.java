/*
 * Field-less route with one shared instance, INSTANCE. serializer returns a serializer that
 * RewardsSerializerInit builds lazily on first request and that cachedSerializer keeps for later
 * calls.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.EnumSerializers;
import unnamed.LazyValue;
import unnamed.RewardsSerializerInit;
import unnamed.SerializableClass;
import unnamed.LazyMode;

@SerializableClass
public final class RewardsRoute {
    public static final RewardsRoute INSTANCE = new RewardsRoute();
    public static final LazyValue cachedSerializer = EnumSerializers.lazy(LazyMode.PUBLICATION, new RewardsSerializerInit(12));

    public final KSerializer serializer() {
        // Each call reads the lazy holder, so the initializer runs on first access rather than at
        // class load.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every RewardsRoute equals every other, so a fixed constant keeps hashCode consistent
        // with equals.
        return -1605219887;
    }

    @Override
    public final String toString() {
        return "RewardsRoute";
    }
}
