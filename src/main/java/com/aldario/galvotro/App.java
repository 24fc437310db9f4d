/*
 * Sets up the process at launch and tracks app-wide lifecycle state. onCreate first stores the
 * context and a shared PrefManager in static fields, which the static helpers and later setup
 * steps read. It then configures logging, startup tasks, theme, notifications, Realm, OneSignal
 * and analytics, and registers this object as a process lifecycle observer. Those callbacks drive
 * a daily reward: each foreground start updates the day streak and runs a timer that credits
 * progress toward five minutes, and each stop cancels it, so progress lives only in preferences. A
 * once-per-process check clears an expired code-based premium on the server, then locally.
 */
package com.aldario.galvotro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import analytics.AnalyticsClient;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.aldario.galvotro.utils.KeyLoader;
import com.aldario.galvotro.utils.PrefManager;
import com.onesignal.Continue;
import com.onesignal.ContinueResult;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotificationClickEvent;

import firebase.client.FirebaseClient;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Calendar;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import notification.NotificationClickHandler;
import options.StartupOptions;
import reward.DailyRewardReminder;
import session.SessionTracker;
import settings.AnalyticsSettings;
import startup.StartupManager;
import timber.log.Timber;

public class App extends BaseApplication implements LifecycleObserver, Configuration.Provider {

    public static PrefManager prefManager;
    public static Context appContext;
    public static boolean onCreateAppRan = false;

