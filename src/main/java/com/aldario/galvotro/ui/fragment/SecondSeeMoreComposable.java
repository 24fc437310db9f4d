/*
 * A singleton composable lambda for the second "See more" button label. It has the same skip rule
 * and text as the first, but its own trace key.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.compose.foundation.layout.RowScope;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondSeeMoreComposable extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final SecondSeeMoreComposable INSTANCE = new SecondSeeMoreComposable();

    SecondSeeMoreComposable() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope Button, Composer composer, Integer changed) {
        invoke(Button, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The mask 81 leaves out the RowScope bits, so only bits 0, 4 and 6 decide whether the
        // label is skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1756423114, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-3.<anonymous> (PythonCertificateDialog.kt:395)");
        }
        // The flag 6 passes the literal text as static.
        ComposeCalls.text("See more", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
