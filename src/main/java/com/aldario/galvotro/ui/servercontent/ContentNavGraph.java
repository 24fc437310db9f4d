package com.aldario.galvotro.ui.servercontent;

import a0.c_2;

import android.os.BaseBundle;

import androidx.compose.material.j2_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.navigation.compose.i_2;
import androidx.navigation.d_2;
import androidx.navigation.e_2;
import androidx.navigation.f0_2;
import androidx.navigation.k_2;
import androidx.navigation.o_2;
import androidx.navigation.x_2;

import com.aldario.galvotro.ui.servercontent.challenge.ChallengeActionHandler;
import com.aldario.galvotro.ui.servercontent.challenge.ChallengeScreenKt;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesEventHandler;
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenKt;
import com.aldario.galvotro.ui.servercontent.planet.PlanetScreenKt;
import com.aldario.galvotro.ui.servercontent.planet.PlanetsEffectHandler;
import com.aldario.galvotro.ui.servercontent.slide.SlidesNavigationHandler;
import com.aldario.galvotro.ui.servercontent.slide.SlidesScreenKt;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsEffectHandler;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsScreenKt;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesEventHandler;
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesScreenKt;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.l_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

public final class ContentNavGraph {
    /**
     * Registers the six course destinations on the builder. Each destination reads its arguments
     * from the back stack entry's bundle, and the argument names used there must match the
     * placeholders in the matching ContentRoute path.
     */
    public static final void addContentGraph(x_2 builder, final o_2 navController, final j2_2 scaffoldState, final String defaultUniverse, final boolean hasDefault) {
        t_2.f(builder, "<this>");
        t_2.f(navController, "navController");
        t_2.f(scaffoldState, "scaffoldState");
        // The universe argument only gets a default value when one was supplied
        final class UniverseArgument extends u_2 implements l_2 {
            UniverseArgument() {
                super(1);
            }

            public final void configure(k_2 navArgument) {
                t_2.f(navArgument, "$this$navArgument");
                navArgument.c(f0_2.m);
                // The default is only attached when hasDefault is true. Otherwise a galaxies route
                // opened without a universe leaves the argument out, and the screen falls through
                // to the not-found text.
                if (hasDefault) {
                    navArgument.b(defaultUniverse);
                }
            }

            @Override
            public Object invoke(Object argument) {
                configure((k_2) argument);
                return g0_2.a;
            }
        }
        final class GalaxiesContent extends u_2 implements q_2 {
            GalaxiesContent() {
                super(3);
            }

            /**
             * Unlike the other destinations, a missing universe does not throw here. Instead it
             * shows a "Not found the course" text inside its own composer group.
             */
            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                // Composition tracing for tooling
                if (m_2.I()) {
                    m_2.U(308639480, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:38)");
                }
                BaseBundle bundle = backStackEntry.d();
                String universe;
                if (bundle != null) {
                    universe = bundle.getString("universe");
                } else {
                    universe = null;
                }
                GalaxiesEventHandler eventHandler = new GalaxiesEventHandler(navController);
                if (universe != null) {
                    // The two branches open groups with different keys, so the composer can tell
                    // them apart when the universe switches between present and absent.
                    composer.B(-1075821998);
                    GalaxiesScreenKt.GalaxiesScreen(eventHandler, universe, composer, 8);
                    composer.S();
                } else {
                    composer.B(-1075821904);
                    n3_2.b("Not found the course", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    composer.S();
                }
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        // The argument name "universe" must match the {universe} placeholder in GalaxiesRoute's
        // path, or the bundle lookup in render returns null.
        i_2.b(builder, ContentRoute.GalaxiesRoute.INSTANCE.getPath(), s_2.e(e_2.a("universe", new UniverseArgument())), (String) null, c_2.c(308639480, true, new GalaxiesContent()), 4, (Object) null);
        final class PlanetsContent extends u_2 implements q_2 {
            PlanetsContent() {
                super(3);
            }

            /**
             * A missing or null galaxy throws IllegalArgumentException during composition. This
             * destination has no fallback screen.
             */
            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                if (m_2.I()) {
                    m_2.U(1838268527, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:52)");
                }
                BaseBundle bundle = backStackEntry.d();
                String galaxy;
                if (bundle != null) {
                    galaxy = bundle.getString("galaxy");
                } else {
                    galaxy = null;
                }
                // The effect handler is built before the null check but is only used once galaxy
                // is known to be non-null.
                PlanetsEffectHandler effectHandler = new PlanetsEffectHandler(navController, scaffoldState);
                if (galaxy == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                PlanetScreenKt.PlanetScreen(effectHandler, galaxy, composer, 8);
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        // Both this route and the challenge, slides and sub-slides routes share the "planet" name,
        // but each path prefix is distinct, so they never collide.
        i_2.b(builder, ContentRoute.PlanetsRoute.INSTANCE.getPath(), s_2.e(e_2.a("galaxy", GalaxyArgument.INSTANCE)), (String) null, c_2.c(1838268527, true, new PlanetsContent()), 4, (Object) null);
        final class SubPlanetsContent extends u_2 implements q_2 {
            SubPlanetsContent() {
                super(3);
            }

            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                if (m_2.I()) {
                    m_2.U(24475824, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:63)");
                }
                BaseBundle bundle = backStackEntry.d();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                // A null planet throws instead of rendering. Callers must always navigate with a
                // planet segment.
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SubPlanetsScreenKt.SubPlanetsScreen(planet, new SubPlanetsEffectHandler(navController), composer, 64);
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        i_2.b(builder, ContentRoute.SubPlanetsRoute.INSTANCE.getPath(), s_2.e(e_2.a("planet", SubPlanetArgument.INSTANCE)), (String) null, c_2.c(24475824, true, new SubPlanetsContent()), 4, (Object) null);
        final class SlidesContent extends u_2 implements q_2 {
            SlidesContent() {
                super(3);
            }

            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                if (m_2.I()) {
                    m_2.U(-1789316879, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:74)");
                }
                BaseBundle bundle = backStackEntry.d();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SlidesScreenKt.SlidesScreen(new SlidesNavigationHandler(navController), planet, composer, 8);
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        i_2.b(builder, ContentRoute.SlidesRoute.INSTANCE.getPath(), s_2.e(e_2.a("planet", SlidePlanetArgument.INSTANCE)), (String) null, c_2.c(-1789316879, true, new SlidesContent()), 4, (Object) null);
        final class SubSlidesContent extends u_2 implements q_2 {
            SubSlidesContent() {
                super(3);
            }

            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                if (m_2.I()) {
                    m_2.U(691857714, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:87)");
                }
                BaseBundle bundle = backStackEntry.d();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                // The bundle is read a second time just for isLast. When there is no bundle,
                // isLast falls back to false.
                BaseBundle lastBundle = backStackEntry.d();
                // isLast comes from the query part of the route, so a plain "courses/subSlides/x"
                // still resolves with whatever value the bool argument yields.
                boolean isLast = lastBundle != null ? lastBundle.getBoolean("isLast") : false;
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SubSlidesScreenKt.SubSlidesScreen(new SubSlidesEventHandler(navController), planet, isLast, composer, 8);
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        // This is the only destination with two arguments. Both "planet" and "isLast" need their
        // own entries because SubSlidesRoute's path declares both placeholders.
        i_2.b(builder, ContentRoute.SubSlidesRoute.INSTANCE.getPath(), s_2.p(new d_2[]{e_2.a("planet", SubSlidePlanetArgument.INSTANCE), e_2.a("isLast", IsLastArgument.INSTANCE)}), (String) null, c_2.c(691857714, true, new SubSlidesContent()), 4, (Object) null);
        final class ChallengeContent extends u_2 implements q_2 {
            ChallengeContent() {
                super(3);
            }

            public final void render(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
                t_2.f(backStackEntry, "backStackEntry");
                if (m_2.I()) {
                    m_2.U(-1121934989, changed, -1,
                            "com.aldario.galvotro.ui.servercontent.severContentGraph.<anonymous> (ContentRoute.kt:100)");
                }
                BaseBundle bundle = backStackEntry.d();
                String planet;
                if (bundle != null) {
                    planet = bundle.getString("planet");
                } else {
                    planet = null;
                }
                if (planet == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ChallengeScreenKt.ChallengeScreen(new ChallengeActionHandler(navController), planet, composer, 8);
                if (m_2.I()) {
                    m_2.T();
                }
            }

            @Override
            public Object invoke(Object entry, Object composer, Object changed) {
                render((androidx.navigation.l_2) entry, (Composer) composer, ((Number) changed).intValue());
                return g0_2.a;
            }
        }
        // The challenge destination reads "planet" in the same way as the slides destinations and
        // throws if it is absent.
        i_2.b(builder, ContentRoute.ChallengeRoute.INSTANCE.getPath(), s_2.e(e_2.a("planet", ChallengePlanetArgument.INSTANCE)), (String) null, c_2.c(-1121934989, true, new ChallengeContent()), 4, (Object) null);
    }
}
