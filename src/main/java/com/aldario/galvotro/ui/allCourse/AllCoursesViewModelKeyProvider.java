/*
 * Provider whose get returns the module's key string; the static method yields the same key
 * without needing a provider instance.
 */
package com.aldario.galvotro.ui.allCourse;

import javax.inject.Provider;

public final class AllCoursesViewModelKeyProvider implements Provider {
    public static String provideViewModelKey() {
        return AllCoursesViewModelKeyModule.provideViewModelKey();
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}
