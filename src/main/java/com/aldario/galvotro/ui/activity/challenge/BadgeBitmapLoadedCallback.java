/*
 * Bitmap callback that stores the received image in the congrats view model, shares it through the
 * captured context, sets the view model's share flag to false and then runs the dismiss action.
 * BadgeImageViewFactory creates one for each Context it is given, so the share always uses the
 * context of the view that is being built.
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
final class BadgeBitmapLoadedCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    final /* synthetic */ CongratsPopUpViewModel val$viewModel;
    final /* synthetic */ Context val$context;
    final /* synthetic */ Function0<Unit> val$onDismiss;

    BadgeBitmapLoadedCallback(CongratsPopUpViewModel congratsPopUpViewModel, Context context, Function0<Unit> onDismiss) {
        super(1);
        val$viewModel = congratsPopUpViewModel;
        val$context = context;
        val$onDismiss = onDismiss;
    }

    /**
     * Dismissal comes last, so the bitmap has already been stored and handed to shareBitmap before
     * the dialog's dismiss action runs.
     */
    public final void onBitmapLoaded(Bitmap bitmap) {
        val$viewModel.setBitmap(bitmap);
        val$viewModel.shareBitmap(bitmap, val$context);
        val$viewModel.getShareFlag().setValue(false);
        val$onDismiss.invoke();
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
        return Unit.INSTANCE;
    }
}
