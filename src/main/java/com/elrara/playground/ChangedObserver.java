/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each emitted
 * value straight to the wrapped function. Equality and hash code come from the wrapped function,
 * so two adapters around the same function instance compare equal.
 */
package com.elrara.playground;

import androidx.lifecycle.Observer;

import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements FunctionAdapter as well as Observer, which lets equals recognise another adapter of
 * the same kind and compare the functions inside it.
 */
final class ChangedObserver implements Observer, FunctionAdapter {
    @NotNull
    private final Function1 function;

    ChangedObserver(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        // The stored Function1 is a Kotlin function type, so the cast to Function cannot fail.
        return (Function<?>) this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Both type checks must pass before delegates are compared; a plain Observer, or a
        // FunctionAdapter that is not an Observer, is never equal, even if it wraps the same
        // function.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: adapters whose delegates are equal also hash alike.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        // Any value the LiveData emits is forwarded unchanged, null included; the function's
        // return value is discarded.
        this.function.invoke(t);
    }
}
