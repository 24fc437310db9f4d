/*
 * A shared one-argument Kotlin Lambda over PythonPackage. PackageListContent gives INSTANCE to
 * showLibraryCard in the first handler slot; calling it only rejects null.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import com.elrara.playground.data.model.PythonPackage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackageItemClickHandler extends Lambda implements Function1 {
    public static final PackageItemClickHandler INSTANCE = new PackageItemClickHandler();

    PackageItemClickHandler() {
        super(1);
    }

    public final void handle(PythonPackage it) {
        // Throws if the package is null; a non-null package has no effect at all.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object pythonPackage) {
        // A wrong argument type fails at this cast before handle is reached.
        handle((PythonPackage) pythonPackage);
        return Unit.INSTANCE;
    }
}
