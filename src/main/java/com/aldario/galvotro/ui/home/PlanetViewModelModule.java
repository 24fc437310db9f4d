/*
 * Dagger module binding PlanetViewModel to the ViewModel type, with no other members.
 */
package com.aldario.galvotro.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PlanetViewModelModule {
    private PlanetViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindPlanetViewModel(PlanetViewModel viewModel);

}
