/*
 * Declares one method that receives a PostDetailsActivity for injection.
 */
package com.aldario.galvotro.forum.ui.reply;

public interface PostDetailsInjector{
  void inject(com.aldario.galvotro.forum.ui.reply.PostDetailsActivity postDetailsActivity);
}
