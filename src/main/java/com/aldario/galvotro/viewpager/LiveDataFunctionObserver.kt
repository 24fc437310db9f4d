package com.aldario.galvotro.viewpager

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two wrappers are equal when they wrap the same function
internal class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality follows the wrapped function, so LiveData.removeObserver can match a fresh wrapper
     * of the same function. hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(p1: Any?) {
        this.function(p1)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
