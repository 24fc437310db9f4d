/*
 * Dagger module binding SearchActivityViewModel as ViewModel through @Binds, reusing the parameter
 * type's existing binding.
 */
package com.aldario.galvotro.viewpager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchActivityViewModelModule {
    private SearchActivityViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(SearchActivityViewModel activityViewModel);
}
