/*
 * Dagger module that binds SubPlanetsViewModel as a ViewModel, so the graph can supply it wherever
 * a ViewModel is requested.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubPlanetsViewModelModule {
    @Binds
    public abstract ViewModel bindSubPlanetsViewModel(SubPlanetsViewModel subPlanetsViewModel);

    private SubPlanetsViewModelModule() {
    }
}
