/*
 * Field-less route with a single shared INSTANCE. Its serializer is created lazily by
 * ObjectSerializerInit the first time serializer is called, then reused through cachedSerializer.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.EnumSerializers;
import unnamed.LazyValue;
import unnamed.ObjectSerializerInit;
import unnamed.SerializableClass;
import unnamed.LazyMode;

@SerializableClass
public final class StreakLeaderboardRoute {
    public static final StreakLeaderboardRoute INSTANCE = new StreakLeaderboardRoute();
    public static final LazyValue cachedSerializer = EnumSerializers.lazy(LazyMode.PUBLICATION, new ObjectSerializerInit(10));

    public final KSerializer serializer() {
        // Reads cachedSerializer on every call, so construction happens once, on the first access,
        // rather than at class initialization.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakLeaderboardRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals treats every StreakLeaderboardRoute as equal, so returning one constant keeps
        // hashCode consistent with it.
        return 1675669942;
    }

    @Override
    public final String toString() {
        return "StreakLeaderboardRoute";
    }
}
