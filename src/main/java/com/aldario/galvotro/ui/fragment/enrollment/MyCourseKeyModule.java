/*
 * Dagger module that provides the My Courses view model's fully qualified class name as a String
 * key.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import dagger.Provides;

@dagger.Module
public final class MyCourseKeyModule {
    private MyCourseKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel";
    }
}
