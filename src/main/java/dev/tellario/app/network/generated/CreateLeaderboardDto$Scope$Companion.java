/*
 * Returns Scope's serializer by reading its cachedSerializer holder with getValue and casting it
 * to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Scope;

public final class CreateLeaderboardDto$Scope$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Scope.cachedSerializer.getValue();
    }
}
