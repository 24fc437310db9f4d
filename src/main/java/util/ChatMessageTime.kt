/*
 * Helpers that decide how neighbouring chat messages are drawn and labelled. isCloseInTime first
 * calls isSameUser and then applies the one-minute burst window, while isSameDay compares local
 * calendar days. Both return false when the other message, either sender or either time is
 * missing, so a message with no neighbour never joins a group.
 */
package util

import com.aldario.galvotro.ui.livechat.data.model.response.Message
import kotlinx.datetime.Instant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// Day and time rules of the live-chat message list: day headers, grouped bubbles and timestamps.

/** Messages sent within this time of each other by the same sender form one burst. */
private val BURST = TimeUnit.MINUTES.toMillis(1)

fun toDate(instant: Instant): Date? = Date(instant.toEpochMilliseconds())

/**
 * hh with a gives 12-hour text, so 13:05 shows as 01:05 followed by the locale's afternoon marker.
 */
fun formatTime(date: Date): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)

/** The day of an instant as a header text, or null when it cannot be formatted. */
fun formatDay(instant: Instant): String? =
    toDate(instant)?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it) }

/** Both messages carry a time on the same local day; false when either lacks one. */
fun isSameDay(message: Message, other: Message?): Boolean {
    val first = message.createdAt?.let { toDate(it) } ?: return false
    val second = other?.createdAt?.let { toDate(it) } ?: return false
    // Both days are formatted as yyyyMMdd in the default time zone, so 23:59 and 00:01 the next
    // night differ even though they are two minutes apart.
    val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return format.format(first) == format.format(second)
}

/** Both messages come from the same user (by id); false when either has no user. */
fun isSameUser(message: Message, other: Message?): Boolean {
    val first = message.user ?: return false
    val second = other?.user ?: return false
    return first.id == second.id
}

/** Same sender and less than a minute apart. */
fun isCloseInTime(message: Message, other: Message?): Boolean {
    if (!isSameUser(message, other)) return false
    val first = message.createdAt ?: return false
    val second = other?.createdAt ?: return false
    // abs makes the order of the two messages irrelevant; with BURST at 60000 ms, messages 59 s
    // apart group, but 60 s apart do not, since the test is strict.
    return kotlin.math.abs(first.toEpochMilliseconds() - second.toEpochMilliseconds()) < BURST
}
