/*
 * Supplies the SlidesViewModel class-name key from ViewModelKeyModule, throwing if that method
 * returns null rather than passing null on.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Provider {
    public static String resolveViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return resolveViewModelKey();
    }
}
