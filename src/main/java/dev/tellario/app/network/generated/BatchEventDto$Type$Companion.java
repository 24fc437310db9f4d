/*
 * Returns the EventType serializer held in EventType's cachedSerializer, cast to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.EventType;

public final class BatchEventDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) EventType.cachedSerializer.getValue();
    }
}
