/*
 * Composable content that shows the fixed text "Search course & content" in the AppFonts family at
 * normal weight. SearchComposableSingletons.titleLambda wraps it under the same key as its trace
 * event. The sizes are in sp, so they scale with the user's font-size setting.
 */
package com.aldario.galvotro.viewpager;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import theme.AppFonts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class TitleLambdaWrapper extends Lambda implements Function2 {
    public static final TitleLambdaWrapper instance = new TitleLambdaWrapper();

    TitleLambdaWrapper() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked change bits equal 2 and the composer is skipping, the group is skipped
        // and the text drawn earlier stays in place.
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-141085491, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-2.<anonymous> (SearchActivity.kt:213)");
            }
            // The style sets a font size of 14 and a line height of 21.
            ComposeCalls.text("Search course & content", ComposeCalls.textStyle(TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), AppFonts.getFontFamily(), TextUnitKt.getSp(21)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
