/*
 * Supplies creation extras for an activity-scoped view model: a caller-given producer is tried
 * first, and the host activity's default extras are used when there is no producer or it returns
 * null.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final /* synthetic */ Fragment $this_activityViewModels;
    final /* synthetic */ Function0 $extrasProducer;

    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        // A null producer, as ProjectBottomSheetActions passes, goes straight to the activity
        // defaults.
        CreationExtras creationExtras = function0 == null ? null : (CreationExtras) function0.invoke();
        if (creationExtras != null) {
            return creationExtras;
        }
        // The fragment must be attached by now; requireActivity throws otherwise.
        CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
