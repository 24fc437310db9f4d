/*
 * Draws the error entry of a lazy list: a centred message above a retry button, with the retry
 * behaviour passed in through the constructor. The class is itself a composable function taking a
 * LazyItemScope, so it can stand wherever item content is expected. The scope argument is not
 * used.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class ChatUiErrorItem(
    private val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The fixed 200 dp height keeps the error entry the same size whatever the message
            // length.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Something went wrong.Try to reload or please send us a mail about this issue",
                    textAlign = TextAlign.Center
                )
                // Each press calls onRetry. The button label comes from the shared ChatComposables
                // content.
                Button(
                    onClick = { onRetry() },
                    modifier = Modifier.padding(top = 16.dp),
                    content = ChatComposables.retryButtonContent
                )
            }
        }
    }
}
