package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.ui.graphics.t3_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * This is a shared, stateless graphicsLayer block that turns content upside down. It is used to
 * mirror the astronaut on odd rows.
 */
final class Rotate180Block extends u_2 implements l_2 {
    public static final Rotate180Block INSTANCE = new Rotate180Block();

    Rotate180Block() {
        super(1);
    }

    public final void rotateBy180(t3_2 $this$graphicsLayer) {
        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
        // This rotates 180 degrees around the Z axis, so the image appears upside down and not
        // horizontally flipped.
        $this$graphicsLayer.t(180.0F);
    }

    @Override
    public Object invoke(Object o) {
        rotateBy180((t3_2) o);
        return g0_2.a;
    }
}
