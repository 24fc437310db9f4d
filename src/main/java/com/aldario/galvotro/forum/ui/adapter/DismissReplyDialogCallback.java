/*
 * Kotlin one-argument callback that dismisses a MaterialDialog held from construction, whatever
 * dialog it is handed.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class DismissReplyDialogCallback
        extends kotlin.jvm.internal.Lambda implements Function1 {
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    DismissReplyDialogCallback(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // super(1) records an arity of one for the Kotlin Lambda base, matching Function1.
        super(1);
        this.dialog = dialog;
    }
    public final void dismissDialog(@NonNull com.afollestad.materialdialogs.MaterialDialog it) {
        dialog.dismiss();
    }
    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-dialog argument. Unit is returned because
        // Function1 must yield an object.
        dismissDialog((com.afollestad.materialdialogs.MaterialDialog) o);return Unit.INSTANCE;
    }
}
