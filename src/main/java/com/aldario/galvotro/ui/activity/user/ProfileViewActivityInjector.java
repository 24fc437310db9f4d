/*
 * Declares the single method that injects a ProfileViewActivity instance.
 */
package com.aldario.galvotro.ui.activity.user;

public interface ProfileViewActivityInjector {
  void injectProfileViewActivity(ProfileViewActivity activity);
}
