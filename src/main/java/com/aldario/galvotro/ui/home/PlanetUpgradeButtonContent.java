package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.z_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Draws a gradient box that holds a row with the centred "Upgrade To Pro" label.
 */
final class PlanetUpgradeButtonContent extends Lambda implements Function2 {

    public static final PlanetUpgradeButtonContent instance = new PlanetUpgradeButtonContent();

    PlanetUpgradeButtonContent() {
        super(2);
    }

    public final void renderUpgradeButton(Composer composer, int changed) {
        // With no changed inputs and a skippable composer, the content is skipped entirely.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1751684314, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-1.<anonymous> (PlanetPage.kt:226)");
            }
            // Box with a horizontal gradient background holding the label row
            androidx.compose.ui.h_2.a_2 modifier = Modifier.Companion;

            // Fills the background with a horizontal gradient between two fixed colours; the two
            // list entries are the gradient stops.
            androidx.compose.ui.h_2 modifier2 = androidx.compose.foundation.h_2.b(modifier, i1_2.a_2.b(i1_2.b, CollectionsKt.listOf(new s1_2[]{s1_2.l(ColorKt.Color(4294551105L)), s1_2.l(ColorKt.Color(4294856032L))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
            // A box group is opened here; its matching end calls are the last four closing calls.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 boxMeasurePolicy = e_2.g(alignment.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.x_2.b(modifier2);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.startReusableNode();
            // While inserting, a new box node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer lhsComp = s3_2.a(composer);
            s3_2.b(lhsComp, boxMeasurePolicy, nodeCompanion.e());
            s3_2.b(lhsComp, currentCompositionLocalMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when the node is new or the stored hash differs.
            if (lhsComp.getInserting() || !Intrinsics.areEqual(lhsComp.rememberedValue(), compositeKeyHash)) {
                lhsComp.updateRememberedValue(compositeKeyHash);
                lhsComp.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

            // The same 4dp value pads the row horizontally and the label, so the text sits 8dp in
            // from each side of the box.
            float horizontalPadding = 4;
            androidx.compose.ui.h_2 rowModifier = j0_2.j(modifier, (float) (horizontalPadding), 6.0F);
            androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.b();
            androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
            // The nested row repeats the box's node protocol; its groups close first, in the first
            // four closing calls.
            composer.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.g_2> factory2 = nodeCompanion.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializerOf2 = androidx.compose.ui.layout.x_2.b(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer lhsComp2 = s3_2.a(composer);
            s3_2.b(lhsComp2, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(lhsComp2, currentCompositionLocalMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (lhsComp2.getInserting() || !Intrinsics.areEqual(lhsComp2.rememberedValue(), rowCompositeKeyHash)) {
                lhsComp2.updateRememberedValue(rowCompositeKeyHash);
                lhsComp2.apply(rowCompositeKeyHash, setCompositeKeyHash2);
            }
            materializerOf2.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v0_2 rowScope = v0_2.a;
            long fontSize = TextUnitKt.getSp(13);
            long textColor = ColorKt.Color(4279179050L);
            b0_2 fontWeight = b0_2.b.e();
            // Only the flag object differs from the default style; the large mask argument marks
            // every other field as defaulted.
            androidx.compose.ui.text.i0_2 textStyle = new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252927, null);
            // The second modifier adds 4dp of horizontal padding on top of the row's padding.
            n3_2.b(" Upgrade To Pro ", j0_2.k(modifier, (float) (horizontalPadding), 0.0F, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 200118, 0, 65488);
            // Closes the row groups and node, then the box groups and node, each in reverse order
            // of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderUpgradeButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
