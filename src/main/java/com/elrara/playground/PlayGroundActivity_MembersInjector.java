package com.elrara.playground;

import app.github.source.GithubSource;

import dagger.MembersInjector;

public final class PlayGroundActivity_MembersInjector implements MembersInjector<PlayGroundActivity> {
    /**
     * Assigns the field directly, so githubSource must stay non-private and in this package.
     */
    public static void injectDependency(PlayGroundActivity instance, GithubSource dependency) {
        instance.githubSource = dependency;
    }
}
