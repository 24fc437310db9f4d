/*
 * Compose screens for a live chat, styled by LiveChatTheme and switched between light and dark
 * colors by an isDarkMode flag passed down to every bubble. ChatUi builds a Scaffold whose top bar
 * and body come from builder functions that return composables, which it invokes right away. Each
 * paged Message goes through MessagesItem, which adds a day header when needed and picks a
 * right-aligned own bubble, a left-aligned agent bubble or a centered system notice. Each bubble
 * compares its message with nextMessage to group runs: it hides repeated avatars, names and
 * timestamps. ChatBottomBar keeps the draft text and a typing throttle in remembered state and
 * reports sends and typing through callbacks.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import coil.compose.AsyncImage

import com.aldario.galvotro.R
import com.aldario.galvotro.ui.livechat.data.model.response.Message

import java.io.File

import androidx.compose.material.icons.filled.Info

import theme.ErrorColor
import theme.InactiveColor
import theme.LiveChatTheme
import theme.SendButtonColor
import theme.inputBackgroundColor
import theme.inputTextColor
import theme.jost
import theme.receivedBubbleColor
import theme.receivedMetaColor
import theme.receivedTextColor
import theme.sentBubbleColor
import theme.sentMetaColor
import theme.sentTextColor

import util.formatDay
import util.formatTime
import util.isCloseInTime
import util.isSameDay
import util.isSameUser
import util.toDate

/**
 * Entry composable for the chat screen; the loading and sending flags arrive as State so readers
 * deeper in the tree observe changes, and messages may be null when no paging source is attached.
 */
@Composable
fun ChatUi(
    isSendingState: State<Boolean> = mutableStateOf(false),
    isLoadingState: State<Boolean> = mutableStateOf(false),
    onBackPress: () -> Unit,
    onRefresh: () -> Unit,
    onTyping: () -> Unit,
    onImagePicker: () -> Unit,
    onResend: (Message) -> Unit,
    onSendMessage: (String) -> Unit,
    messages: LazyPagingItems<Message>? = null,
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // Wrapping the whole Scaffold in the theme lets the top bar and the body resolve colors for
    // the same isDarkMode value.
    LiveChatTheme(isDarkMode) {
        // Both builders return composable functions that are called at once; the content one
        // receives the Scaffold's inner padding (it) so the body can avoid the top bar.
        Scaffold(
            topBar = { ChatUiScaffoldContent(isDarkMode, onBackPress)() },
            content = { ChatContentSlot(
                isDarkMode,
                isLoadingState,
                onRefresh,
                isSendingState,
                messages,
                onResend,
                onTyping,
                onImagePicker,
                onSendMessage
            )(it) }
        )
    }
}

/**
 * Message entry with an optional day header.
 */
@Composable
fun MessagesItem(
    message: Message,
    nextMessage: Message?,
    isDarkMode: Boolean,
    onImageFullView: (String) -> Unit,
    onResend: (Message) -> Unit
) {
    // The 6dp spacing separates the optional day header from the bubble below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // isSameDay compares against the neighbour nextMessage, so only a message whose day
        // differs from that neighbour gets a header; a null createdAt, or a formatDay result of
        // null, draws no header.
        if (!isSameDay(message, nextMessage)) {
            val dayString = message.createdAt?.let { formatDay(it) }
            if (dayString != null) {
                DayHeader(dayString)
            }
        }

        // Pending, failed and non-agent messages go right, agent messages left, messages without a user are system notices
        if (message.isSending || message.failed || message.user?.isAgent == false) {
            // isSending and failed are tested before the user, so a pending local message goes
            // right even if it has no user yet. A null user gives null == false, which is false,
            // so it falls through to the system branch rather than here.
            RightMessage(message, nextMessage, isDarkMode, { onImageFullView(it) }, onResend)
        } else if (message.user == null) {
            // A system notice with a null body draws nothing, though the Column still takes a slot
            // in the list.
            val body = message.body
            if (body != null) {
                SystemMessage(body)
            }
        } else {
            // Reached only when user is non-null and isAgent is not false, so agent messages go
            // left.
            LeftMessage(message, nextMessage, isDarkMode, { onImageFullView(it) })
        }
    }
}

/**
 * Own-side bubble: body, optional image, a time and status row, and a retry row under the bubble
 * when the send failed.
 */
