package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Callback for the not-found view; it rejects null and does nothing else.
 */
final class EmptySearchChangeHandler extends u_2 implements l_2 {
    public static final EmptySearchChangeHandler INSTANCE = new EmptySearchChangeHandler();

    EmptySearchChangeHandler() {
        super(1);
    }

    public final void handle(PythonPackage it) {
        t_2.f(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        handle((PythonPackage) p1);
        return g0_2.a;
    }
}
