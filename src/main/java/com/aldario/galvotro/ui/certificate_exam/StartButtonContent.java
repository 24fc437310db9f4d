package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import rs.t_2;
import rs.u_2;

/**
 * Body of the Start button: takes the button row scope, the composer and the change flags, and
 * draws a "Start" label.
 */
final class StartButtonContent extends u_2 implements qs.q_2 {
    public static final StartButtonContent INSTANCE = new StartButtonContent();

    StartButtonContent() {
        // Arity 3 matches the scope, composer and flags that invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object num) {
        renderStartButton((u0_2) button, (Composer) composer, ((Number) num).intValue());
        return g0_2.a;
    }

    public final void renderStartButton(u0_2 $this$Button, Composer $composer, int $changed) {
        t_2.f($this$Button, "$this$Button");
        // When the flags show nothing changed and the composer may skip, the text is not redrawn;
        // skipping only happens in that case.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.L();
            return;
        }
        // Tracing runs only while it is enabled, and every start must be matched by the end call
        // below.
        if (m_2.I()) {
            m_2.U(-1952880944, $changed, -1, "com.aldario.galvotro.ui.certificate_exam.ComposableSingletons$CertificateExamKt.lambda-1.<anonymous> (CertificateExam.kt:225)");
        }
        // Every optional text parameter takes its default; the trailing mask marks them unset.
        n3_2.b("Start", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
