/*
 * Provider that returns the ViewModel class name from ViewModelKeyModule. checkNotNullFromProvides
 * throws NullPointerException if that value is null.
 */
package com.elrara.playground.ui.editor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
