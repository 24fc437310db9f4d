/*
 * Chooses what the exam's Compose view shows. It observes the view model's loading LiveData as
 * Compose state. While that is true, the running question container is drawn; otherwise the
 * instructions screen is drawn with maxQuestions and a StartExamAction as its start handler. Each
 * branch sits in its own replaceable group, so switching between them replaces the drawn content.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExamContentLambda extends Lambda implements Function2 {
    final CertificateExam exam;

    ExamContentLambda(CertificateExam exam) {
        super(2);
        this.exam = exam;
    }

    private static final Boolean readState(State<Boolean> value$delegate) {
        return value$delegate.getValue();
    }

    public final void render(Composer $composer, int $changed) {
        // Draws unless both the changed flags and the composer allow skipping, in which case the
        // previous output is kept.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1189138682, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.CertificateExam.onCreate.<anonymous>.<anonymous> (CertificateExam.kt:81)");
            }

            // Comparing with true treats a null loading value as not loading, so the instructions
            // show until the view model sets the flag.
            if (Intrinsics.areEqual(readState(LiveDataAdapterKt.observeAsState(CertificateExam.access$getExamViewModel$p(this.exam).getLoading(), $composer, 8)), true)) {
                $composer.startReplaceableGroup(1676176806);
                CertificateExamKt.QuestionContainer(CertificateExam.access$getExamViewModel$p(this.exam), $composer, 8);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1676176880);
                CertificateExamKt.ShowInstructions(new StartExamAction(this.exam), CertificateExam.access$getMaxQuestions$p(this.exam), $composer, 0, 0);
                $composer.endReplaceableGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
