package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Click callback handed to the library grid; it only rejects null.
 */
final class PackageRowClickHandler extends u_2 implements l_2 {
    public static final PackageRowClickHandler INSTANCE = new PackageRowClickHandler();

    PackageRowClickHandler() {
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
