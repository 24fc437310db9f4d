/*
 * Adapts a Kotlin one-argument function to a LiveData Observer that forwards each value to the
 * function.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ViewProfileFragment$FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    ViewProfileFragment$FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters wrapping the same function compare equal, even when they are separate
        // instances; hashCode follows the function for the same reason.
        if (other instanceof Observer && other instanceof FunctionAdapter)
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

}
