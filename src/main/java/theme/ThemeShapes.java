/*
 * Provides one shared Shapes instance: small and medium components get 4 dp rounded corners, large
 * ones square 0 dp corners.
 */
package theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.DpKt;

public final class ThemeShapes {
   private static final Shapes shapes = new Shapes(ComposeBuilders.roundedCornerShape(DpKt.getDp(4)),
           ComposeBuilders.roundedCornerShape(DpKt.getDp(4)), ComposeBuilders.roundedCornerShape(DpKt.getDp(0)));

    public static final Shapes getShapes() {
        return shapes;
    }
}
