package com.aldario.galvotro.ui.activity.challenge;

import android.content.Context;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.d2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class BadgeShareViewContent extends Lambda implements Function2<Composer, Integer, Unit> {
    final /* synthetic */ boolean val$isRank;
    final /* synthetic */ String val$photoUrl;
    final /* synthetic */ String val$title;
    final /* synthetic */ int val$badge;
    final /* synthetic */ int val$gem;
    final /* synthetic */ String val$name;
    final /* synthetic */ int val$rank;
    final /* synthetic */ String val$rankType;
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    BadgeShareViewContent(boolean isRank, String photoUrl, String title, int badge, int gem, String name, int rank, String rankType, CongratsPopUpViewModel congratsPopUpViewModel, Function0<Unit> onDismiss) {
        super(2);
        val$isRank = isRank;
        val$photoUrl = photoUrl;
        val$title = title;
        val$badge = badge;
        val$gem = gem;
        val$name = name;
        val$rank = rank;
        val$rankType = rankType;
        val$viewModel = congratsPopUpViewModel;
        val$onDismiss = onDismiss;
    }

    /**
     * Lays out a full-size box aligned by e(), with a nested box at 0.6 alpha that holds the
     * capture view. After these, a progress indicator is always drawn on top.
     */
    public final void renderShareView(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-28939695, changed, -1, "com.aldario.galvotro.ui.activity.challenge.BadgeShareDialog.BadgeShareView.<anonymous> (BadgeShareDialog.kt:88)");
            }
            h_2.a_2 modifierCompanion = h_2.a_5;
            h_2 fillMaxSize = w0_2.h(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            androidx.compose.ui.b_2 outerAlignment = alignment.e();
            boolean isRank = val$isRank;
            String photoUrl = val$photoUrl;
            String title = val$title;
            int badge = val$badge;
            int gem = val$gem;
            String name = val$name;
            int rank = val$rank;
            String rankType = val$rankType;
            CongratsPopUpViewModel viewModel = val$viewModel;
            Function0<Unit> onDismiss = val$onDismiss;
            composer.B(733328855);
            i0_2 measurePolicy = e_2.g(outerAlignment, false, composer, 6);
            composer.B(-1323940314);
            int keyHash = i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> nodeFactory = node.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializer = x_2.b(fillMaxSize);
            // Compose requires the applier to manage layout nodes; i_2.c() reports the mismatch
            // when it does not.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, measurePolicy, node.e());
            s3_2.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The composite key hash is written to the node only when it is first inserted or when
            // the hash has changed.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.f(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            h_2 innerModifier = e0.a_2.a(modifierCompanion, 0.6F);
            composer.B(733328855);
            i0_2 innerMeasurePolicy = e_2.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int innerKeyHash = i_2.a(composer, 0);
            androidx.compose.runtime.u_2 innerLocalMap = composer.q();
            Function0<androidx.compose.ui.node.g_2> innerNodeFactory = node.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> innerMaterializer = x_2.b(innerModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(innerNodeFactory);
            } else {
                composer.s();
            }
            Composer innerUpdater = s3_2.a(composer);
            s3_2.b(innerUpdater, innerMeasurePolicy, node.e());
            s3_2.b(innerUpdater, innerLocalMap, node.g());
            Function2 innerSetKeyHash = node.b();
            if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.t(Integer.valueOf(innerKeyHash));
                innerUpdater.f(Integer.valueOf(innerKeyHash), innerSetKeyHash);
            }
            innerMaterializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            Context context = composer.o(androidx.compose.ui.platform.w0_2.g());
            // Ranked badges load the user photo first. Unranked badges render the capture view at
            // once, with no photo.
            if (isRank) {
                composer.B(-1282511535);
                // A null photo URL is passed to the loader as an empty string.
                coil.compose.b_2 painter = coil.compose.m_2.a(photoUrl == null ? "" : photoUrl, null, null, null, 0, composer, 0, 30);
                coil.compose.b_2.c_2 state = painter.z();
                composer.B(-1282511375);
                // The capture view is only built once the image has finished loading or failed
                if (state instanceof coil.compose.b_2.c_2.d_2 || state instanceof coil.compose.b_2.c_2.b_3) {
                    BadgeImageViewFactory factory = new BadgeImageViewFactory(title, badge, gem, name, isRank, rank, rankType, painter, viewModel, onDismiss);
                    androidx.compose.ui.viewinterop.e_2.a(factory, null, null, composer, 0, 6);
                }
                composer.S();
                // The painter is also drawn, 250 dp and nearly transparent at 0.1 alpha, so that
                // it is composed and the photo load can proceed.
                m0_2.a(painter, null, e0.a_2.a(w0_2.n(modifierCompanion, d1.h_2.k(250)), 0.1F), null, null, 0.0F, null, composer, 432, 120);
                // While the photo is still loading, an extra progress indicator is shown.
                if (state instanceof coil.compose.b_2.c_2.c_3) {
                    d2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                }
                composer.S();
            } else {
                composer.B(-1282508152);
                FallbackViewFactory factory = new FallbackViewFactory(title, badge, gem, name, isRank, rank, viewModel, onDismiss);
                androidx.compose.ui.viewinterop.e_2.a(factory, null, null, composer, 0, 6);
                composer.S();
            }
            // These end calls must match, in reverse order, the groups and nodes opened above for
            // the inner box and then the outer box. Changing their order corrupts the slot table.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            d2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderShareView(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
