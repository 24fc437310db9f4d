package inapp.result;

import com.onesignal.inAppMessages.internal.d_2;

/**
 * Immutable pairing of fetched content with whether the caller should retry.
 */
public final class MessageFetchResult {
    private final d_2 content;
    private final boolean shouldRetry;

    public MessageFetchResult(d_2 content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    public final d_2 getContent() {
        return this.content;
    }

    public final boolean getShouldRetry() {
        return this.shouldRetry;
    }
}
