/*
 * Dagger module that binds GalaxyViewModel as the implementation whenever this graph asks for a
 * ViewModel.
 */
package com.aldario.galvotro.ui.galaxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalaxyViewModelModule {
    private GalaxyViewModelModule() {}

    @Binds
    public abstract ViewModel bindGalaxyViewModel(GalaxyViewModel viewModel);

}
