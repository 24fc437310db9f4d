/*
 * No-argument callback that closes the badge share dialog by calling its dismissDialog.
 * onCreateView remembers one per dialog and passes it down as onDismiss, and the bitmap callbacks
 * run it after sharing.
 */
package com.aldario.galvotro.ui.activity.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: BadgeShareDialog.kt */
final class DismissCallback extends Lambda<Unit> implements Function0<Unit> {
    final /* synthetic */ BadgeShareDialog val$dialog;

    DismissCallback(BadgeShareDialog badgeShareDialog) {
        super(0);
        val$dialog = badgeShareDialog;
    }

    @Override
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        val$dialog.dismissDialog();
    }
}
