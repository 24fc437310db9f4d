/*
 * Contract through which a component injects dependencies into a ViewProfileFragment.
 */
package com.aldario.galvotro.ui.activity.user;

public interface ViewProfileInjector {
  void injectViewProfile(ViewProfileFragment viewProfileFragment);
}
