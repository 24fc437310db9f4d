/*
 * Contract through which a component injects dependencies into an EditProfileFragment.
 */
package com.aldario.galvotro.ui.activity.user;

public interface EditProfileFragmentInjector {
  void injectEditProfile(EditProfileFragment editProfileFragment);
}
