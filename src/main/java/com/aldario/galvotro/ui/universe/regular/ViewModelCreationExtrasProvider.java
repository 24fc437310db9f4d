/*
 * Produces CreationExtras for a lazy view-model lookup, using a caller-supplied producer when it
 * yields a value and the host activity's default extras otherwise.
 */
package com.aldario.galvotro.ui.universe.regular;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
  final Function0 function;

  final Fragment fragment;

  public ViewModelCreationExtrasProvider(Function0 function, Fragment fragment) {
    super(0);
    this.function = function;
    this.fragment = fragment;
  }

  @Override
  public final CreationExtras invoke() {
    Function0 function = this.function;
    CreationExtras creationExtras;

    // Because UniverseFragment passes a null producer, that caller always falls through to the
    // activity defaults; the producer, when present, is invoked once.
    if((function != null) && (creationExtras = (CreationExtras)function.invoke()) != null) {
      return creationExtras;
    }
    // requireActivity throws if the fragment is not attached.
    creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(
        creationExtras,
        "requireActivity().defaultViewModelCreationExtras");
    return creationExtras;
  }
}
