/*
 * Injection entry point that fills the @Inject fields of a PythonCertificateDialog.
 */
package com.aldario.galvotro.ui.fragment;

public interface PythonCertificateDialogInjector {
    void inject(PythonCertificateDialog pythonCertificateDialog);
}
