/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as equal.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object that) {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate. Every
        // other object is unequal.
        return (that instanceof Observer && that instanceof FunctionAdapter)
            ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate())
            : false;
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
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
