/*
 * Compose content lambda for the certificate dialog. It captures the eligibility flag and three
 * progress fractions computed once in onCreateView. On each composition it passes them, along with
 * new dismiss and click lambdas bound to the same dialog, to showCertificatePreview.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: PythonCertificateDialog.kt */
final class PythonCertificateDialog$Content extends Lambda implements Function2 {
    final float advancedProgress;
    final boolean eligible;
    final PythonCertificateDialog fragment;
    final float fundamentalProgress;
    final float intermediateProgress;

    PythonCertificateDialog$Content(boolean eligible, float fundamental, float intermediate, float advanced, PythonCertificateDialog pythonCertificateDialog) {
        super(2);
        this.eligible = eligible;
        this.fundamentalProgress = fundamental;
        this.intermediateProgress = intermediate;
        this.advancedProgress = advanced;
        this.fragment = pythonCertificateDialog;
    }

    public final void invoke(Composer composer, int i) {
        // When the change flags show no changed input and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept.
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are only recorded while a composition trace is running, and this start is
        // paired with the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1657304750, i, -1, "com.aldario.galvotro.ui.fragment.PythonCertificateDialog.onCreateView.<anonymous>.<anonymous> (PythonCertificateDialog.kt:81)");
        }
        // Both callback lambdas are built anew on each composition, and each holds the same dialog
        // instance.
        PythonCertificateDialogKt.showCertificatePreview(this.eligible, this.fundamentalProgress, this.intermediateProgress, this.advancedProgress, new PythonCertificateDialog$Content$dismissAction(this.fragment), new PythonCertificateDialog$Content$certificateClickAction(this.fragment), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic two-argument entry unboxes the change flags to an int before delegating.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
