package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import rs.u_2;

/**
 * Renders the instructions screen with a no-op action, so the button is shown without any
 * behaviour.
 */
final class ClickableButtonContent extends u_2 implements qs.p_2 {
    public static final ClickableButtonContent INSTANCE = new ClickableButtonContent();

    ClickableButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderClickableButton((Composer) composer, ((Number) num).intValue());
        return g0_2.a;
    }

    public final void renderClickableButton(Composer $composer, int $changed) {
        // Mask 11 is used here because there is no scope parameter; skipping happens only when
        // nothing changed and the composer permits it.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(814506638, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-2.<anonymous> (CertificateExam.kt:234)");
        }
        // Flags 6 and mask 2 pass the action and leave the second argument at its default.
        CertificateExamKt.showInstructions(EmptyClickAction.INSTANCE, 0, $composer, 6, 2);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
