/*
 * Contract the activity component implements so HiltCourseSwitchActivityBase can inject a
 * CourseSwitchActivity.
 */
package com.aldario.galvotro.ui.universe;

public interface CourseSwitchActivityInjector {
   void injectCourseSwitchActivity(CourseSwitchActivity activity);
}
