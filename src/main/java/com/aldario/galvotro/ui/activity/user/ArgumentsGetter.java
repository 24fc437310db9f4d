/*
 * Zero-argument function that returns the wrapped fragment's arguments bundle when invoked,
 * failing loudly if they were never set.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda<Bundle> implements Function0<Bundle> {
  final Fragment fragment;

  public ArgumentsGetter(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Bundle invoke() {
    Bundle arguments = this.fragment.getArguments();
    // Missing arguments raise IllegalStateException naming the fragment instead of returning null.
    if (arguments != null) {
      return arguments;
    } else {
      throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
  }
}
