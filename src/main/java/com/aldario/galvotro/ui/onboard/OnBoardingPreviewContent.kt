/*
 * Shows the whole onboarding screen as preview content by calling OnBoardingScreen with the
 * current composer and a zero flag.
 */
package com.aldario.galvotro.ui.onboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Preview content for OnBoardingScreen
 */
internal object OnBoardingPreviewContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OnBoardingScreenKt.OnBoardingScreen(currentComposer, 0)
    }
}
