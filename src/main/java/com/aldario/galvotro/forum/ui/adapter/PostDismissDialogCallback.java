/*
 * Kotlin one-argument callback that dismisses the MaterialDialog captured when it was built.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class PostDismissDialogCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final com.afollestad.materialdialogs.MaterialDialog dialog;

    PostDismissDialogCallback(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void dismissDialog(@NonNull com.afollestad.materialdialogs.MaterialDialog it) {
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a MaterialDialog or the cast throws. Its value is unused, since
        // dismissDialog closes the stored dialog.
        dismissDialog((com.afollestad.materialdialogs.MaterialDialog) o);
        return Unit.INSTANCE;
    }
}
