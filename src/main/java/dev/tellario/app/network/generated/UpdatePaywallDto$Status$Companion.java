/*
 * Hands out the serializer for Status values by reading the lazy cached delegate that Status
 * holds, cast to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Status;

public final class UpdatePaywallDto$Status$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Status.$cachedSerializer$delegate.getValue();
    }
}
