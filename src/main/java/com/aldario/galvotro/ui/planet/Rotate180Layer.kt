package com.aldario.galvotro.ui.planet

import androidx.compose.ui.graphics.t3_2

internal object Rotate180Layer : Function1<t3_2, Unit> {
    override fun invoke(p1: t3_2) {
        // Rotates the layer by 180 degrees, turning its content upside down.
        p1.t(180f)
    }
}
