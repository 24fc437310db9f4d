/*
 * Returns the activity's own view-model store, so a view model created through it is kept in that
 * activity's store. A null store fails the not-null check.
 */
package com.aldario.galvotro.ui.userList;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllUserPage$StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{
    final ComponentActivity activity;

    public AllUserPage$StoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
