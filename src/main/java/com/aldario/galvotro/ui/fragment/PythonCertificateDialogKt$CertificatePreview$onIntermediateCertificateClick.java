/*
 * Zero-argument lambda that reports the level "intermediate" to the selection callback it
 * captured. The generic invoke runs perform and then returns Unit.
 */
package com.aldario.galvotro.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PythonCertificateDialogKt$CertificatePreview$onIntermediateCertificateClick extends Lambda implements Function0 {
    final Function1<String, Unit> onSelect;

    PythonCertificateDialogKt$CertificatePreview$onIntermediateCertificateClick(Function1<? super String, Unit> onSelect) {
        super(0);
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * For non-python galaxies, startCertificateActivity maps this level to no type, so nothing
     * opens.
     */
    public final void perform() {
        this.onSelect.invoke("intermediate");
    }
}