@Composable
internal fun RightMessage(
    message: Message,
    nextMessage: Message?,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    onImageFullView: (String) -> Unit,
    onResend: (Message) -> Unit
) {
    // The 86dp start padding caps the bubble width so own messages never reach the left edge;
    // TopEnd pins them to the right.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 86.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.End
        ) {
            // The square bottom-end corner points the bubble toward the sender's side.
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomStart = 12.dp,
                    bottomEnd = 0.dp
                ),
                color = sentBubbleColor(isDarkMode)
            ) {
                Column(
                    modifier = Modifier.padding(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Empty bodies are skipped, so an image-only message shows no blank text
                        // line.
                        message.body?.let { body ->
                            if (body.isNotEmpty()) {
                                Text(
                                    text = body,
                                    color = sentTextColor(isDarkMode),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = jost
                                )
                            }
                        }

                        // && binds tighter than ||, so this reads (delivered) || (no local file).
                        // Example: failed=true with uploadingFile set takes the else branch and
                        // shows the local file; failed=true with uploadingFile null still loads
                        // image.url.
                        message.image?.let { image ->
                            if (!message.failed && !message.isSending || image.uploadingFile == null) {
                                // Only this remote image is clickable; the handler is built from
                                // the image and onImageFullView.
                                AsyncImage(
                                    model = image.url,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .heightIn(max = 130.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable(onClick = ImageLinkClickHandler(image, onImageFullView)),
                                    placeholder = painterResource(R.drawable.forum_photo_placeholder),
                                    error = painterResource(R.drawable.forum_photo_placeholder),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // Local copy while the upload is pending or has failed
                                AsyncImage(
                                    model = File(image.uploadingFile),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .heightIn(max = 130.dp)
                                        .clip(RoundedCornerShape(10.dp)),
                                    placeholder = painterResource(R.drawable.forum_photo_placeholder),
                                    error = painterResource(R.drawable.forum_photo_placeholder),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            // Keeps 6dp between the image and the time row below it.
                            Spacer(
                                modifier = Modifier
                                    .height(6.dp)
                                    .wrapContentWidth()
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The time is hidden when isCloseInTime groups this message with
                        // nextMessage, so a burst of messages shows one timestamp; a null
                        // createdAt or date gives an empty string.
                        if (!isCloseInTime(message, nextMessage)) {
                            val time = message.createdAt?.let { toDate(it) }?.let { formatTime(it) } ?: ""
                            Text(
                                text = time,
                                color = sentMetaColor(isDarkMode),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = jost
                            )
                        }

                        // Status priority is sending, then failed, then delivered; only one of the
                        // three indicators is drawn.
                        if (message.isSending) {
                            Box(modifier = Modifier.size(12.dp)) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(12.dp),
                                    color = sentMetaColor(isDarkMode)
                                )
                            }
                        } else if (message.failed) {
                            // The failed icon uses ErrorColor whatever the theme, matching the red
                            // "failed!" label below.
                            Box(modifier = Modifier.size(12.dp)) {
                                Icon(
                                    imageVector = Icons.Default.Info,
                                    contentDescription = null,
                                    tint = ErrorColor
                                )
                            }
                        } else {
                            // The delivered tick gets 16dp, a little larger than the 12dp spinner
                            // and error icon.
                            Box(modifier = Modifier.size(16.dp)) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_tick_double),
                                    contentDescription = null,
                                    tint = sentMetaColor(isDarkMode)
                                )
                            }
                        }
                    }
                }
            }

            // Shown outside the bubble so the retry action stays visible; Retry hands the same
            // Message back through onResend.
            if (message.failed) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "failed!",
                        color = ErrorColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = jost
                    )
                    TextButton(onClick = { onResend(message) }) {
                        Text("Retry")
                    }
                }
            }
        }
    }
}

/**
 * Agent-side bubble: an avatar or spacer, then a bubble with optional name, body, image and time.
 */
@Composable
internal fun LeftMessage(
    message: Message,
    nextMessage: Message?,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    onImageFullView: (String) -> Unit,
) {
    // Mirrors RightMessage: 86dp end padding keeps agent bubbles off the right edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 86.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Consecutive messages from the same user on the same day show no avatar. The 32dp
            // Spacer matches the avatar size so their bubbles stay in one column.
            if (isSameUser(message, nextMessage) && isSameDay(message, nextMessage)) {
                // empty placeholder so bubbles stay lined up
                Spacer(modifier = Modifier.size(32.dp))
            } else {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                ) {
                    // Avatar from the user's URL, clipped to a circle by the parent Box; the logo
                    // is both placeholder and error image, and the description falls back to
                    // "Support Agent".
                    AsyncImage(
                        model = message.user?.avatar_url ?: "",
                        contentDescription = message.user?.display_name ?: "Support Agent",
                        modifier = Modifier.background(Color.LightGray),
                        placeholder = painterResource(R.drawable.logo),
                        error = painterResource(R.drawable.logo),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // clip and shape use the same corners so the content is clipped to the bubble; the
            // square top-start corner points toward the avatar.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 10.dp,
                            bottomStart = 10.dp,
                            bottomEnd = 10.dp
                        )
                    ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 10.dp,
                    bottomStart = 10.dp,
                    bottomEnd = 10.dp
                ),
                color = receivedBubbleColor(isDarkMode)
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is the exact negation of the avatar test above, so the name appears
                        // only on bubbles that also show an avatar.
                        if (!isSameUser(message, nextMessage) || !isSameDay(message, nextMessage)) {
                            message.user?.display_name?.let {
                                Text(
                                    text = it,
                                    color = receivedMetaColor(isDarkMode),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = jost
                                )
                            }
                        }

                        // Unlike the own side, the body is not checked for emptiness here, so an
                        // empty string still adds a Text.
                        message.body?.let {
                            Text(
                                text = it,
                                color = receivedTextColor(isDarkMode),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = jost
                            )
                        }

                        // Agent images always load from image.url; there is no local-upload branch
                        // on this side.
                        message.image?.let { image ->
                            AsyncImage(
                                model = image.url,
                                contentDescription = "",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .heightIn(max = 130.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .clickable(onClick = ImageUrlClickHandler(image, onImageFullView)),
                                placeholder = painterResource(R.drawable.forum_photo_placeholder),
                                error = painterResource(R.drawable.forum_photo_placeholder),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    // Same grouping rule as the own side; it sits outside the inner Start-aligned
                    // column, so the outer End alignment puts the time at the bubble's right.
                    if (!isCloseInTime(message, nextMessage)) {
                        val time = message.createdAt?.let { toDate(it) }?.let { formatTime(it) } ?: ""
                        Text(
                            text = time,
                            color = receivedMetaColor(isDarkMode),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = jost,
                            textAlign = TextAlign.Right
                        )
                    }
                }
            }
        }
    }
}


