/*
 * Callback for the discard dialog's NO button: it only dismisses the dialog it receives. A single
 * shared INSTANCE serves every dialog because the callback holds no state.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    DismissDialogAction() {
        super(1);
    }

    public final void dismissDialog(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // Adapts the untyped Function1 call; an argument that is not a MaterialDialog fails this
        // cast.
        dismissDialog((MaterialDialog) p1);
        return Unit.INSTANCE;
    }
}
