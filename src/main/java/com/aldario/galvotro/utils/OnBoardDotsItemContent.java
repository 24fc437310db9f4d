/*
 * Draws one dot of the onboarding indicator for each index of the lazy row built in
 * IndicatorKt.OnBoardDotsIndicator. The index equal to selectedIndex gets a 30 by 8 rounded
 * gradient bar, and any other index a 10 by 8 circle-clipped dot in inactiveColor, each followed
 * by a spacer unless it is the last. All three inputs are fixed at construction, so any change
 * arrives as a new instance from the remembered block that creates it.
 */
package com.aldario.galvotro.utils;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnBoardDotsItemContent extends Lambda implements Function4 {
    final int selectedIndex;
    final long inactiveColor;
    /**
     * This is a plain int copied when the content is built, unlike the shared IntRef used by
     * DotsItemContent.
     */
    final int dotCount;

    OnBoardDotsItemContent(int selectedIndex, long inactiveColor, int dotCount) {
        super(4);
        this.selectedIndex = selectedIndex;
        this.inactiveColor = inactiveColor;
        this.dotCount = dotCount;
    }

    public final void drawOnBoardDotItem(LazyItemScope items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int dirty = changed;
        // The composer is asked about the scope and index only when changed says nothing about
        // them, and the result feeds the skip test below.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When both inputs are unchanged and skipping is allowed, the previous output is reused
        // and the group is closed before returning.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-698111065, changed, -1, "com.aldario.galvotro.utils.OnBoardDotsIndicator.<anonymous>.<anonymous>.<anonymous> (Indicator.kt:131)");
        }
        // A selectedIndex outside 0 to dotCount - 1 matches no index, so every dot is then drawn
        // unselected.
        if (index == selectedIndex) {
            composer.startReplaceableGroup(155998237);
            BoxKt.Box(IndicatorBuilders.animateItemPlacement(items, BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(IndicatorBuilders.height(IndicatorBuilders.width(androidx.compose.ui.Modifier.Companion, 30f), 8f), theme.ComposeBuilders.roundedCornerShape(3f)), IndicatorBuilders.horizontalGradient(ColorKt.Color(4290195117L), ColorKt.Color(4283695342L)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f)), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(155998888);
            BoxKt.Box(IndicatorBuilders.animateItemPlacement(items, IndicatorBuilders.background(androidx.compose.ui.draw.ClipKt.clip(IndicatorBuilders.height(IndicatorBuilders.width(androidx.compose.ui.Modifier.Companion, 10f), 8f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), inactiveColor)), composer, 0);
            composer.endReplaceableGroup();
        }
        // For example, dotCount 3 places spacers after indices 0 and 1 only, so no gap trails the
        // final dot.
        if (index != dotCount - 1) {
            SpacerKt.Spacer(IndicatorBuilders.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 2f), composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawOnBoardDotItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
