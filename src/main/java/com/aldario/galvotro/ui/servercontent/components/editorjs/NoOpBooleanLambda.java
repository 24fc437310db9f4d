package com.aldario.galvotro.ui.servercontent.components.editorjs;

import gs.g0_2;

import qs.l_2;

import rs.u_2;

/**
 * Boolean callback that does nothing; passed where a selection handler is required but ignored.
 */
final class NoOpBooleanLambda extends u_2 implements l_2 {
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    NoOpBooleanLambda() {
        super(1);
    }

    public final void invoke(boolean value) {
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return g0_2.a;
    }
}
