/*
 * Hands out the InteractionType serializer held in its lazily created cachedSerializer field.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.InteractionType;

public final class CreateSlideDto$InteractionType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) InteractionType.cachedSerializer.getValue();
    }
}
