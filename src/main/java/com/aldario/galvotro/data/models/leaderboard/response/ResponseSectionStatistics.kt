/*
 * Serializable model holding three optional rank groups, better_ranks, user_rank and worse_ranks;
 * each is null when absent from the input.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSectionStatistics(
    var better_ranks: BetterRanks? = null,
    var user_rank: UserRank? = null,
    var worse_ranks: WorseRanks? = null
)
