package com.aldario.galvotro.forum.ui.reply;

import com.aldario.galvotro.forum.data.disk.ForumDatabase;

import dagger.MembersInjector;

public final class PostDetailsActivityMembersInjector implements MembersInjector<PostDetailsActivity> {

  /**
   * Writes the database field directly, so that field must stay non-private in
   * PostDetailsActivity.
   */
  public static void injectDatabase(PostDetailsActivity instance, ForumDatabase database) {
    instance.database = database;
  }
}
