package com.aldario.galvotro.forum.ui.reply;

import androidx.lifecycle.k1_2;

import dagger.Binds;

/**
 * Binds PostDetailsViewModel under the k1_2 type so it can be supplied wherever a k1_2 is
 * requested.
 */
@dagger.Module()
public abstract class PostDetailsViewModelModule {
  private PostDetailsViewModelModule() {}

  @Binds
  public abstract k1_2 bindViewModel(PostDetailsViewModel viewModel);
}
