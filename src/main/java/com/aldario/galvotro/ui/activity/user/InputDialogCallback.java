/*
 * Two-argument dialog callback that takes the submitted text, looks up the current Firebase user
 * through the fragment, and hands the text and that user's uid to the fragment's
 * updateFollowState.
 */
package com.aldario.galvotro.ui.activity.user;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class InputDialogCallback extends Lambda implements Function2 {
  final PublicProfileFragment fragment;

  InputDialogCallback(final PublicProfileFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  public final void onDialogTextSubmitted(MaterialDialog dialog, CharSequence input) {
    String enteredText = input.toString();
    FirebaseUser user = PublicProfileFragment.getCurrentUser(this.fragment);
    String uid;
    // When getCurrentUser returns null the uid stays null and checkNotNull throws a
    // NullPointerException before any update is made.
    if (user != null) {
      uid = user.getUid();
    } else {
      uid = null;
    }

    Intrinsics.checkNotNull(uid);
    PublicProfileFragment.updateFollowState(this.fragment, enteredText, uid);
  }

  @Override
  public Object invoke(Object dialog, Object input) {
    onDialogTextSubmitted((MaterialDialog) dialog, (CharSequence) input);
    return Unit.INSTANCE;
  }
}
