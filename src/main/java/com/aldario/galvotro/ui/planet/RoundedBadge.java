package com.aldario.galvotro.ui.planet;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gradient box with a rounded surface that shows the upgrade label.
 */
final class RoundedBadge extends Lambda implements Function2 {
    /**
     * Stateless singleton that PlanetComposables wraps as lambda2.
     */
    public static final RoundedBadge INSTANCE;

    RoundedBadge() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Same skip rule as UpgradeButton: the body is skipped only when nothing changed and
        // skipping is allowed.
        if ((($changed & 11) ^ 2) != 0 || !$composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    1298453454,
                    $changed,
                    -1,
                    "com.aldario.galvotro.ui.planet.ComposableSingletons$PlanetScreenKt.lambda-2.<anonymous> (PlanetScreen.kt:260)"
                );
            }

            androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
            // A different two-stop gradient from the inner button, so its colour shows as a thin
            // rim around the rounded surface.
            androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifier,
                    i1_2.a_2.b(i1_2.b, CollectionsKt.listOf(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}), 0L,
                    0L, 0, 14, null), null, 0.0F, 6, null);
            $composer.B(733328855);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, $composer, 0);
            $composer.B(-1323940314);
            int boxHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 boxLocals = $composer.q();
            androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> boxFactory = node.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> boxContent = x_2.b(backgroundModifier);
            // The box node requires an applier of the expected type.
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            $composer.H();
            if ($composer.g()) {
                $composer.r(boxFactory);
            } else {
                $composer.s();
            }

            Composer boxUpdater = s3_2.a($composer);
            s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
            s3_2.b(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            // The composite hash is updated only on insert or on change.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.f(boxHash, boxSetHash);
            }

            boxContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A 20 dp corner radius gives the pill shape of the inner surface.
            androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
            androidx.compose.ui.h_2 alignedModifier = boxScope.e(modifier, alignment.e());
            float topPadding = d1.h_2.k(1);
            float bottomPadding = d1.h_2.k(4);
            // 1.5 dp on each side, 1 dp on top and 4 dp on the bottom, so more of the outer
            // gradient shows below than above.
            float sidePadding = (float) 1.5;
            // The surface content is the upgrade button lambda, so PlanetComposables must set
            // lambda1 before this runs; 1572864 marks that content argument as static.
            androidx.compose.material.q_2.a(j0_2.l(alignedModifier, d1.h_2.k(sidePadding), topPadding, d1.h_2.k(sidePadding), bottomPadding),
                    shape, 0L, 0L, null, 0.0F, PlanetComposables.INSTANCE.getUpgradeButton(), $composer, 1572864, 60);
            // The S and v calls close the box groups and the node opened above, in reverse order.
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            if (m_2.I()) {
                m_2.T();
            }

        } else {
            $composer.L();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new RoundedBadge();
    }
}
