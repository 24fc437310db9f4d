/*
 * Lazy-list item content that emits one divider through ComposeCalls.divider;
 * HomePageComposableSingletons registers it as a composable lambda.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DividerItem extends Lambda implements Function3 {

    public static final DividerItem INSTANCE = new DividerItem();

    DividerItem() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        this.render((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(final androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        // Null check on the receiver scope: a null item scope fails here, before anything is
        // emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With three parameters the mask is 81 and the skip value is 16. Only that flag pattern,
        // together with a skipping composer, bypasses the divider.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-252749395, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-4.<anonymous> (HomePageCompose.kt:724)");
            }

            ComposeCalls.divider(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Keeps the divider from the previous composition.
            composer.skipToGroupEnd();
        }
    }

}
