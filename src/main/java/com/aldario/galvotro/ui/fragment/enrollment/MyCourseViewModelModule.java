/*
 * Dagger module that binds MyCourseViewModel to the ViewModel type; it is abstract and has a
 * private constructor.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MyCourseViewModelModule {
    private MyCourseViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindMyCourseViewModel(MyCourseViewModel viewModel);
}
