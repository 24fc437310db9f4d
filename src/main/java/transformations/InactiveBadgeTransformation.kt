/*
 * Makes a new bitmap of the input's size and config, falling back to ARGB_8888 when the input
 * reports no config. It then draws the input onto it through a zero-saturation filter at alpha 128
 * out of 255. The input bitmap is left unchanged.
 */
package transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/** Draws a locked badge in grey and half faded, so it reads as not yet earned. */
class InactiveBadgeTransformation : Transformation {

    override val cacheKey: String = InactiveBadgeTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, input.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            alpha = 128
        }
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }
}
