/*
 * Turns a one-argument function into a LiveData Observer and passes each changed value to that
 * function. Through FunctionAdapter it exposes the wrapped function, so that two observers
 * wrapping the same function count as equal.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p1: Any?) {
        function(p1)
    }


    private val function: Function1<Any?, Unit>

    /**
     * Creates a new instance of the FunctionObserver class.
     *
     * @param function The function to be wrapped.
     */
    constructor(function: Function1<Any?, Unit>) {
        this.function = function

    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality depends only on the delegate, so any Observer that is also a FunctionAdapter with
     * an equal delegate matches this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
       return functionDelegate.hashCode()
    }


}
