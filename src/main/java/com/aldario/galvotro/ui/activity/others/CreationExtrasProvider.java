/*
 * Supplies CreationExtras for a lazily created view model: the result of the given producer when
 * there is one and it returns a value, otherwise the activity's default extras.
 */
package com.aldario.galvotro.ui.activity.others;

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

    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // A null producer, as PlanetMultipleModule passes, or a null result from the producer both
        // fall through to the activity defaults.
        if (producer != null) {
            CreationExtras produced = (CreationExtras)producer.invoke();
            if (produced != null) {
                extras = produced;
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
