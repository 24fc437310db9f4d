/*
 * Looks up the navigation back stack entry for a fixed destination id, through the fragment's
 * NavController, at the moment it is invoked.
 */
package com.elrara.playground.ui.editor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerLookup extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
    final Fragment fragment;
    final int destinationId;

    public NavControllerLookup(Fragment fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public final NavBackStackEntry invoke() {
        // getBackStackEntry throws IllegalArgumentException when that destination is not on the
        // back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.destinationId);
    }
}
