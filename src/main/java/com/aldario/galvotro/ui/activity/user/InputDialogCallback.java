package com.aldario.galvotro.ui.activity.user;

import com.google.firebase.auth.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t3.c_2;

/**
 * Handles text submitted from the dialog, using the current user's uid.
 */
final class InputDialogCallback extends Lambda implements Function2 {
  final PublicProfileFragment fragment;

  InputDialogCallback(final PublicProfileFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  /**
   * The dialog argument is not used here. Only the entered text and the current user matter.
   */
  public final void onDialogTextSubmitted(c_2 dialog, CharSequence input) {
    String enteredText = input.toString();
    j_2 user = PublicProfileFragment.getCurrentUser(this.fragment);
    String uid;
    if (user != null) {
      uid = user.U();
    } else {
      uid = null;
    }

    // Throws if there is no current user or the uid is null, so the update is never called without
    // a uid.
    Intrinsics.checkNotNull(uid);
    PublicProfileFragment.updateFollowState(this.fragment, enteredText, uid);
  }

  @Override
  public Object invoke(Object dialog, Object input) {
    onDialogTextSubmitted((c_2) dialog, (CharSequence) input);
    return Unit.INSTANCE;
  }
}
