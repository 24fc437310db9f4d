/*
 * Callbacks that RewardedAdLoader makes while it loads and shows one rewarded ad.
 */
package ads;

/**
 * What a screen that offers "watch an ad to unlock" hears from RewardedAdLoader.
 */
public interface AdLoadListener {
    void showProgress();

    /**
     * Follows showProgress whether the load succeeds or fails.
     */
    void dismissProgress();

    /** The ad was watched to the end: the reward is earned. */
    void adLoadSuccess();

    void adLoadError();
}
