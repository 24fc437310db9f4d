/*
 * Represents a serializable value with no fields through a shared INSTANCE. equals checks only the
 * type, and hashCode and toString return constants, so all instances are interchangeable.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Serializable;
import unnamed.SerializerInit;

@Serializable
public final class NewTicketRoute {
    public static final NewTicketRoute INSTANCE = new NewTicketRoute();
    public static final Lazy lazySerializer$delegate;

    static {
        // Creates the lazy serializer delegate at class load; each serializer() call reads its
        // value rather than constructing a serializer itself.
        SerializerInit initializer = new SerializerInit(15);
        lazySerializer$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "NewTicketRoute";
    }

    @Override
    public final int hashCode() {
        return 1201634857;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NewTicketRoute;
        }
    }
}
