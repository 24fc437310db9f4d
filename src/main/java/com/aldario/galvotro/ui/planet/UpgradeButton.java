package com.aldario.galvotro.ui.planet;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.z_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppFonts;

/**
 * Gradient box holding the " Upgrade To Pro " label.
 */
final class UpgradeButton extends Lambda implements Function2 {
    /**
     * Stateless singleton, shared by every composition through PlanetComposables.
     */
    public static final com.aldario.galvotro.ui.planet.UpgradeButton INSTANCE;

    UpgradeButton() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips the whole body when the caller says nothing changed and the composer allows
        // skipping; then only L is called.
        if ((($changed & 11) ^ 2) != 0 || !$composer.k()) {
            // Trace markers run only when tracing is on; each U here is paired with the T at the
            // end.
            if (m_2.I()) {
                m_2.U(
                    1200522181,
                    $changed,
                    -1,
                    "com.aldario.galvotro.ui.planet.ComposableSingletons$PlanetScreenKt.lambda-1.<anonymous> (PlanetScreen.kt:283)"
                );
            }

            androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
            // Two-stop gradient fills the background of the outer box.
            androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifier,
                    i1_2.a_2.b(i1_2.b, CollectionsKt.listOf(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}), 0L,
                    0L, 0, 14, null), null, 0.0F, 6, null);
            // Each B opens a group that one of the S calls below must close; adding or removing a
            // group breaks the pairing.
            $composer.B(733328855);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, $composer, 0);
            $composer.B(-1323940314);
            int boxHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 boxLocals = $composer.q();
            androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> boxFactory = node.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> boxContent = x_2.b(backgroundModifier);
            // The node needs an applier of the expected type; otherwise the runtime's error path
            // is called.
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            $composer.H();
            // While inserting, the factory creates a new node; otherwise the existing node is
            // reused.
            if ($composer.g()) {
                $composer.r(boxFactory);
            } else {
                $composer.s();
            }

            Composer boxUpdater = s3_2.a($composer);
            s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
            s3_2.b(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            // The hash is written only on insert or when it differs from the stored one, so steady
            // recompositions skip the write.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.f(boxHash, boxSetHash);
            }

            // The modifier content must be invoked after the node is set up and before the
            // children are emitted.
            boxContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Shared by the row's horizontal padding and the text's horizontal padding, so the
            // label sits 8 dp in from each box edge in total.
            float horizontalPadding = 4;
            androidx.compose.ui.h_2 rowModifier = j0_2.j(modifier, d1.h_2.k(horizontalPadding), d1.h_2.k(6));
            androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
            androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
            $composer.B(693286680);
            // 54 is the changed mask for the arrangement and alignment arguments.
            i0_2 rowMeasurePolicy = t0_2.a(arrangement, verticalAlignment, $composer, 54);
            $composer.B(-1323940314);
            int rowHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 rowLocals = $composer.q();
            Function0<androidx.compose.ui.node.g_2> rowFactory = node.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> rowContent = x_2.b(rowModifier);
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            $composer.H();
            if ($composer.g()) {
                $composer.r(rowFactory);
            } else {
                $composer.s();
            }

            Composer rowUpdater = s3_2.a($composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, node.e());
            s3_2.b(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.f(rowHash, rowSetHash);
            }

            rowContent.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // 13 sp font size.
            long fontSize = w_2.e(13);
            long textColor = u1_2.c(4279179050L);
            b0_2 fontWeight = b0_2.b.e();
            z_2 platformStyle = new z_2(false);
            l_2 fontFamily = AppFonts.fontFamily();
            androidx.compose.ui.text.i0_2 textStyle = new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, fontFamily,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252895,
                    null);
            // Leading and trailing spaces in the label widen the badge on top of the padding.
            n3_2.b(" Upgrade To Pro ", j0_2.k(modifier, d1.h_2.k(horizontalPadding), 0.0F, 2, null), textColor, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 200118, 0, 65488);
            // The closing calls run in reverse order of opening: the row groups and node first,
            // then the box groups and node.
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            // Ends the trace section opened at the top.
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
        INSTANCE = new UpgradeButton();
    }
}
