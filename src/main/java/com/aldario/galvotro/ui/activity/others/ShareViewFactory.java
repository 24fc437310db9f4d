/*
 * Serves as the one-argument Kotlin function that a Compose host calls with a Context to obtain
 * its view. The badge name, value, width, subtitle and view model are fixed at construction.
 * invoke passes them, with fixed extra arguments, into a new ComposeCaptureView, and installs a
 * callback that acts on the captured Bitmap.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.graphics.Bitmap;

import app.ui.capture.ComposeCaptureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Creates the badge view; once it is captured, the bitmap is stored, shared and the popup closed
final class ShareViewFactory extends Lambda<ComposeCaptureView> implements Function1<Context, ComposeCaptureView> {
    final String badgeName;
    final int badgeValue;
    final int badgeWidth;
    final String subtitle;
    final CongratsPopUpViewModel viewModel;

    ShareViewFactory(String badgeName, int badgeValue, int badgeWidth, String subtitle, CongratsPopUpViewModel viewModel) {
        // The argument is the function's arity, one parameter (the Context).
        super(1);
        this.badgeName = badgeName;
        this.badgeValue = badgeValue;
        this.badgeWidth = badgeWidth;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
    }

    @Override
    public final ComposeCaptureView invoke(final Context context) {
        // Fails at once on a null context rather than inside the view.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ComposeCaptureView(context, this.badgeName, this.badgeValue, this.badgeWidth, this.subtitle, false, 0, null, null, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                onBitmapCaptured(bitmap);
                return Unit.INSTANCE;
            }

            public final void onBitmapCaptured(Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The bitmap is stored before sharing, so the view model already holds it while
                // shareBitmap runs with the same Context the view was built from.
                viewModel.setBitmap(bitmap);
                viewModel.shareBitmap(bitmap, context);
                // The share flag is cleared only after sharing has been started.
                viewModel.getShareFlag().setValue(false);
            }
        }, 480, null);
    }
}
