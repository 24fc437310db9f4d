/*
 * Registers six composable destinations on a navigation graph builder. Each one pairs a path
 * template from ContentRoute with its typed navigation arguments and a Function3 that draws the
 * screen. When a destination is shown, its render method reads the string arguments from the back
 * stack entry's bundle, wraps the shared NavController in a screen-specific handler and calls the
 * matching screen function. Only the planets destination also receives the ScaffoldState. A
 * missing required argument throws IllegalArgumentException in every destination except galaxies,
 * which shows a text message instead.
 */
package com.aldario.galvotro.ui.servercontent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.BaseBundle;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;

import com.aldario.galvotro.ui.servercontent.challenge.ChallengeActionHandler;
import com.aldario.galvotro.ui.servercontent.challenge.ChallengeScreenKt;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesEventHandler;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenKt;
import com.aldario.galvotro.ui.servercontent.planet.PlanetScreenKt;
import com.aldario.galvotro.ui.servercontent.planet.PlanetsEffectHandler;
import com.aldario.galvotro.ui.servercontent.slide.SlidesNavigationHandler;
import com.aldario.galvotro.ui.servercontent.slide.SlidesScreenKt;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsEffectHandler;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetScreenKt;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesEventHandler;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import com.aldario.galvotro.ui.ComposeCalls;

/**
 * Holds no state and serves only as the owner of the static graph-building function.
 */
public final class ContentNavGraph {
    /**
     * The builder, navController and scaffoldState must be non-null, and the checks below enforce
     * this. defaultUniverse is not checked and is read only when hasDefault is true. The local
     * classes capture the final parameters, so each call builds destinations bound to that call's
     * controller and state.
     */
    public static final void addContentGraph(NavGraphBuilder builder, final NavController navController, final ScaffoldState scaffoldState, final String defaultUniverse, final boolean hasDefault) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        // The universe argument only gets a default value when one was supplied
        final class UniverseArgument extends Lambda implements Function1 {
            UniverseArgument() {
                super(1);
            }

            public final void configure(NavArgumentBuilder navArgument) {
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                navArgument.setType(NavType.StringType);
                // When hasDefault is false, no default is set, so the universe value can only come
                // from the navigated route.
                if (hasDefault) {
                    navArgument.setDefaultValue(defaultUniverse);
                }
            }

