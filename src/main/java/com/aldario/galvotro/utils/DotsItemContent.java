/*
 * Draws one dot of the scrolling dots indicator for each index the lazy row hands it. The dot
 * whose index equals selectedDot becomes a wide rounded gradient pill, and every other dot is a
 * small circle in inactiveColor, with a spacer between neighbours. IndicatorKt.DotsIndicator
 * builds this lambda and shares the dot total with it through a Ref.IntRef that is read at draw
 * time.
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
import kotlin.jvm.internal.Ref;

final class DotsItemContent extends Lambda implements Function4 {
    final int selectedDot;
    final long inactiveColor;
    /**
     * This is a shared holder, not a copy: whatever value element has when a dot is drawn decides
     * which dot counts as last.
     */
    final Ref.IntRef dotCount;

    DotsItemContent(int selectedDot, long inactiveColor, Ref.IntRef dotCount) {
        super(4);
        this.selectedDot = selectedDot;
        this.inactiveColor = inactiveColor;
        this.dotCount = dotCount;
    }

    public final void drawDotItem(LazyItemScope items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int dirty = changed;
        // When the caller passed no change information for the item scope or the index, the
        // composer is asked and its answer is folded into dirty for the skip test below.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when both inputs report unchanged and the composer allows
        // skipping. skipToGroupEnd must run before returning so the open group stays balanced and
        // the earlier output is reused.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1677466484, changed, -1, "com.aldario.galvotro.utils.DotsIndicator.<anonymous>.<anonymous> (Indicator.kt:73)");
        }
        if (index == selectedDot) {
            // Each branch has its own replaceable group, so a dot switching between selected and
            // unselected replaces its slot contents instead of mismatching them.
            composer.startReplaceableGroup(878817813);
            BoxKt.Box(IndicatorBuilders.animateItemPlacement(items, BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(IndicatorBuilders.height(IndicatorBuilders.width(androidx.compose.ui.Modifier.Companion, 14f), 6f), theme.ComposeBuilders.roundedCornerShape(3f)), IndicatorBuilders.horizontalGradient(ColorKt.Color(4294954046L), ColorKt.Color(4294417473L)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f)), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(878818438);
            BoxKt.Box(IndicatorBuilders.animateItemPlacement(items, IndicatorBuilders.background(androidx.compose.ui.draw.ClipKt.clip(IndicatorBuilders.size(androidx.compose.ui.Modifier.Companion, 6f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), inactiveColor)), composer, 0);
            composer.endReplaceableGroup();
        }
        // There is no spacer after the last dot. With element 3, spacers follow indices 0 and 1
        // only, so the row ends flush on the final dot.
        if (index != dotCount.element - 1) {
            SpacerKt.Spacer(IndicatorBuilders.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 2f), composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawDotItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
