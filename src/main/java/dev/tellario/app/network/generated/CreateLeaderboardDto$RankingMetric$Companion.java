/*
 * Returns RankingMetric's serializer by reading its cachedSerializer holder with getValue and
 * casting it to KSerializer.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.RankingMetric;

public final class CreateLeaderboardDto$RankingMetric$Companion {
    public final KSerializer serializer() {
        return (KSerializer) RankingMetric.cachedSerializer.getValue();
    }
}
