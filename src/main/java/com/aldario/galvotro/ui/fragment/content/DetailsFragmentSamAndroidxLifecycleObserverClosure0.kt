/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it. It exposes
 * that function as its delegate, so equality and hashing follow the wrapped function.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DetailsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashing the delegate keeps equal adapters at equal hash codes.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
