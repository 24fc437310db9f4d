/*
 * A javax.inject Provider that returns the view-model class name from
 * CreateProjectDetailsViewModelNameModule, passed through checkNotNullFromProvides on each call.
 */
package com.elrara.playground.ui.projects.dialog;

import javax.inject.Provider;

public final class ViewModelNameProvider implements Provider {
    public static String viewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CreateProjectDetailsViewModelNameModule.provideViewModelName());
    }

    @Override
    public String get() {
        return viewModelName();
    }
}
