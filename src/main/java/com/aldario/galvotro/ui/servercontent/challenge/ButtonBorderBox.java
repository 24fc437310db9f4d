package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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

import d1.h_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.a_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Wraps the upgrade label in a rounded 20 dp surface, centred inside a gradient box.
 */
final class ButtonBorderBox extends u_2 implements p_2 {

    public static final ButtonBorderBox INSTANCE = new ButtonBorderBox();

    ButtonBorderBox() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.L();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-1630354897, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-4.<anonymous> (ChallengeScreen.kt:206)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            Modifier gradientModifier = BackgroundKt.b(modifier,
                    Brush.Companion.b(Brush.b, s_2.p(new Color[]{Color.l(ColorKt.c(4294956718L)), Color.l(ColorKt.c(4294942375L))}), 0L,
                            0L, 0, 14, null), null, 0.0F, 6, null);
            // Box with the gradient background
            composer.B(733328855);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy materialized = BoxKt.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int compoundKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.q();
            ComposeUiNode.Companion factory = ComposeUiNode.k;
            a_2<ComposeUiNode> constructor = factory.a();
            q_2<SkippableUpdater<ComposeUiNode>, Composer, Integer, g0_2> modifierMate = LayoutKt.b(gradientModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(constructor);
            } else {
                composer.s();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, materialized, factory.e());
            Updater.b(boxUpdater, localMap, factory.g());
            p_2 materializedUpdate = factory.b();
            if (boxUpdater.g() || !t_2.a(boxUpdater.C(), compoundKeyHash)) {
                boxUpdater.t(compoundKeyHash);
                boxUpdater.f(compoundKeyHash, materializedUpdate);
            }
            modifierMate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            RoundedCornerShape shape = RoundedCornerShapeKt.c(h_2.k(20));
            // The surface is aligned at the centre of the box.
            Modifier alignedModifier = boxScope.e(modifier, alignment.e());
            float top = h_2.k(1);
            float bottom = h_2.k(4);
            // Padding of 1.5 dp at the sides, 1 dp at the top and 4 dp at the bottom gives a
            // thicker bottom rim.
            float f2 = (float) 1.5;
            // The upgrade label lambda is the surface content; the flags mark that lambda as
            // stable.
            androidx.compose.material.q_2.a(PaddingKt.l(alignedModifier, h_2.k(f2), top, h_2.k(f2), bottom), shape, 0L, 0L, null, 0.0F,
                    ChallengeScreenLambdas.INSTANCE.getUpgradeToProLambda(), composer, 1572864, 60);
            // Closes only the box group and node.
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
    public Object invoke(Object p1, Object p2) {
        this.content((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }
}
