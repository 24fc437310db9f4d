/*
 * Dagger module binding PlanetViewPagerViewModel as ViewModel; @Binds reuses the parameter type's
 * binding, so there is no body.
 */
package com.aldario.galvotro.viewpager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PlanetViewPagerViewModelModule {
    private PlanetViewPagerViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(PlanetViewPagerViewModel viewModel);
}
