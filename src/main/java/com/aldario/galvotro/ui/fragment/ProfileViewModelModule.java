/*
 * Dagger module that binds ProfileFragmentViewModel as the implementation supplied for this
 * ViewModel binding.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileViewModelModule {
    private ProfileViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindProfileViewModel(ProfileFragmentViewModel viewModel);
}
