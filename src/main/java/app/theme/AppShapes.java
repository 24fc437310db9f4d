/*
 * Creates one shared Material Shapes at class load, with 4 dp corners for the small and medium
 * slots and 0 dp for large; AppTheme reads it through getShapes.
 */
package app.theme;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.DpKt;

import theme.ComposeBuilders;

public final class AppShapes {
    private static final Shapes defaultShapes =
            new Shapes(ComposeBuilders.roundedCornerShape(DpKt.getDp(4)),
                    ComposeBuilders.roundedCornerShape(DpKt.getDp(4)),
                    ComposeBuilders.roundedCornerShape(DpKt.getDp(0)));

    public static final Shapes getShapes() {
        return defaultShapes;
    }
}
