package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.runtime.Composer;

import coil.compose.p_2;

import gs.Unit;

import qs.Function4;

/**
 * Holds the two image-slot composable lambdas as static singletons, so every image block reuses
 * one instance instead of allocating per recomposition.
 */
public final class ImageBlockSingletons {
    public static final ImageBlockSingletons INSTANCE = new ImageBlockSingletons();

    // Content shown while the image is loading.
    public static Function4<p_2, coil.compose.b_2.c_2.c_3, Composer, Integer, Unit>
            loadingIndicatorLambda$1 = (Function4<p_2, coil.compose.b_2.c_2.c_3, Composer, Integer, Unit>) (Function4) a0.c_2.c(2091693222, false,
            LoadingIndicatorContent.INSTANCE);

    // Content shown when the image fails to load.
    public static Function4<p_2, coil.compose.b_2.c_2.b_3, Composer, Integer, Unit>
            placeholderImageLambda$2 = (Function4<p_2, coil.compose.b_2.c_2.b_3, Composer, Integer, Unit>) (Function4) a0.c_2.c(-903071952, false,
            PlaceholderImageContent.INSTANCE);

    private ImageBlockSingletons() {
        super();
    }

    public final Function4<p_2, coil.compose.b_2.c_2.c_3, Composer, Integer, Unit> getLoadingIndicator() {
        return loadingIndicatorLambda$1;
    }

    public final Function4<p_2, coil.compose.b_2.c_2.b_3, Composer, Integer, Unit> getPlaceholderImage() {
        return placeholderImageLambda$2;
    }
}
