package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the send callback and then scrolls the list to item 0.
 */
internal class ChatUiSendAction(
    private val onSend: () -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        onSend()
        // bring the list back to its first item after sending
        scope.launch {
            listState.scrollToItem(0)
        }
    }
}
