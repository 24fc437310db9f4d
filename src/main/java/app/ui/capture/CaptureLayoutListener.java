/*
 * One-shot layout listener: on the first global layout it renders the ComposeView into a WIDTH x
 * HEIGHT bitmap, passes it to the ComposeCaptureView's onBitmapCreated callback, and then
 * unregisters itself from that view's tree observer.
 */
package app.ui.capture;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.ComposeView;

import com.aldario.galvotro.utils.ViewUtilsKt;

public final class CaptureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ComposeView view;

    final int WIDTH;
    final int HEIGHT;

    final ComposeCaptureView captureView;

    CaptureLayoutListener(ComposeView composeView, int width, int height, ComposeCaptureView captureView) {
        this.view = composeView;
        this.WIDTH = width;
        this.HEIGHT = height;
        this.captureView = captureView;
    }

    @Override
    public void onGlobalLayout() {
        // Render the view to a bitmap
        Bitmap bitmap = ViewUtilsKt.renderViewToBitmap(view, WIDTH, HEIGHT);
        Log.d("Bitmap", "onGlobalLayout:  ready  1");

        // onBitmapCreated is invoked without a null check; if it throws, the removal below is
        // skipped and the next layout runs the capture again.
        ComposeCaptureView.getOnBitmapCreated(captureView).invoke(bitmap);

        // Remove listener to avoid repeated calls
        captureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
