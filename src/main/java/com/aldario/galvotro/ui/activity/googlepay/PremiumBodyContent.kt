package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.runtime.Composable

/**
 * Composable body for the premium page: renders PremiumUI with the page's view model.
 */
internal class PremiumBodyContent(private val page: PremiumPage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PremiumUI(page.viewModel)
    }
}
