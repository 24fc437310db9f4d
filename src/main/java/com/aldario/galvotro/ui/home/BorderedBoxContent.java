package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Renders a rounded card inside a gradient box; the card's content is the cached upgrade button
 * lambda.
 */
final class BorderedBoxContent extends Lambda implements Function2 {

    public static final BorderedBoxContent instance = new BorderedBoxContent();

    BorderedBoxContent() {
        super(2);
    }

    public final void renderBorderedBox(Composer composer, int changed) {
        // With no changed inputs and a skippable composer, the content is skipped entirely.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789598883, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-2.<anonymous> (PlanetPage.kt:203)");
            }
            androidx.compose.ui.h_2.a_2 modifier = Modifier.Companion;
            // Horizontal gradient between two fixed colour stops behind the card.
            androidx.compose.ui.h_2 modifier2 = androidx.compose.foundation.h_2.b(modifier, i1_2.a_2.b(i1_2.b, CollectionsKt.listOf(new s1_2[]{s1_2.l(ColorKt.Color(4294956718L)), s1_2.l(ColorKt.Color(4294942375L))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.b_2.a_2 contentAlignment = androidx.compose.ui.b_2.a;
            i0_2 boxMeasurePolicy = e_2.g(contentAlignment.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.x_2.b(modifier2);
            // Layout nodes may only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.startReusableNode();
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
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A 20dp corner radius that matches the outer animated button, so the corners line up.
            f_2 shape = androidx.compose.foundation.shape.g_2.c(20.0F);
            androidx.compose.ui.h_2 boxModifier = boxScope.e(modifier, contentAlignment.e());
            // Uneven padding of 1.5, 1, 1.5 and 4 dp leaves a thin gradient edge showing around
            // the card, thicker at the bottom.
            androidx.compose.material.q_2.a(j0_2.l(boxModifier, (float) ((float) 1.5), 1.0F, (float) ((float) 1.5), 4.0F), shape, 0L, 0L, null, 0.0F, PlanetPageComposables.instance.getUpgradeButtonLambda(), composer, 1572864, 60);
            // Closes the groups and node opened above, in reverse order.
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
        renderBorderedBox((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
