/*
 * Composable content that PythonPackageActivity's root composable places inside the app theme. It
 * renders the package install screen and passes it a BackPressHandler, so back actions from the
 * screen reach the hosting activity.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class TopBarContent extends Lambda implements Function2 {
    final PythonPackageActivity activity;

    TopBarContent(PythonPackageActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void Content(Composer composer, int i) {
        // Same skip rule as the root composable: when the masked changed flags equal 2 and the
        // composer is skipping, the previous output is kept instead of recomposing.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1295166559, i, -1, "com.elrara.playground.ui.editor.pythonpackage.PythonPackageActivity.onCreate.<anonymous>.<anonymous> (PythonPackageActivity.kt:65)");
            }
            PythonPackageScreensKt.PackageInstall(new BackPressHandler(activity), null, composer, 0, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Adapts the generic Function2 call by casting the composer and unboxing the changed flags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
