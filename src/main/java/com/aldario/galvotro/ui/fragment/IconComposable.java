/*
 * A singleton composable lambda that draws the filled back-arrow icon with a fixed colour and no
 * content description. It skips itself when nothing changed.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class IconComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconComposable INSTANCE = new IconComposable();

    IconComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The mask 11 keeps bits 0, 1 and 3, and the result must equal 2 before the composer's
        // skipping state is consulted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1603382497, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-1.<anonymous> (PythonCertificateDialog.kt:270)");
        }
        // A null content description leaves the icon without spoken text for accessibility
        // services.
        ComposeCalls.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, ColorKt.Color(0xFF000000L), composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
