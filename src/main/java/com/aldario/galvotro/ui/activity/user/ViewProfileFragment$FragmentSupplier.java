/*
 * Zero-argument function that returns the fragment it was given, and the same instance on every
 * call.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewProfileFragment$FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {

    final Fragment fragment;

    public ViewProfileFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}
