/*
 * Fills a PostDetailsActivity's db field from a ForumDatabase provider: injectMembers takes one
 * database from the provider on each call and hands it to the static injectDatabase, which callers
 * can also use directly.
 */
package com.aldario.galvotro.forum.ui.reply;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsActivityMembersInjector implements MembersInjector<PostDetailsActivity> {
  private final Provider<ForumDatabase> databaseProvider;

  public PostDetailsActivityMembersInjector(Provider<ForumDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(PostDetailsActivity instance, ForumDatabase database) {
    // Writes the field directly, so db must not be private to PostDetailsActivity.
    instance.db = database;
  }
}
