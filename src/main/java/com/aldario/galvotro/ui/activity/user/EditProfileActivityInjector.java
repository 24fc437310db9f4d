/*
 * Declares the single method that injects an EditProfileActivity instance.
 */
package com.aldario.galvotro.ui.activity.user;

public interface EditProfileActivityInjector {
  void injectEditProfileActivity(EditProfileActivity activity);
}
