/*
 * Holds the outcome of running a batch of operations: a required status plus an optional
 * id-translation map, an optional operation list and an optional retry delay in seconds, any of
 * which may be null.
 */
package app.sync.operations;

import java.util.List;
import java.util.Map;

import com.onesignal.core.internal.operations.Operation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionResult {
    private final Map<String, String> idTranslations;
    private final List<Operation> operations;
    private final ResultStatus result;
    private final Integer retryAfterSeconds;

    public ExecutionResult(ResultStatus result2, Map<String, String> idTranslations2, List<? extends Operation> operations2, Integer retryAfterSeconds2) {
        Intrinsics.checkNotNullParameter(result2, "result");
        this.result = result2;
        this.idTranslations = idTranslations2;
        this.operations = (List<Operation>) operations2;
        this.retryAfterSeconds = retryAfterSeconds2;
    }

    public ExecutionResult(ResultStatus resultStatus, Map map, List list, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The bit mask decides which optional arguments fall back to null: 2 drops the map, 4 the
        // list and 8 the retry delay, while result is always kept. For example, mask 10 (8 + 2)
        // nulls the map and the retry delay but keeps the list.
        this(resultStatus, (i & 2) != 0 ? null : map, (i & 4) != 0 ? null : list, (i & 8) != 0 ? null : num);
    }

    public final Map<String, String> getIdTranslations() {
        return this.idTranslations;
    }

    public final List<Operation> getOperations() {
        return this.operations;
    }

    public final ResultStatus getResult() {
        return this.result;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }
}
