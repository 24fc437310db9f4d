/*
 * Produces CreationExtras for a lazy view-model lookup, preferring a caller-supplied producer and
 * falling back to the host activity's default extras.
 */
package com.aldario.galvotro.ui.universe.dialog;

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

    // A null producer and a producer that returns null both fall through to the activity default;
    // assigning inside the condition means the producer is invoked only once.
    if((function != null) && (creationExtras = (CreationExtras)function.invoke()) != null) {
      return creationExtras;
    }
    // requireActivity throws if the fragment is detached, so this must run after attachment.
    creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(
        creationExtras,
        "requireActivity().defaultViewModelCreationExtras");
    return creationExtras;
  }
}
