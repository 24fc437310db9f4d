/*
 * Returns the serializer held in Platform's lazy cachedSerializer, read through getValue on every
 * call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Platform;

public final class SyncSubscriptionDto$Platform$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Platform.cachedSerializer.getValue();
    }
}
