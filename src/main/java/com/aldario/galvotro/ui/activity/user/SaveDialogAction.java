/*
 * Dialog callback that, when invoked with the dialog, asks the fragment's view model to block the
 * user held in the profile UI data, using the captured username and uid, and then dismisses the
 * dialog.
 */
package com.aldario.galvotro.ui.activity.user;

import com.aldario.galvotro.forum.data.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class SaveDialogAction extends Lambda implements Function1 {
  final PublicProfileFragment fragment;
  final PublicProfileUiData uiData;
  final String uid;
  final String username;

  SaveDialogAction(
      final PublicProfileFragment fragment, final PublicProfileUiData uiData,
      final String uid, final String username
  ) {
    super(1);
    this.fragment = fragment;
    this.uiData = uiData;
    this.uid = uid;
    this.username = username;
  }

  public final void saveAndDismiss(MaterialDialog dialog) {
    PublicProfileViewModel viewModel = PublicProfileFragment.viewModelOf(this.fragment);
    User user = this.uiData.getUser();
    // Both the profile's user and the uid must be non-null; otherwise checkNotNull throws before
    // blockUser runs, and the dialog stays open.
    Intrinsics.checkNotNull(user);
    String uid = this.uid;
    Intrinsics.checkNotNull(uid);
    viewModel.blockUser(user, this.username, uid);
    dialog.dismiss();
  }

  @Override
  public Object invoke(Object dialog) {
    saveAndDismiss((MaterialDialog) dialog);
    return Unit.INSTANCE;
  }
}
