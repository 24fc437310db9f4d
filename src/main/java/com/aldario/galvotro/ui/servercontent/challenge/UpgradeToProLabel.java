package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import d1.h_2;
import d1.w_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.a_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Draws the " Upgrade To Pro " label on a gradient background; the spaces in the string add
 * horizontal room around the words.
 */
final class UpgradeToProLabel extends u_2 implements p_2 {

    public static final UpgradeToProLabel INSTANCE = new UpgradeToProLabel();

    UpgradeToProLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.L();
        } else {
            if (ComposerKt.I()) {
                // The trace key matches the key this lambda is registered under in
                // ChallengeScreenLambdas.
                ComposerKt.U(430154790, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-3.<anonymous> (ChallengeScreen.kt:228)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            Modifier gradientModifier = BackgroundKt.b(modifier,
                    Brush.Companion.b(Brush.b, s_2.p(new Color[]{Color.l(ColorKt.c(4294551105L)), Color.l(ColorKt.c(4294856032L))}), 0L,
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
            // Emission requires the expected applier type.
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
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            float f = 4;
            // Padding of 4 dp horizontally and 6 dp vertically around the row.
            Modifier rowModifier = PaddingKt.j(modifier, h_2.k(f), h_2.k(6));
            Arrangement.f_2 horizontalArrangement = Arrangement.a.b();
            Alignment.Vertical verticalAlignment = alignment.i();
            // Row holding the label
            composer.B(693286680);
            // The 54 flag marks the arrangement and alignment arguments as stable for the row
            // measure policy.
            MeasurePolicy rowMeasure = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.B(-1323940314);
            int compoundKeyHash2 = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.q();
            a_2<ComposeUiNode> rowConstructor = factory.a();
            q_2<SkippableUpdater<ComposeUiNode>, Composer, Integer, g0_2> rowModifierMate = LayoutKt.b(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(rowConstructor);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowMeasure, factory.e());
            Updater.b(rowUpdater, rowLocalMap, factory.g());
            p_2 rowMaterializedUpdate = factory.b();
            if (rowUpdater.g() || !t_2.a(rowUpdater.C(), compoundKeyHash2)) {
                rowUpdater.t(compoundKeyHash2);
                rowUpdater.f(compoundKeyHash2, rowMaterializedUpdate);
            }
            rowModifierMate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            long fontSize = w_2.e(13);
            // A fixed dark ARGB colour for the text, instead of the white used in the badge.
            long color = ColorKt.c(4279179050L);
            FontWeight fontWeight = FontWeight.b.e();
            PlatformTextStyle platformStyle = new PlatformTextStyle(false);
            // A custom font family is set in the style; the mask 16252895 differs from the badge's
            // 16252927 to mark the font family as supplied.
            FontFamily fontFamily = ri.d_2.a();
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, fontFamily,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252895,
                    null);
            // The text has 4 dp start padding. 200118 are the change flags for the literal text,
            // modifier, colour, size and weight.
            TextKt.b(" Upgrade To Pro ", PaddingKt.k(modifier, h_2.k(f), 0.0F, 2, null), color, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 200118, 0, 65488);
            // Unwinds the row and then the box in reverse of their opening order.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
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
