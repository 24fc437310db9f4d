/*
 * Hands out the KSerializer held in Channels.cachedSerializer, resolved through getValue() on each
 * call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Channels;

public final class SendUserNotificationDto$Channels$Companion {
    public final KSerializer serializer() {
        return (KSerializer)Channels.cachedSerializer.getValue();
    }
}
