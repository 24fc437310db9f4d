/*
 * Compose body that loads and draws the planet page. Unless Compose lets it skip, it asks the
 * planet view model to load the planet list, then draws PlanetPage with both view models and a
 * click callback that leads to onPlanetClicked.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlanetContentBody extends Lambda implements Function2 {
    final PlanetFragment fragment;

    PlanetContentBody(PlanetFragment planetFragment) {
        super(2);
        this.fragment = planetFragment;
    }

    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // It renders when the changed bits under mask 11 are not 2, or when the composer is not
        // skipping. Otherwise skipToGroupEnd keeps the previous output for this group.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-82395609, i, -1, "com.aldario.galvotro.ui.home.PlanetFragment.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlanetFragment.kt:114)");
            // fetchPlanetList runs on every recomposition that is not skipped, so one load can start
            // on each pass as well as on the first.
            fragment.getPlanetViewModel().fetchPlanetList();
            PlanetPageKt.PlanetPage(fragment.getPlanetViewModel(), fragment.getModuleViewModel(), new PlanetClickLambda(fragment), composer, 72);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
            return;
        }
        composer.skipToGroupEnd();
    }
}
