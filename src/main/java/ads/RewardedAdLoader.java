/*
 * Loads one rewarded ad per call and shows it as soon as it arrives. The listener hears progress
 * on, then progress off, then either an error or, once the reward is earned, success.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads a rewarded ad and shows it at once; the listener learns when the reward is earned or the
 * ad could not be had.
 */
public class RewardedAdLoader {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Nothing is cached, so every call requests a new ad, and the activity is used both to load
     * the ad and to show it.
     */
    public void loadAd(Activity activity, AdLoadListener listener) {
        listener.showProgress();
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.dismissProgress();
                // A failed load ends the flow: no ad is shown and no success follows.
                listener.adLoadError();
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                listener.dismissProgress();
                // adLoadSuccess fires only from the reward callback. If the ad closes before the
                // reward is earned, the listener hears neither success nor error.
                ad.show(activity, reward -> listener.adLoadSuccess());
            }
        });
    }
}
