/*
 * Adapts a Kotlin function to a lifecycle Observer; equality and hashing follow the wrapped
 * function, so two wrappers around one lambda count as equal.
 */
package com.elrara.playground.ui.projects

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T,Unit>): Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // A plain Observer never matches; the other object must also be a FunctionAdapter.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
