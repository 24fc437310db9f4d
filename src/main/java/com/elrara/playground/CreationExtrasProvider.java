/*
 * Supplies the CreationExtras that ViewModelLazy uses when it builds a view model. An optional
 * producer is tried first, and the activity's default extras are the fallback. PlayGroundActivity
 * passes null as the producer, so it gets the default extras.
 */
package com.elrara.playground;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional producer; null or a null result both lead to the activity defaults.
     */
    @Nullable
    final Function0 extrasProvider;
    final ComponentActivity activity;

    public CreationExtrasProvider(@Nullable Function0 extrasProvider, ComponentActivity activity) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.extrasProvider = extrasProvider;
        this.activity = activity;
    }

    @NotNull
    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        Function0 extrasProducer = this.extrasProvider;
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            // A producer that returns null does not end the lookup; control falls through to the
            // defaults below.
            if (extras != null) {
                result = extras;
                return result;
            }
        }

        // Read only when invoke runs, not at construction.
        result = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(result, "this.defaultViewModelCreationExtras");
        return result;
    }
}
