/*
 * Keeps the app's settings and user state in one SharedPreferences file behind typed accessors.
 * Reads go through the private bool, integer, number and text helpers, each with a per-key
 * default. Writes go through the overloaded put, which opens an editor for each call and applies
 * it, so the in-memory value changes at once while the file is written in the background. Most
 * public methods are aliases that call one base accessor or name the same key constant, so a
 * default set in a base getter holds for every getter built on it. Keys for courses, levels, exams
 * and modules are built at call time from a prefix and the arguments.
 */
package com.aldario.galvotro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The app's settings and user state, kept in the plain prefs file "hero" (the file PrefManager2
 * reads, with the same keys where both name a value). Callers name one value in several ways
 * (setUid, saveUid, getStoredUserId, getSavedUid...): every such name reads and writes the same
 * key. getUserId, read only where gem rows take the leaderboard id, gives the leaderboard's id.
 * Keys that start with "user_" hold the signed-in user's data; clearUserData removes them.
 */
public class PrefManager {

    /**
     * Name of the preferences file. Values saved under another name are not seen here, so changing
     * it makes every getter fall back to its default.
     */
    private static final String PREF_NAME = "hero";

    // Course and content in use
    private static final String CURRENT_GALAXY = "CURRENT_GALAXY";
    /**
     * The string values, not the constant names, are what the file stores. Renaming a constant is
     * harmless, but changing its text leaves the stored value unreachable, and the getter then
     * returns its default.
     */
    private static final String CURRENT_CONTENT = "CURRENT_CONTENT";
    private static final String LAST_UNIVERSE = "LAST_UNIVERSE";
    private static final String REMOTE_UNIVERSE = "REMOTE_UNIVERSE";
    private static final String SELECTED_UNIVERSES = "SELECTED_UNIVERSES";
    private static final String SELECTED_UNIVERSES_TIME = "SELECTED_UNIVERSES_TIME";
    /**
     * The "user_" prefix puts this set among the entries clearUserData removes. CURRENT_GALAXY and
     * CURRENT_CONTENT above lack it, so the chosen course stays after a sign-out.
     */
    private static final String COMPLETED_UNIVERSES = "user_completed_universes";
    private static final String CURRENT_MODULE_ID = "CURRENT_MODULE_ID";
    private static final String LAST_MODULE = "LAST_MODULE";
    /**
     * Stored under the plain key "Index", which has no prefix, so clearUserData leaves it in
     * place.
     */
    private static final String UNLOCKED_INDEX = "Index";
    private static final String CURRENT_PROJECT = "CURRENT_PROJECT";
    private static final String LOCKED = "LOCKED";
    /**
     * A prefix that access() completes with a module tag: "user_access_" + "db" gives
     * "user_access_db". Because it starts with "user_", every module grant is part of what
     * clearUserData removes.
     */
    private static final String ACCESS = "user_access_";

    // The user
    private static final String USER_ID = "user_id";
    /**
     * LAST_UID has no "user_" prefix, so the id saved by setLastUid outlives clearUserData, while
     * USER_ID is removed.
     */
    private static final String LAST_UID = "LAST_UID";
    private static final String EMAIL = "user_email";
    private static final String NAME = "user_name";
    private static final String PHOTO = "user_photo";
    private static final String PHOTO_UPDATED_AT = "user_photo_updated_at";
    private static final String PROFILE_BITMAP = "user_profile_bitmap";
    private static final String USER_PROFILE = "user_profile";
    private static final String USER_TOKEN = "user_token";
    private static final String GENDER = "user_gender";
    private static final String GENDER_MESSAGE = "user_gender_message";
    private static final String USER_TYPE = "user_type";
    private static final String BIO = "user_bio";
    private static final String LOGGED_IN = "user_logged_in";
    private static final String REGISTERED = "user_registered";
    private static final String VERIFIED = "user_verified";
    private static final String RESTORE_ID = "user_restore_id";
    private static final String STORY_STATE_IDS = "user_story_state_ids";
    private static final String MOD_COUNT = "user_mod_count";

    // Progress and rewards
    private static final String GEMS = "user_gems";
    private static final String STREAK = "user_streak";
    /**
     * Holds a day of the year (1 to 366) from today(), not a timestamp; isLessonDoneToday compares
     * it with today's day number.
     */
    private static final String STREAK_LAST_DAY = "user_streak_last_day";
    private static final String STREAK_HISTORY = "user_streak_history";
    private static final String STREAK_REWARD_CLAIMED = "user_streak_reward_claimed";
    private static final String ACCURACY = "user_accuracy";
    private static final String CORRECT_ANSWERS = "user_correct_answers";
    private static final String WRONG_ANSWERS = "user_wrong_answers";
    private static final String PARTIAL_ANSWERS = "user_partial_answers";
    private static final String SOCIAL_INDEX = "user_social_index";
    private static final String LEVEL_COUNTS = "user_level_counts";
    private static final String SELECTED_BADGE = "user_selected_badge";
    private static final String BADGE_EARNED = "user_badge_earned";
    private static final String PERCENT_COUNT = "user_percent_count";
    private static final String REFERRAL_CODE = "user_referral_code";
    private static final String REFERRAL_STATUS = "user_referral_status";
    private static final String REFERRAL_COUNT = "user_referral_count";
    /**
     * The keys from here to COMPLETED_CHALLENGE are prefixes ending in "_". The accessors append a
     * course and a level, e.g. "user_level_progress_" + "python" + "_" + "fundamental".
     */
    private static final String LEVEL_PROGRESS = "user_level_progress_";
    private static final String EXAM_MARK = "user_exam_mark_";
    private static final String EXAM_ATTEMPT = "user_exam_attempt_";
    private static final String CERTIFICATE_STATUS = "user_certificate_status_";
    private static final String CERTIFICATE = "user_certificate";
    /**
     * CERTIFICATE_DATA is one whole value, while CERTIFICATE_DATA_FOR is a prefix for one entry
     * per caller-given key. They are separate entries even though one name starts the other.
     */
    private static final String CERTIFICATE_DATA = "user_certificate_data";
    private static final String CERTIFICATE_DATA_FOR = "user_certificate_data_";
    private static final String COMPLETED_CHALLENGE = "user_completed_challenge_";
    /**
     * Has no "user_" prefix: the chosen launch mode stays after clearUserData and goes only with
     * clearAll.
     */
    private static final String LAUNCH_MODE = "LAUNCH_MODE";

    // Daily reward (5 minutes of use a day, counted in App)
    private static final String DAILY_REWARD_ENABLED = "DAILY_REWARD_ENABLED";
    /**
     * None of the daily reward keys start with "user_", so clearUserData leaves the reward streak,
     * progress and claim flags as they are; only clearAll resets them.
     */
    private static final String DAILY_REWARD_STREAK = "DAILY_REWARD_STREAK";
    /**
     * Holds a day of the year, so its default of 0 matches no real day.
     */
    private static final String LAST_REWARD_DAY = "LAST_REWARD_DAY";
    private static final String DAILY_REWARD_PROGRESS = "DAILY_REWARD_PROGRESS";
    private static final String DAILY_REWARD_COMPLETED = "DAILY_REWARD_COMPLETED";
    private static final String DAILY_REWARD_COMPLETED_AT = "DAILY_REWARD_COMPLETED_AT";
    private static final String DAILY_REWARD_CLAIMED = "DAILY_REWARD_CLAIMED";
    private static final String DAILY_REWARD_SHOWN = "DAILY_REWARD_SHOWN";
    private static final String LAST_REWARD_TIME = "LAST_REWARD_TIME";
    private static final String BONUS_PENDING = "BONUS_PENDING";
    private static final String BONUS_ELIGIBLE = "BONUS_ELIGIBLE";

    // Premium and purchases
    private static final String PREMIUM = "PremiumStatus";
    /**
     * The premium keys, including "PremiumStatus" just above, have no "user_" prefix, so premium
     * state is kept through clearUserData.
     */
    private static final String PREMIUM_TYPE = "PremiumType";
    private static final String PREMIUM_EXPIRY = "PREMIUM_EXPIRY";
    private static final String PREMIUM_SKU = "PREMIUM_SKU";
    private static final String PURCHASE_TOKEN = "PURCHASE_TOKEN";
    private static final String PURCHASE_STATE = "PURCHASE_STATE";
    private static final String PURCHASE_ATTEMPTS = "PURCHASE_ATTEMPTS";
    private static final String SUBSCRIPTION_ACTIVE = "SUBSCRIPTION_ACTIVE";
    private static final String MEMBERSHIP = "MEMBERSHIP";
    private static final String FRIEND_PREMIUM = "FRIEND_PREMIUM";
    private static final String FRIEND_PREMIUM_TIME = "FRIEND_PREMIUM_TIME";

