/*
 * Supplies the serializer for Type by reading the lazily created value kept on Type itself.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class UpdateLeaderboardDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Type.serializer$delegate.getValue();
    }
}