            @Override
            public Object invoke(Object argument) {
                configure((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Draws the galaxies destination. It is the only destination here that tolerates a missing
        // argument.
        final class GalaxiesContent extends Lambda implements Function3 {
            GalaxiesContent() {
                super(3);
            }

            /**
             * Reads universe from the entry's bundle. The value is null when the entry has no
             * bundle or the key is absent.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // Composition tracing for tooling
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(308639480, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:38)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String universe;
                if (bundle != null) {
                    universe = bundle.getString("universe");
                } else {
                    universe = null;
                }
                // A new handler is built on every render call and wraps the same captured
                // navController.
                GalaxiesEventHandler eventHandler = new GalaxiesEventHandler(navController);
                if (universe != null) {
                    // Each branch opens a replaceable group with its own key, so Compose keeps the
                    // two layouts apart when universe switches between null and non-null.
                    composer.startReplaceableGroup(-1075821998);
                    GalaxiesScreenKt.GalaxiesScreen(eventHandler, universe, composer, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1075821904);
                    // Falls back to a plain text message instead of throwing.
                    ComposeCalls.text("Not found the course", composer, 6);
                    composer.endReplaceableGroup();
                }
                // Ends the trace span only under the same condition that started it, so start and
                // end calls stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            /**
             * Adapts the generic Function3 call by casting the entry and composer and unboxing the
             * Number into the int changed flags, then returning Unit.
             */
            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The same key, 308639480, is given to composableLambdaInstance and to traceEventStart
        // inside render. A new UniverseArgument is created per call because it captures this
        // call's default settings.
        ComposeCalls.composable(builder, ContentRoute.GalaxiesRoute.INSTANCE.getPath(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("universe", new UniverseArgument())), (Function3) ComposableLambdaKt.composableLambdaInstance(308639480, true, new GalaxiesContent()));
        final class PlanetsContent extends Lambda implements Function3 {
            PlanetsContent() {
                super(3);
            }

            /**
             * Draws the planets destination. It requires the galaxy argument.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1838268527, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:52)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String galaxy;
                if (bundle != null) {
                    galaxy = bundle.getString("galaxy");
                } else {
                    galaxy = null;
                }
                // This is the only handler that gets the scaffoldState as well as the controller.
                PlanetsEffectHandler effectHandler = new PlanetsEffectHandler(navController, scaffoldState);
                // The handler is already built at this point, but a null galaxy still aborts the
                // render with "Required value was null." and no fallback screen.
                if (galaxy == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                PlanetScreenKt.PlanetScreen(effectHandler, galaxy, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Uses the shared GalaxyArgument singleton, which sets the string type with no default.
        ComposeCalls.composable(builder, ContentRoute.PlanetsRoute.INSTANCE.getPath(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("galaxy", GalaxyArgument.INSTANCE)), (Function3) ComposableLambdaKt.composableLambdaInstance(1838268527, true, new PlanetsContent()));
        final class SubPlanetsContent extends Lambda implements Function3 {
            SubPlanetsContent() {
                super(3);
            }

            /**
             * Draws the sub-planets destination from the required planet argument.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(24475824, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:63)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Unlike the sibling screens, the planet string comes before the handler here. The
                // handler is built inline, only after the null check passes.
                SubPlanetScreenKt.SubPlanetsScreen(planet, new SubPlanetsEffectHandler(navController), composer, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers sub-planets with its planet argument configured by SubPlanetArgument.
        ComposeCalls.composable(builder, ContentRoute.SubPlanetsRoute.INSTANCE.getPath(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("planet", SubPlanetArgument.INSTANCE)), (Function3) ComposableLambdaKt.composableLambdaInstance(24475824, true, new SubPlanetsContent()));
        final class SlidesContent extends Lambda implements Function3 {
            SlidesContent() {
                super(3);
            }

            /**
             * Draws the slides destination from the required planet argument.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1789316879, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:74)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The navigation handler is created inline and passed first, followed by the
                // planet string.
                SlidesScreenKt.SlidesScreen(new SlidesNavigationHandler(navController), planet, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers slides with its planet argument configured by SlidePlanetArgument.
        ComposeCalls.composable(builder, ContentRoute.SlidesRoute.INSTANCE.getPath(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("planet", SlidePlanetArgument.INSTANCE)), (Function3) ComposableLambdaKt.composableLambdaInstance(-1789316879, true, new SlidesContent()));
        final class SubSlidesContent extends Lambda implements Function3 {
            SubSlidesContent() {
                super(3);
            }

            /**
             * Draws the sub-slides destination, which reads both a required planet and an isLast
             * flag.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(691857714, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:87)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                // Reads the bundle a second time for the flag. With no bundle, isLast becomes
                // false. Bundle.getBoolean also gives false for a missing key. For example, the
                // route "courses/subSlides/p1?isLast=true" yields planet "p1" and isLast true.
                BaseBundle lastBundle = backStackEntry.getArguments();
                boolean isLast = lastBundle != null ? lastBundle.getBoolean("isLast") : false;
                // The flag is read before the planet null check, so only a missing planet aborts
                // the render.
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SubSlidesScreenKt.SubSlidesScreen(new SubSlidesEventHandler(navController), planet, isLast, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // This is the only destination with two arguments, and their names match the two
        // placeholders in the SubSlidesRoute template.
        ComposeCalls.composable(builder, ContentRoute.SubSlidesRoute.INSTANCE.getPath(), CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("planet", SubSlidePlanetArgument.INSTANCE), NamedNavArgumentKt.navArgument("isLast", IsLastArgument.INSTANCE)}), (Function3) ComposableLambdaKt.composableLambdaInstance(691857714, true, new SubSlidesContent()));
        final class ChallengeContent extends Lambda implements Function3 {
            ChallengeContent() {
                super(3);
            }

            /**
             * Draws the challenge destination from the required planet argument.
             */
            public final void render(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1121934989, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:100)");
                }
                BaseBundle bundle = backStackEntry.getArguments();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Wraps the controller in a ChallengeActionHandler and passes the planet string
                // second.
                ChallengeScreenKt.ChallengeScreen(new ChallengeActionHandler(navController), planet, composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers challenge as the last destination, with its planet argument configured by
        // ChallengePlanetArgument.
        ComposeCalls.composable(builder, ContentRoute.ChallengeRoute.INSTANCE.getPath(), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("planet", ChallengePlanetArgument.INSTANCE)), (Function3) ComposableLambdaKt.composableLambdaInstance(-1121934989, true, new ChallengeContent()));
    }
}
