/*
 * Provider that returns the view model class name from ViewModelNameModule, checked as non-null
 * the way Dagger requires of provides methods.
 */
package com.aldario.galvotro.ui.videocourse;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider<String> {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelNameModule.provideViewModelName());
    }
}
