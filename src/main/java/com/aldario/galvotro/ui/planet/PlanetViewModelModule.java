package com.aldario.galvotro.ui.planet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PlanetViewModelModule {
    private PlanetViewModelModule() {
    }
    /**
     * Makes PlanetViewModel available wherever ViewModel is requested.
     */
    @Binds
    public abstract ViewModel bindPlanetViewModel(PlanetViewModel viewModel);
}
