/*
 * A single eagerly made instance serves the whole process. refresh() keeps no state of its own and
 * only asks DailyRewardRepository to publish the daily reward state again.
 */
package session;

import reward.DailyRewardRepository;

/**
 * Follows the time the app is in use: App calls refresh() as the minutes of today's session add
 * up, and the daily reward state is published again.
 */
public final class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private SessionTracker() {
    }

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        DailyRewardRepository.publish();
    }
}
