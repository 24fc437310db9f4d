/*
 * Lists the status codes an ExecutionResult carries: success and failure kinds.
 */
package app.sync.operations;

public enum ResultStatus {
    SUCCESS,
    SUCCESS_STARTING_ONLY,
    FAIL_RETRY,
    FAIL_NORETRY,
    FAIL_UNAUTHORIZED,
    FAIL_CONFLICT,
    FAIL_PAUSE_OPREPO
}
