/*
 * Each instance builds its own PrefManager from the context and reads or writes through it on
 * every call, so nothing is cached here. Most accessors forward a single PrefManager property. The
 * moderator flag is the exception: it is stored directly in PrefManager's shared preferences under
 * its own key.
 */
package forumstorage;

import android.content.Context;

import com.aldario.galvotro.utils.PrefManager;

/**
 * The user settings the forum screens read and write (through the app's PrefManager): the social
 * index, the values the forum tracker sends with each event, the OneSignal keys of forum
 * notifications, and whether the user moderates the forum.
 */
public final class NotificationHelper {
    private static final String MODERATOR = "FORUM_MODERATOR";

    private final PrefManager prefManager;

    public NotificationHelper(Context context) {
        this.prefManager = new PrefManager(context);
    }

    public int getSocialIndex() {
        return prefManager.getSocialIndex();
    }

    public void setSocialIndex(int index) {
        // Stored with setSindex and read back by getSocialIndex.
        prefManager.setSindex(index);
    }

    /** Sent as the tracker's "premium" property. */
    public boolean getTrackingEnabled() {
        return prefManager.getPremium();
    }

    /** Sent as the tracker's "type" property (the premium plan). */
    public String getSessionId() {
        return prefManager.getPremiumType();
    }

    /** Sent as the tracker's "currentUniverse" property. */
    public String getDeviceId() {
        return prefManager.getCurrentUniverse();
    }

    public String getAppId() {
        return prefManager.getOneSignalAppId();
    }

    public String getAuthToken() {
        return prefManager.getOneSignalToken();
    }

    /** Whether the signed-in user moderates the forum, as last recorded. */
    public boolean isModerator() {
        // false until update has been called.
        return prefManager.getPreferences().getBoolean(MODERATOR, false);
    }

    /** Records whether the signed-in user moderates the forum (moderators get its reports). */
    public void update(boolean isModerator) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isModerator sees the new value immediately.
        prefManager.getPreferences().edit().putBoolean(MODERATOR, isModerator).apply();
    }
}
