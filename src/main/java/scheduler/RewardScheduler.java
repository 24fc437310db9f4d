/*
 * One static call that resets three PrefManager values and leaves the streak day as it is.
 */
package scheduler;

import com.aldario.galvotro.App;
import com.aldario.galvotro.utils.PrefManager;

import reward.DailyRewardRepository;

/**
 * Starts the daily reward on the day MainActivity turns it on: today's minutes count from zero,
 * nothing is earned or paid out yet, and the screens that show the reward get the fresh state.
 */
public final class RewardScheduler {

    private RewardScheduler() {
    }

    public static void schedule() {
        PrefManager pref = App.getPrefManager();
        pref.setDailyRewardProgress(0);
        pref.setDailyRewardCompleted(false);
        pref.setDailyRewardClaimed(false);
        // Publishing last means the posted snapshot already holds the cleared values.
        DailyRewardRepository.publish();
    }
}
