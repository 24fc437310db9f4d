/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each value on to the lambda.
 */
package com.aldario.galvotro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (t: T) -> Unit
) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T): Unit = function(t)
    /**
     * Two adapters are equal when they wrap the same function, so adapters built from one lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> =
        function
}
