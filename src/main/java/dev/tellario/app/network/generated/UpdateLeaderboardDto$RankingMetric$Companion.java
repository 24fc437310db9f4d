/*
 * Supplies the serializer for RankingMetric by reading the lazily created value kept on
 * RankingMetric itself.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;

import unnamed.RankingMetric;

public final class UpdateLeaderboardDto$RankingMetric$Companion {
    public final KSerializer serializer() {
        return (KSerializer) RankingMetric.serializer$delegate.getValue();
    }
}
