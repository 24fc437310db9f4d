/*
 * Returns the KSerializer held in BroadcastSubscriptionPlatform's cachedSerializer lazy value,
 * cast from the untyped result of its getValue call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.BroadcastSubscriptionPlatform;

public final class BroadcastNotificationDto$SubscriptionPlatform$Companion {

    public final KSerializer serializer() {
        return (KSerializer) BroadcastSubscriptionPlatform.cachedSerializer.getValue();
    }
}
