/*
 * current reads four PrefManager values into a DailyReward, publish posts that snapshot, and
 * getDailyReward returns the LiveData after loading it when empty.
 */
package reward;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldario.galvotro.App;
import com.aldario.galvotro.utils.PrefManager;

/**
 * Today's reward as the preferences hold it. All instances share one LiveData, which publish()
 * refreshes from the preferences.
 */
public class DailyRewardRepository {

    private static final MutableLiveData<DailyReward> dailyReward = new MutableLiveData<>();

    public LiveData<DailyReward> getDailyReward() {
        // postValue delivers later on the main thread, so right after the first call getValue can
        // still be null and a second call publishes again.
        if (dailyReward.getValue() == null) publish();
        return dailyReward;
    }

    public static DailyReward current() {
        PrefManager pref = App.getPrefManager();
        // The values map in order: streak to day, progress to used minutes, completed to
        // gotReward, collected to rewardClaimed.
        return new DailyReward(pref.getDailyStreak(), pref.getDailyRewardProgress(),
                pref.isDailyRewardCompleted(), pref.isDailyRewardCollected());
    }

    public static void publish() {
        dailyReward.postValue(current());
    }
}
