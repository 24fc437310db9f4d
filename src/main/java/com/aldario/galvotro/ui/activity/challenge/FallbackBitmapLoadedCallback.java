/*
 * Bitmap callback paired with FallbackViewFactory. It stores the received image in the congrats
 * view model, shares it using the context captured when the view was built, sets the share flag to
 * false and then runs the dismiss action. Its steps match BadgeBitmapLoadedCallback's, so a change
 * to the share sequence belongs in both.
 */
package com.aldario.galvotro.ui.activity.challenge;

import android.content.Context;
import android.graphics.Bitmap;

import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class FallbackBitmapLoadedCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Context val$context;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    FallbackBitmapLoadedCallback(CongratsPopUpViewModel congratsPopUpViewModel, Context context, Function0<Unit> onDismiss) {
        super(1);
        val$viewModel = congratsPopUpViewModel;
        val$context = context;
        val$onDismiss = onDismiss;
    }

    public final void onFallbackBitmapLoaded(Bitmap bitmap) {
        val$viewModel.setBitmap(bitmap);
        val$viewModel.shareBitmap(bitmap, val$context);
        val$viewModel.getShareFlag().setValue(false);
        val$onDismiss.invoke();
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        onFallbackBitmapLoaded(bitmap);
        return Unit.INSTANCE;
    }
}
