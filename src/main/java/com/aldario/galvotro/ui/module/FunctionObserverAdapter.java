/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer by handing each onChanged value
 * to that function. Equality and hash code come from the wrapped function, so two adapters around
 * the same function instance compare equal.
 */
package com.aldario.galvotro.ui.module;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserverAdapter(Function1 function) {
        // A null function throws here, so the field is never null and hashCode can call it without
        // a check.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /*
        wrapped function of the observer
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }


    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash so it stays consistent with equals above.
        return getFunctionDelegate().hashCode();
    }
}
