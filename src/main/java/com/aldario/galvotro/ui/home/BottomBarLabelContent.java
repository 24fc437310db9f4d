/*
 * Draws a bottom bar item's label. The route's title string resource is resolved with
 * stringResource during composition and passed to ComposeCalls.ellipsizedText with an 11 sp size
 * and a further argument of 1. Like the icon, it is reached through invoke, skipped when nothing
 * changed, and wrapped in optional trace events.
 */
package com.aldario.galvotro.ui.home;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Label of a bottom bar item. */
final class BottomBarLabelContent extends Lambda implements Function2 {
    /**
     * Route whose title resource becomes the label text.
     */
    final NavRoute navRoute;

    BottomBarLabelContent(NavRoute navRoute) {
        super(2);
        this.navRoute = navRoute;
    }

    public final void renderLabel(Composer composer, int changed) {
        // Keeps the earlier label when the masked change bits equal 2 and the composer is
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1845180863, changed, -1, "com.aldario.galvotro.ui.home.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (AppContainer.kt:219)");
        }
        // The text is looked up on each composition, so it is not cached in this object.
        ComposeCalls.ellipsizedText(androidx.compose.ui.res.StringResources_androidKt.stringResource(navRoute.getTitleRes(), composer, 0), TextUnitKt.getSp(11), 1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
