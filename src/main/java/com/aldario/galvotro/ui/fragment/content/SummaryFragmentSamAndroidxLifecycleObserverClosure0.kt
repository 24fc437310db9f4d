/*
 * Adapts a one-argument function into a LiveData Observer; each onChanged forwards the new value
 * to that function unchanged.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SummaryFragmentSamAndroidxLifecycleObserverClosure0(private val function: (data: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality and hashCode both follow the wrapped function, so two wrappers around one function
   * count as the same observer.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&  getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

    override fun getFunctionDelegate(): Function<*> = function
}