/**
 * Day separator in conversation list.
 */
@Composable
fun DayHeader(dayString: String) {
    // Fixed 16dp height; the two lines share the leftover width equally, which centres the label.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(16.dp)
    ) {
        // Left rule of the separator.
        DayHeaderLine()

        // DarkGray is fixed and does not follow isDarkMode.
        Text(
            text = dayString,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.DarkGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = jost
        )

        // Right rule, same weight as the left one.
        DayHeaderLine()
    }
}

/**
 * Declared on RowScope because weight and align are only available inside a Row.
 */
@Composable
internal fun RowScope.DayHeaderLine() {
    // weight(1f) takes the remaining width and CenterVertically places the line at mid-height of
    // the label.
    Divider(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        color = Color.DarkGray
    )
}

/**
 * System message display.
 */
@Composable
internal fun SystemMessage(text: String) {
    // Centered full-width box used for messages without a user.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Gray, smaller text without the jost font, so it reads apart from chat bubbles.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = Color.Gray,
            fontSize = 13.sp
        )
    }
}

/**
 * Bottom input bar.
 */
@Composable
internal fun ChatBottomBar(
    onTyping: () -> Unit,
    onImagePicker: () -> Unit,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    onSendMessage: (String) -> Unit
) {
    // Input row: text field with a gallery button, then a send button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draft text is held inside this bar and survives recomposition; a send clears it.
        var inputText by remember { mutableStateOf("") }
        // Starting from the first composition time means typing within 700ms of the bar appearing
        // sends no notice.
        var lastTypingTime by remember { mutableStateOf(System.currentTimeMillis()) }

        // The leading gallery button remembers its click action per onImagePicker, so the action
        // is only rebuilt when that callback changes.
        TextField(
            value = inputText,
            onValueChange = {
                inputText = it
                // Notify typing at most once every 700 ms
                if (System.currentTimeMillis() - lastTypingTime >= 700L) {
                    // Throttle example: the bar appears at t=0, a key at t=300 gives 300 < 700, no
                    // call. A key at t=800 calls onTyping and stores 800. A key at t=1200 gives
                    // 400, no call.
                    onTyping()
                    // Resetting only after a notice means continuous typing triggers at most one
                    // call per 700ms window.
                    lastTypingTime = System.currentTimeMillis()
                }
            },
            modifier = Modifier
                .weight(1f)
                .clip(CircleShape),
            placeholder = {
                Text(text = "Type a message")
            },
            leadingIcon = {
                IconButton(
                    onClick = remember(onImagePicker) { ChatUiClickAction(onImagePicker) },
                    modifier = Modifier.clip(CircleShape)
                ) {
                    // Fixed orange tint on the gallery icon, independent of isDarkMode.
                    Icon(painter = painterResource(R.drawable.ic_gallery), null, tint = Color(0xFFFF9800))
                }
            },
            maxLines = 5,
            colors = TextFieldDefaults.textFieldColors(
                textColor = inputTextColor(isDarkMode),
                backgroundColor = inputBackgroundColor(isDarkMode),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                placeholderColor = InactiveColor
            )
        )

        // Whitespace-only drafts keep the send button disabled and grey.
        val enabled = inputText.trim().isNotEmpty()

        // The untrimmed text is sent, so leading or trailing spaces reach onSendMessage; the field
        // is cleared right after the callback.
        IconButton(
            onClick = { onSendMessage(inputText); inputText = "" },
            modifier = Modifier
                .clip(CircleShape)
                .background(if (enabled) SendButtonColor else InactiveColor),
            enabled = enabled
        ) {
            // The auto-mirrored icon flips direction in right-to-left layouts.
            Icon(Icons.AutoMirrored.Default.Send, null)
        }
    }
}


/**
 * Typing indicator bubble.
 */
@Composable
internal fun TypingIndicator() {
    // Light grey pill, clipped to a circle shape, around the localized typing label.
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .clip(CircleShape),
        color = Color.LightGray
    ) {
        // Padding is applied only at start and bottom, so the text sits toward the top-left of the
        // pill.
        Text(
            text = stringResource(R.string.typing),
            modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
            fontSize = 12.sp,
            fontFamily = jost,
            fontStyle = FontStyle.Italic
        )
    }
}
