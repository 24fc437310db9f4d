/*
 * Fills the repository field of a VideoListFragment. injectMembers asks the provider for a
 * ProgressRepository and hands it to the static injectFields. injectFields only assigns the field,
 * so it can also be called directly when a repository is already in hand.
 */
package com.aldario.galvotro.ui.universe.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.progress.ProgressRepository;

// The Members Injector
public final class VideoFragmentMembersInjector
        implements MembersInjector<VideoListFragment> {

    private final Provider<ProgressRepository> videoRepositoryProvider;

    public VideoFragmentMembersInjector(Provider<ProgressRepository> videoRepositoryProvider) {
        this.videoRepositoryProvider = videoRepositoryProvider;
    }

    @Override
    public void injectMembers(VideoListFragment instance) {
        injectFields(instance, videoRepositoryProvider.get());
    }

    public static void injectFields(VideoListFragment instance, ProgressRepository videoRepository) {
        instance.videoRepository = videoRepository;
    }
}
