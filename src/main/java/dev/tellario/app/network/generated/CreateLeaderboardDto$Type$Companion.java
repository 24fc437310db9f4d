/*
 * Returns Type's serializer by reading its cachedSerializer holder with getValue and casting it to
 * KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.Type;

public final class CreateLeaderboardDto$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Type.cachedSerializer.getValue();
    }
}
