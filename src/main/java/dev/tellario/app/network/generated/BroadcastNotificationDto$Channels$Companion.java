/*
 * Returns the KSerializer held in BroadcastChannel's cachedSerializer lazy value, cast from its
 * untyped getValue result.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.BroadcastChannel;

public final class BroadcastNotificationDto$Channels$Companion {

    public final KSerializer serializer() {
        return (KSerializer) BroadcastChannel.cachedSerializer.getValue();
    }
}
