/*
 * Returns the Mode serializer, taken from the lazily cached serializer held by Mode.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Mode;

public final class SlideV2InteractionEntity$Mode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Mode.cachedSerializer.getValue();
    }
}
