/*
 * Dagger module that supplies SlidesViewModel's fully qualified class name as an injectable
 * String.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.servercontent.slide.SlidesViewModel";
    }
}
