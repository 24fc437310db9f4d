/*
 * Supplies creation extras for a lazily created view model. When an initializer exists and returns
 * non-null, that result is used. Otherwise the activity's default creation extras are returned.
 * AllUserPage passes a null initializer, so its view model gets the activity defaults.
 */
package com.aldario.galvotro.ui.userList;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllUserPage$ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras>
{
    final Function0 initializer;
    final ComponentActivity activity;

    public AllUserPage$ExtrasProducer(Function0 initializer, ComponentActivity activity) {
        super(0);
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        if(this.initializer != null) {
            CreationExtras it = (CreationExtras)this.initializer.invoke();
            if(it != null) {
                extras = it;
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        // Fails at once, naming the property, if the activity reports no default extras.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
