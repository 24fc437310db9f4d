/*
 * Dagger module that provides the fully qualified YoutubeActivityViewModel class name as a String.
 */
package com.aldario.galvotro.ui.videocourse;

import dagger.Provides;

@dagger.Module
public final class ViewModelNameModule {
    private ViewModelNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.aldario.galvotro.ui.videocourse.YoutubeActivityViewModel";
    }
}
