/*
 * Tells Dagger to supply ProfileViewModel wherever this module's graph asks for a ViewModel.
 */
package com.aldario.galvotro.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ProfileViewModelModule {
    private ProfileViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(ProfileViewModel profileViewModel);
}
