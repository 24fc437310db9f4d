/*
 * Runs a list of operations as a Kotlin suspend call; execute returns either an ExecutionResult or
 * the coroutine suspension marker through its Object return type.
 */
package app.sync.operations;

import com.onesignal.core.internal.operations.Operation;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface OperationExecutor {
    Object execute(List<? extends Operation> list, Continuation<? super ExecutionResult> continuation) throws JSONException;

    List<String> getOperations();
}
