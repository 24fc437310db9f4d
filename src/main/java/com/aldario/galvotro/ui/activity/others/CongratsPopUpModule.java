/*
 * Binds CongratsPopUpViewModel as a ViewModel in Dagger; the private constructor keeps the module
 * from being instantiated.
 */
package com.aldario.galvotro.ui.activity.others;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CongratsPopUpModule {
    private CongratsPopUpModule() {
    }

    @Binds
    public abstract ViewModel bindCongratsPopUpViewModel(CongratsPopUpViewModel viewModel);
}
