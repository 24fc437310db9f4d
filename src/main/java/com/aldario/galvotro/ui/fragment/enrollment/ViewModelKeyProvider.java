/*
 * Dagger provider for the My Courses view model key: get delegates to the static
 * resolveViewModelKey, which reads the key from MyCourseKeyModule without needing an instance.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
    public static String resolveViewModelKey() {
        // Passes the key through Preconditions.checkNotNullFromProvides before returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(MyCourseKeyModule.provideViewModelKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return resolveViewModelKey();
    }
}
