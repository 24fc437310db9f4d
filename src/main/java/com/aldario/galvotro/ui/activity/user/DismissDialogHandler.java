/*
 * Stateless Function1 exposed through INSTANCE: given a MaterialDialog it dismisses it and returns
 * Unit, letting the same object serve as a dialog button listener.
 */
package com.aldario.galvotro.ui.activity.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissDialogHandler extends Lambda implements Function1 {
  public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

  DismissDialogHandler() {
    super(1);
  }

  public final void dismissDialog(MaterialDialog it) {
    it.dismiss();
  }

  @Override
  public Object invoke(Object it) {
    dismissDialog((MaterialDialog) it);
    return Unit.INSTANCE;
  }
}
