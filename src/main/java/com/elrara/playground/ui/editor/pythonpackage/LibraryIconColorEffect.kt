/*
 * Loads a package icon and tints a shared colour state from it. invoke launches a child coroutine
 * in the given scope and returns at once. In that coroutine the loader runs the request, and only
 * on success is the bitmap's dominant colour written to palette. Failed loads leave palette
 * unchanged.
 */
package com.elrara.playground.ui.editor.pythonpackage

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.palette.graphics.Palette
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LibraryIconColorEffect(
    private val loader: ImageLoader,
    private val request: ImageRequest,
    private val palette: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(composeScope: CoroutineScope) {
        composeScope.launch {
            val result = loader.execute(request)
            if (result is SuccessResult) {
                // Tint the card background with the icon's dominant colour
                val bitmap = (result.drawable as BitmapDrawable).bitmap
                // Black is the fallback when Palette finds no dominant swatch.
                val dom = Palette.from(bitmap).generate().getDominantColor(Color.Black.toArgb())
                palette.value = Color(dom).copy(alpha = 0.15f)
            }
        }
    }
}
