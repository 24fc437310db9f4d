/*
 * Returns the InteractionType serializer by reading that type's lazily cached serializer value.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.InteractionType;

public final class SlideV2InteractionEntity$InteractionType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) InteractionType.cachedSerializer.getValue();
    }
}
