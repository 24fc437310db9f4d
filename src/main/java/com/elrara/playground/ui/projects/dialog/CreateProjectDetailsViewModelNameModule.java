/*
 * A Dagger module that supplies CreateProjectDetailsViewModel's fully qualified class name as a
 * plain String. The module cannot be instantiated.
 */
package com.elrara.playground.ui.projects.dialog;

import dagger.Provides;

@dagger.Module
public final class CreateProjectDetailsViewModelNameModule {
    private CreateProjectDetailsViewModelNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.elrara.playground.ui.projects.dialog.CreateProjectDetailsViewModel";
    }
}
