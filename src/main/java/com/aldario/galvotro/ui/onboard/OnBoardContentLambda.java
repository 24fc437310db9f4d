package com.aldario.galvotro.ui.onboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OnBoardContentLambda extends Lambda implements Function2 {
    public static final OnBoardContentLambda instance = new OnBoardContentLambda();

    OnBoardContentLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When bit 1 of $changed is set and bits 0 and 3 are clear, the composer is asked via
        // getSkipping(); if it returns true, the body is skipped. Otherwise the screen is composed.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace calls are bracketed by the same isTraceInProgress() check, so start and end pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735651645, $changed, -1, "com.aldario.galvotro.ui.onboard.ComposableSingletons$OnBoardActivityKt.lambda-1.<anonymous> (OnBoardActivity.kt:32)");
            }
            OnBoardingScreenKt.OnBoardingScreen($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
	public Object invoke(Object o1, Object o2) {
		content((Composer) o1, ((Number) o2).intValue());
		return Unit.INSTANCE;
	}
	
}
