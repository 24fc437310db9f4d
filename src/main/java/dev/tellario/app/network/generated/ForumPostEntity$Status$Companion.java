/*
 * Hands out the KSerializer held in Status.lazySerializer by unwrapping it with getValue and
 * casting the result.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Status;

public final class ForumPostEntity$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Status.lazySerializer.getValue();
    }
}
