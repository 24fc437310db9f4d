/*
 * Dagger module that satisfies a request for ViewModel with the PostDetailsViewModel binding.
 */
package com.aldario.galvotro.forum.ui.reply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module()
public abstract class PostDetailsViewModelModule {
  private PostDetailsViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(PostDetailsViewModel viewModel);
}
