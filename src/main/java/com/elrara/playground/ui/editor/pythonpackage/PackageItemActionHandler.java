/*
 * A shared one-argument Kotlin Lambda taking a PythonPackage. PackageListContent passes INSTANCE
 * to showLibraryCard in the second handler slot; a call does nothing past a null check.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackageItemActionHandler extends Lambda implements Function1 {
    public static final PackageItemActionHandler INSTANCE = new PackageItemActionHandler();

    PackageItemActionHandler() {
        super(1);
    }

    public final void handle(PythonPackage it) {
        // A null package makes this throw; otherwise the call returns with nothing changed.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object pythonPackage) {
        // The cast runs first, so a non-PythonPackage argument fails with ClassCastException.
        handle((PythonPackage) pythonPackage);
        return Unit.INSTANCE;
    }
}
