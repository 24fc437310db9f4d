/*
 * Singleton whose one action sets the claimed flag in PrefManager and then republishes today's
 * reward.
 */
package reward;

import com.aldario.galvotro.App;

/** Marks today's reward as paid out, so it is paid once a day. */
public final class DailyRewardManager {

    private static final DailyRewardManager INSTANCE = new DailyRewardManager();

    private DailyRewardManager() {
    }

    public static DailyRewardManager getInstance() {
        return INSTANCE;
    }

    public void markClaimed() {
        App.getPrefManager().setDailyRewardClaimed(true);
        // Publishing after the write lets observers of the repository's LiveData see rewardClaimed
        // turn true.
        DailyRewardRepository.publish();
    }
}
