/*
 * Hands out the serializer for Placement values by reading the lazy cached delegate that Placement
 * holds, cast to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Placement;

public final class UpdatePaywallDto$Placement$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Placement.$cachedSerializer$delegate.getValue();
    }
}
