/*
 * Renders the "Monthly" text of a dropdown menu item as a singleton content lambda, registered by
 * LeaderBoardComposables under key 249086279. Its structure matches the weekly and lifetime items,
 * and only the label and key differ.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class MonthlyItemLambda extends Lambda implements Function3 {
    public static final MonthlyItemLambda INSTANCE = new MonthlyItemLambda();

    MonthlyItemLambda() {
        super(3);
    }

    @Override // qs.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the receiver and composer and unboxes the flags, then returns Unit to satisfy the
        // Function3 contract.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope itemScope, Composer composer, int changed) {
        // Rejects a null row scope up front, with the receiver's name in the error, before the
        // skip check or any drawing.
        Intrinsics.checkNotNullParameter(itemScope, "$this$DropdownMenuItem");
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts below the early return, so the traceEventEnd that follows always has a
        // matching start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(249086279, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-3.<anonymous> (LeaderBoardPage.kt:307)");
        }
        LeaderBoardComposeCalls.menuLabel("Monthly", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
