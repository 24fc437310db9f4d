/*
 * Turns a graphics layer upside down by setting its Z rotation to 180 degrees.
 */
package com.aldario.galvotro.ui.planet

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object Rotate180Layer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.rotationZ = 180f
    }
}
