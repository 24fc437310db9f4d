/*
 * A Dagger module that binds AuthViewModel as a ViewModel, so injection sites that ask for
 * ViewModel receive it.
 */
package com.aldario.galvotro.ui.auth.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AuthViewModelModule {
    private AuthViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(AuthViewModel authViewModel);
}
