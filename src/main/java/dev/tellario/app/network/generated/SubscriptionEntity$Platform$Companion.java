/*
 * Returns Platform's serializer by reading the value held in Platform.serializerLazy and casting
 * it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Platform;

public final class SubscriptionEntity$Platform$Companion {
    public KSerializer serializer() {
        return (KSerializer)Platform.serializerLazy.getValue();
    }
}
