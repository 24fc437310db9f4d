/*
 * Asks the paging source to reload failed pages each time it is invoked, through
 * LazyPagingItems.retry.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.paging.compose.LazyPagingItems

import com.aldario.galvotro.ui.livechat.data.model.response.Message

internal class ChatUiRetryPagingAction(
    private val pagingItems: LazyPagingItems<Message>
) : () -> Unit {
    override fun invoke() {
        pagingItems.retry()
    }
}
