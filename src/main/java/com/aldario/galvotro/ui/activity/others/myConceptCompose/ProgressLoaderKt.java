package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable wrapper that shows the looping loading animation at a fixed size.
 */
public final class ProgressLoaderKt {
    public static final void ProgressLoader(Modifier modifier, Composer composer, final int i) {
        // The loading animation is drawn by MyConceptScreens (Kotlin): the Lottie composition is
        // read from R.raw.loading_animation_lottie.
        MyConceptScreensKt.ProgressLoader(modifier, composer, i & 14);
    }
}
