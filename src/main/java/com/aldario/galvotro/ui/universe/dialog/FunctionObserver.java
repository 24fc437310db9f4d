/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that hands each changed value to
 * that function.
 */
package com.aldario.galvotro.ui.universe.dialog;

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
    // Two adapters are equal when the other object is both an Observer and a FunctionAdapter and
    // wraps an equal function, so a fresh wrapper around the same function matches one already
    // registered.
    return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    // Hashes the wrapped function so hashCode stays consistent with equals.
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object object) {
    // The function's return value is discarded.
    this.function.invoke(object);
  }
}
