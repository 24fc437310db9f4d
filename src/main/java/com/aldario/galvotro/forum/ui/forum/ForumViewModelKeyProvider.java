/*
 * Hands out the key from ForumModule, both as a Provider and as a static call.
 */
package com.aldario.galvotro.forum.ui.forum;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that hands out ForumViewModel's key from ForumModule.
 */
public final class ForumViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        // Throws if the provides method returns null, so callers always get a non-null key.
        return Preconditions.checkNotNullFromProvides(ForumModule.provideViewModelKey());
    }
}
