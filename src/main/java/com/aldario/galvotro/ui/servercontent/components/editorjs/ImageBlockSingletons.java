/*
 * Holds two composable lambdas, built once when the class loads, that serve as the loading and
 * error content of a SubcomposeAsyncImage. The loading lambda runs LoadingIndicatorContent and the
 * error lambda runs PlaceholderImageContent. Both are reached through INSTANCE's getters, so every
 * image block shares the same lambda objects rather than allocating new ones per composition.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import coil.compose.AsyncImagePainter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class ImageBlockSingletons {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ImageBlockSingletons INSTANCE = new ImageBlockSingletons();

    // Content shown while the image is loading.
    public static Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>
            loadingIndicatorLambda$1 = (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(2091693222, false,
            LoadingIndicatorContent.INSTANCE);

    // Content shown when the image fails to load.
    public static Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Integer, Unit>
            placeholderImageLambda$2 = (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-903071952, false,
            PlaceholderImageContent.INSTANCE);

    private ImageBlockSingletons() {
        super();
    }

    /**
     * Returns the shared lambda that draws the progress indicator while the painter is in its
     * Loading state.
     */
    public final Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> getLoadingIndicator() {
        return loadingIndicatorLambda$1;
    }

    /**
     * Returns the shared lambda that draws the placeholder drawable when the painter is in its
     * Error state.
     */
    public final Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Integer, Unit> getPlaceholderImage() {
        return placeholderImageLambda$2;
    }
}
