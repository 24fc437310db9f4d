/*
 * Zero-argument lambda that closes the dialog it captured by calling dismiss().
 */
package com.aldario.galvotro.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: PythonCertificateDialog.kt */
final class PythonCertificateDialog$Content$dismissAction extends Lambda implements Function0 {
    final PythonCertificateDialog fragment;

    PythonCertificateDialog$Content$dismissAction(PythonCertificateDialog pythonCertificateDialog) {
        super(0);
        this.fragment = pythonCertificateDialog;
    }

    @Override
    public Object invoke() {
        // The generic Function0 entry does the work through perform and then returns Unit.
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.fragment.dismiss();
    }
}
