/*
 * A Dagger module whose one @Binds method supplies an injected CreateProjectDetailsViewModel
 * wherever this ViewModel binding is used.
 */
package com.elrara.playground.ui.projects.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CreateProjectDetailsModule {
    private CreateProjectDetailsModule() {
    }

    @Binds
    public abstract ViewModel bindCreateProjectDetailsViewModel(CreateProjectDetailsViewModel createProjectDetailsViewModel);
}
