package com.aldario.galvotro.ui.home;

import javax.inject.Provider;

/**
 * A provider that provides the key for CourseViewModel.
 */
public final class CourseViewModelKeyProvider implements Provider {
    /**
     * The key goes through a checking wrapper before it is returned; every call returns the same
     * constant.
     */
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CourseViewModelKeyModule.provideCourseViewModelKey());
    }

    @Override
    public String get() {
        return getKey();
    }
}