    // App state
    private static final String VERSION_NAME = "VERSION_NAME";
    /**
     * Holds a version name as text, or an empty text. It is written only through setVersionSynced,
     * which copies VERSION_NAME.
     */
    private static final String SYNCED_VERSION = "SYNCED_VERSION";
    private static final String DATA_VERSION = "DATA_VERSION";
    private static final String DATA_SYNCED = "DATA_SYNCED";
    private static final String RESET_REQUIRED = "RESET_REQUIRED";
    private static final String SYNC_PENDING = "SYNC_PENDING";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
    private static final String LAST_OPEN_TIME = "LAST_OPEN_TIME";
    private static final String LAST_ACTIVE_TIME = "LAST_ACTIVE_TIME";
    private static final String LAST_ACTIVE_DATE = "LAST_ACTIVE_DATE";
    private static final String LAST_LESSON_TIME = "LAST_LESSON_TIME";
    private static final String LAST_CHECKED_DAY = "LAST_CHECKED_DAY";
    private static final String LAST_SESSION_DURATION = "LAST_SESSION_DURATION";
    private static final String UPDATE_PROMPT_TIME = "UPDATE_PROMPT_TIME";
    private static final String CONFIG_STATE_CHANGED = "CONFIG_STATE_CHANGED";
    private static final String THEME_MODE = "THEME_MODE";
    /**
     * NIGHT_MODE is a boolean and THEME_MODE is text; they are separate entries, and neither
     * setter changes the other.
     */
    private static final String NIGHT_MODE = "NIGHT_MODE";
    private static final String SHOW_AD_DIALOG = "SHOW_AD_DIALOG";
    private static final String TUTORIAL_COMPLETED = "TUTORIAL_COMPLETED";
    private static final String TROPHY_HIDDEN = "TROPHY_HIDDEN";
    private static final String DISCLAIMER_SHOWN = "DISCLAIMER_SHOWN";
    private static final String PATH_CHOOSING = "PATH_CHOOSING";

    // Settings
    private static final String SOUND = "SOUND";
    private static final String VOICE = "VOICE";
    private static final String VOICE_MODE = "VOICE_MODE";
    private static final String SHAKE_TO_FEEDBACK = "SHAKE_TO_FEEDBACK";
    private static final String AUTO_NEXT = "AUTO_NEXT";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String DAILY_GOAL = "DAILY_GOAL";
    private static final String NOTIFICATION_OFF = "NOTIFICATION_OFF";
    private static final String MENTION_NOTIFICATION = "MENTION_NOTIFICATION";
    private static final String NEW_RELEASE_NOTIFICATION = "NEW_RELEASE_NOTIFICATION";
    private static final String REMIND_ME = "REMIND_ME";
    private static final String FORUM_NOTIFICATION_LEVEL = "FORUM_NOTIFICATION_LEVEL";
    private static final String NOTIFY_START_HOUR = "NOTIFY_START_HOUR";
    private static final String NOTIFY_START_MINUTE = "NOTIFY_START_MINUTE";
    private static final String NOTIFY_END_HOUR = "NOTIFY_END_HOUR";
    private static final String NOTIFY_END_MINUTE = "NOTIFY_END_MINUTE";
    private static final String NOTIFICATION_SCHEDULE_TIME = "NOTIFICATION_SCHEDULE_TIME";

    // Rate us, promotion, surprise questions, milestone
    private static final String RATED = "RATED";
    private static final String RATE_REMINDER = "RATE_REMINDER";
    private static final String RATE_DIALOG_SHOWN = "RATE_DIALOG_SHOWN";
    /**
     * Read and written as a long. An int written under this key through getPreferences would make
     * getRateUsStep throw ClassCastException.
     */
    private static final String RATE_US_STEP = "RATE_US_STEP";
    private static final String INSTA_FOLLOWED = "INSTA_FOLLOWED";
    private static final String SURPRISE_ENABLED = "SURPRISE_ENABLED";
    private static final String SURPRISE_SHOWN = "SURPRISE_SHOWN";
    private static final String SURPRISE_ANSWERED = "SURPRISE_ANSWERED";
    private static final String MILESTONE_ACCEPTED = "MILESTONE_ACCEPTED";
    private static final String MILESTONE_SHOWN = "MILESTONE_SHOWN";
    private static final String MILESTONE_START_TIME = "MILESTONE_START_TIME";

    // Games
    private static final String WEAPON = "GAME_WEAPON";
    private static final String PLANET_NAME = "GAME_PLANET_NAME";
    private static final String SECOND_PLANET_NAME = "GAME_SECOND_PLANET_NAME";
    private static final String THIRD_PLANET_NAME = "GAME_THIRD_PLANET_NAME";
    private static final String BASKETBALL_HIGH_SCORE = "GAME_BASKETBALL_HIGH_SCORE";
    private static final String BASKETBALL_INTRO_SEEN = "GAME_BASKETBALL_INTRO_SEEN";
    private static final String GAME_PLAYED = "GAME_PLAYED";
    private static final String GAME_PREFERENCE = "GAME_PREFERENCE";
    /**
     * Unlike the other game keys it carries the "user_" prefix, so clearUserData removes it while
     * the other game values stay.
     */
    private static final String SUPERHERO_PERCENTAGE = "user_superhero_percentage";

    // Keys and tokens of services
    private static final String ONESIGNAL_APP_ID = "ONESIGNALAPPID";
    private static final String ONESIGNAL_TOKEN = "ONESIGNALTOKEN";
    private static final String DS_KEY = "ds_space_key";
    private static final String DS_SECRET = "ds_space_secrete";
    /**
     * The leaderboard token and its expiry have no prefix but LEADERBOARD_UID does, so
     * clearUserData removes the leaderboard id and keeps the token.
     */
    private static final String LEADERBOARD_TOKEN = "LEADERBOARD_TOKEN";
    private static final String LEADERBOARD_TOKEN_EXPIRY = "LEADERBOARD_TOKEN_EXPIRY";
    private static final String LEADERBOARD_UID = "user_leaderboard_uid";
    private static final String CHAT_JWT = "CHAT_JWT";
    private static final String CHAT_USER = "CHAT_USER";

    // Playground
    private static final String ASSETS_EXTRACTED = "ASSETS_EXTRACTED";
    /**
     * The playground keys have no prefix and stay through clearUserData.
     */
    private static final String MODULES_DOWNLOADED = "MODULES_DOWNLOADED";
    private static final String PYTHON_PATH = "PYTHON_PATH";
    private static final String RUN_COUNT = "RUN_COUNT";
    private static final String AD_WATCHED = "AD_WATCHED";
    private static final String PLAYGROUND_AD_COUNT = "PLAYGROUND_AD_COUNT";
    private static final String PLAYGROUND_AD_SHOWN = "PLAYGROUND_AD_SHOWN";

    /**
     * Holds the application context when there is one, so the stored reference does not keep an
     * activity alive. The given context is used only when getApplicationContext returns null.
     */
    private final Context context;
    /**
     * Not final, because refresh replaces it with a handle fetched again.
     */
    private SharedPreferences pref;

    public PrefManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Hands out the raw handle. Anything written through it must use the same key strings and
     * value types as the accessors here, or their getters return defaults or throw
     * ClassCastException.
     */
    public SharedPreferences getPreferences() {
        return pref;
    }

