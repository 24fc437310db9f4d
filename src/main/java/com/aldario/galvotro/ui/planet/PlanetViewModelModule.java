package com.aldario.galvotro.ui.planet;

import androidx.lifecycle.k1_2;

import dagger.Binds;

@dagger.Module
public abstract class PlanetViewModelModule {
    private PlanetViewModelModule() {
    }
    /**
     * Makes PlanetViewModel available wherever k1_2 is requested.
     */
    @Binds
    public abstract k1_2 bindPlanetViewModel(PlanetViewModel viewModel);
}
