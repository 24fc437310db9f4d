/*
 * Holds the shared composable lambdas for the certificate exam screen: the Start and Next button
 * labels, an instructions block with a no-op click, and a loading-state preview. Each field wraps
 * a stateless singleton lambda with composableLambdaInstance under a fixed key, so the same
 * wrapped instance is reused on every read.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CertificateExamComposables {

    public static final CertificateExamComposables instance = new CertificateExamComposables();

    /**
     * The button contents take a RowScope receiver, so they are Function3, while the other two are
     * Function2. Each key equals the one that lambda passes to traceEventStart; for example,
     * -1952880944 appears in both places for StartButtonContent.
     */
    public static Function3<RowScope, Composer, Integer, Unit> startButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1952880944, false, StartButtonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> clickableButtonContent = (Function2) ComposableLambdaKt.composableLambdaInstance(814506638, false, ClickableButtonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> previewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1983062517, false, CertificateExamPreview.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> nextButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(527938121, false, NextButtonContent.INSTANCE);

    /**
     * Only the start and next contents have getters; the other two fields are read directly as
     * statics.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getStartButtonContent() {
        return startButtonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getNextButtonContent() {
        return nextButtonContent;
    }

}
