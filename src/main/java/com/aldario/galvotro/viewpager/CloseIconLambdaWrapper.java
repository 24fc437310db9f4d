/*
 * Composable content that draws the filled ArrowBack icon with content description "close" and a
 * white color, packaged as a two-argument Kotlin lambda so SearchComposableSingletons can register
 * it through composableLambdaInstance.
 */
package com.aldario.galvotro.viewpager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.ui.graphics.ColorKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CloseIconLambdaWrapper extends Lambda implements Function2 {
    /**
     * The one instance that SearchComposableSingletons.closeIconLambda wraps.
     */
    public static final CloseIconLambdaWrapper instance = new CloseIconLambdaWrapper();

    CloseIconLambdaWrapper() {
        super(2);
    }

    /**
     * Draws the close icon, tinted white.
     */
    public final void content(Composer $composer, int $changed) {
        // The body is skipped only when the masked change bits equal 2 and the composer reports it
        // is skipping; any other case draws the icon again.
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key passed to composableLambdaInstance for
                // closeIconLambda.
                ComposerKt.traceEventStart(1747402032, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-3.<anonymous> (SearchActivity.kt:249)");
            }
            ComposeCalls.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "close", ColorKt.Color(0xFFFFFFFFL), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is unboxed through Number, and Unit is returned to satisfy
        // Function2.
        content((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
