/*
 * Represents a serializable value with no fields through one shared INSTANCE. Any two instances
 * are equal by type alone and have a fixed hash and a fixed toString name, so comparisons never
 * depend on identity.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerProvider;

@Serializable
public final class LiveSupportRoute {
    public static final LiveSupportRoute INSTANCE = new LiveSupportRoute();
    public static final Lazy lazySerializer$delegate;

    static {
        SerializerProvider initializer = new SerializerProvider(13);
        // The serializer comes from a lazy delegate created here when the class loads, and
        // serializer() reads it from that delegate on each call.
        lazySerializer$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "LiveSupportRoute";
    }

    @Override
    public final int hashCode() {
        return 100864274;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof LiveSupportRoute;
        }
    }
}
