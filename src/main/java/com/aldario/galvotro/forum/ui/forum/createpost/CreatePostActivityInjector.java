/*
 * Declares the single call through which the component fills a CreatePostActivity's injected
 * members.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

public interface CreatePostActivityInjector {
    void injectActivity(CreatePostActivity activity);
}
