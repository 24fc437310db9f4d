/*
 * Provider that returns the view-model name from ProfileViewModelNameModule. Dagger's not-null
 * check makes a null value fail with an exception here.
 */
package com.aldario.galvotro.ui.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelNameProvider implements Provider {
    public static String getProfileViewModelName() {
        return Preconditions.checkNotNullFromProvides(ProfileViewModelNameModule.provideProfileViewModelName());
    }

    @Override
    public String get() {
        return getProfileViewModelName();
    }
}
