package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Click callback handed to the library card; it only asserts its argument is non-null.
 */
final class PackageItemClickHandler extends u_2 implements l_2 {
    public static final PackageItemClickHandler INSTANCE = new PackageItemClickHandler();

    PackageItemClickHandler() {
        super(1);
    }

    /**
     * A null package fails here; nothing else happens.
     */
    public final void handle(PythonPackage it) {
        t_2.f(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        handle((PythonPackage) p1);
        return g0_2.a;
    }
}
