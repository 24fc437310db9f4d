package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import rs.t_2;
import rs.u_2;

/**
 * Body of the Next button; same shape as the Start body, drawing the "Next" label.
 */
final class NextButtonContent extends u_2 implements qs.q_2 {
    public static final NextButtonContent INSTANCE = new NextButtonContent();

    NextButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object num) {
        renderNextButton((u0_2) button, (Composer) composer, ((Number) num).intValue());
        return g0_2.a;
    }

    public final void renderNextButton(u0_2 $this$Button, Composer $composer, int $changed) {
        t_2.f($this$Button, "$this$Button");
        // Mask 81 covers the scope and composer flag bits; value 16 means unchanged, so the text
        // is not redrawn.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(527938121, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-4.<anonymous> (CertificateExam.kt:338)");
        }
        // Every optional text parameter takes its default, as for the Start label.
        n3_2.b("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
