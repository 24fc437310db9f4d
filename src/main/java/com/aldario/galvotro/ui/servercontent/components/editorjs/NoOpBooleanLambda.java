package com.aldario.galvotro.ui.servercontent.components.editorjs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Boolean callback that does nothing; passed where a selection handler is required but ignored.
 */
final class NoOpBooleanLambda extends Lambda implements Function1 {
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    NoOpBooleanLambda() {
        super(1);
    }

    public final void invoke(boolean value) {
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
