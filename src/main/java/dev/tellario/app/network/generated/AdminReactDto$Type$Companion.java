/*
 * Returns ReactionType's serializer, reading the value of its lazy holder on every call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.ReactionType;

public final class AdminReactDto$Type$Companion {

    public final KSerializer serializer() {
        return (KSerializer) ReactionType.lazySerializer.getValue();
    }
}
