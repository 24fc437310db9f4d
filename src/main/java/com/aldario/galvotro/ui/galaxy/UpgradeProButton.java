package com.aldario.galvotro.ui.galaxy;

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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that draws the "Upgrade To Pro" label in a horizontal gradient box; used as
 * the content of the card in GalaxyBorder.
 */
final class UpgradeProButton extends Lambda implements Function2 {
    public static final UpgradeProButton INSTANCE = new UpgradeProButton();

    UpgradeProButton() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Bits 0 and 1 of changed (mask 11) equal to 2 mean nothing changed, so when the composer
        // can skip, the whole body is skipped.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            // Tracing runs only when composition tracing is enabled; every begin here is matched
            // by the end call at the bottom.
            if (ComposerKt.I()) {
                ComposerKt.U(94881048, changed, -1,
                        "com.aldario.galvotro.ui.galaxy.ComposableSingletons$GalaxyScreenKt.lambda-1.<anonymous> (GalaxyScreen.kt:300)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Horizontal gradient between two ARGB colours given as unsigned longs; the other
            // arguments take the library defaults via the bit mask 14 and 6.
            Modifier background = BackgroundKt.b(modifierCompanion,
                    Brush.Companion.b(Brush.b, CollectionsKt.p(new Color[]{Color.l(ColorKt.c(4294551105L)), Color.l(ColorKt.c(4294856032L))}), 0L,
                    0L, 0, 14, null), null, 0.0F, 6, null);
            // Box holding the gradient background
            composer.B(733328855);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy boxMeasurePolicy = BoxKt.g(alignmentCompanion.o(), false, composer, 0);
            // Each B group opened from here on must be closed by a matching S, and each node start
            // by v, in reverse order, or the slot table is corrupted.
            composer.B(-1323940314);
            int boxKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.q();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.b(background);
            // Layout nodes can only be emitted into a UI applier; anything else is reported as an
            // error.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.g()) {
                composer.r(boxFactory);
            } else {
                composer.s();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            // The key hash is written only when inserting or when it differs from the stored
            // value, avoiding needless node updates.
            if (boxUpdater.g() || !Intrinsics.a(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.f(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            float horizontalPadding = 4;
            // Row padding is 4 dp on each side horizontally and 6 dp vertically; horizontalPadding
            // is reused for the text inset.
            Modifier rowModifier = PaddingKt.j(modifierCompanion, Dp.k(horizontalPadding), Dp.k(6));
            Arrangement.f_2 horizontalArrangement = Arrangement.a.b();
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            // Row holding the label
            composer.B(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.B(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.q();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.b(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.a(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            long fontSize = TextUnitKt.e(13);
            long textColor = ColorKt.c(4279179050L);
            FontWeight fontWeight = FontWeight.b.e();
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null,
                    0, 0, null, 16252927, null);
            // Label is 13 sp with a fixed dark colour and a weight from FontWeight; the spaces
            // around the text widen the pill slightly.
            TextKt.b(" Upgrade To Pro ", PaddingKt.k(modifierCompanion, Dp.k(horizontalPadding), 0.0F, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 200118, 0, 65488);
            // Closes, in reverse order, the row content group, row node, row groups, box content
            // group, box node and box groups; each S or v pairs with one open call above.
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
    public Object invoke(Object obj, Object obj2) {
        // Entry point from the Function2 interface: the second argument is the changed bitmask
        // passed as a boxed integer.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
