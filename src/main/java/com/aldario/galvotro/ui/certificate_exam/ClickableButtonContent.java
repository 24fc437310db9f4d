/*
 * Composable lambda that draws the exam instructions and passes EmptyClickAction as their click
 * handler, so pressing the rendered control does nothing. invoke unboxes its arguments and
 * delegates to renderClickableButton.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ClickableButtonContent extends Lambda implements Function2 {
    public static final ClickableButtonContent INSTANCE = new ClickableButtonContent();

    ClickableButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderClickableButton((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Follows the same skip test as the other two-argument lambdas: when it passes and the
     * composer is skipping, nothing is redrawn. Otherwise ShowInstructions is called with the
     * no-op handler, 0, the composer and the flags 6 and 2, bracketed by optional tracing.
     */
    public final void renderClickableButton(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(814506638, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-2.<anonymous> (CertificateExam.kt:234)");
        }
        CertificateExamKt.ShowInstructions(EmptyClickAction.INSTANCE, 0, $composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
