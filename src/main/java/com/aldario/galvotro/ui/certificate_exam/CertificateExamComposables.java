package com.aldario.galvotro.ui.certificate_exam;

import a0.c_2;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

public final class CertificateExamComposables {

    public static final CertificateExamComposables instance = new CertificateExamComposables();

    /**
     * Each holder wraps its lambda under a fixed key; the same key is passed to the trace call
     * inside that lambda, so change both together.
     */
    public static qs.q_2<u0_2, Composer, Integer, g0_2> startButtonContent = (qs.q_2) c_2.c(-1952880944, false, StartButtonContent.INSTANCE);

    public static qs.p_2<Composer, Integer, g0_2> clickableButtonContent = (qs.p_2) c_2.c(814506638, false, ClickableButtonContent.INSTANCE);

    public static qs.p_2<Composer, Integer, g0_2> previewContent = (qs.p_2) c_2.c(-1983062517, false, CertificateExamPreview.INSTANCE);

    public static qs.q_2<u0_2, Composer, Integer, g0_2> nextButtonContent = (qs.q_2) c_2.c(527938121, false, NextButtonContent.INSTANCE);

    /**
     * Exposes the shared Start and Next button bodies so callers reuse one instance instead of
     * building a new lambda per composition.
     */
    public final qs.q_2<u0_2, Composer, Integer, g0_2> getStartButtonContent() {
        return startButtonContent;
    }

    public final qs.q_2<u0_2, Composer, Integer, g0_2> getNextButtonContent() {
        return nextButtonContent;
    }

}
