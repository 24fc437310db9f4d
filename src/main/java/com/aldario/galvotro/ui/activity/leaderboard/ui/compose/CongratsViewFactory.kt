/*
 * Builds a ComposeCaptureView for a given Context from the badge fields held at construction, and
 * hands it a callback that receives the captured bitmap. That callback stores the bitmap in the
 * view model, shares it with the same context the view was created with, and clears the view
 * model's shareFlag. Last, it signals the caller through onBitmapCreated. The class implements
 * (Context) -> ComposeCaptureView, so an instance can serve as a view factory.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import android.content.Context
import android.util.Log
import app.ui.capture.ComposeCaptureView
import coil.compose.AsyncImagePainter
import com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel

internal class CongratsViewFactory(
    private val badgeName: String,
    private val badgeValue: Int,
    private val badgeWidth: Int,
    private val subtitle: String?,
    private val isLargeSize: Boolean,
    private val badgeIndex: Int,
    private val period: String,
    private val badgeStyle: AsyncImagePainter,
    private val viewModel: CongratsPopUpViewModel,
    private val onBitmapCreated: () -> Unit
) : (Context) -> ComposeCaptureView {
    override fun invoke(context: Context): ComposeCaptureView {
        return ComposeCaptureView(
            context,
            badgeName,
            badgeValue,
            badgeWidth,
            subtitle,
            isLargeSize,
            badgeIndex,
            period,
            badgeStyle,
            { bitmap ->
                Log.d("Bitmap", "onGlobalLayout:  savinfg ${bitmap.width} ${bitmap.byteCount} ")
                viewModel.setBitmap(bitmap)
                Log.d("Bitmap", "onGlobalLayout:  saved  ")
                viewModel.shareBitmap(bitmap, context)
                viewModel.shareFlag.value = false
                onBitmapCreated()
            }
        )
    }
}
