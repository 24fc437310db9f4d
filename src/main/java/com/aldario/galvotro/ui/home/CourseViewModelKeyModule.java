/*
 * Dagger module providing CourseViewModel's fully qualified class name as a String key.
 */
package com.aldario.galvotro.ui.home;

import dagger.Provides;

@dagger.Module
public final class CourseViewModelKeyModule {

    private CourseViewModelKeyModule() {
    }

    @Provides
    public static String provideCourseViewModelKey() {
        return "com.aldario.galvotro.ui.home.CourseViewModel";
    }
}
