// Stand-in for Google Mobile Ads (play-services-ads, not served with this API): RewardedAd.
// There is no ad network here: every load fails with "No fill" (error 3) on the main thread,
// unless a test has called setTestReward, after which loads succeed and showing the ad grants
// that reward. Nothing is drawn.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private static volatile RewardItem testReward;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // The ad unit id and request are ignored, and the reward is fixed at call time.
        RewardItem reward = testReward;
        post(() -> {
            if (reward == null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new FilledAd(reward));
            }
        });
    }

    /** For tests only: the reward that loaded ads grant from now on (null: no ad loads again). */
    public static void setTestReward(RewardItem reward) {
        testReward = reward;
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class FilledAd extends RewardedAd {
        private final RewardItem reward;
        private FullScreenContentCallback callback;

        FilledAd(RewardItem reward) {
            this.reward = reward;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback shown = callback;
            // The activity is ignored and no impression is reported; unlike a real ad, showing
            // twice rewards twice.
            post(() -> {
                if (shown != null) {
                    shown.onAdShowedFullScreenContent();
                }
                listener.onUserEarnedReward(reward);
                if (shown != null) {
                    shown.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
