/*
 * Composable lambda that shows the exam's question-loading state, used as preview content. invoke
 * unboxes the composer and the integer change flags, delegates to renderPreview and returns Unit.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CertificateExamPreview extends Lambda implements Function2 {
    public static final CertificateExamPreview INSTANCE = new CertificateExamPreview();

    CertificateExamPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderPreview((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * If the flag test passes and the composer reports it is skipping, the method jumps to the
     * group end and emits nothing new. Otherwise it draws QuestionLoading with flags 0. The trace
     * start and end calls run only while tracing is in progress, and they stay paired around the
     * draw.
     */
    public final void renderPreview(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1983062517, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-3.<anonymous> (CertificateExam.kt:293)");
        }
        CertificateExamKt.QuestionLoading($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
