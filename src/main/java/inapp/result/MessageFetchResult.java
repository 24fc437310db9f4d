/*
 * Holds an immutable pair of fetched in-app message content and a flag telling the caller whether
 * to retry the fetch.
 */
package inapp.result;

import com.onesignal.inAppMessages.internal.InAppMessageContent;

public final class MessageFetchResult {
    private final InAppMessageContent content;
    private final boolean shouldRetry;

    public MessageFetchResult(InAppMessageContent content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    public final InAppMessageContent getContent() {
        return this.content;
    }

    public final boolean getShouldRetry() {
        return this.shouldRetry;
    }
}
