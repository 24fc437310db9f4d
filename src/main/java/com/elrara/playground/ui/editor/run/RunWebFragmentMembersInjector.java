/*
 * Dagger members injector that sets the repository field of a RunWebFragment to a
 * ProjectRepository taken from its provider.
 */
package com.elrara.playground.ui.editor.run;

import com.elrara.playground.data.ProjectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunWebFragmentMembersInjector implements MembersInjector<com.elrara.playground.ui.editor.run.RunWebFragment> {
    private final Provider<ProjectRepository> dependencyProvider;

    public RunWebFragmentMembersInjector(Provider<ProjectRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(com.elrara.playground.ui.editor.run.RunWebFragment instance) {
        // Calls the provider on every injection, so each fragment gets whatever instance the
        // provider returns at that moment.
        injectDependency(instance, dependencyProvider.get());
    }

    /**
     * Static, so the field can be set from a repository already in hand without going through a
     * provider.
     */
    public static void injectDependency(com.elrara.playground.ui.editor.run.RunWebFragment instance, ProjectRepository dependency) {
        // Writes the field directly, so repository must stay non-private.
        instance.repository = dependency;
    }
}
