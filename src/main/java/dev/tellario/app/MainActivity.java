/*
 * Sets up the activity and routes incoming intents. onCreate applies the stored theme mode,
 * installs a splash screen chosen by platform level, adds a logging tree and runs bootstrap setup
 * and edge-to-edge layout, then handles the launch intent; onNewIntent stores and handles later
 * intents. handleIntent sends VIEW links to the DeepLinkHandler. For other intents it turns string
 * extras into a map used for push-click and campaign reporting through PushTracker, then passes
 * the map to the DeepLinkHandler. Both services come from the Koin root scope, and each step
 * catches its own failures.
 */
package dev.tellario.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import unnamed.AndroidBootstrap;
import unnamed.AppCompatStateProvider;
import unnamed.AppLog;
import unnamed.CampaignReport;
import unnamed.ClassRef;
import unnamed.CompatActivity;
import unnamed.ContextListener;
import unnamed.DeepLinkHandler;
import unnamed.EdgeToEdge;
import unnamed.Failure;
import unnamed.Intrinsics;
import unnamed.KoinContainer;
import unnamed.KoinGlobals;
import unnamed.KoinScope;
import unnamed.Launcher;
import unnamed.LogLevel;
import unnamed.LogTree;
import unnamed.LogTrees;
import unnamed.Maps;
import unnamed.Pair;
import unnamed.PushAction;
import unnamed.PushTracker;
import unnamed.Reflection;
import unnamed.ReportPushClick;
import unnamed.Results;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLegacy;
import unnamed.Strings;
import unnamed.SystemBarStyles;
import unnamed.ThemeApplier;
import unnamed.ThemeModeParser;
import unnamed.TreeRegistry;
import unnamed.Unit;

public final class MainActivity extends CompatActivity {
    /**
     * Registers the saved-state provider under the "androidx:appcompat" key and a
     * context-available listener in the constructor, so both exist before any lifecycle callback
     * runs.
     */
    public MainActivity() {
        this.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        this.addOnContextAvailableListener(new ContextListener(this));
    }

