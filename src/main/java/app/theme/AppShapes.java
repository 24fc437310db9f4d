package app.theme;

import androidx.compose.foundation.shape.g_2;
import androidx.compose.material.Shapes;

import d1.h_2;

public final class AppShapes {
    /**
     * Rounded corners of 4, 4 and 0 for the three Material shape slots.
     */
    private static final Shapes defaultShapes =
            new Shapes(g_2.c(h_2.k(4)),
                    g_2.c(h_2.k(4)),
                    g_2.c(h_2.k(0)));

    public static final Shapes getShapes() {
        return defaultShapes;
    }
}
