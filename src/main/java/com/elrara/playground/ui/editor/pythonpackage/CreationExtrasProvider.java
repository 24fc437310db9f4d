/*
 * Supplies the CreationExtras used when a view model is built for an activity. An optional
 * producer is tried first, and the activity's default extras are used whenever that producer is
 * absent or yields null.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final ComponentActivity val$this_viewModels;
    final Function0<CreationExtras> val$extrasProducer;

    public CreationExtrasProvider(Function0<CreationExtras> extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.val$extrasProducer = extrasProducer;
        this.val$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        Function0<CreationExtras> extrasProducer = this.val$extrasProducer;
        // The short-circuit leaves the producer uncalled when it is null. PythonPackageActivity
        // passes null, so its view model always gets the activity's default extras.
        if (extrasProducer == null ||
                (result = extrasProducer.invoke()) == null) {
            result = this.val$this_viewModels.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(result, "this.defaultViewModelCreationExtras");
        }
        return result;
    }
}
