/*
 * Builds the chat screen's top app bar as a composable function object, taking its title and
 * navigation icon content from ChatComposables. Clicks on the navigation icon go to onClick, and
 * the bar colour depends on showTopBanner.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import theme.topBarColor

internal class ChatUiScaffoldContent(
    private val showTopBanner: Boolean,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBar(
            title = ChatComposables.topBarTitle,
            navigationIcon = {
                IconButton(
                    onClick = { onClick() },
                    content = ChatComposables.navigationIconContent
                )
            },
            backgroundColor = topBarColor(showTopBanner)
        )
    }
}
