package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import com.aldario.galvotro.App;
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage;

import d1.w_2;

import kotlin.Unit;

import kotlin.collections.s_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Full-width card with a horizontal two-colour gradient, a title and subtitle column, a flexible
 * spacer and a "Try Pro" button.
 */
final class PremiumCardLambda extends Lambda implements Function2 {
    public static final com.aldario.galvotro.ui.fragment.compose.PremiumCardLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.PremiumCardLambda();

    PremiumCardLambda() {
        super(2);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        renderPremiumCard(((androidx.compose.runtime.Composer) obj0), ((java.lang.Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The card reads the local context for its button, so it must be composed within a host that
     * provides one.
     */
    public final void renderPremiumCard(androidx.compose.runtime.Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && ($composer.k())) {
            $composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-720824392, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-2.<anonymous> (ProfilePage.kt:530)");
            }
            h_2.a_2 modifierCompanion = h_2.a_5;
            // Full-width box with a horizontal gradient background
            h_2 boxModifier = androidx.compose.foundation.h_2.b(w0_2.f(modifierCompanion, 0.0F, 1, null),
                    i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294954046L)), s1_2.l(u1_2.c(4294417473L))}), 0L,
                    0L, 0, 14, null), null, 0.0F, 6, null);
            // Every group opened with B from here on must be closed by an S in the same nesting
            // order; the closing run at the end unwinds box, row and column in reverse.
            $composer.B(733328855);
            b_2.a_2 alignmentCompanion = b_2.a;
            // Box content aligns to the start-top corner and the minimum size is not propagated to
            // its children.
            i0_2 boxMeasurePolicy = e_2.g(alignmentCompanion.o(), false, $composer, 0);
            $composer.B(-1323940314);
            int boxHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 boxLocals = $composer.q();
            g_2.a_2 nodeCompanion = g_2.k;
            qs.a_2<g_2> boxFactory = nodeCompanion.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> boxMaterializer = x_2.b(boxModifier);
            // Fails fast if the applier does not build the expected node tree, before any node is
            // inserted.
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer.H();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if ($composer.g()) {
                $composer.r(boxFactory);
            } else {
                $composer.s();
            }
            Composer boxUpdater = s3_2.a($composer);
            s3_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            s3_2.b(boxUpdater, boxLocals, nodeCompanion.g());
            Function2 setBoxHash = nodeCompanion.b();
            // The hash is written only on first insert or when it differs, which avoids a
            // redundant update on each pass.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.f(boxHash, setBoxHash);
            }
            // The modifier is applied to the node already emitted, so this must follow the node
            // creation and updates above.
            boxMaterializer.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

            // Row holding the texts, a spacer and the button
            h_2 rowModifier = j0_2.i(modifierCompanion, d1.h_2.k(12));
            $composer.B(693286680);
            c_2 arrangement = c_2.a;
            // Horizontal start arrangement with vertical centring, so the column and button line
            // up on one axis.
            i0_2 rowMeasurePolicy = t0_2.a(arrangement.g(), alignmentCompanion.l(), $composer, 0);
            $composer.B(-1323940314);
            int rowHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 rowLocals = $composer.q();
            qs.a_2<g_2> rowFactory = nodeCompanion.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> rowMaterializer = x_2.b(rowModifier);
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
            s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 setRowHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.f(rowHash, setRowHash);
            }
            rowMaterializer.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            v0_2 rowScope = v0_2.a;

            // Column with title and subtitle
            $composer.B(-483455358);
            // Uses the plain modifier, so the column only wraps its two texts and gets its space
            // from the spacer's weight.
            i0_2 columnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignmentCompanion.k(), $composer, 0);
            $composer.B(-1323940314);
            int columnHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 columnLocals = $composer.q();
            qs.a_2<g_2> columnFactory = nodeCompanion.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> columnMaterializer = x_2.b(modifierCompanion);
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.r(columnFactory);
            } else {
                $composer.s();
            }
            Composer columnUpdater = s3_2.a($composer);
            s3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            s3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 setColumnHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.f(columnHash, setColumnHash);
            }
            columnMaterializer.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            n_2 columnScope = n_2.a;
            // Bold 16 sp title above a 13 sp subtitle in a separate colour.
            n3_2.b("Upgrade to Premium", null, s1_2.b.a(), w_2.e(16), null, b0_2.b.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
            n3_2.b("Get more premium courses", null, u1_2.c(4280166715L), w_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            // Closes the column groups and node; the spacer and button must follow so they land in
            // the row, not the column.
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            // Weight of 1 with fill off makes the spacer take all leftover width, pushing the
            // button to the row's end.
            z0_2.a(u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer, 0);
            // The context is captured now for the click action, which needs it later to start an
            // activity or show a toast.
            Context context = $composer.o(androidx.compose.ui.platform.w0_2.g());
            // All four button colour slots get the same colour, so the enabled and disabled states
            // look the same.
            androidx.compose.material.p_2.a(new PremiumClickAction(context), null, false, null, null, null, null,
                    androidx.compose.material.n_2.a.a(u1_2.c(4281171270L), u1_2.c(4281171270L), u1_2.c(4281171270L),
                    u1_2.c(4281171270L), $composer, (0 | androidx.compose.material.n_2.l) << 12 | 0xdb6, 0), null,
                    ProfilePageSingletons.INSTANCE.getTryProButton(), $composer, 805306368, 382);
            // Closes the row, then the box, in that order; a missing close would shift every later
            // group in the composition.
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    /**
     * Click handler for the card button that routes by login and premium state.
     */
    static final class PremiumClickAction extends Lambda implements qs.a_2 {
        final Context context;

        PremiumClickAction(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public java.lang.Object invoke() {
            performClick();
            return Unit.INSTANCE;
        }

        /**
         * A null result from the login check means no user, which shows a prompt; a signed-in
         * premium user gets a notice instead of the purchase page.
         */
        public final void performClick() {
            if (dj.a_2.h().c() != null) {
                // If getPremium returns null, unboxing throws, so the preference must always hold
                // a value.
                if (App.pref.getPremium().booleanValue()) {
                    Toast.makeText(context, "You Are Already A Premium User.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, PremiumPage.class);
                    context.startActivity(intent);
                }
            } else {
                Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
