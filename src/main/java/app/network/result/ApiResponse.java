/*
 * Holds the result of one network call: the HTTP status code, the response payload, an optional
 * throwable and an optional retry delay in seconds. The constructors set each value once, the
 * getters only read them back, and isSuccess looks at the status code alone.
 */
package app.network.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse {
    private final int statusCode;
    private final String payload;
    private final Throwable throwable;
    /**
     * Boxed so that it can be null when no retry delay was given.
     */
    private final Integer retryAfterSeconds;

    public ApiResponse(int statusCode, String payload, Throwable t, Integer retryAfter) {

        this.statusCode = statusCode;
        this.payload = payload;
        this.throwable = t;
        this.retryAfterSeconds = retryAfter;
    }

    // Default-arguments constructor: mask bits 4 and 8 replace the throwable and retry delay with null.
    public ApiResponse(int statusCode, String payload, Throwable t, Integer retryAfter, int defaultsMask, DefaultConstructorMarker marker) {
        this(statusCode, payload, (defaultsMask & 4) != 0 ? null : t, (defaultsMask & 8) != 0 ? null : retryAfter);
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Only 200, 201, 202 and 304 count as success; for example, 204 or 299 returns false, whatever
     * the payload or throwable holds.
     */
    public final boolean isSuccess() {
        int code = this.statusCode;
        return code == 200 || code == 202 || code == 304 || code == 201;
    }
}
