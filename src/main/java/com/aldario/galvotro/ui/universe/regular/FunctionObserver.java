/*
 * Wraps a Kotlin one-argument function as a LiveData Observer; UniverseFragment uses it to route
 * list changes to OnUniverseListChanged.
 */
package com.aldario.galvotro.ui.universe.regular;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final boolean equals(Object other) {
    // Equal when the other object is both an Observer and a FunctionAdapter wrapping an equal
    // function, so two wrappers of one function compare equal.
    return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    // Delegates to the function's hash so it agrees with equals.
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object object) {
    // Any value the function returns is dropped.
    this.function.invoke(object);
  }
}
