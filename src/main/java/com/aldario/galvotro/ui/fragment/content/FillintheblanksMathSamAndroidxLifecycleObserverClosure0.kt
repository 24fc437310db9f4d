/*
 * Adapts a Kotlin function to a LiveData Observer: each onChanged value goes straight to the
 * function, and two adapters are equal and hash alike when they wrap the same function.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FillintheblanksMathSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
