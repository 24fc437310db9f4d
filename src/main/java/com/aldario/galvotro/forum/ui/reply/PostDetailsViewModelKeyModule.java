/*
 * Dagger module supplying PostDetailsViewModel's fully qualified class name as a String binding.
 */
package com.aldario.galvotro.forum.ui.reply;

import dagger.Provides;

@dagger.Module()
public final class PostDetailsViewModelKeyModule {
  private PostDetailsViewModelKeyModule() {}

  @Provides
  public static String provideViewModelKey() {
    return "com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel";
  }
}
