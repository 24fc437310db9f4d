/*
 * Declares the one call that fills a ForumActivity's injected fields.
 */
package com.aldario.galvotro.forum.ui.forum;

/**
 * Component contract that populates a ForumActivity's injected fields.
 */
public interface ForumInjector {
    void injectForumActivity(ForumActivity forumActivity);
}
