package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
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

/* compiled from: ProfilePage.kt */

final class InviteFriendsSection extends Lambda implements Function2 {
    /**
     * Stateless composable body for the invite card: a dashed-border Row with an icon and a column
     * holding the texts and the share button.
     */
    public static final InviteFriendsSection INSTANCE = new InviteFriendsSection();

    InviteFriendsSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when inputs are unchanged and the composer can skip.
        if ((changed & 11) != 2 || !composer.k()) {

            if (m_2.I()) {
                m_2.U(337811935, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-8.<anonymous> (ProfilePage.kt:1430)");
            }

            h_2.a_2 modifier = h_2.a_5;
            // The dashed border is applied before the padding, so the 8 dp padding sits inside the
            // 1 dp dashed outline with its 8 dp corner radius.
            h_2 dashStroke = ProfilePageKt.dashedBorder(modifier, d1.h_2.k(1), d1.h_2.k(8), u1_2.c(4284773515L), 0.0f, 8, null);
            h_2 padding = j0_2.i(dashStroke, d1.h_2.k(8));

            // Row: icon, then the column with texts and button
            composer.B(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 vCenter = arrangement.g();
            b_2.a_2 alignment = b_2.a;
            // Row children are vertically centred, so the 66 dp icon and the text column share a
            // centre line.
            i0_2 rememberRowMeasurePolicy = t0_2.a(vCenter, alignment.l(), composer, 0);
            composer.B(-1323940314);
            int keyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 constructorCurrent = composer.q();
            g_2.a_2 node = g_2.k;
            qs.a_2<g_2> constructorLambda = node.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> modifierMaterializerOf = x_2.b(padding);
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // Insert creates the Row node; recomposition reuses it.
            if (composer.g()) {
                composer.r(constructorLambda);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rememberRowMeasurePolicy, node.e());
            s3_2.b(updater, constructorCurrent, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is updated only on insert or on change.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.f(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;

            // The 4 dp spacer, the 66 dp icon (with 8 dp horizontal and 12 dp vertical padding)
            // and the 8 dp spacer set the left edge of the row.
            z0_2.a(w0_2.n(modifier, d1.h_2.k(4)), composer, 6);

            d_2 paint = s0.e_2.d(R.drawable.people, composer, 0);

            h_2 imagePadding = j0_2.j(modifier, d1.h_2.k(8), d1.h_2.k(12));

            m0_2.a(paint, "", w0_2.n(imagePadding, d1.h_2.k(66)), null, null, 0.0f, null, composer, 440, 120);

            z0_2.a(w0_2.n(modifier, d1.h_2.k(8)), composer, 6);

            h_2 alignMod = j0_2.j(modifier, d1.h_2.k(18), d1.h_2.k(8));

            b_2.b_3 vCenter2 = alignment.k();
            composer.B(-483455358);
            c_2 arrangement2 = c_2.a;
            // The column gets its own node and groups nested in the Row; they are closed by the
            // second half of the closing sequence below.
            i0_2 rememberColumnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(arrangement2.h(), vCenter2, composer, (6 << 3));
            composer.B(-1323940314);
            int columnKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 constructorCurrent2 = composer.q();
            qs.a_2<g_2> constructorLambda2 = node.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> modifierMaterializerOf2 = x_2.b(alignMod);
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // Insert creates the column node; otherwise the existing node is reused.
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

            long titleSize = w_2.e(15);
            long titleColor = s1_2.b.k();
            b0_2 titleWeight = b0_2.b.c();
            // The title's colour, size and weight come from this style object, not from the direct
            // parameters of the text call.
            androidx.compose.ui.text.i0_2 titleStyle = new androidx.compose.ui.text.i0_2(titleColor, titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            n3_2.b("Invite Friends", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            // The subtitle keeps 12 dp at its end so it does not run into the card edge.
            n3_2.b("Learn coding with your friends", j0_2.m(modifier, 0.0f, 0.0f, d1.h_2.k(12), 0.0f, 11, null), u1_2.c(4287931320L), w_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            // The Context is captured at composition time and used later inside the click lambda.
            Context context = composer.o(androidx.compose.ui.platform.w0_2.g());
            f_2 buttonShape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(5));
            float buttonElevation = d1.h_2.k(4);
            long buttonColor = u1_2.c(4294906735L);
            h_2 Modifier = j0_2.k(modifier, 0.0f, d1.h_2.k(8), 1, null);
            // Clicking the card opens the system share sheet with the store link
            androidx.compose.material.q_2.a(androidx.compose.foundation.q_2.e(Modifier, false, null, null, () -> {
                String share_app_message = "https://play.google.com/store/apps/details?id=com.aldario.galvotro";
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", "Install & Learn With Fun " + share_app_message);
                sendIntent.setType("text/plain");
                // A chooser with no title is shown, so the user picks the app to share with each
                // time.
                Intent shareIntent = Intent.createChooser(sendIntent, (CharSequence) null);
                // Started from the captured Context; this runs on click, not during composition.
                context.startActivity(shareIntent);
                return Unit.INSTANCE;
            }, 7, null), buttonShape, buttonColor, 0L, null, buttonElevation, ProfilePageSingletons.INSTANCE.getInviteButtonContent(), composer, 1769856, 24);
            // Closing order: column content, column node, column groups, row content, row node,
            // row groups; this mirrors the opens.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            // Skipped path: the previous output stays as it is.
            composer.L();
        }
    }

    @Override // qs.p_2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
