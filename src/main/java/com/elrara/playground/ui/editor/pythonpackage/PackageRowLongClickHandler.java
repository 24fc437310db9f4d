/*
 * A shared one-argument Kotlin Lambda taking a PythonPackage. PackageRowContent passes INSTANCE to
 * showLibraryGrid in the third handler slot; beyond a null check it has no effect.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackageRowLongClickHandler extends Lambda implements Function1 {
    public static final PackageRowLongClickHandler INSTANCE = new PackageRowLongClickHandler();

    PackageRowLongClickHandler() {
        super(1);
    }

    public final void handle(PythonPackage it) {
        // Null makes this throw; a non-null package changes nothing.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object pythonPackage) {
        // A non-PythonPackage argument fails this cast before handle is called.
        handle((PythonPackage) pythonPackage);
        return Unit.INSTANCE;
    }
}
