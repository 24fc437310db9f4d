/*
 * Declares the single method that injects a PublicProfileFragment instance.
 */
package com.aldario.galvotro.ui.activity.user;

public interface PublicProfileFragmentInjector {
  void injectPublicProfileFragment(PublicProfileFragment fragment);
}
