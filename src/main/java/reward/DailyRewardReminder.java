/*
 * It writes nothing itself; it only re-reads the preferences into the shared LiveData.
 */
package reward;

/**
 * Called when a new reward day starts (App has cleared the minutes and the paid-out mark): the
 * screens that show today's reward get the fresh state.
 */
public final class DailyRewardReminder {

    private DailyRewardReminder() {
    }

    public static void reset() {
        DailyRewardRepository.publish();
    }
}
