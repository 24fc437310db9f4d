/*
 * Hands out the KSerializer held in InteractionType.cachedSerializer, resolved through getValue()
 * on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.InteractionType;

public final class SetSlideV2InteractionDto$InteractionType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)InteractionType.cachedSerializer.getValue();
    }
}
