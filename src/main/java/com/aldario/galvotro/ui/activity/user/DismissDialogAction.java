/*
 * Single-argument callback, shared through INSTANCE, that dismisses the MaterialDialog it receives
 * and returns Unit, so it fits wherever a Kotlin Function1 dialog listener is expected.
 */
package com.aldario.galvotro.ui.activity.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissDialogAction extends Lambda implements Function1 {
  public static final DismissDialogAction INSTANCE = new DismissDialogAction();

  DismissDialogAction() {
    super(1);
  }

  public final void dismissDialog(MaterialDialog dialog) {
    dialog.dismiss();
  }

  @Override
  public Object invoke(Object dialog) {
    dismissDialog((MaterialDialog) dialog);
    return Unit.INSTANCE;
  }
}
