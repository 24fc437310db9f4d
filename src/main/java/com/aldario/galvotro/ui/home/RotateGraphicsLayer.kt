/*
 * As a graphicsLayer block, turns content upside down by setting rotationZ to 180 degrees around
 * the layer's transform origin.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.ui.graphics.GraphicsLayerScope

object RotateGraphicsLayer : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        applyRotation(graphicsLayer)
    }


    private fun applyRotation(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.run {
            rotationZ=180f
        }
    }
}
