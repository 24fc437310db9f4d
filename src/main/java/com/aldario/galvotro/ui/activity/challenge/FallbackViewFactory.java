/*
 * Factory that turns a Context into a ComposeCaptureView without a rank type or painter. It passes
 * the badge title, drawable, gem value, user name and rank details, and attaches a
 * FallbackBitmapLoadedCallback bound to the given context. The captured image then goes through
 * the same store, share, flag-reset and dismiss steps as with BadgeImageViewFactory.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.content.Context;

import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import app.ui.capture.ComposeCaptureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class FallbackViewFactory extends Lambda<ComposeCaptureView> implements Function1<Context, ComposeCaptureView> {
    final /* synthetic */ String val$title;
    final /* synthetic */ int val$badge;
    final /* synthetic */ int val$gem;
    final /* synthetic */ String val$name;
    final /* synthetic */ boolean val$isRank;
    final /* synthetic */ int val$rank;
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    FallbackViewFactory(String title, int badge, int gem, String name, boolean isRank, int rank, CongratsPopUpViewModel congratsPopUpViewModel, Function0<Unit> onDismiss) {
        super(1);
        val$title = title;
        val$badge = badge;
        val$gem = gem;
        val$name = name;
        val$isRank = isRank;
        val$rank = rank;
        val$viewModel = congratsPopUpViewModel;
        val$onDismiss = onDismiss;
    }

    @Override
    public final ComposeCaptureView invoke(Context context) {
        // 384 is 128 + 256, which marks the rank type and painter arguments (positions 7 and 8,
        // counting context as 0) as defaulted. The nulls written in those positions are therefore
        // replaced by the constructor's own default values.
        return new ComposeCaptureView(context, val$title, val$badge, val$gem, val$name, val$isRank, val$rank, (String) null, (coil.compose.AsyncImagePainter) null, (Function1) new FallbackBitmapLoadedCallback(val$viewModel, context, val$onDismiss), 384, (DefaultConstructorMarker) null);
    }
}
