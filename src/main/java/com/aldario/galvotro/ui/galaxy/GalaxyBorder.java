package com.aldario.galvotro.ui.galaxy;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that draws a gradient box around a rounded card containing the
 * UpgradeProButton label, so the gradient shows as a border.
 */
final class GalaxyBorder extends Lambda implements Function2 {
    public static final GalaxyBorder INSTANCE = new GalaxyBorder();

    GalaxyBorder() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Mask 11 test: only when no argument changed and the composer allows skipping is the body
        // skipped.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1908063279, changed, -1,
                        "com.aldario.galvotro.ui.galaxy.ComposableSingletons$GalaxyScreenKt.lambda-2.<anonymous> (GalaxyScreen.kt:277)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Two-colour horizontal gradient; it fills the box behind the card and is visible only
            // through the card's padding.
            Modifier background = BackgroundKt.b(modifierCompanion,
                    Brush.Companion.b(Brush.b, CollectionsKt.p(new Color[]{Color.l(ColorKt.c(4294956718L)), Color.l(ColorKt.c(4294942375L))}), 0L,
                    0L, 0, 14, null), null, 0.0F, 6, null);
            // Box holding the gradient background
            composer.B(733328855);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
            // Groups and node opened here are closed in reverse by the S, v, S, S sequence at the
            // end; keep the counts paired.
            composer.B(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.q();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(background);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is only rewritten when inserting or when it changed.
            if (updater.g() || !Intrinsics.a(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(20));
            Modifier alignedModifier = boxScope.e(modifierCompanion, alignmentCompanion.e());
            float topPadding = Dp.k(1);
            float bottomPadding = Dp.k(4);
            // Padding of 1.5 dp left and right, 1 dp top and 4 dp bottom, so the gradient edge is
            // thickest below the card.
            float horizontalPadding = (float) 1.5;
            // Card whose content is the "Upgrade To Pro" label
            CardKt.a(PaddingKt.l(alignedModifier, Dp.k(horizontalPadding), topPadding, Dp.k(horizontalPadding), bottomPadding), shape, 0L,
                    0L, null, 0.0F, GalaxyScreenComposables.INSTANCE.getUpgradeProButton(), composer, 1572864, 60);
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
