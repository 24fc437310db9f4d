/*
 * Draws a bottom bar item's icon as a two-argument composable; invoke unboxes the composer and
 * change flags and forwards them to renderIcon. The icon is the route's drawable resource loaded
 * with painterResource, given an empty content description, and shaped through the ComposeCalls
 * size (25) and padding (2 on each side) helpers. Drawing is wrapped in optional trace events and
 * skipped when the composer reports nothing changed.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* Icon of a bottom bar item. */
final class BottomBarIconContent extends Lambda implements Function2 {
    /**
     * Route whose icon resource is drawn; it stays fixed for the lifetime of this lambda.
     */
    final NavRoute navRoute;

    BottomBarIconContent(NavRoute navRoute) {
        super(2);
        this.navRoute = navRoute;
    }

    public final void renderIcon(Composer composer, int changed) {
        // When the masked change bits equal 2 and the composer is skipping, the earlier output is
        // kept and no resource is loaded.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920801662, changed, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:211)");
        }
        // The resource is loaded through the composer, so it is read during composition rather
        // than held in a field.
        ComposeCalls.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(navRoute.getIconRes(), composer, 0), "", ComposeCalls.padding(ComposeCalls.size(Modifier.Companion, 25.0F), 2.0F, 2.0F, 2.0F, 2.0F), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
