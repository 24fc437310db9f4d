package theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

import d1.h_2;

/**
 * The three corner sizes 4, 4 and 0 are passed to Shapes in its constructor's parameter order.
 */
public final class ThemeShapes {
   private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.c(h_2.k(4)),
           RoundedCornerShapeKt.c(h_2.k(4)), RoundedCornerShapeKt.c(h_2.k(0)));

    public static final Shapes getShapes() {
        return shapes;
    }
}
