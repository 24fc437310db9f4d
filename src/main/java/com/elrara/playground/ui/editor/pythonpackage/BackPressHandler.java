/*
 * Zero-argument callback bound to a PythonPackageActivity; calling it runs the activity's back
 * handling and returns Unit.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BackPressHandler extends Lambda implements Function0 {
    final PythonPackageActivity val$this_PythonPackageActivity;

    BackPressHandler(PythonPackageActivity pythonPackageActivity) {
        super(0);
        this.val$this_PythonPackageActivity = pythonPackageActivity;
    }

    @Override
    public Object invoke() {
        handleBack();
        return Unit.INSTANCE;
    }

    /**
     * Delegates to the activity's onBackPressed, so the screen's back action follows whatever back
     * behaviour the activity defines.
     */
    public final void handleBack() {
        this.val$this_PythonPackageActivity.onBackPressed();
    }
}
