/*
 * Dagger module binding SubPlanetListViewModel as ViewModel through @Binds, reusing the parameter
 * type's existing binding.
 */
package com.aldario.galvotro.viewpager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubPlanetListViewModelModule {
    private SubPlanetListViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(SubPlanetListViewModel viewModel);
}
