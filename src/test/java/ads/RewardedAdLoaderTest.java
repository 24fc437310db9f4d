/*
 * Runs RewardedAdLoader on a Robolectric activity and records each listener callback in order, so
 * both the sequence and its ending are checked. Without a test reward, the load ends in the error
 * callback. Once RewardedAd.setTestReward supplies one, the same sequence ends in the reward
 * callback. The @After hook clears the reward so later tests start with none.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoaderTest {
    private final List<String> calls = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        public void showProgress() { calls.add("progress"); }
        public void dismissProgress() { calls.add("dismiss"); }
        public void adLoadSuccess() { calls.add("reward"); }
        public void adLoadError() { calls.add("error"); }
    };

    private void watch() {
        new RewardedAdLoader().loadAd(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        // Draining the main looper runs the queued load callbacks before the test asserts on
        // calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noAds() {
        RewardedAd.setTestReward(null);
    }

    @Test
    public void anAdUnlocksOnlyWhenOneIsWatchedToTheEnd() {
        watch();
        assertEquals(List.of("progress", "dismiss", "error"), calls);
        // Clearing the list drops the first run's three entries, so the second assert sees only
        // the new calls.
        calls.clear();
        RewardedAd.setTestReward(new RewardItem() {
            public int getAmount() { return 10; }
            public String getType() { return "gems"; }
        });
        watch();
        assertEquals(List.of("progress", "dismiss", "reward"), calls);
    }
}
