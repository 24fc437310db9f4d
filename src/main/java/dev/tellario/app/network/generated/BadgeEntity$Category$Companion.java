/*
 * Hands out the shared serializer for Category, read from its lazily cached holder on each call.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Category;

public final class BadgeEntity$Category$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Category.$cachedSerializer.getValue();
    }
}
