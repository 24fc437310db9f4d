/*
 * Contract the activity component implements so the base activity can inject a
 * SplashScreenActivity.
 */
package com.aldario.galvotro.ui.splash;

public interface SplashScreenActivityInjector {
   void injectSplashScreenActivity(SplashScreenActivity activity);
}
