package com.aldario.galvotro.ui.home;

import androidx.lifecycle.k1_2;

import dagger.Binds;

/**
 * Binds the concrete view model to the view model base type for the injection graph.
 */
@dagger.Module
public abstract class PlanetViewModelModule {
    private PlanetViewModelModule() {
    }

    @Binds
    public abstract k1_2 bindPlanetViewModel(PlanetViewModel viewModel);

}
