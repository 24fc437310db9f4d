/*
 * Adapts a plain lambda into a LiveData Observer, forwarding each value to that lambda.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FillinTheBlanksConditionSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Equality and hash follow the wrapped lambda, so two adapters around the same function count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
