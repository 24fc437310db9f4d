package com.aldario.galvotro.ui.universe.regular;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class UniverseFragmentMembersInjector implements MembersInjector<UniverseFragment> {

    /**
     * Writes the public field directly, so realmService must stay non-private.
     */
    public static void injectRealmService(UniverseFragment instance, ProgressRepository realmService) {
        instance.realmService = realmService;
    }
}
