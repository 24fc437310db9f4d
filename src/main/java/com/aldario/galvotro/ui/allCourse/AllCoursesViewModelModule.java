/*
 * Dagger module binding AllCoursesViewModel to the ViewModel type, so an injected
 * AllCoursesViewModel satisfies requests for ViewModel without a hand-written factory method.
 */
package com.aldario.galvotro.ui.allCourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllCoursesViewModelModule {
    private AllCoursesViewModelModule() {}

    @Binds
    public abstract ViewModel bindAllCoursesViewModel(AllCoursesViewModel viewModel);
}
