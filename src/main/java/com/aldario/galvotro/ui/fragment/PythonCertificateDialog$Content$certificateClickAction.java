/*
 * One-argument lambda that passes a tapped certificate level on to
 * PythonCertificateDialog.handleCertificateClick for the dialog it captured.
 */
package com.aldario.galvotro.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: PythonCertificateDialog.kt */
final class PythonCertificateDialog$Content$certificateClickAction extends Lambda implements Function1 {
    final PythonCertificateDialog fragment;

    PythonCertificateDialog$Content$certificateClickAction(PythonCertificateDialog pythonCertificateDialog) {
        super(1);
        this.fragment = pythonCertificateDialog;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts the argument to String and returns Unit, so a non-String
        // argument fails with ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String similarCName) {
        // A null level throws here, reported under the name "it", before the dialog is reached.
        Intrinsics.checkNotNullParameter(similarCName, "it");
        PythonCertificateDialog.handleCertificateClick(this.fragment, similarCName);
    }
}
