/*
 * Draws the body of an AnimatedVisibility block: a surface with a 20-radius rounded shape, on a
 * modifier padded with the arguments 8 and 0. The surface's content is the gradient box lambda
 * that SlidesScreenComposables holds. The runtime calls invoke, which unboxes the changed flags
 * into Content and returns Unit.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import com.aldario.galvotro.ui.ComposeCalls;
import theme.ComposeBuilders;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimatedVisibilityComposable extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Shared instance that SlidesScreenComposables wraps as animatedVisibilityContent.
     */
    public static final AnimatedVisibilityComposable INSTANCE = new AnimatedVisibilityComposable();

    AnimatedVisibilityComposable() {
        super(3);
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer num) {
        // Unboxing a null flags value would throw NullPointerException before anything is drawn.
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * No skip test on changed is made here, so every call runs the body.
     */
    public final void Content(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key that SlidesScreenComposables passed when wrapping this
            // lambda.
            ComposerKt.traceEventStart(-1034816718, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-3.<anonymous> (SlidesScreen.kt:219)");
        }
        RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((20));
        ComposeCalls.surface(ComposeCalls.padding(Modifier.Companion, (8), 0.0F), shape, SlidesScreenComposables.INSTANCE.getGradientBox(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
