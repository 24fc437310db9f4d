/*
 * Builds the app's root screen. AppContainer remembers a NavHostController and a ScaffoldState. It
 * then composes a scaffold whose bottom slot shows BottomNavigationBar only on the home, enrolled
 * and profile routes, and whose body hosts the navigation graph from NavHostBuilder, padded by the
 * scaffold. BottomNavigationBar draws one item per entry in bottomNavItems, marks the item whose
 * route equals the current route, and hands clicks to BottomNavClickAction. Both composables
 * compute change flags so unchanged calls can be skipped, and each registers a restart lambda that
 * calls it again with the same arguments. openForum and openPlayground start separate activities
 * and are reached through public forwarding methods.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.collections.CollectionsKt;

import com.aldario.galvotro.App;
import com.aldario.galvotro.forum.ui.forum.ForumActivity;
import com.aldario.galvotro.ui.servercontent.ContentRoute;
import com.elrara.playground.PlayGroundActivity;

import analytics.EventLogger;
import analytics.MainActivityEvent;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/**
 * Main composable that hosts all navigation and chrome elements
 */
public final class AppContainerKt {

    /**
     * The defaults mask has one bit per defaultable parameter: 1 for startDestination, 2 for
     * hasTopBanner, and 4 and 8 for the two callbacks. changed packs three bits per parameter:
     * startDestination in 0xe, hasTopBanner in 0x70, and so on. For example, defaults 3 sets
     * destination to null and hasTopBanner to false, so the graph starts on the home route.
     */
    public static final void AppContainer(String startDestination, boolean hasTopBanner, Function1<? super String, Unit> onAllCertificates, Function1<? super String, Unit> onCertificate, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains a settled value for each parameter before
        // the skip test.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onAllCertificates, "onAllCertificates");
        Intrinsics.checkNotNullParameter(onCertificate, "onCertificate");
        Composer restartComposer = composer.startRestartGroup(-1414570508);
        int startDestinationDefault = defaults & 1;
        String destination;
        if (startDestinationDefault != 0) {
            // A defaulted parameter is stored as 6. The skip test below reads it as unchanged,
            // because its 4 bit, the changed bit, is masked out.
            dirty = changed | 6;
            destination = startDestination;
        } else if ((changed & 0xe) == 0) {
            destination = startDestination;
            dirty = (restartComposer.changed(startDestination) ? 4 : 2) | changed;
        } else {
            destination = startDestination;
        }
        int hasTopBannerDefault = defaults & 2;
        if (hasTopBannerDefault != 0) {
            // A defaulted hasTopBanner gets 0x30, which the skip test reads like the unchanged
            // value 16.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(hasTopBanner) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Callbacks are compared by instance, so a new lambda object on each call counts as
            // changed (256).
            dirty |= restartComposer.changedInstance(onAllCertificates) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The same instance check applies to onCertificate: 2048 when changed, 1024 when not.
            dirty |= restartComposer.changedInstance(onCertificate) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every parameter is unchanged and bit 0 is clear. A
        // single changed parameter, such as hasTopBanner at 32, or the bit 0 the restart lambda
        // sets, makes the masked value differ, and the body runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. The restart lambda passes the defaults
            // mask again, so they are reapplied on every restart.
            if (startDestinationDefault != 0) {
                destination = null;
            }
            if (hasTopBannerDefault != 0) {
                hasTopBanner = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1414570508, changed, -1, "com.aldario.galvotro.ui.home.AppContainer (AppContainer.kt:54)");
            }
            // Remembered across recompositions with no extra navigators, and shared by the bottom
            // bar, the graph builder and the restart path.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8);
            // Drawer and snackbar states are both left to their defaults (mask 3).
            ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartComposer, 0, 3);
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;

            // Local class that captures navController and reads the current route on each
            // composition to choose between the bar and an empty group.
            final class BottomBarContent extends Lambda implements Function2 {
                BottomBarContent() {
                    super(2);
                }

                private NavBackStackEntry currentEntry(State<NavBackStackEntry> state) {
                    return state.getValue();
                }

