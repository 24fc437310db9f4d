/*
 * Provider for that class name, which delegates to the module method. checkNotNullFromProvides
 * fails if the method returns null.
 */
package com.aldario.galvotro.ui.activity.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelClassNameProvider implements Provider {
    public static String encodedClassName() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return encodedClassName();
    }
}
