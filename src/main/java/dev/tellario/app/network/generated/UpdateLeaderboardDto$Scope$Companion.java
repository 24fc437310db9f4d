/*
 * Supplies the serializer for Scope by reading the lazily created value kept on Scope itself.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Scope;

public final class UpdateLeaderboardDto$Scope$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Scope.serializer$delegate.getValue();
    }
}
