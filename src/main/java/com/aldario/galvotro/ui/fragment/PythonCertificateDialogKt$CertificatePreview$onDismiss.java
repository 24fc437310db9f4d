/*
 * Zero-argument lambda that forwards to the dismiss action it captured. The generic invoke
 * delegates to perform and returns Unit, so the action's own result is dropped.
 */
package com.aldario.galvotro.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PythonCertificateDialogKt$CertificatePreview$onDismiss extends Lambda implements Function0 {
    final Function0<Unit> action;

    PythonCertificateDialogKt$CertificatePreview$onDismiss(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.action.invoke();
    }
}
