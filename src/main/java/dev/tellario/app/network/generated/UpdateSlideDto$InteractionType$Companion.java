/*
 * Returns the interaction type enum serializer, taken from the value held in
 * InteractionType.lazySerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.InteractionType;

public final class UpdateSlideDto$InteractionType$Companion {
    public final KSerializer serializer() {
        return (KSerializer)InteractionType.lazySerializer.getValue();
    }

}
