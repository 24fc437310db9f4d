/*
 * Dagger module that binds YoutubeActivityViewModel wherever a ViewModel is requested for
 * injection.
 */
package com.aldario.galvotro.ui.videocourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindYoutubeViewModel(
            YoutubeActivityViewModel viewModel
    );
}
