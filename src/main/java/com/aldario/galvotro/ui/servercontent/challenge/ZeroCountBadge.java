package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
 * Draws a gradient badge showing a diamond icon and a literal "0"; the text never changes, so the
 * body depends on nothing but the composer.
 */
final class ZeroCountBadge extends u_2 implements p_2 {

    public static final ZeroCountBadge INSTANCE = new ZeroCountBadge();

    ZeroCountBadge() {
        // Arity 2 matches invoke, which takes the composer and the changed flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.L();
        } else {
            if (ComposerKt.I()) {
                // Trace sections are opened only while tracing is enabled and must be closed by
                // the matching end call below.
                ComposerKt.U(-1825097218, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-1.<anonymous> (ChallengeScreen.kt:157)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            Modifier gradientModifier = BackgroundKt.b(modifier,
                    Brush.Companion.b(Brush.b, s_2.p(new Color[]{Color.l(ColorKt.c(4284440575L)), Color.l(ColorKt.c(4283572944L))}), 0L,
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
            // The node can only be emitted under the expected applier, otherwise the call fails
            // fast.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // A new node is created only when inserting; otherwise the existing node is reused.
            if (composer.g()) {
                composer.r(constructor);
            } else {
                composer.s();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, materialized, factory.e());
            Updater.b(boxUpdater, localMap, factory.g());
            p_2 materializedUpdate = factory.b();
            // The compound key hash is written again only on insert or when it differs, which
            // avoids needless node updates.
            if (boxUpdater.g() || !t_2.a(boxUpdater.C(), compoundKeyHash)) {
                boxUpdater.t(compoundKeyHash);
                boxUpdater.f(compoundKeyHash, materializedUpdate);
            }
            modifierMate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            float f = 4;
            // Horizontal padding of 4 dp and vertical padding of 6 dp, with f reused as the text
            // start padding.
            Modifier rowModifier = PaddingKt.j(modifier, h_2.k(f), h_2.k(6));
            Arrangement.f_2 horizontalArrangement = Arrangement.a.b();
            Alignment.Vertical verticalAlignment = alignment.i();
            // Row holding the diamond icon and the count
            composer.B(693286680);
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
            ImageKt.a(s0.e_2.d(com.aldario.galvotro.R.drawable.diamond_2, composer, 0), "",
                    PaddingKt.m(SizeKt.n(modifier, h_2.k(16)), 0.0F, 0.0F, 0.0F, h_2.k(2), 7, null), null, null, 0.0F, null,
                    composer, 440, 120);
            long fontSize = w_2.e(13);
            long color = Color.b.k();
            FontWeight fontWeight = FontWeight.b.i();
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0,
                    null, 16252927, null);
            // The 13 sp white semibold "0" overrides the style fields, and the platform style
            // turns off font padding.
            TextKt.b("0", PaddingKt.k(modifier, h_2.k(f), 0.0F, 2, null), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 200118, 0, 65488);
            // End and close calls unwind the row group, row node, box group and box node in
            // reverse of their opening order; a missing or extra call corrupts the slot table.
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
