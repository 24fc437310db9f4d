/*
 * Returns, on every call, the fragment captured at construction, giving lazy view model code a
 * Function0 that yields that fragment.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public OwnerFragmentGetter(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
