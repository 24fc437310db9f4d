/*
 * Dagger provider for the view model's key string: get and viewModelKey both return
 * ViewModelKeyModule's value, checked non-null by Preconditions.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
    }
}