    /**
     * A null intent has no action and no extras, so nothing happens. A VIEW intent is never
     * checked for extras, and a VIEW intent without a data string is ignored.
     */
    public static void handleIntent(Intent intent) {
        boolean isView = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW");
        // Every failure below is logged at this level, except for the campaign report, whose
        // errors are dropped without logging.
        LogLevel level = LogLevel.WARNING;
        // Unit marks success. A failing step replaces it with a Failure, and
        // Results.exceptionOrNull turns that back into the exception to log.
        Object result = Unit.INSTANCE;
        if (isView) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                try {
                    KoinContainer container = KoinGlobals.instance;
                    // If the Koin container is not started, the exception thrown here is caught
                    // below and only logged, so the link is dropped rather than propagated.
                    if (container == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    KoinScope scope = (KoinScope) container.registry.rootScope;
                    ClassRef type = Reflection.getOrCreateKotlinClass(DeepLinkHandler.class);
                    ((DeepLinkHandler) scope.get(type, null)).handleLink(dataString);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    LogTrees trees = AppLog.trees;
                    AppLog.log(level, "MainActivity", error, "Unable to resolve link ".concat(dataString));
                }
            }
        } else if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Set<String> keys = extras.keySet();
                Iterable<String> iterable = keys;
                ArrayList list = new ArrayList<>();
                for (String key : iterable) {
                    // getString yields null for extras that are not strings, so only string-valued
                    // extras reach the map. For extras {pushId="42", count=3} the map is
                    // {pushId=42}.
                    String value = extras.getString(key);
                    Pair pair;
                    if (value != null) {
                        pair = new Pair(key, value);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        list.add(pair);
                    }
                }
                Map data = Maps.toMap(list);
                // A bundle with no string extras stops here, with no tracking and no deep-link
                // handling.
                if (!data.isEmpty()) {
                    String pushId = (String) data.get("pushId");
                    if (pushId != null) {
                        Object pushResult;
                        try {
                            KoinContainer container = KoinGlobals.instance;
                            if (container == null) {
                                throw new IllegalStateException("KoinApplication has not been started");
                            }
                            KoinScope scope = (KoinScope) container.registry.rootScope;
                            ClassRef type = Reflection.getOrCreateKotlinClass(PushTracker.class);
                            PushTracker tracker = (PushTracker) scope.get(type, null);
                            PushAction action = PushAction.CLICKED;
                            // A blank pushId is skipped without an error. The try covers only the
                            // tracker lookup and the Launcher.launch call, not the report work
                            // handed to the tracker's scope.
                            if (!Strings.isBlank(pushId)) {
                                Launcher.launch(tracker.scope, null, null, new ReportPushClick(tracker, pushId, action, null, 25), 3);
                            }
                            // Nothing in this branch has assigned result, so this is still the
                            // Unit success value.
                            pushResult = result;
                        } catch (Throwable e) {
                            pushResult = new Failure(e);
                        }
                        Throwable error = Results.exceptionOrNull(pushResult);
                        if (error != null) {
                            LogTrees trees = AppLog.trees;
                            AppLog.log(level, "MainActivity", error, "Unable to report push click");
                        }
                    }
                    // Checked independently of pushId, so one payload can trigger both reports.
                    String campaignId = (String) data.get("campaign_id");
                    if (campaignId != null) {
                        try {
                            KoinContainer container = KoinGlobals.instance;
                            if (container == null) {
                                throw new IllegalStateException("KoinApplication has not been started");
                            }
                            KoinScope scope = (KoinScope) container.registry.rootScope;
                            ClassRef type = Reflection.getOrCreateKotlinClass(PushTracker.class);
                            PushTracker tracker = (PushTracker) scope.get(type, null);
                            if (!Strings.isBlank(campaignId)) {
                                Launcher.launch(tracker.scope, null, null, new CampaignReport(tracker, campaignId, null, 4), 3);
                            }
                        } catch (Throwable e) {
                            // Campaign reporting failures are ignored.
                        }
                    }
                    // Runs for every non-empty map, whether or not it held pushId or campaign_id.
                    try {
                        KoinContainer container = KoinGlobals.instance;
                        if (container == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        KoinScope scope = (KoinScope) container.registry.rootScope;
                        ClassRef type = Reflection.getOrCreateKotlinClass(DeepLinkHandler.class);
                        ((DeepLinkHandler) scope.get(type, null)).handlePushData(data);
                    } catch (Throwable e) {
                        // result is still Unit before this point, so any error found next comes
                        // only from handlePushData.
                        result = new Failure(e);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        LogTrees trees = AppLog.trees;
                        AppLog.log(level, "MainActivity", error, "Unable to resolve deep link from notification");
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The stored theme mode may be null when none was saved. The theme and splash screen are
        // both set up before super.onCreate.
        SharedPreferences prefs = this.getSharedPreferences("fibu_prefs", Context.MODE_PRIVATE);
        String modeName = prefs.getString("theme_mode", null);
        // Platform level 31 and above use SplashScreenApi31; lower levels use SplashScreenLegacy.
        ThemeApplier.apply(ThemeModeParser.parse(modeName));
        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(this, 14)).install();
        LogTrees trees = AppLog.trees;
        LogTree tree = new LogTree();
        // Append the new tree to a copy of the registered trees and swap it in.
        LogTrees forest = AppLog.trees;
        // Example: with two trees registered, insertAt is 2 and the new list holds three entries
        // with the new tree last. The capacity of count + 1 fits exactly.
        int insertAt = forest.count();
        ArrayList list = new ArrayList<>(forest.count() + 1);
        list.addAll(forest);
        list.add(insertAt, tree);
        ((TreeRegistry) forest.registry).trees = list;
        // Bootstrap setup runs after theme, splash and logging are in place and before
        // super.onCreate.
        AndroidBootstrap.install(this);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this, SystemBarStyles.AUTO);
        // Handles the intent that launched the activity on first creation only. onNewIntent
        // covers the ones that arrive later.
        if (savedInstanceState == null) {
            handleIntent(this.getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent; it happens before the
        // intent is handled.
        this.setIntent(intent);
        handleIntent(intent);
    }
}
