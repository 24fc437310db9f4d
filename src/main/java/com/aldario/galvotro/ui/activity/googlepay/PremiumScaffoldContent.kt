/*
 * Places the premium page's body in a Surface whose content builds a PremiumBodyContent for the
 * page and invokes it to render PremiumUI with the page's view model.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PremiumScaffoldContent(private val page: PremiumPage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fills the max size with the theme's background colour.
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = { PremiumBodyContent(page)() })
    }
}
