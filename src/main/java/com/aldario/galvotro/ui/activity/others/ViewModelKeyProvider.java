/*
 * Dagger provider for the view model key string: get() and the static viewModelKey() both return
 * the module's value, passed through checkNotNullFromProvides, which throws if it is null.
 */
package com.aldario.galvotro.ui.activity.others;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(CongratsPopUpViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
