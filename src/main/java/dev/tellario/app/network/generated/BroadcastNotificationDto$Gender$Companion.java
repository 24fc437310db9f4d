/*
 * Returns the KSerializer held in BroadcastGender's cachedSerializer lazy value, cast from its
 * untyped getValue result.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.BroadcastGender;

public final class BroadcastNotificationDto$Gender$Companion {

    public final KSerializer serializer() {
        return (KSerializer) BroadcastGender.cachedSerializer.getValue();
    }
}
