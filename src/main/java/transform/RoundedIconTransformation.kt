/*
 * Adapts Coil's RoundedCornersTransformation to a Dp radius, converting it once at construction by
 * the system density: 8 dp at density 2.0 rounds the corners by 16 pixels.
 */
package transform

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.ui.unit.Dp
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/**
 * Rounds the corners of a package icon; radius is in dp and becomes pixels by the screen density.
 */
class RoundedIconTransformation(private val radius: Dp) : Transformation {
    private val corners = RoundedCornersTransformation(radius.value * Resources.getSystem().displayMetrics.density)

    /**
     * The radius is part of the key, so icons rounded by different radii are cached separately.
     */
    override val cacheKey: String
        get() = "${RoundedIconTransformation::class.java.name}-${radius.value}"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = corners.transform(input, size)
}
