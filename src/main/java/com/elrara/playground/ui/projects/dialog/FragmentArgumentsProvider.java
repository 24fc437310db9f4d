/*
 * Supplies the fragment's arguments bundle on demand for navigation-argument parsing, and fails
 * fast when the fragment was created without arguments.
 */
package com.elrara.playground.ui.projects.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final /* synthetic */ Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Throwing here instead of returning null makes missing arguments fail at the first
        // argument access.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
