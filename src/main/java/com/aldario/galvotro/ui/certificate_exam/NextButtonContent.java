/*
 * Composable lambda that draws the fixed label "Next" as a button's content. invoke casts its
 * three arguments (RowScope receiver, composer, boxed change flags) and delegates to
 * renderNextButton, returning Unit.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NextButtonContent extends Lambda implements Function3 {
    public static final NextButtonContent INSTANCE = new NextButtonContent();

    NextButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object num) {
        renderNextButton((RowScope) button, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The RowScope receiver must be non-null and is checked under the name of the Button content
     * receiver. The skip test uses a different mask and expected value than the two-argument
     * lambdas, whose signature has no receiver. When the test passes and the composer is skipping,
     * the label is not redrawn.
     */
    public final void renderNextButton(RowScope rowScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(527938121, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-4.<anonymous> (CertificateExam.kt:338)");
        }
        // Emits the label text with flags 6, between the optional trace start and end calls.
        ExamComposeCalls.text("Next", $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
