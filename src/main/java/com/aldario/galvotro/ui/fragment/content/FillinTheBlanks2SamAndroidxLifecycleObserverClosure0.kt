/*
 * Wraps a function as a lifecycle Observer that passes each value straight to it. Equality and
 * hash code depend only on the wrapped function, so two wrappers of the same function are equal
 * and hash alike.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer

internal class FillinTheBlanks2SamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun getFunctionDelegate() = function
    override fun equals(other: Any?): Boolean {
        val equals = other is Observer<*>
                && other is kotlin.jvm.internal.FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
        return equals
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
