/*
 * Immutable snapshot that DailyRewardRepository builds from the preferences and publishes.
 */
package reward

/**
 * Today's daily reward: the streak day, the minutes of use so far (5 earn the reward), whether
 * they were reached and whether the reward was paid out.
 */
data class DailyReward(
    val day: Int,
    val usedMinutes: Float,
    val gotReward: Boolean,
    val rewardClaimed: Boolean,
) {
    /**
     * True once any time was counted today, even 0.5 minutes.
     */
    fun isUsed(): Boolean = usedMinutes > 0f
}
