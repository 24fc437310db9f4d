package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.a
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * List item shown on a paging failure: a centred message with a retry button underneath that calls
 * onRetry.
 */
internal class ChatUiErrorItem(
    private val onRetry: () -> Unit,
    private val index: Int
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier
                .h()
                .m(top = 16.dp),
            horizontalArrangement = Arrangement.b(),
            verticalAlignment = Alignment.l()
        ) {
            // The column is held at a fixed 200.dp so the error block keeps one height in the list
            // whatever the message length.
            Column(
                modifier = Modifier
                    .h()
                    .t(200.dp),
                verticalArrangement = Arrangement.h(),
                horizontalAlignment = Alignment.g()
            ) {
                Text(
                    text = "Something went wrong.Try to reload or please send us a mail about this issue",
                    textAlign = TextAlign.a()
                )
                a(
                    onClick = { onRetry() },
                    modifier = Modifier.m(top = 16.dp),
                    content = ChatComposables.retryButtonContent
                )
            }
        }
    }
}
