/*
 * Dagger module that binds SlidesViewModel as what this graph returns whenever a ViewModel is
 * requested.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SlidesViewModelModule {
    private SlidesViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(SlidesViewModel viewModel);
}
