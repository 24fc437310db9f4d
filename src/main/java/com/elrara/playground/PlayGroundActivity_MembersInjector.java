package com.elrara.playground;

import app.github.source.GithubSource;

import dagger.MembersInjector;

public final class PlayGroundActivity_MembersInjector implements MembersInjector<PlayGroundActivity> {
    // Injection goes through the static setter only; this instance path holds no source.
    @Override
    public void injectMembers(PlayGroundActivity instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Assigns the field directly, so githubSource must stay non-private and in this package.
     */
    public static void injectDependency(PlayGroundActivity instance, GithubSource dependency) {
        instance.githubSource = dependency;
    }
}
