package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.lifecycle.k1_2;

import dagger.Binds;

@dagger.Module
public abstract class MyCourseViewModelModule {
    private MyCourseViewModelModule() {
    }

    @Binds
    public abstract k1_2 bindMyCourseViewModel(MyCourseViewModel viewModel);
}
