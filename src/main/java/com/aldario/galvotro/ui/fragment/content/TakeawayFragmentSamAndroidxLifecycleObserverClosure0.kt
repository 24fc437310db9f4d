/*
 * Wraps a Kotlin function as a LiveData Observer, so every value delivered to onChanged goes
 * straight to that function.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for a Java [Observer] backed by a Kotlin [kotlin.Function1].
 */
internal class TakeawayFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers are equal when both are Observer and FunctionAdapter and hold equal functions,
     * so a new wrapper around the same function matches an existing one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the same delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
