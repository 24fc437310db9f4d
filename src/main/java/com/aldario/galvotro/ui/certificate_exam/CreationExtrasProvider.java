/*
 * Supplies the CreationExtras used when the exam view model is created. It prefers extras from an
 * optional producer and falls back to the activity's defaults.
 */
package com.aldario.galvotro.ui.certificate_exam;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // Both a null producer, as CertificateExam passes, and a producer that returns null lead
        // to the activity's default extras; checkNotNullExpressionValue then throws if those are
        // null.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }

        return extras;
    }
}
