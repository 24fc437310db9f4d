package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Second callback for the library card; a non-null check and nothing more.
 */
final class PackageItemActionHandler extends u_2 implements l_2 {
    public static final PackageItemActionHandler INSTANCE = new PackageItemActionHandler();

    PackageItemActionHandler() {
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
