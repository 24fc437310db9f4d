/*
 * Hands callers the KSerializer for Status by returning the value held in Status.cachedSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Status;

public final class SlideV2Entity$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Status.cachedSerializer.getValue();
    }
}