    /**
     * On API 26 and later this registers one high-importance channel with id "CHANNEL_ID"; older
     * versions have no channels, so nothing is created there.
     */
    private void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel1 = new NotificationChannel("CHANNEL_ID", "Channel_1", importance);
            channel1.setDescription("This is channel 1");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);
        }
    }

    public static Context getAppContext() {
        return App.appContext;
    }

    /**
     * Creates the PrefManager lazily from appContext, so it depends on onCreate having set
     * appContext before the first call.
     */
    public static PrefManager getPrefManager() {
        if (prefManager == null)
            prefManager = new PrefManager(appContext);

        return prefManager;
    }

    public static PrefManager getPref() {
        return getPrefManager();
    }

    public static App getInstance() {
        // Casts the stored context back to App; this returns null before onCreate has run.
        return (App) appContext;
    }

    /** The learning stage the certificate screen moves the learner to; 0 until it does. */
    private int stage;
    /** The link of the learner's basic-course certificate, once the server has issued it. */
    private String certificateUrl;

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    /**
     * Process start in milliseconds, set in onCreate and used only to log how long startup took up
     * to the end of onCreateApp.
     */
    private Long startTime = 0L;
    /**
     * Second-resolution timestamps from the last resume and the last stop; the stop handler
     * subtracts one from the other to get the session length.
     */
    private long resumeTime;
    private long stopTime;

    /**
     * The running reward timer, created on a foreground start and cancelled on stop; it stays null
     * until the first timer starts.
     */
    private CountDownTimer countDownTimer;

    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the Hilt factory injected in BaseApplication.onCreate, so workers created by
        // WorkManager can receive injected dependencies.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs split support right after the base context is attached, so classes and
        // resources from on-demand feature modules can be loaded in this process.
        SplitCompat.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAcitvityStop() {
        // Both stamps are in seconds, so the stored duration is whole seconds; for example,
        // resumed at 1000 and stopped at 1090 stores 90.
        this.stopTime = (System.currentTimeMillis() / 1000);
        App.getPrefManager().setLastSessionDuration((int) (stopTime - resumeTime));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {

        // Progress is read only for the log; each tick already saved it, so cancelling the timer
        // loses only the part of a tick not yet credited.
        float result = App.getPrefManager().getDailyRewardProgress();
        Timber.tag("DailyReward").d("onBackground: %s", result);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Counts timer ticks for logging; it is reset each time a new timer starts.
     */
    private int tickCount = 0;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {

        // The whole reward flow, including the timer, runs only when the stored version name
        // equals this exact string; otherwise a foreground start does nothing here.
        if (App.getPrefManager().getVersionName().equals("1.4.88")) {

            if (App.getPrefManager().isDailyRewardEnabled()) {
                Calendar calendar = Calendar.getInstance();
                int thisDay = calendar.get(Calendar.DAY_OF_YEAR);
                int thisYear = calendar.get(Calendar.YEAR);
                int lastDay = App.getPrefManager().getLastRewardDay();
                int streak = App.getPrefManager().getRewardStreak();
                Timber.e("This Day: " + thisDay + " lastDay: " + lastDay);

                int totalDaysInYear;
                // The length of the previous year (every fourth year has 366 days); only consulted
                // when lastDay sits on the last day of that year.
                totalDaysInYear = (thisYear - 1) % 4 == 0 ? 366 : 365;
                // Day numbers are days of the year. Coming back the next day continues the streak:
                // lastDay 41 and thisDay 42 gives streak + 1. A first run with lastDay 0 also
                // lands here when thisDay is 1.
                if (lastDay == (thisDay - 1)) { //streak continue logic
                    App.getPrefManager().setLastRewardDay(thisDay);
                    App.getPrefManager().setRewardStreak(streak + 1);
                    App.getPrefManager().setDailyRewardProgress(0); //set count back to 0
                    App.getPrefManager().setDailyRewardCompleted(false);
                    App.getPrefManager().setDailyRewardClaimed(false);
                    DailyRewardReminder.reset();

                } else if (thisDay > (lastDay + 1)) { //fall off streak reset streak
                    // A gap of two or more days within the year restarts the streak at 1, for
                    // example lastDay 40 and thisDay 43. A first run with lastDay 0 and thisDay
                    // above 1 also lands here.
                    App.getPrefManager().setLastRewardDay(thisDay);
                    App.getPrefManager().setRewardStreak(1);
                    Timber.e("Reset from Streak");
                    App.getPrefManager().setDailyRewardProgress(0); //set count back to 0
                    App.getPrefManager().setDailyRewardCompleted(false);
                    App.getPrefManager().setDailyRewardClaimed(false);
                    DailyRewardReminder.reset();

                } else if (lastDay == totalDaysInYear && thisDay == 1) { //end of the year streak continue
                    // Crossing into a new year: when thisYear - 1 is not divisible by 4, the
                    // previous year counts 365 days, so lastDay 365 with thisDay 1 continues the
                    // streak.
                    App.getPrefManager().setLastRewardDay(thisDay);
                    App.getPrefManager().setRewardStreak(streak + 1);
                    App.getPrefManager().setDailyRewardProgress(0); //set count back to 0
                    App.getPrefManager().setDailyRewardCompleted(false);
                    App.getPrefManager().setDailyRewardClaimed(false);
                    DailyRewardReminder.reset();

                } else if (lastDay > thisDay + 5) {
                    // A lastDay far ahead of thisDay means the year rolled over with a gap, for
                    // example lastDay 360 and thisDay 3, since 360 > 8. When lastDay equals
                    // thisDay no branch matches, so a second foreground start on the same day
                    // keeps that day's progress and streak.
                    int newStreak = 1;
                    App.getPrefManager().setLastRewardDay(thisDay);
                    App.getPrefManager().setRewardStreak(newStreak);
                    App.getPrefManager().setDailyRewardProgress(0); //set count back to 0
                    App.getPrefManager().setDailyRewardCompleted(false);
                    App.getPrefManager().setDailyRewardClaimed(false);
                    DailyRewardReminder.reset();
                    Timber.e("fall year change logic");

                }
            } else {
                // With the reward disabled, the day and streak are zeroed, so a later enable
                // starts again from lastDay 0.
                App.getPrefManager().setLastRewardDay(0);
                App.getPrefManager().setRewardStreak(0);
                App.getPrefManager().setDailyRewardEnabled(false);
            }

            // Progress is stored in minutes and converted to milliseconds: a stored 2.5 gives
            // 150000 ms, leaving 150000 of the 300000 ms target.
            long target = TimeUnit.MINUTES.toMillis(5);
            long progress = (long) (App.getPrefManager().getDailyRewardProgress() * 60 * 1000);
            long remaining = target - progress;

            Timber.e("onForeground: %s", remaining);
            // A timer starts only while the reward is enabled and not yet completed.
            if (!App.getPrefManager().isDailyRewardCompleted() && App.getPrefManager().isDailyRewardEnabled()) {
                tickCount = 0;
                // Each tick credits 0.125 minutes, which equals the 7.5-second interval, so 40
                // ticks fill five minutes. The timer runs only for the remaining time, so a new
                // session continues from the stored progress.
                countDownTimer = new CountDownTimer(remaining, 7500 /*7.5 second interval*/) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        Timber.e("remining " + millisUntilFinished + ", count: " + tickCount++);

                        // Progress is written back on every tick, so it survives the timer being
                        // cancelled on stop or the process ending.
                        App.getPrefManager().setDailyRewardProgress(App.getPrefManager().getDailyRewardProgress() + 0.125f);
                        sessionTracker.refresh();
                    }

                    @Override
                    public void onFinish() {
                        Timber.e("Finished! count: %s", ((float) tickCount / 60f));
                        // Records completion with a wall-clock timestamp in milliseconds; the
                        // completed flag keeps later foreground starts from starting another timer
                        // until a new day clears it.
                        App.getPrefManager().setDailyRewardCompleted(true);
                        App.getPrefManager().setDailyRewardCompletedAt(System.currentTimeMillis());
                        sessionTracker.refresh();
                    }
                }.start();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        // Pairs with stopTime in onAcitvityStop, which subtracts this value to store the session
        // length.
        this.resumeTime = (System.currentTimeMillis() / 1000);
    }

    /**
     * Assigned in onCreate and refreshed on each timer tick and on finish.
     */
    private SessionTracker sessionTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Start point for the startup time that onCreateApp logs.
        startTime = System.currentTimeMillis();

        // The static context and PrefManager are set first, because the static getters and the
        // later setup steps read them.
        App.appContext = this;
        if (App.prefManager == null)
            App.prefManager = new PrefManager(this);

        Timber.plant(new CrashlyticsTree());

        // The version check is needed because detectUnsafeIntentLaunch exists only from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            StrictMode.setVmPolicy(
                    new StrictMode.VmPolicy.Builder()
                            .detectUnsafeIntentLaunch()
                            .build()
            );

        StartupManager.getInstance().init(this, StartupOptions.INSTANCE.create(this)).start(this);

        App.getPrefManager().setThemeMode(null);

        int currentNightMode = getResources().getConfiguration().uiMode;
        // Night mode is forced on regardless of the uiMode read just above.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        createNotificationChannel2();

        //setup realm
        setupRealm();

        //signal
        setupOneSignal();

        //service keys
        KeyLoader.INSTANCE.loadKeys();

        //app backgrounded and foregound detection
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.sessionTracker = SessionTracker.getInstance();

        // Analytics starts last; initAnalytics catches any failure, so it cannot abort app
        // creation.
        initAnalytics();
    }

    private void initAnalytics() {
        AnalyticsClient client = AnalyticsClient.getInstance();
        try{
            client.init(AnalyticsSettings.getDefault());
        }catch (Exception ex){
            // This is logged at debug level, which CrashlyticsTree ignores, so an analytics init
            // failure is not sent to Crashlytics.
            Timber.d(ex);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {

        // The static flag limits the premium check to once per process, even if this observer is
        // registered again.
        if (!onCreateAppRan) {
            onCreateAppRan = true;
            if (App.getPrefManager().isPremium()) {
                // Only code-based premium is expired here, and only once the current time in
                // milliseconds is past the stored expiry; other premium types are left alone.
                if (App.getPrefManager().getPremiumType() != null && App.getPrefManager().getPremiumType().equals("code") && System.currentTimeMillis() > App.getPrefManager().getPremiumExpiry()) {
                    // Without an auth object the server is not updated, so local premium stays set
                    // until a later launch passes this check.
                    if (FirebaseClient.getInstance().getAuth() != null) {
                        // Setting a child to null in Firebase Realtime Database removes it, so
                        // this turns the account flag off and deletes type, expiry and code.
                        WeakHashMap<String, Object> map = new WeakHashMap<>();
                        map.put("account", false);
                        map.put("type", null);
                        map.put("premiumexp", null);
                        map.put("codeUsed", null);
                        FirebaseClient.getInstance().getUsersReference()
                                .child(FirebaseClient.getInstance().getCurrentUserId())
                                .updateChildren(map)
                                .addOnCompleteListener(App::onPremiumCheckComplete);
                    }

                }

            }
        }

        // Measures from onCreate's startTime to the end of this callback.
        Timber.e("totalTime application finish lifecycle => " + (System.currentTimeMillis() - startTime) + "ms");
    }

    private static void onPremiumCheckComplete(Task<Void> task) {
        // Local premium is cleared only after the server update succeeds. A failed write leaves
        // premium on locally, and because onCreateAppRan is already true, it is not retried in
        // this process.
        if (task.isSuccessful()) {
            App.getPrefManager().setPremium(false);
            // Expiry is set 5 seconds in the past, so any later comparison against the current
            // time treats it as already over.
            App.getPrefManager().setPremiumExpiry(System.currentTimeMillis() - 5000L);
            App.getPrefManager().setPremiumType(null);
        }
    }

    private static void onPermissionResult(ContinueResult<Boolean> permission) {
        if (permission.isSuccess()) {
            // Only a granted permission re-sends the premium tag; a denied or failed request
            // changes nothing.
            if (permission.getData()) {
                OneSignal.getUser()
                        .addTag("is_premium", App.getPrefManager().isPremium() ? "true" : "false");
            }
        }
    }

    private static void onNotificationClicked(INotificationClickEvent event) {
        Log.v("LOG_TAG", "INotificationClickListener.onClick fired with event: " + event);
        NotificationClickHandler.INSTANCE.handle(event.getNotification());
    }

    private void setupOneSignal() {

        // OneSignal must be initialised with the app id before the permission request, click
        // listener and user tag below.
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        // Passing true lets OneSignal fall back to the system settings screen when it cannot show
        // the prompt; the result arrives later in onPermissionResult.
        OneSignal.getNotifications().requestPermission(true, Continue.with(App::onPermissionResult));
        OneSignal.getNotifications().addClickListener(App::onNotificationClicked);

        // Tags the user with the current premium state as "true" or "false" right away, whatever
        // the permission result.
        OneSignal.getUser()
                .addTag("is_premium", App.getPrefManager().isPremium() ? "true" : "false");
    }

    private void setupRealm() {

        Realm.init(this);

        // Because of schema version 3 with deleteRealmIfMigrationNeeded, a stored file whose
        // schema differs is deleted rather than migrated, losing its local data. Queries and
        // writes are allowed on the UI thread.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("programmingmama.realm")
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .schemaVersion(3)
                .deleteRealmIfMigrationNeeded()
                .build();

        // Later calls to Realm.getDefaultInstance use this configuration.
        Realm.setDefaultConfiguration(config);

    }

    // Forwards logged throwables above debug level to Crashlytics.
    private static class CrashlyticsTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Message-only logs, such as Timber.e with just a string, carry no throwable and are
            // never sent.
            if (priority != Log.VERBOSE && priority != Log.DEBUG && t != null) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
    }

}
