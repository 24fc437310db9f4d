/*
 * Writes the supplied PrefManager directly into the given splash activity's prefManager field.
 */
package com.aldario.galvotro.ui.splash;

import com.aldario.galvotro.utils.PrefManager;

public final class SplashScreenActivityMembersInjector {
   public static void injectPrefManager(SplashScreenActivity activity, PrefManager prefManager) {
      activity.prefManager = prefManager;
   }
}
