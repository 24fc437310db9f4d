/*
 * A singleton composable lambda used as a button's row content, which shows the label "See more".
 * It skips itself when the composer reports nothing changed.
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

final class FirstSeeMoreComposable extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final FirstSeeMoreComposable INSTANCE = new FirstSeeMoreComposable();

    FirstSeeMoreComposable() {
        // The arity 3 passed to Lambda matches the Function3 it implements.
        super(3);
    }

    @Override
    public Unit invoke(RowScope Button, Composer composer, Integer changed) {
        // The boxed Integer overload unboxes the flags and forwards them to the primitive version.
        invoke(Button, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The mask 81 keeps bits 0, 4 and 6, and the result must equal 16. The RowScope receiver's
        // bits 1 to 3 are outside the mask, so the receiver's state alone never prevents a skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1880942771, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-2.<anonymous> (PythonCertificateDialog.kt:339)");
        }
        // 6 marks the literal text as static.
        ComposeCalls.text("See more", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
