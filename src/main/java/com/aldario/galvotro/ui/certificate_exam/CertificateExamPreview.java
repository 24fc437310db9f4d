package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import rs.u_2;

/**
 * Preview body: shows only the question-loading state.
 */
final class CertificateExamPreview extends u_2 implements qs.p_2 {
    public static final CertificateExamPreview INSTANCE = new CertificateExamPreview();

    CertificateExamPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderPreview((Composer) composer, ((Number) num).intValue());
        return g0_2.a;
    }

    public final void renderPreview(Composer $composer, int $changed) {
        // Same skip rule as the other two-argument bodies: return early only when unchanged and
        // skippable.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1983062517, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-3.<anonymous> (CertificateExam.kt:293)");
        }
        CertificateExamKt.showQuestionLoading($composer, 0);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
