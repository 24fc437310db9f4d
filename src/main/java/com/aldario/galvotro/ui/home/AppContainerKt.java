package com.aldario.galvotro.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.h2_2;
import androidx.compose.material.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.platform.w0_2;
import androidx.navigation.a0_2;
import androidx.navigation.compose.k_2;
import androidx.navigation.i0_2;

import com.aldario.galvotro.App;
import com.aldario.galvotro.forum.ui.forum.ForumActivity;
import com.aldario.galvotro.ui.servercontent.ServerContentRoute;
import com.elrara.playground.PlayGroundActivity;

import analytics.EventLogger;
import analytics.MainActivityEvent;

import gs.g0_2;

import java.util.List;

import qs.l_2;
import qs.p_2;
import qs.q_2;

/**
 * Main composable that hosts all navigation and chrome elements
 */
public final class AppContainerKt {

    /**
     * Hosts the scaffold, the bottom bar and the navigation graph. A null start destination (the
     * default) always starts on the home route; both callbacks must be non-null.
     */
    public static final void AppContainer(String startDestination, boolean hasTopBanner, l_2<? super String, g0_2> onAllCertificates, l_2<? super String, g0_2> onCertificate, Composer composer, int changed, int defaults) {
        int dirty = changed;
        rs.t_2.f(onAllCertificates, "onAllCertificates");
        rs.t_2.f(onCertificate, "onCertificate");
        Composer restartComposer = composer.j(-1414570508);
        // Bit 0 of defaults marks startDestination as omitted, bit 1 hasTopBanner, bits 2 and 3
        // the two callbacks; omitted parameters count as unchanged.
        int startDestinationDefault = defaults & 1;
        String destination;
        if (startDestinationDefault != 0) {
            dirty = changed | 6;
            destination = startDestination;
        } else if ((changed & 0xe) == 0) {
            destination = startDestination;
            dirty = (restartComposer.T(startDestination) ? 4 : 2) | changed;
        } else {
            destination = startDestination;
        }
        int hasTopBannerDefault = defaults & 2;
        if (hasTopBannerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.a(hasTopBanner) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.E(onAllCertificates) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.E(onCertificate) ? 2048 : 1024;
        }
        // 1170 is 0x492, the "same" bit set for all four parameters, so composition is skipped
        // only when nothing changed and the composer allows skipping.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.L();
        } else {
            // Defaults are applied after the skip check so that a skipped composition keeps the
            // previous values.
            if (startDestinationDefault != 0) {
                destination = null;
            }
            if (hasTopBannerDefault != 0) {
                hasTopBanner = false;
            }
            if (m_2.I()) {
                m_2.U(-1414570508, changed, -1, "com.aldario.galvotro.ui.home.AppContainer (AppContainer.kt:54)");
            }
            // A single nav controller is shared by the bar and the host, so both read the same
            // back stack.
            a0_2 navController = androidx.navigation.compose.j_2.e(new i0_2[0], restartComposer, 8);
            j2_2 scaffoldState = h2_2.l(null, null, restartComposer, 0, 3);
            androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;

            final class BottomBarContent extends rs.u_2 implements p_2 {
                BottomBarContent() {
                    super(2);
                }

                private androidx.navigation.l_2 currentEntry(n3_2<androidx.navigation.l_2> state) {
                    return state.getValue();
                }

                public final void content(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.L();
                    } else {
                        if (m_2.I()) {
                            m_2.U(1190555194, flags, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous> (AppContainer.kt:65)");
                        }
                        // The current route is re-read on every back stack change, which
                        // recomposes the bar; an empty stack gives a null route and therefore no
                        // bar.
                        androidx.navigation.l_2 entry = currentEntry(androidx.navigation.compose.j_2.d(navController, innerComposer, 8));
                        androidx.navigation.t_2 currentDestination;
                        String route;
                        if (entry != null && (currentDestination = entry.f()) != null) {
                            route = currentDestination.z();
                        } else {
                            route = null;
                        }
                        // Only the home, profile and enrolled screens show the bottom bar
                        if (rs.t_2.a(route, NavRoute.HomeRoute.INSTANCE.getRoute())) {
                            innerComposer.B(544120365);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.S();
                        } else if (rs.t_2.a(route, NavRoute.ProfileRoute.INSTANCE.getRoute())) {
                            innerComposer.B(544120497);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.S();
                        } else if (rs.t_2.a(route, NavRoute.EnrolledRoute.INSTANCE.getRoute())) {
                            innerComposer.B(544120630);
                            AppContainerKt.BottomNavigationBar(navController, innerComposer, 8);
                            innerComposer.S();
                        } else if (rs.t_2.a(route, NavRoute.PlaygroundRoute.INSTANCE.getRoute())) {
                            innerComposer.B(544120765);
                            innerComposer.S();
                        } else if (rs.t_2.a(route, NavRoute.ForumRoute.INSTANCE.getRoute())) {
                            innerComposer.B(544120825);
                            innerComposer.S();
                        } else {
                            innerComposer.B(544120871);
                            innerComposer.S();
                        }
                        if (m_2.I()) {
                            m_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return g0_2.a;
                }
            }

            a0.a_2 bottomBar = a0.c_2.b(restartComposer, 1190555194, true, new BottomBarContent());
            // Copied into locals so the nested classes capture the values after defaults were
            // applied.
            boolean showBanner = hasTopBanner;
            String initialDestination = destination;

            final class ScaffoldContent extends rs.u_2 implements q_2 {
                ScaffoldContent() {
                    super(3);
                }

                public final void content(l0_2 padding, Composer innerComposer, int flags) {
                    rs.t_2.f(padding, "it");
                    if ((((flags & 0xe) == 0 ? (innerComposer.T(padding) ? 4 : 2) | flags : flags) & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.L();
                    } else {
                        if (m_2.I()) {
                            m_2.U(-2003818446, flags, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous> (AppContainer.kt:96)");
                        }
                        // With a top banner and a destination, start on the server content screen
                        k_2.b(navController, showBanner && initialDestination != null ? ServerContentRoute.Content.INSTANCE.getRoute()
                                : NavRoute.HomeRoute.INSTANCE.getRoute(), j0_2.h(androidx.compose.ui.h_2.a_5, padding), null,
                                new NavHostBuilder(navController, scaffoldState, initialDestination, showBanner, onAllCertificates, onCertificate),
                                innerComposer, 8, 8);
                        if (m_2.I()) {
                            m_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    content((l0_2) o1, (Composer) o2, ((Number) o3).intValue());
                    return g0_2.a;
                }
            }

            a0.a_2 scaffoldContent = a0.c_2.b(restartComposer, -2003818446, true, new ScaffoldContent());
            h2_2.b(modifier, scaffoldState, null, (p_2) bottomBar, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (q_2) scaffoldContent, restartComposer, 3078, 12582912, 131060);
            if (m_2.I()) {
                m_2.T();
            }
        }
        // A restart scope exists only if the composition read state; it re-runs this function with
        // the same arguments, with bit 0 of changed forced on.
        m2_2 scope = restartComposer.m();
        if (scope != null) {
            String restartDestination = destination;
            boolean restartBanner = hasTopBanner;

            final class AppContainerRestart extends rs.u_2 implements p_2 {
                AppContainerRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int flags) {
                    AppContainerKt.AppContainer(restartDestination, restartBanner, onAllCertificates, onCertificate, innerComposer, c2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return g0_2.a;
                }
            }

            scope.a(new AppContainerRestart());
        }
    }

    /**
     * Draws one item per entry in bottomNavItems; an item is selected only when its route equals
     * the current route exactly.
     */
    public static final void BottomNavigationBar(androidx.navigation.o_2 navController, Composer composer, int changed) {
        rs.t_2.f(navController, "navController");
        Composer restartComposer = composer.j(350262928);
        if (m_2.I()) {
            m_2.U(350262928, changed, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar (AppContainer.kt:200)");
        }

        final class BottomNavigationContent extends rs.u_2 implements q_2 {
            BottomNavigationContent() {
                super(3);
            }

            private androidx.navigation.l_2 currentEntry(n3_2<androidx.navigation.l_2> state) {
                return state.getValue();
            }

            public final void content(u0_2 BottomNavigation, Composer innerComposer, int flags) {
                rs.t_2.f(BottomNavigation, "$this$BottomNavigation");
                if ((flags & 0xe) == 0) {
                    flags |= innerComposer.T(BottomNavigation) ? 4 : 2;
                }
                if ((flags & 0x5b) == 18 && innerComposer.k()) {
                    innerComposer.L();
                } else {
                    if (m_2.I()) {
                        m_2.U(-1302732440, flags, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar.<anonymous> (AppContainer.kt:204)");
                    }
                    androidx.navigation.l_2 entry = currentEntry(androidx.navigation.compose.j_2.d(navController, innerComposer, 8));
                    androidx.navigation.t_2 currentDestination;
                    String route;
                    if (entry != null && (currentDestination = entry.f()) != null) {
                        route = currentDestination.z();
                    } else {
                        route = null;
                    }
                    // The context is taken from the composition so the click action can start
                    // activities for items that open screens outside the graph.
                    Context context = (Context) innerComposer.o(w0_2.g());
                    androidx.navigation.o_2 controller = navController;
                    for (NavRoute navRoute : AppContainerKt.getBottomNavItems()) {
                        // Per-item colours passed as packed ARGB values, one for the selected
                        // state and one for the unselected state.
                        long c = u1_2.c(4294906735L);
                        long c2 = u1_2.c(4286087049L);
                        androidx.compose.material.l_2.c(BottomNavigation, rs.t_2.a(route, navRoute.getRoute()),
                                new BottomNavClickAction(navRoute, controller, context),
                                (p_2) a0.c_2.b(innerComposer, 1920801662, true, new BottomBarIconContent(navRoute)), null, false,
                                (p_2) a0.c_2.b(innerComposer, -1845180863, true, new BottomBarLabelContent(navRoute)), true, null, c, c2,
                                innerComposer, 0x30d80c00 | flags & 0xe, 6, 152);
                    }
                    if (m_2.I()) {
                        m_2.T();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((u0_2) o1, (Composer) o2, ((Number) o3).intValue());
                return g0_2.a;
            }
        }

        androidx.compose.material.l_2.a(null, u1_2.c(4280166715L), u1_2.c(4286087049L), 0.0F,
                (q_2) a0.c_2.b(restartComposer, -1302732440, true, new BottomNavigationContent()), restartComposer, 25008, 9);
        if (m_2.I()) {
            m_2.T();
        }
        m2_2 scope = restartComposer.m();
        if (scope != null) {

            final class BottomNavigationBarRestart extends rs.u_2 implements p_2 {
                BottomNavigationBarRestart() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int flags) {
                    AppContainerKt.BottomNavigationBar(navController, innerComposer, c2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return g0_2.a;
                }
            }

            scope.a(new BottomNavigationBarRestart());
        }
    }

    /**
     * Bridges giving nested click handlers access to the private launchers.
     */
    public static final void access$openForum(Context context) {
        openForum(context);
    }

    public static final void access$openPlayground(Context context) {
        openPlayground(context);
    }

    public static final List<NavRoute> getBottomNavItems() {
        return bottomNavItems;
    }

    private static final void openForum(Context context) {
        context.startActivity(new Intent(context, ForumActivity.class));
    }

    /**
     * Maps the stored galaxy to the playground's "current_galaxy" extra; both a null value and an
     * unknown value map to "all". The two video galaxies share their base language.
     */
    private static final void openPlayground(Context context) {
        Intent intent = new Intent(context, PlayGroundActivity.class);
        String galaxy = App.getPrefManager().getSelectedGalaxy();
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
        // The event is logged before the activity starts, so it is recorded even if the launch
        // then throws.
        EventLogger.logMainActivityEvent$default(EventLogger.Companion.getInstance(), MainActivityEvent.PLAYGROUND, null, 2, null);
        context.startActivity(intent);
    }

    /**
     * The order here is the order of the bar items from left to right.
     */
    private static final List<NavRoute> bottomNavItems = kotlin.collections.s_2.p(new NavRoute[]{NavRoute.HomeRoute.INSTANCE, NavRoute.EnrolledRoute.INSTANCE, NavRoute.PlaygroundRoute.INSTANCE, NavRoute.ForumRoute.INSTANCE, NavRoute.ProfileRoute.INSTANCE});
}
