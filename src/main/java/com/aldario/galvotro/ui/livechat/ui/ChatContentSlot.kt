/*
 * Builds the chat screen body as a composable that can be called like a function: a column padded
 * by the scaffold's inner padding, holding a weighted box with a cropped background image under a
 * pull-to-refresh message list, then the chat bar, then an optional alert dialog. The dialog flag
 * and dialog text are created here and handed to the message list, the dialog and its parts. This
 * lets the list open the dialog with content it sets. The refresh callback reaches the list both
 * directly and wrapped in ChatUiSendAction together with the list's scroll state and coroutine
 * scope.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.livechat.data.model.response.Message

import theme.chatBarColor

import timber.log.Timber

/**
 * Content slot for the ChatUi scaffold: the message list with pull-to-refresh,
 * the chat bar below it and, when requested, a dialog.
 */
internal class ChatContentSlot(
    private val isDark: Boolean,
    private val isRefreshing: State<Boolean?>,
    private val onRefresh: () -> Unit,
    private val hasMore: State<Boolean>,
    private val messages: LazyPagingItems<Message>?,
    private val onMessageClick: (Message) -> Unit,
    private val onTyping: () -> Unit,
    private val onAttachClick: () -> Unit,
    private val onSendClick: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Remembered at column level so the message list, which receives it, and the dialog
            // below read and write the same flag.
            val showDialog = remember { mutableStateOf(false) }
            // Starts empty. It is passed to the message list and to ChatHeaderContent, so both
            // work on one string.
            val text = remember { mutableStateOf("") }
            // weight(1f) gives this box all height left once the bar below has measured its
            // wrapped height, keeping the bar at the bottom.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The list state and scope go to both the refresh action and the list, so refresh
                // acts on the list actually shown.
                val listState = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                Image(
                    painter = painterResource(R.drawable.chat_bg_mask),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // A null refreshing value counts as not refreshing.
                val swipeRefreshState = rememberSwipeRefreshState(isRefreshing.value ?: false)
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = ChatUiSendAction(onRefresh, coroutineScope, listState),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp)
                ) {
                    // The list object is built and then invoked at once with the trailing ().
                    ChatMessageList(
                        listState,
                        hasMore,
                        messages,
                        isDark,
                        text,
                        showDialog,
                        onMessageClick,
                        onRefresh
                    )()
                }
            }
            Surface(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                shape = RoundedCornerShape(0.dp),
                color = chatBarColor(isDark)
            ) {
                ChatBottomBar(onTyping, onAttachClick, isDark, onSendClick)
            }
            // The dialog is composed only while the shared flag is true.
            if (showDialog.value) {
                // Remembered inside the if block, so it is dropped when the dialog closes and
                // starts again as false on the next open.
                val doubleState = remember { mutableStateOf(false) }
                // Reading the flag makes this block recompose when it changes
                doubleState.value
                Timber.e("double changed")
                // remember(showDialog) keeps a single dismiss action for as long as the same flag
                // object is passed in.
                AlertDialog(
                    onDismissRequest = remember(showDialog) { ResetFlagAction(showDialog) },
                    confirmButton = {},
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    dismissButton = { ActionButtonContent(showDialog)() },
                    text = { ChatHeaderContent(text, doubleState)() }
                )
            }
        }
    }
}