                public final void content(Composer innerComposer, int flags) {
                    // Skips when the flags show nothing changed and the composer allows skipping;
                    // the state read below still triggers recomposition on navigation.
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1190555194, flags, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous> (AppContainer.kt:65)");
                        }
                        // Reading the back stack as State subscribes this lambda, so moving to
                        // another route recomposes the bar.
                        NavBackStackEntry entry = currentEntry(NavHostControllerKt.currentBackStackEntryAsState(navController, innerComposer, 8));
                        NavDestination currentDestination;
                        String route;
                        // With no entry yet, or an entry without a destination, route stays null
                        // and the final empty branch is taken.
                        if (entry != null && (currentDestination = entry.getDestination()) != null) {
                            route = currentDestination.getRoute();
                        } else {
                            route = null;
                        }
                        // Only the home, profile and enrolled screens show the bottom bar
                        if (Intrinsics.areEqual(route, NavRoute.HomeRoute.instance.getRoute())) {
                            // Each branch uses its own group key, so switching routes replaces the
                            // bar's slots instead of reusing those of another branch.
                            innerComposer.startReplaceableGroup(544120365);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.endReplaceableGroup();
                        } else if (Intrinsics.areEqual(route, NavRoute.ProfileRoute.instance.getRoute())) {
                            innerComposer.startReplaceableGroup(544120497);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.endReplaceableGroup();
                        } else if (Intrinsics.areEqual(route, NavRoute.EnrolledRoute.instance.getRoute())) {
                            innerComposer.startReplaceableGroup(544120630);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.endReplaceableGroup();
                        } else if (Intrinsics.areEqual(route, NavRoute.PlaygroundRoute.instance.getRoute())) {
                            // Playground and forum are bottom-nav items, but their branches open
                            // an empty group, so the bar is hidden on those routes.
                            innerComposer.startReplaceableGroup(544120765);
                            innerComposer.endReplaceableGroup();
                        } else if (Intrinsics.areEqual(route, NavRoute.ForumRoute.instance.getRoute())) {
                            innerComposer.startReplaceableGroup(544120825);
                            innerComposer.endReplaceableGroup();
                        } else {
                            // Any other route, including null, also shows no bar.
                            innerComposer.startReplaceableGroup(544120871);
                            innerComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The fixed key keeps this lambda's slot stable across recompositions of AppContainer.
            Function2 bottomBar = ComposableLambdaKt.composableLambda(restartComposer, 1190555194, true, new BottomBarContent());
            // destination and hasTopBanner are reassigned above, so the local class needs
            // effectively final copies to capture them.
            boolean showBanner = hasTopBanner;
            String initialDestination = destination;

            final class ScaffoldContent extends Lambda implements Function3 {
                ScaffoldContent() {
                    super(3);
                }

                public final void content(PaddingValues padding, Composer innerComposer, int flags) {
                    Intrinsics.checkNotNullParameter(padding, "it");
                    // When the caller's bits for padding are zero, the composer is asked (4 for
                    // changed, 2 for unchanged). The graph is skipped only when the masked flags
                    // equal 18 and skipping is allowed.
                    if ((((flags & 0xe) == 0 ? (innerComposer.changed(padding) ? 4 : 2) | flags : flags) & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2003818446, flags, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous> (AppContainer.kt:96)");
                        }
                        // With a top banner and a destination, start on the server content screen
                        ComposeCalls.navHost(navController, showBanner && initialDestination != null ? ContentRoute.GalaxiesRoute.INSTANCE.getPath()
                                : NavRoute.HomeRoute.instance.getRoute(), PaddingKt.padding(Modifier.Companion, padding),
                                new NavHostBuilder(navController, scaffoldState, initialDestination, showBanner, onAllCertificates, onCertificate),
                                innerComposer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Uses the same fixed-key wrapping as the bar; the body receives the scaffold's inner
            // padding.
            Function3 scaffoldContent = ComposableLambdaKt.composableLambda(restartComposer, -2003818446, true, new ScaffoldContent());
            // The scaffold gets a plain Modifier and the remembered state, so drawer and snackbar
            // state persist across recompositions.
            ComposeCalls.scaffold(modifier, scaffoldState, bottomBar,
                    scaffoldContent, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime rerun AppContainer alone; the lambda stored in it
        // replays the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String restartDestination = destination;
            boolean restartBanner = hasTopBanner;

            final class AppContainerRestart extends Lambda implements Function2 {
                AppContainerRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int flags) {
                    // changed | 1 sets bit 0, one of the bits the skip test requires to be zero.
                    AppContainerKt.AppContainer(restartDestination, restartBanner, onAllCertificates, onCertificate, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new AppContainerRestart());
        }
    }

    /**
     * Draws the bottom bar for the given controller. It reads the back stack itself, so the caller
     * only decides whether the bar appears.
     */
    public static final void BottomNavigationBar(androidx.navigation.NavHostController navController, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(350262928);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(350262928, changed, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar (AppContainer.kt:200)");
        }

        final class BottomNavigationContent extends Lambda implements Function3 {
            BottomNavigationContent() {
                super(3);
            }

            private NavBackStackEntry currentEntry(State<NavBackStackEntry> state) {
                return state.getValue();
            }

            public final void content(RowScope BottomNavigation, Composer innerComposer, int flags) {
                Intrinsics.checkNotNullParameter(BottomNavigation, "$this$BottomNavigation");
                // When the caller did not settle the RowScope receiver, it gets 4 if it differs
                // from the stored value and 2 otherwise.
                if ((flags & 0xe) == 0) {
                    flags |= innerComposer.changed(BottomNavigation) ? 4 : 2;
                }
                if ((flags & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1302732440, flags, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar.<anonymous> (AppContainer.kt:204)");
                    }
                    // Observed as State, so the selected item follows navigation.
                    NavBackStackEntry entry = currentEntry(NavHostControllerKt.currentBackStackEntryAsState(navController, innerComposer, 8));
                    NavDestination currentDestination;
                    String route;
                    if (entry != null && (currentDestination = entry.getDestination()) != null) {
                        route = currentDestination.getRoute();
                    } else {
                        route = null;
                    }
                    // Read once per composition and handed to every click action.
                    Context context = (Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    androidx.navigation.NavHostController controller = navController;
                    // Items appear in bottomNavItems order. An item is selected only when its
                    // route string equals the current one, so a null route selects none.
                    for (NavRoute navRoute : AppContainerKt.getBottomNavItems()) {
                        long c = ColorKt.Color(4294906735L);
                        long c2 = ColorKt.Color(4286087049L);
                        ComposeCalls.bottomNavigationItem(BottomNavigation, Intrinsics.areEqual(route, navRoute.getRoute()),
                                new BottomNavClickAction(navRoute, controller, context),
                                (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1920801662, true, new BottomBarIconContent(navRoute)),
                                (Function2) ComposableLambdaKt.composableLambda(innerComposer, -1845180863, true, new BottomBarLabelContent(navRoute)), true, c, c2,
                                innerComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The row lambda gets a fixed key, and its content recomposes when the back stack state
        // changes.
        ComposeCalls.bottomNavigation(ColorKt.Color(4280166715L), ColorKt.Color(4286087049L),
                (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1302732440, true, new BottomNavigationContent()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {

            final class BottomNavigationBarRestart extends Lambda implements Function2 {
                BottomNavigationBarRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int flags) {
                    // Follows the same restart rule as AppContainer: bit 0 is set in the flags
                    // passed back.
                    AppContainerKt.BottomNavigationBar(navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new BottomNavigationBarRestart());
        }
    }

    /**
     * Public forwarder so callers outside this class can open the forum.
     */
    public static final void access$openForum(Context context) {
        openForum(context);
    }

    public static final void access$openPlayground(Context context) {
        openPlayground(context);
    }

    /**
     * Returns the same list instance on every call.
     */
    public static final List<NavRoute> getBottomNavItems() {
        return bottomNavItems;
    }

    /**
     * Starts the forum activity with no extras.
     */
    private static final void openForum(Context context) {
        context.startActivity(new Intent(context, ForumActivity.class));
    }

    /**
     * Maps the saved galaxy to the playground's "current_galaxy" extra. For example, "c_plus"
     * gives "cpp" and "mobile" gives "java"; "video-py" and "video-web" fold into "python" and
     * "web"; any unknown value gives "all".
     */
    private static final void openPlayground(Context context) {
        Intent intent = new Intent(context, PlayGroundActivity.class);
        String galaxy = App.getPrefManager().getSelectedGalaxy();
        // A String switch on null throws NullPointerException, so a missing galaxy is handled here
        // and also becomes "all".
        if (galaxy != null) {
            switch (galaxy) {
                case "c_plus":
                    intent.putExtra("current_galaxy", "cpp");
                    break;
                case "mobile":
                    intent.putExtra("current_galaxy", "java");
                    break;
                case "python":
                    intent.putExtra("current_galaxy", "python");
                    break;
                case "web":
                    intent.putExtra("current_galaxy", "web");
                    break;
                case "video-py":
                    intent.putExtra("current_galaxy", "python");
                    break;
                case "video-web":
                    intent.putExtra("current_galaxy", "web");
                    break;
                case "c_programming":
                    intent.putExtra("current_galaxy", "c");
                    break;
                default:
                    intent.putExtra("current_galaxy", "all");
                    break;
            }
        } else {
            intent.putExtra("current_galaxy", "all");
        }
        // The event is logged before the activity starts, with no extra data.
        EventLogger.getInstance().logMainActivityEvent(MainActivityEvent.PLAYGROUND, null);
        context.startActivity(intent);
    }

    /**
     * This order is the bar's item order; the playground and forum items are included even though
     * the bar is hidden on their own routes.
     */
    private static final List<NavRoute> bottomNavItems = CollectionsKt.listOf(new NavRoute[]{NavRoute.HomeRoute.instance, NavRoute.EnrolledRoute.instance, NavRoute.PlaygroundRoute.instance, NavRoute.ForumRoute.instance, NavRoute.ProfileRoute.instance});
}
