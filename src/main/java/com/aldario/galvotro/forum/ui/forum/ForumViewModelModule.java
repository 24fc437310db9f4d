/*
 * Binds ForumViewModel as the graph's ViewModel.
 */
package com.aldario.galvotro.forum.ui.forum;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds ForumViewModel as a ViewModel for the graph's view model map.
 */
@dagger.Module()
public abstract class ForumViewModelModule {
    private ForumViewModelModule() {}

    /**
     * The method has no body. Requests for ViewModel are served by ForumViewModel's own binding.
     */
    @Binds
    public abstract ViewModel bindViewModel(ForumViewModel viewModel);
}
