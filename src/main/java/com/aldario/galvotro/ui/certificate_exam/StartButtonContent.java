/*
 * Composable lambda that renders the fixed label "Start" inside a button's RowScope. invoke
 * unpacks the receiver, composer and boxed change flags, hands them to renderStartButton and
 * returns Unit.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartButtonContent extends Lambda implements Function3 {
    public static final StartButtonContent INSTANCE = new StartButtonContent();

    StartButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object num) {
        renderStartButton((RowScope) button, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Throws if the RowScope receiver is null. The skip check matches NextButtonContent, and the
     * trace key equals the one this lambda is registered under in CertificateExamComposables. When
     * the skip check does not apply, the only output is the label.
     */
    public final void renderStartButton(RowScope rowScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1952880944, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-1.<anonymous> (CertificateExam.kt:225)");
        }
        // The label is drawn through ExamComposeCalls.text with flags 6, and the trace is closed
        // only if tracing is active.
        ExamComposeCalls.text("Start", $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
