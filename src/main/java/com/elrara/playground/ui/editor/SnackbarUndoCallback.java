/*
 * Undo handler for a Snackbar action. It sets a shared boolean flag to false and dismisses the
 * Snackbar, so work that checks the flag later, as DeleteFileAction does, is skipped.
 */
package com.elrara.playground.ui.editor;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SnackbarUndoCallback extends Lambda implements Function1 {
    final Ref.BooleanRef shouldDelete;
    final Snackbar snackbar;

    SnackbarUndoCallback(Ref.BooleanRef shouldDelete, Snackbar snackbar) {
        super(1);
        this.shouldDelete = shouldDelete;
        this.snackbar = snackbar;
    }

    public final void onUndoClicked(View it) {
        // The flag is cleared before dismissal, so anything that runs on dismiss already sees
        // false.
        this.shouldDelete.element = false;
        this.snackbar.dismiss();
    }

    @Override
    public Object invoke(Object view) {
        onUndoClicked((View) view);
        return Unit.INSTANCE;
    }
}
