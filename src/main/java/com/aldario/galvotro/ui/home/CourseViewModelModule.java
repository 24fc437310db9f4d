/*
 * Dagger module binding CourseViewModel to the ViewModel type, with no other members.
 */
package com.aldario.galvotro.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CourseViewModelModule {

    private CourseViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindCourseViewModel(CourseViewModel viewModel);

}
