package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Third callback for the library grid; it rejects null and does nothing else.
 */
final class PackageRowLongClickHandler extends u_2 implements l_2 {
    public static final PackageRowLongClickHandler INSTANCE = new PackageRowLongClickHandler();

    PackageRowLongClickHandler() {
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
