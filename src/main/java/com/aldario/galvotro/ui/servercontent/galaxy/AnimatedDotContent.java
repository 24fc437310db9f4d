/*
 * Supplies the content shown inside an AnimatedVisibility block: a rounded card whose body is the
 * shared indicator-dot composable. The singleton is wrapped into the animatedDot lambda of
 * GalaxiesScreenSingletons. Its invoke only unboxes the scope, composer and flags and forwards
 * them to Content.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.animation.AnimatedVisibilityScope;
import theme.ComposeBuilders;
import androidx.compose.foundation.shape.RoundedCornerShape;

final class AnimatedDotContent extends Lambda implements Function3 {
    public static final AnimatedDotContent INSTANCE = new AnimatedDotContent();

    AnimatedDotContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        Content((AnimatedVisibilityScope) scopeObj, (Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(AnimatedVisibilityScope visibilityScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-129131053, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-3.<anonymous> (GalaxiesScreen.kt:227)");
        }
        // The card gets corner value 20 and a padding of 8 in the first and third slots, with 0 in
        // the other two. Its body is read from the singleton holder on each call rather than
        // captured.
        RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((float) (20));
        ComposeCalls.card(ComposeCalls.padding(Modifier.Companion, (float) (8), 0.0F, (float) (8), 0.0F), shape, GalaxiesScreenSingletons.INSTANCE.getIndicatorDot(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
