/*
 * Resolves CreationExtras only when invoked, as a zero-argument function. An injected producer
 * wins when it returns a value; otherwise the result is the activity's default creation extras.
 */
package com.aldario.galvotro.ui.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        // Arity zero matches invoke taking no arguments.
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // Prefer the producer's extras, fall back to the activity's defaults
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            // Both a missing producer and a null result fall through to the activity defaults
            // below.
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        // A null default raises an exception here rather than being returned.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
