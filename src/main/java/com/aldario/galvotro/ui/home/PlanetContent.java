/*
 * Builds the planet screen's Compose content: when invoked with a composer and change flags, it
 * draws a full-size surface coloured from the theme. Inside that surface it places the body
 * produced by PlanetContentBody for the owning fragment, and when skipping is allowed it reuses
 * the prior output instead.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlanetContent extends Lambda implements Function2 {
    final PlanetFragment fragment;

    PlanetContent(PlanetFragment fragment) {
        // Arity two matches invoke receiving the composer and the change flags.
        super(2);
        this.fragment = fragment;
    }

    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end of the trace sit under the same check, so tracing costs nothing when
            // it is inactive.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(523100643, changed, -1, "com.aldario.galvotro.ui.home.PlanetFragment.onCreate.<anonymous>.<anonymous>.<anonymous> (PlanetFragment.kt:110)");
            }

            // The body lambda is registered through composableLambda under a fixed key so the
            // composer can track it as a group.
            ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeCalls.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable | 0)), (Function2) ComposableLambdaKt.composableLambda(composer, -82395609, true, new PlanetContentBody(fragment)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from Number and returns Unit, because Function2 must return an
        // Object.
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
