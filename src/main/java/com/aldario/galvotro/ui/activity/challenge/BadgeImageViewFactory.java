/*
 * Factory that turns a Context into a ComposeCaptureView carrying the badge title, badge drawable,
 * gem value, user name, rank details, rank type and an image painter. Each call builds a fresh
 * view and a fresh BadgeBitmapLoadedCallback bound to that call's context. The bitmap the view
 * reports therefore flows into the view model's share step and then into the dismiss action.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.content.Context;

import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import app.ui.capture.ComposeCaptureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class BadgeImageViewFactory extends Lambda<ComposeCaptureView> implements Function1<Context, ComposeCaptureView> {
    final /* synthetic */ String val$title;
    final /* synthetic */ int val$badge;
    final /* synthetic */ int val$gem;
    final /* synthetic */ String val$name;
    final /* synthetic */ boolean val$isRank;
    final /* synthetic */ int val$rank;
    final /* synthetic */ String val$rankType;
    /**
     * Passed through unchanged; unlike FallbackViewFactory, this factory hands the view both this
     * painter and the rank type.
     */
    final /* synthetic */ coil.compose.AsyncImagePainter val$painter;
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    BadgeImageViewFactory(String title, int badge, int gem, String name, boolean isRank, int rank, String rankType, coil.compose.AsyncImagePainter painter, CongratsPopUpViewModel congratsPopUpViewModel, Function0<Unit> onDismiss) {
        super(1);
        val$title = title;
        val$badge = badge;
        val$gem = gem;
        val$name = name;
        val$isRank = isRank;
        val$rank = rank;
        val$rankType = rankType;
        val$painter = painter;
        val$viewModel = congratsPopUpViewModel;
        val$onDismiss = onDismiss;
    }

    @Override
    public final ComposeCaptureView invoke(Context context) {
        // The callback captures this call's context argument rather than a stored one, so a view
        // built for another context shares with that context.
        return new ComposeCaptureView(context, val$title, val$badge, val$gem, val$name, val$isRank, val$rank, val$rankType, val$painter, (Function1) new BadgeBitmapLoadedCallback(val$viewModel, context, val$onDismiss));
    }
}
