/*
 * Wraps a Kotlin zero-argument function as a Lambda of arity zero: invoke runs the stored function
 * through invokeVoid, discards its result and returns Unit.INSTANCE.
 */
package com.aldario.galvotro.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CompleteCallback extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> onComplete;

    CompleteCallback(final Function0<Unit> function0) {
        super(0);
        this.onComplete = function0;
    }


    @Override
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        this.onComplete.invoke();
    }

}
