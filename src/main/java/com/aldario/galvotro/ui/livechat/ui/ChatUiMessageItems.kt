/*
 * Renders one paged chat message inside a lazy list and passes MessagesItem the entry after it as
 * well. It reads the LazyPagingItems it was built with. When the image full-view callback fires,
 * it writes that callback's string into the shared input text state and sets the typing flag to
 * true. Resend requests go to onMessageAction.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.aldario.galvotro.ui.livechat.data.model.response.Message

internal class ChatUiMessageItems(
    private val pagingItems: LazyPagingItems<Message>,
    private val isOwn: Boolean,
    private val inputText: MutableState<String>,
    private val isTyping: MutableState<Boolean>,
    private val onMessageAction: (Message) -> Unit
) : @Composable (LazyItemScope, Int, Message?) -> Unit {
    @Composable
    override fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int,
        message: Message?
    ) {
        // the entry that follows this one in the paged list, if there is one
        val previousMessage = if (index + 1 < pagingItems.itemCount) pagingItems.peek(index + 1) else null
        // Null entries, such as placeholders for pages still loading, render nothing.
        if (message != null) {
            MessagesItem(
                message = message,
                nextMessage = previousMessage,
                isDarkMode = isOwn,
                onImageFullView = {
                    inputText.value = it
                    isTyping.value = true
                },
                onResend = onMessageAction
            )
        }
    }
}
