/*
 * Dagger module that binds LoginViewModel as the implementation returned wherever a ViewModel is
 * injected.
 */
package com.aldario.galvotro.ui.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginBindingModule {
    private LoginBindingModule() {
    }

    @Binds
    public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);
}
