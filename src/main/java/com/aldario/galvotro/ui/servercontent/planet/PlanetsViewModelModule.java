/*
 * Dagger module that binds PlanetsViewModel as the ViewModel implementation; the method is
 * abstract because Binds only declares the mapping.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PlanetsViewModelModule {
    private PlanetsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(PlanetsViewModel planetsViewModel);
}
