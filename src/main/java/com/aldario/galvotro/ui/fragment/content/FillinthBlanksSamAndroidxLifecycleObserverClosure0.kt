/*
 * Wraps a Kotlin function as an androidx Observer, so each value the observer receives is passed
 * straight to that function.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FillinthBlanksSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so two adapters
        // built around one function count as equal observers.
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the delegate so that adapters that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
