/*
 * Zero-argument lambda that reports the level "fundamental" to the selection callback it captured.
 * The generic invoke runs perform and then returns Unit.
 */
package com.aldario.galvotro.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PythonCertificateDialogKt$CertificatePreview$onFundamentalCertificateClick extends Lambda implements Function0 {
    final Function1<String, Unit> onSelect;

    PythonCertificateDialogKt$CertificatePreview$onFundamentalCertificateClick(Function1<? super String, Unit> onSelect) {
        super(0);
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The fixed level string must match a case in startCertificateActivity for a certificate to
     * open.
     */
    public final void perform() {
        this.onSelect.invoke("fundamental");
    }
}
