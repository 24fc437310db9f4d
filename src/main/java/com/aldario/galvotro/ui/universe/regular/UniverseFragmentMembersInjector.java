/*
 * Fills UniverseFragment's repository field: injectMembers asks the provider for a
 * ProgressRepository on every call and assigns it directly.
 */
package com.aldario.galvotro.ui.universe.regular;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.progress.ProgressRepository;

public final class UniverseFragmentMembersInjector implements MembersInjector<UniverseFragment> {

    private final Provider<ProgressRepository> realmServiceProvider;

    public UniverseFragmentMembersInjector(Provider<ProgressRepository> realmServiceProvider) {
        this.realmServiceProvider = realmServiceProvider;
    }

    @Override
    public void injectMembers(UniverseFragment instance) {
        injectRealmService(instance, realmServiceProvider.get());
    }

    /**
     * Static, so it can be called without an instance; it writes the public field without any null
     * check.
     */
    public static void injectRealmService(UniverseFragment instance, ProgressRepository realmService) {
        instance.realmService = realmService;
    }
}