    /** Takes the file again from the context, so values written by another instance are seen. */
    public void refresh() {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every entry, including premium, settings and playground flags, not only the user's.
     * Afterwards each getter returns its default; isFirstTimeLaunch, for example, is true again.
     */
    public void clearAll() {
        pref.edit().clear().apply();
    }

    /**
     * All removals are staged in one editor and applied together, so a reader sees either all the
     * "user_" entries or none of them.
     */
    public void clearUserData() {
        SharedPreferences.Editor editor = pref.edit();
        // Removals go to the editor, not to the map being iterated, so the loop does not change
        // what it walks. The check is case-sensitive: "user_gems" is removed, while a key in upper
        // case stays.
        for (String key : pref.getAll().keySet()) {
            if (key.startsWith("user_")) editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Each typed reader returns def when the key is absent and throws ClassCastException when the
     * key holds another type, so each key must always be written with one type.
     */
    private boolean bool(String key, boolean def) {
        return pref.getBoolean(key, def);
    }

    private int integer(String key, int def) {
        return pref.getInt(key, def);
    }

    private long number(String key, long def) {
        return pref.getLong(key, def);
    }

    private String text(String key, String def) {
        return pref.getString(key, def);
    }

    /**
     * Every put opens its own editor and applies it. The in-memory value changes at once and the
     * disk write follows later, so two puts in a row are two separate applies, not one batch.
     */
    private void put(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    private void put(String key, long value) {
        pref.edit().putLong(key, value).apply();
    }

    /**
     * Only the daily reward progress is stored as a float, and getDailyRewardProgress reads it
     * back with getFloat.
     */
    private void put(String key, float value) {
        pref.edit().putFloat(key, value).apply();
    }

    /**
     * A null value removes the key, as putString defines it, so the matching getter then returns
     * its default.
     */
    private void put(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    /**
     * Gives the day number within the year in the device's default time zone, 1 to 366. The year
     * is not part of it, so 45 stands for the same day number in any year.
     */
    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    // ---- Course and content in use: the universe slug ("python", "web"...) is the galaxy of
    // the older screens, so all of them share CURRENT_GALAXY.

    public String getCurrentGalaxy() {
        // Without a saved choice this gives "python", and every getter below that calls it shares
        // that default.
        return text(CURRENT_GALAXY, "python");
    }

    public String getSelectedGalaxy() {
        return getCurrentGalaxy();
    }

    public String getCurrentUniverse() {
        return getCurrentGalaxy();
    }

    public String getUniverse() {
        return getCurrentGalaxy();
    }

    public String getSelectedCourse() {
        return getCurrentGalaxy();
    }

    public String getSelectedUniverseSlug() {
        return getCurrentGalaxy();
    }

    /**
     * setUniverse and setUniverseSlug both write CURRENT_GALAXY, so either one changes what all
     * the galaxy and universe getters above return.
     */
    public void setUniverse(String universe) {
        put(CURRENT_GALAXY, universe);
    }

    public void setUniverseSlug(String slug) {
        put(CURRENT_GALAXY, slug);
    }

    /**
     * Writes LAST_UNIVERSE, an entry separate from CURRENT_GALAXY, so it does not change the
     * current universe.
     */
    public void setLastUniverse(String universe) {
        put(LAST_UNIVERSE, universe);
    }

    /** A galaxy of the universe (a level such as "fundamental"), chosen on the galaxy screen: the content its planet screens open. */
    public void setGalaxy(String galaxy) {
        // Writes CURRENT_CONTENT, not CURRENT_GALAXY. It changes what getContentStatus and its
        // aliases return and leaves getCurrentGalaxy as it was.
        put(CURRENT_CONTENT, galaxy);
    }

    public boolean isRemote() {
        return bool(REMOTE_UNIVERSE, false);
    }

    /**
     * setRemote and setRemoteUniverse write the same REMOTE_UNIVERSE flag that isRemote reads; it
     * is false until one of them runs.
     */
    public void setRemote(boolean remote) {
        put(REMOTE_UNIVERSE, remote);
    }

    public void setRemoteUniverse(boolean remote) {
        put(REMOTE_UNIVERSE, remote);
    }

    /** The content (module set) open in the planet screens, e.g. "OOP" or "Web Video Course". */
    public String getContentStatus() {
        // Gives an empty text, not null, before any content is saved, because that is the default
        // passed to getString.
        return text(CURRENT_CONTENT, "");
    }

    /**
     * contentType, getCurrentContent, AppBarTitle and getCurrentPlanet all return this same value.
     */
    public String contentType() {
        return getContentStatus();
    }

    public String getCurrentContent() {
        return getContentStatus();
    }

    public String AppBarTitle() {
        return getContentStatus();
    }

    public String getCurrentPlanet() {
        return getContentStatus();
    }

    /**
     * These six setters, setUnlockKey and the setUnlocked ones included, all write
     * CURRENT_CONTENT. Calling any of them replaces the content open in the planet screens, and
     * none of them records an unlock.
     */
    public void setCurrentContent(String content) {
        put(CURRENT_CONTENT, content);
    }

    public void setCurrentCourse(String content) {
        put(CURRENT_CONTENT, content);
    }

    public void setCurrentModule(String content) {
        put(CURRENT_CONTENT, content);
    }

    public void setUnlockKey(String content) {
        put(CURRENT_CONTENT, content);
    }

    public void setUnlockedModule(String content) {
        put(CURRENT_CONTENT, content);
    }

    public void setUnlockedCourse(String content) {
        put(CURRENT_CONTENT, content);
    }

    /**
     * A separate int entry: setting it leaves the CURRENT_CONTENT text unchanged.
     */
    public void setCurrentModuleId(int id) {
        put(CURRENT_MODULE_ID, id);
    }

    public String getLastModule() {
        // A missing value comes back as the text "null", not as a null reference, because a null
        // write removes the key. Test it by comparing text.
        return text(LAST_MODULE, "null");
    }

    public void setUnlockedIndex(int index) {
        // Stored as an int under the prefixless "Index" key.
        put(UNLOCKED_INDEX, index);
    }

    public void setCurrentProject(String project) {
        put(CURRENT_PROJECT, project);
    }

    public boolean isLocked() {
        return bool(LOCKED, false);
    }

    /** The picks shown as trending; saving them also stamps the time they were picked. */
    public Set<String> getSelectedUniverses() {
        // The returned set is the instance SharedPreferences holds and must not be modified. The
        // default emptySet is immutable, so adding to it throws UnsupportedOperationException.
        return pref.getStringSet(SELECTED_UNIVERSES, Collections.emptySet());
    }

    public void setSelectedUniverses(Set<String> universes) {
        // Copying into a new HashSet keeps later changes to the caller's set out of the stored
        // one, and one editor writes the set and its time stamp together. A null set throws
        // NullPointerException from the copy.
        pref.edit().putStringSet(SELECTED_UNIVERSES, new HashSet<>(universes))
                .putLong(SELECTED_UNIVERSES_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Reads the time stamp written with the trending picks, in milliseconds since the epoch, or 0
     * if they were never saved.
     */
    public long getLastSyncTime() {
        return number(SELECTED_UNIVERSES_TIME, 0L);
    }

    /**
     * The same rule as getSelectedUniverses applies: do not modify the returned set. Its "user_"
     * key makes it empty again after clearUserData.
     */
    public Set<String> getCompletedUniverses() {
        return pref.getStringSet(COMPLETED_UNIVERSES, Collections.emptySet());
    }

    // ---- Access to the modules sold apart (key: the module's tag, as in Users/{uid}/content).

    private boolean access(String module) {
        // Reads "user_access_" + module and gives false when nothing was granted, so a misspelled
        // tag reads as locked. Because the key has the "user_" prefix, clearUserData revokes every
        // module.
        return bool(ACCESS + module, false);
    }

    private void setAccess(String module, boolean value) {
        put(ACCESS + module, value);
    }

    /**
     * Only the premium flag counts here; a module granted through setAccess does not make this
     * true.
     */
    public boolean hasFullAccess() {
        return isPremium();
    }

    /**
     * Each module has several getters and setters that differ only in name. All of a group use one
     * tag, here "algorithm", so setAlgothirmAccess and setContentAlgorithm write the very entry
     * that isAlgorithmUnlocked reads.
     */
    public boolean getAlgothirmAccess() { return access("algorithm"); }
    public boolean isAlgorithmUnlocked() { return access("algorithm"); }
    public void setAlgothirmAccess(boolean v) { setAccess("algorithm", v); }
    public void setAlgorithmAccess(boolean v) { setAccess("algorithm", v); }
    public void setAlgorithmFlag(boolean v) { setAccess("algorithm", v); }
    public void setContentAlgorithm(boolean v) { setAccess("algorithm", v); }

    public boolean getDatabaseAccess() { return access("db"); }
    public boolean hasDbAccess() { return access("db"); }
    public boolean isDbUnlocked() { return access("db"); }
    public void setDatabaseAccess(boolean v) { setAccess("db", v); }
    public void setDbAccess(boolean v) { setAccess("db", v); }
    public void setDbFlag(boolean v) { setAccess("db", v); }
    public void setContentDb(boolean v) { setAccess("db", v); }

    public boolean getOopAccess() { return access("oop"); }
    public boolean hasOopAccess() { return access("oop"); }
    public boolean isOopUnlocked() { return access("oop"); }
    public void setOopAccess(boolean v) { setAccess("oop", v); }
    public void setOopUnlocked(boolean v) { setAccess("oop", v); }
    public void setContentOop(boolean v) { setAccess("oop", v); }

    /**
     * The tag strings are the stored key suffixes. Changing "pysupervised" here to another text
     * would make existing grants read false until they are granted again.
     */
    public boolean getSupervisedAccess() { return access("pysupervised"); }
    public boolean isPySupervisedUnlocked() { return access("pysupervised"); }
    public void setSupervisedAccess(boolean v) { setAccess("pysupervised", v); }
    public void setPySupervisedAccess(boolean v) { setAccess("pysupervised", v); }
    public void setPySupervisedUnlocked(boolean v) { setAccess("pysupervised", v); }
    public void setContentPySupervised(boolean v) { setAccess("pysupervised", v); }

    public boolean getUnsupervisedAccess() { return access("pyunsupervised"); }
    public boolean isPyUnsupervisedUnlocked() { return access("pyunsupervised"); }
    public void setUnsupervisedAccess(boolean v) { setAccess("pyunsupervised", v); }
    public void setPyUnsupervisedAccess(boolean v) { setAccess("pyunsupervised", v); }
    public void setUnsupervisedFlag(boolean v) { setAccess("pyunsupervised", v); }
    public void setContentPyUnsupervised(boolean v) { setAccess("pyunsupervised", v); }

    public boolean getWorldOfAIAccess() { return access("pyworldai"); }
    public boolean isPyWorldAiUnlocked() { return access("pyworldai"); }
    public void setWorldOfAIAccess(boolean v) { setAccess("pyworldai", v); }
    public void setPyWorldAiAccess(boolean v) { setAccess("pyworldai", v); }
    public void setPyWorldAiFlag(boolean v) { setAccess("pyworldai", v); }
    public void setContentPyWorldAi(boolean v) { setAccess("pyworldai", v); }

    public boolean getMlAccess() { return access("pyml"); }
    public boolean isPyMlUnlocked() { return access("pyml"); }
    public void setMlAccess(boolean v) { setAccess("pyml", v); }
    public void setPyMlAccess(boolean v) { setAccess("pyml", v); }
    public void setPyMlUnlocked(boolean v) { setAccess("pyml", v); }
    public void setContentPyMl(boolean v) { setAccess("pyml", v); }

    public boolean getPyForMLAccess() { return access("pyforml"); }
    public boolean isPyForMlUnlocked() { return access("pyforml"); }
    public void setPyForMLAccess(boolean v) { setAccess("pyforml", v); }
    public void setPyForMlAccess(boolean v) { setAccess("pyforml", v); }
    public void setPyForMlUnlocked(boolean v) { setAccess("pyforml", v); }
    public void setContentPyForMl(boolean v) { setAccess("pyforml", v); }

    /**
     * getJsProject1 and setJsProject1 use the same "user_access_jsproject1" entry as the Access
     * and Unlocked forms, and passing false to any setter revokes it.
     */
    public boolean getJsProject1() { return access("jsproject1"); }
    public boolean isJsProject1Unlocked() { return access("jsproject1"); }
    public void setJsProject1(boolean v) { setAccess("jsproject1", v); }
    public void setJsProject1Access(boolean v) { setAccess("jsproject1", v); }
    public void setJsProject1Unlocked(boolean v) { setAccess("jsproject1", v); }
    public void setContentJsProject1(boolean v) { setAccess("jsproject1", v); }

    public boolean getJsdsa() { return access("jsdsa"); }
    public boolean isJsDsaUnlocked() { return access("jsdsa"); }
    public void setJsdsa(boolean v) { setAccess("jsdsa", v); }
    public void setJsDsaAccess(boolean v) { setAccess("jsdsa", v); }
    public void setJsDsaUnlocked(boolean v) { setAccess("jsdsa", v); }
    public void setContentJsDsa(boolean v) { setAccess("jsdsa", v); }

    public boolean getModernJs() { return access("modernjs"); }
    public boolean isModernJsUnlocked() { return access("modernjs"); }
    public void setModernJs(boolean v) { setAccess("modernjs", v); }
    public void setModernJsAccess(boolean v) { setAccess("modernjs", v); }
    public void setModernJsUnlocked(boolean v) { setAccess("modernjs", v); }
    public void setContentModernJs(boolean v) { setAccess("modernjs", v); }

    public boolean getWebProject1() { return access("webproject1"); }
    public boolean isWebProject1Unlocked() { return access("webproject1"); }
    public void setWebProject1(boolean v) { setAccess("webproject1", v); }
    public void setWebProject1Access(boolean v) { setAccess("webproject1", v); }
    public void setWebProjectFlag(boolean v) { setAccess("webproject1", v); }
    public void setContentWebProject1(boolean v) { setAccess("webproject1", v); }

    public boolean getEhBeginAccess() { return access("ehhacksbegin"); }
    public boolean isEhHacksBeginUnlocked() { return access("ehhacksbegin"); }
    public void setEhBeginAccess(boolean v) { setAccess("ehhacksbegin", v); }
    public void setEhHacksBeginAccess(boolean v) { setAccess("ehhacksbegin", v); }
    public void setEhHacksBeginFlag(boolean v) { setAccess("ehhacksbegin", v); }
    public void setContentEhHacksBegin(boolean v) { setAccess("ehhacksbegin", v); }

    public boolean getEhAssessmentAccess() { return access("ehassessment"); }
    public boolean isEhAssessmentUnlocked() { return access("ehassessment"); }
    public void setEhAssessmentAccess(boolean v) { setAccess("ehassessment", v); }
    public void setEhAssessmentFlag(boolean v) { setAccess("ehassessment", v); }
    public void setContentEhAssessment(boolean v) { setAccess("ehassessment", v); }

    public boolean getEhAdvancedAccess() { return access("ehadvanced"); }
    public boolean isEhAdvancedUnlocked() { return access("ehadvanced"); }
    public void setEhAdvancedAccess(boolean v) { setAccess("ehadvanced", v); }
    public void setEhAdvancedFlag(boolean v) { setAccess("ehadvanced", v); }
    public void setContentEhAdvanced(boolean v) { setAccess("ehadvanced", v); }

    public boolean getEhExploringAccess() { return access("ehexploring"); }
    public boolean isEhExploringUnlocked() { return access("ehexploring"); }
    public void setEhExploringAccess(boolean v) { setAccess("ehexploring", v); }
    public void setEhExploringFlag(boolean v) { setAccess("ehexploring", v); }
    public void setContentEhExploring(boolean v) { setAccess("ehexploring", v); }

    public boolean getEhScanningAccess() { return access("ehscanning"); }
    public boolean isEhScanningUnlocked() { return access("ehscanning"); }
    public void setEhScanningAccess(boolean v) { setAccess("ehscanning", v); }
    public void setEhScanningUnlocked(boolean v) { setAccess("ehscanning", v); }
    public void setContentEhScanning(boolean v) { setAccess("ehscanning", v); }

    public boolean getEhIotAccess() { return access("ehiot"); }
    public boolean isEhIotUnlocked() { return access("ehiot"); }
    public void setEhIotAccess(boolean v) { setAccess("ehiot", v); }
    public void setEhIotFlag(boolean v) { setAccess("ehiot", v); }
    public void setContentEhIot(boolean v) { setAccess("ehiot", v); }

    public boolean getEhAttacksAccess() { return access("ehattacks"); }
    public boolean isEhAttacksUnlocked() { return access("ehattacks"); }
    public void setEhAttacksAccess(boolean v) { setAccess("ehattacks", v); }
    public void setEhAttacksFlag(boolean v) { setAccess("ehattacks", v); }
    public void setContentEhAttacks(boolean v) { setAccess("ehattacks", v); }

    // ---- The user. The id is "null" (the text) when nobody is signed in, as callers test it.

    /** The id that gem rows are written under: the user's leaderboard statistics id, null while none. */
    public String getUserId() {
        // With no leaderboard id saved this returns a null reference rather than the text "null".
        // USER_ID plays no part in it.
        return getLeaderboardUid();
    }

    /**
     * Its default is the text "null". USER_ID is removed by clearUserData, so this gives "null"
     * again afterwards.
     */
    public String getStoredUserId() {
        return text(USER_ID, "null");
    }

    /**
     * Turns the text "null" into a null reference so callers can test with == null. Any other
     * value, including an empty text, is returned as it is.
     */
    public String getSavedUid() {
        String uid = getStoredUserId();
        return "null".equals(uid) ? null : uid;
    }

    /**
     * setUserId, setUid and saveUid all write USER_ID, so any of them changes what getStoredUserId
     * and getSavedUid return.
     */
    public void setUserId(String uid) {
        put(USER_ID, uid);
    }

    public void setUid(String uid) {
        put(USER_ID, uid);
    }

    public void saveUid(String uid) {
        put(USER_ID, uid);
    }

    /**
     * Kept under LAST_UID, outside the "user_" keys, so it is still there after clearUserData
     * removes the current id.
     */
    public void setLastUid(String uid) {
        put(LAST_UID, uid);
    }

    /**
     * Null when no email was saved or after clearUserData. setUserEmail, setEmail and saveEmail
     * all write this entry.
     */
    public String getUserEmail() {
        return text(EMAIL, null);
    }

    public void setUserEmail(String email) {
        put(EMAIL, email);
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    public void saveEmail(String email) {
        put(EMAIL, email);
    }

    public String getUserName() {
        return text(NAME, null);
    }

    /**
     * False for a missing name and for an empty one; a name made only of spaces counts as present.
     */
    public boolean hasUsername() {
        String name = getUserName();
        return name != null && !name.isEmpty();
    }

    public void setUserName(String name) {
        put(NAME, name);
    }

    /** The profile photo URL (Users/{uid}/photo). */
    public String getUserPhoto() {
        return text(PHOTO, null);
    }

    /**
     * getProfilePhotoUrl, getProfilePicUrl, getAvatarUrl and getUserImage all return the same URL
     * text.
     */
    public String getProfilePhotoUrl() {
        return getUserPhoto();
    }

    public String getProfilePicUrl() {
        return getUserPhoto();
    }

    public String getAvatarUrl() {
        return getUserPhoto();
    }

    public String getUserImage() {
        return getUserPhoto();
    }

    public void setUserPhoto(String url) {
        put(PHOTO, url);
    }

    public void setProfilePhotoUrl(String url) {
        put(PHOTO, url);
    }

    public void setProfileImage(String url) {
        put(PHOTO, url);
    }

    /**
     * Writes the same photo entry as setUserPhoto, so the value passed replaces the stored photo
     * URL.
     */
    public void setAvatarId(String url) {
        put(PHOTO, url);
    }

    public void setProfilePhotoUpdatedAt(long time) {
        put(PHOTO_UPDATED_AT, time);
    }

    /** The photo kept as a PNG, for the share cards. */
    public Bitmap getProfileBitmap() {
        String encoded = text(PROFILE_BITMAP, null);
        // Returns null when no image is saved, before any decoding.
        if (encoded == null) return null;
        // Base64.DEFAULT matches the flag used when saving, so the line breaks that encoding
        // inserts are accepted. Malformed text makes decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        // Gives null when the bytes are not an image the platform can decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void saveProfileBitmap(Bitmap bitmap) {
        // A null bitmap removes the entry, since a null String write deletes the key, and
        // getProfileBitmap then returns null.
        if (bitmap == null) {
            put(PROFILE_BITMAP, (String) null);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect and the pixels are stored
        // unchanged.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Base64 turns every 3 bytes into 4 characters, so a 30,000-byte PNG is stored as about
        // 40,000 characters, plus line breaks, inside the preferences file.
        put(PROFILE_BITMAP, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
    }

    public void setUserProfile(String profile) {
        put(USER_PROFILE, profile);
    }

    public void setUserToken(String token) {
        put(USER_TOKEN, token);
    }

    /** The label picked in the lessons ("A teenage boy", "A teenage girl"...). */
    public String getGender() {
        // Gives an empty text until a label is chosen. getAvatar, getCharacter and getUserCategory
        // return this same value, and setGender and saveGender both write it.
        return text(GENDER, "");
    }

    public String getAvatar() {
        return getGender();
    }

    public String getCharacter() {
        return getGender();
    }

    public String getUserCategory() {
        return getGender();
    }

    public void setGender(String gender) {
        put(GENDER, gender);
    }

    public void saveGender(String gender) {
        put(GENDER, gender);
    }

    public void setGenderMessage(String message) {
        put(GENDER_MESSAGE, message);
    }

    /**
     * Null until set; it is removed with the other "user_" entries by clearUserData.
     */
    public String getUserType() {
        return text(USER_TYPE, null);
    }

    public void setUserType(String type) {
        put(USER_TYPE, type);
    }

    public void setBio(String bio) {
        put(BIO, bio);
    }

    /**
     * setLoggedIn, setRegistered and setVerified store independent flags; setting one does not
     * change the others.
     */
    public void setLoggedIn(boolean loggedIn) {
        put(LOGGED_IN, loggedIn);
    }

    public void setRegistered(boolean registered) {
        put(REGISTERED, registered);
    }

    public void setVerified(boolean verified) {
        put(VERIFIED, verified);
    }

    public void setRestoreId(String restoreId) {
        put(RESTORE_ID, restoreId);
    }

    public String getStoryStateIds() {
        return text(STORY_STATE_IDS, null);
    }

    /**
     * Read with getString, so the entry must hold text. An int stored under this key would make
     * this throw ClassCastException.
     */
    public String getModCount() {
        return text(MOD_COUNT, null);
    }

    /** The content open in the planet screens, the key of its learning reminders. */
    public String getUniqueDeviceId() {
        return getContentStatus();
    }

    // ---- Progress

    public int getPoints() {
        // The gem total, 0 before any is saved. getTotalPoints returns the same number, and
        // setGems and setGemCount both write it.
        return integer(GEMS, 0);
    }

    public int getTotalPoints() {
        return getPoints();
    }

    public void setGems(int gems) {
        put(GEMS, gems);
    }

    public void setGemCount(int gems) {
        put(GEMS, gems);
    }

    /** The learning streak in days (Users/{uid}/streak). */
    public int getStreak() {
        // getStreakDays, getActiveDays and getStreakCount all return this number; getStreakCount
        // only widens it to long.
        return integer(STREAK, 0);
    }

    public int getStreakDays() {
        return getStreak();
    }

    /** Days with a counted lesson, as the streak keeps them. */
    public int getActiveDays() {
        return getStreak();
    }

    public long getStreakCount() {
        return getStreak();
    }

    /**
     * setStreak and setStreakCount write the same entry.
     */
    public void setStreak(int streak) {
        put(STREAK, streak);
    }

    public void setStreakCount(int streak) {
        put(STREAK, streak);
    }

    /** Day of the year of the last lesson that counted for the streak. */
    public void setStreakLastDay(int day) {
        put(STREAK_LAST_DAY, day);
    }

    /**
     * The default of -1 matches no day number, so a fresh install reports false. With 45 stored,
     * this is true on day 45 and false on day 46.
     */
    public boolean isLessonDoneToday() {
        return integer(STREAK_LAST_DAY, -1) == today();
    }

    public void setStreakHistory(String history) {
        put(STREAK_HISTORY, history);
    }

    public boolean isStreakRewardClaimed() {
        return bool(STREAK_REWARD_CLAIMED, false);
    }

    public void setStreakRewardClaimed(boolean claimed) {
        put(STREAK_REWARD_CLAIMED, claimed);
    }

    /** Best answer accuracy in percent (Users/{uid}/accuracy). */
    public int getAccuracy() {
        // getTotalAccuracy and both setters share this entry, which is 0 before any value is
        // saved.
        return integer(ACCURACY, 0);
    }

    public int getTotalAccuracy() {
        return getAccuracy();
    }

    public void setAccuracy(int accuracy) {
        put(ACCURACY, accuracy);
    }

    public void setTotalAccuracy(int accuracy) {
        put(ACCURACY, accuracy);
    }

    /**
     * The three answer counts are separate entries, each 0 until written.
     */
    public int getCorrectAnswerCount() {
        return integer(CORRECT_ANSWERS, 0);
    }

    public int getWrongAnswerCount() {
        return integer(WRONG_ANSWERS, 0);
    }

    public int getPartialAnswerCount() {
        return integer(PARTIAL_ANSWERS, 0);
    }

    /**
     * setSindex writes the entry this getter reads.
     */
    public int getSocialIndex() {
        return integer(SOCIAL_INDEX, 0);
    }

    public void setSindex(int index) {
        put(SOCIAL_INDEX, index);
    }

    public int getLevelCounts() {
        return integer(LEVEL_COUNTS, 0);
    }

    public void setSelectedBadgeId(int id) {
        put(SELECTED_BADGE, id);
    }

    public void setBadgeEarned(boolean earned) {
        put(BADGE_EARNED, earned);
    }

    public void setPercentCount(int percent) {
        put(PERCENT_COUNT, percent);
    }

    public void setReferralCode(String code) {
        put(REFERRAL_CODE, code);
    }

    public void setReferralStatus(boolean status) {
        put(REFERRAL_STATUS, status);
    }

    public int getReferralCount() {
        return integer(REFERRAL_COUNT, 0);
    }

    public void setReferralCount(int count) {
        put(REFERRAL_COUNT, count);
    }

    public void setReferredCount(int count) {
        put(REFERRAL_COUNT, count);
    }

    /**
     * Builds keys such as "user_level_progress_python_fundamental". The parts are joined by one
     * underscore with no escaping, so ("a_b", "c") and ("a", "b_c") name the same entry.
     */
    public void setLevelProgress(String universe, String level, int progress) {
        put(LEVEL_PROGRESS + universe + "_" + level, progress);
    }

    /** Last certificate exam mark in percent for a course and level (0 when none). */
    /** The exam's percentage, -1 while the exam has not been taken (as CourseCertificate reads it). */
    public int getExamMark(String universe, String level) {
        return integer(EXAM_MARK + universe + "_" + level, -1);
    }

    /**
     * saveCertificateMark and setCertificateMarks write the key getExamMark reads, so either one
     * replaces that mark.
     */
    public void saveCertificateMark(String universe, String level, int percent) {
        put(EXAM_MARK + universe + "_" + level, percent);
    }

    public void setCertificateMarks(String universe, String level, int percent) {
        put(EXAM_MARK + universe + "_" + level, percent);
    }

    public void updateExamAttempt(String universe, String level, int change) {
        // Reads, adds and writes back: with 2 stored and a change of 1 the entry becomes 3. A
        // missing entry counts from 0, and a negative change lowers it.
        String key = EXAM_ATTEMPT + universe + "_" + level;
        put(key, integer(key, 0) + change);
    }

    public void setCertificateStatus(String universe, String level, boolean earned) {
        // Uses the same key scheme as the exam entries: "user_certificate_status_" + universe +
        // "_" + level.
        put(CERTIFICATE_STATUS + universe + "_" + level, earned);
    }

    public void setCertificate(String certificate) {
        put(CERTIFICATE, certificate);
    }

    public void setCertificateData(String data) {
        put(CERTIFICATE_DATA, data);
    }

    public void putCertificateData(String key, String data) {
        // The caller's key follows the prefix, e.g. "user_certificate_data_" + key. This entry is
        // separate from the single CERTIFICATE_DATA value.
        put(CERTIFICATE_DATA_FOR + key, data);
    }

    public void saveCompletedChallenge(int id) {
        // For id 7 the key is "user_completed_challenge_7". Only true is ever written here, so the
        // mark stays until clearUserData removes it.
        put(COMPLETED_CHALLENGE + id, true);
    }

    /** How the app opens next: a LaunchMode name. */
    public void setLaunchMode(String mode) {
        // A single text entry that setLearningStatus and logEvent below also write, so each call
        // replaces the launch mode that any of the three saved.
        put(LAUNCH_MODE, mode);
    }

    public void setLearningStatus(String mode) {
        put(LAUNCH_MODE, mode);
    }

    public void logEvent(String mode) {
        put(LAUNCH_MODE, mode);
    }

    // ---- Daily reward. MainActivity starts it (initialized, day, streak 1); App moves the
    // streak on each new day and counts the minutes of use toward the 5 minute goal.

    public boolean isDailyRewardEnabled() {
        // isDailyRewardInitialized reads this same flag and setDailyRewardInitialized writes it;
        // it is false until set.
        return bool(DAILY_REWARD_ENABLED, false);
    }

    public boolean isDailyRewardInitialized() {
        return isDailyRewardEnabled();
    }

    public void setDailyRewardEnabled(boolean enabled) {
        put(DAILY_REWARD_ENABLED, enabled);
    }

    public void setDailyRewardInitialized(boolean enabled) {
        put(DAILY_REWARD_ENABLED, enabled);
    }

    /**
     * getDailyStreak and getDailyRewardDay return this number; setRewardStreak and setDailyStreak
     * both write it.
     */
    public int getRewardStreak() {
        return integer(DAILY_REWARD_STREAK, 0);
    }

    public int getDailyStreak() {
        return getRewardStreak();
    }

    /** The day of the current reward streak (1, 2, 3...), as the profile's reward strip shows. */
    public int getDailyRewardDay() {
        return getRewardStreak();
    }

    public void setRewardStreak(int streak) {
        put(DAILY_REWARD_STREAK, streak);
    }

    public void setDailyStreak(int streak) {
        put(DAILY_REWARD_STREAK, streak);
    }

    /**
     * 0 until a day is saved; setLastRewardDay and setDailyRewardDay both write this entry.
     */
    public int getLastRewardDay() {
        return integer(LAST_REWARD_DAY, 0);
    }

    public void setLastRewardDay(int dayOfYear) {
        put(LAST_REWARD_DAY, dayOfYear);
    }

    /** Called with the day of the year on which the streak starts. */
    public void setDailyRewardDay(int dayOfYear) {
        // Writes LAST_REWARD_DAY, not the streak. The value does not come back from
        // getDailyRewardDay, which reads DAILY_REWARD_STREAK.
        put(LAST_REWARD_DAY, dayOfYear);
    }

    /** Minutes of use today. */
    public float getDailyRewardProgress() {
        // Kept as a float so that part minutes survive: 2.5 means two and a half minutes.
        // getTodayUsageMinutes returns the same value.
        return pref.getFloat(DAILY_REWARD_PROGRESS, 0f);
    }

    public float getTodayUsageMinutes() {
        return getDailyRewardProgress();
    }

    public void setDailyRewardProgress(float minutes) {
        put(DAILY_REWARD_PROGRESS, minutes);
    }

    public boolean isDailyRewardCompleted() {
        return bool(DAILY_REWARD_COMPLETED, false);
    }

    public void setDailyRewardCompleted(boolean completed) {
        put(DAILY_REWARD_COMPLETED, completed);
    }

    /**
     * A separate long entry that setDailyRewardCompleted does not set.
     */
    public void setDailyRewardCompletedAt(long time) {
        put(DAILY_REWARD_COMPLETED_AT, time);
    }

    /** Today's reward was paid out. */
    public boolean isDailyRewardCollected() {
        // Reads DAILY_REWARD_CLAIMED, which setDailyRewardClaimed writes; isTodayRewardCollected
        // returns the same flag.
        return bool(DAILY_REWARD_CLAIMED, false);
    }

    public boolean isTodayRewardCollected() {
        return isDailyRewardCollected();
    }

    public void setDailyRewardClaimed(boolean claimed) {
        put(DAILY_REWARD_CLAIMED, claimed);
    }

    public void setDailyRewardShown(boolean shown) {
        put(DAILY_REWARD_SHOWN, shown);
    }

    /**
     * Stored as text, not as a number.
     */
    public void setLastRewardTime(String time) {
        put(LAST_REWARD_TIME, time);
    }

    public boolean isBonusPending() {
        return bool(BONUS_PENDING, false);
    }

    public void setBonusPending(boolean pending) {
        put(BONUS_PENDING, pending);
    }

    public boolean isBonusEligible() {
        return bool(BONUS_ELIGIBLE, false);
    }

    // ---- Premium

    public boolean isPremium() {
        // Reads the "PremiumStatus" key, false until set. getPremium, isPremiumUser, isPRO and
        // hasFullAccess all depend on this one flag.
        return bool(PREMIUM, false);
    }

    public boolean getPremium() {
        return isPremium();
    }

    public boolean isPremiumUser() {
        return isPremium();
    }

    public boolean isPRO() {
        return isPremium();
    }

    public void setPremium(boolean premium) {
        put(PREMIUM, premium);
    }

    /** "code", a plan name, or null. */
    public String getPremiumType() {
        return text(PREMIUM_TYPE, null);
    }

    /**
     * setPremiumType and setPurchaseType write the same entry.
     */
    public void setPremiumType(String type) {
        put(PREMIUM_TYPE, type);
    }

    public void setPurchaseType(String type) {
        put(PREMIUM_TYPE, type);
    }

    /**
     * 0 until an expiry is saved; stored as a long.
     */
    public long getPremiumExpiry() {
        return number(PREMIUM_EXPIRY, 0L);
    }

    public void setPremiumExpiry(long time) {
        put(PREMIUM_EXPIRY, time);
    }

    /**
     * Reads the entry setPremiumSku writes and is null until then.
     */
    public String getSku() {
        return text(PREMIUM_SKU, null);
    }

    public void setPremiumSku(String sku) {
        put(PREMIUM_SKU, sku);
    }

    public String getPurchaseToken() {
        return text(PURCHASE_TOKEN, null);
    }

    public void setPurchaseToken(String token) {
        put(PURCHASE_TOKEN, token);
    }

    public void setPurchaseState(int state) {
        put(PURCHASE_STATE, state);
    }

    public void setPurchaseAttempts(int attempts) {
        put(PURCHASE_ATTEMPTS, attempts);
    }

    public void setSubscriptionActive(boolean active) {
        put(SUBSCRIPTION_ACTIVE, active);
    }

    /**
     * Gives "free" until a membership text is saved. It is a separate entry, so setPremium does
     * not change it.
     */
    public String getMembership() {
        return text(MEMBERSHIP, "free");
    }

    public void setFriendPremium(boolean premium) {
        put(FRIEND_PREMIUM, premium);
    }

    /**
     * setFriendPremiumTime and setPremiumTime write the same text entry; setFriendPremium is a
     * separate boolean.
     */
    public void setFriendPremiumTime(String time) {
        put(FRIEND_PREMIUM_TIME, time);
    }

    public void setPremiumTime(String time) {
        put(FRIEND_PREMIUM_TIME, time);
    }

    // ---- App state

    /** The version name the splash stores ("1.4.88"). */
    public String getVersionName() {
        return text(VERSION_NAME, "");
    }

    /**
     * Reads the same entry as getVersionName, which setAppVersion writes.
     */
    public String getAppVersion() {
        return getVersionName();
    }

    public void setAppVersion(String version) {
        put(VERSION_NAME, version);
    }

    /** The version name last pushed to Users/{uid}/version. */
    public String getSyncedVersion() {
        return text(SYNCED_VERSION, "");
    }

    /**
     * Passing true copies the current VERSION_NAME into SYNCED_VERSION, and passing false clears
     * it to an empty text. Call setAppVersion first: once a new name is stored, getSyncedVersion
     * and getVersionName differ until this runs with true again.
     */
    public void setVersionSynced(boolean synced) {
        put(SYNCED_VERSION, synced ? getVersionName() : "");
    }

    public int getDataVersion() {
        return integer(DATA_VERSION, 0);
    }

    public void setDataVersion(int version) {
        put(DATA_VERSION, version);
    }

    public void setDataSynced(boolean synced) {
        put(DATA_SYNCED, synced);
    }

    public void setResetRequired(boolean required) {
        put(RESET_REQUIRED, required);
    }

    public boolean isSyncPending() {
        return bool(SYNC_PENDING, false);
    }

    /**
     * True until setFirstTimeLaunch or setFirstLaunch stores false; clearAll makes it true again.
     */
    public boolean isFirstTimeLaunch() {
        return bool(FIRST_LAUNCH, true);
    }

    public boolean isFirstLaunch() {
        return isFirstTimeLaunch();
    }

    public void setFirstTimeLaunch(boolean first) {
        put(FIRST_LAUNCH, first);
    }

    public void setFirstLaunch(boolean first) {
        put(FIRST_LAUNCH, first);
    }

    public long getFirstLaunchTime() {
        return number(FIRST_LAUNCH_TIME, 0L);
    }


    public void setFirstLaunchTime(long time) {
        put(FIRST_LAUNCH_TIME, time);
    }

    /**
     * getLaunchTimestamp returns this value, and setLastOpenTime and setLastOpenedTime both write
     * it; it is 0 before the first write.
     */
    public long getLastOpenTime() {
        return number(LAST_OPEN_TIME, 0L);
    }

    /** When the app was last opened (TimeUtils counts from it). */
    public long getLaunchTimestamp() {
        return getLastOpenTime();
    }

    public void setLastOpenTime(long time) {
        put(LAST_OPEN_TIME, time);
    }

    public void setLastOpenedTime(long time) {
        put(LAST_OPEN_TIME, time);
    }

    /** When the app last came to the front. */
    public long getLastActiveTime() {
        return number(LAST_ACTIVE_TIME, 0L);
    }

    /**
     * Writes LAST_ACTIVE_TIME, the entry getLastActiveTime reads.
     */
    public void setSessionStartTime(long time) {
        put(LAST_ACTIVE_TIME, time);
    }

    /** The date (DateFormat's default form) on which the app was last left. */
    public void setLastActiveDate(String date) {
        put(LAST_ACTIVE_DATE, date);
    }

    public boolean isNewDay() {
        // Formats today in the default locale's date style and compares the result as text with
        // the saved date. The saved value must come from the same formatter and locale, because a
        // change of locale alone makes the two texts differ.
        String today = DateFormat.getDateInstance().format(new Date());
        // With nothing saved, the stored value is null and equals returns false, so a first run
        // counts as a new day.
        return !today.equals(text(LAST_ACTIVE_DATE, null));
    }

    public long getLastLessonTime() {
        return number(LAST_LESSON_TIME, 0L);
    }

    /**
     * Gives -1 until set, a value no day number takes.
     */
    public int getLastCheckedDay() {
        return integer(LAST_CHECKED_DAY, -1);
    }

    public void setLastCheckedDay(int day) {
        put(LAST_CHECKED_DAY, day);
    }

    public void setLastSessionDuration(int seconds) {
        put(LAST_SESSION_DURATION, seconds);
    }

    public long getUpdatePromptTime() {
        return number(UPDATE_PROMPT_TIME, 0L);
    }

    /** The flexible update prompt waits a day before it shows again. */
    public void postponeUpdatePrompt() {
        // Stores the time at which the prompt becomes due, not the time it was shown: postponing
        // at 1,000,000 ms stores 87,400,000 ms. getUpdatePromptTime gives 0 until the first
        // postpone, which is earlier than any current time.
        put(UPDATE_PROMPT_TIME, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
    }

    /** Set by a push that says Remote Config changed; the next fetch ignores the cache. */
    public boolean isForceFetchRequired() {
        return bool(CONFIG_STATE_CHANGED, false);
    }

    /**
     * setForceFetchRequired and setConfigStateChanged write the same flag.
     */
    public void setForceFetchRequired(boolean required) {
        put(CONFIG_STATE_CHANGED, required);
    }

    public void setConfigStateChanged(boolean changed) {
        put(CONFIG_STATE_CHANGED, changed);
    }

    public void setThemeMode(String mode) {
        put(THEME_MODE, mode);
    }

    /**
     * Defaults to true, so night mode is on until it is set to false; isNightModeEnabled returns
     * the same flag.
     */
    public boolean isNightMode() {
        return bool(NIGHT_MODE, true);
    }

    public boolean isNightModeEnabled() {
        return isNightMode();
    }

    public void setNightMode(boolean night) {
        put(NIGHT_MODE, night);
    }

    public void setShowAdDialog(boolean show) {
        put(SHOW_AD_DIALOG, show);
    }

    public boolean isTutorialCompleted() {
        return bool(TUTORIAL_COMPLETED, false);
    }

    public boolean isTrophyHidden() {
        return bool(TROPHY_HIDDEN, false);
    }

    public boolean isDisclaimerShown() {
        return bool(DISCLAIMER_SHOWN, false);
    }

    public void setDisclaimerShown(boolean shown) {
        put(DISCLAIMER_SHOWN, shown);
    }

    public void setPathChoosing(boolean shown) {
        put(PATH_CHOOSING, shown);
    }

    /**
     * Gson encodes the object as JSON text under the caller's key; the arguments come as object
     * then key, the reverse of put. A null object is stored as the text "null" rather than
     * removing the entry, and a key that starts with "user_" is removed by clearUserData.
     */
    public <T> void putObject(T object, String key) {
        put(key, new Gson().toJson(object));
    }

    // ---- Settings

    public boolean isSoundEnabled() {
        // On by default: true until setSoundEnabled(false).
        return bool(SOUND, true);
    }

    public void setSoundEnabled(boolean enabled) {
        put(SOUND, enabled);
    }

    /** Reading aloud (lessons, games, congratulation screens): one switch for all. */
    public boolean isVoiceOn() {
        return bool(VOICE, false);
    }

    /**
     * These six getters and setVoiceNavigationEnabled below all use the same VOICE entry, which is
     * off by default.
     */
    public boolean isVoiceEnabled() { return isVoiceOn(); }
    public boolean isVoiceNavigationEnabled() { return isVoiceOn(); }
    public boolean isVoiceCommandEnabled() { return isVoiceOn(); }
    public boolean isVoiceFeedbackEnabled() { return isVoiceOn(); }
    public boolean isVoiceGreetingEnabled() { return isVoiceOn(); }
    public boolean isTextToSpeechEnabled() { return isVoiceOn(); }

    public void setVoiceOn(boolean on) {
        put(VOICE, on);
    }

    public void setVoiceNavigationEnabled(boolean on) {
        put(VOICE, on);
    }

    public int getVoiceMode() {
        return integer(VOICE_MODE, 0);
    }

    public boolean isShakeToFeedbackEnabled() {
        return bool(SHAKE_TO_FEEDBACK, false);
    }

    public void setShakeToFeedbackEnabled(boolean enabled) {
        put(SHAKE_TO_FEEDBACK, enabled);
    }

    public boolean isAutoNext() {
        return bool(AUTO_NEXT, false);
    }

    public boolean isAutoAdvance() {
        return isAutoNext();
    }

    /** Translation of the lessons: 0 English, 1 Portuguese, 2 Spanish, 3 Bangla. */
    public int getTranslationLanguage() {
        // getLanguageCode and getLanguageIndex return the same index, which is 0 until set.
        return integer(LANGUAGE, 0);
    }

    public int getLanguageCode() {
        return getTranslationLanguage();
    }

    public int getLanguageIndex() {
        return getTranslationLanguage();
    }

    public void setTranslationLanguage(int language) {
        put(LANGUAGE, language);
    }

    /**
     * 0 until a goal is saved; setDailyLearningGoal and setDailyGoal write the same entry.
     */
    public int getDailyLearningGoal() {
        return integer(DAILY_GOAL, 0);
    }

    public void setDailyLearningGoal(int goal) {
        put(DAILY_GOAL, goal);
    }

    public void setDailyGoal(int goal) {
        put(DAILY_GOAL, goal);
    }

    /** The "turn off notifications" switch. */
    public boolean isNotificationSwitchOn() {
        // True means notifications are turned off, which is why areNotificationsDisabled and
        // isNotificationDisabled return this same value; it is false by default.
        return bool(NOTIFICATION_OFF, false);
    }

    public boolean areNotificationsDisabled() {
        return isNotificationSwitchOn();
    }

    public boolean isNotificationDisabled() {
        return isNotificationSwitchOn();
    }

    /**
     * The argument is stored as it is, so passing true turns notifications off.
     */
    public void setNotificationSwitchOn(boolean off) {
        put(NOTIFICATION_OFF, off);
    }

    /**
     * Defaults to true, like the new-release and remind-me switches below.
     */
    public boolean isMentionNotificationOn() {
        return bool(MENTION_NOTIFICATION, true);
    }

    public void setMentionNotificationOn(boolean on) {
        put(MENTION_NOTIFICATION, on);
    }

    public boolean isNewReleaseNotificationOn() {
        return bool(NEW_RELEASE_NOTIFICATION, true);
    }

    public void setNewReleaseNotificationOn(boolean on) {
        put(NEW_RELEASE_NOTIFICATION, on);
    }

    public boolean isRemindMeOn() {
        return bool(REMIND_ME, true);
    }

    public void setRemindMeOn(boolean on) {
        put(REMIND_ME, on);
    }

    public int getForumNotificationLevel() {
        return integer(FORUM_NOTIFICATION_LEVEL, 0);
    }

    public void setForumNotificationLevel(int level) {
        put(FORUM_NOTIFICATION_LEVEL, level);
    }

    /** Quiet hours: from start to end no reminder is shown. */
    public int getNotifyStartHour() { return integer(NOTIFY_START_HOUR, 22); }
    public int getNotifyStartMinute() { return integer(NOTIFY_START_MINUTE, 0); }
    /**
     * The defaults give quiet hours from 22:00 to 08:00, a span that crosses midnight because the
     * start is later than the end.
     */
    public int getNotifyEndHour() { return integer(NOTIFY_END_HOUR, 8); }
    public int getNotifyEndMinute() { return integer(NOTIFY_END_MINUTE, 0); }
    public int getNotificationStartHour() { return getNotifyStartHour(); }
    public int getNotificationStartMinute() { return getNotifyStartMinute(); }
    public int getNotificationEndHour() { return getNotifyEndHour(); }
    public void setNotifyStartHour(int hour) { put(NOTIFY_START_HOUR, hour); }
    public void setNotifyStartMinute(int minute) { put(NOTIFY_START_MINUTE, minute); }
    public void setNotifyEndHour(int hour) { put(NOTIFY_END_HOUR, hour); }
    public void setNotifyEndMinute(int minute) { put(NOTIFY_END_MINUTE, minute); }

    /**
     * 0 until a schedule time is saved.
     */
    public long getNotificationScheduleTime() {
        return number(NOTIFICATION_SCHEDULE_TIME, 0L);
    }

    // ---- Rate us, promotion, surprise questions, milestone

    public boolean isRated() {
        // isRateUsDone and isRateUsShown read this same flag, and markRated only ever sets it to
        // true.
        return bool(RATED, false);
    }

    public boolean isRateUsDone() {
        return isRated();
    }

    public boolean isRateUsShown() {
        return isRated();
    }

    public void markRated() {
        put(RATED, true);
    }

    /** Due until the user answers the prompt ("not now" or "rate"). */
    public boolean isRateDue() {
        // Defaults to true, so the prompt is due on a fresh install.
        return bool(RATE_REMINDER, true);
    }

    public void setRateReminder(boolean due) {
        put(RATE_REMINDER, due);
    }

    public boolean isRateDialogShown() {
        return bool(RATE_DIALOG_SHOWN, false);
    }

    public void setRateDialogShown(boolean shown) {
        put(RATE_DIALOG_SHOWN, shown);
    }

    /** The staged rate-us prompts of the lessons: 1001, then 1003, 7 and 8. */
    public long getRateUsStep() {
        // getRateUsStage, setRateUsStep and setRateUsStage share this long entry.
        return number(RATE_US_STEP, 1001L);
    }

    public long getRateUsStage() {
        return getRateUsStep();
    }

    public void setRateUsStep(long step) {
        put(RATE_US_STEP, step);
    }

    public void setRateUsStage(long step) {
        put(RATE_US_STEP, step);
    }

    /**
     * isPromoteShown reads the same flag. setInstaFollowed, markInstaClicked and
     * onInstagramClicked all set it to true, and none of them sets it back.
     */
    public boolean isInstaFollowed() {
        return bool(INSTA_FOLLOWED, false);
    }

    public boolean isPromoteShown() {
        return isInstaFollowed();
    }

    public void setInstaFollowed() {
        put(INSTA_FOLLOWED, true);
    }

    public void markInstaClicked() {
        setInstaFollowed();
    }

    public void onInstagramClicked() {
        setInstaFollowed();
    }

    public boolean isSurpriseEnabled() {
        return bool(SURPRISE_ENABLED, false);
    }

    public void setSurpriseEnabled(boolean enabled) {
        put(SURPRISE_ENABLED, enabled);
    }

    public void setSurpriseShown(boolean shown) {
        put(SURPRISE_SHOWN, shown);
    }

    public void setSupriseAnswered(boolean answered) {
        put(SURPRISE_ANSWERED, answered);
    }

    /** The milestone challenge was accepted; its reminders run while this holds. */
    public boolean getMileStoneStatus() {
        return bool(MILESTONE_ACCEPTED, false);
    }

    public void setMilestoneAccepted(boolean accepted) {
        put(MILESTONE_ACCEPTED, accepted);
    }

    /**
     * setMilestoneShown and setMilestoneStartTime store entries separate from the accepted flag
     * that getMileStoneStatus reads.
     */
    public void setMilestoneShown(boolean shown) {
        put(MILESTONE_SHOWN, shown);
    }

    public void setMilestoneStartTime(long time) {
        put(MILESTONE_START_TIME, time);
    }

    // ---- Games

    public String getWeapon() {
        // Gives "gun" until a weapon is saved.
        return text(WEAPON, "gun");
    }

    public void setWeapon(String weapon) {
        put(WEAPON, weapon);
    }

    /**
     * The three planet names are separate entries, each an empty text until set.
     */
    public String getPlanetName() {
        return text(PLANET_NAME, "");
    }

    public void setPlanetName(String name) {
        put(PLANET_NAME, name);
    }

    public String getSecondPlanetName() {
        return text(SECOND_PLANET_NAME, "");
    }

    public void setSecondPlanetName(String name) {
        put(SECOND_PLANET_NAME, name);
    }

    public String getThirdPlanetName() {
        return text(THIRD_PLANET_NAME, "");
    }

    public void setThirdPlanetName(String name) {
        put(THIRD_PLANET_NAME, name);
    }

    /**
     * 0 until a score is saved.
     */
    public int getBasketballHighScore() {
        return integer(BASKETBALL_HIGH_SCORE, 0);
    }

    public boolean isBasketballIntroSeen() {
        return bool(BASKETBALL_INTRO_SEEN, false);
    }

    /**
     * setBasketballIntroSeen writes the flag isBasketballIntroSeen reads, which is false until
     * then.
     */
    public void setBasketballIntroSeen(boolean seen) {
        put(BASKETBALL_INTRO_SEEN, seen);
    }

    public boolean isGamePlayed() {
        return bool(GAME_PLAYED, false);
    }

    public void setGamePlayed(boolean played) {
        put(GAME_PLAYED, played);
    }

    public String getGamePreference() {
        return text(GAME_PREFERENCE, null);
    }

    /**
     * Its key starts with "user_", so clearUserData resets it to 0 while the other game entries
     * stay.
     */
    public int getSuperheroPercentage() {
        return integer(SUPERHERO_PERCENTAGE, 0);
    }

    // ---- Keys and tokens of services

    public String getOneSignalAppId() {
        // Both values are plain texts, null until set, and neither key starts with "user_".
        return text(ONESIGNAL_APP_ID, null);
    }

    public void setOneSignalAppId(String appId) {
        put(ONESIGNAL_APP_ID, appId);
    }

    public String getOneSignalToken() {
        return text(ONESIGNAL_TOKEN, null);
    }

    public void setOneSignalToken(String token) {
        put(ONESIGNAL_TOKEN, token);
    }

    /** Access key and secret of the media storage (DigitalOcean Spaces). */
    public String getDsKey() {
        // Null until set; getSpacesAccessKey returns the same text.
        return text(DS_KEY, null);
    }

    public String getSpacesAccessKey() {
        return getDsKey();
    }

    public void setDsKey(String key) {
        put(DS_KEY, key);
    }

    /**
     * Null until set; getSpacesSecretKey returns the same text.
     */
    public String getDsSecret() {
        return text(DS_SECRET, null);
    }

    public String getSpacesSecretKey() {
        return getDsSecret();
    }

    public void setDsSecret(String secret) {
        put(DS_SECRET, secret);
    }

    /** The leaderboard service's access token, its expiry time and the user's statistics id. */
    public String getLeaderboardAccessToken() {
        // getLeaderBoardAccessToken, getAccessToken and getToken all return this token, and
        // setToken and setLeaderBoardAccessToken write it.
        return text(LEADERBOARD_TOKEN, null);
    }

    public String getLeaderBoardAccessToken() { return getLeaderboardAccessToken(); }
    public String getAccessToken() { return getLeaderboardAccessToken(); }
    public String getToken() { return getLeaderboardAccessToken(); }

    public void setLeaderboardAccessToken(String token) {
        put(LEADERBOARD_TOKEN, token);
    }

    public void setLeaderBoardAccessToken(String token) { setLeaderboardAccessToken(token); }
    public void setToken(String token) { setLeaderboardAccessToken(token); }

    /**
     * 0 until set; getAccessTokenExpiry and setAccessTokenExpiry use the same entry, and
     * clearUserData leaves it and the token in place.
     */
    public long getExpiresInTime() {
        return number(LEADERBOARD_TOKEN_EXPIRY, 0L);
    }

    public long getAccessTokenExpiry() { return getExpiresInTime(); }

    public void setExpiresInTime(long time) {
        put(LEADERBOARD_TOKEN_EXPIRY, time);
    }

    public void setAccessTokenExpiry(long time) { setExpiresInTime(time); }

    /**
     * This is also what getUserId returns. Its "user_" key is removed by clearUserData, while the
     * token stays.
     */
    public String getLeaderboardUid() {
        return text(LEADERBOARD_UID, null);
    }

    public String getLeaderBoardId() { return getLeaderboardUid(); }

    public void setLeaderboardUid(String id) {
        put(LEADERBOARD_UID, id);
    }

    public void setLeaderBoardId(String id) { setLeaderboardUid(id); }
    public void setLbUid(String id) { setLeaderboardUid(id); }

    /** The support chat's token and user (JSON), from its Firebase sign-in. */
    public String getJwt() {
        return text(CHAT_JWT, null);
    }

    public String getChatToken() {
        return getJwt();
    }

    public void setJwt(String jwt) {
        put(CHAT_JWT, jwt);
    }

    /**
     * Returns the chat user's JSON, not the signed-in user's id; that id comes from
     * getStoredUserId.
     */
    public String getUser() {
        return text(CHAT_USER, null);
    }

    public String getChatUser() {
        return getUser();
    }

    public void setUser(String user) {
        put(CHAT_USER, user);
    }

    // ---- Python playground

    public boolean isAssetsExtracted() {
        // False until setAssetsExtracted(true) is called.
        return bool(ASSETS_EXTRACTED, false);
    }

    public void setAssetsExtracted(boolean extracted) {
        put(ASSETS_EXTRACTED, extracted);
    }

    public boolean isModulesDownloaded() {
        return bool(MODULES_DOWNLOADED, false);
    }

    public void setModulesDownloaded(boolean downloaded) {
        put(MODULES_DOWNLOADED, downloaded);
    }

    public void setPythonPath(String path) {
        put(PYTHON_PATH, path);
    }

    /**
     * Gives an empty text until a path is saved.
     */
    public String getPythonPath() {
        return text(PYTHON_PATH, "");
    }

    /**
     * 0 until a count is saved; stored as an int.
     */
    public int getRunCount() {
        return integer(RUN_COUNT, 0);
    }

    public void setRunCount(int count) {
        put(RUN_COUNT, count);
    }

    /**
     * The three ad entries are independent: a boolean, an int count and another boolean.
     */
    public void setAdWatched(boolean watched) {
        put(AD_WATCHED, watched);
    }

    public void setPlaygroundAdCount(int count) {
        put(PLAYGROUND_AD_COUNT, count);
    }

    public void setPlaygroundAdShown(boolean shown) {
        put(PLAYGROUND_AD_SHOWN, shown);
    }
}
