/*
 * Dagger module that provides the fully qualified CreatePostViewModel class name as a String
 * binding.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelKeyModule {
    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.forum.ui.forum.createpost.CreatePostViewModel";
    }

    private ViewModelKeyModule() {
    }
}
