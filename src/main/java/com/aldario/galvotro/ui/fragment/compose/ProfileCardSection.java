package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import com.aldario.galvotro.R;

import d1.w_2;

import kotlin.Unit;

import i0.d_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.e_2;

/**
 * Stateless composable body for the premium card, kept as one shared instance so every caller
 * passes the same lambda object.
 */
final class ProfileCardSection extends Lambda implements Function2 {
    public static final ProfileCardSection INSTANCE = new ProfileCardSection();

    ProfileCardSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips the whole body only when no argument changed and the composer reports it may skip;
        // otherwise the card is emitted again.
        if ((changed & 11) != 2 || !composer.k()) {

            if (m_2.I()) {
                m_2.U(1116852158, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-4.<anonymous> (ProfilePage.kt:623)");
            }

            // The premium background painter goes first, so the Box below is drawn on top of it.
            d_2 paint = e_2.d(R.drawable.premium_course_bg, composer, 0);

            f_2 crop = f_2.a.a();
            h_2 fillMaxSize = w0_2.h(h_2.a_5, 0.0f, 1, null);
            // The background image and the Box both use full width and 180 dp height, so the card
            // content lines up with the image; change both together.
            m0_2.a(paint, "profile card", w0_2.i(fillMaxSize, d1.h_2.k(180)), null, crop, 0.0f, null, composer, 25016, 104);

            // Box holding the card content
            h_2 size = w0_2.i(w0_2.h(h_2.a_5, 0.0f, 1, null), d1.h_2.k(180));
            // Each group opened here must be closed by the matching S or v calls at the end, in
            // reverse order; an unbalanced group corrupts the composition.
            composer.B(733328855);
            b_2.a_2 alignment = b_2.a;
            i0_2 rememberBoxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int keyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 constructorCurrent = composer.q();
            g_2.a_2 node = g_2.k;
            qs.a_2<g_2> constructorLambda = node.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> modifierMaterializerOf = x_2.b(size);
            // The node can only be emitted into an applier of the expected type; anything else is
            // reported before emitting.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused instead.
            if (composer.g()) {
                composer.r(constructorLambda);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rememberBoxMeasurePolicy, node.e());
            s3_2.b(updater, constructorCurrent, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a redundant update on each recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.f(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;

            // The astronaut image is aligned to one side of the Box at 110 dp with 4 dp top
            // padding, while the text column is aligned separately inside the same Box.
            m0_2.a(e_2.d(R.drawable.ballon_astronut, composer, 0), "", j0_2.m(w0_2.n(boxScope.e(h_2.a_5, alignment.n()), d1.h_2.k(110)), 0.0f, d1.h_2.k(4), 0.0f, 0.0f, 13, null), null, f_2.a.a(), 0.0f, null, composer, 24632, 104);
            h_2 align = boxScope.e(h_2.a_5, alignment.h());
            h_2 padding = j0_2.i(align, d1.h_2.k(16));
            c_2 arrangement = c_2.a;
            c_2.f_2 verticalArrangement = arrangement.b();

            // Column with the texts and the button
            composer.B(-483455358);
            // The Column uses its own measure policy and node, nested inside the Box node; it
            // follows the same open, emit, update and close sequence.
            i0_2 rememberColumnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(verticalArrangement, alignment.k(), composer, 6);
            composer.B(-1323940314);
            int columnKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 constructorCurrent2 = composer.q();
            qs.a_2<g_2> constructorLambda2 = node.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> modifierMaterializerOf2 = x_2.b(padding);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(constructorLambda2);
            } else {
                composer.s();
            }
            Composer columnUpdater = s3_2.a(composer);
            s3_2.b(columnUpdater, rememberColumnMeasurePolicy, node.e());
            s3_2.b(columnUpdater, constructorCurrent2, node.g());
            Function2 setCompositeKeyHash2 = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.f(Integer.valueOf(columnKeyHash), setCompositeKeyHash2);
            }
            modifierMaterializerOf2.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            n_2 columnScope = n_2.a;

            n3_2.b("Unlock Premium Courses", null, s1_2.b.k(), w_2.e(16), null, b0_2.b.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            n3_2.b("Get ready to know more\nAnd get more premium courses", null, u1_2.c(4287931320L), w_2.e(13), null, b0_2.b.g(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);

            // The Context is read from the composition so the click action can start the premium
            // screen.
            Context context = composer.o(androidx.compose.ui.platform.w0_2.g());
            // All four button colour slots get the same colour, so the button looks the same
            // whether enabled or disabled.
            androidx.compose.material.m_2 colors = androidx.compose.material.n_2.a.a(u1_2.c(4281171270L), u1_2.c(4281171270L), u1_2.c(4281171270L), u1_2.c(4281171270L), composer, (androidx.compose.material.n_2.l | 0) << 12 | 0xdb6, 0);
            androidx.compose.material.p_2.a(new PremiumPageClickAction(context), j0_2.m(h_2.a_5, 0.0f, d1.h_2.k(8), 0.0f, 0.0f, 13, null), false, null, null, null, null, colors, null, ProfilePageSingletons.INSTANCE.getUpgradeProButton(), composer, 805306416, 380);
            // Closing order: column group, column node, the two column groups, box group, box
            // node, then the two outer groups; this mirrors the opens above.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            // The trace end runs only when tracing was started above.
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            // Skipped path: the composer keeps the previous output unchanged.
            composer.L();
        }
    }

    @Override // qs.p_2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
