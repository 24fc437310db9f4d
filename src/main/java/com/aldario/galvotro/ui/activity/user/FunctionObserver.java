/*
 * Adapts a Kotlin single-argument function into a LiveData Observer, passing each onChanged value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(final Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean equals(Object other) {
    // Only another Observer that is also a FunctionAdapter can be equal; Intrinsics.areEqual
    // compares the delegates and tolerates nulls.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(final Object value) {
    this.function.invoke(value);
  }
}
