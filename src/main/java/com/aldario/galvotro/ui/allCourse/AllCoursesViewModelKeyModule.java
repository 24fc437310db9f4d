/*
 * Dagger module supplying the view model's fully qualified class name as a String key; the private
 * constructor blocks instances because the provider method is static.
 */
package com.aldario.galvotro.ui.allCourse;

import dagger.Module;
import dagger.Provides;

@Module
public final class AllCoursesViewModelKeyModule {
    private AllCoursesViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.allCourse.AllCoursesViewModel";
    }
}
