/*
 * Renders a paged chat as one lazy list and is invoked like a composable lambda, because the class
 * implements @Composable () -> Unit. With reverseLayout the first emitted item sits at the bottom,
 * so the header comes first, then the optional loading dots, then one row per paged message. A
 * single status item from the paging load states is placed at the far end. Recomposition follows
 * isLoadingVisible and the load states of items; text, showSheet and onMessageClick are only
 * passed on to each message row.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import retrofit2.HttpException

/**
 * When items is null, the list shows only the header and possibly the loading dots, with no
 * message rows and no status item.
 */
internal class ChatMessageList(
    private val listState: LazyListState,
    private val isLoadingVisible: State<Boolean>,
    private val items: LazyPagingItems<Message>?,
    private val isDark: Boolean,
    private val text: MutableState<String>,
    private val showSheet: MutableState<Boolean>,
    private val onMessageClick: (Message) -> Unit,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {

    /**
     * Reading isLoadingVisible.value and items.loadState here makes the list rebuild whenever
     * either one changes.
     */
    @Composable
    override fun invoke() {
        // Newest messages sit at the bottom, so the list is laid out in reverse
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding()
                .padding(),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                HeaderContent()
            }
            // The dots show only while the state holds true.
            if (isLoadingVisible.value == true) {
                item {
                    LoadingDots()
                }
            }
            // Each index builds a fresh ChatUiMessageItems and calls it with the item scope, the
            // index and items[index]. Reading items[index] tells the pager which position is being
            // shown, and it can give null for a placeholder.
            items?.let { items ->
                items(items.itemCount) { index ->
                    ChatUiMessageItems(
                        items,
                        isDark,
                        text,
                        showSheet,
                        onMessageClick
                    )(this, index, items[index])
                }
            }

            items?.let { items ->
                when {
                    items.loadState.refresh is LoadState.Loading -> {
                        item {
                            MessageItemsContent()
                        }
                    }

                    items.loadState.append is LoadState.Loading -> {
                        item {
                            MessageFooterContent()
                        }
                    }

                    items.loadState.refresh is LoadState.Error -> {
                        // The unpacked error is not read; this branch always shows the shared
                        // error item, with no code from this failure.
                        val error = items.loadState.refresh as LoadState.Error

                        // ChatUiErrorItem is built around onRetry and called with this item scope.
                        item(content = { ChatUiErrorItem(onRetry)(this) })
                    }

                    items.loadState.append is LoadState.Error -> {
                        val error = items.loadState.append as LoadState.Error
                        // Retrofit's HttpException carries the HTTP status, so a 500 response
                        // shows "code: 500" in the text below.
                        if (error.error is HttpException) {
                            // The text shows the code of the failed append.
                            val errorCode = (error.error as HttpException).code()
                            item {
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .widthIn(min = 200.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            "Something went wrong. code: $errorCode\nTry to reload or please send us a mail about this issue",
                                            textAlign = TextAlign.Center
                                        )

                                        // This retry is built from items through
                                        // ChatUiRetryPagingAction, while the non-HTTP branch calls
                                        // onRetry instead.
                                        Button(
                                            onClick = ChatUiRetryPagingAction(items),
                                            modifier = Modifier.padding(top = 16.dp)
                                        ) {
                                            // The icon is 18.dp divided by the font scale, so at a
                                            // scale of 1.5 it is drawn at 12dp. Its size goes down
                                            // as the text grows.
                                            val fontScale = LocalDensity.current.fontScale
                                            Row {

                                                Icon(
                                                    imageVector = Icons.Default.Refresh,
                                                    contentDescription = stringResource(id = R.string.reload_page),
                                                    modifier = Modifier.size(18.dp / fontScale)
                                                )
                                                Spacer(modifier = Modifier.width(8.dp))
                                                // Only a scale strictly above 1.5 picks the shorter
                                                // label, so exactly 1.5 still shows the full text.
                                                Text(
                                                    if (fontScale > 1.5) {
                                                        stringResource(id = R.string.button_reload) // Shorter text
                                                    } else {
                                                        stringResource(id = R.string.reload_page) // Full text
                                                    }
                                                )

                                            }

                                        }
                                    }
                                }
                            }
                        } else {
                            // Any other throwable gets the same layout, but its text has no code.
                            item {
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .widthIn(min = 200.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            "Something went wrong.Try to reload or please send us a mail about this issue",
                                            textAlign = TextAlign.Center
                                        )
                                        // This button retries through the caller's onRetry, not
                                        // through the paging items.
                                        Button(
                                            onClick = { onRetry() },
                                            modifier = Modifier.padding(top = 16.dp)
                                        ) {
                                            Text(stringResource(id = R.string.reload_page))
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
