/*
 * Composable body for one lazy-list item that holds nothing but an empty Spacer. invoke unboxes
 * the Compose arguments and passes them to renderLazyItem. That method either skips when the
 * composer allows it or emits the spacer between optional trace start and end events.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: EnrollPage.kt */
final class EnrollPageLazyItem extends Lambda implements Function3 {
    /**
     * Single stateless instance; EnrollPageSingletons wraps it with composableLambdaInstance under
     * the same key that the trace call below uses.
     */
    public static final EnrollPageLazyItem INSTANCE = new EnrollPageLazyItem();

    EnrollPageLazyItem() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object $composer, Object changed) {
        renderLazyItem((androidx.compose.foundation.lazy.LazyItemScope) itemScope, (Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLazyItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the change flags match this pattern and the composer reports skipping, the earlier
        // output is kept and nothing is emitted.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1242822978, $changed, -1, "com.aldario.galvotro.ui.fragment.enrollment.ComposableSingletons$EnrollPageKt.lambda-2.<anonymous> (EnrollPage.kt:367)");
        }
        // The only output is a spacer from ComposeCalls.size with 60, so this item just reserves
        // space in the list.
        SpacerKt.Spacer(ComposeCalls.size(Modifier.Companion, 60.0F), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
