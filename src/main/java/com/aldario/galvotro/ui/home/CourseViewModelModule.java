package com.aldario.galvotro.ui.home;

import androidx.lifecycle.k1_2;

import dagger.Binds;

/**
 * Binds the concrete view model to the view model base type for the injection graph.
 */
@dagger.Module
public abstract class CourseViewModelModule {

    private CourseViewModelModule() {
    }

    @Binds
    public abstract k1_2 bindCourseViewModel(CourseViewModel viewModel);

}
