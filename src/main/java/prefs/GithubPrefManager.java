/*
 * Wraps the private SharedPreferences file named playground. Each getter reads one key with a
 * fixed default, and each setter writes it with apply, which updates memory at once and saves to
 * disk in the background. The token aliases all end in getToken or setToken, so they stay in step.
 * Nothing here resets the reward values when the day changes; that is left to whoever compares
 * getRewardDay with today.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The playground's settings: the GitHub access token, the daily play-time reward, where the native
 * programs were linked from, the downloaded compiler modules and the web console switch. Callers
 * name the token in several ways (getToken, getAccessToken, setToken, saveToken, setAccessToken):
 * they all read and write the one stored token.
 */
public class GithubPrefManager {

    /**
     * Renaming this file name or any key below strands the values stored under the old name.
     */
    private static final String PREF_NAME = "playground";

    private static final String ACCESS_TOKEN = "github_access_token";
    private static final String REWARD_DAY = "reward_day";
    private static final String PLAYED_MINUTES = "played_minutes";
    private static final String REWARD_RECEIVED = "reward_received";
    private static final String REWARD_CLAIMED = "reward_claimed";
    private static final String NATIVE_LIB_DIR = "native_lib_dir";
    private static final String MODULES_DOWNLOADED = "modules_downloaded";
    private static final String PYTHON_EXTRACTED = "python_extracted";
    private static final String ERUDA_ENABLED = "eruda_enabled";

    private final Context context;
    private final SharedPreferences preferences;

    public GithubPrefManager(Context context) {
        // Holding the application context avoids keeping an activity alive through this object;
        // the given context is the fallback when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Null until a token is saved, and again after setToken(null).
        return preferences.getString(ACCESS_TOKEN, null);
    }

    public String getAccessToken() {
        return getToken();
    }

    public void setToken(String token) {
        // Passing null removes the key rather than storing an empty value.
        preferences.edit().putString(ACCESS_TOKEN, token).apply();
    }

    public void saveToken(String token) {
        setToken(token);
    }

    public void setAccessToken(String token) {
        setToken(token);
    }

    /** Day of the year the reward counters belong to; -1 before the first day. */
    public int getRewardDay() {
        return preferences.getInt(REWARD_DAY, -1);
    }

    public void setRewardDay(int day) {
        preferences.edit().putInt(REWARD_DAY, day).apply();
    }

    /** Minutes spent in the playground on the reward day. */
    public float getPlayedMinutes() {
        // A float, so fractions of a minute such as 2.5 can be kept; 0 when nothing was stored.
        return preferences.getFloat(PLAYED_MINUTES, 0f);
    }

    public void setPlayedMinutes(float minutes) {
        preferences.edit().putFloat(PLAYED_MINUTES, minutes).apply();
    }

    public boolean isRewardReceived() {
        // False by default, so a fresh install has earned nothing.
        return preferences.getBoolean(REWARD_RECEIVED, false);
    }

    public void setRewardReceived(boolean received) {
        preferences.edit().putBoolean(REWARD_RECEIVED, received).apply();
    }

    public void setRewardClaimed(boolean claimed) {
        preferences.edit().putBoolean(REWARD_CLAIMED, claimed).apply();
    }

    /** The native library folder the programs were last linked from; null before the first link. */
    public String getNativeLibDir() {
        return preferences.getString(NATIVE_LIB_DIR, null);
    }

    public void setNativeLibDir(String dir) {
        preferences.edit().putString(NATIVE_LIB_DIR, dir).apply();
    }

    /** Where downloaded modules go: the app's files folder. */
    public String getBasePath() {
        // Worked out from the context on each call, not kept in the preferences.
        return context.getFilesDir().getAbsolutePath();
    }

    public void setModulesDownloaded(boolean downloaded) {
        preferences.edit().putBoolean(MODULES_DOWNLOADED, downloaded).apply();
    }

    public boolean isPythonExtracted() {
        // False until setPythonExtracted(true) is called.
        return preferences.getBoolean(PYTHON_EXTRACTED, false);
    }

    public void setPythonExtracted(boolean extracted) {
        preferences.edit().putBoolean(PYTHON_EXTRACTED, extracted).apply();
    }

    public boolean getErudaEnabled() {
        // The web console stays off until turned on.
        return preferences.getBoolean(ERUDA_ENABLED, false);
    }

    public void setErudaEnabled(boolean enabled) {
        preferences.edit().putBoolean(ERUDA_ENABLED, enabled).apply();
    }
}
