/*
 * A singleton composable lambda for the third "See more" button label. It matches the other two
 * apart from its trace key.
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

final class ThirdSeeMoreComposable extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ThirdSeeMoreComposable INSTANCE = new ThirdSeeMoreComposable();

    ThirdSeeMoreComposable() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope Button, Composer composer, Integer changed) {
        invoke(Button, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Only bits 0, 4 and 6 are tested through the mask 81, and the result must be 16 for the
        // label to be skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1705379499, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-4.<anonymous> (PythonCertificateDialog.kt:452)");
        }
        // The static flag 6 lets the composer treat the fixed "See more" string as never changing.
        ComposeCalls.text("See more", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
