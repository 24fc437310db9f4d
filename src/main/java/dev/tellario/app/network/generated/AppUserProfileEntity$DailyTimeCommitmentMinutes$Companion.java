/*
 * Hands out the DailyTimeCommitmentMinutes serializer by reading the lazy value in
 * DailyTimeCommitmentMinutes.serializers and casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.DailyTimeCommitmentMinutes;

public final class AppUserProfileEntity$DailyTimeCommitmentMinutes$Companion {
    public final KSerializer serializer() {
        return (KSerializer)DailyTimeCommitmentMinutes.serializers.getValue();
    }
}
