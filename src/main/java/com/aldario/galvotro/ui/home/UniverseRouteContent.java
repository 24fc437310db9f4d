package com.aldario.galvotro.ui.home;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.navigation.a0_2;

import com.aldario.galvotro.ui.galaxy.GalaxyEventHandler;
import com.aldario.galvotro.ui.galaxy.GalaxyScreenKt;

import gs.g0_2;

import qs.l_2;
import qs.q_2;

import rs.t_2;

/* Composable content of the galaxy route; requires the "universe" argument. */
final class UniverseRouteContent extends rs.u_2 implements q_2 {
    final a0_2 navController;
    final l_2<String, g0_2> onAllCertificates;
    final l_2<String, g0_2> onCertificate;

    UniverseRouteContent(a0_2 navController, l_2<? super String, g0_2> onAllCertificates, l_2<? super String, g0_2> onCertificate) {
        super(3);
        this.navController = navController;
        this.onAllCertificates = (l_2<String, g0_2>) onAllCertificates;
        this.onCertificate = (l_2<String, g0_2>) onCertificate;
    }

    public final void renderUniverse(androidx.navigation.l_2 backStackEntry, Composer composer, int changed) {
        t_2.f(backStackEntry, "backStackEntry");
        if (m_2.I()) {
            // The key and source-location text are trace markers only and must match the key
            // passed to the graph builder for this route.
            m_2.U(1530616787, changed, -1, "com.aldario.galvotro.ui.home.AppContainer.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:158)");
        }
        // A missing arguments bundle is treated the same as a missing "universe" entry.
        BaseBundle bundle = backStackEntry.d();
        final String universe;
        if (bundle != null) {
            universe = bundle.getString("universe");
        } else {
            universe = null;
        }
        // The handler is built before the null check, so a failed check still fails the route
        // rather than rendering without a universe.
        GalaxyEventHandler eventHandler = new GalaxyEventHandler(navController, onAllCertificates, onCertificate);
        // A null universe throws instead of rendering; the route cannot show galaxies without it.
        if (universe == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The 64 is the changed-flags value passed through to the screen.
        GalaxyScreenKt.GalaxiesScreen(universe, eventHandler, composer, 64);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object backStackEntry, Object composer, Object changed) {
        renderUniverse((androidx.navigation.l_2) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
