/*
 * Hands out the KSerializer held in Mode.cachedSerializer, resolved through getValue() on every
 * call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Mode;

public final class SetSlideV2InteractionDto$Mode$Companion {
    public final KSerializer serializer() {
        return (KSerializer)Mode.cachedSerializer.getValue();
    }
}
