package com.elrara.playground.ui.editor.run;

import com.elrara.playground.data.ProjectRepository;

import dagger.MembersInjector;

/**
 * Field injector for RunWebFragment's repository.
 */
public final class RunWebFragmentMembersInjector implements MembersInjector<com.elrara.playground.ui.editor.run.RunWebFragment> {

    public static void injectDependency(com.elrara.playground.ui.editor.run.RunWebFragment instance, ProjectRepository dependency) {
        // Writes the field directly, so projectRepository must stay non-private.
        instance.projectRepository = dependency;
    }
}
